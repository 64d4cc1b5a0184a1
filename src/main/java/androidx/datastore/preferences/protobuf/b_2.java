package androidx.datastore.preferences.protobuf;

/**
 * A protocol-buffer message; its schema (l1_2) writes its fields.
 */
public interface b_2 {
}
