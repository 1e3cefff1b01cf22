/*
 * Shows a retailer's store profile and lets the retailer replace its photo and name. onCreateView
 * reads the saved phone number, auth token and device coordinates from preferences, then fetches
 * the store info with a Volley GET; the status field in the JSON body picks the outcome, and
 * swipe-to-refresh repeats that fetch. The floating button opens a bottom sheet prefilled from the
 * last fetch, and its photo button goes through the camera permission to a camera capture whose
 * thumbnail is kept in shopImage until the sheet is dismissed. Saving writes that bitmap to a file
 * and posts it with the name and coordinates as a multipart upload, and a success status triggers
 * a fresh fetch.
 */
package galrerel.teletalkretailerapp.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.activity.LoginActivity;
import galrerel.teletalkretailerapp.common.AppController;

import app.databinding.AbstractStoreProfileBinding;
import app.databinding.StoreFormLayoutBinding;
import app.recharge.AppUtils;
import app.recharge.CacheRequest;
import app.recharge.VolleyErrorHandler;

public class StoreFragment extends Fragment {

    /**
     * Request codes that onActivityResult and onRequestPermissionsResult compare against to
     * recognise the camera capture and the camera permission reply.
     */
    private static final int CAMERA_REQUEST = 299;
    private static final int CAMERA_PERMISSION_CODE = 199;

    /**
     * Stays empty if the fragment is detached when the view is created; loadUserDetails removes
     * plus signs from the stored number.
     */
    private String phoneNumber = "";
    /**
     * Sent as "Token " plus this value in the Authorization header of both the fetch and the
     * upload.
     */
    private String authToken = "";

    /**
     * Replaced each time showBottomSheet runs, so onActivityResult writes the photo into the most
     * recently opened sheet.
     */
    private StoreFormLayoutBinding sheetBinding;
    private AbstractStoreProfileBinding binding;
    private BottomSheetDialog bottomSheetDialog;

    private VolleyErrorHandler errorHandler;
    /**
     * Assigned in fetchStoreInfo before each request is queued; handleStoreResponse decodes the
     * response bytes with it.
     */
    private Charset charset;

    /**
     * Camera thumbnail scaled to 350 by 350; null until a photo is taken and cleared when the
     * sheet is dismissed. submitStore refuses to save while it is null.
     */
    private Bitmap shopImage;
    /**
     * Filled by applyStoreInfo on a 200 response and reused by populateSheet, so the sheet shows
     * the same image and name as the profile.
     */
    private String shopImageUrl = "";
    private String shopName = "";
    /**
     * Read once when the view is created; submitStore uploads only when both are non-empty.
     */
    private String latitude = "";
    private String longitude = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        inflateBinding(inflater, container);
        View view = binding.getRoot();

        initErrorHandler();
        // Must run before setupRefresh, which captures the phone number read here.
        loadUserDetails();
        styleRefresh();
        setProgressElevation();

        // Coordinates are read only here, so a location saved later is not picked up until the
        // view is created again.
        loadDeviceLocation();
        // Queues the first fetch right away; the container is kept so offline snackbars have a
        // view to attach to.
        setupRefresh(container, phoneNumber);
        initListeners(container);

