package junkcall;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import news.NewsManager;

/**
 * The numbers of calls judged to be junk, most recent last. It is also the news manager the
 * startup screen is given: its news step refreshes the news through it.
 */
public class JunkCallRepository extends NewsManager {
    private final List<String> numbers = new ArrayList<>();

    public JunkCallRepository(Context context, NewsManager.Loader loader) {
        super(context, loader);
    }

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
