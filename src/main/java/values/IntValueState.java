/*
 * Wraps one int so it can be passed through a Parcel; writeToParcel stores exactly one int, so the
 * reading side must read exactly one.
 */
package values;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved int value; read back by android.support.v4.media.a_2 with index 16.
 */
public final class IntValueState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(16);

    public final int value;

    public IntValueState(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags stay 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }
}
