package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/**
 * Knows how to write the fields of one message type: i writes message through writer.
 */
public interface l1_2 {
    void i(Object message, Object writer) throws IOException;
}
