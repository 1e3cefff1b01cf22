/*
 * Stand-in for Fast Android Networking's request and its multipart builder (not served on Maven
 * Central): only the members the app calls, written from its callers. The upload is a real
 * multipart/form-data POST through HttpURLConnection on a background thread; progress and the
 * answer are delivered on the main thread.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ANRequest {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final MultiPartBuilder builder;
    private UploadProgressListener progressListener;

    private ANRequest(MultiPartBuilder builder) {
        this.builder = builder;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        progressListener = listener;
        return this;
    }

    /** Sends the request on a background thread and hands the JSON answer to the listener on the main thread. */
    public void getAsJSONObject(JSONObjectRequestListener listener) {
        new Thread(() -> {
            try {
                JSONObject answer = new JSONObject(send());
                MAIN.post(() -> listener.onResponse(answer));
            } catch (Exception e) {
                ANError error = e instanceof ANError ? (ANError) e : new ANError(e);
                MAIN.post(() -> listener.onError(error));
            }
        }, "upload-" + builder.tag).start();
    }

    private String send() throws IOException, ANError {
        String boundary = UUID.randomUUID().toString();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Map.Entry<String, String> field : builder.fields.entrySet()) {
            part(body, boundary, "name=\"" + field.getKey() + "\"", null);
            body.write(field.getValue().getBytes(StandardCharsets.UTF_8));
        }
        for (Map.Entry<String, File> file : builder.files) {
            String name = file.getValue().getName();
            String type = URLConnection.guessContentTypeFromName(name);
            part(body, boundary, "name=\"" + file.getKey() + "\"; filename=\"" + name + "\"",
                    type == null ? "application/octet-stream" : type);
            body.write(Files.readAllBytes(file.getValue().toPath()));
        }
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));

        HttpURLConnection connection = (HttpURLConnection) new URL(builder.url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            for (Map.Entry<String, String> header : builder.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            connection.setFixedLengthStreamingMode(body.size());
            try (OutputStream out = connection.getOutputStream()) {
                body.writeTo(out);
            }
            // The stub reports progress once, after the whole body is sent, as total of total; the
            // library calls onProgress repeatedly while the bytes go out.
            if (progressListener != null) {
                long total = body.size();
                MAIN.post(() -> progressListener.onProgress(total, total));
            }
            int code = connection.getResponseCode();
            // The ANError here holds only the message; in the library it also carries the HTTP
            // code and the response body.
            if (code >= 400) throw new ANError("HTTP " + code);
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void part(ByteArrayOutputStream body, String boundary, String disposition, String type) throws IOException {
        String head = (body.size() == 0 ? "" : "\r\n") + "--" + boundary + "\r\n"
                + "Content-Disposition: form-data; " + disposition + "\r\n"
                + (type == null ? "" : "Content-Type: " + type + "\r\n") + "\r\n";
        body.write(head.getBytes(StandardCharsets.UTF_8));
    }

    /** Collects the parts, headers and tag of a multipart upload. */
    public static class MultiPartBuilder {
        private final String url;
        private final Map<String, String> fields = new LinkedHashMap<>();
        private final List<Map.Entry<String, File>> files = new ArrayList<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        private Object tag;
        private Priority priority;

        public MultiPartBuilder(String url) {
            this.url = url;
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            fields.put(key, value);
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            files.add(new AbstractMap.SimpleEntry<>(key, file));
            return this;
        }

        public MultiPartBuilder addMultipartFileList(String key, List<File> fileList) {
            for (File file : fileList) addMultipartFile(key, file);
            return this;
        }

        public MultiPartBuilder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        /**
         * The tag only names the upload thread; the library also uses it to cancel requests by
         * tag.
         */
        public MultiPartBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * The priority is stored but never read, because each upload gets its own thread; the
         * library queues requests by priority.
         */
        public MultiPartBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
