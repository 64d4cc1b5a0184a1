package i;

import android.content.Context;

import drawable.ArrowDrawable;

/**
 * The drawer toggle's arrow drawable as a base to extend (the badge drawable draws over it).
 */
public class d_2 extends ArrowDrawable {
    public d_2(Context context) {
        super(context);
    }
}
