/*
 * Sends a POST with the retailer's phone number as the phone_number parameter and the session
 * token in an Authorization header. Both values are fixed at construction, and each getter builds
 * a fresh map from them.
 */
package app.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * A POST of the retailer's number with the session token ("Authorization: Token …"), the call the
 * history lists and the home balance make; a 60 s timeout and one retry, as the other screens set it.
 */
public class RetailerRequest extends StringRequest {

    private final String authToken;
    private final String phoneNumber;

    public RetailerRequest(String url, String authToken, String phoneNumber,
                           Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.authToken = authToken;
        this.phoneNumber = phoneNumber;
        // With a backoff multiplier of 1, Volley doubles the timeout on the retry: 60000 ms for
        // the first attempt, then 60000 + 60000 = 120000 ms.
        setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Token " + authToken);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("phone_number", phoneNumber);
        return params;
    }
}
