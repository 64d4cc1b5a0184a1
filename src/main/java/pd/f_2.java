package pd;

/** Produces a stream's values into the emitter it is given, then ends it. */
public interface f_2 {
    void f(zd.b_2 emitter);
}
