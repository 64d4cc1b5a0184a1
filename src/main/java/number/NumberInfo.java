package number;

/**
 * What is known about a phone number: the number and its display label.
 */
public final class NumberInfo {
    public final String number;
    public final String label;

    public NumberInfo(String number, String label) {
        this.number = number;
        this.label = label;
    }
}
