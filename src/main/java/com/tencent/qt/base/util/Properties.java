package com.tencent.qt.base.util;

/** The app's key/value settings (java.util.Properties). */
public class Properties extends java.util.Properties {
}
