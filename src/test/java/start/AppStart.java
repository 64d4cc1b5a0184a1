/*
 * Runs the app under Robolectric from the command line. main starts a replacement server and hands
 * the arguments to the single test through a system property, because JUnitCore gives tests no
 * arguments. The test resolves a component and starts it the way its type needs. For activities,
 * it follows each started activity up to twelve hops, then saves an image and a view dump of the
 * top dialog or activity.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (build/start.sh): does the host's part for the app under Robolectric. It
 * starts the app's server replacement, then launches the launcher activity, or the activity,
 * service or receiver named by the first argument with the rest as the intent's string extras
 * (key=value), follows the activities that each one starts, and writes a screenshot and the view
 * tree of what shows last to target/start.png and target/start-views.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static void main(String[] args) {
        // Lines are joined with a newline so start can split them apart again; an argument that
        // itself contains a newline would be split in two.
        System.setProperty("start.args", String.join("\n", args));
        try {
            // Set before the application is made, so every API object it builds talks to the server replacement.
            System.setProperty("melrovik.server", "http://127.0.0.1:" + new stubs.server.MelrovikServer().start(0));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code is 0 only when the run succeeded and 1 otherwise, so a shell script can
        // test it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The empty-string check matters: splitting "" would give one empty argument, not none.
        String[] args = System.getProperty("start.args", "").isEmpty() ? new String[0] : System.getProperty("start.args").split("\n");
        // Covers running this as an ordinary test, where main did not set the property.
        if (System.getProperty("melrovik.server") == null) {
            // The app's API calls go to the server replacement (HttpClient.getRetrofit reads this setting).
            System.setProperty("melrovik.server", "http://127.0.0.1:" + new stubs.server.MelrovikServer().start(0));
        }
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent();
        if (args.length == 0) {
            intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
            // Takes the first launcher activity found; with none declared, get(0) throws
            // IndexOutOfBoundsException.
            intent.setClassName(app, launchers.get(0).activityInfo.name);
        } else {
            intent.setClassName(app, args[0]);
            for (int i = 1; i < args.length; i++) {
                // The limit of 2 keeps any further '=' inside the value, so "a=b=c" gives key a
                // and value "b=c"; an argument without '=' becomes an empty extra.
                String[] pair = args[i].split("=", 2);
                intent.putExtra(pair[0], pair.length > 1 ? pair[1] : "");
            }
        }
        Class<?> component = Class.forName(intent.getComponent().getClassName());
        System.out.println("start: " + component.getName());
        View shown = null;
        if (Activity.class.isAssignableFrom(component)) {
            Activity activity = launch(component, intent);
            // The host starts each activity that the one before asked for, as far as the flow goes.
            for (int step = 0; step < 12 && activity != null; step++) {
                Intent next = shadowOf(activity).getNextStartedActivity();
                // Stops when the current activity started nothing or started an intent with no
                // explicit component, since such an intent cannot be resolved to a class to build.
                if (next == null || next.getComponent() == null) {
                    break;
                }
                System.out.println("start: " + activity.getClass().getName() + " started " + next.getComponent().getClassName());
                activity = launch(Class.forName(next.getComponent().getClassName()), next);
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog that is showing covers the activity, so its decor view is captured in
            // preference.
            shown = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        } else if (Service.class.isAssignableFrom(component)) {
            // create() then startCommand with flags 0 and start id 1. Services and receivers
            // produce no screenshot because shown stays null.
            Robolectric.buildService((Class<? extends Service>) component, intent).create().startCommand(0, 1);
        } else if (BroadcastReceiver.class.isAssignableFrom(component)) {
            ((BroadcastReceiver) component.getDeclaredConstructor().newInstance()).onReceive(app, intent);
        }
        // Runs whatever the started component posted to the main looper before the process ends.
        ShadowLooper.idleMainLooper();
        if (shown != null) {
            write(shown);
        }
    }

    private static Activity launch(Class<?> type, Intent intent) {
        // setup() takes the activity through create, start and resume. The looper is idled so that
        // work posted during those steps, such as a startActivity, has happened before the caller
        // checks it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) type, intent).setup();
        ShadowLooper.idleMainLooper();
        Activity activity = controller.get();
        System.out.println("start: showing " + type.getName() + (activity.isFinishing() ? " (finishing)" : ""));
        return activity;
    }

    private static void write(View view) throws IOException {
        File dir = new File(System.getProperty("start.out", "target"));
        dir.mkdirs();
        // A view that was never laid out reports 0 by 0, so a 1080 by 1920 canvas is used instead
        // of an invalid empty bitmap.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A white fill gives transparent areas a visible background in the PNG.
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, "start-views.txt"), "UTF-8")) {
            tree(view, "", out);
        }
        System.out.println("start: wrote " + new File(dir, "start.png") + " and start-views.txt");
    }

    private static void tree(View view, String indent, PrintWriter out) {
        // Only positive ids are named. Ids without a resource entry make the lookup throw, and
        // safeName then gives an empty name.
        String id = view.getId() > 0 ? safeName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Any visibility other than VISIBLE, whether INVISIBLE or GONE, is marked as hidden.
        out.println(indent + view.getClass().getSimpleName() + id + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)") + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are written depth-first with two more spaces of indent per level, so
            // nesting in the text matches the view hierarchy.
            for (int i = 0; i < group.getChildCount(); i++) {
                tree(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    private static String safeName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
