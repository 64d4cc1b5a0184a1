package com.google.android.material.datepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.history.HistoriesIntentFactory;
import app.number.PhoneEntry;
import app.messaging.CompositeHelper;
import app.popup.AlertPopup;
import app.popup.CallPopup;
import app.tabs.TabSide;
import app.ui.WebPageActivity;

import com.melrovik.tobilaphone.core.network.NetworkStateUtil;
import com.melrovik.tobilaphone.mobile.android.activity.RegisterMyListNumberActivity;

/**
 * The click listeners of several screens, told apart by kind:
 * 7 and 8 close their activity; 9 reloads a web page once the network is back;
 * 10 and 14 open the call history from a call popup, 12 opens the SMS history from an SMS popup;
 * 11 opens the registration of the popup's number in the user's list; 13 closes the popup as AlertPopup
 * dismisses it.
 * Every popup action also stores the popup's position.
 */
public final class l_2 implements View.OnClickListener {
    /** FLAG_ACTIVITY_NEW_TASK: needed because popups start activities from a non-activity context. */
    public static final int NEW_TASK = 268435456;

    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7:
            case 8:
                ((Activity) target).finish();
                return;
            case 9:
                reload((WebPageActivity) target);
                return;
            case 10:
            case 14:
                openHistory(view.getContext(), TabSide.Left, (AlertPopup) target);
                return;
            case 12:
                openHistory(view.getContext(), TabSide.Right, (AlertPopup) target);
                return;
            case 11:
                openRegistration(view.getContext(), (CallPopup) target);
                return;
            case 13:
                ((AlertPopup) target).updatePosition();
                return;
            default:
                throw new IllegalStateException("Unknown click kind " + kind);
        }
    }

    private static void reload(WebPageActivity activity) {
        if (!NetworkStateUtil.isConnectionOk(activity)) {
            return;
        }
        if (activity.reloadButton != null) {
            activity.reloadButton.setVisibility(View.GONE);
        }
        if (activity.failedLoadMsgView != null) {
            activity.failedLoadMsgView.setVisibility(View.GONE);
        }
        if (activity.webView != null) {
            activity.webView.setVisibility(View.VISIBLE);
        }
        activity.loadUrl();
    }

    private static void openHistory(Context context, TabSide side, AlertPopup popup) {
        Intent intent = HistoriesIntentFactory.create(context, side);
        intent.setFlags(NEW_TASK);
        context.startActivity(intent);
        popup.updatePosition();
    }

    private static void openRegistration(Context context, CallPopup popup) {
        PhoneEntry entry = (PhoneEntry) ((CompositeHelper) popup.source).primary;
        Intent intent = RegisterMyListNumberActivity.createIntent(context, entry);
        intent.setFlags(NEW_TASK);
        context.startActivity(intent);
        popup.updatePosition();
    }
}
