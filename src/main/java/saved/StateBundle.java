package saved;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state bundle. Its state travels as one bundle; it is read back by
 * android.support.v4.media.a_2 with index 20.
 */
public class StateBundle implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(20);

    public final Bundle state;

    public StateBundle(Bundle state) {
        this.state = state == null ? new Bundle() : state;
    }

    public StateBundle(Parcel parcel) {
        Bundle read = parcel.readBundle(StateBundle.class.getClassLoader());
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
