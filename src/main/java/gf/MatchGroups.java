package gf;

import java.util.AbstractList;
import java.util.regex.MatchResult;

/**
 * The group values of a match: index 0 is the whole match, then each group in order; a group
 * that did not take part gives "".
 */
public final class MatchGroups extends AbstractList<String> {
    private final MatchResult match;

    public MatchGroups(MatchResult match) {
        if (match == null) {
            throw new NullPointerException("match");
        }
        this.match = match;
    }

    @Override
    public String get(int index) {
        String value = match.group(index);
        return value != null ? value : "";
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }
}
