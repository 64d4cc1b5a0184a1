package com.melrovik.tobilaphone.mobile.android.phone;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.database.Cursor;
import android.telecom.Call;
import android.telecom.TelecomManager;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import app.di.AppContextHolder;
import app.di.SingletonCImpl;
import app.logging.CoroutineLauncher;

import app.blacklist.BlacklistManager;
import app.callhistory.Builder;
import app.holder.AppHolder;
import app.number.PhoneNumber;

import calllog.CallLogTable;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import license.LicenseFlag;

import startup.StartupPrefs;

/**
 * What the tests do in the host's and the user's place: a paying user, the call details telecom
 * hands a screening service, a number put on the user's list, a blacklist file as the download leaves it,
 * and a wait for the call history.
 */
final class CallHost {
    private CallHost() {
    }

    /** The user the start-up flow leaves: terms agreed, device registered, phone permissions, a paid licence. */
    static void payingUser() {
        Application app = ApplicationProvider.getApplicationContext();
        new StartupPrefs().saveAgreedVersion(1);
        ((SingletonCImpl) CoroutineLauncher.getComponent(app)).getLicenseRepository().saveApiId("reg-1");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        AppContextHolder.getLicenseManager().stateStore.store.d(LicenseFlag.ACTIVE, true);
    }

    /** The details of a call as telecom builds them; a null number is a withheld caller. */
    static Call.Details details(String number, int direction) {
        Uri handle = number == null ? null : Uri.fromParts("tel", number, null);
        int presentation = number == null ? TelecomManager.PRESENTATION_RESTRICTED : TelecomManager.PRESENTATION_ALLOWED;
        return new Call.Details(Call.STATE_RINGING, "TC@1", handle, presentation, null, 0, null, 0, 0, null, 0L,
                null, 0, null, new Bundle(), new Bundle(), System.currentTimeMillis(), null, direction, 0, null);
    }

    /** Puts the number on the user's list with the list type (1 allow, 2 deny, 3 unwanted, 4 ignore). */
    static void putOnMyList(AppHolder holder, String number, int type) {
        SupportSQLiteDatabase db = holder.myListDao.database.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO my_list_number (input_number, normalized_number, name, type, reason_for_block, memo, modified, canBeSentToMelrovik) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{number, new PhoneNumber(number).toE164(), "", type, -1, "", System.currentTimeMillis(), 0});
    }

    /** Loads a full blacklist file with one entry (code "D" danger, "A" nuisance) through the app's loader. */
    static void putOnBlacklist(BlacklistManager manager, String number, String code) throws Exception {
        loadBlacklist(manager, "2,0,F", number, code);
    }

    /** Loads an update file (not a full one) whose one line removes the number ("E"). */
    static void removeFromBlacklist(BlacklistManager manager, String number) throws Exception {
        loadBlacklist(manager, "3,0,U", number, "E");
    }

    private static void loadBlacklist(final BlacklistManager manager, String header, String number, String code) throws Exception {
        // The file carries the number's hash as the app computes it.
        Method hash = BlacklistManager.class.getDeclaredMethod("hashPhoneNumber", PhoneNumber.class);
        hash.setAccessible(true);
        final File file = File.createTempFile("blacklist", ".csv");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(header + "\n" + hash.invoke(manager, new PhoneNumber(number)) + "," + code + "\n");
        }
        // Run off the main thread, where Room refuses database work.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> manager.loadBlacklist(file, continuation));
    }

    /** The call history (type, operation, direction of each row) once it holds a row; the save runs on the IO pool. */
    static List<int[]> history(Builder repository) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        List<int[]> rows = rows(repository);
        while (rows.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            rows = rows(repository);
        }
        return rows;
    }

    private static List<int[]> rows(Builder repository) {
        List<int[]> rows = new ArrayList<>();
        try (Cursor cursor = CallLogTable.databaseOf(repository).getOpenHelper().getReadableDatabase()
                .query("SELECT categoryId, doneOperation, isOutgoing FROM call_log")) {
            while (cursor.moveToNext()) {
                rows.add(new int[]{cursor.getInt(0), cursor.getInt(1), cursor.getInt(2)});
            }
        }
        return rows;
    }

    /** Waits up to twenty seconds for work on the IO pool (a first popup's views load there for seconds). */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }
}
