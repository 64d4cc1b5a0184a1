package saved;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved progress. Its state travels as one bundle; it is read back by
 * android.support.v4.media.a_2 with index 19.
 */
public class ProgressState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(19);

    public final Bundle state;

    public ProgressState(Bundle state) {
        this.state = state == null ? new Bundle() : state;
    }

    public ProgressState(Parcel parcel) {
        Bundle read = parcel.readBundle(ProgressState.class.getClassLoader());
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
