/*
 * Value holding a barcode module name, rejected when null; equals and hashCode compare only that
 * name, so equal names match as map keys.
 */
package app.logging;

/** A request for the barcode module, by module name. */
public final class BarcodeRequest {
    public final String name;

    public BarcodeRequest(String name) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Any object that isn't a BarcodeRequest, null included, is unequal.
        return other instanceof BarcodeRequest && name.equals(((BarcodeRequest) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
