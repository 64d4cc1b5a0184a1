package j2;

/**
 * What the work-side mappers (ForwardingFunction variants 22 to 24) hand back; the callers name no
 * member of it, so it carries none.
 */
public interface r {
}
