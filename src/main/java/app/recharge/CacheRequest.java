/*
 * A Volley request that hands the raw NetworkResponse to its listener and caches every response
 * for one day, whatever the server's cache headers say. The soft TTL expires one millisecond after
 * storing, so a later request is answered from the cache first and then refreshed from the
 * network. Because of this, the success listener may be called twice for one request. Errors skip
 * the superclass listener and go straight to the stored error listener.
 */
package app.recharge;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

public class CacheRequest extends Request<NetworkResponse> {

    private final Response.Listener<NetworkResponse> successListener;
    private final Response.ErrorListener errorListener;

    public CacheRequest(
            int method,
            String url,
            Response.Listener<NetworkResponse> successListener,
            Response.ErrorListener errorListener
    ) {
        // The error listener also goes to the superclass, but deliverError below forwards errors to it
        // directly.
        super(method, url, errorListener);
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError error) {
        // Call superclass so Volley keeps its internal behavior
        return super.parseNetworkError(error);
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // parseCacheHeaders returns null when the headers forbid caching. A new entry replaces the
        // null so that the response is cached anyway.
        Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);

        if (entry == null) {
            entry = new Cache.Entry();
        }

        long now = System.currentTimeMillis();
        entry.data = response.data;
        entry.softTtl = now + 1;              // soft TTL
        // The hard TTL is 86,400,000 ms. After that time the cached copy is no longer used.
        entry.ttl = now + 24 * 60 * 60 * 1000; // hard TTL = 1 day

        // Date header
        String date = response.headers.get("Date");
        if (date != null) {
            entry.serverDate = HttpHeaderParser.parseDateAsEpoch(date);
        }

        // Last-Modified
        String lastModified = response.headers.get("Last-Modified");
        if (lastModified != null) {
            entry.lastModified = HttpHeaderParser.parseDateAsEpoch(lastModified);
        }

        entry.responseHeaders = response.headers;

        // Passing the entry here makes Volley store it in its cache under this request's cache
        // key.
        return Response.success(response, entry);
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        successListener.onResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        errorListener.onErrorResponse(error);
    }
}
