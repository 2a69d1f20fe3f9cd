// Stand-in for the web servers the app reads over HTTP and HTTPS (part of the stand-in servers, see
// Servers, which hands over the connections on its ports that start with a TLS ClientHello 0x16 or
// a request line):
// - the hall page https://static.example/images/js/qt/yl/hall/entertainment_hall_info.js: a script
//   holding {"rooms":[...],"anchors":[...]}, built from the main rooms of stubs/rooms.properties, an
//   anchor for each that names one (its nickname from stubs/accounts.properties, its room's members
//   online on the proxy, the room's picture as logo);
// - the update query POST /queryversionupdate of update.example and of the fallback 203.0.113.10:8001:
//   the client's pubno against the current release of stubs/update.properties (-Dstubs.update), in
//   the reply form HttpVersionDetector reads (a 2-byte header length, the header, deflated XML);
// - the video stream /live/<video id>.flv of the video room (VideoRoomCommands.flv);
// - any other GET a picture (avatars of p.qlogo.cn, room pictures of avatars.example): a 48x48 PNG of
//   one colour taken from the path's hash.
// HTTPS is served with the self-signed certificate of stubs/web.p12 (password "stand-in", names of
// stubs/hosts), which the app's JVM trusts through -Djavax.net.ssl.trustStore=stubs/web.p12.
package stubs.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.net.Socket;
import java.security.KeyStore;
import java.util.Properties;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DeflaterOutputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.json.JSONArray;
import org.json.JSONObject;

class Web {
    final Servers servers;
    final SSLContext tls;

    Web(Servers servers) throws Exception {
        this.servers = servers;
        char[] password = "stand-in".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/web.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
    }

    /** Answers one request on socket, whose first byte (already read) was first. */
    void serve(Socket socket, int first) throws Exception {
        InputStream read = new ByteArrayInputStream(new byte[] {(byte) first});
        if (first == 0x16) {
            final Socket raw = socket;
            final InputStream hello = new SequenceInputStream(read, raw.getInputStream());
            socket = tls.getSocketFactory().createSocket(new Socket() { // raw, with the byte read put back
                public InputStream getInputStream() {
                    return hello;
                }

                public OutputStream getOutputStream() throws IOException {
                    return raw.getOutputStream();
                }

                public boolean isConnected() {
                    return true;
                }

                public void close() throws IOException {
                    raw.close();
                }
            }, null, raw.getPort(), true);
            ((SSLSocket) socket).setUseClientMode(false);
            read = socket.getInputStream();
        } else {
            read = new SequenceInputStream(read, socket.getInputStream());
        }
        DataInputStream in = new DataInputStream(new java.io.BufferedInputStream(read));
        String[] request = line(in).split(" ");
        byte[] body = new byte[0];
        for (String header; !(header = line(in)).isEmpty();) {
            if (header.toLowerCase().startsWith("content-length:")) {
                body = new byte[Integer.parseInt(header.substring(15).trim())];
            }
        }
        in.readFully(body);
        String path = request[1];
        OutputStream out = socket.getOutputStream();
        if (path.equals("/images/js/qt/yl/hall/entertainment_hall_info.js")) {
            reply(out, "application/javascript; charset=utf-8", null, hall().getBytes("UTF-8"));
        } else if (path.startsWith("/live/")) {
            reply(out, "video/x-flv", null, VideoRoomCommands.flv());
        } else if (request[0].equals("POST") && path.equals("/queryversionupdate")) {
            reply(out, "application/octet-stream", "deflate", update(new String(body, "UTF-8")));
        } else {
            BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 48 * 48; i++) {
                image.setRGB(i % 48, i / 48, path.hashCode());
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            reply(out, "image/png", null, png.toByteArray());
        }
        socket.close();
    }

    static String line(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c; (c = in.read()) != '\n';) {
            if (c < 0) {
                throw new IOException("request cut short");
            }
            line.append(c == '\r' ? "" : (char) c);
        }
        return line.toString();
    }

    static void reply(OutputStream out, String type, String encoding, byte[] body) throws IOException {
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                + (encoding == null ? "" : "\r\nContent-Encoding: " + encoding) + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
        out.write(body);
        out.flush();
    }

    /** The hall page: the main rooms (those with a short id), and the anchor of each that names one. */
    String hall() throws Exception {
        JSONArray rooms = new JSONArray();
        JSONArray anchors = new JSONArray();
        for (String key : new TreeSet<String>(servers.rooms.stringPropertyNames())) {
            if (!key.endsWith(".shortid")) {
                continue;
            }
            long id = Long.parseLong(key.substring(0, key.indexOf('.')));
            long shortId = servers.proxy.number(id, "shortid");
            rooms.put(new JSONObject().put("room_id", id).put("short_room_id", shortId).put("name", servers.proxy.room(id, "name")));
            String anchor = servers.proxy.room(id, "anchor");
            if (anchor != null) {
                anchors.put(new JSONObject().put("room_id", id).put("short_room_id", shortId)
                        .put("qt_name", servers.accounts.getProperty("profile." + anchor.trim(), anchor).split("\\|")[0])
                        .put("logo", String.format("http://avatars.example/talk_room/%d/%d/%d", id, id, servers.proxy.number(id, "logo")))
                        .put("online_num", servers.members(id, false).size()));
            }
        }
        return "var entertainment_hall_info = " + new JSONObject().put("rooms", rooms).put("anchors", anchors) + ";\n";
    }

    /** The update answer: code 1 with the current release when the client's pubno is lower, else code 0. */
    static byte[] update(String request) throws IOException {
        Properties current = Servers.load(System.getProperty("stubs.update", "stubs/update.properties"));
        Matcher pubno = Pattern.compile("<pubno>\\s*(\\d+)\\s*</pubno>").matcher(request);
        boolean newer = pubno.find() && Long.parseLong(pubno.group(1)) < Long.parseLong(current.getProperty("pubno").trim());
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<response><code>" + (newer ? 1 : 0) + "</code>");
        for (String key : newer ? new String[] {"strategy", "features", "url", "coreversion", "pubno"} : new String[0]) {
            xml.append('<').append(key).append('>').append(current.getProperty(key).trim()).append("</").append(key).append('>');
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {0, 2}); // the header: its own length, nothing else
        try (DeflaterOutputStream deflated = new DeflaterOutputStream(out)) {
            deflated.write(xml.append("</response>").toString().getBytes("UTF-8"));
        }
        return out.toByteArray();
    }
}
