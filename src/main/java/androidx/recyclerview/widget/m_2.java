package androidx.recyclerview.widget;

import android.content.Context;

/**
 * A thin line between the rows of a vertical list: hands on to DividerItemDecoration.
 */
public class m_2 extends DividerItemDecoration {
    public m_2(Context context) {
        super(context, DividerItemDecoration.VERTICAL);
    }
}
