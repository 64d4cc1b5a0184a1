package com.melrovik.tobilaphone.mobile.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.LicensedActivity;

import com.melrovik.tobilaphone.mobile.android.fragment.MyListFragment;

import fragments.BackStackRecordBuilder;

/**
 * Shows the user's own number list. The screen is only a container: the list itself is
 * MyListFragment, added on first creation (after recreation the fragment manager restores it).
 * Like the other main screens it needs a paid license and the required permissions.
 */
public final class MyListActivity extends LicensedActivity implements zc.b_2 {
    public static final int CONTAINER_ID = View.generateViewId();

    /** Makes this screen's component, which the list fragment takes its repository from. */
    private final xc.b_2 components = new xc.b_2(this);

    /** The screen's component, made on first use. */
    @Override
    public Object d() {
        return components.d();
    }

    @Override
    public boolean shouldCheckLicense() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
        if (bundle == null) {
            BackStackRecordBuilder transaction = new BackStackRecordBuilder(getSupportFragmentManager());
            transaction.doAddOp(CONTAINER_ID, new MyListFragment(), null, BackStackRecordBuilder.OP_ADD);
            transaction.commitInternal(false);
        }
    }
}
