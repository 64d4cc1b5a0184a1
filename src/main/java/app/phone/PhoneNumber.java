/*
 * Turns one dial string into a list of CallKind-tagged CodeEntry segments, judges whether that
 * list forms a usable number, and prints it in several forms. The constructor can match the whole
 * string against the star-service table. Otherwise a loop cuts it into segments with
 * PhoneNumberParser plus fixed rules for carriers, the 177 information service, city codes and
 * country codes. It then sorts the segments into three lists by priority and derives the flags
 * that make up isValid. join, internationalNumber and domesticNumber build strings from segments
 * and the flags. equals and hashCode compare through the international form, so every flag must be
 * set before these are called.
 */
package app.phone;

import app.backend.LogEnumNames;
import app.phone.data.CodeDescriptions;
import app.phone.data.CodeEntry;
import app.phone.data.CountryDialCodes;
import app.phone.data.PhoneServiceCodes;
import app.phone.kind.CallKind;
import app.phone.rules.SegmentRules;
import app.phone2.PhoneNumberParser;
import q.TelephonyUtils;

import b7.v0_2;

import com.google.android.gms.internal.measurement.j4_2;

import gf.d_2;
import gf.e_2;
import gf.k_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import le.b_2;
import le.f_2;

import me.i_2;
import me.m_2;
import me.o_2;

/**
 * Instances are fully built by the constructor; afterwards only region and the flags are
 * non-final, and nothing shown changes them after construction.
 */
public final class PhoneNumber {
    /**
     * Kept exactly as given; the segmenting loop below works on this string, not on the digit-only
     * pieces built first.
     */
    public final String rawNumber;
    public final int version;
    /**
     * Entries whose kind priority is 1000 to 8999; every flag check and every printed form reads
     * this list.
     */
    public final ArrayList segments;
    /**
     * Entries with priority 0 to 999; they join segments only for the special-prefix, region,
     * mobile-format and short-area checks.
     */
    public final ArrayList shortSegments;
    /**
     * Entries with priority 9000 to 9999; no check or output below reads them.
     */
    public final ArrayList otherSegments;
    /**
     * Starts as "UNKNOWN" and is replaced by the name of an ordinal-17 entry when no
     * HOME_COUNTRY_CODE segment exists.
     */
    public String region;
    public boolean hasSpecialPrefix;
    public boolean hasPlus;
    public boolean isMobileFormat;
    public boolean hasShortArea;
    public boolean hasOrderedSegments;
    public boolean isValidRoute;
    /**
     * The conjunction of isMobileFormat, hasShortArea, hasOrderedSegments, isValidRoute and a form
     * check on the entry kinds; both formatting methods return null while it is false.
     */
    public boolean isValid;
    public boolean isLocalSpecial;

