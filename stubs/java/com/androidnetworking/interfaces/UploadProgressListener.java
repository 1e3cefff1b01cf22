/*
 * Stand-in for Fast Android Networking's upload progress listener (not served on Maven Central);
 * called on the main thread.
 */
package com.androidnetworking.interfaces;

public interface UploadProgressListener {

    void onProgress(long bytesUploaded, long totalBytes);
}
