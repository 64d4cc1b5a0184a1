package cards;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.di.AppContextHolder;
import app.mylist.ListType;
import app.number.PhoneNumber;

/**
 * One row of the user's number list: the number, the title shown for it and the icon of its list
 * kind.
 */
public abstract class CardModel {
    public final PhoneNumber phoneNumber;
    /** The same number, under the name the delete path uses. */
    public final PhoneNumber number;
    public final String title;

    protected CardModel(PhoneNumber phoneNumber, String title) {
        if (phoneNumber == null) {
            throw new NullPointerException("phoneNumber");
        }
        this.phoneNumber = phoneNumber;
        this.number = phoneNumber;
        this.title = title;
    }

    /** Drawable resource of the row's icon. */
    public abstract int getIconRes();

    /** The list the row's number is on. */
    public abstract ListType getListType();

    public Drawable getIcon() {
        Context context = AppContextHolder.context;
        return context == null ? null : context.getDrawable(getIconRes());
    }
}
