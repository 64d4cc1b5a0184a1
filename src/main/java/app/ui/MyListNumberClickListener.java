/*
 * Click handler for RegisterMyListNumberActivity's list-type buttons. Type 0 selects
 * ListType.allow, type 1 selects ListType.deny, and any other type selects ListType.unwanted. Each
 * click updates the button icons first and then asks the activity's presenter to update the
 * description for the same list type.
 */
package app.ui;

import android.view.View;

import com.melrovik.tobilaphone.mobile.android.activity.RegisterMyListNumberActivity;

import app.mylist.ListType;

public final class MyListNumberClickListener implements View.OnClickListener {
    public final RegisterMyListNumberActivity activity;
    /**
     * Fixed at construction; values other than 0 and 1 all reach the unwanted branch.
     */
    public final int type;


    public MyListNumberClickListener(RegisterMyListNumberActivity registerMyListNumberActivity, int i) {
        this.type = i;
        this.activity = registerMyListNumberActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        RegisterMyListNumberActivity registerMyListNumberActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = RegisterMyListNumberActivity.DEFAULT_INDEX;
                // getClass() throws NullPointerException when the activity is null, so no list
                // update happens in that case.
                registerMyListNumberActivity.getClass();
                registerMyListNumberActivity.updateButtonIcons(ListType.allow);
                registerMyListNumberActivity.presenter.updateDescription(ListType.allow);
                return;
            case 1:
                int i3 = RegisterMyListNumberActivity.DEFAULT_INDEX;
                registerMyListNumberActivity.getClass();
                registerMyListNumberActivity.updateButtonIcons(ListType.deny);
                registerMyListNumberActivity.presenter.updateDescription(ListType.deny);
                return;
            default:
                int i4 = RegisterMyListNumberActivity.DEFAULT_INDEX;
                registerMyListNumberActivity.getClass();
                ListType listType = ListType.unwanted;
                registerMyListNumberActivity.updateButtonIcons(listType);
                registerMyListNumberActivity.presenter.updateDescription(listType);
                return;
        }
    }
}
