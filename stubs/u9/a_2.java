// Stand-in for ML Kit's barcode scan result (obfuscated name): a.a.x is the scanned raw text. Nothing here scans; only a scanner could make one.
package u9;

public final class a_2 {
    /** The barcode's parsed value. */
    public final Barcode a;

    public a_2(String rawValue) {
        this.a = new Barcode(new RawValue(rawValue));
    }

    /** The barcode: a is its raw value. */
    public static final class Barcode {
        public final RawValue a;

        public Barcode(RawValue rawValue) {
            this.a = rawValue;
        }
    }

    /** The raw value: x is its text, null when the code holds no text. */
    public static final class RawValue {
        public final String x;

        public RawValue(String text) {
            this.x = text;
        }
    }
}
