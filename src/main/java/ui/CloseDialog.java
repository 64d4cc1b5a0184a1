package ui;

import android.content.DialogInterface;

import com.melrovik.tobilaphone.mobile.android.R;

import h.j_2;

public final class CloseDialog extends j_2 {
    public final void setCloseButton(DialogInterface.OnClickListener onClickListener) {
        h(R.string.DialogCloseButton, onClickListener);
    }

    /**
     * Protected, so only subclasses or package classes can create it.
     */
    protected CloseDialog() {
        super((int) 0);
    }
}
