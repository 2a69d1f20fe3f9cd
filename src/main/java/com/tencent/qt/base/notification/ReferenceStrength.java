package com.tencent.qt.base.notification;

/**
 * The strength of the reference a ReferenceHolder keeps. No code names a value yet.
 */
public enum ReferenceStrength {
}
