package saved;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved theme state. Its state travels as one bundle; it is read back by
 * android.support.v4.media.a_2 with index 21.
 */
public class ThemeState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(21);

    public final Bundle state;

    public ThemeState(Bundle state) {
        this.state = state == null ? new Bundle() : state;
    }

    public ThemeState(Parcel parcel) {
        Bundle read = parcel.readBundle(ThemeState.class.getClassLoader());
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
