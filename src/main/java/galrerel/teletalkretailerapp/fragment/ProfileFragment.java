/*
 * Shows the signed-in user's profile fetched from the server, and lets them edit it in a bottom
 * sheet, replace the photo from the camera or gallery, and log out. onCreateView binds the page,
 * reads the stored phone number and token from preferences, and requests the profile. The JSON
 * status field of each response decides what happens next: bindProfile fills the labels and the
 * cached profile strings, the user is sent to login, or the server message is shown. The edit
 * button builds a fresh sheet prefilled from those cached strings; save validates the inputs,
 * Base64-encodes any new photo, posts everything through updateProfile and then reloads the
 * profile. The photo dialog, the permission callbacks and onActivityResult share selectedBitmap
 * with the sheet and the image viewer, paired by request codes 1000 and 2000 for permissions and 1
 * and 2 for activity results.
 */
package galrerel.teletalkretailerapp.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import galrerel.teletalkretailerapp.R;
import galrerel.teletalkretailerapp.activity.LoginActivity;
import galrerel.teletalkretailerapp.activity.MainActivity;
import galrerel.teletalkretailerapp.activity.ProfileImageActivity;
import galrerel.teletalkretailerapp.common.AppController;

import androidx.appcompat.content.res.AppCompatResources;
import app.databinding.LogoutDialogBinding;
import app.network.StringRequest;
import app.recharge.AppUtils;
import app.recharge.CacheRequest;
import app.recharge.VolleyErrorHandler;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Volley delivers responses and errors on the main thread, so the callbacks update views directly.
 * They re-check getActivity() because a reply can arrive after the fragment has left its activity.
 */
public class ProfileFragment extends Fragment {

    private SwipeRefreshLayout swipeRefresh;
    private ProgressBar progressBar;
    private CircleImageView profileImageView, sheetImageView;
    private FloatingActionButton editFab, imageEditFab;
    /**
     * selectedBitmap holds the photo picked or taken for the current sheet, already resized to 350
     * by 350 px; it is what save encodes and what the image viewers use. scaledBitmap only holds
     * the aspect-kept copy handed to the viewer.
     */
    private Bitmap selectedBitmap, scaledBitmap;
    private AlertDialog photoDialog;
    private LinearLayout viewPhotoLayout, takePhotoLayout, galleryLayout, logoutLayout;
    private TextView nameText, phoneText, alternativeNumberText, fullNameText, genderText, birthdayText, emailText, addressText, birthdayView;
    private TextInputEditText firstNameInput, lastNameInput, alternativeNumberInput, emailInput, addressInput;
    private MaterialButton saveButton;
    private Spinner genderSpinner;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Spinner position of the chosen gender, 0 to 3, sent as it is in the gender parameter; 0 is
     * the dashed placeholder entry.
     */
    private int selectedGender;
    /**
     * The profile values are the ones last read by bindProfile, kept as strings so each new sheet
     * can refill from them; they start empty, and the text "null" counts as no value wherever they
     * are shown. phoneNumber and authToken come from preferences instead, and phoneNumber loses
     * its "+" characters the first time a save runs.
     */
    private String phoneNumber = "", authToken = "", message = "", imageUrl = "", firstName = "", lastName = "", gender = "", birthday = "", alternativePhone = "", email = "", address = "";
    /**
     * Rebuilt as a new list for each sheet in bindSheetViews, so its four indices keep mapping to
     * gender codes 0 to 3.
     */
    private List<String> genderOptions;
    /**
     * Set in sendProfileRequest before each profile request is queued and used by onProfileLoaded
     * to decode the raw body, so it is set before any response is decoded.
     */
    private Charset charset;
    /**
     * Created in bindViews only when an activity is attached; every request error path passes its
     * VolleyError here.
     */
    private VolleyErrorHandler errorHandler;

