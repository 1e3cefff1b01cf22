package app.recharge;

import v0.k_2;
import v0.m_2;
import v0.o_2;
import v0.t_2;

/**
 * Parses responses into a cache entry whose lifetimes are set here, not taken from the response's
 * caching headers.
 */
public class CacheRequest extends m_2<k_2> {

    private final o_2.b_2<k_2> successListener;
    private final o_2.a_2 errorListener;

    public CacheRequest(
            int method,
            String url,
            o_2.b_2<k_2> successListener,
            o_2.a_2 errorListener
    ) {
        // The error listener also goes to the superclass, but d below forwards errors to it
        // directly.
        super(method, url, errorListener);
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    @Override
    protected t_2 D(t_2 error) {
        // Call superclass so Volley keeps its internal behavior
        return super.D(error);
    }

    @Override
    protected o_2<k_2> E(k_2 response) {
        // When the parse helper returns nothing, a fresh entry is used, so the fields below are
        // always filled in.
        v0.b_2.a_2 entry = w0.e_2.e(response);

        if (entry == null) {
            entry = new v0.b_2.a_2();
        }

        long now = System.currentTimeMillis();
        entry.a = response.b;
        entry.f = now + 1;              // soft TTL
        // 24*60*60*1000 is 86,400,000 ms, which fits in an int, so the product does not overflow
        // before it is added to the long.
        entry.e = now + 24 * 60 * 60 * 1000; // hard TTL = 1 day

        // Date header
        String date = response.c.get("Date");
        // If a header is missing, that field keeps whatever value the helper returned.
        if (date != null) {
            entry.c = w0.e_2.h(date);
        }

        // Last-Modified
        String lastModified = response.c.get("Last-Modified");
        if (lastModified != null) {
            entry.d = w0.e_2.h(lastModified);
        }

        entry.g = response.c;

        return o_2.c(response, entry);
    }

    /**
     * Listeners are not null-checked, so both must be non-null.
     */
    @Override
    protected void e(k_2 response) {
        successListener.b(response);
    }

    @Override
    public void d(t_2 error) {
        errorListener.a(error);
    }
}
