/*
 * Wraps raw phone number text, with null stored as an empty string, and converts it for validity
 * checks, display, dialing and E.164 form, taking Japan as the region. formatForDisplay and
 * toDisplayFormat build on toDialNumber, which returns the raw text whenever PhoneNumberParser
 * rejects it. toE164 tries Android's PhoneNumberUtils twice and then falls back to adding the
 * prefix by hand.
 */
package app.number;

import android.telephony.PhoneNumberUtils;

import app.phone.PhoneNumberParser;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PhoneNumber implements Serializable {
    public final String raw;

    public PhoneNumber(String str) {
        this.raw = str != null ? str : "";
    }

    /**
     * Uses the parser's international form, or its parts joined with no separator when there is
     * none. Under five characters is invalid; otherwise the result is the parser's isLocalSpecial
     * flag.
     */
    public final boolean isValid() {
        PhoneNumberParser phoneNumber = new PhoneNumberParser(this.raw);
        String internationalNumber = phoneNumber.internationalNumber();
        if (internationalNumber == null) {
            internationalNumber = phoneNumber.join("");
        }
        if (internationalNumber.length() < 5) {
            return false;
        }
        return phoneNumber.isLocalSpecial;
    }

    /**
     * Removes every non-digit character, so "+81-90-1234" gives "81901234".
     */
    public final String digitsOnly() {
        Pattern compile = Pattern.compile("[^0-9]");
        String raw = this.raw;
        Matcher matcher = compile.matcher(raw);
        raw = matcher.replaceAll("");

        return raw;
    }

    public final String formatForDisplay() {
        String toDial = toDialNumber();
        String _regionCodeForCurrentCountry = "JP";
        // Falls back to the raw text when PhoneNumberUtils returns null.
        String formatNumber = PhoneNumberUtils.formatNumber(toDial, _regionCodeForCurrentCountry);
        return formatNumber != null ? formatNumber : this.raw;
    }

    public final String toE164() {
        String str = this.raw;
        String formatted = PhoneNumberUtils.formatNumberToE164(PhoneNumberUtils.stripSeparators(str), "JP");
        if (formatted != null) {
            return formatted;
        }
        // The second attempt treats the digits as already starting with a country code.
        String formatted2 = PhoneNumberUtils.formatNumberToE164("+" + digitsOnly(), "JP");
        if (formatted2 != null) {
            return formatted2;
        }
        // Raw text that already has a plus sign only loses its separators.
        if (str.startsWith("+")) {
            return PhoneNumberUtils.stripSeparators(str);
        }
        StringBuilder sb = new StringBuilder();
        // A leading 0 is dropped and +81 is put in its place: "090-1234-5678" gives digits
        // "09012345678" and then "+819012345678".
        if (str.startsWith("0")) {
            sb.append("+81");
            sb.append(digitsOnly().substring(1));
        } else {
            sb.append("+");
            sb.append(digitsOnly());
        }
        return sb.toString();
    }

    public final String toDialNumber() {
        String str = this.raw;
        if (!new PhoneNumberParser(str).isValid) {
            return str;
        }
        // A leading 0 keeps only the digits. A leading 81 or +81 has the country code replaced by
        // 0, so "+81 90 1234 5678" gives "819012345678" and then "09012345678". Anything else only
        // loses its separators.
        return str.startsWith("0") ? digitsOnly() : str.startsWith("81") || str.startsWith("+81") ? "0" + digitsOnly().substring(2) : PhoneNumberUtils.stripSeparators(str);
    }

    /** The same as formatForDisplay, under the name the popups use. */
    public final String toDisplayFormat() {
        return formatForDisplay();
    }
}
