/*
 * Binds the main navigation drawer. The static block registers the drawer header as an include at
 * binding slot 10 and lists three more view ids. The public constructor maps thirteen slots and
 * checks the subscribed-button block first. The private constructor then checks the search and
 * news blocks, links the header binding back to this one and tags the views. executeBindings fills
 * the menu list from the SettingsMenuBuilder once, and both invalidation and the pending check
 * also cover the header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.melrovik.tobilaphone.mobile.android.R;

import app.aries.login.SettingsMenuBuilder;
import app.store.IncludedLayoutInfo;
import app.store.ViewTagHelper;
import binding.DataBindingBase;
import menu.DrawerMenuAdapter;
import viewutil.ViewLookup;

import java.util.ArrayList;

public final class MainNavigationBinding extends NavigationDrawerBinding {
    public static final IncludedLayoutInfo includedLayouts = new IncludedLayoutInfo(0);
    public static final SparseIntArray sIdToViewMap;
    public long dirtyFlags = -1L;

    static {
        // The three arrays line up: the include named drawer_header is placed in binding slot 10
        // and inflated from R.layout.drawer_header, and all three are stored at index 4 of their
        // tables.
        String[] layoutNames = {"drawer_header"};
        int[] indexes = {10};
        int[] layoutIds = {R.layout.drawer_header};
        ((String[][]) includedLayouts.layouts)[4] = layoutNames;
        ((int[][]) includedLayouts.indexes)[4] = indexes;
        ((int[][]) includedLayouts.layoutIds)[4] = layoutIds;
        sIdToViewMap = new SparseIntArray();
        // These ids land in slots 9, 11 and 12; slot 9 is the subscribed-button block that is
        // checked before construction.
        sIdToViewMap.put(R.id.subscribed_button_layout, 9);
        sIdToViewMap.put(R.id.navigationView, 11);
        sIdToViewMap.put(R.id.share_button, 12);
    }

    public MainNavigationBinding(View view) {
        // The check runs inside the this(...) argument because nothing may run before a delegating
        // constructor call.
        this(view, checkSubscribedButtons(DataBindingBase.mapBindings(view, 13, includedLayouts, sIdToViewMap)));
    }

    /**
     * Each included layout must contain all of its required child views. The subscribed buttons
     * are checked before the base fields are set (so before the constructor below runs); the
     * bindings are handed on unchanged.
     */
    private static Object[] checkSubscribedButtons(Object[] bindings) {
        Object subscribedButtons = bindings[9];
        subscribedCheck: {
            // A null slot is accepted; only a present block must hold both buttons.
            if (subscribedButtons != null) {
                View buttonsView = (View) subscribedButtons;
                // missingId is moved forward before each lookup, so a failed lookup names the view
                // it did not find. For example, a present history button with no myList button
                // reports myList_button_enable.
                int missingId = R.id.history_button_enable;
                if ((AppCompatButton) ViewLookup.findChildViewById(buttonsView, R.id.history_button_enable) != null) {
                    missingId = R.id.myList_button_enable;
                    if ((AppCompatButton) ViewLookup.findChildViewById(buttonsView, R.id.myList_button_enable) != null) {
                        LinearLayout buttonsLayout = (LinearLayout) buttonsView;
                        break subscribedCheck;
                    }
                }
                String resourceName = buttonsView.getResources().getResourceName(missingId);
                // The failure is thrown as a NullPointerException carrying the resource name of
                // the missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        return bindings;
    }

    private MainNavigationBinding(View view, Object[] bindings) {
        super(null, view, (SingleLayoutBinding) bindings[10], (DrawerLayout) bindings[0], (LinearLayout) bindings[1], (ListView) bindings[5]);
        NavigationView navigationView = (NavigationView) bindings[11];
        Button shareButton = (Button) bindings[12];

        // The header binding from slot 10 is linked back to this binding through its
        // containingBinding field.
        DataBindingBase headerBase = headerBinding;
        if (headerBase != null) {
            headerBase.containingBinding = this;
        }
        drawerLayout.setTag(null);
        headerLayout.setTag(null);
        menuList.setTag(null);
        // Slot 6 is optional and goes to ViewTagHelper only when present.
        Object include = bindings[6];
        if (include != null) {
            ViewTagHelper.bind((View) include);
        }
        ((LinearLayout) bindings[2]).setTag(null);
        Object searchLayout = bindings[7];
        searchCheck: {
            // Uses the same missing-view scheme as checkSubscribedButtons: the search block needs
            // its edit text and its button.
            if (searchLayout != null) {
                View searchView = (View) searchLayout;
                int missingId = R.id.seach_number_edit_text;
                if ((EditText) ViewLookup.findChildViewById(searchView, R.id.seach_number_edit_text) != null) {
                    missingId = R.id.search_number_button;
                    if ((Button) ViewLookup.findChildViewById(searchView, R.id.search_number_button) != null) {
                        LinearLayout searchContainer = (LinearLayout) searchView;
                        break searchCheck;
                    }
                }
                String resourceName = searchView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        Object newsLayout = bindings[8];
        newsCheck: {
            // The news block needs four children, checked in order; the first one that is absent
            // is named in the exception.
            if (newsLayout != null) {
                View newsView = (View) newsLayout;
                int missingId = R.id.latest_news;
                if ((LinearLayout) ViewLookup.findChildViewById(newsView, R.id.latest_news) != null) {
                    missingId = R.id.latest_news_text;
                    if ((TextView) ViewLookup.findChildViewById(newsView, R.id.latest_news_text) != null) {
                        missingId = R.id.latest_news_thumbnail;
                        if ((ImageView) ViewLookup.findChildViewById(newsView, R.id.latest_news_thumbnail) != null) {
                            missingId = R.id.news_button;
                            if ((Button) ViewLookup.findChildViewById(newsView, R.id.news_button) != null) {
                                LinearLayout newsContainer = (LinearLayout) newsView;
                                break newsCheck;
                            }
                        }
                    }
                }
                String resourceName = newsView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        ((FrameLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        throw null;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingsMenuBuilder viewModel = this.viewModel;
        // Mask 0xc covers bits 4 and 8, and bit 8 is what invalidateAll sets; bit 1, raised by
        // header changes, is outside this mask.
        long changed = flags & 0xcL;
        // Items are read only when those bits changed and a view model is set; otherwise null
        // reaches the adapter.
        ArrayList items = changed != 0L && viewModel != null ? viewModel.items : null;
        if (changed != 0L) {
            ListView list = menuList;
            // An adapter is created only while the list has none, so later passes keep the first
            // adapter.
            if (list.getAdapter() == null) {
                list.setAdapter(new DrawerMenuAdapter(list.getContext(), items));
            }
        }
        // The header is rebound on every pass, even when this binding had no dirty bits.
        headerBinding.executePendingBindings();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // The header's own flags are set under its own lock, and then both bindings request a
        // rebind.
        DrawerHeaderBinding header = (DrawerHeaderBinding) headerBinding;
        synchronized (header) {
            header.mDirtyFlags = 2L;
        }
        header.requestRebind();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the header also counts; it is checked after this binding's lock is
        // released.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0, the header binding, is observed; a header change with field id 0
        // sets bit 1.
        if (localFieldId != 0) {
            return false;
        }

        SingleLayoutBinding header = (SingleLayoutBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }
}
