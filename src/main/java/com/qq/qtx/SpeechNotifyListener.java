package com.qq.qtx;

/**
 * Declares no methods; instances are passed to the native engine through setSpeechNotify.
 */
public interface SpeechNotifyListener {

}
