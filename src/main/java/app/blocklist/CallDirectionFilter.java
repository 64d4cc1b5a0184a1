/*
 * Three direction filter values; NumberListViewModel starts its filter at all.
 */
package app.blocklist;

public enum CallDirectionFilter {
    all,
    incoming,
    outgoing
}
