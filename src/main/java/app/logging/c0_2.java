/*
 * Lets callers hold one ActionBar subtype while all behaviour stays in a bar built elsewhere. Each
 * overridden method passes its arguments unchanged to the wrapped bar and returns that bar's
 * result. The wrapper keeps no state of its own apart from the final delegate reference, so
 * whatever is read back always reflects the wrapped bar. The one extra method, s, goes through
 * this class's own setDisplayHomeAsUpEnabled rather than straight to the delegate.
 */
package app.logging;

import androidx.appcompat.app.ActionBar;

/** The app's action bar: hands every call on to the bar the activity's delegate made. */
public class c0_2 extends ActionBar {
    /**
     * Holds every piece of action bar state for this wrapper. Changes made directly on this field
     * show through the wrapper too, because the getters read from it on each call.
     */
    public final ActionBar delegate;

    public c0_2(ActionBar delegate) {
        // Failing here, at construction, keeps the null from surfacing later as an error in
        // whichever forwarded call happens to run first.
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.delegate = delegate;
    }

    /**
     * The three setCustomView overloads each go to the overload of the same shape. A layout id, or
     * a view with or without layout params, is interpreted only by the wrapped bar.
     */
    @Override
    public void setCustomView(android.view.View a0) {
        delegate.setCustomView(a0);
    }

    @Override
    public void setCustomView(android.view.View a0, ActionBar.LayoutParams a1) {
        delegate.setCustomView(a0, a1);
    }

    @Override
    public void setCustomView(int a0) {
        delegate.setCustomView(a0);
    }

    @Override
    public void setIcon(int a0) {
        delegate.setIcon(a0);
    }

    @Override
    public void setIcon(android.graphics.drawable.Drawable a0) {
        delegate.setIcon(a0);
    }

    @Override
    public void setLogo(int a0) {
        delegate.setLogo(a0);
    }

    @Override
    public void setLogo(android.graphics.drawable.Drawable a0) {
        delegate.setLogo(a0);
    }

    @Override
    public void setListNavigationCallbacks(android.widget.SpinnerAdapter a0, ActionBar.OnNavigationListener a1) {
        delegate.setListNavigationCallbacks(a0, a1);
    }

    @Override
    public void setSelectedNavigationItem(int a0) {
        delegate.setSelectedNavigationItem(a0);
    }

    @Override
    public int getSelectedNavigationIndex() {
        return delegate.getSelectedNavigationIndex();
    }

    @Override
    public int getNavigationItemCount() {
        return delegate.getNavigationItemCount();
    }

    @Override
    public void setTitle(java.lang.CharSequence a0) {
        delegate.setTitle(a0);
    }

    @Override
    public void setTitle(int a0) {
        delegate.setTitle(a0);
    }

    @Override
    public void setSubtitle(java.lang.CharSequence a0) {
        delegate.setSubtitle(a0);
    }

    @Override
    public void setSubtitle(int a0) {
        delegate.setSubtitle(a0);
    }

    @Override
    public void setDisplayOptions(int a0) {
        delegate.setDisplayOptions(a0);
    }

    /**
     * Both the option bits and the mask go through untouched. The masked update, for example
     * changing only the bits selected by the mask, is carried out by the wrapped bar.
     */
    @Override
    public void setDisplayOptions(int a0, int a1) {
        delegate.setDisplayOptions(a0, a1);
    }

    @Override
    public void setDisplayUseLogoEnabled(boolean a0) {
        delegate.setDisplayUseLogoEnabled(a0);
    }

    @Override
    public void setDisplayShowHomeEnabled(boolean a0) {
        delegate.setDisplayShowHomeEnabled(a0);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean a0) {
        delegate.setDisplayHomeAsUpEnabled(a0);
    }

    @Override
    public void setDisplayShowTitleEnabled(boolean a0) {
        delegate.setDisplayShowTitleEnabled(a0);
    }

    @Override
    public void setDisplayShowCustomEnabled(boolean a0) {
        delegate.setDisplayShowCustomEnabled(a0);
    }

    @Override
    public void setBackgroundDrawable(android.graphics.drawable.Drawable a0) {
        delegate.setBackgroundDrawable(a0);
    }

    @Override
    public android.view.View getCustomView() {
        return delegate.getCustomView();
    }

    @Override
    public java.lang.CharSequence getTitle() {
        return delegate.getTitle();
    }

