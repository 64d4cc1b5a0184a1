/*
 * Signals that an encoder writing into a fixed-size byte array ran out of room. Every constructor
 * uses the same base message. The variants add a detail string, a formatted position/limit/length
 * triple, or the IndexOutOfBoundsException that caused it.
 */
package crashreport.store;

import java.io.IOException;
import java.util.Locale;

import text.StringUtil;

public final class CodedOutputOverflowException extends IOException {
    public CodedOutputOverflowException() {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.");
    }
    /**
     * kind is not read. detail is appended after a colon and a space.
     */
    public CodedOutputOverflowException(int kind, String detail, IndexOutOfBoundsException indexOutOfBoundsException) {
        super(StringUtil.concat("CodedOutputStream was writing to a flat byte array and ran out of space.: ", detail), indexOutOfBoundsException);
    }
    public CodedOutputOverflowException(IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", indexOutOfBoundsException);
    }
    /**
     * Locale.US keeps the digits ASCII. For example, position 10, limit 16 and length 8 give "Pos:
     * 10, limit: 16, len: 8".
     */
    public CodedOutputOverflowException(long position, long limit, int length, IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + String.format(Locale.US, "Pos: %d, limit: %d, len: %d", position, limit, length), indexOutOfBoundsException);
    }
}
