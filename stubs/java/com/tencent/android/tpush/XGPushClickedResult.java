package com.tencent.android.tpush;

/** Stand-in for the push SDK's notification-clicked result; the app reads nothing from it. */
public class XGPushClickedResult {
}
