package license;

/**
 * Implemented by the license states that stand for a paid license. A state that does not
 * implement it counts as unpaid.
 */
public interface PaidLicense {
}
