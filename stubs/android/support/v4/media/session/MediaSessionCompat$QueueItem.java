// Stand-in for the support media-compat library (not on the class path here): keeps the parcelled fields; lets the app's code run here.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.a_2;

/**
 * One entry of a play queue: a description and its queue id.
 */
public final class MediaSessionCompat$QueueItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new a_2(4);

    public final MediaDescriptionCompat description;
    public final long id;

    public MediaSessionCompat$QueueItem(MediaDescriptionCompat description, long id) {
        this.description = description;
        this.id = id;
    }

    public MediaSessionCompat$QueueItem(Parcel parcel) {
        this.description = (MediaDescriptionCompat) MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
        this.id = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        description.writeToParcel(dest, flags);
        dest.writeLong(id);
    }
}
