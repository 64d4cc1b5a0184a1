package com.google.android.material.datepicker;

import android.view.View;

import callback.BindingCallbackListener;

/**
 * A view click listener that reports the click, with its callback id, to a binding. kind 1 is the
 * only kind: a plain click.
 */
public final class w_2 implements View.OnClickListener {
    public final int callbackId;
    public final int kind;
    public final BindingCallbackListener listener;

    public w_2(int callbackId, int kind, BindingCallbackListener listener) {
        this.callbackId = callbackId;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view, callbackId);
    }
}