    /**
     * Codes 1000 and 2000 must match the ones passed to requestPermissions in
     * checkCameraPermission and checkGalleryPermission; other codes are ignored. Only the first
     * result is checked, and for the gallery request that is the read-storage entry, the first of
     * the two permissions asked for. An empty result array counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1000:
                //if permission is granted then open camera
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    //if permission is denied then show it in the toast
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), getActivity().getText(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 2000:
                //if permission is granted then open pick picture
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    //if permission is denied then show it in the toast
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), getActivity().getText(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the gallery pick from openGallery and code 1 the camera capture from
        // openCamera. A cancelled pick returns a result other than RESULT_OK and leaves the
        // current photo unchanged.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            Uri imageUri = data.getData();
            try {
                if (getActivity() != null) {
                    // The picked URI is decoded at full size and then resized. The fixed 350 by
                    // 350 target ignores the source's aspect ratio, so a 1200 by 800 photo is
                    // stretched into a square.
                    selectedBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                }
                if (selectedBitmap != null) {
                    selectedBitmap = Bitmap.createScaledBitmap(selectedBitmap, 350, 350, true);
                }
                // The sheet's image shows the new photo at once, but the photo reaches the server
                // only when save is pressed in that sheet.
                sheetImageView.setImageBitmap(selectedBitmap);
                photoDialog.cancel();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            try {
                Bundle extras = data.getExtras();
                // With no output location given, the camera app returns only a small preview
                // bitmap under the "data" extra. A missing bundle or failed cast is caught and
                // logged, and the previous photo stays.
                selectedBitmap = (Bitmap) extras.get("data");
                if (selectedBitmap != null) {
                    selectedBitmap = Bitmap.createScaledBitmap(selectedBitmap, 350, 350, true);
                }
                sheetImageView.setImageBitmap(selectedBitmap);
                photoDialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("IntentReset")
    private void checkGalleryPermission() {
        // Runtime permissions exist only from Android 6.0 (API 23). On older versions the
        // install-time grant is enough and the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() == null) {
                return;
            }
            // The state of the write permission alone decides whether to ask. When it is denied,
            // both read and write are requested under code 2000, and onRequestPermissionsResult
            // opens the gallery if the first one, read, is granted.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                //if permission is denied then request permission
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2000);
                return;
            }
        }

        //already permission granted then open file picker
        openGallery();
    }


    private void checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() == null) {
                return;
            }
            // When the permission is denied, the request goes out under code 1000 and the camera
            // opens only from onRequestPermissionsResult once it is granted; the return keeps it
            // from opening now.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                //if permission is denied then request permission
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1000);
                return;
            }
        }

        //already permission granted then open camera
        openCamera();
    }


    @SuppressLint("QueryPermissionsNeeded")
    private void openCamera() {
        Intent captureImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity is null when no installed app handles the intent; then nothing starts
        // and the photo dialog stays open. The captured image comes back in onActivityResult under
        // code 1.
        if (getActivity() != null && captureImageIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(captureImageIntent, 1);
            photoDialog.cancel();
        }
    }

    @SuppressLint({"IntentReset", "QueryPermissionsNeeded"})
    private void openGallery() {
        // The pick result comes back in onActivityResult under code 2.
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        pickImageIntent.setType("image/*");
        if (getActivity() != null && pickImageIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(pickImageIntent, 2);
            photoDialog.cancel();
        }
    }

    /**
     * Picks the viewer's source in a fixed order: the server image path whenever imageUrl is
     * non-null, otherwise the picked bitmap, otherwise an empty viewer. The view-photo row in the
     * photo dialog uses the opposite order, with the picked photo first.
     */
    private void openProfileImage() {
        Intent openImageIntent = null;
        if (imageUrl != null) {
            if (getActivity() != null) {
                openImageIntent = new Intent(getActivity(), ProfileImageActivity.class).putExtra("profileImage", imageUrl);
            }
        } else if (selectedBitmap != null) {
            // Rescaling the bitmap image
            scaledBitmap = scaleBitmap(selectedBitmap);
            if (getActivity() != null) {
                // The bitmap travels inside the intent as a Parcelable extra; scaleBitmap caps its
                // longer side at 350 px, which limits the size of that extra.
                openImageIntent = new Intent(getActivity(), ProfileImageActivity.class).putExtra("bitmapImage", scaledBitmap);
            }
        } else {
            if (getActivity() != null) {
                // With no source, this branch starts the viewer itself with no extras, and
                // openImageIntent stays null.
                startActivity(new Intent(getActivity(), ProfileImageActivity.class));
            }
        }

        if (openImageIntent != null) {
            startActivity(openImageIntent);
        }
    }

