/*
 * Rebuilds a database's tables under new names by passing batches of SQL statements, together with
 * the database, to LogEnumNames.writeAll. Each table follows one pattern: copy the old rows into a
 * holding table, drop the old table, create the new table and its indexes, copy the rows back,
 * then drop the holder. Order matters inside and across batches, because each copy must come after
 * its source exists and before that source is dropped.
 */
package app.db.migration;

import app.backend.LogEnumNames;

import d2.c_2;

import k2.y_2;

/**
 * Holds nine y_2 instances built from the ints 1 through 9; the last digit of each name equals its
 * argument, so migration15 is built with 5.
 */
public final class CallDbMigrations {
    public static final y_2 migration19 = new y_2(9);
    public static final y_2 migration18 = new y_2(8);
    public static final y_2 migration17 = new y_2(7);
    public static final y_2 migration16 = new y_2(6);
    public static final y_2 migration15 = new y_2(5);
    public static final y_2 migration14 = new y_2(4);
    public static final y_2 migration13 = new y_2(3);
    public static final y_2 migration12 = new y_2(2);
    public static final y_2 migration11 = new y_2(1);

    // Recreates the tables under their new names and copies the existing rows over.
    public static final void migrate(c_2 database) {
        // callerids_3rd rows go to black_number_temp first, and INSERT OR IGNORE keeps the first
        // row for a repeated callerid; the temp table must be filled before callerids_3rd is
        // dropped or its rows are lost.
        LogEnumNames.writeAll(database, "" + "CREATE TABLE IF NOT EXISTS `black_number_temp` (`callerid` TEXT PRIMARY KEY NOT NULL, `modified` INTEGER NOT NULL, `source_list` TEXT NOT NULL)", "" + "INSERT OR IGNORE INTO `black_number_temp` (`callerid`, `modified`, `source_list`) SELECT `callerid`, `modified`, `source_list` FROM `callerids_3rd`", "" + "DROP TABLE IF EXISTS `callerids_3rd`", "" + "CREATE TABLE IF NOT EXISTS `black_number` (`callerid` TEXT PRIMARY KEY NOT NULL, `modified` INTEGER NOT NULL, `source_list` TEXT NOT NULL)");
        // If black_number already existed, CREATE IF NOT EXISTS keeps it and INSERT OR REPLACE
        // overwrites its rows that share a callerid with copied ones; CallLog is then copied
        // through a column list that must match call_log_temp's eight columns in order.
        LogEnumNames.writeAll(database, "" + "INSERT OR REPLACE INTO `black_number` (`callerid`, `modified`, `source_list`) SELECT `callerid`, `modified`, `source_list` FROM `black_number_temp`", "" + "DROP TABLE IF EXISTS `black_number_temp`", "" + "CREATE TABLE IF NOT EXISTS `call_log_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `strippedNumber` TEXT NOT NULL, `categoryId` INTEGER NOT NULL DEFAULT 0, `doneOperation` INTEGER NOT NULL DEFAULT 0, `isOutgoing` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `datetime` INTEGER NOT NULL, `created` INTEGER NOT NULL)", "" + "INSERT OR IGNORE INTO `call_log_temp` SELECT `id`, `strippedNumber`, `categoryId`, `doneOperation`, `isOutgoing`, `duration`, `datetime`, `created` FROM `CallLog`");
        // The new indexes keep the names index_CallLog_* even though they sit on call_log.
        LogEnumNames.writeAll(database, "" + "DROP TABLE IF EXISTS `CallLog`", "" + "CREATE TABLE IF NOT EXISTS `call_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `strippedNumber` TEXT NOT NULL, `categoryId` INTEGER NOT NULL DEFAULT 0, `doneOperation` INTEGER NOT NULL DEFAULT 0, `isOutgoing` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `datetime` INTEGER NOT NULL, `created` INTEGER NOT NULL)", "" + "CREATE INDEX IF NOT EXISTS `index_CallLog_categoryId` ON `call_log` (`categoryId`)", "" + "CREATE INDEX IF NOT EXISTS `index_CallLog_datetime` ON `call_log` (`datetime`)");
        // The SELECT has no target column list, so values land in call_log by position and its
        // column order must match the CREATE TABLE above; the junk_sms rename moves its rows aside
        // without copying them.
        LogEnumNames.writeAll(database, "" + "CREATE INDEX IF NOT EXISTS `index_CallLog_created` ON `call_log` (`created`)", "" + "INSERT OR REPLACE INTO `call_log` SELECT `id`, `strippedNumber`, `categoryId`, `doneOperation`, `isOutgoing`, `duration`, `datetime`, `created` FROM `call_log_temp`", "" + "DROP TABLE IF EXISTS `call_log_temp`", "" + "ALTER TABLE junk_sms RENAME TO js_tmp");
        // The renamed table keeps its indexes, so release these names for the new junk_sms.
        LogEnumNames.writeAll(database, "" + "DROP INDEX IF EXISTS `index_junk_sms_normalized_number`", "" + "DROP INDEX IF EXISTS `index_junk_sms_received_date`", "" + "DROP INDEX IF EXISTS `index_junk_sms_is_read`");
        // The new junk_sms puts id last, as its eighth column.
        LogEnumNames.writeAll(database, "" + "CREATE TABLE IF NOT EXISTS `junk_sms` (`normalized_number` TEXT NOT NULL, `subject` TEXT, `message_for_display` TEXT NOT NULL, `message_body` TEXT NOT NULL, `received_date` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `created` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", "" + "CREATE INDEX IF NOT EXISTS `index_junk_sms_normalized_number` ON `junk_sms` (`normalized_number`)", "" + "CREATE INDEX IF NOT EXISTS `index_junk_sms_received_date` ON `junk_sms` (`received_date`)", "" + "CREATE INDEX IF NOT EXISTS `index_junk_sms_is_read` ON `junk_sms` (`is_read`)");
        // SELECT * copies by position, so js_tmp's columns must line up with the new junk_sms in
        // count and order; my_list_number then starts the same temp-table round trip, keeping the
        // first row for a repeated id.
        LogEnumNames.writeAll(database, "" + "INSERT OR REPLACE INTO junk_sms SELECT * FROM js_tmp", "" + "DROP TABLE js_tmp", "" + "CREATE TABLE IF NOT EXISTS `my_list_number_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `input_number` TEXT, `normalized_number` TEXT, `name` TEXT, `type` INTEGER NOT NULL, `reason_for_block` INTEGER NOT NULL DEFAULT -1, `memo` TEXT NOT NULL, `modified` INTEGER NOT NULL, `canBeSentToMelrovik` INTEGER NOT NULL)", "" + "INSERT OR IGNORE INTO `my_list_number_temp` SELECT `id`, `input_number`, `normalized_number`, `name`, `type`, `reason_for_block`, `memo`, `modified`, `canBeSentToMelrovik` FROM `my_list_number`");
        // The unique index on normalized_number exists before the rows come back, so SQLite allows
        // several NULL numbers but no two equal ones.
        LogEnumNames.writeAll(database, "" + "DROP TABLE IF EXISTS `my_list_number`", "" + "CREATE TABLE IF NOT EXISTS `my_list_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `input_number` TEXT, `normalized_number` TEXT, `name` TEXT, `type` INTEGER NOT NULL, `reason_for_block` INTEGER NOT NULL DEFAULT -1, `memo` TEXT NOT NULL, `modified` INTEGER NOT NULL, `canBeSentToMelrovik` INTEGER NOT NULL)", "" + "CREATE UNIQUE INDEX IF NOT EXISTS `index_my_list_number_normalized_number` ON `my_list_number` (`normalized_number`)", "" + "CREATE INDEX IF NOT EXISTS `index_my_list_number_name` ON `my_list_number` (`name`)");
        // With the unique index already in place, INSERT OR REPLACE settles a clash by deleting
        // the earlier row: if rows with ids 3 and 7 share a normalized_number and 3 is copied
        // first, only id 7 remains.
        LogEnumNames.writeAll(database, "" + "CREATE INDEX IF NOT EXISTS `index_my_list_number_type` ON `my_list_number` (`type`)", "" + "CREATE INDEX IF NOT EXISTS `index_my_list_number_modified` ON `my_list_number` (`modified`)", "" + "CREATE INDEX IF NOT EXISTS `index_my_list_number_canBeSentToMelrovik` ON `my_list_number` (`canBeSentToMelrovik`)", "" + "INSERT OR REPLACE INTO `my_list_number` SELECT `id`, `input_number`, `normalized_number`, `name`, `type`, `reason_for_block`, `memo`, `modified`, `canBeSentToMelrovik` FROM `my_list_number_temp`");
        // news_item is created fresh, and no statement copies rows into it.
        LogEnumNames.writeAll(database, "" + "DROP TABLE IF EXISTS `my_list_number_temp`", "" + "CREATE TABLE IF NOT EXISTS `news_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg` TEXT NOT NULL, `level` INTEGER NOT NULL, `detail_url` TEXT NOT NULL, `read` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, `modified_date` INTEGER NOT NULL, `image_url` TEXT NOT NULL)", "" + "CREATE UNIQUE INDEX IF NOT EXISTS `index_news_item_sid` ON `news_item` (`sid`)", "" + "CREATE INDEX IF NOT EXISTS `index_news_item_end_date` ON `news_item` (`end_date`)");
        // NewsItem and, below, YellowPageCache are dropped without their rows being copied, so
        // both new tables hold only rows they already had.
        LogEnumNames.writeAll(database, "" + "CREATE INDEX IF NOT EXISTS `index_news_item_create_date` ON `news_item` (`create_date`)", "" + "DROP TABLE NewsItem", "" + "CREATE TABLE IF NOT EXISTS `yellow_page_cache` (`id` INTEGER NOT NULL, `name` TEXT, `displayNumber` TEXT, `strippedNumber` TEXT, `area` TEXT, `isInYellowPage` INTEGER NOT NULL, `cached` INTEGER NOT NULL, PRIMARY KEY(`id`))", "" + "CREATE UNIQUE INDEX IF NOT EXISTS `index_yellow_page_cache_strippedNumber` ON `yellow_page_cache` (`strippedNumber`)");
        LogEnumNames.writeAll(database, "" + "CREATE INDEX IF NOT EXISTS `index_yellow_page_cache_isInYellowPage` ON `yellow_page_cache` (`isInYellowPage`)", "" + "CREATE INDEX IF NOT EXISTS `index_yellow_page_cache_cached` ON `yellow_page_cache` (`cached`)", "" + "DROP TABLE YellowPageCache", "" + "CREATE TABLE IF NOT EXISTS `yellow_positive_feedback` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phoneNumber` TEXT, `strippedNumber` TEXT, `callType` INTEGER NOT NULL, `callDate` INTEGER NOT NULL, `name` TEXT, `modified` INTEGER NOT NULL)");
        // The unique index on strippedNumber comes before the SELECT * copy, so among rows sharing
        // a strippedNumber only the last one copied survives; YellowPositiveFeedback's seven
        // columns must match the new table by position.
        LogEnumNames.writeAll(database, "" + "CREATE UNIQUE INDEX IF NOT EXISTS `index_yellow_positive_feedback_strippedNumber` ON `yellow_positive_feedback` (`strippedNumber`)", "" + "CREATE INDEX IF NOT EXISTS `index_yellow_positive_feedback_modified` ON `yellow_positive_feedback` (`modified`)", "" + "INSERT OR REPLACE INTO yellow_positive_feedback SELECT * FROM YellowPositiveFeedback", "" + "DROP TABLE YellowPositiveFeedback");
    }
}
