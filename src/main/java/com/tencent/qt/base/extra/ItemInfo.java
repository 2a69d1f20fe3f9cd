package com.tencent.qt.base.extra;

/**
 * 物品
 * 
 */
public class ItemInfo {
	/**
	 * 物品编号
	 */
	public long id;
	/**
	 * 分类
	 */
	public int kind;

	/**
	 * 状态
	 */
	public int state;
	/**
	 * 时限
	 */
	public int expireTime;

	/**
	 * 等级
	 */
	public int rank;

	/**
	 * 是否可用
	 */
	public boolean enabled;

	/**
	 * 名称
	 */
	public String name;

	/**
	 * 属性描述
	 */
	public String description;

	/** Carried with a gift into the room's gift notice rows; no reply sets them. */
	public int level;
	public String animUrl;

	/**
	 * Equality is by id alone; an item with id 0 equals only itself.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (o == null || id == 0)
			return false;
		return (o instanceof ItemInfo) && ((ItemInfo) o).id == this.id;
	}

	@Override
	public int hashCode() {
		return (int) (id ^ (id >>> 32));
	}
}
