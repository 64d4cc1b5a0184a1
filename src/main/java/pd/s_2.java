package pd;

/** Produces a source's outcome into the emitter it is given. */
public interface s_2 {
    void a(yd.a_2 emitter) throws Exception;
}
