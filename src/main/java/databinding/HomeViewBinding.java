package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.aries.login.SettingsMenuBuilder;

/** Binding of the home screen layout; its one variable is the menu view model. */
public abstract class HomeViewBinding extends ViewDataBinding {
    public SettingsMenuBuilder viewModel;

    protected HomeViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public SettingsMenuBuilder getViewModel() {
        return viewModel;
    }

    /** Sets the view model and binds it on the next frame. */
    public void setViewModel(SettingsMenuBuilder viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
