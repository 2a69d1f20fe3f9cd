/*
 * Asks update servers whether a newer version exists and exposes the answer through UpdateInfo.
 * hasNewVersion tries two query URLs in order, each through requestUpdate. requestUpdate POSTs an
 * XML request built from the uin and protocol version, skips a length-prefixed header in the
 * reply, inflates the rest unless its encoding is none, and parses the XML into an UpdateEvent.
 * The last UpdateEvent is kept in a field that every getter reads, so hasNewVersion must run
 * before them.
 */
package com.tencent.qt.qtx.app.update.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.qt.base.push.UpdateEvent;
import com.tencent.qt.base.util.InflateUtils;
import com.tencent.qt.base.util.http.HttpUtils;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.IOUtils;
import com.tencent.qt.qtx.app.AppStateService;
import com.tencent.qt.base.config.DeviceInfo;
import com.tencent.qt.qtx.app.update.Updater;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;

public class HttpVersionDetector implements Updater.UpdateInfo
{
	private long uin;
	/**
	 * Result of the most recent requestUpdate; null until hasNewVersion runs.
	 */
	private UpdateEvent updateEvent;

	public HttpVersionDetector(long uin)
	{
		this.uin = uin;
	}
	
	public boolean hasNewVersion()
	{
		try
		{
			// A zero uin is rejected; the exception is caught below, so the call just returns
			// false.
			if (uin == 0)
			{
				throw new IllegalStateException("Empty uin");
			}
			
			String[] updateUrl = new String[]{"http://update.example/queryversionupdate",   
					"http://203.0.113.10:8001/queryversionupdate"};
			
			// Stops at the first server whose reply carries a download URL; otherwise the second
			// server's event stays in the field.
			for (int i=0; i<2; ++i)
			{
				this.updateEvent = requestUpdate(updateUrl[i]);
				QTLog.d("HttpNewVersionDetector", "queryNewVersion updateEvent=" + updateEvent);
				if (updateEvent == null || TextUtils.isEmpty(updateEvent.url))
				{
					continue;
				}
				
				QTLog.i("HttpNewVersionDetector", "queryNewVersion, used the query url=" + updateUrl[i] + " downurl=" + updateEvent.url);
				return true;
			}
			
			if (updateEvent != null && !TextUtils.isEmpty(updateEvent.url))
			{
				return true;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
		
		return false;
	}
	
	public boolean isForceUpdate()
	{
	    // Any reply whose code is 1 yields true, whatever its strategy, since analysisBody only
	    // fills strategy when code is 1.
	    return updateEvent != null && (updateEvent.updateStrategy != 0 || updateEvent.updateStatus==1);
	}

	public String getDownloadUrl()
	{
		return updateEvent == null ? null : updateEvent.url;
	}

	public String getPubNo()
	{
		// Concatenating with an empty string turns a missing pubno into the text null rather than
		// a null reference.
		return updateEvent != null && !TextUtils.isEmpty(updateEvent.url) ? updateEvent.extraInfo + "" : null;
	}

	public String getDescription()
	{
		return updateEvent == null ? null : updateEvent.description;
	}
	
	@Override
    public int getStrategy()
    {
        return updateEvent.updateStrategy;
    }

    @Override
    public String getQueryUrl()
    {
        // extraData holds the URL this event was requested from; it is set first in requestUpdate,
        // so it is present even when parsing fails.
        return updateEvent.extraData;
    }

    private UpdateEvent requestUpdate(String queryUrl)
	{
		// An event is returned on every path, failures included, so callers test its url rather
		// than only null.
		UpdateEvent event = new UpdateEvent();
		HttpClient client = null;
		try
		{
	        event.extraData = queryUrl;
	        // UpdateHttpReport sends the same XML layout with a different mode.
	        int mode = 1;
	        String request = buildRequestXml(mode, String.valueOf(uin));
	        QTLog.i("HttpNewVersionDetector", "tyctest update url=" + queryUrl);
	        
	        HttpPost httpPost = new HttpPost(queryUrl);
	        httpPost.setEntity(new StringEntity(request));
	        httpPost.setHeader("Content-type", "application/xml; charset=utf-8");
	        
	        Context ctx = AppStateService.getInstance().getContext();
	        client = createHttpClient(ctx);
	        HttpResponse response = client.execute(httpPost);
	        
	        int statusCode = response.getStatusLine().getStatusCode();
	        // Any status other than 200 throws into the catch below, which logs it and returns the
	        // event with only extraData set.
	        if (statusCode != 200)
	        {
	            throw new IllegalStateException("请求失败");
	        }
	        
	        Header[] contentLengthHead = response.getHeaders("Content-Length");
	        // Without a Content-Length header the body is not read and the event comes back
	        // unparsed.
	        if (contentLengthHead == null || contentLengthHead.length == 0)
	        {
	            return event;
	        }
	        
	        int len = Integer.parseInt(contentLengthHead[0].getValue());
	        byte[] bytes = IOUtils.readBytes(response.getEntity().getContent(), len);
	        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
	        // the leading short is the length of the header that precedes the body
	        int bodySize = IOUtils.readShort(in);
	        // The two subtracted bytes are the length short already read: for a prefix of 10,
	        // eight more bytes are skipped and the XML body starts at offset 10.
	        IOUtils.readBytes(in, bodySize - 2);
	        
	        Header[] encodeHeaders = response.getHeaders("Content-Encoding");
	        // A reply without Content-Encoding is treated as carrying no version data.
	        if (encodeHeaders == null || encodeHeaders.length == 0)
	        {
	            return event;
	        }
	        
	        // With encoding none the bytes after the header are used as they are; any other value
	        // inflates the same offset and length instead.
	        byte[] xmlBytes = Arrays.copyOfRange(bytes, bodySize, bytes.length);
	        if (!encodeHeaders[0].getValue().equals("none"))
	        {
	            xmlBytes = InflateUtils.inflateToBytes(bytes, bodySize, bytes.length - bodySize);
	        }
	        
	        String xml = new String(xmlBytes, "UTF-8");
	        analysisBody(xml, event);
		}
		catch (Exception e)
		{
			Log.e("HttpNewVersionDetector", e.toString());
		}
		finally
		{
			if (client != null)
			{
				// Each request builds its own client, so its connection manager is shut down here
				// whether the request succeeded or not.
				client.getConnectionManager().shutdown();
			}
		}
		return event;
	}
	
	private String buildRequestXml(int mode, String uin)
    {
        // The protocol version is sent as both version and pubno.
        int newpubNo = getNewPubNo();
        String request = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n";
        request += "<request>";
        request += "<protocol_version>4</protocol_version>";
        request += "<query><mode>" + mode + "</mode></query>";
        request += "<client_info>";
        request += "<module>";
        // guid, language and os are fixed; only mode, version and the identity number vary.
        request += "<guid>{00000000-0000-0000-0000-000000000000}</guid>";
        request += "<language>2052</language>";
        request += "<version>" + newpubNo + "</version>";
        request += "<pubno>" + newpubNo + "</pubno>";
        request += "</module>";
        request += "<os><major>1</major><minor>1</minor><sp_major>0</sp_major><sp_minor>0</sp_minor><bits>32</bits></os>";
        request += "<identity><number>" + uin + "</number><richflag></richflag></identity>";
        request += "</client_info>";
        request += "</request>";
        return request;
    }
	
	private int getNewPubNo()
    {    
        int versionNo = DeviceInfo.VersionInfo.getProtocolVersion();
        return versionNo;
    }
    

	
	private HttpClient createHttpClient(Context context)
    {
        HttpParams params = new BasicHttpParams();
        // Allows 1 s to get a pooled connection, 3 s to connect on wifi or 10 s otherwise, and 4 s
        // between reads.
        ConnManagerParams.setTimeout(params, 1000);
        
        int period = (HttpUtils.isWifiDataEnable(context) ? 3000 : 10000);
        HttpConnectionParams.setConnectionTimeout(params, period);
        HttpConnectionParams.setSoTimeout(params, 4000);
    
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
    
        ClientConnectionManager conMgr = new ThreadSafeClientConnManager(params, schemeRegistry);
    
        return new DefaultHttpClient(conMgr, params);
    }

	private void analysisBody(String xml, UpdateEvent event)
    {
        final String ELEMENT_CODE = "code";
        final String ELEMENT_FEATURES = "features";
        final String ELEMENT_URL = "url";
        final String ELEMENT_COREVERSION = "coreversion";
        final String ELEMENT_PUBNO = "pubno";
        final String ELEMENT_STRATEGY = "strategy";
		
		// XML mode keeps tag names as written and adds no HTML wrapper elements.
		Document doc = Jsoup.parse(xml, "", Parser.xmlParser());
        Elements eleCode = doc.getElementsByTag(ELEMENT_CODE);
        if (eleCode == null || eleCode.size() == 0)
        {
            return;
        }
        // code is read as the text of its first child node; only a code of 1 leads to the other
        // fields being filled.
        event.updateStatus = Integer.parseInt(((TextNode) eleCode.get(0).childNode(0)).text());
        
        if (event.updateStatus == 1)
        {
            // Tags are read in a fixed order and each missing one ends parsing, so a reply without
            // strategy leaves url empty and hasNewVersion false.
            Elements eleStrategy = doc.getElementsByTag(ELEMENT_STRATEGY);
            if(eleStrategy == null || eleStrategy.size() == 0){
                return;
            }
            event.updateStrategy = Integer.parseInt(((TextNode) eleStrategy.get(0).childNode(0)).text());
            
            Elements eleFeature = doc.getElementsByTag(ELEMENT_FEATURES);
            if (eleFeature == null || eleFeature.size() == 0)
            {
                return;
            }
            Element feature = eleFeature.get(0);
            if (feature.childNodeSize() >= 1)
            {
                TextNode node = (TextNode) feature.childNode(0);
                String des = node.text();
                // Pipes become line breaks, so "a|b" shows as two lines.
                event.description = TextUtils.isEmpty(des) ? des : des.replace("|", "\n");
            }
            
            Elements url = doc.getElementsByTag(ELEMENT_URL);
            if (url == null || url.size() == 0)
            {
                return;
            }
            // The download URL; its presence is what hasNewVersion tests.
            event.url = ((TextNode) url.get(0).childNode(0)).text();
            
            Elements coreversion = doc.getElementsByTag(ELEMENT_COREVERSION);
            if (coreversion == null || coreversion.size() == 0)
            {
                return;
            }
            event.versionNo = ((TextNode) coreversion.get(0).childNode(0)).text();
            
            Elements pubNo = doc.getElementsByTag(ELEMENT_PUBNO);
            if (pubNo == null || pubNo.size() == 0)
            {
                return;
            }
            // pubno goes into extraInfo, which getPubNo returns for the download report.
            event.extraInfo = ((TextNode) pubNo.get(0).childNode(0)).text();
        }
    }

    @Override
    public String toString()
    {
        return "HttpNewVersionDetector{" +
                "uin=" + uin +
                ", updateEvent=" + updateEvent +
                '}';
    }
}
