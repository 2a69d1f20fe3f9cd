/*
 * Holds one decoded incoming packet and keeps a small pool of spare instances, so packets can be
 * reused instead of newly allocated.
 */
package com.tencent.qt.base.channel;

public class ProxyPacket {	
	public int flags;
	
	public int command;
	
	public int subCommand;
	
	public long uin;
	
	public int seq;
	
	public byte[] payload;
	
	public int encryptFlag;//只标志加密包还是不加密包 
	
	public int sessionId;
	
	public byte[] header;
	
	public byte[] extraBytes;
	
	// cache
	private static final int MAX_POOL_SIZE = 10;
	private static final Object poolLock = new Object();
	private static int sPoolSize = 0;
	/**
	 * Head of a singly linked free list chained through nextInPool, holding at most MAX_POOL_SIZE
	 * packets, all guarded by poolLock.
	 */
	private static ProxyPacket sPool;
	protected ProxyPacket nextInPool;

	private ProxyPacket() {		
	}
	
	/**
	 * Leaves subCommand, uin, sessionId and extraBytes as they were, so a pooled packet from
	 * obtain may still carry those values.
	 */
	public void reset() {
		flags = 0;
        command = 0;
        seq = 0;
        payload = null;
        nextInPool = null;
        encryptFlag = 0;
        header = null;
	}

	public void recycle() {
		reset();
		synchronized(poolLock){
			// Once the pool holds ten packets, further recycled ones are left out of it.
			if(sPoolSize < MAX_POOL_SIZE){
				nextInPool = sPool;
				sPool = ProxyPacket.this;
				sPoolSize++;
			}
		}
	}
	
	@Override
	protected Object clone() {
		ProxyPacket packet = ProxyPacket.obtain();
		packet.flags = this.flags;
		packet.command = this.command;
		packet.seq = this.seq;
		packet.payload = this.payload;
		packet.nextInPool = this.nextInPool;
		packet.encryptFlag = this.encryptFlag;
		packet.header = this.header;
		return packet;
	}

	public static ProxyPacket obtain( ){
		
		synchronized(poolLock) {
			if(sPool != null) {
				ProxyPacket cached = sPool;
				sPool = cached.nextInPool;
				cached.nextInPool = null;
				sPoolSize--;
				return cached;
			}
		}

		return new ProxyPacket();
	}
	
	
}
