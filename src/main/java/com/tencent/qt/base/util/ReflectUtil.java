package com.tencent.qt.base.util;

import java.lang.reflect.Method;

public class ReflectUtil {
	/**
	 * The public method of cls (declared or inherited) with the given name whose parameters accept arguments of
	 * ptypes (primitive types must match exactly; a null entry matches any non-primitive type), made accessible
	 * so that it can be invoked on instances of non-public classes; null when there is none.
	 */
	public static Method findMethod(Class<?> cls, String name, Class<?>[] ptypes) {
		for (Method m : cls.getMethods()) {
			Class<?>[] params = m.getParameterTypes();
			if (!m.getName().equals(name) || params.length != ptypes.length) {
				continue;
			}
			boolean match = true;
			for (int i = 0; i < params.length && match; i++) {
				match = ptypes[i] == null ? !params[i].isPrimitive()
						: params[i].isPrimitive() ? params[i] == ptypes[i] : params[i].isAssignableFrom(ptypes[i]);
			}
			if (match) {
				m.setAccessible(true);
				return m;
			}
		}
		return null;
	}
}
