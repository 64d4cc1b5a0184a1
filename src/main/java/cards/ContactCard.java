/*
 * Ties a list number and its contact name to one list by kind, which picks both the icon and the
 * list type the card reports; the constructor also hands the number and name on to CardModel.
 */
package cards;

import app.mylist.ListType;
import app.number.PhoneNumber;

import com.melrovik.tobilaphone.mobile.android.R;

/**
 * A list number with a contact name. kind is its list: 0 allowed, 1 ignored, 2 unwanted.
 */
public final class ContactCard extends CardModel {
    public final String name;
    public final int kind;

    public ContactCard(PhoneNumber phoneNumber, String name, int kind) {
        super(phoneNumber, name);
        this.name = name;
        this.kind = kind;
    }

    @Override
    public int getIconRes() {
        // Kind 1, and any value other than 0 or 2, falls to the default and gets the deny icon.
        switch (kind) {
            case 0:
                return R.drawable.ic_mylist_allowed_on;
            case 2:
                return R.drawable.ic_mylist_unwanted_on;
            default:
                return R.drawable.ic_mylist_deny_on;
        }
    }

    @Override
    public ListType getListType() {
        // Any kind other than 0 or 2 maps to ignore, so an out-of-range kind is treated as the
        // ignored list.
        switch (kind) {
            case 0:
                return ListType.allow;
            case 2:
                return ListType.unwanted;
            default:
                return ListType.ignore;
        }
    }
}
