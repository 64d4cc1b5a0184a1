/*
 * Runs one statement against the DAO's database and maps result rows to MyListNumber objects, with
 * the variant choosing the shape. Variant 1 returns the first row or null, while 0 and every other
 * value return an ArrayList of all rows. Each path reads the same nine columns and sets id after
 * construction. A finally block closes the cursor and calls t on the statement even when mapping
 * throws.
 */
package app.mylist;

import android.database.Cursor;

import if_.x_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import x1.b0_2;
import x1.e0_2;

public final class MyListNumberQuery implements Callable {
    /**
     * 1 means a single object or null. Any other value means a list.
     */
    public final int variant;
    public final MyListNumberDao dao;
    public final e0_2 statement;

    public MyListNumberQuery(MyListNumberDao myListNumberDao, e0_2 statement, int variant) {
        this.variant = variant;
        this.dao = myListNumberDao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Cases 0 and default both delegate to queryList, whose own switch on the same variant
        // then picks the branch.
        switch (this.variant) {
            case 0:
                return queryList();
            case 1:
                b0_2 database = this.dao.database;
                e0_2 statement = this.statement;
                // The cursor opened here must be closed on every path. The finally block below
                // does that after the return value is computed.
                Cursor query = x_2.l(database, statement);
                try {
                    // Column positions are obtained from the column names once, before any row is
                    // read, so each row read uses plain ints.
                    int inputNumberIndex = lb.a_2.h(query, "input_number");
                    int normalizedNumberIndex = lb.a_2.h(query, "normalized_number");
                    int nameIndex = lb.a_2.h(query, "name");
                    int typeIndex = lb.a_2.h(query, "type");
                    int reasonForBlockIndex = lb.a_2.h(query, "reason_for_block");
                    int memoIndex = lb.a_2.h(query, "memo");
                    int modifiedIndex = lb.a_2.h(query, "modified");
                    int canBeSentToMelrovikIndex = lb.a_2.h(query, "canBeSentToMelrovik");
                    int idIndex = lb.a_2.h(query, "id");
                    MyListNumber myListNumber = null;
                    // Only the first row is mapped, even if several rows share the normalized
                    // number, because that SQL has no LIMIT. An empty result leaves myListNumber
                    // null.
                    if (query.moveToFirst()) {
                        // The nullable text columns are checked with isNull so SQL NULL becomes
                        // Java null. canBeSentToMelrovik is stored as an integer, and any nonzero
                        // value reads as true.
                        myListNumber = new MyListNumber(query.isNull(inputNumberIndex) ? null : query.getString(inputNumberIndex), query.isNull(normalizedNumberIndex) ? null : query.getString(normalizedNumberIndex), query.isNull(nameIndex) ? null : query.getString(nameIndex), query.getInt(typeIndex), query.getInt(reasonForBlockIndex), query.isNull(memoIndex) ? null : query.getString(memoIndex), query.getLong(modifiedIndex), query.getInt(canBeSentToMelrovikIndex) != 0);
                        // id is not a constructor parameter, so it is filled in right after
                        // construction.
                        myListNumber.id = query.getLong(idIndex);
                    }
                    return myListNumber;
                } finally {
                    query.close();
                    statement.t();
                }
            default:
                return queryList();
        }
    }

    /**
     * Maps every row in cursor order. An empty result gives an empty list, never null.
     */
    public final ArrayList queryList() {
        switch (this.variant) {
            case 0: {
                Cursor query = x_2.l(this.dao.database, this.statement);
                try {
                    int inputNumberIndex = lb.a_2.h(query, "input_number");
                    int normalizedNumberIndex = lb.a_2.h(query, "normalized_number");
                    int nameIndex = lb.a_2.h(query, "name");
                    int typeIndex = lb.a_2.h(query, "type");
                    int reasonForBlockIndex = lb.a_2.h(query, "reason_for_block");
                    int memoIndex = lb.a_2.h(query, "memo");
                    int modifiedIndex = lb.a_2.h(query, "modified");
                    int canBeSentToMelrovikIndex = lb.a_2.h(query, "canBeSentToMelrovik");
                    int idIndex = lb.a_2.h(query, "id");
                    // The list is presized to the row count, and moveToNext starting before the
                    // first row visits each row once. For example, a 3-row cursor gives capacity
                    // 3, three iterations and a list of size 3.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        MyListNumber myListNumber = new MyListNumber(query.isNull(inputNumberIndex) ? null : query.getString(inputNumberIndex), query.isNull(normalizedNumberIndex) ? null : query.getString(normalizedNumberIndex), query.isNull(nameIndex) ? null : query.getString(nameIndex), query.getInt(typeIndex), query.getInt(reasonForBlockIndex), query.isNull(memoIndex) ? null : query.getString(memoIndex), query.getLong(modifiedIndex), query.getInt(canBeSentToMelrovikIndex) != 0);
                        myListNumber.id = query.getLong(idIndex);
                        arrayList.add(myListNumber);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    this.statement.t();
                }
            }
            // Uses the same mapping as case 0. The variant 2 query from findSendableAfter ends up
            // here.
            default: {
                Cursor query = x_2.l(this.dao.database, this.statement);
                try {
                    int inputNumberIndex = lb.a_2.h(query, "input_number");
                    int normalizedNumberIndex = lb.a_2.h(query, "normalized_number");
                    int nameIndex = lb.a_2.h(query, "name");
                    int typeIndex = lb.a_2.h(query, "type");
                    int reasonForBlockIndex = lb.a_2.h(query, "reason_for_block");
                    int memoIndex = lb.a_2.h(query, "memo");
                    int modifiedIndex = lb.a_2.h(query, "modified");
                    int canBeSentToMelrovikIndex = lb.a_2.h(query, "canBeSentToMelrovik");
                    int idIndex = lb.a_2.h(query, "id");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        MyListNumber myListNumber = new MyListNumber(query.isNull(inputNumberIndex) ? null : query.getString(inputNumberIndex), query.isNull(normalizedNumberIndex) ? null : query.getString(normalizedNumberIndex), query.isNull(nameIndex) ? null : query.getString(nameIndex), query.getInt(typeIndex), query.getInt(reasonForBlockIndex), query.isNull(memoIndex) ? null : query.getString(memoIndex), query.getLong(modifiedIndex), query.getInt(canBeSentToMelrovikIndex) != 0);
                        myListNumber.id = query.getLong(idIndex);
                        arrayList.add(myListNumber);
                    }
                    return arrayList;
                } finally {
                    // Same cleanup as the other paths: the cursor is closed and t is called
                    // whether or not mapping threw.
                    query.close();
                    this.statement.t();
                }
            }
        }
    }
}
