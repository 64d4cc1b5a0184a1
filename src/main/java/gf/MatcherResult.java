package gf;

import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

/** One match of a pattern in input, kept after the matcher moves on. */
public final class MatcherResult {
    public final MatchResult match;
    public final CharSequence input;
    private MatchGroups groupValues;

    public MatcherResult(Matcher matcher, CharSequence input) {
        if (matcher == null) {
            throw new NullPointerException("matcher");
        }
        if (input == null) {
            throw new NullPointerException("input");
        }
        this.match = matcher.toMatchResult();
        this.input = input;
    }

    /** The whole match and each group's value (a MatchGroups). */
    public List<String> getGroupValues() {
        if (groupValues == null) {
            groupValues = new MatchGroups(match);
        }
        return groupValues;
    }
}
