package gf;

import java.util.AbstractList;
import java.util.regex.MatchResult;

/**
 * The group values of a match: index 0 is the whole match, then each group; a group that did
 * not take part gives "".
 */
public final class d_2 extends AbstractList<Object> {
    public final MatchResult match;

    public d_2(MatchResult match) {
        this.match = match;
    }

    @Override
    public Object get(int index) {
        String value = match.group(index);
        return value == null ? "" : value;
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }
}
