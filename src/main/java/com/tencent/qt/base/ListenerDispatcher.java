/*
 * Lets code register listener objects and broadcast an event to them by method name. Dispatch
 * picks each listener's method by the event's argument types and invokes it reflectively.
 * Subclasses call dispatch, and handleResponse by default returns false for every packet.
 */
package com.tencent.qt.base;

import com.tencent.qt.base.channel.PacketHandler;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.framework.log.QTLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Listener 事件分发器 所有的事件回调都被dispatch
 */
public abstract class ListenerDispatcher<T> implements PacketHandler {

	public ArrayList<T> listeners = new ArrayList<T>();

	/**
	 * 注册Listener
	 */
	public void addListener(T listener) {
		// Duplicates, judged by equals, are ignored, so a listener receives each event once.
		if (!listeners.contains(listener))
			listeners.add(listener);
	}

	/**
	 * 取消 Listener的注册
	 */
	public void removeListener(T listener) {
		if (listeners.contains(listener))
			listeners.remove(listener);
	}

	/**
	 * 分发 事件
	 * 
	 * @param funcName
	 *            注册的方法 注册Listener时 实现的listener必须要有 与之对应的函数来 接收此事件
	 * @param params
	 *            事件参数
	 */
	protected void dispatch(final String funcName, final Object... params) {
		// Iterating a copy lets a listener add or remove listeners during dispatch without
		// disturbing this loop.
		List<T> tmp = new ArrayList<T>(listeners);
		if (tmp.size() == 0)
			return;
		// 基本类型的包装类映射为基本类型, 以便按方法签名查找
		Class[] ptypes = new Class[params.length];
		// Boxed arguments are looked up as primitives, so dispatch("onCount", 5) seeks an onCount
		// method taking int.
		for (int i = 0; i < params.length; i++) {
			if (params[i] == null) {
				// left null, which findMethod matches to any non-primitive parameter
			} else if (params[i] instanceof Integer) {
				ptypes[i] = int.class;
			} else if (params[i] instanceof Long) {
				ptypes[i] = long.class;
			} else if (params[i] instanceof Byte) {
				ptypes[i] = byte.class;
			} else if (params[i] instanceof Short) {
				ptypes[i] = short.class;
			} else if (params[i] instanceof Boolean) {
				ptypes[i] = boolean.class;
			} else if (params[i] instanceof Character) {
				ptypes[i] = char.class;
			} else if (params[i] instanceof Float) {
				ptypes[i] = float.class;
			} else if (params[i] instanceof Double) {
				ptypes[i] = double.class;
			} else {
				ptypes[i] = params[i].getClass();
			}
		}
		for (T t : tmp) {
			Class cls = t.getClass();
			try {
				Method method = com.tencent.qt.base.util.ReflectUtil.findMethod(cls, funcName, ptypes);
				// Listeners with no matching method are skipped silently.
				if (method != null) {
					method.invoke(t, params);
				}
			} catch (Exception ex) {
				// Invoke wraps a listener's exception, and it is caught here, so a throwing
				// listener is logged and the rest still receive the event.
				QTLog.printStackTrace(ex);
			}
		}
	}

	@Override
	public boolean handleResponse(ProxyPacket proResponse) {
		return false;
	}

	// 释放资源
	public void release() {

		// Clearing before nulling empties the list for any code still holding the public field's
		// reference.
		if (null != listeners) {
			listeners.clear();
			listeners = null;
		}
	}
}
