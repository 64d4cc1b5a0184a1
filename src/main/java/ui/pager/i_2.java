package ui.pager;

import android.view.View;

/** Makes the view of the tab at position in the tab strip parent of a pager. */
public interface i_2 {
    View h(y9.j_2 parent, int position, i2.a_2 adapter);
}
