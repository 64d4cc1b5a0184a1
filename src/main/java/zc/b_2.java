package zc;

/** Owns a generated dependency component; d() returns it, creating it on first use. */
public interface b_2 {
    Object d();
}
