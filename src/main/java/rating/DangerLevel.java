package rating;

/**
 * How dangerous a listed number is: danger for a confirmed nuisance, warn for a caution.
 */
public enum DangerLevel {
    danger,
    warn
}
