package saved;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state of one entry. Its state travels as one bundle; it is read back by
 * android.support.v4.media.a_2 with index 17.
 */
public class EntryState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(17);

    public final Bundle state;

    public EntryState(Bundle state) {
        this.state = state == null ? new Bundle() : state;
    }

    public EntryState(Parcel parcel) {
        Bundle read = parcel.readBundle(EntryState.class.getClassLoader());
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
