/*
 * Stand-in for Fast Android Networking (com.androidnetworking), which is not served on Maven Central:
 * only the members the app calls, written from its callers. Uploads go out through HttpURLConnection.
 */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public final class AndroidNetworking {

    private AndroidNetworking() {
    }

    /** Starts a multipart/form-data POST to the url. */
    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }
}
