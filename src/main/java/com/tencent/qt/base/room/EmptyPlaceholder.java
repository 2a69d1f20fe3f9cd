/*
 * Declares an empty public class with no fields or methods.
 */
package com.tencent.qt.base.room;

public class EmptyPlaceholder {
}