    /**
     * Construction order matters: the three lists must be filled before the flags, and isValid
     * plus hasSpecialPrefix must be set before isLocalSpecial calls domesticNumber.
     */
    public PhoneNumber(String str) {
        v0_2.l("raw", str);
        this.rawNumber = str;
        this.version = 1;

        // Splits the input on separators and strips everything but dial characters
        Iterable pieces = (Iterable) j4_2.l(str);
        ArrayList byDash = new ArrayList<>();
        for (String piece : (Iterable<String>) pieces) {
            me.k_2.z((Iterable) k_2.t0(piece, new String[]{"-"}), byDash);
        }
        ArrayList byOpenParen = new ArrayList<>();
        for (String piece : (ArrayList<String>) byDash) {
            me.k_2.z((Iterable) k_2.t0(piece, new String[]{"("}), byOpenParen);
        }
        ArrayList byCloseParen = new ArrayList<>();
        for (String piece : (ArrayList<String>) byOpenParen) {
            me.k_2.z((Iterable) k_2.t0(piece, new String[]{")"}), byCloseParen);
        }
        // Sized to the piece count; each piece keeps only the characters allowed by the character
        // class in the pattern, so a piece made only of spaces becomes "".
        ArrayList numberized = new ArrayList<>(i_2.y(byCloseParen));
        for (String piece : (ArrayList<String>) byCloseParen) {
            v0_2.l("$this$numberize", piece);
            String digits = Pattern.compile("[^0-9|#|*|+]").matcher(piece).replaceAll("");
            v0_2.e("matcher.replaceAll(\"\")", digits);
            numberized.add(digits);
        }
        ArrayList nonEmpty = new ArrayList<>();
        for (Object piece : numberized) {
            if (!v0_2.d((String) piece, "")) {
                nonEmpty.add(piece);
            }
        }
        if (nonEmpty.isEmpty()) {
            j4_2.l("");
        }

        this.shortSegments = new ArrayList<>();
        this.segments = new ArrayList<>();
        this.otherSegments = new ArrayList<>();
        // The parser gets the same version value stored on this object; its phoneType decides
        // below whether star-service lookup is attempted.
        PhoneNumberParser phoneNumberParser = new PhoneNumberParser(this.version);
        this.region = "UNKNOWN";
        // str2 is the unread remainder of the raw string; each branch of the loop below removes a
        // leading part of it and adds entries.
        String str2 = this.rawNumber;
        v0_2.l("src", str2);
        String str3;
        f_2 codePair;
        // Star-service matching needs the whole raw string to be a key in starServiceCodes and the
        // parser's phoneType ordinal to be 2. On a match a single COMMAND entry is built, with the
        // raw string as code and the table text as name, and the segmenting loop is skipped.
        if (TelephonyUtils.ordinalOf(phoneNumberParser.phoneType) == 2
                && (str3 = (String) CodeDescriptions.starServiceCodes.get(str2)) != null) {
            codePair = new f_2(j4_2.l(new CodeEntry(CallKind.COMMAND, str2, str3)), "");
        } else {
            codePair = null;
        }
        CallKind homeKind = CallKind.HOME_COUNTRY_CODE;
        CallKind cityKind = CallKind.CITY;
        CallKind noneKind = CallKind.NONE;
        CallKind countryKind = CallKind.COUNTRY_CODE;
        // codePair still null means no star-service match, so the general segmenting loop runs on
        // the remainder until it is empty.
        if (codePair == null) {
            List tail = o_2.v;
            List list = tail;
            while (!v0_2.d(str2, "")) {
                Collection previous = (Collection) list;
                if (!previous.isEmpty()) {
                    // The kind of the entry taken from list decides how the next part of the
                    // remainder is read; ordinal 25 uses the city and 177 rules, and the others
                    // may cut a carrier code.
                    int ordinal = ((CodeEntry) m_2.E(list)).kind.ordinal();
                    if (ordinal != 25) {
                        CallKind carrierKind = CallKind.CARRIER;
                        int carrierLength = 0;
                        // Carrier codes have a fixed width by the previous kind: 3 characters for
                        // ordinals 13, 14, 19 and 21, and 4 for ordinal 20. Other ordinals keep
                        // width 0 and skip the carrier cut.
                        switch (ordinal) {
                            case 13:
                            case 14:
                            case 19:
                            case 21:
                                carrierLength = 3;
                                break;
                            // After an ordinal-15 entry, a remainder starting with '0' is handed
                            // to the parser. The start code is START_BODY_PREFIX.nextCode, and a
                            // null remainder is turned into "", which ends the loop.
                            case 15:
                                if (str2.charAt(0) == '0') {
                                    f_2 b10 = phoneNumberParser.parse(false, str2, CallKind.START_BODY_PREFIX.nextCode);
                                    list = m_2.F((Iterable) b10.v, previous);
                                    str2 = (String) b10.w;
                                    if (str2 == null) {
                                        str2 = "";
                                    }
                                    continue;
                                }
                                break;
                            case 20:
                                carrierLength = 4;
                                break;
                            default:
                                break;
                        }
                        // A remainder shorter than the carrier width is not cut and falls through
                        // to the country-code attempt and then the general parser; e.g. width 4
                        // with remainder "123" is left to the parser.
                        if (carrierLength > 0 && str2.length() >= carrierLength) {
                            String substring = str2.substring(0, carrierLength);
                            v0_2.e("(this as java.lang.Strin\u2026ing(startIndex, endIndex)", substring);
                            list = m_2.F((Iterable) j4_2.l(new CodeEntry(carrierKind, substring, null)), previous);
                            str2 = str2.substring(carrierLength);
                            v0_2.e("(this as java.lang.String).substring(startIndex)", str2);
                            continue;
                        }
                    } else {
                        // A remainder starting with 177 gets an INFO_SERVICE entry for "177" and
                        // loses exactly three characters; e.g. "1771234" leaves "1234" for the
                        // next pass.
                        Pattern pattern = Pattern.compile("^177[0-9]*");
                        v0_2.i("compile(...)", pattern);
                        v0_2.k("input", str2);
                        if (pattern.matcher(str2).matches()) {
                            CodeEntry info = new CodeEntry(CallKind.INFO_SERVICE, "177",
                                    (String) PhoneServiceCodes.informationServiceNames.get("177"));
                            list = m_2.F((Iterable) j4_2.l(info), previous);
                            str2 = str2.substring(3);
                            v0_2.e("(this as java.lang.String).substring(startIndex)", str2);
                            continue;
                        }
                        // The previous code's length counts toward a five-character area-plus-city
                        // length. Example: previous code "03" (length 2) and remainder "31234567"
                        // give max 3, a CITY entry "312" and remainder "34567".
                        int length = ((CodeEntry) m_2.E(list)).code.length();
                        // The total length of at least 5 also guarantees that the remainder holds
                        // at least max characters, so the substring below cannot run past its end.
                        if (str2.length() + length >= 5) {
                            Pattern cityStart = Pattern.compile("^[2-9]");
                            v0_2.i("compile(...)", cityStart);
                            int max = Math.max(5 - length, 0);
                            if (cityStart.matcher(str2).find()) {
                                String substring = str2.substring(0, max);
                                v0_2.e("(this as java.lang.Strin\u2026ing(startIndex, endIndex)", substring);
                                list = m_2.F((Iterable) j4_2.l(new CodeEntry(cityKind, substring, null)), previous);
                                str2 = str2.substring(max);
                                v0_2.e("(this as java.lang.String).substring(startIndex)", str2);
                                continue;
                            }
                        } else {
                            // When previous code and remainder together hold fewer than 5
                            // characters, the whole remainder becomes one NONE entry and the loop
                            // ends, since str2 becomes "".
                            list = m_2.F((Iterable) j4_2.l(new CodeEntry(noneKind, str2, null)), previous);
                            str2 = "";
                            continue;
                        }
                    }

                    // After a single international prefix, try the longest known country code
                    ArrayList prefixes = new ArrayList<>();
                    for (Object entry : (Iterable) list) {
                        if (((CodeEntry) entry).kind.type == 2) {
                            prefixes.add(entry);
                        }
                    }
                    if (prefixes.size() == 1 && (((CodeEntry) m_2.E(list)).kind.type == 1
                            || ((CodeEntry) m_2.E(list)).kind.type == 2)) {
                        // The search tries at most 6 characters and shrinks by one each time, so
                        // the longest table key wins. Example: remainder "81312345678" where only
                        // "81" is a key ends with a COUNTRY_CODE entry "81" and remainder
                        // "312345678".
                        int prefixLength = Math.min(6, str2.length());
                        f_2 found;
                        while (true) {
                            if (prefixLength < 1) {
                                found = null;
                                break;
                            }
                            String prefix = str2.substring(0, prefixLength);
                            v0_2.e("(this as java.lang.Strin\u2026ing(startIndex, endIndex)", prefix);
                            String country = (String) CountryDialCodes.countries.get(prefix);
                            if (country == null) {
                                prefixLength--;
                                continue;
                            }
                            List entries = j4_2.l(new CodeEntry(countryKind, prefix, country));
                            String remainder = str2.substring(prefixLength);
                            v0_2.e("(this as java.lang.String).substring(startIndex)", remainder);
                            found = new f_2(entries, remainder);
                            break;
                        }
                        // No matching key gives a pair with null entries, so the code falls
                        // through to the general parser instead of continuing.
                        if (found == null) {
                            found = new f_2(null, "");
                        }
                        List foundEntries = (List) found.v;
                        String remainder = (String) found.w;
                        if (foundEntries != null) {
                            list = m_2.F((Iterable) foundEntries, previous);
                            str2 = remainder;
                            continue;
                        }
                    }
                }
                // The parser's start code is 0 for the first segment, 1500 after an entry named
                // "JAPAN", and otherwise the nextCode of the last entry's kind.
                int i10;
                if (!previous.isEmpty()) {
                    if (v0_2.d(((CodeEntry) m_2.E(list)).name, "JAPAN")) {
                        i10 = 1500;
                    } else {
                        i10 = ((CodeEntry) m_2.E(list)).kind.nextCode;
                    }
                } else {
                    i10 = 0;
                }
                f_2 b11;
                // After a COUNTRY_CODE or HOME_COUNTRY_CODE entry the parser runs with true, and
                // only one entry picked from its result list is kept.
                if (!previous.isEmpty() && (((CodeEntry) m_2.E(list)).kind == countryKind
                        || ((CodeEntry) m_2.E(list)).kind == homeKind)) {
                    f_2 parsed = phoneNumberParser.parse(true, str2, i10);
                    b11 = new f_2(j4_2.l(m_2.E((List) parsed.v)), parsed.w);
                } else {
                    b11 = phoneNumberParser.parse(false, str2, i10);
                }
                // The result pair holds the new entries in v and the unread remainder in w; a null
                // remainder becomes "", which ends the loop.
                List list3 = (List) b11.v;
                str2 = (String) b11.w;
                list = m_2.F((Iterable) list3, previous);
                if (str2 == null) {
                    str2 = "";
                }
            }
            // Input that produced no entries at all still yields one NONE entry with an empty
            // code, so the priority sort below gets a non-empty list.
            if (list.isEmpty()) {
                codePair = new f_2(j4_2.l(new CodeEntry(noneKind, "", null)), null);
            } else {
                // NONE entries are dropped here; only the last entry, when it is NONE, is kept and
                // possibly split into a body part and a suffix.
                ArrayList known = new ArrayList<>();
                for (Object entry : (Iterable) list) {
                    if (((CodeEntry) entry).kind != noneKind) {
                        known.add(entry);
                    }
                }
                CodeEntry last = (CodeEntry) m_2.E(list);
                if (last.kind == noneKind) {
                    // Splits a trailing "#..." off an unclassified tail as a suffix
                    Pattern pattern = Pattern.compile("^([^#]+)(#.*)+$");
                    v0_2.i("compile(...)", pattern);
                    String code = last.code;
                    v0_2.k("input", code);
                    Matcher matcher = pattern.matcher(code);
                    v0_2.i("matcher(...)", matcher);
                    e_2 match;
                    // find(0) searches from the first character; with the ^ and $ anchors a match
                    // covers the whole code. A code without '#', or one starting with '#', does
                    // not match, and the entry is kept as it is.
                    if (!matcher.find(0)) {
                        match = null;
                    } else {
                        match = new e_2(matcher, code);
                    }
                    if (match != null) {
                        Collection groups = match.a();
                        // The group count includes the whole match. With three, the two captured
                        // parts become a NONE entry and a SUFFIX entry; e.g. "1234#56" gives
                        // "1234" and "#56".
                        int size = groups.size();
                        if (size != 2) {
                            if (size == 3) {
                                d_2 values = (d_2) groups;
                                tail = j4_2.m(new CodeEntry[]{new CodeEntry(noneKind, (String) values.get(1), null),
                                        new CodeEntry(CallKind.SUFFIX, (String) values.get(2), null)});
                            } else {
                                tail = j4_2.l(last);
                            }
                        } else {
                            // A two-element group collection would keep only the first captured
                            // part as the NONE code.
                            last = new CodeEntry(noneKind, (String) ((d_2) groups).get(1), null);
                            tail = j4_2.l(last);
                        }
                    } else {
                        tail = j4_2.l(last);
                    }
                }
                codePair = new f_2(m_2.F((Iterable) tail, known), "");
            }
        }

        // Sorts the parsed entries by the priority range of their kind
        for (CodeEntry codeEntry : (List<CodeEntry>) codePair.v) {
            // A null entry or null kind stops construction by throwing the error built here.
            CallKind callKind2 = codeEntry != null ? codeEntry.kind : null;
            if (callKind2 == null) {
                b_2 error = new b_2();
                v0_2.E(v0_2.class.getName(), error);
                throw error;
            }
            int priority = callKind2.priority;
            ArrayList arrayList;
            // Bounds are inclusive: e.g. priority 999 goes to shortSegments, 1000 and 8999 to
            // segments, 9000 to otherSegments. Priorities below 0 or above 9999 are dropped.
            if (priority < 0 || 999 < priority) {
                if (1000 > priority || 8999 < priority) {
                    if (9000 > priority || 9999 < priority) {
                        continue;
                    }
                    arrayList = this.otherSegments;
                } else {
                    arrayList = this.segments;
                }
            } else {
                arrayList = this.shortSegments;
            }
            arrayList.add(codeEntry);
        }
        ArrayList segs = this.segments;
        // Ordinals 9 and 16 mark a special prefix, and ordinal 17 supplies the region name. Later
        // ordinal-17 entries overwrite earlier ones, and a null name becomes "".
        for (CodeEntry codeEntry2 : (ArrayList<CodeEntry>) m_2.F(segs, this.shortSegments)) {
            int ordinal = codeEntry2.kind.ordinal();
            if (ordinal != 9 && ordinal != 16) {
                if (ordinal != 17) {
                    continue;
                }
                boolean hasHome = false;
                for (Object entry : segs) {
                    if (((CodeEntry) entry).kind == homeKind) {
                        hasHome = true;
                        break;
                    }
                }
                if (!hasHome) {
                    String str4 = codeEntry2.name;
                    if (str4 == null) {
                        str4 = "";
                    }
                    this.region = str4;
                }
                continue;
            }
            this.hasSpecialPrefix = true;
        }
        // The result depends on CodeEntry equality against an entry of kind PLUS, code "+" and no
        // name.
        this.hasPlus = segs.contains(new CodeEntry(CallKind.PLUS, "+", null));

        ArrayList shorts = this.shortSegments;
        ArrayList all = m_2.F(segs, shorts);
        ArrayList arrayList2 = new ArrayList<>();
        for (Object e7 : all) {
            if (((CodeEntry) e7).kind.type == 2) {
                arrayList2.add(e7);
            }
        }
        ArrayList arrayList3 = new ArrayList<>();
        for (Object e10 : all) {
            if (((CodeEntry) e10).kind == countryKind) {
                arrayList3.add(e10);
            }
        }
        boolean z10;
        // With neither a type-2 entry nor a COUNTRY_CODE entry, the number counts as mobile format
        // right away.
        if (arrayList2.size() != 0 || arrayList3.size() != 0) {
            // The first type-2 entry must not come after the first entry whose priority exceeds
            // 1100. When no entry exceeds 1100, i11 is -1, so a prefix at index 0 gives 0 - (-1) =
            // 1 and the check fails.
            int indexOf = all.indexOf(arrayList2.get(0));
            Iterator it4 = all.iterator();
            int i11 = 0;
            while (true) {
                if (!it4.hasNext()) {
                    i11 = -1;
                    break;
                }
                if (((CodeEntry) it4.next()).kind.priority > 1100) {
                    break;
                }
                i11++;
            }
            ArrayList ordered;
            // Besides the position rule, the combined list must hold exactly two entries: a type-2
            // entry first and a COUNTRY_CODE entry second, i.e. one prefix and one country code.
            if (indexOf - i11 > 0 || (ordered = m_2.F(arrayList3, arrayList2)).size() != 2
                    || ((CodeEntry) ordered.get(0)).kind.type != 2
                    || ((CodeEntry) ordered.get(1)).kind != countryKind) {
                z10 = false;
            } else {
                z10 = true;
            }
        } else {
            z10 = true;
        }
        this.isMobileFormat = z10;

        ArrayList all2 = m_2.F(segs, shorts);
        ArrayList typeOneEntries = new ArrayList<>();
        for (Object e11 : all2) {
            if (((CodeEntry) e11).kind.type == 1) {
                typeOneEntries.add(e11);
            }
        }
        boolean z11;
        // More than one type-1 entry fails. With exactly one, the flag fails when it comes after
        // the first entry with priority above 140, or when no entry has priority above 140,
        // because firstAbove140 then becomes -1.
        if (typeOneEntries.size() <= 1) {
            z11 = true;
            if (typeOneEntries.size() >= 1) {
                // indexOf finds the first equal entry in all2; it is compared with the index of
                // the first entry whose priority exceeds 140.
                int typeOneIndex = all2.indexOf(typeOneEntries.get(0));
                Iterator it5 = all2.iterator();
                int firstAbove140 = 0;
                while (true) {
                    if (!it5.hasNext()) {
                        firstAbove140 = -1;
                        break;
                    }
                    if (((CodeEntry) it5.next()).kind.priority > 140) {
                        break;
                    }
                    firstAbove140++;
                }
                if (typeOneIndex - firstAbove140 > 0) {
                    z11 = false;
                }
            }
        } else {
            z11 = false;
        }
        this.hasShortArea = z11;

        CallKind areaKind = CallKind.AREA;
        ArrayList areas = new ArrayList<>();
        for (Object e12 : segs) {
            if (((CodeEntry) e12).kind == areaKind) {
                areas.add(e12);
            }
        }
        ArrayList cities = new ArrayList<>();
        for (Object e13 : segs) {
            if (((CodeEntry) e13).kind == cityKind) {
                cities.add(e13);
            }
        }
        ArrayList infoServiceEntries = new ArrayList<>();
        for (Object e14 : segs) {
            if (v0_2.d(((CodeEntry) e14).code, "177")) {
                infoServiceEntries.add(e14);
            }
        }
        boolean z12;
        // With neither AREA nor CITY segments the order check passes; otherwise each of area, city
        // and "177" entries may appear at most once.
        if (areas.size() != 0 || cities.size() != 0) {
            if (areas.size() <= 1 && cities.size() <= 1 && infoServiceEntries.size() <= 1) {
                // Passing requires either one AREA directly followed by one CITY, or one CITY
                // directly after the single "177" entry. Example: AREA at index 1 and CITY at
                // index 2 pass; CITY at index 3 fails.
                if (areas.size() + cities.size() == 2
                        && segs.indexOf(cities.get(0)) - segs.indexOf(areas.get(0)) == 1
                        || cities.size() == 1 && infoServiceEntries.size() == 1
                        && segs.indexOf(cities.get(0)) - segs.indexOf(infoServiceEntries.get(0)) == 1) {
                    z12 = true;
                } else {
                    z12 = false;
                }
            } else {
                z12 = false;
            }
        } else {
            z12 = true;
        }
        this.hasOrderedSegments = z12;

        // Only non-type-2 segments count toward the digit total. For instance codes "0", "3",
        // "1234" and "5678" give 10, which meets the minimum of 3.
        ArrayList arrayList8 = new ArrayList<>();
        for (Object e16 : segs) {
            if (((CodeEntry) e16).kind.type != 2) {
                arrayList8.add(e16);
            }
        }
        ArrayList arrayList9 = new ArrayList<>(i_2.y(arrayList8));
        for (CodeEntry entry : (ArrayList<CodeEntry>) arrayList8) {
            arrayList9.add(Integer.valueOf(entry.code.length()));
        }
        int totalLength = 0;
        for (Number number : (ArrayList<Number>) arrayList9) {
            totalLength += number.intValue();
        }
        boolean z13;
        // Each SegmentRules.fitsLength call is given a kind list and a length, 5 or 4. All four
        // must hold before the toll-free and special-rate rules are looked at; any failure makes
        // the route invalid.
        if (totalLength >= 3 && SegmentRules.fitsLength(segs, j4_2.l(CallKind.FIVE_DIGIT_CODE), 5)
                && SegmentRules.fitsLength(segs, j4_2.l(CallKind.FIVE_DIGIT_SERVICE), 5)
                && SegmentRules.fitsLength(segs, j4_2.l(CallKind.FOUR_DIGIT_CODE), 4)
                && SegmentRules.fitsLength(segs, j4_2.m(new CallKind[]{areaKind, cityKind}), 4)) {
            CallKind tollFreeKind = CallKind.TOLL_FREE;
            boolean tollFreeBroken = false;
            if (SegmentRules.containsKind(segs, j4_2.l(tollFreeKind))) {
                ArrayList tollFreeEntries = new ArrayList<>();
                for (Object entry : segs) {
                    if (((CodeEntry) entry).kind == tollFreeKind) {
                        tollFreeEntries.add(entry);
                    }
                }
                // A toll-free code 0120 or 120 requires SegmentRules.hasGroupLength(3, segs), and
                // 0800 or 800 requires it with 4; missing the required group breaks the route.
                if (SegmentRules.anyCodeIn(tollFreeEntries, j4_2.m(new String[]{"0120", "120"}))
                        && !SegmentRules.hasGroupLength(3, segs)
                        || SegmentRules.anyCodeIn(tollFreeEntries, j4_2.m(new String[]{"0800", "800"}))
                        && !SegmentRules.hasGroupLength(4, segs)) {
                    tollFreeBroken = true;
                }
            }
            if (tollFreeBroken) {
                z13 = false;
            } else {
                CallKind specialRateKind = CallKind.SPECIAL_RATE;
                if (SegmentRules.containsKind(segs, j4_2.l(specialRateKind))) {
                    ArrayList specialRateEntries = new ArrayList<>();
                    for (Object entry : segs) {
                        if (((CodeEntry) entry).kind == specialRateKind) {
                            specialRateEntries.add(entry);
                        }
                    }
                    // Special-rate codes 0570, 570, 0990 and 990 need hasGroupLength(3, segs);
                    // without it the route fails, while other special-rate codes pass.
                    if (SegmentRules.anyCodeIn(specialRateEntries, j4_2.m(new String[]{"0570", "570", "0990", "990"}))
                            && !SegmentRules.hasGroupLength(3, segs)) {
                        z13 = false;
                    } else {
                        z13 = true;
                    }
                } else {
                    z13 = true;
                }
            }
        } else {
            z13 = false;
        }
        this.isValidRoute = z13;

        ArrayList countryEntries = new ArrayList<>();
        for (Object entry : segs) {
            if (((CodeEntry) entry).kind == countryKind) {
                countryEntries.add(entry);
            }
        }
        boolean formOk;
        // A number whose first COUNTRY_CODE segment names another country passes this form check
        // outright; only domestic or "JAPAN" numbers get the detailed test.
        if (countryEntries.isEmpty() || v0_2.d(((CodeEntry) countryEntries.get(0)).name, "JAPAN")) {
            ArrayList noneEntries = new ArrayList<>();
            for (Object entry : segs) {
                if (((CodeEntry) entry).kind == noneKind) {
                    noneEntries.add(entry);
                }
            }
            // Any NONE segment means part of the input stayed unclassified, which routes the
            // number to the body check below.
            boolean hasNone = !noneEntries.isEmpty();
            CallKind trunkKind = CallKind.TRUNK_PREFIX;
            // Types 2, 3 and 4 plus AREA, CITY, TRUNK_PREFIX and COUNTRY_CODE count as prefix-like
            // here. When some exist and no NONE segment does, the form check fails.
            ArrayList prefixEntries = new ArrayList<>();
            for (Object entry : segs) {
                CallKind kind = ((CodeEntry) entry).kind;
                int type = kind.type;
                if (type == 3 || type == 4 || type == 2 || kind == areaKind || kind == cityKind
                        || kind == trunkKind || kind == countryKind) {
                    prefixEntries.add(entry);
                }
            }
            if (prefixEntries.isEmpty() || hasNone) {
                ArrayList bodyEntries = new ArrayList<>();
                for (Object entry : segs) {
                    CallKind kind = ((CodeEntry) entry).kind;
                    if (kind.type != 2 && kind != trunkKind && kind != countryKind) {
                        bodyEntries.add(entry);
                    }
                }
                // The first segment that is not a prefix, trunk or country code must exist and
                // must not be NONE.
                formOk = !bodyEntries.isEmpty() && ((CodeEntry) bodyEntries.get(0)).kind != noneKind;
            } else {
                formOk = false;
            }
        } else {
            formOk = true;
        }
        // Each flag is already set at this point; isValid must be assigned before isLocalSpecial,
        // because domesticNumber reads it.
        this.isValid = this.isMobileFormat && this.hasShortArea && this.hasOrderedSegments && this.isValidRoute && formOk;

        boolean z14;
        // domesticNumber returns null when isValid is false or when the one kept entry is not
        // named "JAPAN". It must run after isValid and hasSpecialPrefix are set.
        if (this.isValidRoute && domesticNumber() == null) {
            boolean hasHome = false;
            for (Object entry : segs) {
                if (((CodeEntry) entry).kind == homeKind) {
                    hasHome = true;
                    break;
                }
            }
            // Requires a special prefix, no HOME_COUNTRY_CODE segment and a region other than
            // "JAPAN".
            z14 = !hasHome && this.hasSpecialPrefix && !v0_2.d(this.region, "JAPAN");
        } else {
            z14 = false;
        }
        this.isLocalSpecial = z14;
    }

