/*
 * Empty public class with no fields or methods.
 */
package com.tencent.qt.base.account;

public class AccountStub {
}
