/*
 * Builds Volley RequestQueues backed by a disk cache in a "volley" folder under the app's cache
 * directory. Each queue is started before it is returned. Callers either take the HurlStack
 * default or supply their own HttpStack, which is wrapped in a BasicNetwork.
 */
package app.network;

import android.content.Context;

import java.io.File;

import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;

public class RequestQueueFactory {

    /**
     * Same as newRequestQueue with a null stack, so HurlStack is used.
     */
    public static RequestQueue newDefaultRequestQueue(Context context) {
        return newRequestQueue(context, null);
    }

    private static RequestQueue createRequestQueue(Context context, Network network) {
        // Uses the application context, so the cache supplier holds no reference to a
        // shorter-lived context passed in.
        Context appContext = context.getApplicationContext();
        DiskBasedCache.FileSupplier cacheDirSupplier = new DiskBasedCache.FileSupplier() {
            private File cacheDir = null;
            @Override
            public File get() {
                // The directory is resolved on the first get() and then reused.
                if (cacheDir == null) {
                    cacheDir = new File(appContext.getCacheDir(), "volley");
                }
                return cacheDir;
            }
        };

        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDirSupplier), network);
        // The queue is started here, so callers can add requests as soon as they receive it.
        queue.start();
        return queue;
    }

    public static RequestQueue newRequestQueue(Context context, HttpStack stack) {
        // A null stack falls back to HurlStack.
        return createRequestQueue(context, stack == null ?
                new BasicNetwork(new HurlStack()) : new BasicNetwork(stack));
    }
}
