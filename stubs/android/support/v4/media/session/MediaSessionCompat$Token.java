// Stand-in for the support media-compat library (not on the class path here): keeps the parcelled fields; lets the app's code run here.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

/**
 * Token of a media session: wraps the framework session token.
 */
public final class MediaSessionCompat$Token implements Parcelable {
    public static final Parcelable.Creator CREATOR = new a_2(6);

    public final Parcelable inner;

    public MediaSessionCompat$Token(Parcelable inner) {
        this.inner = inner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(inner, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaSessionCompat$Token)) {
            return false;
        }
        Object otherInner = ((MediaSessionCompat$Token) other).inner;
        return inner == null ? otherInner == null : inner.equals(otherInner);
    }

    @Override
    public int hashCode() {
        return inner == null ? 0 : inner.hashCode();
    }
}
