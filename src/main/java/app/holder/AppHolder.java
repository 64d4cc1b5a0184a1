package app.holder;

import app.databinding.BlockNumberBinding;
import app.mylist.MyListNumber;
import app.mylist.MyListNumberDao;

import common.TextChangeListener;

/**
 * The my-list repository: it gives the blocking jobs their {@link MyListNumberDao}. Built with a
 * kind and a binding instead, it is the text listener that writes the number field of
 * BlockNumberBinding (kind 26) back into the bound entry.
 */
public final class AppHolder implements TextChangeListener {
    public final int kind;
    public final Object target;
    public final MyListNumberDao myListDao;

    public AppHolder(MyListNumberDao myListDao) {
        if (myListDao == null) {
            throw new NullPointerException("myListDao");
        }
        this.kind = 0;
        this.target = null;
        this.myListDao = myListDao;
    }

    public AppHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.myListDao = null;
    }

    public MyListNumberDao getMyListDao() {
        return myListDao;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (kind != 26) {
            throw new IllegalStateException("not a text listener: kind " + kind);
        }
        MyListNumber entry = ((BlockNumberBinding) target).settings;
        // With no entry bound, the typed text has nowhere to go.
        if (entry != null) {
            entry.inputNumber = text == null ? null : text.toString();
        }
    }
}
