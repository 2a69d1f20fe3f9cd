package com.tencent.qt.qtx.ui.util;

import java.util.Arrays;
import java.util.List;

/**
 * The chat face tables: type 0 holds the system faces, type 1 the faces of mode-1 rooms. In chat
 * text a face is written "[:id:]", where id is the face's index in its table.
 */
public class FaceUtils {

	private static final int[] FACE_COUNTS = { 50, 50 };
	private static final String[][] tables = new String[FACE_COUNTS.length][];

	/** Loads the table of the given type; a type that is never loaded matches no face. */
	public static void init(int type) {
		if (tables[type] == null) {
			String[] ids = new String[FACE_COUNTS[type]];
			for (int i = 0; i < ids.length; i++) {
				ids[i] = String.valueOf(i);
			}
			tables[type] = ids;
		}
	}

	/** The id written for the face at index, or null when there is none. */
	public static String getFaceId(int index) {
		return index >= 0 && index < FACE_COUNTS[0] ? String.valueOf(index) : null;
	}

	/** The index of the face with this id in the table of the type, or -1. */
	public static int getFaceIndex(String id, int type) {
		if (tables[type] == null) {
			return -1;
		}
		List<String> ids = Arrays.asList(tables[type]);
		return ids.indexOf(id);
	}
}
