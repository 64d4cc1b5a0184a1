package realtime;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.security.SecureRandom;

/**
 * The sending side of a realtime (WebSocket) connection. Each frame is written whole; callers
 * lock the channel so frames from different threads do not interleave.
 */
public final class RealtimeChannel {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public final OutputStream out;
    private final SecureRandom random = new SecureRandom();
    /** The helper that owns this channel and reads from it. */
    public Object owner;

    public RealtimeChannel(OutputStream out) {
        this.out = out;
    }

    /**
     * Writes one final client frame: opcode (1 text, 2 binary, 8 close...), the payload length
     * and the payload masked with a fresh random key, as clients must.
     */
    public void writeFrame(byte opcode, byte[] payload) {
        try {
            int length = payload.length;
            out.write(0x80 | (opcode & 0x0F));
            if (length <= 125) {
                out.write(0x80 | length);
            } else if (length <= 0xFFFF) {
                out.write(0x80 | 126);
                out.write((length >>> 8) & 0xFF);
                out.write(length & 0xFF);
            } else {
                out.write(0x80 | 127);
                long len = length;
                for (int shift = 56; shift >= 0; shift -= 8) {
                    out.write((int) ((len >>> shift) & 0xFF));
                }
            }
            byte[] mask = new byte[4];
            random.nextBytes(mask);
            out.write(mask);
            byte[] masked = new byte[length];
            for (int i = 0; i < length; i++) {
                masked[i] = (byte) (payload[i] ^ mask[i % 4]);
            }
            out.write(masked);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
