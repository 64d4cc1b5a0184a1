/*
 * Supplies a tab view for each page position. Each view is a new centred TextView built in code
 * from the inflater's context, showing the adapter's title for that position.
 */
package providers;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Makes the tab views of a tab layout: one centred text view per page, titled with the page
 * title.
 */
public final class TabViewProvider implements SmartTabLayout.TabProvider {
    public final LayoutInflater inflater;
    public final int kind;
    public final Object owner;

    public TabViewProvider(LayoutInflater inflater, int kind, Object owner) {
        this.inflater = inflater;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        // No layout is inflated; the inflater is used only for its context.
        TextView tab = new TextView(inflater.getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setText(adapter.getPageTitle(position));
        // Wrap width and match height make each tab as wide as its title and as tall as the tab
        // strip.
        tab.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return tab;
    }
}
