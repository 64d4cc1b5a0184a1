package support;

import androidx.appcompat.app.ActionBar;

import common.ActionBarHelper;

/** The activity's action bar, as handed out by the base activity. */
public class AppBar extends ActionBarHelper {
    public AppBar(ActionBar delegate) {
        super(delegate);
    }
}
