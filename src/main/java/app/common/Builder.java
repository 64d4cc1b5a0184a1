package app.common;

import app.blocklist.BlockNumberViewModel;
import app.databinding.BlockNumberBinding;

import common.TextChangeListener;

/**
 * Text listener of BlockNumberBinding (kind 28): writes the memo field back into the view
 * model's description.
 */
public final class Builder implements TextChangeListener {
    public final int kind;
    public final Object target;

    public Builder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        BlockNumberViewModel viewModel = ((BlockNumberBinding) target).clickHandler;
        // Without a view model the text is not kept.
        if (viewModel != null) {
            viewModel.description.set(text == null ? null : text.toString());
        }
    }
}
