/*
 * Subscribes source with an observer chosen by kind, and every kind shares the same mapper. Kind 0
 * uses SwitchMapObserver mode 0, which maps each value to a new source. Kind 1 uses k_2. Any other
 * kind uses SwitchMapObserver mode 1, which maps an error to a fallback source.
 */
package app.rx;

import ae.k_2;

import pd.p_2;
import pd.r;

import td.c_2;

public final class FlatMapSubscriber extends p_2 {
    public final int kind;
    public final c_2 mapper;
    public final p_2 source;

    public FlatMapSubscriber(p_2 source, c_2 mapper, int kind) {
        this.kind = kind;
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    public final void c(r observer) {
        int kind = this.kind;
        p_2 source = this.source;
        c_2 mapper = this.mapper;
        switch (kind) {
            case 0:
                source.b(new SwitchMapObserver(observer, mapper, 0));
                return;
            case 1:
                source.b(new k_2(observer, 1, mapper));
                return;
            default:
                source.b(new SwitchMapObserver(observer, mapper, 1));
                return;
        }
    }
}
