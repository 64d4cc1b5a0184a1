/*
 * Room update adapter for MyListNumber rows. createQuery supplies the statement, and bind fills
 * its ten placeholders from one entity. EntityDeletionOrUpdateAdapter then runs the statement for
 * each entity it is given.
 */
package app.store;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.mylist.MyListNumber;
import app.mylist.MyListNumberDao;

import x1.b0_2;

/**
 * Writes changed my-list entries back to my_list_number, matching rows by id.
 */
public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter<MyListNumber> {
    public final MyListNumberDao dao;
    public final int kind;

    public UpdateAdapter(MyListNumberDao dao, b0_2 database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // UPDATE OR ABORT makes a constraint clash abort the statement instead of replacing other
        // rows.
        return "UPDATE OR ABORT `my_list_number` SET `id` = ?,`input_number` = ?,`normalized_number` = ?,`name` = ?,`type` = ?,`reason_for_block` = ?,`memo` = ?,`modified` = ?,`canBeSentToMelrovik` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, MyListNumber entity) {
        // Placeholders 1 to 9 are the SET values in column order. id is bound twice, as the new id
        // and at 10 as the WHERE key, so the matched row keeps its id.
        statement.bindLong(1, entity.id);
        bindText(statement, 2, entity.inputNumber);
        bindText(statement, 3, entity.normalizedNumber);
        bindText(statement, 4, entity.name);
        statement.bindLong(5, entity.type);
        statement.bindLong(6, entity.reasonForBlock);
        bindText(statement, 7, entity.memo);
        statement.bindLong(8, entity.modified);
        // The boolean column is written as 1 or 0.
        statement.bindLong(9, entity.canBeSentToMelrovik ? 1L : 0L);
        statement.bindLong(10, entity.id);
    }

    /**
     * The text columns may be null, and a null value is bound with bindNull rather than
     * bindString.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
