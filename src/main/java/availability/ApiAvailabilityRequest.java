/*
 * Carries a list of API names across a binder: writeToParcel writes the array, and CREATOR
 * rebuilds a request from it.
 */
package availability;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks whether the named APIs are available.
 */
public final class ApiAvailabilityRequest implements Parcelable {
    public final String[] apis;

    public ApiAvailabilityRequest(String[] apis) {
        // A null array, whether passed in or read from a parcel, becomes an empty one; any other
        // is cloned, so later changes to the caller's array don't alter the request.
        this.apis = apis == null ? new String[0] : apis.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(apis);
    }

    public static final Parcelable.Creator<ApiAvailabilityRequest> CREATOR = new Parcelable.Creator<ApiAvailabilityRequest>() {
        @Override
        public ApiAvailabilityRequest createFromParcel(Parcel source) {
            return new ApiAvailabilityRequest(source.createStringArray());
        }

        @Override
        public ApiAvailabilityRequest[] newArray(int size) {
            return new ApiAvailabilityRequest[size];
        }
    };
}
