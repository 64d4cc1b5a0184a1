package buffers;

/** Builds the text of an address one character or hex group at a time. */
public final class AddressBuilder {
    private final StringBuilder text = new StringBuilder();

    /** Appends the character with code c, e.g. 58 for ':'. */
    public AddressBuilder appendChar(int c) {
        text.append((char) c);
        return this;
    }

    /** Appends value as lowercase hex without leading zeros, e.g. 0x0db8 as "db8" and 0 as "0". */
    public AddressBuilder appendHexShort(int value) {
        text.append(Integer.toHexString(value & 0xffff));
        return this;
    }

    public AddressBuilder append(String s) {
        text.append(s);
        return this;
    }

    public String build() {
        return text.toString();
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
