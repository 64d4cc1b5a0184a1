package components;

import androidx.activity.ComponentActivity;

import ye.a_2;

/**
 * Supplies what a screen's view models are kept in and made by: kind 4 gives the activity's
 * default view-model factory (its m(), which an injected activity wraps), kind 5 its view-model
 * store.
 */
public final class ViewModelProducer implements a_2 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 4:
                return ((h.n_2) activity).m();
            case 5:
                return activity.getViewModelStore();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
