/*
 * Sends one ping per address and port pair through its own UdpProtocolDriver, opened on a free
 * local port with the PingManager as codec so replies flow back to it. Each ping is recorded with
 * the manager before it is sent. stop closes the socket and halts startAll.
 */
package com.tencent.qt.base.ping;

import com.tencent.qt.base.channel.ProxyRequest;
import com.tencent.qt.base.channel.UdpProtocolDriver;
import com.tencent.qt.base.util.AddressUtils;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PingTask {

	private List<Integer> addresses;
	private List<Integer> ports;
	private int tag;
	private UdpProtocolDriver driver;
	int sentCount;
	int totalCount;
	boolean running = false;
	private PingManager manager;

	public PingTask(PingManager manager, Collection<Integer> addresses, Collection<Integer> ports, int tag) {
		this.manager = manager;
		this.addresses = new ArrayList<Integer>(addresses);
		this.ports = new ArrayList<Integer>(ports);
		this.tag = tag;
		driver = new UdpProtocolDriver();
		driver.setDelegate(manager);
		driver.open((SocketAddress)null);
		sentCount = 0;
		totalCount = 0;
		running = true;
	}

	public boolean isComplete() {
		return sentCount >= totalCount;
	}

	
	public PingResult sendPing(int address, int port, int tag) {
		return sendPing(AddressUtils.toIpString(address), port, tag);
	}
		
	public PingResult sendPing(String strIp, int port, int tag) {
		QTLog.v("PingTask", "sendPing " + strIp + ':' + port);
		// body holds the sequence, address, masked send time and padding, plus an added zero byte;
		// extra holds the ticket with a length prefix, followed by tag.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PingResult result = null;
		try {
			long addr = AddressUtils.ipToLong(strIp);
			IOUtils.writeInt(baos, sentCount);
			IOUtils.writeInt(baos, addr);
			final long MASK = 0xffffffffL;
			IOUtils.writeInt(baos, System.currentTimeMillis()&MASK);
			IOUtils.writeCString(baos, "1234567abcdefg", "utf-8");
			baos.write(0);
			byte body[] = baos.toByteArray();
			baos.reset();
			IOUtils.writeCLenData(baos, manager.ticket);
			IOUtils.writeInt(baos, tag);
			byte extra[] = baos.toByteArray();
			baos.close();
			result = new PingResult();
			result.address = addr;
			result.sequence = sentCount++;
			result.tag = tag;
			result.port = port;
			// Placeholder delay of 100000 ms until a reply overwrites it.
			result.delay = 100 * 1000;
			manager.recordSent(result);
			ProxyRequest pack = new ProxyRequest();
			pack.command = 0x184;
			pack.encrypt = true;
			pack.uin = manager.uin;
			pack.body = body;
			pack.extra = extra;
			pack.subCommand = 0x1b;
			InetSocketAddress address = new InetSocketAddress(strIp, port);
			driver.sendTo(pack, address);
		} catch (IOException e) {
			QTLog.printStackTrace(e);
			result = null;
		} 
		return result;
	}

	public void startAll() {
		// For 3 addresses and 2 ports, totalCount is 6. Sequences start at 1, so they run from 1
		// to 6, and sentCount ends at 7, at which point isComplete is true.
		totalCount = addresses.size() * ports.size();
		sentCount = 1;
		for (Integer address : addresses) {
			for (Integer port : ports) {
				// After stop, break leaves only the inner loop, but each later inner loop breaks
				// at once, so no further pings go out.
				if (running)
					this.sendPing(address, port, tag);
				else
					break;
			}
		}
	}

	/**
	 * driver.close() closes the socket, then joins the receive thread.
	 */
	public void stop() {
		driver.close();
		running = false;
	}

}
