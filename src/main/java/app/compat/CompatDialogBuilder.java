package app.compat;

import android.content.DialogInterface;

/**
 * An alert dialog being built: buttons by string resource and a listener, then show().
 */
public interface CompatDialogBuilder {
    Object setPositiveButton(int textRes, DialogInterface.OnClickListener listener);

    Object setNegativeButton(int textRes, DialogInterface.OnClickListener listener);

    Object show();
}
