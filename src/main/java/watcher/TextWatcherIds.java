package watcher;

import com.melrovik.tobilaphone.mobile.android.R;

/**
 * View tag id under which a text view keeps its current text watcher.
 */
public final class TextWatcherIds {
    public static final int ID = R.id.textWatcher;

    private TextWatcherIds() {
    }
}
