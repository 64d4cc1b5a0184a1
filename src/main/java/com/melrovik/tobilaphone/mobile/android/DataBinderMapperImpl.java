/*
 * Resolves data binding for the app's layouts. getLayoutId turns a layout tag into its id through
 * LayoutMapper, and b turns an inflated root and that id into the matching binding object. The
 * several-roots path c answers null for every id. A layout id missing from b's chain gives null,
 * and a tag missing from the map gives 0.
 */
package com.melrovik.tobilaphone.mobile.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;

import app.databinding.AppInfoBindingImpl;
import app.databinding.BlockHistoryBinding;
import app.databinding.BlockNumberBinding;
import app.databinding.BugReportBindingImpl;
import app.databinding.DateTimeItemBinding;
import app.databinding.DrawerHeaderBinding;
import app.databinding.FabListScreenBinding;
import app.databinding.FunctionRequestBinding;
import app.databinding.HistoriesFragmentBinding;
import app.databinding.HistoryDetailBinding;
import app.databinding.HistoryDetailBindingImpl;
import app.databinding.HistoryItemBinding;
import app.databinding.ImageTextButtonBinding;
import app.databinding.MainNavigationBinding;
import app.databinding.MessageItemBinding;
import app.databinding.NewsDetailItemBinding;
import app.databinding.PurchaseScreenBinding;
import app.databinding.RelativeIconBinding;
import app.databinding.RemainingTimeBindingImpl;
import app.databinding.SettingsScreenBinding;
import app.databinding.SmsDetailBinding;
import app.databinding.SmsListBindingImpl;
import app.databinding.TabsBinding;
import app.di.LayoutMapper;

/**
 * The app's own layout-to-binding table: each data-bound layout id gives a new binding of its
 * class over the inflated root view. Layouts it does not know give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Compares the id against each known layout in turn. The binding class chosen for a layout
     * does not always share its name: activity_main gives HistoriesFragmentBinding, and login
     * gives PurchaseScreenBinding.
     */
    @Override
    public Object b(View view, int layoutId) {
        // A null root fails at once, naming the parameter, rather than inside a binding
        // constructor.
        if (view == null) {
            throw new NullPointerException("view");
        }
        // The first match returns. Each layout name appears once in the chain, so reordering the
        // branches does not change the result.
        if (layoutId == R.layout.activity_app_info) {
            return new AppInfoBindingImpl(view);
        } else if (layoutId == R.layout.activity_bug_report) {
            return new BugReportBindingImpl(view);
        } else if (layoutId == R.layout.activity_function_request) {
            return new FunctionRequestBinding(view);
        } else if (layoutId == R.layout.activity_main) {
            return new HistoriesFragmentBinding(view);
        } else if (layoutId == R.layout.activity_setting) {
            return new SettingsScreenBinding(view);
        } else if (layoutId == R.layout.activity_sms_detail) {
            return new SmsDetailBinding(view);
        } else if (layoutId == R.layout.drawer_header) {
            return new DrawerHeaderBinding(view);
        } else if (layoutId == R.layout.home_view) {
            return new MainNavigationBinding(view);
        } else if (layoutId == R.layout.drawer_menu_row) {
            return new RelativeIconBinding(view);
        } else if (layoutId == R.layout.fragment_histories) {
            return new TabsBinding(view);
        } else if (layoutId == R.layout.history) {
            return new BlockHistoryBinding(view);
        } else if (layoutId == R.layout.history_child_row) {
            return new HistoryDetailBindingImpl(view);
        } else if (layoutId == R.layout.history_detail) {
            return new HistoryDetailBinding(view);
        } else if (layoutId == R.layout.history_detail_row) {
            return new RemainingTimeBindingImpl(view);
        } else if (layoutId == R.layout.history_junk_sms) {
            return new SmsListBindingImpl(view);
        } else if (layoutId == R.layout.history_row) {
            return new HistoryItemBinding(view);
        } else if (layoutId == R.layout.junk_sms_list_item) {
            return new MessageItemBinding(view);
        } else if (layoutId == R.layout.login) {
            return new PurchaseScreenBinding(view);
        } else if (layoutId == R.layout.my_list) {
            return new FabListScreenBinding(view);
        } else if (layoutId == R.layout.my_list_item) {
            return new ImageTextButtonBinding(view);
        } else if (layoutId == R.layout.news_list_item) {
            return new NewsDetailItemBinding(view);
        } else if (layoutId == R.layout.register_my_list_number) {
            return new BlockNumberBinding(view);
        } else if (layoutId == R.layout.sms_detail_row) {
            return new DateTimeItemBinding(view);
        }
        // Unknown ids get null rather than an exception, unlike a null view.
        return null;
    }

    /** None of the app's data-bound layouts has several roots. */
    @Override
    public Object c(View[] views, int layoutId) {
        // Every id gives null here, so a layout inflated with several roots gets no binding from
        // this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The map is keyed by the tag string as it stands. A tag not in it gives 0 rather than
        // failing when unboxing null.
        Integer layoutId = LayoutMapper.layoutIdByPath.get(tag);
        return layoutId == null ? 0 : layoutId;
    }
}
