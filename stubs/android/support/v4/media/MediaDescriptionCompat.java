// Stand-in for the support media-compat library (not on the class path here): keeps the parcelled fields; lets the app's code run here.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description of a media item. Parcelled as the framework MediaDescription it was read from, or
 * field by field when there is none.
 */
public final class MediaDescriptionCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new a_2(1);

    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Bitmap iconBitmap;
    public final Uri iconUri;
    public final Bundle extras;
    public final Uri mediaUri;
    /** The framework description this one was built from, if any. */
    public Object D;

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description, Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconBitmap = iconBitmap;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        android.media.MediaDescription framework = (android.media.MediaDescription) D;
        if (framework == null) {
            framework = new android.media.MediaDescription.Builder()
                    .setMediaId(mediaId).setTitle(title).setSubtitle(subtitle).setDescription(description)
                    .setIconBitmap(iconBitmap).setIconUri(iconUri).setExtras(extras).setMediaUri(mediaUri)
                    .build();
            D = framework;
        }
        framework.writeToParcel(dest, flags);
    }

    @Override
    public String toString() {
        return title + ", " + subtitle + ", " + description;
    }
}
