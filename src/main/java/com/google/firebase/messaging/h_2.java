package com.google.firebase.messaging;

import app.mylist.MyListNumber;

import com.melrovik.tobilaphone.mobile.android.activity.RegisterMyListNumberActivity;

/**
 * A callback of the app under an obfuscated name. Built with (activity, settings, shouldOverride)
 * it takes the stored my-list entry found for the number being registered; built with (fetcher,
 * update) it is the step after a config fetch, which hands the fetch's outcome on.
 */
public final class h_2 implements io.reactivex.functions.Consumer<Object> {
    private final int role;
    private final Object first;
    private final Object second;
    private final boolean shouldOverride;

    /** The found-entry role for the register screen. */
    public h_2(RegisterMyListNumberActivity activity, MyListNumber settings, boolean shouldOverride) {
        this.role = 0;
        this.first = activity;
        this.second = settings;
        this.shouldOverride = shouldOverride;
    }

    /** The after-fetch role: the fetcher and the config update it fetched for. */
    public h_2(Object fetcher, Object update) {
        this.role = 1;
        this.first = fetcher;
        this.second = update;
        this.shouldOverride = false;
    }

    /**
     * The number already has a my-list entry: the screen edits that entry (its id, and the delete
     * menu appears). Unless the caller asked to override, the stored name, memo, type and reason
     * replace the ones the screen started with.
     */
    @Override
    public void accept(Object found) {
        if (role != 0) {
            throw new IllegalStateException("not a found-entry callback");
        }
        RegisterMyListNumberActivity activity = (RegisterMyListNumberActivity) first;
        MyListNumber settings = (MyListNumber) second;
        MyListNumber stored = (MyListNumber) found;
        settings.id = stored.id;
        activity.presenter.isDone = true;
        activity.invalidateOptionsMenu();
        if (shouldOverride) {
            return;
        }
        settings.name = stored.name;
        settings.memo = stored.memo;
        settings.type = stored.type;
        settings.reasonForBlock = stored.reasonForBlock;
        settings.canBeSentToMelrovik = stored.canBeSentToMelrovik;
        settings.modified = stored.modified;
        activity.updateButtonIcons(settings.getTypeEnum());
        activity.presenter.updateDescription(settings.getTypeEnum());
    }

    /**
     * The after-fetch step: the fetch's value when it succeeded, its failure thrown otherwise.
     * succeeded and failure are the finished fetch's outcome.
     */
    public Object then(boolean succeeded, Object value, Exception failure) throws Exception {
        if (role != 1) {
            throw new IllegalStateException("not an after-fetch step");
        }
        if (!succeeded) {
            throw failure != null ? failure : new IllegalStateException("config fetch failed for " + second);
        }
        return value;
    }
}
