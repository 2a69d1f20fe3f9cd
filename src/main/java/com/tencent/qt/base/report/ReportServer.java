/*
 * Queues report items and sends each one as its own framed message over TCP, then reads a status
 * reply. report starts a SendThread, which holds lock while it calls connect and then disconnect.
 * Once connected, connect sends and removes the pending items in order. The socket, streams,
 * connected flag and clientSeq are state shared across these calls.
 */
package com.tencent.qt.base.report;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.config.DeviceInfo;
import com.tencent.qt.base.protocol.pb.DataReport;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.network.HostNameResolver;
import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ReportServer
{
	private static final int []PORTS = new int[] { 8000, 443, 80 };
	private Socket socket;
	private InputStream inputStream;
	private OutputStream outputStream;
	private boolean connected;
	/**
	 * Items wait here until sendAllEvents runs. Each is removed after its send, whether that send
	 * succeeded or not.
	 */
	List<ReportItemBase> pendingItems = new LinkedList<ReportItemBase>(); 
	private int clientSeq = 1;
	/**
	 * SendThread holds this for the whole connect-send-disconnect round, so two report calls on
	 * one instance run one after the other.
	 */
	Object lock = new Object();
	public void addEvent(ReportItemBase event)
	{
		this.pendingItems.add(event);
	}
	
	public ReportServer()
	{
		this.socket = new Socket();
	}

	public void report()
	{
		startSendThread();
	}

	protected void startSendThread()
	{
		new SendThread(this).start();
	}
	
	protected void disconnect()
	{
		try
		{
			this.connected = false;
			QTLog.i("ReportServer", "disconnect report server");
			if (this.inputStream != null)
			{
				this.inputStream.close();
			}
			if (this.outputStream != null)
			{
				this.outputStream.close();
			}
			if (this.socket != null)
			{
				this.socket.close();
			}	
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	protected boolean connect()
	{
		if (!this.connected)
		{
			// Each try resolves the host again and moves on to the next port. An unknown host ends
			// all tries at once. An I/O error closes everything and builds a new Socket, because
			// disconnect closed the old one and a closed Socket cannot connect again.
			for (int i = 0; i < 3; i++)
			{
				String serverIp = HostNameResolver.resovleHost("qtreport.qq.com");
				int port = PORTS[i];
				try
				{
					InetAddress host = InetAddress.getByName(serverIp);
					this.socket.connect(new InetSocketAddress(host, port), 5000);
					this.inputStream = this.socket.getInputStream();
					this.outputStream = this.socket.getOutputStream();
					this.connected = true;
					// Sending happens inside connect, so a true result means sendAllEvents has
					// already run.
					sendAllEvents();
					return true;
				}
				catch (UnknownHostException e)
				{
					QTLog.i("ReportServer", "unkown host error");
					return false;
				}
				catch (IOException e)
				{
					QTLog.i("ReportServer", "report socket connect error, err=" + e.getMessage());
					disconnect();
					this.socket = new Socket();
					continue;
				}
			}
			return false;
		}

		return true;
	}

	private void sendAllEvents()
	{
		if (this.pendingItems.size() > 0)
		{
			try
			{
				int i = 0;
				for (Iterator<ReportItemBase> it = this.pendingItems.iterator(); it.hasNext(); )
				{
					ReportItemBase item = it.next();
					DataReport.ReportItem.Builder builder = DataReport.ReportItem.newBuilder();
					item.populate(builder);
					boolean result = sendReportData(builder);
					QTLog.i("ReportServer", "events %d return value=%s", i, result);
					// Removal follows the send, so an item whose send returned false is dropped
					// too. An exception ends the loop and leaves the remaining items queued.
					it.remove();
					i++;
				}
			}
			catch (Exception e)
			{
				QTLog.i("ReportServer", "some error in events iterator, e=" + e.getMessage());
			}
		}
	}

	private boolean sendReportData(DataReport.ReportItem.Builder builder)
	{
		Account account = (Account) ChannelHost.getInstance().getService("account_service");
		if(account == null)
		{
			QTLog.i("ReportServer", "not report for account is null");
			return false;
		}
		long uin = account.getUserInfo().getUin();

		boolean ret = false;
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		// Frame layout: byte 241, byte 0, the payload length written by IOUtils.writeInt, then the
		// serialized ReportData holding this single item.
		int headerData = 241;
		data.write(headerData);
		data.write(0);
		DataReport.ReportData.Builder reportData = DataReport.ReportData.newBuilder();
		reportData.setUin(uin);
		reportData.setClientBuild(DeviceInfo.VersionInfo.baseCode + 5000);
		reportData.setClientVersion(DeviceInfo.VersionInfo.baseCode + 6000);
		// clientSeq starts at 1 for each new ReportServer and rises by one per item. The game id
		// set here replaces the one populate wrote.
		builder.setClientSeq(clientSeq++);
        builder.setGameID(0);
		reportData.addItemList(builder.build());
		byte[] dataArr = reportData.build().toByteArray();
		int reportDataLen = dataArr.length;
		QTLog.i("ReportServer", "reportData byteSize=%d", reportDataLen);
		if(reportDataLen == 0)
		{
			return false;
		}
		
		try
		{
			IOUtils.writeInt(data, reportDataLen, true);
			data.write(dataArr);
			this.outputStream.write(data.toByteArray());
			this.outputStream.flush();
			QTLog.i("ReportServer", "send data to report server");
			
			// read respond data now
			byte[] buffer = new byte[1024];
			// Waits at most five seconds for the reply. On a timeout the error is logged and the
			// result stays false.
			socket.setSoTimeout(5 * 1000);
			int len = this.inputStream.read(buffer);
			QTLog.i("ReportServer", "read from svr, len=" + len);
			// -15 is 241 read as a signed byte, the same value as the request's first byte.
			// Success needs at least two bytes with that first byte and a second byte of 0; any
			// other reply leaves the result false.
			if (len >= 2 && buffer[0] == -15)
			{
				byte retvalue = buffer[1];
				if (retvalue == 0)
				{
					ret = true;
					QTLog.i("ReportServer", "report server return success, ret=" + retvalue);
				}
				else
				{
					QTLog.i("ReportServer", "report server return fail, ret=" + retvalue);
					ret = false;
				}				
			}
		}
		catch (SocketTimeoutException e)
		{
			QTLog.i("ReportServer", "report server read timeout");
			e.printStackTrace();
		}
		catch (IOException e)
		{
			QTLog.i("ReportServer", "some err in send reportdata, errinfo=" + e.getMessage());
			e.printStackTrace();
		}

		return ret;
	}
}