        return view;
    }

    private void inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because onCreateView returns the root and the fragment manager
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store, container, false);
    }

    private void initErrorHandler() {
        if (getActivity() != null) {
            errorHandler = new VolleyErrorHandler(getActivity());
        }
    }

    private void loadUserDetails() {
        if (getActivity() != null) {
            phoneNumber = AppUtils.getPreferences(getActivity(), "userDetails").getString("phoneNumber", "");
            authToken = AppUtils.getPreferences(getActivity(), "authToken").getString("token", "");
        }
        // replace removes every plus sign, not only a leading one; for example "+123" becomes
        // "123".
        if (phoneNumber.startsWith("+")) {
            phoneNumber = phoneNumber.replace("+", "");
        }
    }

    private void styleRefresh() {
        if (getActivity() != null) {
            AppUtils.setSwipeRefreshColors(getActivity(), binding.swipeRefreshLayout);
        }
    }

    private void setProgressElevation() {
        ViewCompat.setElevation(binding.progressBar, 2f);
    }

    private void loadDeviceLocation() {
        if (getActivity() != null) {
            // saveLastKnownLocation is called before the reads below, which take latitude and
            // longitude from the deviceLocation preferences and fall back to empty strings.
            AppUtils.requestLocationSettings(getActivity());
            AppUtils.saveLastKnownLocation(getActivity());
            latitude = AppUtils.getPreferences(getActivity(), "deviceLocation").getString("latitude", "");
            longitude = AppUtils.getPreferences(getActivity(), "deviceLocation").getString("longitude", "");
        }
    }

    private void setupRefresh(ViewGroup container, String phoneNumber) {
        // The listener captures this phoneNumber argument, so every later refresh queries the same
        // number as the first fetch.
        binding.swipeRefreshLayout.setOnRefreshListener(
                () -> onRefreshRequested(container, phoneNumber)
        );
        fetchStoreInfo(container, phoneNumber);
    }

    private void onRefreshRequested(ViewGroup container, String phoneNumber) {
        fetchStoreInfo(container, phoneNumber);
    }

    private void fetchStoreInfo(ViewGroup container, String phoneNumber) {
        // The spinner is turned on first, so the offline return and every response path below turn
        // it off again.
        binding.swipeRefreshLayout.setRefreshing(true);

        // When detached the network check is skipped and the request is still queued.
        if (getActivity() != null && !AppUtils.isNetworkAvailable(getActivity())) {
            binding.progressBar.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setRefreshing(false);
            AppUtils.showNoInternetSnackbar(container);
            return;
        }

        // StandardCharsets only exists from KitKat on, so older versions look UTF-8 up by name;
        // both give the same charset.
        charset = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ? Charset.forName("UTF-8") : StandardCharsets.UTF_8;

        // The listeners receive the raw NetworkResponse, so the body is decoded and parsed in
        // handleStoreResponse rather than by Volley.
        Request<NetworkResponse> cacheRequest = new CacheRequest(
                Request.Method.GET,
                "https://retail-api.example/telepay/retailer-shop-info/?retailer_number=" + phoneNumber,
                this::handleStoreResponse,
                this::handleStoreError) {

            // Request headers carrying the saved auth token
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Token " + authToken);
                return headers;
            }
        };

        // Timeout 60000 ms, one retry, backoff multiplier 1: Volley grows the timeout by timeout
        // times multiplier, so the retry waits 120000 ms and a failing request can take about
        // three minutes before handleStoreError runs.
        cacheRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000, 1, 1f));

        AppController.getInstance().addToRequestQueue(cacheRequest);
    }

    private void handleStoreResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, charset);
            JSONObject result = new JSONObject(json);

            // The branch is chosen by the status field inside the JSON body, not by the HTTP code;
            // a body without that field throws into the catch below.
            if (result.getInt("status") == 200) {

                binding.swipeRefreshLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);

                // applyStoreInfo throws JSONException when a field is missing; the catch below
                // then stops the spinner and logs the trace without showing any message.
                applyStoreInfo(result);

            } else if (result.getInt("status") == 403) {

                binding.swipeRefreshLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);

                if (getActivity() != null) {
                    // A 403 body drops the saved token and starts LoginActivity in a cleared task,
                    // so back navigation cannot return to this screen.
                    AppUtils.getPreferences(getActivity(), "authToken").edit().clear().apply();

                    startActivity(
                            new Intent(getActivity(), LoginActivity.class)
                                    .addFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK |
                                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    )
                    );
                }

            } else if (result.getInt("status") == 404) {

                binding.swipeRefreshLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);

                // A 404 body shows the update-information prompt and toasts the body's message
                // field; if that field is missing the prompt stays visible and the catch below
                // runs.
                binding.updateInformationTextView.setVisibility(View.VISIBLE);

                // The view updates above run even when detached; only the toast needs an activity.
                if (getActivity() == null) return;

                Toast.makeText(
                        getActivity(),
                        "" + result.getString("message"),
                        Toast.LENGTH_SHORT
                ).show();

            } else if (result.getInt("status") == 406) {

                binding.swipeRefreshLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);

                if (getActivity() == null) return;

                Toast.makeText(
                        getActivity(),
                        "" + getString(R.string.sorry_something_went_wrong),
                        Toast.LENGTH_SHORT
                ).show();

            } else {

                // Any status other than 200, 403, 404 and 406 gets the same generic message as
                // 406.
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);

                if (getActivity() == null) return;

                Toast.makeText(
                        getActivity(),
                        "" + getString(R.string.sorry_something_went_wrong),
                        Toast.LENGTH_SHORT
                ).show();
            }

        } catch (JSONException ex) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);
            ex.printStackTrace();
        }
    }

    private void handleStoreError(VolleyError error) {
        // Transport failures and responses Volley treats as errors arrive here; VolleyErrorHandler
        // decides what the user sees.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.progressBar.setVisibility(View.GONE);
        errorHandler.handleError(error);
    }

    private void applyStoreInfo(JSONObject json) throws JSONException {

        // getString throws for a missing key and turns a JSON null into the text "null", which is
        // why the name and address checks below compare against that string.
        shopImageUrl = json.getString("shop_image");
        shopName = json.getString("shop_name");
        String addr = json.getString("current_location");

        if (shopImageUrl != null) {

            if (getActivity() != null) {
                // AppUtils.buildMediaUrl combines the fixed default image address with
                // shopImageUrl, and the result is loaded into the profile image view together with
                // the store_image drawable.
                AppUtils.loadImage(
                        getActivity(),
                        AppUtils.buildMediaUrl(
                                "https://img.pngio.com/store-png-transparent-icon-sell-store-icon-clip-art-library-store-icon-png-920_668.png",
                                shopImageUrl
                        ),
                        R.drawable.store_image,
                        binding.storeImageView
                );
            }

        } else {

            if (getActivity() != null) {
                AppUtils.loadImage(
                        getActivity(),
                        "https://img.pngio.com/store-png-transparent-icon-sell-store-icon-clip-art-library-store-icon-png-920_668.png",
                        R.drawable.store_image,
                        binding.storeImageView
                );
            }
        }

        // A name counts as missing when empty, only whitespace, or the text "null"; for example "
        // " trims to "" and shows no_name_provided with the update prompt.
        if (shopName != null &&
                !shopName.isEmpty() &&
                !shopName.trim().equals("") &&
                !shopName.equals("null")) {

            binding.updateInformationTextView.setVisibility(View.GONE);
            binding.storeNameTextView.setText(shopName);

        } else {

            binding.updateInformationTextView.setVisibility(View.VISIBLE);
            binding.storeNameTextView.setText(R.string.no_name_provided);
        }

        // The address follows the same missing-value rules but shows no prompt; a present address
        // is displayed exactly as sent.
        if (addr.isEmpty() ||
                addr.trim().equals("") ||
                addr.equals("null")) {

            binding.storeLocationTextView.setText(R.string.no_address_provided);

        } else {

            binding.storeLocationTextView.setText(addr);
        }

        binding.progressBar.setVisibility(View.GONE);
    }

    private void initListeners(ViewGroup container) {
        bindAddImageClick(container);
    }

    private void bindAddImageClick(ViewGroup container) {
        binding.fabButton.setOnClickListener(v -> onAddImageClicked(container, v));
    }

    /**
     * Opens the sheet only with a network connection, since saving it uploads; offline shows a
     * snackbar on the container, and a detached fragment does nothing.
     */
    private void onAddImageClicked(ViewGroup container, View v) {
        if (getActivity() != null) {
            if (AppUtils.isNetworkAvailable(getActivity())) {
                showBottomSheet(container);
            } else {
                AppUtils.showNoInternetSnackbar(container);
            }
        }
    }

    private void showBottomSheet(ViewGroup container) {
        if (getActivity() == null) return;

        // A new dialog and binding are built on every tap, and the fields then refer to the newest
        // sheet.
        bottomSheetDialog = new BottomSheetDialog(
                getActivity(),
                R.style.AppBottomSheetDialogTheme
        );

        sheetBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()),
                R.layout.store_bottom_sheet_layout,
                null,
                false
        );

        bottomSheetDialog.setContentView(sheetBinding.getRoot());

        // The content's parent is the bottom sheet container that BottomSheetDialog wraps it in,
        // which only exists after setContentView, so this lookup must follow that call.
        BottomSheetBehavior<View> behavior =
                BottomSheetBehavior.from(
                        (View) sheetBinding.getRoot().getParent()
                );

        // 1000 dp is converted to pixels with the display density; at density 2.0 this gives 2000
        // px, and a sheet whose content is shorter than its peek height opens showing all of it.
        int height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1000,
                getActivity().getResources().getDisplayMetrics()
        );

        behavior.setPeekHeight(height);

        bottomSheetDialog.show();

        // Filling and wiring the sheet runs after show() and only touches the sheet binding and
        // dialog listeners.
        populateSheet(sheetBinding);
        setupBottomSheet(sheetBinding, container);
    }

    /**
     * Repeats applyStoreInfo's image logic for the sheet's image view and prefills the name field
     * with the last fetched name.
     */
    private void populateSheet(StoreFormLayoutBinding sheetBinding) {

        if (shopImageUrl != null) {

            if (getActivity() != null) {
                AppUtils.loadImage(
                        getActivity(),
                        AppUtils.buildMediaUrl(
                                "https://img.pngio.com/store-png-transparent-icon-sell-store-icon-clip-art-library-store-icon-png-920_668.png",
                                shopImageUrl
                        ),
                        R.drawable.store_image,
                        sheetBinding.bottomSheetStoreIv
                );
            }

        } else {

            if (getActivity() != null) {
                AppUtils.loadImage(
                        getActivity(),
                        "https://img.pngio.com/store-png-transparent-icon-sell-store-icon-clip-art-library-store-icon-png-920_668.png",
                        R.drawable.store_image,
                        sheetBinding.bottomSheetStoreIv
                );
            }
        }

        // shopName starts as an empty string, so before any successful fetch the field is set to
        // empty text.
        if (shopName != null) {
            sheetBinding.storeNameEt.setText(shopName);
        }
    }

    private void setupBottomSheet(StoreFormLayoutBinding sheetBinding,
                                  ViewGroup container) {

        bindSheetSubmitClick(sheetBinding, container);
        bindSheetPhotoClick(sheetBinding);
        bindDismissListener();
    }

    private void bindSheetSubmitClick(StoreFormLayoutBinding sheetBinding,
                                      ViewGroup container) {

        sheetBinding.saveBtn.setOnClickListener(
                v -> onSheetSubmitClicked(sheetBinding, container, v)
        );
    }

    private void onSheetSubmitClicked(StoreFormLayoutBinding sheetBinding,
                                      ViewGroup container,
                                      View v) {
        submitStore(sheetBinding, container);
    }

    private void bindSheetPhotoClick(StoreFormLayoutBinding sheetBinding) {

        sheetBinding.takePhoto.setOnClickListener(
                v -> onSheetPhotoClicked(v)
        );
    }

    private void onSheetPhotoClicked(View v) {
        checkCameraPermission();
    }

    private void bindDismissListener() {

        bottomSheetDialog.setOnDismissListener(
                dialog -> onSheetDismissed(dialog)
        );
    }

    /**
     * Clearing the photo means a reopened sheet needs a new photo before submitStore accepts it.
     */
    private void onSheetDismissed(DialogInterface dialog) {
        shopImage = null;
    }

    private void checkCameraPermission() {
        // Before Android 6.0 the camera permission is granted at install time, so the camera opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() == null) return;

            if (androidx.core.content.ContextCompat.checkSelfPermission(
                    getActivity(),
                    Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED) {

                // Using the fragment's own requestPermissions sends the answer to
                // onRequestPermissionsResult below with CAMERA_PERMISSION_CODE.
                requestPermissions(
                        new String[]{Manifest.permission.CAMERA},
                        CAMERA_PERMISSION_CODE
                );
            } else {
                openCamera();
            }
        } else {
            openCamera();
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    private void openCamera() {
        Intent cameraIntent =
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // When no installed app handles image capture, resolveActivity returns null and the tap
        // does nothing.
        if (getActivity() != null &&
                cameraIntent.resolveActivity(
                        getActivity().getPackageManager()) != null) {

            startActivityForResult(
                    cameraIntent,
                    CAMERA_REQUEST
            );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {

        if (requestCode == CAMERA_PERMISSION_CODE) {

            // An empty result array, as when the permission request is interrupted, is treated the
            // same as a denial.
            if (grantResults.length > 0 &&
                    grantResults[0] ==
                            PackageManager.PERMISSION_GRANTED) {

                openCamera();

            } else {
                if (getActivity() != null) {
                    Toast.makeText(
                            getActivity(),
                            "" + getActivity().getString(
                                    R.string.permission_denied),
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes and cancelled captures are ignored, so an earlier photo, if any, is
        // kept.
        if (requestCode == CAMERA_REQUEST &&
                resultCode == Activity.RESULT_OK) {

            try {

                // Without an output URI, ACTION_IMAGE_CAPTURE returns only a small thumbnail
                // Bitmap in the data extra; a null intent or missing extras ends in the catch
                // below.
                Bundle extras = data.getExtras();
                assert extras != null;

                shopImage = (Bitmap) extras.get("data");

                if (shopImage != null) {

                    // Scaled to exactly 350 by 350 with filtering whatever the source ratio, so a
                    // 240 by 320 thumbnail is stretched into a square.
                    shopImage =
                            Bitmap.createScaledBitmap(
                                    shopImage,
                                    350,
                                    350,
                                    true
                            );
                }

                // A null bitmap is set as well, which clears the sheet's preview image.
                sheetBinding.bottomSheetStoreIv
                        .setImageBitmap(shopImage);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The photo is written to the app's private files directory under a fixed name, replacing the
     * previous one, as a JPEG at quality 100. It returns null when detached or when the photo
     * cannot be written.
     */
    private File saveBitmapToFile(Bitmap bitmap) {

        File storeImageFile = null;

        if (getActivity() != null) {

            File directory =
                    getActivity().getFilesDir();

            storeImageFile =
                    new File(
                            directory,
                            "store_image.jpg"
                    );

            // try-with-resources closes the stream whether compress succeeds, fails or throws.
            try (OutputStream outputStream =
                         new FileOutputStream(storeImageFile)) {

                if (!bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        outputStream
                )) {
                    // A false result from compress also drops the file reference, so callers see
                    // the same null as for an exception.
                    storeImageFile = null;
                }

                outputStream.flush();

            } catch (Exception e) {
                storeImageFile = null;
            }
        }

        return storeImageFile;
    }

    private void submitStore(StoreFormLayoutBinding sheetBinding,
                             ViewGroup container) {

        // A null text counts as empty, and trimming means a name of only spaces is rejected below.
        String storeName =
                sheetBinding.storeNameEt.getText() != null
                        ? sheetBinding.storeNameEt.getText()
                        .toString().trim()
                        : "";

        // The photo is checked before the name, so with neither present only the photo message
        // appears.
        if (shopImage == null) {

            if (getActivity() == null) return;

            Toast.makeText(
                    getActivity(),
                    "" + getActivity().getString(
                            R.string.please_take_photo),
                    Toast.LENGTH_SHORT
            ).show();

        } else if (storeName.length() == 0) {

            if (getActivity() == null) return;

            Toast.makeText(
                    getActivity(),
                    "" + getActivity().getString(
                            R.string.please_enter_store_name),
                    Toast.LENGTH_SHORT
            ).show();

        } else {

            // Once both checks pass the sheet closes; retrying after a failure below means
            // reopening it and taking a new photo, since dismissal clears shopImage.
            bottomSheetDialog.dismiss();

            File imageFile = saveBitmapToFile(shopImage);

            // Empty coordinates mean no location was stored when the view was created, and no
            // file means the photo could not be written. The sheet is already closed in either
            // case, and only a generic error is shown.
            if (!latitude.isEmpty() && !longitude.isEmpty() && imageFile != null) {

                uploadStore(
                        container,
                        phoneNumber,
                        imageFile,
                        storeName,
                        latitude,
                        longitude
                );

            } else {

                if (getActivity() == null) return;

                Toast.makeText(
                        getActivity(),
                        "" + getString(
                                R.string.sorry_something_went_wrong),
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
    }

    /**
     * The parameters shadow the fields with the same names; the upload sends exactly the values
     * submitStore passed in.
     */
    private void uploadStore(ViewGroup container,
                             String retailerNumber,
                             File imageFile,
                             String shopName,
                             String latitude,
                             String longitude) {

        // Both indicators are shown before any check; the offline path hides them again.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.progressBar.setVisibility(View.VISIBLE);

        if (getActivity() == null) return;

        if (!AppUtils.isNetworkAvailable(getActivity())) {

            binding.swipeRefreshLayout.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);

            AppUtils.showNoInternetSnackbar(container);

            return;
        }

        // Multipart upload of the store photo together with the store details
        AndroidNetworking.upload(
                        "https://retail-api.example/telepay/retailer-shop-info/"
                )
                .addMultipartFile(
                        "shop_image",
                        imageFile
                )
                .addMultipartParameter(
                        "retailer_number",
                        retailerNumber
                )
                .addMultipartParameter(
                        "shop_name",
                        shopName
                )
                .addMultipartParameter(
                        "latitude",
                        latitude
                )
                .addMultipartParameter(
                        "longitude",
                        longitude
                )
                .setTag("retailer_store")
                .addHeaders(
                        "Authorization",
                        "Token "
                                + authToken
                )
                .setPriority(Priority.HIGH)
                .build()
                // Upload progress is not shown
                .setUploadProgressListener(
                        (bytesUploaded,
                         totalBytes) -> {
                        }
                )
                .getAsJSONObject(new JSONObjectRequestListener() {

                    // 200 hides the indicators and fetches the store again with the same number so
                    // the new image and name appear; 403 clears the token and returns to
                    // LoginActivity; 404 toasts the body's message; other statuses get the generic
                    // message.
                    @Override
                    public void onResponse(JSONObject result) {

                        try {

                            if (result.getInt("status")
                                    == 200) {

                                binding.swipeRefreshLayout
                                        .setRefreshing(false);
                                binding.progressBar
                                        .setVisibility(View.GONE);

                                // The refetch turns the refresh spinner back on until its own
                                // response arrives.
                                fetchStoreInfo(container,
                                        retailerNumber);

                            } else if (result.getInt("status")
                                    == 403) {

                                binding.swipeRefreshLayout
                                        .setRefreshing(false);
                                binding.progressBar
                                        .setVisibility(View.GONE);

                                if (getActivity() != null) {

                                    AppUtils.getPreferences(
                                            getActivity(),
                                            "authToken")
                                            .edit()
                                            .clear()
                                            .apply();

                                    startActivity(
                                            new Intent(
                                                    getActivity(),
                                                    LoginActivity.class)
                                                    .addFlags(
                                                            Intent
                                                                    .FLAG_ACTIVITY_NEW_TASK
                                                                    |
                                                                    Intent
                                                                            .FLAG_ACTIVITY_CLEAR_TASK
                                                    )
                                    );
                                }

                            } else if (result.getInt("status")
                                    == 404) {

                                binding.swipeRefreshLayout
                                        .setRefreshing(false);
                                binding.progressBar
                                        .setVisibility(View.GONE);

                                if (getActivity() == null) return;

                                Toast.makeText(
                                        getActivity(),
                                        "" + result.getString(
                                                "message"),
                                        Toast.LENGTH_SHORT
                                ).show();

                            } else if (result.getInt("status")
                                    == 406) {

                                binding.swipeRefreshLayout
                                        .setRefreshing(false);
                                binding.progressBar
                                        .setVisibility(View.GONE);

                                if (getActivity() == null) return;

                                Toast.makeText(
                                        getActivity(),
                                        "" + getString(
                                                R.string.sorry_something_went_wrong),
                                        Toast.LENGTH_SHORT
                                ).show();

                            } else {

                                binding.swipeRefreshLayout
                                        .setRefreshing(false);
                                binding.progressBar
                                        .setVisibility(View.GONE);

                                if (getActivity() == null) return;

                                Toast.makeText(
                                        getActivity(),
                                        "" + getString(
                                                R.string.sorry_something_went_wrong),
                                        Toast.LENGTH_SHORT
                                ).show();
                            }

                        } catch (JSONException ex) {

                            binding.swipeRefreshLayout
                                    .setRefreshing(false);
                            binding.progressBar
                                    .setVisibility(View.GONE);

                            ex.printStackTrace();
                        }
                    }

                    // Network and HTTP failures of the upload show only the generic message; the
                    // ANError details are not logged.
                    @Override
                    public void onError(ANError error) {

                        binding.swipeRefreshLayout
                                .setRefreshing(false);
                        binding.progressBar
                                .setVisibility(View.GONE);

                        if (getActivity() != null) {

                            Toast.makeText(
                                    getActivity(),
                                    "" + getString(
                                            R.string.sorry_something_went_wrong),
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                    }
                });
    }

}
