/*
 * Sends a fire-and-forget report to the update server on a new thread. ReportTask builds the same
 * XML request layout as the version query, using the given mode, the given version as both version
 * and pubno, and the account service's uin. It POSTs the request once to the given URL and only
 * logs failures.
 */
package com.tencent.qt.qtx.app.update.impl;

import android.content.Context;
import android.util.Log;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.util.http.HttpUtils;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.app.AppStateService;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class UpdateHttpReport
{
    /**
     * Sent as the mode element; ActivityUpdateConfirmer passes 7.
     */
    private int mode ;
    /**
     * Target of the POST; the caller passes the query URL that produced the update.
     */
    private String url;
    private String version;

    public UpdateHttpReport(int mode,String url, String version)
    {
        this.version = version;
        this.mode = mode;
        this.url = url;
    }
    
    public void report()
    {
        // report returns at once; the outcome is only logged and never reaches the caller.
        Runnable report=new ReportTask();
        Thread nt = new Thread(report);
        QTLog.i("UpdateHttpReport", "report download success querymode=" + mode);
        nt.start();
    }
    
    private DefaultHttpClient createHttpClient(Context context)
    {
        HttpParams params = new BasicHttpParams();
        // Same limits as the version query: 1 s for a pooled connection, 3 s to connect on wifi or
        // 10 s otherwise, 4 s between reads.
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
    
    private class ReportTask implements Runnable
    {
        public void run()
        {
        	long id;
        	
	        Account account = (Account) ChannelHost.getInstance().getService("account_service");
	        // Falls back to a fixed id when the account service or its user info is missing, so
	        // the report is still sent.
	        if (account != null && account.getUserInfo() != null)
	        {
	        	id = account.getUserInfo().getUin();
	        }
	        else
	        {
	        	id = 123456789L;
	        }
            String request = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n";
            request += "<request>";
            request += "<protocol_version>4</protocol_version>";
            request += "<query><mode>" + mode + "</mode></query>";
            request += "<client_info>";
            request += "<module>";
            request += "<guid>{00000000-0000-0000-0000-000000000000}</guid>";
            request += "<language>2052</language>";
            // A null version is written as the text null into both elements by string
            // concatenation.
            request += "<version>" + version + "</version>";
            request += "<pubno>" + version + "</pubno>";
            request += "</module>";
            request += "<os><major>1</major><minor>1</minor><sp_major>0</sp_major><sp_minor>0</sp_minor><bits>32</bits></os>";
            request += "<identity><number>" + id + "</number><richflag></richflag></identity>";
            request += "</client_info>";
            request += "</request>";
      
            QTLog.i("UpdateHttpReport", "qtupdate report to svr, querymode=" + mode);
            DefaultHttpClient client = null;
            try 
            {
	            HttpPost httpPost = new HttpPost(url);
	            httpPost.setEntity(new StringEntity(request));
	            httpPost.setHeader("Content-type", "application/xml; charset=utf-8");
	            
	            Context c = AppStateService.getInstance().getContext();
	            client = createHttpClient(c);
	            // Zero retries and no resending of already sent requests, so a failed POST is not
	            // repeated.
	            client.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(0, false));
	       
	            HttpResponse response = client.execute(httpPost);
	                     
	            int statusCode = response.getStatusLine().getStatusCode();
	            // A non-200 status throws only to reach the logging catch; the response body is
	            // never read.
	            if (statusCode != 200)
	            {
	                throw new IllegalStateException("请求失败");
	            }
            }
            catch (Exception e)
            {
            	Log.e("UpdateHttpReport", e.toString());
            }
            finally
            {
            	if (client != null)
            	{
            		// The client is built for each report, so its connection manager is shut down
            		// after every attempt.
            		client.getConnectionManager().shutdown();
            	}
            }
        }
    }
    
}
