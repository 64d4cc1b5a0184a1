/*
 * onCreate binds activity_function_request, creates a FirebaseLogger, hooks the submit button to
 * ActionClickListener mode 4 with the page title, and subscribes two FunctionRequestCallback
 * instances (0 and 1) to the logger's resultSubject. The toolbar shows the same title with Up
 * enabled, and Up finishes the screen.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import binding.BindingUtil;

import com.melrovik.tobilaphone.mobile.android.R;

import app.databinding.SupportBinding;

import app.aries.login.FirebaseLogger;

import app.ui.ActionClickListener;
import app.ui.FunctionRequestCallback;
import app.ui.LicensedActivity;

/**
 * Screen for submitting a function request. The outcome arrives through logger.resultSubject.
 */
public class FunctionRequestActivity extends LicensedActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Replaced by a new logger each time onCreate runs.
     */
    public FirebaseLogger logger;
    public SupportBinding binding;

    @Override
    public final boolean shouldCheckLicense() {
        // The license check is required for this screen.
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SupportBinding) BindingUtil.setContentView(this, R.layout.activity_function_request);
        // Must exist before the subscription below, which reads logger directly.
        logger = new FirebaseLogger(this);
        // Read once from resources and shared by the submit listener and the toolbar.
        String title = getResources().getString(R.string.PageTitleFunctionRequest);
        binding.submitButton.setOnClickListener(
                new ActionClickListener(this, 4, title));

        logger.resultSubject.subscribe(new FunctionRequestCallback(this, 0),
                new FunctionRequestCallback(this, 1));

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks.
        if (item.getItemId() == android.R.id.home) {
            // Respond to the action bar's Up/Home button
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
