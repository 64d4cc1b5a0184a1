package g4;

/** Turns a message into the form sent (AppHelper passes bytes through). */
public interface a_2 {
    Object apply(Object message);
}
