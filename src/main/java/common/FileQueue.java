/*
 * Keeps a persistent FIFO of byte records in a single file. add appends one length-prefixed
 * record, while readAll, peek, size and remove each parse the whole file from the start. remove
 * reads every record, drops the first and rewrites the file, so its cost grows with the file. The
 * public methods other than close are synchronized on the instance, so two instances on the same
 * file share no lock.
 */
package common;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * First-in first-out queue of byte records kept in one file. Each record is stored as a 4-byte
 * big-endian length followed by its bytes.
 */
public final class FileQueue implements Closeable {
    public final File file;

    /**
     * Creates the file when it does not exist yet.
     */
    public FileQueue(File file) throws IOException {
        this.file = file;
        if (!file.exists()) {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (!file.createNewFile() && !file.exists()) {
                throw new IOException("Could not create " + file);
            }
        }
    }

    public synchronized void add(byte[] data) throws IOException {
        FileOutputStream out = new FileOutputStream(file, true);
        try {
            int length = data.length;
            // Big-endian prefix: a 300-byte record writes 00 00 01 2C and then its 300 bytes,
            // which readInt in readAll reads back in the same order.
            out.write(new byte[]{(byte) (length >>> 24), (byte) (length >>> 16), (byte) (length >>> 8), (byte) length});
            out.write(data);
        } finally {
            out.close();
        }
    }

    public synchronized List<byte[]> readAll() throws IOException {
        List<byte[]> records = new ArrayList<>();
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        try {
            while (true) {
                int length;
                try {
                    // An EOFException on the length means the file ended cleanly between records;
                    // a record cut short after its length instead fails in readFully, and that
                    // exception propagates.
                    length = in.readInt();
                } catch (EOFException end) {
                    break;
                }
                byte[] record = new byte[length];
                in.readFully(record);
                records.add(record);
            }
        } finally {
            in.close();
        }
        return records;
    }

    public synchronized byte[] peek() throws IOException {
        List<byte[]> records = readAll();
        return records.isEmpty() ? null : records.get(0);
    }

    public synchronized void remove() throws IOException {
        List<byte[]> records = readAll();
        if (records.isEmpty()) {
            return;
        }
        records.remove(0);
        rewrite(records);
    }

    public synchronized int size() throws IOException {
        return readAll().size();
    }

    public synchronized boolean isEmpty() throws IOException {
        // Checks the byte length instead of parsing records, so it stays cheap; an empty file
        // holds no records.
        return file.length() == 0;
    }

    public synchronized long usedBytes() {
        return file.length();
    }

    public synchronized void clear() throws IOException {
        new FileOutputStream(file, false).close();
    }

    private void rewrite(List<byte[]> records) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        for (byte[] record : records) {
            int length = record.length;
            buffer.write(new byte[]{(byte) (length >>> 24), (byte) (length >>> 16), (byte) (length >>> 8), (byte) length});
            buffer.write(record);
        }
        // All records are built in memory first, and only then is the file truncated and written
        // again.
        FileOutputStream out = new FileOutputStream(file, false);
        try {
            buffer.writeTo(out);
        } finally {
            out.close();
        }
    }

    @Override
    public void close() {
        // Every operation opens and closes the file itself, so nothing stays open.
    }
}
