/*
 * Holds one custom playback action in four final fields and moves it through a Parcel.
 * writeToParcel and the Parcel constructor must stay mirror images, with the same four values in
 * the same order, or every field after the first mismatch is read wrong.
 */
package agreement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A custom action of a media playback state: its action id, display name, icon resource and
 * extras. Read back by android.support.v4.media.a_2 with index 9.
 */
public final class AgreementDataUsageHelper implements Parcelable {
    /**
     * Parcel looks this field up by name when it recreates the type; here it is an instance of the
     * shared a_2 class rather than a nested creator.
     */
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(9);

    public final String action;
    public final CharSequence name;
    public final int icon;
    public final Bundle extras;

    public AgreementDataUsageHelper(String action, CharSequence name, int icon, Bundle extras) {
        this.action = action;
        this.name = name;
        this.icon = icon;
        this.extras = extras;
    }

    public AgreementDataUsageHelper(Parcel parcel) {
        this.action = parcel.readString();
        // Read through TextUtils so a styled name keeps its spans, matching the
        // TextUtils.writeToParcel call in writeToParcel.
        this.name = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.icon = parcel.readInt();
        // The class loader lets the bundle unmarshal Parcelable values of this app's classes when
        // they are read.
        this.extras = parcel.readBundle(AgreementDataUsageHelper.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 reports that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        TextUtils.writeToParcel(name, dest, flags);
        dest.writeInt(icon);
        dest.writeBundle(extras);
    }

    @Override
    public String toString() {
        // The action id is left out of this text; only name, icon and extras appear.
        return "Action:mName='" + name + ", mIcon=" + icon + ", mExtras=" + extras;
    }
}
