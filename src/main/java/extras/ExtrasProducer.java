package extras;

import android.app.Activity;
import android.content.Intent;

import ye.a_2;

/**
 * Supplies the extras a view model is created with: those of the given producer, or when there is
 * none, the extras of the activity's intent.
 */
public final class ExtrasProducer implements a_2 {
    public final a_2 producer;
    public final int kind;
    public final Activity activity;

    public ExtrasProducer(a_2 producer, int kind, Activity activity) {
        this.producer = producer;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        if (producer != null) {
            Object extras = producer.a();
            if (extras != null) {
                return extras;
            }
        }
        Intent intent = activity.getIntent();
        return intent != null ? intent.getExtras() : null;
    }
}
