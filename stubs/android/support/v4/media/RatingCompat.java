// Stand-in for the support media-compat library (not on the class path here): keeps the parcelled fields; lets the app's code run here.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rating: its style and value (negative when unrated). Parcelled as the style, then the value.
 */
public final class RatingCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new a_2(3);

    public final int ratingStyle;
    public final float ratingValue;

    public RatingCompat(int ratingStyle, float ratingValue) {
        this.ratingStyle = ratingStyle;
        this.ratingValue = ratingValue;
    }

    public boolean isRated() {
        return ratingValue >= 0.0f;
    }

    @Override
    public int describeContents() {
        return ratingStyle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ratingStyle);
        dest.writeFloat(ratingValue);
    }

    @Override
    public String toString() {
        return "Rating:style=" + ratingStyle + " rating=" + (ratingValue < 0.0f ? "unrated" : String.valueOf(ratingValue));
    }
}
