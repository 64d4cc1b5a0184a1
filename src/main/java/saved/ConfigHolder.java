package saved;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved configuration. Its state travels as one bundle; it is read back by
 * android.support.v4.media.a_2 with index 18.
 */
public class ConfigHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(18);

    public final Bundle state;

    public ConfigHolder(Bundle state) {
        this.state = state == null ? new Bundle() : state;
    }

    public ConfigHolder(Parcel parcel) {
        Bundle read = parcel.readBundle(ConfigHolder.class.getClassLoader());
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
