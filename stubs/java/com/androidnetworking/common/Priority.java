/*
 * Stand-in for Fast Android Networking's request priority (not served on Maven Central). The stand-in
 * keeps it on the request only; every upload runs on its own thread.
 */
package com.androidnetworking.common;

public enum Priority {
    /**
     * The library also has LOW, MEDIUM and IMMEDIATE.
     */
    HIGH
}
