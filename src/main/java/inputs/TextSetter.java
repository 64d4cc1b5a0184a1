package inputs;

import android.widget.EditText;

import kotlin.Unit;

/** Puts the text it is given into the field; a null text empties the field. */
public final class TextSetter implements ye.l_2 {
    public final int kind;
    public final EditText field;

    public TextSetter(int kind, EditText field) {
        this.kind = kind;
        this.field = field;
    }

    @Override
    public final Object k(Object text) {
        field.setText(text == null ? "" : text.toString());
        return Unit.INSTANCE;
    }
}
