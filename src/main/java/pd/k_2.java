package pd;

/** Produces at most one value into the emitter it is given. */
public interface k_2 {
    void b(yd.a_2 emitter);
}
