package mapping;

/** A value produced by a mapping step of a source chain. */
public interface MappedValue {
}
