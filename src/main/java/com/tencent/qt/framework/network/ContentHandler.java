package com.tencent.qt.framework.network;

/** Receives the body QTHttpClient fetches. */
public interface ContentHandler {
	/** Before the body: the bytes to come and the resource's whole size (-1 when unknown); false refuses it. */
	boolean prepare(long fileSize, long totalSize);

	/** A chunk of the body; false stops the fetch. */
	boolean handle(byte[] buffer, int offset, int len);

	/** After the fetch, with its result code (0 ok) and the HTTP status or 0. */
	void complete(int error, int errno);
}
