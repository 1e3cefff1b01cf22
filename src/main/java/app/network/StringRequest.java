/*
 * A Volley request that decodes the response body into a String using the charset named in the
 * headers, then passes it to a listener. The listener is read under a private lock and called
 * outside it.
 */
package app.network;

import java.io.UnsupportedEncodingException;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

public class StringRequest extends  Request<String>{

    private final Object lock = new Object();
    private Response.Listener<String> listener;

    public StringRequest( int method,String url,  Response.Listener<String> listener,  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // If the named charset is unsupported, the body is decoded with the platform default
            // charset.
            parsed = new String(response.data);
        }

        // The cache entry is derived from the response headers.
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        Response.Listener<String> listener;
        // Copies the listener under the lock, then calls it after the lock is released.
        synchronized(this.lock) {
            listener = this.listener;
        }

        // With a null listener, the parsed response is dropped.
        if (listener != null) {
            listener.onResponse(response);
        }

    }
}
