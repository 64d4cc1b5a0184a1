package functions;

import android.database.Cursor;
import android.util.Log;

import app.rx.ValueConsumer;
import app.rx.ValueMapper;

import java.io.ByteArrayOutputStream;

/**
 * Small callbacks told apart by kind.
 *
 * As a mapper, kind 14 reads a cursor of payload chunks (blob in column 0, in row order) and
 * returns them joined into one byte array; other kinds return the value unchanged. As a consumer,
 * kind 0 logs a successful result, and kinds 1 and 4 log a failure (kind 4 is a failed delete).
 */
public final class ToBytesFunction implements ValueConsumer, ValueMapper {
    public static final String TAG = "TPMobile";

    public final int kind;

    public ToBytesFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 14) {
            return value;
        }
        Cursor cursor = (Cursor) value;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            if (chunk != null) {
                out.write(chunk, 0, chunk.length);
            }
        }
        return out.toByteArray();
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                Log.d(TAG, "done: " + value);
                return;
            case 4:
                Log.e(TAG, "delete failed", value instanceof Throwable ? (Throwable) value : null);
                return;
            default:
                if (value instanceof Throwable) {
                    Log.e(TAG, "failed", (Throwable) value);
                } else {
                    Log.w(TAG, "failed: " + value);
                }
        }
    }
}
