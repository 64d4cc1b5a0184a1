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

    /**
     * A source that, when subscribed, deletes the number's entry from my_list_number (matched by
     * its E.164 form) and gives the count of rows removed.
     */
    public pd.p_2 remove(final app.number.PhoneNumber number) {
        if (myListDao == null) {
            throw new IllegalStateException("not a repository: kind " + kind);
        }
        final MyListNumberDao dao = myListDao;
        pd.p_2 delete = new pd.p_2() {
            @Override
            public void c(pd.r observer) {
                observer.b(new app.disposable.b_2() {
                    @Override
                    public void e() {
                    }
                });
                int removed;
                try {
                    removed = dao.database.getOpenHelper().getWritableDatabase()
                            .delete("my_list_number", "normalized_number = ?", new Object[]{number.toE164()});
                } catch (RuntimeException e) {
                    observer.onError(e);
                    return;
                }
                observer.d(Integer.valueOf(removed));
            }
        };
        return delete;
    }

    /**
     * A source that, when subscribed, counts the my_list_number entries still stored for the
     * number (matched by its E.164 form) and gives that count.
     */
    public pd.p_2 findByNumber(final app.number.PhoneNumber number) {
        if (myListDao == null) {
            throw new IllegalStateException("not a repository: kind " + kind);
        }
        final MyListNumberDao dao = myListDao;
        return new pd.p_2() {
            @Override
            public void c(pd.r observer) {
                observer.b(new app.disposable.b_2() {
                    @Override
                    public void e() {
                    }
                });
                int found = 0;
                try {
                    android.database.Cursor cursor = dao.database.getOpenHelper().getReadableDatabase()
                            .query("SELECT COUNT(*) FROM my_list_number WHERE normalized_number = ?", new Object[]{number.toE164()});
                    try {
                        if (cursor.moveToFirst()) {
                            found = cursor.getInt(0);
                        }
                    } finally {
                        cursor.close();
                    }
                } catch (RuntimeException e) {
                    observer.onError(e);
                    return;
                }
                observer.d(Integer.valueOf(found));
            }
        };
    }
}
