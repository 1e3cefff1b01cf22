/*
 * Shows a paged, filterable list of activity reports and lets the user file a new report with a
 * description, photos and the stored device location. onCreate binds the views, reads the saved
 * phone number, token and coordinates, and calls fetchReports(true) for page 1. The scroll
 * listener raises pageNumber and calls fetchReports(false) for later pages, while the zone
 * spinner, the four phone-number fields and a successful submit each reload from page 1. A bottom
 * sheet collects camera and gallery images into selectedImages, which buildDocumentFiles turns
 * into files for the multipart upload in submitReport. pageNumber, loadingMore and allPagesLoaded
 * are shared between fetchReports, handleLoadFailure and the scroll listener, so a change to one
 * path must keep the others in step.
 */
package galrerel.teletalkretailerapp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import app.network.StringRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.common.AppController;

import app.adapter.ImageAdapter;
import app.adapter.ReportAdapter;

import app.databinding.CheckInLayoutBinding;
import app.databinding.DescriptionFormBinding;

import app.listener.ImageChangeListener;

import retail.model.UserProfile;

import app.recharge.AppUtils;
import app.recharge.CacheRequest;
import app.recharge.EndlessScrollListener;
import app.recharge.VolleyErrorHandler;

/**
 * Passes itself to each ImageAdapter it builds as the ImageChangeListener; onImagesChanged only
 * switches between the placeholder and the grid.
 */
public class ReportSubmissionActivity extends AppCompatActivity implements ImageChangeListener {

    private CheckInLayoutBinding binding;

    /**
     * Binding of the most recently opened bottom sheet; each showBottomSheet call replaces it.
     * refreshImageGrid and updateImageVisibility use it, so they assume a sheet has been opened
     * first.
     */
    private DescriptionFormBinding sheetBinding;

    /**
     * Empty until loadUserInfo and loadDeviceLocation fill them; validateAndSubmit refuses to
     * submit while either coordinate is still empty.
     */
    private String phoneNumber = "", authToken = "", latitude = "", longitude = "";

    private VolleyErrorHandler errorHandler;

    /**
     * Thumbnail from the last camera result; onSheetDismissed sets it back to null.
     */
    private Bitmap capturedBitmap;

    /**
     * Scaled images for the open sheet, kept in the order they were added; buildDocumentFiles
     * numbers the files by this order, and onSheetDismissed empties the list.
     */
    private List<Bitmap> selectedImages;

    private BottomSheetDialog bottomSheetDialog;

    private LinearLayoutManager layoutManager;

    private ReportAdapter reportAdapter;

    /**
     * "0" means no zone filter, and fetchReports then leaves zone_id out of the URL.
     */
    private String zoneId = "0";

    /**
     * Phone-number filters typed into the four text fields; an empty value leaves that parameter
     * out of the list URL.
     */
    private String inchargeNumber = "", officerNumber = "", dealerNumber = "", srNumber = "";

    /**
     * True from the moment onLoadMore schedules a page until that page's answer or failure
     * arrives; isLoading reports it to the scroll listener.
     */
    private boolean loadingMore  = false;

    /**
     * Set once the fetched page reaches total_pages; isLastPage reports it so that no further page
     * is requested.
     */
    private boolean allPagesLoaded = false;

    /**
     * 1-based number of the page being requested. onLoadMore raises it, fetchReports(true) resets
     * it to 1, and handleLoadFailure lowers it again when a next page fails.
     */
    private int pageNumber = 1;
    private int totalPages = 0;


    /**
     * Stops the scrolling parent from taking touches while the finger is on the description field,
     * so the field can scroll its own text. The parent gets touches back on ACTION_UP. Returning
     * false lets the field still handle the event as usual.
     */
    private static boolean preventParentIntercept(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        int action = event.getAction();
        // Masking removes the pointer-index bits, so multi-touch action codes still compare as
        // their plain action.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return false;
    }


    private void setupListeners() {
        setupExpandToggle();
        setupNewReportClick();
    }


