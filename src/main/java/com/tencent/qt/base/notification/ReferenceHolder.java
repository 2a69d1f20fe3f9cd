package com.tencent.qt.base.notification;

/**
 * 
 * 引用持有器，功能扩展无引用持有器类型的保存
 *
 */
public interface ReferenceHolder {

	/**
	 * 获取持有值
	 */
	public Object get();
	
	/**
	 * 清空持有值
	 */
	public void clear();
	
	/**
	 * 获取引用类型
	 */
	public ReferenceStrength getStrength();
}
