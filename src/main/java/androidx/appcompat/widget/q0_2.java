package androidx.appcompat.widget;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state of an app-compat widget. Its state travels as one bundle; it is read back by
 * android.support.v4.media.a_2 with index 13.
 */
public class q0_2 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(13);

    public final Bundle state;

    public q0_2(Bundle state) {
        this.state = state == null ? new Bundle() : state;
    }

    public q0_2(Parcel parcel) {
        Bundle read = parcel.readBundle(q0_2.class.getClassLoader());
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
