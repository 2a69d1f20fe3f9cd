package com.tencent.qt.base.video;

/**
 * Declaration order fixes ordinal values, so reordering changes ordinal() and compareTo.
 */
public enum AVAccState {
  
	/**
	 * 正常状态
	 */
	normal, 
	
	/**
	 * 慢速状态
	 */
	slow, 
	
	/**
	 * 快速状态
	 */
	fast, 
	
	/**
	 * 超快速状态
	 */
	ultraFast,
	
	/**
	 * 缓冲状态
	 */
	buffer,
	
	/**
	 * 丢弃状态
	 */
	discard,
}
