package gf;

import java.util.regex.Matcher;

/**
 * A successful match of a pattern against input.
 */
public final class e_2 {
    public final Matcher matcher;
    public final CharSequence input;
    private d_2 groupValues;

    public e_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /**
     * The group values, whole match first.
     */
    public d_2 a() {
        if (groupValues == null) {
            groupValues = new d_2(matcher.toMatchResult());
        }
        return groupValues;
    }

    public String getValue() {
        return matcher.group();
    }
}
