/*
 * Builds ClassName{field=value, ...} from the instance fields that the object's own class
 * declares, skipping statics and inherited fields, e.g. Point{x=1, y=2}. A null object gives
 * "null".
 */
package com.selvolin.mobilelife.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 通过反射把对象的字段拼成字符串，用于各实体类的toString
 */
public class ToStringUtil {

	public static String getString(Object object) {
		if (object == null)
			return "null";
		StringBuilder sb = new StringBuilder(object.getClass().getSimpleName()).append("{");
		boolean first = true;
		for (Field field : object.getClass().getDeclaredFields()) {
			if (Modifier.isStatic(field.getModifiers()))
				continue;
			// Lets private fields be read.
			field.setAccessible(true);
			try {
				sb.append(first ? "" : ", ").append(field.getName()).append("=").append(field.get(object));
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			first = false;
		}
		return sb.append("}").toString();
	}
}
