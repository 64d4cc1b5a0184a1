package df;

/**
 * A closed range of ints, first..last (the Kotlin IntRange as the app's code names it); empty
 * when first > last.
 */
public final class c_2 {
    public final int first;
    public final int last;

    public c_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
