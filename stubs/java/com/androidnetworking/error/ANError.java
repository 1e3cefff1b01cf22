/*
 * Stand-in for Fast Android Networking's request error (not served on Maven Central): a failed
 * connection, an HTTP error code or a body that is not JSON.
 */
package com.androidnetworking.error;

/**
 * Unlike the library's ANError, this one carries no error code or error body.
 */
public class ANError extends Exception {

    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }
}
