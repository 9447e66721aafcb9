// Stand-in for com.libs.androidnetworking.common.Priority (not served here): only the members this app calls.
package com.libs.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
