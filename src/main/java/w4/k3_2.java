package w4;

/** Supplies a value on request. */
public interface k3_2 {
    Object zza();
}
