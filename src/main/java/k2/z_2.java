/*
 * Supplies the schema that Room's open helper builds and tears down for this database.
 * createAllTables runs every statement in CREATE_STATEMENTS in array order, and dropAllTables
 * drops each table named in TABLES. onOpen starts the owning RoomDatabase's invalidation tracker
 * on the opened database by calling its declared method through reflection. The version given to
 * the constructor goes to the Delegate superclass, and database is the same object the tracker
 * call is invoked on.
 */
package k2;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Method;

/**
 * The schema of the app's database at one version: creates and drops its seven tables and their
 * indices. database is the database the schema belongs to; when it is opened, its invalidation
 * tracker is started.
 */
public final class z_2 extends RoomOpenHelper.Delegate {
    /**
     * Each CREATE TABLE is followed by its own indices, because an index can only be made on a
     * table that already exists. IF NOT EXISTS lets the whole list run again on a database that
     * already has the schema without failing. The unique indices on
     * my_list_number.normalized_number, news_item.sid and both strippedNumber columns make an
     * insert of a repeated value fail, while SQLite still allows several NULLs in them.
     */
    public static final String[] CREATE_STATEMENTS = {
        "CREATE TABLE IF NOT EXISTS `black_number` (`callerid` TEXT PRIMARY KEY NOT NULL, `modified` INTEGER NOT NULL, `source_list` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `call_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `strippedNumber` TEXT NOT NULL, `categoryId` INTEGER NOT NULL DEFAULT 0, `doneOperation` INTEGER NOT NULL DEFAULT 0, `isOutgoing` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `datetime` INTEGER NOT NULL, `created` INTEGER NOT NULL)",
        "CREATE INDEX IF NOT EXISTS `index_CallLog_categoryId` ON `call_log` (`categoryId`)",
        "CREATE INDEX IF NOT EXISTS `index_CallLog_datetime` ON `call_log` (`datetime`)",
        "CREATE INDEX IF NOT EXISTS `index_CallLog_created` ON `call_log` (`created`)",
        "CREATE TABLE IF NOT EXISTS `junk_sms` (`normalized_number` TEXT NOT NULL, `subject` TEXT, `message_for_display` TEXT NOT NULL, `message_body` TEXT NOT NULL, `received_date` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `created` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE INDEX IF NOT EXISTS `index_junk_sms_normalized_number` ON `junk_sms` (`normalized_number`)",
        "CREATE INDEX IF NOT EXISTS `index_junk_sms_received_date` ON `junk_sms` (`received_date`)",
        "CREATE INDEX IF NOT EXISTS `index_junk_sms_is_read` ON `junk_sms` (`is_read`)",
        "CREATE TABLE IF NOT EXISTS `my_list_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `input_number` TEXT, `normalized_number` TEXT, `name` TEXT, `type` INTEGER NOT NULL, `reason_for_block` INTEGER NOT NULL DEFAULT -1, `memo` TEXT NOT NULL, `modified` INTEGER NOT NULL, `canBeSentToMelrovik` INTEGER NOT NULL)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_my_list_number_normalized_number` ON `my_list_number` (`normalized_number`)",
        "CREATE INDEX IF NOT EXISTS `index_my_list_number_name` ON `my_list_number` (`name`)",
        "CREATE INDEX IF NOT EXISTS `index_my_list_number_type` ON `my_list_number` (`type`)",
        "CREATE INDEX IF NOT EXISTS `index_my_list_number_modified` ON `my_list_number` (`modified`)",
        "CREATE INDEX IF NOT EXISTS `index_my_list_number_canBeSentToMelrovik` ON `my_list_number` (`canBeSentToMelrovik`)",
        "CREATE TABLE IF NOT EXISTS `news_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg` TEXT NOT NULL, `level` INTEGER NOT NULL, `detail_url` TEXT NOT NULL, `read` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, `modified_date` INTEGER NOT NULL, `image_url` TEXT NOT NULL)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_news_item_sid` ON `news_item` (`sid`)",
        "CREATE INDEX IF NOT EXISTS `index_news_item_end_date` ON `news_item` (`end_date`)",
        "CREATE INDEX IF NOT EXISTS `index_news_item_create_date` ON `news_item` (`create_date`)",
        "CREATE TABLE IF NOT EXISTS `yellow_page_cache` (`id` INTEGER NOT NULL, `name` TEXT, `displayNumber` TEXT, `strippedNumber` TEXT, `area` TEXT, `isInYellowPage` INTEGER NOT NULL, `cached` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_yellow_page_cache_strippedNumber` ON `yellow_page_cache` (`strippedNumber`)",
        "CREATE INDEX IF NOT EXISTS `index_yellow_page_cache_isInYellowPage` ON `yellow_page_cache` (`isInYellowPage`)",
        "CREATE INDEX IF NOT EXISTS `index_yellow_page_cache_cached` ON `yellow_page_cache` (`cached`)",
        "CREATE TABLE IF NOT EXISTS `yellow_positive_feedback` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phoneNumber` TEXT, `strippedNumber` TEXT, `callType` INTEGER NOT NULL, `callDate` INTEGER NOT NULL, `name` TEXT, `modified` INTEGER NOT NULL)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_yellow_positive_feedback_strippedNumber` ON `yellow_positive_feedback` (`strippedNumber`)",
        "CREATE INDEX IF NOT EXISTS `index_yellow_positive_feedback_modified` ON `yellow_positive_feedback` (`modified`)",
    };

    /**
     * Must name every table created above, seven in all, so that dropAllTables leaves nothing
     * behind; dropping a table in SQLite also drops its indices, so they need no entries here.
     */
    public static final String[] TABLES = {
        "black_number", "call_log", "junk_sms", "my_list_number", "news_item", "yellow_page_cache", "yellow_positive_feedback",
    };

    /**
     * The database whose invalidation tracker onOpen starts.
     */
    public final RoomDatabase database;
    public final int kind;

    public z_2(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Array order matters here, because each index statement needs its table made by an
        // earlier statement.
        for (String sql : CREATE_STATEMENTS) {
            db.execSQL(sql);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // Backticks quote the name as in the create statements, and IF EXISTS keeps a database
            // that lacks some of these tables from failing the drop.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /** Nothing to add after the tables are made: the app registers no creation callbacks. */
    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
    }

    /** Starts the database's invalidation tracker on the opened database. */
    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
        try {
            // The method is looked up by name and its SupportSQLiteDatabase parameter type on
            // RoomDatabase itself, and setAccessible lets it be called even though it is not
            // public.
            Method init = RoomDatabase.class.getDeclaredMethod("internalInitInvalidationTracker", SupportSQLiteDatabase.class);
            init.setAccessible(true);
            init.invoke(database, db);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure, including an exception thrown inside the invoked method,
            // which arrives wrapped as InvocationTargetException, is rethrown unchecked, so the
            // open fails instead of going on without a tracker.
            throw new IllegalStateException("Cannot start the invalidation tracker", e);
        }
    }
}
