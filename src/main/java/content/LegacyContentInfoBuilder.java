package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/**
 * Collects the parts of content handed to a view (paste, drag and drop) before API 31.
 */
public final class LegacyContentInfoBuilder {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    public LegacyContentInfoBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    public void setLinkUri(Uri uri) {
        this.linkUri = uri;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