    /**
     * Builds a new ImageAdapter and a four-column grid on every call, so the grid shows the whole
     * list again after each camera or gallery result.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshImageGrid(List<Bitmap> bitmaps) {
        updateImageVisibility(bitmaps);

        ImageAdapter adapter = new ImageAdapter(bitmaps, this);
        sheetBinding.imageRecyclerView.setLayoutManager(
                new GridLayoutManager(this, 4)
        );

        sheetBinding.imageRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns null when the content resolver cannot read the image; addImageFromUri then adds
     * nothing for that URI.
     */
    private Bitmap loadBitmap(Uri uri) {
        try {
            return MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
        } catch (IOException e) {
            return null;
        }
    }

    private void bindViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_submission);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.report_submission);
        }

    }

    private void initAdapters() {
        errorHandler = new VolleyErrorHandler(this);
        selectedImages = new ArrayList<>();
        reportAdapter = new ReportAdapter(this);
    }

    /**
     * Every plus sign is stripped when the stored number starts with one. For example "+123"
     * becomes "123" for the query string, and submitReport puts the plus back in front for
     * user_number.
     */
    private void loadUserInfo() {
        phoneNumber = AppUtils.getPreferences(this, "userDetails")
                .getString("phoneNumber", "");

        if (phoneNumber.startsWith("+")) {
            phoneNumber = phoneNumber.replace("+", "");
        }

        authToken = AppUtils.getPreferences(this, "authToken")
                .getString("token", "");
    }

    /**
     * After the two AppUtils calls, the coordinates are read from whatever the deviceLocation
     * preferences hold at that moment; a missing key gives an empty string.
     */
    private void loadDeviceLocation() {
        AppUtils.requestLocationSettings(this);

        AppUtils.saveLastKnownLocation(this);

        latitude = AppUtils.getPreferences(this, "deviceLocation").getString("latitude", "");
        longitude = AppUtils.getPreferences(this, "deviceLocation").getString("longitude", "");
    }

    private void setupProgressBar() {
        ViewCompat.setElevation(binding.progressBar, 2f);
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(reportAdapter);

    }

    /**
     * Requests one page of reports using the current filters. With clearExisting true, the page is
     * reset to 1 and the result goes to the adapter with the flag true. With false, the page that
     * onLoadMore already numbered is requested and its rows go in with the flag false. Failures go
     * through handleLoadFailure, which for a next page also undoes the page increment.
     */
    private void fetchReports(boolean clearExisting) {
        setProgressBarHidden(false);

        if (clearExisting) {
            // A reload (new filter or new report) starts again from page 1.
            pageNumber = 1;
        }

        // With no network, the rows and views already shown are left unchanged; only a next-page
        // request needs its counters restored.
        if (!AppUtils.isNetworkAvailable(this)) {
            setProgressBarHidden(true);
            AppUtils.showNoInternetSnackbar(binding.rootLayout);
            if (!clearExisting) {
                // Nothing is sent: the next scroll asks for this page again.
                handleLoadFailure(false);
            }
            return;
        }

        // StandardCharsets is not available below KitKat, so older versions look the same charsets
        // up by name.
        Charset utf8Charset = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                ? java.nio.charset.Charset.forName("UTF-8")
                : StandardCharsets.UTF_8;
        Charset isoCharset = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                ? java.nio.charset.Charset.forName("ISO-8859-1")
                : StandardCharsets.ISO_8859_1;

        // Phone number and page are always sent, for example page=3 for the third page; the
        // optional filters follow.
        String url = "https://api.example/telepay/activity_report/list/v1/?phone_number=" + phoneNumber + "&page=" + pageNumber;

        // Added only when a zone is picked, for example zone_id=12; "0" means every zone.
        if (!zoneId.equals("0")) {
            url += "&zone_id=" + zoneId;
        }

        if (!inchargeNumber.isEmpty()) {
            // Each number filter is URI-encoded and sent after the literal prefix 88; an empty
            // field sends no parameter.
            url += "&incharge_number=" + "88" + Uri.encode(inchargeNumber);
        }

        if (!officerNumber.isEmpty()) {
            url += "&officer_number=" + "88" + Uri.encode(officerNumber);
        }

        if (!dealerNumber.isEmpty()) {
            url += "&dealer_number=" + "88" + Uri.encode(dealerNumber);
        }

        if (!srNumber.isEmpty()) {
            url += "&sr_number=" + "88" + Uri.encode(srNumber);
        }

        Request<String> request = new StringRequest(Request.Method.GET, url, response -> {
            try {
                // The body arrives decoded as ISO-8859-1; decode it again as UTF-8
                String responseBody = new String(response.getBytes(isoCharset), utf8Charset);
                JSONObject body = new JSONObject(responseBody);

                // Success and failure are read from the status field in the JSON body, not from
                // the HTTP code.
                if (body.getInt("status") == 200) {
                    setProgressBarHidden(true);

                    // total_pages decides whether a progress row follows the rows and when
                    // allPagesLoaded becomes true.
                    totalPages = body.getInt("total_pages");

                    if (clearExisting) {
                        // A fresh load clears loadingMore as well, since a scheduled next page may
                        // have set it before the filter changed.
                        loadingMore = false;
                        List<UserProfile> userProfileList = parseReports(body);

                        setProgressBarHidden(true);

                        reportAdapter.addItems(userProfileList, true);

                        // Example: with totalPages 3 on page 1, a progress row is shown and paging
                        // stays open; with totalPages 1 the list is marked complete.
                        if (pageNumber < totalPages) {
                            allPagesLoaded = false;
                            reportAdapter.showProgress();
                        } else {
                            allPagesLoaded = true;
                        }
                    } else {
                        // removeProgress pairs with the showProgress call made after the previous
                        // page and runs before the new rows are added.
                        reportAdapter.removeProgress();

                        loadingMore = false;

                        List<UserProfile> userProfileList = parseReports(body);

                        reportAdapter.addItems(userProfileList, false);

                        // Example: page 2 of 3 shows another progress row, and page 3 of 3 marks
                        // the list complete.
                        if (pageNumber != totalPages) {
                            reportAdapter.showProgress();
                        } else {
                            allPagesLoaded = true;
                        }
                    }

                } else if (body.getInt("status") == 403) {
                    setProgressBarHidden(true);

                    // The stored token is cleared and LoginActivity opens in a new task with the
                    // old task cleared, so the user must sign in again.
                    AppUtils.getPreferences(this, "authToken").edit().clear().apply();
                    startActivity(new Intent(ReportSubmissionActivity.this, LoginActivity.class)
                            .addFlags((Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)));
                } else if (body.getInt("status") == 404) {
                    // 404 and any other status take the failure path: a next page is undone, and a
                    // fresh load shows the empty-state image instead of the list.
                    handleLoadFailure(clearExisting);

                    Toast.makeText(this, "" + body.getString("message"), Toast.LENGTH_SHORT).show();
                } else {
                    handleLoadFailure(clearExisting);

                    Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                // Reached by a malformed body or by a missing status or total_pages field, because
                // getInt throws for a missing key.
                handleLoadFailure(clearExisting);

                Toast.makeText(ReportSubmissionActivity.this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }

        }, error -> {
            // Network and HTTP errors reported by Volley take the same failure path before the
            // shared error handler reports them.
            handleLoadFailure(clearExisting);

            errorHandler.handleError(error);
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The saved token is sent in the form "Token <value>" on every list request.
                headers.put("Authorization", "Token " + authToken);
                return headers;
            }
        };

        // Sets a 60-second initial timeout, at most one retry, and a backoff multiplier of 1.0.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Turns each element of data into a UserProfile. Fields that are absent or JSON null become
     * empty strings. Any exception ends the loop and returns the reports parsed so far, so the
     * failing element and all after it are left out.
     */
    private List<UserProfile> parseReports(JSONObject response) {
        List<UserProfile> reportList = new ArrayList<>();

        try {
            JSONArray responseJsonArray;
            // A null or missing data array gives an empty list, so a page with no rows is not
            // treated as an error here.
            if (response.isNull("data")) {
                responseJsonArray = new JSONArray();
            } else {
                responseJsonArray = response.getJSONArray("data");
            }


            for (int index = 0; index < responseJsonArray.length(); index++) {
                JSONObject item = responseJsonArray.getJSONObject(index);

                JSONArray documentArray;

                if (item.isNull("activity_documents")) {
                    documentArray = new JSONArray();
                } else {
                    documentArray = item.getJSONArray("activity_documents");
                }

                // Gson maps the document array from its JSON text; the TypeToken keeps the element
                // type List<ActivityDocument> available at runtime.
                Gson gson = new Gson();
                Type type = new TypeToken<List<UserProfile.ActivityDocument>>() {}.getType();

                ArrayList<UserProfile.ActivityDocument> activityDocumentList = gson.fromJson(documentArray.toString(), type);

                UserProfile report = new UserProfile(item.isNull("address") ? "" : item.getString("address"),

                        item.isNull("description") ? "" : item.getString("description"),

                        item.isNull("full_name") ? "" : item.getString("full_name"),

                        item.isNull("user_number") ? "" : item.getString("user_number"),

                        item.isNull("get_zone") ? "" : item.getString("get_zone"),

                        item.isNull("sr_number") ? "" : item.getString("sr_number"),

                        item.isNull("dealer_number") ? "" : item.getString("dealer_number"),

                        item.isNull("officer_number") ? "" : item.getString("officer_number"),

                        item.isNull("zonal_incharge_number") ? "" : item.getString("zonal_incharge_number"),

                        item.isNull("admin_number") ? "" : item.getString("admin_number"),

                        item.isNull("route_name") ? "" : item.getString("route_name"),

                        item.isNull("user_type") ? "" : item.getString("user_type"),

                        item.isNull("created_at") ? "" : item.getString("created_at"),

                        activityDocumentList);

                reportList.add(report);

                // The list replaces the empty-state image as soon as one report is parsed; with
                // zero rows these views keep their current state.
                binding.imageView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);

            }
        } catch (Exception ignored) {}

        return reportList;
    }

    /**
     * Hooks paging into the list. onLoadMore advances the page and schedules fetchReports(false),
     * while isLastPage and isLoading expose allPagesLoaded and loadingMore to
     * EndlessScrollListener.
     */
    private void setupScrollListener() {
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            protected void onLoadMore() {
                // loadingMore is set before the one-second delay so that isLoading() blocks
                // repeated triggers while waiting. The page's answer (or a reload) sets it back
                // to false.
                loadingMore = true;

                // The page number goes up at once, so the delayed request asks for the next page;
                // handleLoadFailure subtracts it again if that request fails.
                pageNumber++;

                // The Handler is bound to the looper of the calling thread, which is the main
                // thread where RecyclerView scroll callbacks run.
                new Handler().postDelayed(() -> fetchNextPage(), 1000);
            }

            private void fetchNextPage() {
                fetchReports(false);
            }

            @Override
            public boolean isLastPage() {
                return allPagesLoaded;
            }

            @Override
            public boolean isLoading() {
                return loadingMore;
            }
        });
    }

    private void setupNewReportClick() {
        binding.fabCheckInBtn.setOnClickListener(this::onNewReportClick);
    }

    /**
     * Runs after every showBottomSheet call, because each call creates a new dialog and new views
     * that need their own listeners.
     */
    private void setupBottomSheetListeners(DescriptionFormBinding sheetBinding) {
        setupCameraClick(sheetBinding);
        setupGalleryClick(sheetBinding);
        setupSubmitClick(sheetBinding);
        setupDismissListener();
    }

    private void setupCameraClick(DescriptionFormBinding sheetBinding) {
        sheetBinding.cameraFab.setOnClickListener(this::onCameraButtonClick);
    }

    private void setupGalleryClick(DescriptionFormBinding sheetBinding) {
        sheetBinding.galleryFab.setOnClickListener(this::onGalleryButtonClick);
    }

    private void setupSubmitClick(DescriptionFormBinding sheetBinding) {
        sheetBinding.checkInFab.setOnClickListener(v -> onSubmitButtonClick(sheetBinding, v));
    }

    private void setupDismissListener() {
        bottomSheetDialog.setOnDismissListener(this::onSheetDismissed);
    }

    /**
     * On API 23 and later, when the camera permission is denied, it is requested with code 199 and
     * onRequestPermissionsResult opens the camera if it is granted. Otherwise the camera opens at
     * once.
     */
    private void requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 199);
        } else {
            launchCamera();
        }
    }

    @SuppressLint("IntentReset")
    private void requestStoragePermission() {
        // Only WRITE_EXTERNAL_STORAGE is checked. When it is missing, read and write are requested
        // together under code 399, plus ACCESS_MEDIA_LOCATION on Android 10 and later, which that
        // platform requires before it exposes the EXIF location that addImageFromUri checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            requestPermissions((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 399);
        } else {
            pickImages();
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    private void launchCamera() {
        // Without an output URI, ACTION_IMAGE_CAPTURE returns only a small thumbnail in the data
        // extra, which loadCapturedImage reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // When no app can handle the intent, nothing happens and no message is shown.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 299);
        }
    }

    @SuppressLint({"IntentReset", "QueryPermissionsNeeded"})
    private void pickImages() {
        // Result code 499 routes the answer to the gallery branch of onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        intent.setType("image/*");

        // Only set EXTRA_ALLOW_MULTIPLE if Android version >= 10
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 499);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListener() {
        sheetBinding.descriptionEditText.setOnTouchListener(ReportSubmissionActivity::preventParentIntercept);
    }

    /**
     * For a fresh load, the list is hidden and the empty-state image is shown. For a next page,
     * the counters are restored: for example, a failed page 4 sets pageNumber back to 3, so the
     * next scroll requests page 4 again.
     */
    private void handleLoadFailure(boolean clearExisting) {
        setProgressBarHidden(true);
        if (!clearExisting) {
            // A next page that failed keeps the rows shown; the next scroll asks for it again.
            loadingMore = false;
            pageNumber--;
            return;
        }
        binding.recyclerView.setVisibility(View.GONE);
        binding.imageView.setVisibility(View.VISIBLE);
    }

    private void setupExpandToggle() {
        binding.arrowBtn.setOnClickListener(this::onExpandToggleClick);
    }

    private void setupFilters() {
        fetchZones();
        setupTextWatchers();
    }

    /**
     * Loads the zone list and fills the spinner only when the status is 200. The response arrives
     * as raw bytes, which are decoded here directly as UTF-8.
     */
    private void fetchZones() {

        Charset utf8Charset = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                ? java.nio.charset.Charset.forName("UTF-8")
                : StandardCharsets.UTF_8;

        Request<NetworkResponse> request = new CacheRequest(Request.Method.GET, "https://api.example/telepay/zone/list/v1/", response -> {
            try {
                String responseBody = new String(response.data, utf8Charset);
                JSONObject responseJsonObject = new JSONObject(responseBody);

                if (responseJsonObject.getInt("status") == 200) {
                    populateZones(responseJsonObject);

                } else if (responseJsonObject.getInt("status") == 403) {
                    AppUtils.getPreferences(this, "authToken").edit().clear().apply();
                    // A 403 clears the stored token and sends the user to LoginActivity, as in
                    // fetchReports.
                    startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                } else if (responseJsonObject.getInt("status") == 404) {
                    Toast.makeText(this, "" + responseJsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
            }

        }, error -> {
            errorHandler.handleError(error);

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Token " + authToken);
                return headers;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * The first spinner entry is the select-zone prompt and maps to zoneId "0"; each later name
     * maps to its id through zoneIds. When two zones share a name, both names appear but the map
     * keeps only the later id.
     */
    private void populateZones(JSONObject response) {
        List<String> zoneNames = new ArrayList<>();
        HashMap<String, Integer> zoneIds = new HashMap<>();

        try {
            zoneNames.add(getString(R.string.select_zone));
            JSONArray jsonArray;

            if (response.isNull("data")) {
                jsonArray = new JSONArray();
            } else {
                jsonArray = response.getJSONArray("data");
            }

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject zone = jsonArray.getJSONObject(i);
                zoneNames.add(zone.getString("name"));
                zoneIds.put(zone.getString("name"), zone.getInt("id"));
            }

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, zoneNames);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.zoneSpinner.setAdapter(arrayAdapter);
            binding.zoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    String value = String.valueOf(parentView.getItemAtPosition(position));

                    if (!value.equals(getString(R.string.select_zone))) {
                        // Example: picking a zone whose id is 12 sets zoneId to "12" before the
                        // reload.
                        zoneId = String.valueOf(zoneIds.get(value));
                    } else {
                        zoneId = "0";
                    }

                    // Any selection change reloads from page 1 with the new zone filter.
                    fetchReports(true);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {

                }
            });

        } catch (JSONException e) {
            Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Each character typed or deleted in any of the four fields starts its own fetchReports(true),
     * so the list follows the field text as it changes.
     */
    private void setupTextWatchers() {
        binding.inchargePhoneNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inchargeNumber = String.valueOf(s);
                fetchReports(true);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.officerPhoneNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                officerNumber = String.valueOf(s);
                fetchReports(true);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.dealerPhoneNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dealerNumber = String.valueOf(s);
                fetchReports(true);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.srPhoneNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                srNumber = String.valueOf(s);
                fetchReports(true);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    private void onUploadProgress(long bytesUploaded, long totalBytes) {}


    /**
     * Builds a new dialog and a new binding on each call and stores them in the fields, replacing
     * those from the previous sheet.
     */
    private void showBottomSheet() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);

        sheetBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.report_submission_bottom_sheet, null, false);
        bottomSheetDialog.setContentView(sheetBinding.getRoot());

        // setContentView must run first so the root has the dialog's sheet container as its
        // parent, which is where BottomSheetBehavior is found. The 1000 dp peek height is
        // converted with the screen density, for example to 3000 px at density 3.
        BottomSheetBehavior.from((View) sheetBinding.getRoot().getParent()).setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1000.0f, getResources().getDisplayMetrics()));

        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        }

        // Listeners go onto the new binding only after the sheet is shown.
        setupTouchListener();
        setupBottomSheetListeners(sheetBinding);
    }

    /**
     * Runs for any dismissal, including the one requested by validateAndSubmit, and drops the
     * images gathered for that sheet.
     */
    private void onSheetDismissed(DialogInterface dialog) {
        capturedBitmap = null;
        selectedImages.clear();
    }

    /**
     * createBitmap with filtering applies the rotation matrix; a turn of 90 or 270 degrees swaps
     * width and height.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private Bitmap scaleBitmap(Bitmap bitmap) {
        // Every image is forced to 350 by 350 pixels without keeping its aspect ratio; for
        // example, a 4000 by 3000 photo is squeezed into a square.
        return Bitmap.createScaledBitmap(bitmap, 350, 350, true);
    }

    /**
     * Resolves the file path through the media store and reads EXIF orientation, capture time and
     * GPS. A rotated, scaled copy is added only when the photo has a capture time and non-zero
     * coordinates. Any exception, such as an unreadable path, skips the image without a message.
     */
    private void addImageFromUri(Uri uri) {
        try {
            if (uri != null && uri.getPath() != null) {
                String path = getRealPathFromUri(uri);

                File file = new File(path);
                ExifInterface exifInterface = new ExifInterface(file);

                String orientation = exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION);
                Long dateTime = exifInterface.getDateTime();
                double[] latLong = exifInterface.getLatLong();

                double latitude = 0, longitude = 0;

                if (latLong != null) {
                    latitude = latLong[0];
                    longitude = latLong[1];
                }

                // Only photos carrying a capture time and a GPS position are accepted
                if (dateTime == null || latitude == 0 || longitude == 0) {
                    // A coordinate of exactly 0 on either axis counts as missing here, the same as
                    // having no GPS tag at all.
                    Toast.makeText(this, "" + getString(R.string.image_not_acceptable), Toast.LENGTH_SHORT).show();

                } else if (loadBitmap(uri) != null) {
                    Bitmap bitmap = loadBitmap(uri);

                    // The raw EXIF orientation text is turned into an int for correctOrientation;
                    // any value other than the three rotation cases leaves the bitmap as it is.
                    bitmap = correctOrientation(AppUtils.parseIntSafe(orientation), bitmap);

                    selectedImages.add(scaleBitmap(bitmap));
                }
            }
        } catch (Exception ignored) {}
    }


    /**
     * Undoes only the three plain rotations; for example, ORIENTATION_ROTATE_90 turns the bitmap
     * 90 degrees clockwise. Normal, undefined and mirrored orientations return the same bitmap.
     */
    private Bitmap correctOrientation(int orientation, Bitmap bitmap) {
        float angle = 0;

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90 -> angle = 90;
            case ExifInterface.ORIENTATION_ROTATE_180 -> angle = 180;
            case ExifInterface.ORIENTATION_ROTATE_270 -> angle = 270;
            default -> {
                return bitmap;
            }
        }

        bitmap = rotateBitmap(bitmap, angle);

        return bitmap;
    }


    private void onNewReportClick(View view) {

        // The sheet opens only with a network connection; otherwise a snackbar is shown on the
        // root layout.
        if (AppUtils.isNetworkAvailable(this)) {
            showBottomSheet();
        } else {
            AppUtils.showNoInternetSnackbar(binding.rootLayout);
        }
    }

    private void onCameraButtonClick(View view) {
        requestCameraPermission();
    }

    private void onGalleryButtonClick(View view) {
        requestStoragePermission();
    }


    /**
     * Both branches start an AutoTransition on the card before the visibility change, so the
     * hidden view animates in or out. The arrow icon shows the new state.
     */
    private void onExpandToggleClick(View view) {
        if (binding.hiddenView.getVisibility() == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(binding.cardView, new AutoTransition());
            binding.hiddenView.setVisibility(View.GONE);
            binding.arrowBtn.setImageResource(R.drawable.ic_baseline_expand_more);
        } else {
            TransitionManager.beginDelayedTransition(binding.cardView, new AutoTransition());
            binding.hiddenView.setVisibility(View.VISIBLE);
            binding.arrowBtn.setImageResource(R.drawable.ic_baseline_expand_less);
        }
    }


    /**
     * Disables the submit button for the whole upload, so one tap sends one report. The button is
     * enabled again on every non-201 answer, on a parse or network error, and when there is no
     * connection. The user number is sent with its leading plus restored.
     */
    private void submitReport(DescriptionFormBinding sheetBinding, String phoneNumber, List<File> files, String description, String latitude, String longitude) {
        sheetBinding.checkInFab.setEnabled(false);

        setProgressBarHidden(false);

        if (AppUtils.isNetworkAvailable(this)) {
            // The multipart request sends each file as a part named documents, with user number,
            // description and coordinates as text parts.
            AndroidNetworking.upload("https://api.example/telepay/activity_report/create/v1/")
                    .addMultipartFileList("documents", files)
                    .addMultipartParameter("user_number", "+" + phoneNumber)
                    .addMultipartParameter("description", description)
                    .addMultipartParameter("latitude", latitude)
                    .addMultipartParameter("longitude", longitude)
                    .setTag("report_submission")
                    .addHeaders("Authorization", "Token " + authToken)
                    .setPriority(Priority.HIGH)
                    .build()
                    .setUploadProgressListener(this::onUploadProgress)
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject responseJsonObject) {
                            try {
                                if (responseJsonObject.getInt("status") == 201) {
                                    setProgressBarHidden(true);

                                    // Resets paging so that the reload starts again from the first
                                    // page with scrolling open.
                                    pageNumber = 1;
                                    allPagesLoaded = false;

                                    fetchReports(true);

                                } else if (responseJsonObject.getInt("status") == 403) {
                                    setProgressBarHidden(true);
                                    AppUtils.getPreferences(ReportSubmissionActivity.this, "authToken").edit().clear().apply();
                                    startActivity(new Intent(ReportSubmissionActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                } else if (responseJsonObject.getInt("status") == 406) {
                                    // A 406 shows the server's message and re-enables the button
                                    // so the user can try again.
                                    sheetBinding.checkInFab.setEnabled(true);
                                    setProgressBarHidden(true);

                                    Toast.makeText(ReportSubmissionActivity.this, "" + responseJsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                                } else {
                                    sheetBinding.checkInFab.setEnabled(true);
                                    setProgressBarHidden(true);

                                    Toast.makeText(ReportSubmissionActivity.this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                sheetBinding.checkInFab.setEnabled(true);
                                setProgressBarHidden(true);

                                Toast.makeText(ReportSubmissionActivity.this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            sheetBinding.checkInFab.setEnabled(true);
                            setProgressBarHidden(true);

                            Toast.makeText(ReportSubmissionActivity.this, "" + ReportSubmissionActivity.this.getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            sheetBinding.checkInFab.setEnabled(true);
            setProgressBarHidden(true);

            AppUtils.showNoInternetSnackbar(binding.rootLayout);
        }
    }

    /**
     * An empty description is still sent; only missing coordinates block submission, and in that
     * case the sheet stays open with its images.
     */
    private void validateAndSubmit(DescriptionFormBinding sheetBinding) {
        String description;

        if (sheetBinding.descriptionEditText.getText() != null) {
            description = sheetBinding.descriptionEditText.getText().toString().trim();
        } else {
            description = "";
        }

        if (latitude.isEmpty() || longitude.isEmpty()) {
            Toast.makeText(this, "" + getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
        } else {
            // Files are built from selectedImages in this same call, right after dismissal is
            // requested; onSheetDismissed, which empties that list, is delivered through the
            // dialog's dismiss callback.
            bottomSheetDialog.dismiss();

            List<File> files = buildDocumentFiles(selectedImages);

            submitReport(sheetBinding, phoneNumber, files, description, latitude, longitude);
        }
    }

    private void onSubmitButtonClick(DescriptionFormBinding sheetBinding, View view) {
        // Location is read again at submit time, so the report carries the coordinates stored at
        // that moment.
        loadDeviceLocation();
        validateAndSubmit(sheetBinding);
    }


    /**
     * Queries the DATA column of the media-store row for the URI. loadInBackground runs the query
     * on the calling thread here, because it is called directly. A null cursor gives an empty
     * path.
     */
    private String getRealPathFromUri(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};

        CursorLoader loader = new CursorLoader(this, uri, proj, null, null, null);

        Cursor cursor = loader.loadInBackground();

        int column_index = 0;

        if (cursor != null) {
            column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        }

        if (cursor != null) {
            cursor.moveToFirst();
        }

        // The finally block closes the cursor even when getString throws, for example on a cursor
        // with no rows.
        try {
            return cursor != null ? cursor.getString(column_index) : "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onImagesChanged(List<Bitmap> bitmaps) {
        updateImageVisibility(bitmaps);
    }

    /**
     * An empty list shows the placeholder image; otherwise the image grid is shown.
     */
    private void updateImageVisibility(List<Bitmap> bitmaps) {
        if (bitmaps.isEmpty()) {
            sheetBinding.imageView.setVisibility(View.VISIBLE);
            sheetBinding.imageRecyclerView.setVisibility(View.GONE);
        } else {
            sheetBinding.imageView.setVisibility(View.GONE);
            sheetBinding.imageRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SimpleDateFormat")
    List<File> buildDocumentFiles(List<Bitmap> bitmaps) {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < bitmaps.size(); i++) {
            // String.format puts the index into the pattern before SimpleDateFormat reads it, and
            // the quoted parts stay literal. Image 2 is therefore named _report_submission_2_
            // followed by the yyyyMMddHHmmss time and .jpg, and the index keeps names distinct
            // within the same second.
            File file = AppUtils.saveBitmapToFile(this, bitmaps.get(i), new SimpleDateFormat(String.format("'_report_submission_%s_'yyyyMMddHHmmss'.jpg'", i)).format(new Date()));
            files.add(file);
        }
        return files;
    }

    private void loadCapturedImage(Intent data) {
        if (data.getExtras() != null) {
            // The camera thumbnail comes from the data extra; when one is present, it is scaled
            // and appended to selectedImages.
            capturedBitmap = (Bitmap) data.getExtras().get("data");
        }
        if (capturedBitmap != null) {
            selectedImages.add(scaleBitmap(capturedBitmap));
        }
    }

    private void handleSingleImage(Intent data) {
        if (data.getData() != null) {
            addImageFromUri(data.getData());
        }
    }

    /**
     * On Android 10 and later the picker can return several URIs in ClipData; without ClipData,
     * the single data URI is used.
     */
    private void handleMultipleImages(Intent data) {
        if (data.getClipData() != null) {
            int count = data.getClipData().getItemCount();
            for (int i = 0; i < count; i++) {
                addImageFromUri(data.getClipData().getItemAt(i).getUri());
            }
        } else {
            handleSingleImage(data);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 299 && resultCode == RESULT_OK) {
                loadCapturedImage(data);
            } else if (requestCode == 499 && resultCode == RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    handleMultipleImages(data);
                } else {
                    handleSingleImage(data);
                }
            } else {
                return;
            }

            refreshImageGrid(selectedImages);
        } catch (Exception ignored) {}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
        setupToolbar();
        initAdapters();
        loadUserInfo();
        loadDeviceLocation();
        setupProgressBar();
        setupRecyclerView();
        setupScrollListener();
        fetchReports(true);
        setupListeners();
        setupFilters();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);

        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        SearchView searchViewAndroidActionBar = (SearchView) searchViewItem.getActionView();

        // Rows are filtered only when a query is submitted, through the adapter's filter; typing
        // alone does not change the list.
        searchViewAndroidActionBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (reportAdapter != null) {
                    reportAdapter.getFilter().filter(query);
                }
                return false;

            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    private void setProgressBarHidden(boolean hidden) {
        binding.progressBar.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 199) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera();
            } else {
                Toast.makeText(this, "" + getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 399) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImages();
            } else {
                Toast.makeText(this, "" + getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
