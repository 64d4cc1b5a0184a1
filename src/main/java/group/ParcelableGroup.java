package group;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelReader;

/**
 * A group of two int values and an optional bundle, parcelled in the safe-parcel layout
 * (fields 1, 2 and 3 inside a length header); read back by android.support.v4.media.a_2 with
 * index 26.
 */
public final class ParcelableGroup implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(26);

    public final int first;
    public final int second;
    public final Bundle bundle;

    public ParcelableGroup(int first, int second, Bundle bundle) {
        this.first = first;
        this.second = second;
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelReader.beginObject(dest);
        ParcelReader.writeInt(dest, 1, first);
        ParcelReader.writeInt(dest, 2, second);
        ParcelReader.writeBundle(dest, 3, bundle);
        ParcelReader.finishObject(dest, start);
    }
}
