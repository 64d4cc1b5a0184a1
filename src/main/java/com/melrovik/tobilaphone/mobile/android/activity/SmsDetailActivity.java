/*
 * Shows the junk SMS history for one phone number, taken from the "phone_number" intent extra.
 * onCreate wraps junkSmsRepo and that number in a SubscriptionHolder, hands it to the data
 * binding, and sets up a vertical list backed by SmsDetailAdapter. Every onResume runs a new
 * JunkSmsQuery for the holder's number and passes the result to the holder through a callback, so
 * returning to the screen refreshes the list. junkSmsRepo must be assigned before onCreate, or the
 * unset-field path throws.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrovik.tobilaphone.mobile.android.R;

import b7.v0_2;

import app.init.CallbackLambda;

import data.JunkSmsRepositoryImpl;

import app.databinding.RecyclerScreenBinding;
import app.databinding.SmsDetailBinding;

import handlers.ErrorHandlers;

import junksms.JunkSmsQuery;
import junksms.JunkSmsRepository;

import app.ui.lists.SmsDetailAdapter;

import pd.p_2;

import pf.f_2;

import app.number.PhoneNumber;

import app.logging.c0_2;

import app.startup.LambdaAdapter;

import app.ui.GeneratedActivityBase;

import app.aries.login.SubscriptionHolder;

import w0.g_2;
import w0.z_2;

import zd.q0_2;

public final class SmsDetailActivity extends GeneratedActivityBase {
    public static final int DEFAULT_VALUE = 0;

    public RecyclerScreenBinding binding;
    public SubscriptionHolder smsDetailViewModel;
    public JunkSmsRepository junkSmsRepo;
    /**
     * Always true; shouldCheckLicense returns it.
     */
    public final boolean topPadding;

    public SmsDetailActivity() {
        super(7);
        topPadding = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        v0_2.i("getIntent(...)", intent);
        // getStringExtra yields null when the extra is absent, and that value is passed to
        // PhoneNumber unchanged.
        String phoneNumber = intent.getStringExtra("phone_number");

        JunkSmsRepository junkRepository_ = this.junkSmsRepo;
        if (junkRepository_ == null) {
            v0_2.G("junkSmsRepo");
            throw null;
        }

        PhoneNumber phoneNumberObj = new PhoneNumber(phoneNumber);
        this.smsDetailViewModel = new SubscriptionHolder(junkRepository_, phoneNumberObj);

        // The layout is inflated through g_2.e; the result is stored as the screen binding and
        // then viewed as SmsDetailBinding to set its holder.
        z_2 binding_ = g_2.e(this, R.layout.activity_sms_detail);
        v0_2.i("setContentView(...)", binding_);
        RecyclerScreenBinding screenBinding = (RecyclerScreenBinding) binding_;
        this.binding = screenBinding;
        screenBinding.o(this);

        SubscriptionHolder vm = this.smsDetailViewModel;
        if (vm == null) {
            v0_2.G("smsDetailViewModel");
            throw null;
        }

        // Hand the view model to the generated binding and schedule a rebind
        SmsDetailBinding binding_2 = (SmsDetailBinding) screenBinding;
        binding_2.holder = vm;
        synchronized (binding_2) {
            binding_2.mDirtyFlags |= 2L;
        }
        binding_2.c(23);
        binding_2.n();

        // Reread from the field, so a failed assignment above takes the unset-field path instead
        // of using a null binding.
        RecyclerScreenBinding binding = this.binding;
        if (binding == null) {
            v0_2.G("binding");
            throw null;
        }

        RecyclerView recycler = binding.recyclerView;
        recycler.setHasFixedSize(true);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        // Orientation 1 is LinearLayoutManager.VERTICAL, giving a top-to-bottom list.
        layout.setOrientation(1);
        recycler.setLayoutManager(layout);
        // The adapter is created empty; this screen populates it only through the holder that
        // onResume updates.
        recycler.setAdapter(new SmsDetailAdapter());

        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.PageTitleJunkSmsHistory);
        this.u(toolbar);
        c0_2 actionBar = this.s();
        // The support action bar is required here; v0_2.h is called on it before s enables the up
        // arrow that onOptionsItemSelected handles.
        v0_2.h(actionBar);
        actionBar.s(true);
    }

    @Override
    public final boolean shouldCheckLicense() {
        return topPadding;
    }

    @Override
    public final void onResume() {
        super.onResume();
        SubscriptionHolder smsDetailViewModel_ = this.smsDetailViewModel;
        if (smsDetailViewModel_ == null) {
            v0_2.G("smsDetailViewModel");
            throw null;
        }
        // The cast requires the holder's repository to be a JunkSmsRepositoryImpl; any other
        // implementation throws ClassCastException here on resume.
        JunkSmsRepositoryImpl repository = (JunkSmsRepositoryImpl) smsDetailViewModel_.repository;
        PhoneNumber sender = smsDetailViewModel_.phoneNumber;
        v0_2.k("sender", sender);
        // Query the junk SMS history on the IO scheduler and deliver it to the view model
        pd.d_2 query = f_2.a(new JunkSmsQuery(sender, repository, null));
        p_2 single = new q0_2(query).d(ie.e_2.b);
        // Results reach the holder through CallbackLambda 13 wrapped in an adapter. Errors go
        // through a second adapter to ErrorHandlers.ON_ERROR, so a failed query does not update
        // the holder.
        CallbackLambda onResult = new CallbackLambda(13, smsDetailViewModel_);
        LambdaAdapter resultHandler = new LambdaAdapter(13, onResult);
        ErrorHandlers errorHandler = ErrorHandlers.ON_ERROR;
        LambdaAdapter errorAdapter = new LambdaAdapter(14, errorHandler);
        single.b(new xd.c_2(resultHandler, 0, errorAdapter));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        v0_2.k("item", item);

        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
