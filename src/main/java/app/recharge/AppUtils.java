/*
 * Static helpers shared by the app's screens: they reformat date strings, read and write private
 * preferences, build and load server image URLs through Glide, parse numbers with a zero fallback,
 * and color status labels. The location helpers are meant to run in order: checkPermissions asks
 * for permission, requestLocationSettings prompts the user to turn location on, and
 * saveLastKnownLocation takes one fix and stores it in the "deviceLocation" preferences. The class
 * keeps no state of its own, and those preferences are the only data passed between its methods.
 * It also encrypts text with a bundled RSA public key and reads a device identifier.
 */
package app.recharge;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Cipher;

import galrerel.teletalkretailerapp.R;


public class AppUtils {
    public static void setSwipeRefreshColors(Context context, SwipeRefreshLayout layout) {
        // The refresh spinner cycles through these three colors in the order given.
        layout.setColorSchemeColors(
                context.getResources().getColor(R.color.colorBlack),
                context.getResources().getColor(R.color.colorPrimary),
                context.getResources().getColor(R.color.colorLightGreen)
        );
    }

    /**
     * The OK action only dismisses the snackbar, through onSnackbarAction.
     */
    public static void showNoInternetSnackbar(View view) {
        Snackbar snackbar = Snackbar.make(view, R.string.check_internet_connection, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.ok_text, (v) -> {
            onSnackbarAction(snackbar, v);
        });
        snackbar.setActionTextColor(Color.RED);
        snackbar.show();
    }

    /**
     * Parses without a zone, so the time is read in the device's default time zone.
     * DateFormat.parse(String) may stop before the end of the text, so trailing fractional seconds
     * or an offset are ignored. Returns "" when the text cannot be parsed.
     */
    public static String formatIsoDateTime(String isoDate) {
        String formattedDate = "";
        // Both formatters are created on every call because SimpleDateFormat instances are not
        // thread-safe, so the method can be called from any thread.
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat desiredFormat = new SimpleDateFormat("EEE, d MMM yyyy hh:mm:ss aaa");

        try {
            Date date = originalFormat.parse(isoDate);
            if (date != null) {
                formattedDate = desiredFormat.format(date);
            }
        } catch (ParseException e) {
        }
        return formattedDate;
    }

    /**
     * Writes a JPEG at quality 100 into the app's internal files directory and replaces any file
     * that already has the same name. The File is returned whether or not the write succeeded.
     */
    public static File saveBitmapToFile(Context context, Bitmap bitmap, String fileName) {
        File directory = context.getFilesDir();
        File file = new File(directory, fileName);

        try {
            OutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
        }
        return file;
    }

    public static void openUrl(Activity activity, String url) {
        // If no installed app can handle ACTION_VIEW for this URI, startActivity throws
        // ActivityNotFoundException to the caller.
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
    }

    /**
     * A path that is empty or is just "/media/" after trimming gives baseUrl as the fallback. Any
     * other path is appended to the fixed server host, so it must start with "/". For example,
     * "/media/a.jpg" becomes the host followed by "/media/a.jpg".
     */
    public static String buildMediaUrl(String baseUrl, String path) {
        if (path.trim().equals("/media/") || path.isEmpty()) {
            return baseUrl;
        } else {
            return "https://app-server.example" + path;
        }
    }

    /**
     * Because parsing may stop early, a full timestamp also works here and only its leading date
     * part is used. The output uses month names from the default locale, and the method returns ""
     * on failure.
     */
    public static String formatDateOnly(String rawDate) {
        String formattedDate = "";
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat desiredFormat = new SimpleDateFormat("d MMM, yyyy");

        try {
            Date parsedDate = originalFormat.parse(rawDate);

            if (parsedDate != null) {
                formattedDate = desiredFormat.format(parsedDate);
            }
        } catch (ParseException e) {
        }
        return formattedDate;
    }

