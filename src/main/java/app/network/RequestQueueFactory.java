package app.network;

import android.content.Context;

import java.io.File;

import v0.h_2;
import v0.n_2;

public class RequestQueueFactory {

    /**
     * Same as newRequestQueue with a null stack, so DefaultHttpStack is used.
     */
    public static n_2 newDefaultRequestQueue(Context context) {
        return newRequestQueue(context, null);
    }

    private static n_2 createRequestQueue(Context context, h_2 network) {
        // Keeps the application context so the queue holds no reference to a shorter-lived
        // context.
        Context appContext = context.getApplicationContext();
        DiskCache.CacheProvider cacheShim = new DiskCache.CacheProvider() {
            private File cacheDir = null;
            @Override
            public File get() {
                // Resolved on first get and reused after that, as a "volley" folder under the app
                // cache directory.
                if (cacheDir == null) {
                    cacheDir = new File(appContext.getCacheDir(), "volley");
                }
                return cacheDir;
            }
        };

        n_2 queue = new n_2(new DiskCache(cacheShim), network);
        queue.g();
        return queue;
    }

    public static n_2 newRequestQueue(Context context, HttpStack stack) {
        // A null stack falls back to DefaultHttpStack.
        return createRequestQueue(context, stack == null ?
                new HttpStackNetwork(new DefaultHttpStack()) : new HttpStackNetwork(stack));
    }
}
