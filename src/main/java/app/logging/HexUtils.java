package app.logging;

/** Hexadecimal text of bytes. */
public final class HexUtils {
    private static final char[] UPPER = "0123456789ABCDEF".toCharArray();

    private HexUtils() {
    }

    /** Two uppercase hex digits per byte, e.g. {0x0f, (byte) 0xa0} gives "0FA0". */
    public static String bytesToStringUppercase(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xff;
            out[i * 2] = UPPER[b >>> 4];
            out[i * 2 + 1] = UPPER[b & 0x0f];
        }
        return new String(out);
    }
}
