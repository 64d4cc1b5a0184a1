package z7;

/** Marks an encoder of report objects; z7.d_2 keeps one per encoded type. */
public interface ObjectEncoder {
}
