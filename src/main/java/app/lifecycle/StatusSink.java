/*
 * Contract to publish a v_2 value or reset; EMPTY is a shared constant.
 */
package app.lifecycle;

import i1.v_2;

public interface StatusSink {
    public static final a1.a_2 EMPTY = new a1.a_2(null);

    void publish(v_2 interactionSourceInteraction);

    void reset();

}
