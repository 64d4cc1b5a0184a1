package cards;

import app.mylist.ListType;
import app.number.PhoneNumber;

import com.melrovik.tobilaphone.mobile.android.R;

/**
 * A blocked list number shown with only its number and name.
 */
public final class NameCard extends CardModel {
    public final String name;

    public NameCard(PhoneNumber phoneNumber, String name) {
        super(phoneNumber, name);
        this.name = name;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_mylist_deny_on;
    }

    @Override
    public ListType getListType() {
        return ListType.deny;
    }
}
