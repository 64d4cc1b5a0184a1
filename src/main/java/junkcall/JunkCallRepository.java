package junkcall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The numbers of calls judged to be junk, most recent last. */
public class JunkCallRepository {
    private final List<String> numbers = new ArrayList<>();

    public synchronized void add(String number) {
        if (number == null) {
            throw new NullPointerException("number");
        }
        numbers.add(number);
    }

    public synchronized boolean contains(String number) {
        return numbers.contains(number);
    }

    public synchronized List<String> getAll() {
        return Collections.unmodifiableList(new ArrayList<>(numbers));
    }
}
