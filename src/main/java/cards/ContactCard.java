package cards;

import app.number.PhoneNumber;

import com.melrovik.tobilaphone.mobile.android.R;

/**
 * A list number with a contact name. kind picks the icon: 0 allowed, 1 unwanted, 2 denied.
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
        switch (kind) {
            case 0:
                return R.drawable.ic_mylist_allowed_on;
            case 1:
                return R.drawable.ic_mylist_unwanted_on;
            default:
                return R.drawable.ic_mylist_deny_on;
        }
    }
}
