// Stand-in for the support media-compat library (not on the class path here): keeps the parcelled fields; lets the app's code run here.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A browsable or playable media item: flags and a description.
 */
public final class MediaBrowserCompat$MediaItem implements Parcelable {
    public static final int FLAG_BROWSABLE = 1;
    public static final int FLAG_PLAYABLE = 2;
    public static final Parcelable.Creator CREATOR = new a_2(0);

    public final int flags;
    public final MediaDescriptionCompat description;

    public MediaBrowserCompat$MediaItem(MediaDescriptionCompat description, int flags) {
        this.description = description;
        this.flags = flags;
    }

    public MediaBrowserCompat$MediaItem(Parcel parcel) {
        this.flags = parcel.readInt();
        this.description = (MediaDescriptionCompat) MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.flags);
        description.writeToParcel(dest, flags);
    }
}
