package app.network;

import java.io.UnsupportedEncodingException;

import v0.k_2;
import v0.m_2;
import v0.o_2;

/**
 * Decodes the response body into a String and hands it to the listener.
 */
public class StringRequest extends  m_2<String>{

    /**
     * Guards reads of listener.
     */
    private final Object lock = new Object();
    private o_2.b_2<String> listener;

    public StringRequest( int method,String url,  o_2.b_2<String> listener,  o_2.a_2 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected o_2<String> E(k_2 response) {
        String parsed;
        try {
            // Uses the charset parsed from the response headers; an unsupported name falls back to
            // the platform default charset below.
            parsed = new String(response.b, HttpHeaderParser.parseCharset(response.c));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.b);
        }

        // The result carries cache headers parsed from the same response.
        return o_2.c(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void e(String response) {
        o_2.b_2<String> listener;
        // Copies the listener under the lock, then calls it outside the lock so the callback never
        // runs while the lock is held.
        synchronized(this.lock) {
            listener = this.listener;
        }

        // With no listener, the parsed string is dropped.
        if (listener != null) {
            listener.b(response);
        }

    }
}
