/*
 * Describes a user profile read from JSON: Gson fills the name, address, description, user number,
 * zone, the sr, dealer, officer, zonal incharge and admin numbers, route, user type, creation time
 * and a list of activity documents. Every String getter turns null into an empty string and the
 * list getter turns null into a new empty list, so no getter here returns null. ActivityDocument
 * wraps one document URL and implements Parcelable, so the documents can be passed between Android
 * components inside a Bundle or Intent.
 */
package retail.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UserProfile {
    @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("address")
   private String address;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("description")
   private String description;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("full_name")
   private String fullName;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("user_number")
   private String userNumber;

    /**
     * Gson creates the object through this no-arg constructor and then sets fields by reflection;
     * a profile built this way returns empty strings and an empty list until it is filled.
     */
    public UserProfile() {
    }

    /**
     * Sets all fourteen fields in one call; thirteen are Strings in a long row, so misplaced
     * arguments compile without error.
     */
    public UserProfile(String address, String description, String fullName, String userNumber, String zone, String srNumber, String dealerNumber, String officerNumber, String zonalInchargeNumber, String adminNumber, String routeName, String userType, String createdAt, ArrayList<ActivityDocument> activityDocuments) {
        this.address = address;
        this.description = description;
        this.fullName = fullName;
        this.userNumber = userNumber;
        this.zone = zone;
        this.srNumber = srNumber;
        this.dealerNumber = dealerNumber;
        this.officerNumber = officerNumber;
        this.zonalInchargeNumber = zonalInchargeNumber;
        this.adminNumber = adminNumber;
        this.routeName = routeName;
        this.userType = userType;
        this.createdAt = createdAt;
        this.activityDocuments = activityDocuments;
    }

    /**
     * The JSON key is get_zone, while the field and getZone drop the get_ prefix.
     */
    @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("get_zone")
   private String zone;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("sr_number")
   private String srNumber;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("dealer_number")
   private String dealerNumber;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("officer_number")
   private String officerNumber;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("zonal_incharge_number")
   private String zonalInchargeNumber;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("admin_number")
   private String adminNumber;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("route_name")
   private String routeName;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("user_type")
   private String userType;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("created_at")
   private String createdAt;
   @com.google.gson.annotations.Expose
   @com.google.gson.annotations.SerializedName("activity_documents")
   private ArrayList<ActivityDocument> activityDocuments;

    /**
     * A null list yields a fresh empty ArrayList on each call that is not stored back, so adding
     * to that result leaves the profile unchanged; a non-null list is returned itself, so changes
     * to it are kept.
     */
    public ArrayList<ActivityDocument> getActivityDocuments() {
        return activityDocuments == null ? new ArrayList<>() : activityDocuments;
    }

    /**
     * Same null-to-empty pattern as every String getter below: an absent JSON key reads as an
     * empty string instead of null.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getAdminNumber() {
        return adminNumber == null ? "" : adminNumber;
    }

    public String getCreatedAt() {
        return createdAt == null ? "" : createdAt;
    }

    public String getDealerNumber() {
        return dealerNumber == null ? "" : dealerNumber;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getFullName() {
        return fullName == null ? "" : fullName;
    }

    public String getZone() {
        return zone == null ? "" : zone;
    }

    public String getOfficerNumber() {
        return officerNumber == null ? "" : officerNumber;
    }

    public String getRouteName() {
        return routeName == null ? "" : routeName;
    }

    public String getSrNumber() {
        return srNumber == null ? "" : srNumber;
    }

    public String getUserNumber() {
        return userNumber == null ? "" : userNumber;
    }

    public String getUserType() {
        return userType == null ? "" : userType;
    }

    public String getZonalInchargeNumber() {
        return zonalInchargeNumber == null ? "" : zonalInchargeNumber;
    }

    /**
     * Parcelable wrapper for one document URL; writeToParcel and the Parcel constructor must write
     * and read the same single string in the same order.
     */
    public static class ActivityDocument implements Parcelable {
        /**
         * Android finds CREATOR by name to rebuild single instances and arrays from a Parcel, so
         * it must stay public, static and final.
         */
        public static final Parcelable.Creator<ActivityDocument> CREATOR = new Parcelable.Creator<ActivityDocument>() {
            @Override
            public ActivityDocument createFromParcel(Parcel in) {
                return new ActivityDocument(in);
            }

            @Override
            public ActivityDocument[] newArray(int size) {
                return new ActivityDocument[size];
            }
        };
        /**
         * Final and set in code only from a Parcel; when parsing JSON, Gson fills it by reflection
         * from the document_url key.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("document_url")
        private final String documentUrl;

        /**
         * Reads the one string that writeToParcel wrote; a null written there comes back as null,
         * which getDocumentUrl maps to an empty string.
         */
        protected ActivityDocument(Parcel in) {
            documentUrl = in.readString();
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel carries only a string and no special contents such as
            // file descriptors.
            return 0;
        }

        public String getDocumentUrl() {
            return documentUrl == null ? "" : documentUrl;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(documentUrl);
        }
    }
}
