/*
 * A label and code pair with value equality: two options are equal only when both code and label
 * match, and hashCode mixes the same two fields.
 */
package debugauth;

/**
 * One spinner entry of the debug screen: the text shown and the code it stands for.
 */
public final class StatusOption {
    public final String label;
    public final int code;

    public StatusOption(String label, int code) {
        // Rejecting null here lets equals and hashCode call label's methods without checks.
        if (label == null) {
            throw new NullPointerException("label");
        }
        this.label = label;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusOption)) {
            return false;
        }
        StatusOption option = (StatusOption) other;
        // Two options that share code 1 but have different labels are unequal.
        return code == option.code && label.equals(option.label);
    }

    @Override
    public int hashCode() {
        return label.hashCode() * 31 + code;
    }

    @Override
    public String toString() {
        return "StatusOption(label=" + label + ", code=" + code + ")";
    }
}
