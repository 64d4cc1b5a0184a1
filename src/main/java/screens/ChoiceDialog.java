package screens;

import android.widget.RadioGroup;

/**
 * A dialog that offers a list of radio choices. On confirm, the checked button's id is handed to
 * {@link #viewModel}'s selection.
 */
public class ChoiceDialog {
    /** The choice currently picked, by radio button id. */
    public static final class Selection {
        private int checkedId = -1;

        public void update(int checkedId) {
            this.checkedId = checkedId;
        }

        public int get() {
            return checkedId;
        }
    }

    /** State behind the dialog. */
    public static final class ViewModel {
        public final Selection selection = new Selection();

        public Selection getSelection() {
            return selection;
        }
    }

    public final RadioGroup choices;
    public ViewModel viewModel;

    public ChoiceDialog(RadioGroup choices) {
        if (choices == null) {
            throw new NullPointerException("choices");
        }
        this.choices = choices;
    }

    public RadioGroup getChoices() {
        return choices;
    }

    public ViewModel getViewModel() {
        return viewModel;
    }
}
