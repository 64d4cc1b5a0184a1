/*
 * Session header holding an id, a generator string and a start time. It serializes two ways. As
 * JSON, it is built through SessionMetadataMap and written to a file stream. As encoded fields, 1
 * is the generator, 2 the session id and 3 the start time, written through a ProtoWriter.
 */
package crashreport.store;

import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

public final class SessionMetadata
implements ProtoWritable,
JsonWritable {
    public final String sessionId;
    public final String generator;
    public final long startedAt;

    public SessionMetadata(String sessionId, String generator, long startedAt) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAt = startedAt;
    }

    @Override
    public final void writeJson(FileOutputStream fileOutputStream) throws IOException {
        String json = new JSONObject(new SessionMetadataMap(this)).toString();
        // getBytes with no argument uses the platform default charset, which is UTF-8 on Android.
        byte[] bytes = json.getBytes();
        fileOutputStream.write(bytes);
    }

    @Override
    public final void writeTo(ProtoWriter writer) {
        ByteData defaultBytes = ProtoDefaults.bytes;
        // Fields go out in number order, so generator is written before sessionId even though the
        // constructor takes them the other way round.
        writer.writeBytes(1, ByteData.fromString(this.generator));
        writer.writeBytes(2, ByteData.fromString(this.sessionId));
        writer.writeLong(3, this.startedAt);
    }
}
