/*
 * Holds one phone number with its name, category, memo and hidden and blocked flags as a mutable,
 * serializable record. The constructors default both strings to empty, the category to unknown and
 * both flags to false. clone copies every field and gives the copy its own PhoneNumber built from
 * the same raw text.
 */
package app.number;

import androidutil.CompatUtils;

import java.io.Serializable;

public class PhoneEntry implements Serializable, Cloneable {
    public String name;
    public NumberCategory category;
    public PhoneNumber number;
    public String memo;
    public boolean hidden;
    public boolean blocked;

    /**
     * Starts from an empty name and memo, the unknown category and both flags false.
     */
    public PhoneEntry(PhoneNumber number) {
        this.name = "";
        this.category = NumberCategory.unknown;
        this.memo = "";
        this.hidden = false;
        this.blocked = false;
        this.number = number;
    }

    public PhoneEntry(PhoneNumber number, String name, NumberCategory category) {
        this(number, name, category, "", false, false);
    }

    /**
     * A null name or memo becomes an empty string, but the category is stored as given, null
     * included.
     */
    public PhoneEntry(PhoneNumber number, String name, NumberCategory category, String memo, boolean hidden, boolean blocked) {
        // These defaults are overwritten by the arguments a few lines below.
        this.name = "";
        this.category = NumberCategory.unknown;
        this.memo = "";
        this.hidden = false;
        this.blocked = false;
        this.number = number;
        this.name = name != null ? name : "";
        this.category = category;
        this.memo = memo != null ? memo : "";
        this.hidden = hidden;
        this.blocked = blocked;
    }

    @Override
    public final PhoneEntry clone() {
        PhoneEntry entry;
        try {
            entry = (PhoneEntry) super.clone();
            // The copy gets a separate PhoneNumber made from the same raw text instead of sharing
            // this entry's object.
            entry.number = new PhoneNumber(this.number.raw);
            return entry;
        } catch (Exception e) {
            CompatUtils.printDebug(e);
            PhoneNumber phoneNumber = new PhoneNumber(this.number.raw);
            String entryName = this.name;
            NumberCategory numberCategory = this.category;
            String entryMemo = this.memo;
            boolean entryHidden = this.hidden;
            boolean entryBlocked = this.blocked;
            entry = new PhoneEntry(phoneNumber, entryName, numberCategory, entryMemo, entryHidden, entryBlocked);
            return entry;
        }
    }
}
