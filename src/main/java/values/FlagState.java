package values;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved on/off value. Written as one int, 1 for true; read back by
 * android.support.v4.media.a_2 with index 15.
 */
public final class FlagState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(15);

    public final boolean value;

    public FlagState(boolean value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value ? 1 : 0);
    }
}
