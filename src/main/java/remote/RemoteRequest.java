/*
 * Carries a remote call's arguments across a Parcel as a single Bundle, written by writeToParcel
 * and rebuilt by CREATOR.
 */
package remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Arguments of a remote call, sent as a bundle.
 */
public final class RemoteRequest implements Parcelable {
    public final Bundle args;

    public RemoteRequest(Bundle args) {
        this.args = args;
    }

    @Override
    public int describeContents() {
        // No file descriptors are flagged, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with createFromParcel, which reads back exactly this one bundle.
        dest.writeBundle(args);
    }

    public static final Parcelable.Creator<RemoteRequest> CREATOR = new Parcelable.Creator<RemoteRequest>() {
        @Override
        public RemoteRequest createFromParcel(Parcel source) {
            // This class's loader is passed so that Parcelable values inside the bundle can be
            // unmarshalled.
            return new RemoteRequest(source.readBundle(RemoteRequest.class.getClassLoader()));
        }

        @Override
        public RemoteRequest[] newArray(int size) {
            return new RemoteRequest[size];
        }
    };
}
