package app.mylist;

import java.util.concurrent.Callable;

import x1.e0_2;

/**
 * Reads the rows the query selects from my_list_number as a list of {@link MyListNumber}. The
 * variant is the one MyListNumberQuery uses (0 is the list path).
 */
public final class ListQueryCallable implements Callable<Object> {
    public final MyListNumberDao dao;
    public final e0_2 query;
    public final int variant;

    public ListQueryCallable(MyListNumberDao dao, e0_2 query, int variant) {
        this.dao = dao;
        this.query = query;
        this.variant = variant;
    }

    @Override
    public Object call() throws Exception {
        return new MyListNumberQuery(dao, query, variant).call();
    }
}