    /**
     * Attached once per sheet after bindSheetViews, so it reads the inputs of the sheet being
     * shown. Each input is trimmed, and a null Editable becomes an empty string.
     */
    private void setupSaveListener(final ViewGroup container) {
        saveButton.setOnClickListener(v -> {
            String fName;
            if (firstNameInput.getText() != null) {
                fName = firstNameInput.getText().toString().trim();
            } else {
                fName = "";
            }
            String lName;
            if (lastNameInput.getText() != null) {
                lName = lastNameInput.getText().toString().trim();
            } else {
                lName = "";
            }
            String altNumber;
            if (alternativeNumberInput.getText() != null) {
                altNumber = alternativeNumberInput.getText().toString().trim();
            } else {
                altNumber = "";
            }
            String emailAddress;
            if (emailInput.getText() != null) {
                emailAddress = emailInput.getText().toString().trim();
            } else {
                emailAddress = "";
            }
            String profileAddress;
            if (addressInput.getText() != null) {
                profileAddress = addressInput.getText().toString().trim();
            } else {
                profileAddress = "";
            }

            // The birthday comes from the label's text, which is either a date formatted by the
            // picker or by populateFields, or the placeholder birthday string when none is set.
            String dateOfBirth = birthdayView.getText().toString().trim();

            // The checks run in this order. The first failure shows one toast and stops, so
            // nothing is sent and the sheet stays open. Email and address are optional and are not
            // checked.
            if (fName.length() == 0 && lName.length() == 0) {
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), getActivity().getString(R.string.enter_name_toast), Toast.LENGTH_SHORT).show();
            } else if (fName.length() == 0) {
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), getActivity().getString(R.string.please_enter_first_name), Toast.LENGTH_SHORT).show();
            } else if (lName.length() == 0) {
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), getActivity().getString(R.string.please_enter_last_name), Toast.LENGTH_SHORT).show();
            } else if (altNumber.length() == 0) {
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), getActivity().getString(R.string.enter_alternative_number_toast_text), Toast.LENGTH_SHORT).show();
            } else if (!altNumber.matches("(01){1}[3-9]{1}[0-9]{8}")) {
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), getActivity().getString(R.string.phone_number_not_correct_text), Toast.LENGTH_SHORT).show();
            } else if (altNumber.startsWith("015")) {
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), getActivity().getString(R.string.alternative_number_toast_text), Toast.LENGTH_SHORT).show();
            } else {
                String encodedBitmap;
                // Both branches disable save, close the sheet and encode the photo the same way.
                // The first one also strips every "+" from the phoneNumber field itself, so later
                // saves use the stripped form; for example, +8801712345678 becomes 8801712345678.
                if (phoneNumber.startsWith("+")) {
                    phoneNumber = phoneNumber.replace("+", "");
                    // Save is disabled and the sheet cancelled before the request is sent. Any
                    // refusal from the server is reported by toast, and editing again builds a new
                    // sheet with a new button.
                    saveButton.setEnabled(false);
                    bottomSheetDialog.cancel();
                    // When no photo was picked in this sheet, the image parameter is sent as an
                    // empty string.
                    if (selectedBitmap == null) {
                        encodedBitmap = "";
                    } else {
                        encodedBitmap = encodeBitmap(selectedBitmap);
                    }
                } else {
                    saveButton.setEnabled(false);
                    bottomSheetDialog.cancel();
                    if (selectedBitmap == null) {
                        encodedBitmap = "";
                    } else {
                        encodedBitmap = encodeBitmap(selectedBitmap);
                    }
                }
                // selectedGender is the spinner position at the moment save was pressed.
                updateProfile(phoneNumber, encodedBitmap, fName, lName, selectedGender, dateOfBirth, altNumber, emailAddress, profileAddress, container);
            }
        });
    }

    /**
     * Posts the edited fields as form parameters and shows progress on the swipe-refresh spinner.
     * The outcome is read from the JSON "status" field, not the HTTP code. A body that is not
     * JSON, or that lacks status or message, gives the generic error toast. Under Volley's
     * DefaultRetryPolicy, the 60000 ms timeout with one retry and multiplier 1.0 gives the retry
     * 60000 + 60000 × 1.0 = 120000 ms, so a slow server can keep the spinner going for about three
     * minutes.
     */
    private void updateProfile(final String mobileNumber, final String encodedImage, final String fName, final String lName, final int genderType, final String dob, final String altNumber, final String emailAddress, final String profileAddress, final ViewGroup container) {
        swipeRefresh.setRefreshing(true);
        if (getActivity() == null) {
            return;
        }

        if (AppUtils.isNetworkAvailable(getActivity())) {

            // The number forms part of the path, so the save listener strips a leading plus before
            // calling.
            String profileRequestUrl = "https://portal.example/auth/app/update/profile/" + mobileNumber + "/";
            // Request a string response from the provided URL
            StringRequest stringRequest = new StringRequest(Request.Method.POST, profileRequestUrl,
                    response -> {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // If status is 200 then it update the profile data
                            if (jsonObject.getInt("status") == 200) {
                                swipeRefresh.setRefreshing(false);
                                // The profile is then fetched again with the same number, so the
                                // page shows what the server stored rather than what was typed.
                                message = jsonObject.getString("message");
                                // Reloading profile if any updates occur
                                reloadProfile(container, mobileNumber);
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                                }
                            } else if (jsonObject.getInt("status") == 403) {
                                swipeRefresh.setRefreshing(false);
                                if (getActivity() != null) {
                                    // Clearing the token file and starting login with NEW_TASK and
                                    // CLEAR_TASK removes the existing activities, so back cannot
                                    // return to this screen.
                                    AppUtils.getPreferences(getActivity(), "authToken").edit().clear().apply();
                                    startActivity(new Intent(getActivity(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                }
                            } else {
                                // Any other status, such as a refused field, shows the server's
                                // message, since the sheet is already closed.
                                swipeRefresh.setRefreshing(false);
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (JSONException e) {
                            swipeRefresh.setRefreshing(false);
                            e.printStackTrace();
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), getActivity().getString(R.string.sorry_something_went_wrong), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, error -> {
                swipeRefresh.setRefreshing(false);
                // Transport failures, such as timeouts, no response or HTTP error codes, arrive
                // here instead of in the response lambda and are shown by the shared handler.
                errorHandler.handleError(error);
            }
            ) {
                @Override
                public Map<String, String> getHeaders() {
                    // Add headers
                    Map<String, String> headers = new HashMap<>();
                    // authToken is read when Volley builds the headers, so it holds the value
                    // loaded by loadSavedCredentials.
                    headers.put("Authorization", "Token " + authToken);
                    return headers;
                }

                @Override
                protected Map<String, String> getParams() {
                    // Add Parameters
                    Map<String, String> params = new HashMap<>();
                    params.put("image", encodedImage);
                    params.put("first_name", fName);
                    params.put("last_name", lName);
                    params.put("gender", String.valueOf(genderType));
                    // The date text shown on the label is converted by AppUtils.formatDateToIso
                    // before sending. The key alternet_phone_number matches the one bindProfile
                    // reads back, so the two must change together.
                    params.put("birthday", AppUtils.formatDateToIso(dob));
                    params.put("alternet_phone_number", altNumber);
                    params.put("email", emailAddress);
                    params.put("address", profileAddress);
                    return params;
                }
            };

            // Increase Timeout Duration
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));

            // Add the request to the RequestQueue.
            AppController.getInstance().addToRequestQueue(stringRequest);
        } else {
            // Showing no internet connection message
            swipeRefresh.setRefreshing(false);
            AppUtils.showNoInternetSnackbar(container);
        }
    }

    private void reloadProfile(final ViewGroup container, final String mobileNumber) {
        fetchProfile(container, mobileNumber);
    }

    /**
     * Asks the server to end the session with a GET that carries the token. Only a body status of
     * 403 counts as logged out. Any other status, a body that is not JSON, or a request error
     * leaves the dialog open with the user still signed in, so Yes can be pressed again.
     */
    private void logout(final ViewGroup container, AlertDialog logoutAlert) {
        if (getActivity() == null) {
            return;
        }
        if (AppUtils.isNetworkAvailable(getActivity())) {

            String logoutUrl = "https://portal.example/auth/app/user/logout/";
            // Request a string response from the provided URL
            StringRequest stringRequest = new StringRequest(Request.Method.GET, logoutUrl, response -> {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // If status is 403 then logout from app
                    if (jsonObject.getInt("status") == 403) {
                        logoutAlert.dismiss();
                        if (getActivity() != null) {
                            // All three preference files are cleared, not just the token, so none
                            // of their entries carry over to the next sign-in; MainActivity then
                            // starts as a fresh task.
                            AppUtils.getPreferences(getActivity(), "authToken").edit().clear().apply();
                            AppUtils.getPreferences(getActivity(), "appUpdateStatus").edit().clear().apply();
                            AppUtils.getPreferences(getActivity(), "greetings").edit().clear().apply();
                            startActivity(new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }, error -> {
                // Errors only go to the handler; the logout dialog is not dismissed.
                errorHandler.handleError(error);
            }
            ) {
                @Override
                public Map<String, String> getHeaders() {
                    // Add headers
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Token " + authToken);
                    return headers;
                }
            };

            // Increase Timeout Duration
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));

            // Add the request to the RequestQueue.
            AppController.getInstance().addToRequestQueue(stringRequest);
        } else {
            // Showing no internet connection message
            swipeRefresh.setRefreshing(false);
            // When offline, the logout dialog stays open and the refresh spinner is stopped in
            // case it was running.
            AppUtils.showNoInternetSnackbar(container);
        }
    }

    /**
     * A number that starts with "+" loses every "+" before it goes into the URL path; for example,
     * +8801712345678 becomes 8801712345678. Only the local copy changes, not the phoneNumber
     * field.
     */
    private void fetchProfile(final ViewGroup container, String mobileNumber) {
        if (mobileNumber.startsWith("+")) {
            mobileNumber = mobileNumber.replace("+", "");
        }
        sendProfileRequest(mobileNumber, container);
    }

    private void setupLogoutListener(final ViewGroup container) {
        logoutLayout.setOnClickListener(v -> showLogoutDialog(container));
    }

    private void setupCameraListener() {
        takePhotoLayout.setOnClickListener(v -> checkCameraPermission());
    }

    private void setupGalleryListener() {
        galleryLayout.setOnClickListener(v -> checkGalleryPermission());
    }

    private void setupViewPhotoListener() {
        viewPhotoLayout.setOnClickListener(v -> {
            Intent openImageIntent = null;
            // A photo picked in this sheet is the current one, since the sheet shows and saves it.
            if (selectedBitmap == null && imageUrl != null) {
                if (getActivity() != null) {
                    openImageIntent = new Intent(getActivity(), ProfileImageActivity.class).putExtra("profileImage", imageUrl);
                }
            } else if (selectedBitmap == null) {
                if (getActivity() != null) {
                    startActivity(new Intent(getActivity(), ProfileImageActivity.class));
                }
            } else {
                // Rescaling the bitmap image
                scaledBitmap = scaleBitmap(selectedBitmap);
                if (getActivity() != null) {
                    openImageIntent = new Intent(getActivity(), ProfileImageActivity.class).putExtra("bitmapImage", scaledBitmap);
                }
            }

            if (openImageIntent != null) {
                startActivity(openImageIntent);
            }
            // The photo dialog closes after any choice, even when the activity is gone and nothing
            // starts.
            photoDialog.cancel();
        });
    }

    /**
     * The picker opens on today's date, not on the birthday already shown.
     */
    private void showDatePicker() {
        // Get Current Date
        final Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        if (getActivity() == null) {
            return;
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                (view, year, monthOfYear, dayOfMonth) -> {
                    // DatePickerDialog counts months from 0, hence the + 1. Picking 5 March 2001
                    // gives "5-3-2001" before AppUtils.formatDateDayMonthYear reformats it for the
                    // label, which setupSaveListener later reads.
                    String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                    birthdayView.setText(AppUtils.formatDateDayMonthYear(date));
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    private void setupBirthdayListener() {
        birthdayView.setOnClickListener(v -> showDatePicker());
    }

    /**
     * A new dialog is built on every press and replaces photoDialog. The row lookups come after
     * show(), once the dialog has installed its content view, and the three row fields then point
     * at this dialog's rows before their listeners are attached.
     */
    private void showPhotoDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final View cameraPopUpView = LayoutInflater.from(activity).inflate(R.layout.camera_pop_up, null);
        builder.setView(cameraPopUpView);
        photoDialog = builder.create();
        photoDialog.show();
        viewPhotoLayout = photoDialog.findViewById(R.id.viewCurrentPhotoLayoutId);
        takePhotoLayout = photoDialog.findViewById(R.id.takeNewPhotoLayoutId);
        galleryLayout = photoDialog.findViewById(R.id.selectFromGalleryLayoutId);
        setupPhotoDialogListeners();
    }

    private void setupPhotoDialogListeners() {
        setupViewPhotoListener();
        setupCameraListener();
        setupGalleryListener();
    }

    private void showLogoutDialog(final ViewGroup container) {
        AlertDialog logoutAlert;
        if (getActivity() == null) {
            return;
        }
        logoutAlert = new AlertDialog.Builder(getActivity()).create();
        // Inflate the design using data binding
        LogoutDialogBinding logoutDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.logout_pop_up, null, false);
        // Yes passes the dialog to logout so it can be dismissed once the server confirms.
        logoutDialogBinding.yesButton.setOnClickListener(v -> logout(container, logoutAlert));
        logoutDialogBinding.noButton.setOnClickListener(v -> logoutAlert.dismiss());
        // Assigning the view to the alert dialog
        logoutAlert.setView(logoutDialogBinding.getRoot());
        // Back presses and outside taps do nothing here; only No or a confirmed logout closes the
        // dialog.
        logoutAlert.setCancelable(false);
        logoutAlert.show();
    }

    /**
     * The list positions double as gender codes: 0 placeholder, 1 Male, 2 Female, 3 Other. This
     * matches bindProfile's switch and the spinner selection in populateFields, so reordering the
     * entries breaks both save and prefill.
     */
    private void populateGenderOptions() {
        genderOptions.add("--------");
        genderOptions.add("Male");
        genderOptions.add("Female");
        genderOptions.add("Other");
    }

    /**
     * Must run after bindSheetViews has created a new genderOptions list; otherwise the four
     * entries would be appended to the previous sheet's list. The listener only records the
     * position, and the value is sent when save is pressed.
     */
    private void setupGenderSpinner() {
        // Add spinner data
        populateGenderOptions();

        // When the fragment is detached, the options are still added but no adapter is set.
        if (getActivity() == null) {
            return;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, genderOptions);
        // Drop down layout style
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Bind data with spinner
        genderSpinner.setAdapter(adapter);
        genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedGender = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void populateFields() {
        // A photo picked in an earlier sheet that was closed unsaved is dropped, so that this
        // sheet saves the photo it shows.
        selectedBitmap = null;
        // set image if any previously saved
        if (imageUrl != null && !imageUrl.trim().equals("/media/") && getActivity() != null) {
            // An image path equal to "/media/" after trimming is skipped, and the sheet keeps its
            // default image.
            AppUtils.loadUserIcon(getActivity(), imageUrl, sheetImageView);
        }
        // set first name if any previously saved
        if (firstName != null && !firstName.equals("null")) {
            firstNameInput.setText(firstName);
        }

        // set last name if any previously saved
        if (lastName != null && !lastName.equals("null")) {
            lastNameInput.setText(lastName);
        }

        // set gender if any previously saved
        if (gender != null && !gender.isEmpty() && !gender.equals("null")) {
            // The stored gender code is used directly as the spinner position, so it must be 0 to
            // 3. It is still empty while the profile has not loaded, and the spinner then stays at
            // its first position. The adapter must already be set, which showEditSheet's order
            // ensures.
            genderSpinner.setSelection(Integer.parseInt(gender));
        }

        // set birthday if any previously saved
        if (birthday != null) {
            // A birthday given as the text "null" shows the placeholder label, which
            // setupSaveListener then reads as the birthday text unless a date is picked.
            if (!birthday.equals("null")) {
                birthdayView.setText(AppUtils.formatDateOnly(birthday));
            } else if (getActivity() != null) {
                birthdayView.setText(getActivity().getString(R.string.birthday));
            }
        }

        // set alternative number if any previously saved
        if (alternativePhone != null && !alternativePhone.equals("null")) {
            alternativeNumberInput.setText(alternativePhone);
        }

        // set email if any previously saved
        if (email != null && !email.equals("null")) {
            emailInput.setText(email);
        }

        // set address if any previously saved
        if (address != null && !address.equals("null")) {
            addressInput.setText(address);
        }
    }

    /**
     * Every field is read with getString, which throws JSONException for a missing key. The fields
     * are assigned in order, so if email is missing, imageUrl through alternativePhone already
     * hold the new values while email and address keep their old ones.
     */
    @SuppressLint("SetTextI18n")
    private void bindProfile(JSONObject jsonObject) throws JSONException {
        imageUrl = jsonObject.getString("image");
        String phoneNum = jsonObject.getString("phone_number");
        firstName = jsonObject.getString("first_name");
        lastName = jsonObject.getString("last_name");
        gender = jsonObject.getString("gender");
        birthday = jsonObject.getString("birthday");
        alternativePhone = jsonObject.getString("alternet_phone_number");
        email = jsonObject.getString("email");
        address = jsonObject.getString("address");

        // loading profile image
        if (imageUrl != null && getActivity() != null) {
            AppUtils.loadUserIcon(getActivity(), imageUrl, profileImageView);
        }

        // showing name
        if (firstName != null && !firstName.trim().equals("") && !firstName.equals("null")
                && lastName != null && !lastName.trim().equals("") && !lastName.equals("null")) {
            nameText.setText(firstName);
            fullNameText.setText(firstName + " " + lastName);
        } else {
            nameText.setText(R.string.no_name_provided);
            fullNameText.setText(R.string.no_name_provided);
        }

        // showing gender
        if (gender != null && !gender.trim().equals("0") && !gender.equals("null")) {
            switch (gender) {
                case "1":
                    genderText.setText("Male");
                    break;
                case "2":
                    genderText.setText("Female");
                    break;
                case "3":
                    genderText.setText("Other");
                    break;
                default:
                    break;
            }
        } else {
            genderText.setText(R.string.no_gender_provided);
        }

        // showing birthday
        if (birthday != null && !birthday.trim().equals("") && !birthday.equals("null")) {
            birthdayText.setText(AppUtils.formatDateOnly(birthday));
        } else {
            birthdayText.setText(R.string.no_birthday_provided);
        }

        // showing phone number
        if (!phoneNum.trim().equals("") && !phoneNum.equals("null")) {
            // A leading +88 is removed for display, so +8801712345678 shows as 01712345678; other
            // numbers show as received.
            if (phoneNum.startsWith("+88")) {
                phoneNum = phoneNum.replace("+88", "");
                phoneText.setText(phoneNum);
            } else {
                phoneText.setText(phoneNum);
            }
        } else {
            phoneText.setText(R.string.no_phone_number);
        }

        // showing alternative number
        if (alternativePhone != null && !alternativePhone.trim().equals("") && !alternativePhone.equals("null")) {
            // The same +88 removal applies to the label only; the alternativePhone field keeps the
            // value as received.
            if (alternativePhone.startsWith("+88")) {
                alternativeNumberText.setText(alternativePhone.replace("+88", ""));
            } else {
                alternativeNumberText.setText(alternativePhone);
            }
        } else {
            alternativeNumberText.setText(R.string.no_alternative_number_provided);
        }

        // showing email
        if (email != null && !email.trim().equals("") && !email.equals("null")) {
            emailText.setText(email);
        } else {
            emailText.setText(R.string.no_email_provided);
        }

        // showing address
        if (address != null && !address.trim().equals("") && !address.equals("null")) {
            addressText.setText(address);
        } else {
            addressText.setText(R.string.no_address_provided);
        }

        // Reached only when every field was read. After a JSONException, hiding the bar is left to
        // onProfileLoaded's catch.
        progressBar.setVisibility(View.GONE);
    }

    private void onProfileError(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        errorHandler.handleError(error);
    }

    private void onProfileLoaded(NetworkResponse response) {
        try {
            // The body is decoded from raw bytes with the charset set in sendProfileRequest,
            // whatever encoding the response declares.
            String jsonString = new String(response.data, charset);
            JSONObject jsonObject = new JSONObject(jsonString);
            // Same body-status rules as the update call: 200 binds the data, 403 clears the token
            // and goes to login, any other status shows the server's message.
            if (jsonObject.getInt("status") == 200) {
                // On 200, the progress bar is hidden at the end of bindProfile, not here.
                swipeRefresh.setRefreshing(false);
                bindProfile(jsonObject);
            } else if (jsonObject.getInt("status") == 403) {
                swipeRefresh.setRefreshing(false);
                if (getActivity() != null) {
                    AppUtils.getPreferences(getActivity(), "authToken").edit().clear().apply();
                    startActivity(new Intent(getActivity(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            } else {
                // Any other status stops the loading and shows the server's message.
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            // A malformed body, or a field missing during binding, ends up here. Loading stops
            // without a toast, unlike the update call.
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            e.printStackTrace();
        }
    }

    /**
     * Fetches the profile with a GET through CacheRequest, whose listeners receive the raw
     * NetworkResponse. It uses the same Token header and the same 60 s, one-retry policy as the
     * other calls.
     */
    private void sendProfileRequest(String phoneNumber, ViewGroup container) {
        swipeRefresh.setRefreshing(true);

        if (getActivity() != null) {
            // Offline, only the no-internet snackbar is shown and no request is queued.
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                AppUtils.showNoInternetSnackbar(container);
                return;
            }
        }

        // StandardCharsets exists only from API 19 (KITKAT), so older versions look UTF-8 up by
        // name. The field must be set before the request is queued, because onProfileLoaded reads
        // it.
        charset = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ? Charset.forName("UTF-8") : StandardCharsets.UTF_8;

        // This is the same URL as the update call, fetched with GET instead of POST.
        String profileRequestUrl = "https://portal.example/auth/app/update/profile/" + phoneNumber + "/";
        // Request the raw response from the provided URL
        Request<NetworkResponse> cacheRequest = new CacheRequest(Request.Method.GET, profileRequestUrl,
                this::onProfileLoaded, this::onProfileError) {
            @Override
            public Map<String, String> getHeaders() {
                // Add headers
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Token " + authToken);
                return headers;
            }
        };

        // Increase Timeout Duration
        cacheRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));

        // Add the request to the RequestQueue.
        AppController.getInstance().addToRequestQueue(cacheRequest);

    }

    /**
     * Registers pull-to-refresh with the number as given here, which fetchProfile strips of "+" on
     * each refresh, and then starts the first load. The listener keeps this number, so a refresh
     * does not pick up later changes to the phoneNumber field.
     */
    private void loadProfile(final ViewGroup container, final String mobileNumber) {
        swipeRefresh.setOnRefreshListener(() -> reloadProfile(container, mobileNumber));
        // Loading the profile data
        fetchProfile(container, mobileNumber);
    }

    /**
     * When offline, only the snackbar shows and no sheet is built.
     */
    private void setupEditFabListener(final ViewGroup container) {
        editFab.setOnClickListener(v -> {
            if (getActivity() != null) {
                if (AppUtils.isNetworkAvailable(getActivity())) {
                    // If network is available then open dialog
                    showEditSheet(container);
                } else {
                    // If network is not available then show error message
                    AppUtils.showNoInternetSnackbar(container);
                }
            }
        });
    }

    /**
     * Runs from setupBottomSheet after bindSheetViews has pointed imageEditFab at the sheet's
     * button, so the listener lands on that button and not on the one bound from the page in
     * bindViews.
     */
    private void setupImageEditListener() {
        if (getActivity() != null) {
            imageEditFab.setOnClickListener(v -> {
                // Setting up a new image
                showPhotoDialog(getActivity());
            });
        }
    }

    private void setupProfileImageListener(final ViewGroup container) {
        // When offline, the snackbar shows instead of the viewer.
        profileImageView.setOnClickListener(view -> {
            if (getActivity() != null) {
                if (AppUtils.isNetworkAvailable(getActivity())) {
                    // Opening the image as per available source
                    openProfileImage();
                } else {
                    // If network is not available then show error message
                    AppUtils.showNoInternetSnackbar(container);
                }
            }
        });
    }

    /**
     * Looks up each sheet view in the newly inflated sheet, so every call replaces the previous
     * sheet's references. It also creates a new genderOptions list for setupGenderSpinner to fill.
     */
    private void bindSheetViews(View sheetView) {
        sheetImageView = sheetView.findViewById(R.id.bottomSheetCircleIvId);
        imageEditFab = sheetView.findViewById(R.id.fabImageIconBtnId);
        firstNameInput = sheetView.findViewById(R.id.bottomSheetFirstNameEtId);
        lastNameInput = sheetView.findViewById(R.id.bottomSheetLastNameEtId);
        genderOptions = new ArrayList<>();
        genderSpinner = sheetView.findViewById(R.id.bottomSheetGenderSpinnerId);
        birthdayView = sheetView.findViewById(R.id.bottomSheetBirthdayTvId);
        alternativeNumberInput = sheetView.findViewById(R.id.bottomSheetAlternativeNumberEtId);
        emailInput = sheetView.findViewById(R.id.bottomSheetEmailEtId);
        addressInput = sheetView.findViewById(R.id.bottomSheetAddressEtId);
        saveButton = sheetView.findViewById(R.id.saveBtnId);
    }

    /**
     * Listeners are attached only after bindSheetViews, so they attach to the current sheet's
     * views.
     */
    private void setupBottomSheet(final ViewGroup container) {
        setupImageEditListener();
        setupBirthdayListener();
        setupSaveListener(container);
    }

    private void setBirthdayIcon() {
        if (getActivity() != null) {
            birthdayView.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(getActivity(), R.drawable.ic_baseline_today), null);
        }
    }

    private void setupListeners(final ViewGroup container) {
        setupProfileImageListener(container);
        setupEditFabListener(container);
        setupLogoutListener(container);
    }

    /**
     * Public, and called from onCreateView before anything touches the page views. It also binds
     * imageEditFab from the page layout; showEditSheet later rebinds that field to the sheet's
     * button.
     */
    public void bindViews(View rootView) {
        // View bindings here
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayoutId);
        progressBar = rootView.findViewById(R.id.progressBarId);

        if (getActivity() != null) {
            // The refresh spinner cycles through these three colours. The request error paths
            // depend on this block having run with an activity attached, because it creates
            // errorHandler.
            swipeRefresh.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorBlack), getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.colorLightGreen));
            errorHandler = new VolleyErrorHandler(getActivity());
        }
        profileImageView = rootView.findViewById(R.id.circleImageViewId);
        imageEditFab = rootView.findViewById(R.id.fabImageIconBtnId);
        editFab = rootView.findViewById(R.id.fabBtnId);
        nameText = rootView.findViewById(R.id.profileNameTvId);
        phoneText = rootView.findViewById(R.id.profilePhoneNumberTvId);
        alternativeNumberText = rootView.findViewById(R.id.profileAlternativeNumberTvId);
        fullNameText = rootView.findViewById(R.id.profileFullNameTvId);
        genderText = rootView.findViewById(R.id.profileGenderTvId);
        birthdayText = rootView.findViewById(R.id.profileBirthdayTvId);
        emailText = rootView.findViewById(R.id.profileEmailTvId);
        addressText = rootView.findViewById(R.id.profileAddressTvId);
        logoutLayout = rootView.findViewById(R.id.logoutLLayoutId);
    }

    @SuppressLint("InflateParams")
    private void showEditSheet(final ViewGroup container) {
        if (getActivity() == null) {
            return;
        }
        // Creating the bottom sheet dialog
        bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.AppBottomSheetDialogTheme);
        // Inflating the layout
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_design, null);
        bottomSheetDialog.setContentView(sheetView);
        // After setContentView, the inflated view's parent is the sheet container that carries
        // BottomSheetBehavior, so this lookup must follow it.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) sheetView.getParent());
        // 1000 dp is converted to pixels for the current screen, for example 2000 px at density
        // 2.0. A peek height that large lets the sheet open showing as much of its content as
        // fits.
        behavior.setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1000, getActivity().getResources().getDisplayMetrics()));
        bottomSheetDialog.show();

        // The order matters. bindSheetViews sets the fields the later calls use, the spinner
        // adapter must exist before populateFields selects a gender, and populateFields drops any
        // photo picked in an earlier sheet.
        bindSheetViews(sheetView);
        setBirthdayIcon();
        setupGenderSpinner();
        populateFields();
        setupBottomSheet(container);
    }

    /**
     * Fits the longer side to 350 px and keeps the aspect ratio, truncating the shorter side. For
     * example, 1200 by 800 (ratio 1.5) gives 350 by 233, 800 by 1200 gives 233 by 350, and a
     * square, such as the 350 by 350 photos from onActivityResult, gives 350 by 350.
     */
    private Bitmap scaleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = 350;
            height = (int) (width / bitmapRatio);
        } else {
            height = 350;
            width = (int) (height * bitmapRatio);
        }
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return bitmap;
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT wraps the text with
     * a line break every 76 characters, and that text is sent as the image form field.
     */
    private String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Reads the stored phone number and token, defaulting to empty strings when they are absent.
     * It must run before loadProfile, which uses phoneNumber in the URL, and before any request
     * sends authToken.
     */
    private void loadSavedCredentials() {
        if (getActivity() != null) {
            // Load user details from the preferences while view create
            phoneNumber = AppUtils.getPreferences(getActivity(), "userDetails").getString("phoneNumber", "");
            authToken = AppUtils.getPreferences(getActivity(), "authToken").getString("token", "");
        }
    }

    /**
     * The order is required: views first, because loading touches swipeRefresh and the progress
     * bar, then credentials, then the load that needs the phone number, then the click listeners.
     * container is passed down only to the snackbar calls.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binding the views with java
        bindViews(rootView);
        // Loading the saved user details from the preferences
        loadSavedCredentials();
        // Initializing the profile setup
        loadProfile(container, phoneNumber);
        // Receiving clicks
        setupListeners(container);

        return rootView;
    }

}
