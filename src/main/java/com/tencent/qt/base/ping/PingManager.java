/*
 * Runs one round of UDP pings over every address and port pair and reports the outcome through
 * PingCallback. ping resets state, builds a PingTask whose socket uses this manager as codec, then
 * posts a 3000 ms timeout and the start task to a handler on the looper from the "io_looper"
 * service. Replies are decoded on the socket's receive thread, and handlePingReply posts the
 * matching work back to that looper, so counters and lists change on one thread. A round ends
 * once, through finish or onTimeout, both guarded by pinging.
 */
package com.tencent.qt.base.ping;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.PacketCodec;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.channel.ProxyRequest;
import com.tencent.qt.base.util.AddressUtils;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PingManager implements PacketCodec {

	protected long uin;
	protected byte ticket[];
	protected byte key[];
	private Handler handler;
	private Runnable timeoutTask;
	PingTask pingTask;
	/**
	 * True from ping until finish or onTimeout. A second ping while it is true is ignored, and
	 * late replies are dropped once it is false.
	 */
	private boolean pinging;
	private List<PingResult> sentResults;
	private List<PingResult> replies;
	private PingResult bestResult;
	/**
	 * Only ever false, so the first matched reply completes the round.
	 */
	private boolean waitForAll;
	private PingCallback callback;
	private int sentCount;
	private int replyCount;

	public PingManager(byte[] ticket, byte[] key, long uin) {
		this.ticket = ticket;
		this.key = key;
		this.uin = uin;
		this.bestResult = null;
		this.waitForAll = false;
		pingTask = null;
		pinging = false;
		callback = null;
		sentCount = 0;
		replyCount = 0;
		sentResults = new ArrayList<PingResult>();
		replies = new ArrayList<PingResult>();
		Looper mainLooper = (Looper)ChannelHost.getInstance().getService("io_looper");
		handler = new Handler(mainLooper);
		timeoutTask = new PingTimeoutTask(this);
	}

	/**
	 * Start ping on the list of IP address
	 */
	public void ping(List<Integer> addresses, List<Integer> ports, int tag,
			PingCallback callback) {
		QTLog.v("PingManager", "ping");
		if (pinging) {
			QTLog.w("PingManager", "already in ping");
			return;
		}
		
		// Null or empty lists return without a callback and leave the earlier round's state
		// untouched.
		if (null == addresses || addresses.size() == 0)
			return;
		
		if (null == ports || ports.size() == 0)
			return;
		
		reset();
		pinging = true;
		this.callback = callback;
		pingTask = new PingTask(this, addresses, ports, tag);
		final int PING_TIMEOUT = 3000;
		handler.postDelayed(timeoutTask, PING_TIMEOUT);
		// Sending is deferred to the handler thread; PingStartTask skips it if reset has replaced
		// pingTask by then.
		handler.post(new PingStartTask(this));
	}

	/**
	 * Also cancels the pending timeout and closes the previous task's socket.
	 */
	public void reset() {
		callback = null;
		pinging = false;
		sentCount = 0;
		replyCount = 0;
		handler.removeCallbacks(timeoutTask);
		bestResult = null;
		if (null != sentResults)
			sentResults.clear();
		
		if (null != replies)
			replies.clear();

		if (null != pingTask) {
			pingTask.stop();
			pingTask = null;
		}

	}

	/**
	 * Matches on sequence and address only. Port is not compared, but each pair sent in a round
	 * gets its own sequence.
	 */
	private PingResult findResult(int seq, long address) {
		PingResult result = null;
		for (PingResult pr : sentResults) {
			if (pr.sequence == seq && pr.address == address) {
				result = pr;
				break;
			}
		}
		return result;
	}

	protected void recordSent(PingResult result) {
		++sentCount;
		// PingResult does not override equals, so contains checks identity, and each sendPing
		// makes a new result.
		if (sentResults.contains(result) == false)
			sentResults.add(result);
	}

	private boolean allReplied() {
		return sentCount == replyCount;
	}

	private void onReply(PingResult result) {
		++replyCount;
		replies.add(result);
		// Keeps replies ordered by ascending delay. The best result is the first reply with the
		// smallest delay, and ties keep the earlier one.
		if (replyCount > 1)
			Collections.sort(replies);
		
		if (bestResult == null || bestResult.delay > result.delay) {
			bestResult = result;
		}
		if ((allReplied() && pingTask.isComplete()) || !waitForAll) {
			finish();
		}
	}

	private void finish() {
		if (!pinging)
			return;

		pinging = false;
		handler.removeCallbacks(timeoutTask);
		
		if (null != pingTask) {
			pingTask.stop();
			pingTask = null;
		}
		
		// Hands over a copy of replies, sorted by delay.
		if (null != callback)
			callback.onPingComplete(this, new ArrayList<PingResult>(replies));
	}

	final void onTimeout() {
		QTLog.v("PingManager", "onTimeout");
		if (!pinging)
			return;

		pinging = false;
		
		if (null != pingTask) {
			pingTask.stop();
			pingTask = null;
		}
		
		if (null != callback) {
			// With no reply the round fails with reason 1 and the sent results, whose delay still
			// holds the 100000 placeholder from PingTask.
			if (replyCount == 0) {
				callback.onPingFailed(this, 1,
						new ArrayList<PingResult>(sentResults));
			}

			else if (!waitForAll || replyCount == sentCount) {
				callback.onPingComplete(this, new ArrayList<PingResult>(
						replies));
			}
		}
	}

	public PingResult getBestResult() {
		return bestResult;
	}

	@Override
	public int encodedLength(ProxyRequest request) {
		// Replaces body with the keyed f.a output. The +3 counts the subcommand byte plus the
		// length prefix written by encodePacket.
		request.body = oicq.wlogin_sdk.tools.f.a(request.body, 0, request.body.length, key);
		return request.body.length + 3;
	}

	@Override
	public boolean encodePacket(ProxyRequest request, OutputStream os) {
		boolean ok;
		try {
			os.write(request.subCommand);
			IOUtils.writeWLenData(os, request.body, true);
			ok = true;
		} catch (IOException e) {
			QTLog.printStackTrace(e);
			ok = false;
		} 

		return ok;
	}

	@Override
	public boolean decodePacket(ProxyPacket packet, InputStream is) {
		boolean ok = false;
		try {
			packet.subCommand = is.read();
			byte[] bodyBuffer = IOUtils.readWLenData(is, true);
			// A null result from f.b fails the decode, so the driver drops the packet.
			byte[] data = oicq.wlogin_sdk.tools.f.b(
					bodyBuffer, 0, bodyBuffer.length, key);
			if (data != null) {
				packet.payload = data;
				ok = true;
			}
		} catch (IOException e) {
			QTLog.printStackTrace(e);
		}
		return ok;
	}

	@Override
	public boolean handleResponse(ProxyPacket packet) {
		final int REPLY_PING_RESPONSE = 0x1b;
		boolean handled = true;
		switch (packet.subCommand) {
		case REPLY_PING_RESPONSE:
			handlePingReply(packet);
			break;
		default:
			handled = false;
			break;
		}

		return handled;
	}

	/**
	 * The payload mirrors the body built in PingTask.sendPing: sequence, target address, the low
	 * 32 bits of the send time, then the padding string. If the padding does not match, the reply
	 * is ignored.
	 */
	private void handlePingReply(ProxyPacket packet) {
		ByteArrayInputStream bais = new ByteArrayInputStream(packet.payload);
		try {
			final int sequence = (int)IOUtils.readInt(bais);
			final long requestAddress = IOUtils.readInt(bais);
			final long requestTimestamp = IOUtils.readInt(bais);
			String padding = IOUtils.readCString(bais, "utf-8");
			if (padding.compareTo("1234567abcdefg") != 0) {
				QTLog.w("PingManager", "ping padding not match!");
				return;
			}

			// The receive time is taken on the receive thread before posting, so handler queueing
			// does not inflate the delay.
			final long endTimestamp = System.currentTimeMillis();
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (!pinging) {
						return;
					}
					PingResult result = findResult(sequence, requestAddress);
					if (result == null) {
						QTLog.w("PingManager", "not found the ping addr");
						return;
					}

					// The int cast keeps the low 32 bits, which matches the masked send time. For
					// example, a send time of 0x100000050 is masked to 0x50; an end time of
					// 0x1000000A0 minus 0x50 gives 0x100000050, which casts to 80 ms.
					result.delay = (int)(endTimestamp - requestTimestamp);
					QTLog.i("PingManager", "ping " + AddressUtils.toIpString(requestAddress) + ":" + result.port
									+ " over, delay =" + result.delay);
					onReply(result);
				}
			});
		} catch (IOException e) {
			QTLog.printStackTrace(e);
		} 
	}



}
