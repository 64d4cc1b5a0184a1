/*
 * Immutable pair of two ints, both set once in the constructor.
 */
package ui;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }
}
