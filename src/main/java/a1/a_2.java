package a1;

import app.lifecycle.StatusSink;
import i1.v_2;

/**
 * A status sink that passes everything on to another sink; with no target it drops everything.
 */
public final class a_2 implements StatusSink {
    public final StatusSink target;

    public a_2(StatusSink target) {
        this.target = target;
    }

    @Override
    public void publish(v_2 interaction) {
        if (target != null) {
            target.publish(interaction);
        }
    }

    @Override
    public void reset() {
        if (target != null) {
            target.reset();
        }
    }
}
