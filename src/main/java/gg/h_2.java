package gg;

/** An immutable byte string: c() its length, f(i) the byte at i. */
public final class h_2 {
    private final byte[] data;

    public h_2(byte[] data) {
        this.data = data.clone();
    }

    public int c() {
        return data.length;
    }

    public byte f(int index) {
        return data[index];
    }
}
