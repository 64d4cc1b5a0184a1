package search;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * An alert dialog the screens keep a handle on so they can close it later.
 */
public class SearchDialog extends AlertDialog {
    public SearchDialog(Context context) {
        super(context);
    }

    public SearchDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Closes the dialog if it is showing. */
    public void close() {
        dismiss();
    }
}
