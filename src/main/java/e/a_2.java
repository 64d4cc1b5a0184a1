/*
 * Carries an activity's result code and its optional returned intent, and can be written to and
 * rebuilt from a Parcel.
 */
package e;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of an activity: the result code and the returned intent, which may be null.
 */
public final class a_2 implements Parcelable {
    public final int resultCode;
    public final Intent data;

    public a_2(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    a_2(Parcel in) {
        this.resultCode = in.readInt();
        // A presence flag comes before the intent: 0 means writeToParcel wrote no intent, so data
        // stays null.
        this.data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        // Writes 1 or 0 before the intent so the Parcel constructor knows whether intent bytes
        // follow; both sides must keep this same field order.
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + resultCode + ", data=" + data + '}';
    }

    public static final Creator<a_2> CREATOR = new Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel in) {
            return new a_2(in);
        }

        @Override
        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };
}
