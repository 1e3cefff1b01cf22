/*
 * Keeps the running Application as a static instance and owns one Volley queue that all screens
 * share through addToRequestQueue.
 */
package galrerel.teletalkretailerapp.common;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.network.RequestQueueFactory;

/**
 * The application: holds the one Volley queue every screen adds its requests to.
 */
public class AppController extends Application {

    /**
     * Set in onCreate; getInstance returns null before the application has been created.
     */
    private static AppController instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // The queue is built on the first add and reused for every later request.
        if (requestQueue == null) {
            requestQueue = RequestQueueFactory.newDefaultRequestQueue(this);
        }
        requestQueue.add(request);
    }
}