    /**
     * Builds the text from segments in order. Entries of ordinals 1, 8 and 9 go through
     * LogEnumNames.newBuilderOf, and the others get the separator after their code. An empty
     * segments list gives "".
     */
    public final String join(String separator) {
        v0_2.l("separator", separator);
        ArrayList arrayList = this.segments;
        v0_2.l("$this$joinToCode", arrayList);
        Iterator it = arrayList.iterator();
        String str = "";
        int i10 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i11 = i10 + 1;
            // The running index is negative only after int overflow; that case throws.
            if (i10 < 0) {
                j4_2.v();
                throw null;
            }
            CodeEntry codeEntry = (CodeEntry) next;
            // When the index equals the value j4_2.i returns for the list, the code is appended
            // with no separator and the loop stops.
            if (i10 == j4_2.i(arrayList)) {
                str = TelephonyUtils.newBuilder(str).append(codeEntry.code).toString();
                break;
            }
            int ordinal = codeEntry.kind.ordinal();
            String code = codeEntry.code;
            StringBuilder sb;
            // Example for the plain path: codes "03", "1234", "5678" of other kinds joined with
            // "-" give "03-1234-5678".
            if (ordinal != 1 && ordinal != 8 && ordinal != 9) {
                sb = new StringBuilder();
                sb.append(str);
                sb.append(code);
                sb.append((CharSequence) separator);
            } else {
                sb = LogEnumNames.newBuilderOf(str, code);
            }
            str = sb.toString();
            i10 = i11;
        }
        return str;
    }

    /**
     * Returns null for an invalid number. With a plus sign the segments are joined as they are.
     * After a special prefix it is "+" plus the codes from the last country code; otherwise "+81"
     * plus the codes after the last trunk prefix.
     */
    public final String internationalNumber() {
        if (!this.isValid) {
            return null;
        }
        if (this.hasPlus) {
            return join("");
        }
        ArrayList segs = this.segments;
        int i10 = -1;
        // previous() followed by nextIndex() yields the index of the entry just returned, so i10
        // is the position of the last COUNTRY_CODE, or -1 when there is none.
        if (this.hasSpecialPrefix) {
            ListIterator listIterator = segs.listIterator(segs.size());
            while (listIterator.hasPrevious()) {
                if (((CodeEntry) listIterator.previous()).kind == CallKind.COUNTRY_CODE) {
                    i10 = listIterator.nextIndex();
                    break;
                }
            }
            // start is one less than that index; the count passed to m_2.H is j4_2.i(segs) -
            // start, and the codes of the returned entries are concatenated after "+".
            int start = i10 - 1;
            StringBuilder sb = new StringBuilder("+");
            Iterable iterable = (Iterable) m_2.H(j4_2.i(segs) - start, segs);
            ArrayList arrayList = new ArrayList<>(i_2.y(iterable));
            for (CodeEntry codeEntry : (Iterable<CodeEntry>) iterable) {
                arrayList.add(codeEntry.code);
            }
            return sb.append(m_2.D(arrayList, "", null, null, null, 62)).toString();
        }
        // Without a special prefix the last TRUNK_PREFIX is searched the same way; a number
        // without one has no international form.
        ListIterator listIterator2 = segs.listIterator(segs.size());
        while (listIterator2.hasPrevious()) {
            if (((CodeEntry) listIterator2.previous()).kind == CallKind.TRUNK_PREFIX) {
                i10 = listIterator2.nextIndex();
                break;
            }
        }
        if (i10 < 0) {
            return null;
        }
        // The kept entries' codes are appended to "+81" with no separator, so the trunk prefix's
        // own digits are replaced by the country code.
        List H2 = m_2.H(j4_2.i(segs) - i10, segs);
        StringBuilder sb2 = new StringBuilder("+81");
        Iterable iterable2 = (Iterable) H2;
        ArrayList arrayList2 = new ArrayList<>(i_2.y(iterable2));
        for (CodeEntry codeEntry2 : (Iterable<CodeEntry>) iterable2) {
            arrayList2.add(codeEntry2.code);
        }
        return sb2.append(m_2.D(arrayList2, "", null, null, null, 62)).toString();
    }

    /**
     * Returns null for an invalid number. Without a special prefix it is the plain concatenation
     * of all segment codes; with one it is "0" followed by the codes that remain after the prefix
     * entries are removed.
     */
    public final String domesticNumber() {
        if (!this.isValid) {
            return null;
        }
        if (this.hasSpecialPrefix) {
            // Only the first TRUNK_PREFIX position is removed; if none exists, i10 is -1 and no
            // index matches, so no entry is removed.
            ArrayList arrayList = this.segments;
            Iterator it = arrayList.iterator();
            int i10 = 0;
            while (true) {
                if (!it.hasNext()) {
                    i10 = -1;
                    break;
                }
                if (((CodeEntry) it.next()).kind == CallKind.TRUNK_PREFIX) {
                    break;
                }
                i10++;
            }
            ArrayList arrayList2 = new ArrayList<>();
            Iterator it2 = arrayList.iterator();
            int i12 = 0;
            while (it2.hasNext()) {
                Object next = it2.next();
                int i13 = i12 + 1;
                if (i12 < 0) {
                    j4_2.v();
                    throw null;
                }
                if (i12 != i10) {
                    arrayList2.add(next);
                }
                i12 = i13;
            }
            // Type-2 and COUNTRY_CODE entries are removed as well, leaving area, city and
            // subscriber parts. Example: remaining codes "3", "1234", "5678" print as
            // "0312345678".
            ArrayList arrayList3 = new ArrayList<>();
            for (Object next2 : arrayList2) {
                CallKind callKind = ((CodeEntry) next2).kind;
                if (callKind.type != 2 && callKind != CallKind.COUNTRY_CODE) {
                    arrayList3.add(next2);
                }
            }
            // A single remaining entry is accepted only when its name is "JAPAN"; any other single
            // entry gives no domestic form.
            if (arrayList3.size() == 1) {
                ArrayList arrayList4 = new ArrayList<>();
                for (Object next3 : arrayList3) {
                    if (v0_2.d(((CodeEntry) next3).name, "JAPAN")) {
                        arrayList4.add(next3);
                    }
                }
                if (arrayList4.size() != 1) {
                    return null;
                }
            }
            // The leading "0" stands in for the removed prefixes; an empty remaining list yields
            // just "0".
            StringBuilder sb = new StringBuilder("0");
            ArrayList arrayList5 = new ArrayList<>(i_2.y(arrayList3));
            for (CodeEntry codeEntry : (ArrayList<CodeEntry>) arrayList3) {
                arrayList5.add(codeEntry.code);
            }
            return sb.append(m_2.D(arrayList5, "", null, null, null, 62)).toString();
        }
        return join("");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Only numbers that both have an international form can be equal, and the comparison is
        // made on those forms.
        return obj != null && (obj instanceof PhoneNumber) && internationalNumber() != null && ((PhoneNumber) obj).internationalNumber() != null && internationalNumber().equals(((PhoneNumber) obj).internationalNumber());
    }

    /**
     * Equal numbers share the same international string and therefore the same hash. Numbers
     * without an international form hash by their plain concatenated segment codes, which equals
     * never compares.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        String internationalNumber = internationalNumber();
        if (internationalNumber != null) {
            return internationalNumber.hashCode();
        }
        return join("").hashCode();
    }

}
