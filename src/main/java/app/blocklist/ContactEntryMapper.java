/*
 * Acts as a one-argument function whose behavior the type field selects. Type 0 turns a stored
 * list number into a card: a ContactCard for ordinals 0, 2 and 3, a NameCard for ordinal 1, and
 * null for any other ordinal. Any other type takes a card, appends it to the results list of the
 * shared RegistrationState unless it is null, and returns Unit.
 */
package app.blocklist;

import app.mylist.ListKind;
import app.mylist.MyListNumber;
import app.number.PhoneNumber;

import cards.CardModel;
import cards.ContactCard;
import cards.NameCard;

import functions.Function1;

import lambdas.Lambda;

import stdlib.Unit;

public final class ContactEntryMapper extends Lambda implements Function1 {
    public final int type;
    public final RegistrationState state;

    public ContactEntryMapper(RegistrationState registrationState, int type) {
        // Passes arity 1 to the Lambda base, matching the single-argument invoke.
        super(1);
        this.type = type;
        this.state = registrationState;
    }

    @Override
    public final Object invoke(Object obj) {
        CardModel card;
        switch (this.type) {
            case 0:
                // Maps a stored list number to its card, or null for an unhandled type.
                MyListNumber myListNumber = (MyListNumber) obj;
                String inputNumber = myListNumber.inputNumber;
                // Built once before the type check, so every card branch wraps the same number.
                PhoneNumber phoneNumber = new PhoneNumber(inputNumber);
                // Ordinal 0 gives a ContactCard tagged 0, ordinal 3 one tagged 1, and ordinal 2
                // one tagged 2. For example, ordinal 3 falls through the two outer checks into the
                // innermost else.
                int ordinal = myListNumber.getTypeEnum().ordinal();
                if (ordinal == 0) {
                    String name = myListNumber.name;
                    return new ContactCard(phoneNumber, name, 0);
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            card = null;
                        } else {
                            String name2 = myListNumber.name;
                            card = new ContactCard(phoneNumber, name2, 1);
                        }
                    } else {
                        String name3 = myListNumber.name;
                        card = new ContactCard(phoneNumber, name3, 2);
                    }
                } else {
                    String name4 = myListNumber.name;
                    int reasonForBlock = myListNumber.reasonForBlock;
                    ListKind[] values = ListKind.values();
                    int length = values.length;
                    int index = 0;
                    // Looks up the kind for the block reason; the result is not used.
                    while (true) {
                        if (index >= length) {
                            break;
                        } else if (values[index].code == reasonForBlock) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    card = new NameCard(phoneNumber, name4);
                }
                return card;
            default:
                CardModel result = (CardModel) obj;
                // Null cards, which type 0 yields for unhandled ordinals, are dropped here instead
                // of being added to the list.
                if (result != null) {
                    this.state.results.add(result);
                }
                // Returns Unit because the collecting role has no value to give back.
                return Unit.INSTANCE;
        }
    }
}
