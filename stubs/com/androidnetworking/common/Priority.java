// Stand-in for Fast Android Networking's Priority, which is not served: the app only uses MEDIUM,
// and requests run in the order they are made whatever the priority.
package com.androidnetworking.common;

public enum Priority {
    MEDIUM
}
