package com.qq.qtx;

/**
 * Declares no methods; instances are passed to the native engine through setNetworkSink.
 */
public interface NetworkSink {

}
