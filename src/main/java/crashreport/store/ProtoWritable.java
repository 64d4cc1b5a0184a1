package crashreport.store;

/**
 * Writes itself as protocol buffer fields.
 */
public interface ProtoWritable {
    void writeTo(ProtoWriter writer);
}
