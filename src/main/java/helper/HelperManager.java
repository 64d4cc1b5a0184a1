package helper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the helpers a screen registers, in the order they were added. */
public class HelperManager {
    private final List<Object> helpers = new ArrayList<>();

    public synchronized void add(Object helper) {
        if (helper == null) {
            throw new NullPointerException("helper");
        }
        helpers.add(helper);
    }

    public synchronized List<Object> getHelpers() {
        return Collections.unmodifiableList(new ArrayList<>(helpers));
    }
}
