package com.tencent.qt.base.extra;

import java.util.List;

/**
 * 物品列表
 * 
 */
public class ItemList {
	/**
	 * 版本号
	 */
	public int version;
	/**
	 * 更新时间
	 */
	public long updateTime;
	/**
	 * 条数
	 */
	public int count;

	/**
	 * 详细物品信息
	 */
	public List<ItemInfo> items;

}
