/*
 * Opens a URI string with an ACTION_VIEW intent started from the application context held in
 * AppContextHolder, catching launch failures.
 */
package app.logging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.di.AppContextHolder;
import runtime.Intrinsics;

public abstract class BrowserLauncher {
    public static void launchIntentSafely(Intent intent) {
        Context ctx = AppContextHolder.context;
        try {
            ctx.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(ctx, "ブラウザが開けませんでした", Toast.LENGTH_LONG).show();
            CoroutineLauncher.logWarning("web application is not found. " + e);
        }
    }

    public static void openUrl(String s) {
        Intrinsics.checkNotNullParameter("uriString", s);
        Uri parsed = Uri.parse(s);
        Intrinsics.checkNotNullExpressionValue("parse(...)", parsed);
        Intent i = new Intent("android.intent.action.VIEW", parsed);
        // FLAG_ACTIVITY_NEW_TASK is required because the intent starts from an application
        // context, not an Activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntentSafely(i);
    }
}
