// Replacement for androidx.viewbinding's ViewBinding (the library is not served here): a binding exposes its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
