/*
 * Packs device details into one body of one-byte length prefixes, single-byte values and two
 * 4-byte words, then hands it to the inherited buildPacket with service type 1. Fields must be
 * written in exactly the order that bodyLength counts them, because each offset is the previous
 * one plus the bytes just written.
 */
package oicq.wlogin_sdk.codec;

import android.os.Build;

import oicq.wlogin_sdk.tools.util;

public class DeviceInfoBuilder extends CryptoPacket {
    public DeviceInfoBuilder() {
        this.serviceType = 1;
    }

    public byte[] build(byte[] data1, byte[] os_name, byte[] imei, int flag1, int flag2, int flag3, long timeValue, byte[] address, byte[] reserved) {
        // Each one-byte length prefix, the version byte, the three flag bytes and the zero byte
        // add 1, while time and address add 4 each; data1 of 4, a 2-character release string,
        // os_name of 7, imei of 15 and an empty reserved give 46.
        this.bodyLength = data1.length + 1 + 1 + 1 + Build.VERSION.RELEASE.length() + 1 + os_name.length + 1 + imei.length + 1 + 1 + 1 + 4 + 4 + 1 + reserved.length + 1;
        byte[] body = new byte[this.bodyLength];
        int body_pos = 0;
        util.int8_to_buf(body, body_pos, data1.length);
        int body_pos2 = body_pos + 1;
        System.arraycopy(data1, 0, body, body_pos2, data1.length);
        int body_pos3 = body_pos2 + data1.length;
        util.int8_to_buf(body, body_pos3, this.version);
        int body_pos4 = body_pos3 + 1;
        util.int8_to_buf(body, body_pos4, Build.VERSION.RELEASE.length());
        int body_pos5 = body_pos4 + 1;
        System.arraycopy(Build.VERSION.RELEASE.getBytes(), 0, body, body_pos5, Build.VERSION.RELEASE.length());
        int body_pos6 = body_pos5 + Build.VERSION.RELEASE.length();
        util.int8_to_buf(body, body_pos6, os_name.length);
        int body_pos7 = body_pos6 + 1;
        System.arraycopy(os_name, 0, body, body_pos7, os_name.length);
        int body_pos8 = body_pos7 + os_name.length;
        util.int8_to_buf(body, body_pos8, imei.length);
        int body_pos9 = body_pos8 + 1;
        System.arraycopy(imei, 0, body, body_pos9, imei.length);
        int body_pos10 = body_pos9 + imei.length;
        util.int8_to_buf(body, body_pos10, flag1);
        int body_pos11 = body_pos10 + 1;
        util.int8_to_buf(body, body_pos11, flag2);
        int body_pos12 = body_pos11 + 1;
        util.int8_to_buf(body, body_pos12, flag3);
        int body_pos13 = body_pos12 + 1;
        util.int64_to_buf32(body, body_pos13, timeValue);
        int body_pos14 = body_pos13 + 4;
        // A null address, or one that is not exactly 4 bytes long, is written as four zero bytes,
        // so the layout keeps its size.
        if (address == null || address.length != 4) {
            util.int32_to_buf(body, body_pos14, 0);
        } else {
            System.arraycopy(address, 0, body, body_pos14, 4);
        }
        int body_pos15 = body_pos14 + 4;
        util.int8_to_buf(body, body_pos15, 0);
        int body_pos16 = body_pos15 + 1;
        util.int8_to_buf(body, body_pos16, reserved.length);
        System.arraycopy(reserved, 0, body, body_pos16 + 1, reserved.length);
        return buildPacket(body);
    }
}
