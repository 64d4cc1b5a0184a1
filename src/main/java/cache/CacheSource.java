package cache;

/**
 * Where cached values come from when they are not held yet.
 */
public interface CacheSource {
}
