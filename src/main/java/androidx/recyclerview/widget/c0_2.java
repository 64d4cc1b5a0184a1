package androidx.recyclerview.widget;

import app.databinding.BlockNumberBinding;
import app.mylist.MyListNumber;
import common.TextChangeListener;

import android.content.Intent;

import app.startup.StartupTask;

import com.melrovik.tobilaphone.mobile.android.activity.HomeActivity;
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;

/**
 * Text listener of the number field of BlockNumberBinding: writes the typed number back into the
 * entry being edited.
 * Made with a StartupActivity, it is instead the last startup step: it opens the home screen and
 * closes the startup screen. It is never skipped, so the step loop always ends on it.
 */
public final class c0_2 implements TextChangeListener, StartupTask {
    /** The binding whose number field this listens to (the owner when it is one). */
    public final Object owner;

    public c0_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (!(owner instanceof BlockNumberBinding)) {
            throw new IllegalStateException("Not a number form: " + owner);
        }
        MyListNumber entry = ((BlockNumberBinding) owner).settings;
        // Without an entry the text is not kept.
        if (entry != null) {
            entry.inputNumber = text == null ? null : text.toString();
        }
    }

    private StartupActivity host() {
        if (!(owner instanceof StartupActivity)) {
            throw new IllegalStateException("Not a startup step: " + owner);
        }
        return (StartupActivity) owner;
    }

    @Override
    public int getRequestCode() {
        return 0;
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public boolean shouldSkip() {
        return false;
    }

    @Override
    public void start() {
        onSuccess();
    }

    @Override
    public void onSuccess() {
        StartupActivity host = host();
        Intent intent = new Intent(host, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        host.startActivity(intent);
        host.finish();
    }

    @Override
    public void onFailure() {
        host().finish();
    }

    @Override
    public String toString() {
        return owner instanceof StartupActivity ? "OpenHomeStep" : super.toString();
    }
}
