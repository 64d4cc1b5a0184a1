package app.phone;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a phone number as typed into its digit groups. isValid says the text is a phone number
 * at all (an optional leading "+", then digits and separators only); isLocalSpecial says it has
 * a dialable length: 10 or 11 digits for a national number starting with 0, 8 to 15 digits for
 * one starting with "+".
 */
public final class PhoneNumberParser {
    public final String raw;
    public final boolean international;
    public final List<String> groups;
    public final String digits;
    public final boolean isValid;
    public final boolean isLocalSpecial;

    public PhoneNumberParser(String raw) {
        this.raw = raw != null ? raw : "";
        String text = this.raw.trim();
        this.international = text.startsWith("+");
        if (international) {
            text = text.substring(1);
        }
        List<String> parts = new ArrayList<String>();
        StringBuilder all = new StringBuilder();
        StringBuilder group = new StringBuilder();
        boolean ok = true;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                group.append(c);
                all.append(c);
            } else if (c == '-' || c == ' ' || c == '(' || c == ')' || c == '.') {
                if (group.length() > 0) {
                    parts.add(group.toString());
                    group.setLength(0);
                }
            } else {
                ok = false;
            }
        }
        if (group.length() > 0) {
            parts.add(group.toString());
        }
        this.groups = parts;
        this.digits = all.toString();
        this.isValid = ok && digits.length() > 0;
        int length = digits.length();
        if (!isValid) {
            this.isLocalSpecial = false;
        } else if (international) {
            this.isLocalSpecial = length >= 8 && length <= 15;
        } else {
            this.isLocalSpecial = digits.startsWith("0") && (length == 10 || length == 11);
        }
    }

    /** "+" and the digits for a number typed with "+", otherwise null. */
    public String internationalNumber() {
        return international && isValid ? "+" + digits : null;
    }

    /** The digit groups joined with separator. */
    public String join(String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < groups.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(groups.get(i));
        }
        return builder.toString();
    }
}