    @Override
    public java.lang.CharSequence getSubtitle() {
        return delegate.getSubtitle();
    }

    @Override
    public int getNavigationMode() {
        return delegate.getNavigationMode();
    }

    @Override
    public void setNavigationMode(int a0) {
        delegate.setNavigationMode(a0);
    }

    @Override
    public int getDisplayOptions() {
        return delegate.getDisplayOptions();
    }

    /**
     * Tabs are created by the wrapped bar, so tabs passed to addTab, removeTab or selectTab should
     * come from this method or from that bar.
     */
    @Override
    public ActionBar.Tab newTab() {
        return delegate.newTab();
    }

    @Override
    public void addTab(ActionBar.Tab a0) {
        delegate.addTab(a0);
    }

    @Override
    public void addTab(ActionBar.Tab a0, boolean a1) {
        delegate.addTab(a0, a1);
    }

    @Override
    public void addTab(ActionBar.Tab a0, int a1) {
        delegate.addTab(a0, a1);
    }

    /**
     * The position and the selected flag are not checked here, so any out-of-range position is
     * handled by the wrapped bar.
     */
    @Override
    public void addTab(ActionBar.Tab a0, int a1, boolean a2) {
        delegate.addTab(a0, a1, a2);
    }

    @Override
    public void removeTab(ActionBar.Tab a0) {
        delegate.removeTab(a0);
    }

    @Override
    public void removeTabAt(int a0) {
        delegate.removeTabAt(a0);
    }

    @Override
    public void removeAllTabs() {
        delegate.removeAllTabs();
    }

    @Override
    public void selectTab(ActionBar.Tab a0) {
        delegate.selectTab(a0);
    }

    @Override
    public ActionBar.Tab getSelectedTab() {
        return delegate.getSelectedTab();
    }

    @Override
    public ActionBar.Tab getTabAt(int a0) {
        return delegate.getTabAt(a0);
    }

    @Override
    public int getTabCount() {
        return delegate.getTabCount();
    }

    /**
     * Nothing is cached: height, visibility and the other getters ask the wrapped bar afresh each
     * time.
     */
    @Override
    public int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public void show() {
        delegate.show();
    }

    @Override
    public void hide() {
        delegate.hide();
    }

    /**
     * Because visibility lives only in the wrapped bar, this reflects show or hide calls made
     * through either this wrapper or the delegate.
     */
    @Override
    public boolean isShowing() {
        return delegate.isShowing();
    }

    @Override
    public void addOnMenuVisibilityListener(ActionBar.OnMenuVisibilityListener a0) {
        delegate.addOnMenuVisibilityListener(a0);
    }

    @Override
    public void removeOnMenuVisibilityListener(ActionBar.OnMenuVisibilityListener a0) {
        delegate.removeOnMenuVisibilityListener(a0);
    }

    @Override
    public void setHomeButtonEnabled(boolean a0) {
        delegate.setHomeButtonEnabled(a0);
    }

    /**
     * The context comes from the wrapped bar, so it carries that bar's theme rather than one
     * chosen here.
     */
    @Override
    public android.content.Context getThemedContext() {
        return delegate.getThemedContext();
    }

    @Override
    public void setHomeAsUpIndicator(android.graphics.drawable.Drawable a0) {
        delegate.setHomeAsUpIndicator(a0);
    }

    @Override
    public void setHomeAsUpIndicator(int a0) {
        delegate.setHomeAsUpIndicator(a0);
    }

    @Override
    public void setHomeActionContentDescription(java.lang.CharSequence a0) {
        delegate.setHomeActionContentDescription(a0);
    }

    @Override
    public void setHomeActionContentDescription(int a0) {
        delegate.setHomeActionContentDescription(a0);
    }

    @Override
    public void setElevation(float a0) {
        delegate.setElevation(a0);
    }

    @Override
    public float getElevation() {
        return delegate.getElevation();
    }

    /** Shows or hides the up arrow (setDisplayHomeAsUpEnabled). */
    public final void s(boolean showHomeAsUp) {
        // This is a virtual call on this object, not a direct call on delegate. A subclass that
        // overrides setDisplayHomeAsUpEnabled therefore also changes s. For example, s(true) calls
        // setDisplayHomeAsUpEnabled(true), which here becomes
        // delegate.setDisplayHomeAsUpEnabled(true).
        setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
