package c2;

/** Makes the SQLite open helper for a configuration: b(configuration). */
public interface e_2 extends f_2.Factory {
}
