/*
 * Runs one authorized Volley request and shows the list it answers. Subclasses call setupScreen
 * from onCreate with their views; it wires the toolbar, reads the saved phone number and starts
 * fetch, which pull to refresh repeats. fetch builds the request from method() and url(), adding
 * the token header and phone_number parameter. The answer goes through handleResponse, which
 * dispatches on status and calls parse, or through handleError. Every path except a 403 ends in
 * done, which hides the progress UI and calls show.
 */
package galrerel.teletalkretailerapp.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import app.network.StringRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.common.AppController;

import app.recharge.AppUtils;
import app.recharge.VolleyErrorHandler;

/**
 * A screen that lists what one server call answers for the logged-in retailer: toolbar with Up, pull to
 * refresh, progress bar, and the empty view when there is nothing. A 403 logs out; any other status but
 * 200 shows the server's message. The campaign, commission and free offer screens build on it.
 */
abstract class ServerListActivity<T> extends AppCompatActivity {

    /**
     * These views and errorHandler stay null until setupScreen runs, and fetch and done use them,
     * so setupScreen must come before any fetch.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar progressBar;
    private View rootLayout;
    private VolleyErrorHandler errorHandler;

    /**
     * Stays "" until setupScreen reads the saved number, so url() implementations must not be
     * called earlier.
     */
    protected String phoneNumber = "";

    /** The call: Request.Method.GET of its URL, or POST with the retailer's number as phone_number. */
    protected abstract int method();

    protected abstract String url();

    /** The items of a status 200 answer. */
    protected abstract List<T> parse(JSONObject answer) throws JSONException;

    /** Shows the items, or the empty view when there are none. */
    protected abstract void show(List<T> items);

    protected void setupScreen(Toolbar toolbar, int title, SwipeRefreshLayout swipeRefreshLayout,
                               ProgressBar progressBar, View rootLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        errorHandler = new VolleyErrorHandler(this);
        // Every "+" is removed, so a saved "+12345" becomes "12345"; a missing entry leaves "".
        phoneNumber = AppUtils.getPreferences(this, "userDetails").getString("phoneNumber", "").replace("+", "");

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }

        AppUtils.setSwipeRefreshColors(this, swipeRefreshLayout);
        // Each pull to refresh runs fetch again, sending a fresh request.
        swipeRefreshLayout.setOnRefreshListener(this::fetch);

        // The first load runs as soon as the screen is set up.
        fetch();
    }

    private void fetch() {
        progressBar.setVisibility(View.VISIBLE);

        // When offline no request is sent; done with an empty list stops the spinners and shows
        // the empty view.
        if (!AppUtils.isNetworkAvailable(this)) {
            done(Collections.emptyList());
            AppUtils.showNoInternetSnackbar(rootLayout);
            return;
        }

        // The token is read on every fetch, so a token saved by a new login is picked up; it is ""
        // if none is stored.
        String token = AppUtils.getPreferences(this, "authToken").getString("token", "");

        AppController.getInstance().addToRequestQueue(new StringRequest(method(), url(), this::handleResponse, this::handleError) {
            @Override
            public Map<String, String> getHeaders() {
                // Sends "Authorization: Token <token>" on every call.
                return Collections.singletonMap("Authorization", "Token " + token);
            }

            @Override
            protected Map<String, String> getParams() {
                // The retailer's number as phone_number, the parameter a POST call carries as the
                // method() contract describes.
                return Collections.singletonMap("phone_number", phoneNumber);
            }
        });
    }

    private void handleResponse(final String response) {
        // Starts empty, so a non-200 answer or a parse that throws still ends with the empty view.
        List<T> items = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(response);

            // A missing or non-integer status throws JSONException and goes to the generic toast.
            if (jsonObject.getInt("status") == 200) {
                items = parse(jsonObject);
            } else if (jsonObject.getInt("status") == 403) {
                // A 403 drops the stored token and opens LoginActivity on a fresh task that clears
                // the back stack.
                AppUtils.getPreferences(this, "authToken").edit().clear().apply();

                Intent intent = new Intent(this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Returning here skips done, so show is not called on this path.
                return;
            } else {
                // A missing "message" throws JSONException and falls through to the generic toast
                // instead.
                Toast.makeText(this, "" + jsonObject.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // If parse throws, items is never reassigned, so the screen shows the empty view after
            // this toast.
            Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
        }

        done(items);
    }

    private void handleError(final VolleyError error) {
        // The list is emptied before the handler reports the Volley error.
        done(Collections.emptyList());
        errorHandler.handleError(error);
    }

    /**
     * Single end point for all finishing paths but 403: both spinners stop, then the subclass
     * shows the items.
     */
    private void done(final List<T> items) {
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        show(items);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow acts like Back; other items return false so they are not consumed
        // here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
