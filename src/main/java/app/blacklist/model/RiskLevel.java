package app.blacklist.model;

/**
 * Risk of a blacklisted number, from its list code: "D" is danger and "A" is warn.
 */
public enum RiskLevel {
    danger,
    warn
}
