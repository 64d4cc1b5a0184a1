package common;

import androidx.appcompat.app.ActionBar;

import app.logging.c0_2;

/** The activity's action bar as the screens use it. */
public class ActionBarHelper extends c0_2 {
    public ActionBarHelper(ActionBar delegate) {
        super(delegate);
    }
}
