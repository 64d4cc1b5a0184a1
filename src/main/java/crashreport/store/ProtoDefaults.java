package crashreport.store;

/** Default field values for the report's proto records. */
public final class ProtoDefaults {
    /** The default of a bytes field: empty. */
    public static final ByteData bytes = ByteData.EMPTY;

    private ProtoDefaults() {
    }
}