    /**
     * Every call with the same name returns the same private store. saveLastKnownLocation writes
     * to the one named "deviceLocation".
     */
    public static SharedPreferences getPreferences(Activity activity, String name) {
        return activity.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The caller supplies the input pattern. Unlike the other formatters, this one returns "--/--"
     * instead of "" when parsing fails.
     */
    public static String formatDateWithPattern(String pattern, String date) {
        String formattedDate = "--/--";
        SimpleDateFormat originalFormat = new SimpleDateFormat(pattern);
        SimpleDateFormat desiredFormat = new SimpleDateFormat("EEE, d MMM yyyy hh:mm:ss aaa");

        try {
            Date originalDate = originalFormat.parse(date);

            if (originalDate != null) {
                formattedDate = desiredFormat.format(originalDate);
            }
        } catch (ParseException e) {
        }
        return formattedDate;
    }

    /**
     * Produces the same display form as formatDateOnly, but reads day-first input with dashes.
     */
    public static String formatDateDayMonthYear(String inputDate) {
        String formattedDate = "";
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("d MMM, yyyy");
        try {
            Date date = inputFormat.parse(inputDate);

            if (date != null) {
                formattedDate = outputFormat.format(date);
            }
        } catch (ParseException e) {
        }
        return formattedDate;
    }

    /**
     * Reverses the display form made by formatDateOnly and formatDateDayMonthYear. Month names are
     * parsed in the default locale, so the round trip holds on the same device.
     */
    public static String formatDateToIso(String date) {
        String formattedDate = "";
        SimpleDateFormat inputFormat = new SimpleDateFormat("d MMM, yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date originalDate = inputFormat.parse(date);
            if (originalDate != null) {
                formattedDate = outputFormat.format(originalDate);
            }
        } catch (ParseException e) {
        }
        return formattedDate;
    }

    /**
     * The high-accuracy request, with a 10 s interval and a 5 s fastest interval, is never used
     * for updates. It only describes the settings needed. setAlwaysShow makes the system dialog
     * appear without a "never" choice.
     */
    public static void requestLocationSettings(Activity activity) {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(LocationServices.API)
                .build();

        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(5 * 1000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
                .setResultCallback(locationSettingsResult -> {
                    // The client is used only for this one check, so it is disconnected before the
                    // result is handled.
                    googleApiClient.disconnect();
                    onLocationSettingsResult(activity, locationSettingsResult);
                });
    }

    /**
     * Reads the whole raw resource as an X.509-encoded RSA public key, encrypts the text with OAEP
     * padding and returns it in Base64. The text must fit in a single RSA block. Longer input
     * makes doFinal throw, and any failure returns "".
     */
    public static String encryptWithPublicKey(Context context, String plainText) {
        try {
            InputStream publicKeyStream = context.getResources().openRawResource(R.raw.public_key);

            byte[] bytes = new byte[publicKeyStream.available()];
            publicKeyStream.read(bytes);
            publicKeyStream.close();

            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(bytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(keySpec);

            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            byte[] encryptedBytes = cipher.doFinal(plainText.getBytes());
            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Despite the name, it asks for fresh updates at balanced-power accuracy instead of reading a
     * cached location. It returns without asking for permission when neither location permission
     * is granted, and either one is enough. The callback runs on the main looper.
     */
    public static void saveLastKnownLocation(Activity activity) {
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(activity);

        LocationRequest locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LocationCallback locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                super.onLocationResult(result);
                for (Location location : result.getLocations()) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();

                    // Each location in the batch overwrites the same two string keys, so the last
                    // location in the result is the one kept.
                    getPreferences(activity, "deviceLocation").edit()
                            .putString("latitude", String.valueOf(latitude))
                            .putString("longitude", String.valueOf(longitude))
                            .apply();
                }
                // One result is enough: the updates stop here, so each call asks for one fix.
                client.removeLocationUpdates(this);
            }
        };

        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        client.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    /**
     * Asks for the location permissions when neither is granted, so that a later
     * saveLastKnownLocation can read the location.
     */
    public static void checkPermissions(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 111 is passed back to the activity's onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 111);
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        String deviceId;
        // From API 29, ordinary apps cannot read hardware identifiers, so ANDROID_ID is used
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // From API 23 this needs READ_PHONE_STATE at runtime. Without that permission the
            // method returns "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) return "";
            if (telephonyManager.getDeviceId() != null) {
                // getImei exists only from API 26, so older versions fall back to getDeviceId.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deviceId = telephonyManager.getImei();
                } else {
                    deviceId = telephonyManager.getDeviceId();
                }
            } else {
                // When the telephony identifier is null, ANDROID_ID is used.
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }

    public static String getMonthName(Context context, String number) {
        String name;
        // Only numbers with a leading zero are stripped. For example, "07" becomes "7" and maps to
        // July, while "10" stays as it is. "0" becomes "", and that, like "13", falls to no_data.
        if (number.startsWith("0")) {
            number = number.replace("0", "");
        }
        switch (number) {
            case "1":
                name = context.getString(R.string.january_text);
                break;
            case "2":
                name = context.getString(R.string.february_text);
                break;
            case "3":
                name = context.getString(R.string.march_text);
                break;
            case "4":
                name = context.getString(R.string.april_text);
                break;
            case "5":
                name = context.getString(R.string.may_text);
                break;
            case "6":
                name = context.getString(R.string.june_text);
                break;
            case "7":
                name = context.getString(R.string.july_text);
                break;
            case "8":
                name = context.getString(R.string.august_text);
                break;
            case "9":
                name = context.getString(R.string.september_text);
                break;
            case "10":
                name = context.getString(R.string.october_text);
                break;
            case "11":
                name = context.getString(R.string.november_text);
                break;
            case "12":
                name = context.getString(R.string.december_text);
                break;
            default:
                name = context.getString(R.string.no_data);
                break;
        }
        return name;
    }

    public static void hideKeyboard(Activity activity) {
        // The soft keyboard is hidden through the focused view's window token, so nothing happens
        // when no view has focus.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // True whenever the system reports an active network. Whether that network is connected is
        // not checked.
        return networkInfo != null;
    }

    private static void onLocationSettingsResult(Activity activity, LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        // Only RESOLUTION_REQUIRED opens the system dialog. Its result reaches the activity's
        // onActivityResult with request code 333. Every other status does nothing.
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                status.startResolutionForResult(activity, 333);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }

    private static void onSnackbarAction(Snackbar snackbar, View v) {
        snackbar.dismiss();
    }

    /**
     * The url must be complete. DiskCacheStrategy.RESOURCE caches the decoded, transformed image
     * rather than the downloaded bytes, and errorImage is shown if the load fails.
     */
    public static void loadImage(Activity activity, String url, int errorImage, AppCompatImageView imageView) {
        Glide.with(activity)
                .load(url)
                .error(errorImage)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    public static void loadCircleImage(Activity activity, String image, int errorImage, CircleImageView imageView) {
        // The path is appended to the same fixed host as in buildMediaUrl, but an empty path has
        // no fallback here.
        Glide.with(activity)
                .load("https://app-server.example" + image)
                .error(errorImage)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    public static void loadUserIcon(Activity activity, String imagePath, CircleImageView userIcon) {
        // If the load fails, the user_icon drawable is shown.
        Glide.with(activity)
                .load("https://app-server.example" + imagePath)
                .error(R.drawable.user_icon)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(userIcon);
    }

    /**
     * Null, empty or malformed text gives 0, which cannot be told apart from a real zero. Both
     * NumberFormatException and NullPointerException are caught.
     */
    public static double parseDoubleSafe(String value) {
        double result = 0;
        try {
            result = Double.parseDouble(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Text that is not a whole number within int range gives 0. For example, "12.5" and
     * "3000000000" both give 0.
     */
    public static int parseIntSafe(String value) {
        int result = 0;
        try {
            result = Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * For example, "pending" becomes "Pending" and the rest is left unchanged. An empty string
     * throws StringIndexOutOfBoundsException.
     */
    public static String capitalizeFirst(String value) {
        return value.substring(0, 1).toUpperCase() + value.substring(1);
    }

    public static void setStatusColor(Context context, TextView statusView, String status) {
        if (status != null && !status.isEmpty()) {
            // Matching is done in lower case, so "Pending" and "PENDING" get the same color. An
            // unknown status gets white, and a null or empty status leaves the current color as it
            // is.
            switch (status.toLowerCase()) {
                case "pending":
                    statusView.setTextColor(context.getResources().getColor(R.color.colorYellow));
                    break;
                case "processing":
                    statusView.setTextColor(context.getResources().getColor(R.color.colorPurple));
                    break;
                case "delivered":
                    statusView.setTextColor(context.getResources().getColor(R.color.colorViolet));
                    break;
                case "canceled":
                    statusView.setTextColor(context.getResources().getColor(R.color.colorRed));
                    break;
                case "completed":
                    statusView.setTextColor(context.getResources().getColor(R.color.colorBlue));
                    break;
                case "approved":
                    statusView.setTextColor(context.getResources().getColor(R.color.colorOrange));
                    break;
                default:
                    statusView.setTextColor(context.getResources().getColor(R.color.colorWhite));
                    break;
            }
        }
    }
}
