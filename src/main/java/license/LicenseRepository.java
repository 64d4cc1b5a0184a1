package license;

/**
 * Marks the repository a list screen's view model loads its stored items from; the screen casts
 * it to the implementation it was given.
 */
public interface LicenseRepository {
}
