/*
 * Holds one saved phone-number entry as a mutable record. The constructor sets every field except
 * id, which the query code assigns afterwards from the id column. equals, hashCode and toString
 * use only the eight constructor fields and leave id out, so two rows that differ only in id
 * compare equal. getTypeEnum turns the stored int type into a ListType constant and falls back to
 * ListType.none.
 */
package app.mylist;

import b7.v0_2;

import hash.HashUtils;

public final class MyListNumber {
    public boolean canBeSentToMelrovik;

    /**
     * The constructor does not set this, so it stays 0 until assigned. equals, hashCode and
     * toString ignore it.
     */
    public long id;

    public String inputNumber;

    public String memo;

    public long modified;
    public String name;

    public String normalizedNumber;

    public int reasonForBlock;

    /**
     * Raw code that getTypeEnum compares with ListType.code. A value with no matching constant is
     * still kept here unchanged.
     */
    public int type;

    public MyListNumber(String inputNumber, String normalizedNumber, String name, int type, int reasonForBlock, String memo, long modified, boolean canBeSentToMelrovik) {
        v0_2.k("memo", memo);
        this.inputNumber = inputNumber;
        this.normalizedNumber = normalizedNumber;
        this.name = name;
        this.type = type;
        this.reasonForBlock = reasonForBlock;
        this.memo = memo;
        this.modified = modified;
        this.canBeSentToMelrovik = canBeSentToMelrovik;
    }

    /**
     * Scans ListType.values() in declaration order and returns the first constant whose code
     * equals type. If two constants shared a code, the earlier one would win. When the loop runs
     * past the end, listType is null and none is returned. For example, a type of 99 that matches
     * no code yields ListType.none.
     */
    public final ListType getTypeEnum() {
        ListType listType;
        ListType[] values = ListType.values();
        int i = 0;
        while (true) {
            if (i >= values.length) {
                listType = null;
                break;
            }
            listType = values[i];
            if (listType.code == this.type) {
                break;
            }
            i++;
        }
        return listType == null ? ListType.none : listType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyListNumber)) {
            return false;
        }
        MyListNumber myListNumber = (MyListNumber) obj;
        // All eight constructor fields must match, and id is not compared. Two entries loaded from
        // different rows with identical contents are therefore equal.
        return v0_2.d(this.inputNumber, myListNumber.inputNumber) && v0_2.d(this.normalizedNumber, myListNumber.normalizedNumber) && v0_2.d(this.name, myListNumber.name) && this.type == myListNumber.type && this.reasonForBlock == myListNumber.reasonForBlock && v0_2.d(this.memo, myListNumber.memo) && this.modified == myListNumber.modified && this.canBeSentToMelrovik == myListNumber.canBeSentToMelrovik;
    }

    public final int hashCode() {
        String inputNumber = this.inputNumber;
        // Uses the usual multiply-by-31 chain over the fields in constructor order, and a null
        // string adds 0. memo is folded in through HashUtils.combine. Like equals, it never reads
        // id.
        int inputHash = (inputNumber == null ? 0 : inputNumber.hashCode()) * 31;
        String normalizedNumber = this.normalizedNumber;
        int normalizedHash = (inputHash + (normalizedNumber == null ? 0 : normalizedNumber.hashCode())) * 31;
        String name = this.name;
        return Boolean.hashCode(this.canBeSentToMelrovik) + (Long.hashCode(this.modified) + HashUtils.combine(this.memo, (Integer.hashCode(this.reasonForBlock) + ((Integer.hashCode(this.type) + ((normalizedHash + (name != null ? name.hashCode() : 0)) * 31)) * 31)) * 31, 31)) * 31;
    }

    public final String toString() {
        String inputNumber = this.inputNumber;
        String normalizedNumber = this.normalizedNumber;
        String name = this.name;
        int type = this.type;
        int reasonForBlock = this.reasonForBlock;
        String memo = this.memo;
        long modified = this.modified;
        boolean canBeSentToMelrovik = this.canBeSentToMelrovik;
        // Lists the fields in constructor order. id is not printed.
        StringBuilder sb = new StringBuilder("MyListNumber(inputNumber=");
        sb.append(inputNumber);
        sb.append(", normalizedNumber=");
        sb.append(normalizedNumber);
        sb.append(", name=");
        sb.append(name);
        sb.append(", type=");
        sb.append(type);
        sb.append(", reasonForBlock=");
        sb.append(reasonForBlock);
        sb.append(", memo=");
        sb.append(memo);
        sb.append(", modified=");
        sb.append(modified);
        sb.append(", canBeSentToMelrovik=");
        sb.append(canBeSentToMelrovik);
        sb.append(")");
        return sb.toString();
    }
}
