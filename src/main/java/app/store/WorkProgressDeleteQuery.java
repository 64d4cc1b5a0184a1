/*
 * Supplies SQL for shared WorkProgress delete statements: level 0 deletes rows matching one bound
 * work_spec_id, and any other level deletes every row.
 */
package app.store;

import db.Database;

import sql.SharedStatement;

public final class WorkProgressDeleteQuery extends SharedStatement {
    public final int level;

    public WorkProgressDeleteQuery(Database database, int level) {
        super(database);
        this.level = level;
    }

    @Override
    public String createQuery()
    {
        switch (this.level) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
