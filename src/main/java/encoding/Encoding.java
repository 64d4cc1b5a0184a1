/*
 * Wraps a non-null encoding name as a value object; two instances are equal exactly when their
 * names are equal.
 */
package encoding;

/** The name of the encoding an event payload is written in, e.g. "proto". */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Encoding && name.equals(((Encoding) other).name);
    }

    @Override
    public int hashCode() {
        // The hash depends only on name, XORed with a fixed constant, so equal encodings always
        // share a hash.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
