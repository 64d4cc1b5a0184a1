/*
 * Holds a fragment, its AppHolder and a bindable results list that ContactEntryMapper appends
 * cards to. The constructor also builds a status name from the configured application id plus
 * .ApplicationStatus and passes it, with the fragment's context, to t_2.
 */
package app.blocklist;

import app.binding.BindableList;

import android.content.Context;

import androidx.appcompat.widget.h3_2;

import config.AppConfig;

import binding.ObservableList;

import com.google.firebase.messaging.t_2;

import app.holder.AppHolder;

import app.logging.AppConfigHolder;

import base.BaseFragment;

public final class RegistrationState {
    public final BaseFragment fragment;
    public final AppHolder repository;
    public final BindableList results;

    public RegistrationState(BaseFragment fragment, AppHolder appHolder) {
        this.fragment = fragment;
        this.repository = appHolder;
        this.results = new BindableList();
        Context context = fragment.requireContext();
        AppConfig config = AppConfigHolder.config;
        String statusName = h3_2.r(new StringBuilder(), config.applicationId, ".ApplicationStatus");
        new t_2(context, statusName);
    }
}
