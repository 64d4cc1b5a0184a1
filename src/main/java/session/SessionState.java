package session;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state of a session. Its state travels as one bundle; it is read back by
 * android.support.v4.media.a_2 with index 14.
 */
public class SessionState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(14);

    public final Bundle state;

    public SessionState(Bundle state) {
        this.state = state == null ? new Bundle() : state;
    }

    public SessionState(Parcel parcel) {
        Bundle read = parcel.readBundle(SessionState.class.getClassLoader());
        this.state = read == null ? new Bundle() : read;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(state);
    }
}
