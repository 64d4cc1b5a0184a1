/*
 * Splits a dialed number into leading code entries and an unparsed rest, trying one recognizer at
 * a time. parseNumber cleans the input, then calls the private parsers in a fixed order. Each
 * parser returns a CodePair whose first part is null when it does not match, and copyIfMatched
 * turns that into null so the next parser runs. Most parsers hand off to parsePrefix, which cuts a
 * fixed-length prefix and looks it up in a code-to-name table. The pbId argument travels unchanged
 * to parsePrefix, where it gates each lookup against the call kind's maxDigits.
 */
package app.phone2;

import app.helper.AppHelper;
import app.phone.data.CodeDescriptions;
import app.phone.data.CodeEntry;
import app.phone.data.PhonePrefectureMap;
import app.phone.data.PhoneServiceCodes;

import com.google.android.gms.internal.measurement.j4_2;

import gf.MatchGroups;
import gf.MatcherResult;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.phone.kind.CallKind;

import tuple.CodePair;

import q.TelephonyUtils;

public final class PhoneNumberParser {

	/**
	 * Carrier value from the constructor; parseByTelephonyUtils passes it to
	 * TelephonyUtils.getPhoneType and tries the feature-code tables only when that returns 2.
	 */
	public final int phoneType;

	public PhoneNumberParser(int carrier) {
		phoneType = carrier;
	}

	/**
	 * Returns null unless the first prefixLength characters are a key of codeMap; on a hit, the
	 * rest of the input becomes the second part. With hasZero the result has two entries, a
	 * DOMESTIC "0" and the key minus its leading zero; without it, one entry holding the whole
	 * key. Example: for "0355551234" with length 2, AREA and hasZero, the length and third-digit
	 * checks pass, and if the map holds "03" the entries are "0" and "3" with tail "55551234".
	 */
	public static CodePair parsePrefix(
		String input,
		int prefixValue,
		final int prefixLength,
		Map codeMap,
		CallKind callKind,
		boolean hasZero) {
		List<CodeEntry> codeEntries = null;
		String tailString = null;

		// prefixValue (the callers' pbId) must stay below the call kind's maxDigits, otherwise no
		// table is consulted.
		if (prefixValue >= callKind.maxDigits) {
			return null;
		}
		int inputLen = input.length();
		int neededLen = prefixLength;
		if (inputLen < neededLen) {
			return null;
		}
		if (callKind == CallKind.AREA) {
			// Area lookups need at least five characters, or six when the number still carries its
			// leading zero.
			if (inputLen < 5 + (hasZero ? 1 : 0)) {
				return null;
			}
			// the digit following an area code may not be 0 or 1
			if (input.charAt(prefixLength) == '0' || input.charAt(prefixLength) == '1') {
				return null;
			}
		}

		tailString = input.substring(prefixLength);
		String prefix = input.substring(0, prefixLength);
		String codeName = (String) codeMap.get(prefix);
		if (codeName != null) {
			if (hasZero) {
				codeEntries = j4_2.m(new CodeEntry[] {
					new CodeEntry(CallKind.DOMESTIC, "0", "国内発信"),
					new CodeEntry(callKind, input.substring(hasZero ? 1 : 0, prefixLength), codeName)});
			} else {
				codeEntries = j4_2.l(
					new CodeEntry(callKind, input.substring(hasZero ? 1 : 0, prefixLength - (hasZero ? 1 : 0)), codeName));
			}
		}
		return codeName != null ? new CodePair(codeEntries, tailString) : null;
	}

	/**
	 * Returns null when the parser found no entries, so parseNumber's chain moves on; otherwise
	 * returns a new pair with the same entries and rest.
	 */
	public static CodePair copyIfMatched(CodePair codePair) {
		Object codeEntries;
		return ((codeEntries = codePair.first) != null) ?
			new CodePair(codeEntries, codePair.second) : (CodePair) null;
	}

	/** parseNumber's result as the number's segment loop takes it: the entries (v) and the rest (w). */
	public final le.f_2 parse(boolean useExtCommand, String number, int pbId) {
		CodePair pair = parseNumber(useExtCommand, number, pbId);
		return pair == null ? null : new le.f_2(pair.first, pair.second);
	}

	/**
	 * Returns the first matching parser's result, or else a single NONE entry. The order matters:
	 * service and prefix forms are tried before area codes, and the area tables go from five
	 * digits down to two, so the longest known area code wins. For example, "0120..." reaches
	 * parseNavi before parseLevel4 could read it as an area code.
	 */
	public final CodePair parseNumber(boolean useExtCommand, String number, int pbId) {
		List<CodeEntry> codeEntries = null;

		CodePair pair;
		// A leading '+' is returned at once, and the rest is not cleaned.
		if ((number.length() >= 1) && ((number.charAt(0) == '+'))) {
			codeEntries = j4_2.l(new CodeEntry(CallKind.INTERNATIONAL_PLUS, "+", null));
			pair = new CodePair(codeEntries, number.substring(1));
			return pair;
		}

		// Removes every character outside the bracket class, so digits, '#', '*', '+' and '|'
		// remain.
		Matcher matcher = Pattern.compile("[^0-9|#|*|+]").matcher(number);
		String digits = matcher.replaceAll("");
		// With useExtCommand, a "0" is prepended to the string the parsers see, but not to the
		// fallback entry, which uses digits.
		number = (useExtCommand ? "0" : "") + digits;

		if ((pair = copyIfMatched(parseFourPlus(number))) != null) {
			return pair;
		}
		if ((pair = copyIfMatched(parseUSSD(number, pbId))) != null) {
			return pair;
		}
		if ((pair = copyIfMatched(parseByTelephonyUtils(number, pbId))) != null) {
			return pair;
		}
		if ((pair = copyIfMatched(parseDialCode(number, pbId))) != null) {
			return pair;
		}
		if ((pair = copyIfMatched(parseNavi(number, pbId))) != null) {
			return pair;
		}
		if ((pair = copyIfMatched(parseMobileGW(number, pbId))) != null) {
			return pair;
		}

		if ((pair = copyIfMatched(parseLevel5(number, pbId))) != null) {
			return pair;
		}
		if ((pair = copyIfMatched(parseLevel4(number, pbId))) != null) {
			return pair;
		}
		if ((pair = copyIfMatched(parseLevel3(number, pbId))) != null) {
			return pair;
		}

		if ((pair = copyIfMatched(parseLevel2(number, pbId))) == null) {
			// Nothing matched: the whole cleaned string becomes one NONE entry with no rest left
			// to parse.
			codeEntries = j4_2.l(new CodeEntry(CallKind.NONE, digits, null));
			pair = new CodePair(codeEntries, null);
		}
		return pair;
	}

	// '#' followed by four digits
	private CodePair parseFourPlus(String number) {
		if (number.length() < 1 || number.charAt(0) != '#') {
			return new CodePair(null, number);
		}

		// The four digits must end the string or be followed by a non-digit. So "#8000*1" yields
		// code "#8000" and rest "*1", while "#80001" does not match.
		Matcher matcher = Pattern.compile("^(#[0-9]{4})([^0-9].*)?$").matcher(number);
		MatcherResult matchResult = matcher.find(0) ? new MatcherResult(matcher, number) : null;
		if (matchResult == null) {
			return new CodePair(null, number);
		}
		String code = (String) ((MatchGroups) matchResult.getGroupValues()).get(1);
		List<CodeEntry> codeEntries = j4_2.l(new CodeEntry(CallKind.SHARP_DIAL, code, null));
		return new CodePair(codeEntries, number.substring(code.length()));
	}

	// service codes made of '*' and '#', such as *31# or #31#
	private CodePair parseUSSD(String number, int pbId) {
		// Matches one or more of '*', '#' or '|', an optional '#', then the shortest run of
		// digits, '*' or '|' up to a '#'. For "*31#0355551234" the code is "*31#" and the rest is
		// "0355551234".
		Matcher matcher = Pattern.compile("^[*|#]+#?[0-9|*]*?#").matcher(number);
		MatcherResult matchResult = matcher.find(0) ? new MatcherResult(matcher, number) : null;
		String code = matchResult != null ? (String) ((MatchGroups) matchResult.getGroupValues()).get(0) : null;
		if (code == null || code.equals("")) {
			return new CodePair(null, number);
		}
		// A pbId above 999 turns off USSD recognition.
		if (pbId > 999) {
			return new CodePair(null, number);
		}

		CallKind callKind;
		// *31# and #31# get their own kinds; every other match is plain USSD.
		if (code.equals("*31#")) {
			callKind = CallKind.STAR_31;
		} else if (code.equals("#31#")) {
			callKind = CallKind.HASH_31;
		} else {
			callKind = CallKind.USSD;
		}
		List<CodeEntry> codeEntries = j4_2.l(new CodeEntry(callKind, code, null));
		return new CodePair(codeEntries, number.substring(code.length()));
	}

	/**
	 * Handles numbers starting with '1', all as single-entry codes because hasZero is false.
	 * Example: if emergencyNumberNames holds "110", the input "110" yields an EMERGENCY entry
	 * "110" and an empty rest.
	 */
	private CodePair parseByTelephonyUtils(String number, int pbId) {
		if (number.length() < 1 || number.charAt(0) != '1') {
			return new CodePair(null, number);
		}

		CodePair result;
		List<CodeEntry> codeEntries;
		int phoneType = TelephonyUtils.getPhoneType(this.phoneType);
		CallKind callKind = CallKind.FEATURE_PREFIX;
		// Only for phone type 2 are the four-digit and then three-digit feature tables tried
		// first; a hit there is returned directly.
		if (phoneType == 2) {
			result = parsePrefix(number, pbId, 4, CodeDescriptions.featureServiceCodes, callKind, false);
			if (result == null) {
				result = parsePrefix(number, pbId, 3, CodeDescriptions.plainServiceCodes, callKind, false);
			}
			if (result != null) {
				return result;
			}
		}

		// Three-digit tables in priority order; the first table that contains the prefix decides
		// the call kind.
		result = parsePrefix(number, pbId, 3, PhoneServiceCodes.emergencyNumberNames, CallKind.EMERGENCY, false);
		if (result == null) {
			result = parsePrefix(number, pbId, 3, PhoneServiceCodes.callerIdWithheldNames, CallKind.CALLER_ID_WITHHELD_SERVICE, false);
		}
		if (result == null) {
			result = parsePrefix(number, pbId, 3, PhoneServiceCodes.callerIdNotifiedNames, CallKind.CALLER_ID_NOTIFIED_SERVICE, false);
		}
		if (result == null) {
			result = parsePrefix(number, pbId, 3, PhoneServiceCodes.informationServiceNames, callKind, false);
		}
		if (result == null) {
			result = parsePrefix(number, pbId, 3, PhoneServiceCodes.miscServiceNames, callKind, false);
		}
		if (result == null) {
			codeEntries = null;
			result = new CodePair(codeEntries, number);
		}
		return result;
	}

	/**
	 * Numbers starting with "00": tries the six-digit, four-digit and three-digit tables, longest
	 * first, all as DIAL_CODE with the leading zero split off into a DOMESTIC entry.
	 */
	private CodePair parseDialCode(String number, int pbId) {
		if (number.length() >= 2 && number.charAt(0) == '0' && number.charAt(1) == '0') {
			if (number.length() < 4) {
				return new CodePair(null, number);
			}

			Map dialCodeNames = PhoneServiceCodes.dialCodeNames;
			CallKind dialCode = CallKind.DIAL_CODE;

			CodePair result;
			result = parsePrefix(number, pbId, 6, dialCodeNames, dialCode, true);
			if (result == null) {
				result = parsePrefix(number, pbId, 4, PhoneServiceCodes.carrierCodeNames, dialCode, true);
			}
			if (result == null) {
				result = parsePrefix(number, pbId, 3, PhoneServiceCodes.kddiCodeNames, dialCode, true);
			}
			if (result == null) {
				result = new CodePair(null, number);
			}
			return result;
		}
		return new CodePair(null, number);
	}

	/**
	 * Numbers whose first and fourth characters are '0', such as "0120...", go through four-digit
	 * tables for navi dial, toll free, area and special service. With hasZero, a toll-free hit on
	 * "0120" gives the entries "0" and "120".
	 */
	private CodePair parseNavi(String number, int pbId) {
		if (number.length() >= 4 && number.charAt(0) == '0' && number.charAt(3) == '0') {
			if (number.length() < 4) {
				return new CodePair(null, number);
			}

			Map naviDialNames = PhoneServiceCodes.naviDialNames;
			CallKind naviDial = CallKind.NAVI_DIAL;

			CodePair result;
			result = parsePrefix(number, pbId, 4, naviDialNames, naviDial, true);
			if (result == null) {
				result = parsePrefix(number, pbId, 4, PhoneServiceCodes.tollFreeNames, CallKind.TOLL_FREE, true);
			}
			if (result == null) {
				// As an AREA lookup this also needs six or more characters and a fifth character
				// other than 0 or 1.
				result = parsePrefix(number, pbId, 4, PhonePrefectureMap.fourDigitPrefixes, CallKind.AREA, true);
			}
			if (result == null) {
				result = parsePrefix(number, pbId, 4, PhoneServiceCodes.specialServiceNames, naviDial, true);
			}
			if (result == null) {
				result = new CodePair(null, number);
			}
			return result;
		}

		return new CodePair(null, number);
	}

	/**
	 * Numbers whose first and third characters are '0', such as "090...", go through three-digit
	 * tables in this order, so an earlier table wins when two hold the same prefix.
	 */
	private CodePair parseMobileGW(String number, int pbId) {
		if (number.length() >= 3 && number.charAt(0) == '0' && number.charAt(2) == '0') {
			if (number.length() < 3) {
				return new CodePair(null, number);
			}

			CodePair result;
			result = parsePrefix(number, pbId, 3, PhoneServiceCodes.internationalPremiumNames, CallKind.WORLD_PREFIX, true);
			if (result == null) {
				result = parsePrefix(number, pbId, 3, PhoneServiceCodes.pocketBellNames, CallKind.POCKET_BELL, true);
			}
			if (result == null) {
				result = parsePrefix(number, pbId, 3, PhoneServiceCodes.ipPhoneNames, CallKind.IP_PHONE, true);
			}
			if (result == null) {
				result = parsePrefix(number, pbId, 3, PhoneServiceCodes.mobilePhoneNames, CallKind.MOBILE, true);
			}
			if (result == null) {
				result = parsePrefix(number, pbId, 3, PhonePrefectureMap.threeDigitPrefixes, CallKind.AREA, true);
			}
			if (result == null) {
				result = new CodePair(null, number);
			}
			return result;
		}

		return new CodePair(null, number);
	}

	/**
	 * Five-digit area codes, tried only when AppHelper.isZeroPrefixed accepts the number;
	 * parsePrefix also needs six characters and a sixth that is not 0 or 1.
	 */
	private CodePair parseLevel5(String number, int pbId) {
		CallKind area = CallKind.AREA;
		if (!AppHelper.isZeroPrefixed(number)) {
			return new CodePair(null, number);
		}

		if (number.length() >= 5) {
			CodePair result = parsePrefix(number, pbId, 5, PhonePrefectureMap.fiveDigitPrefixes, area, true);
			if (result == null) {
				result = new CodePair(null, number);
			}
			return result;
		}
		return new CodePair(null, number);
	}

	/**
	 * Same as parseLevel5, with four-digit area codes.
	 */
	private CodePair parseLevel4(String number, int pbId) {
		CallKind area = CallKind.AREA;
		if (!AppHelper.isZeroPrefixed(number)) {
			return new CodePair(null, number);
		}

		if (number.length() >= 4) {
			CodePair result = parsePrefix(number, pbId, 4, PhonePrefectureMap.fourDigitPrefixes, area, true);
			if (result == null) {
				result = new CodePair(null, number);
			}
			return result;
		}
		return new CodePair(null, number);
	}

	/**
	 * Same again, with three-digit area codes.
	 */
	private CodePair parseLevel3(String number, int pbId) {
		CallKind area = CallKind.AREA;
		if (!AppHelper.isZeroPrefixed(number)) {
			return new CodePair(null, number);
		}

		if (number.length() >= 3) {
			CodePair result = parsePrefix(number, pbId, 3, PhonePrefectureMap.threeDigitPrefixes, area, true);
			if (result == null) {
				result = new CodePair(null, number);
			}
			return result;
		}
		return new CodePair(null, number);
	}

	/**
	 * Same, with two-digit area codes: the last lookup before parseNumber's NONE fallback.
	 */
	private CodePair parseLevel2(String number, int pbId) {
		CallKind area = CallKind.AREA;
		if (!AppHelper.isZeroPrefixed(number)) {
			return new CodePair(null, number);
		}

		if (number.length() >= 2) {
			CodePair result = parsePrefix(number, pbId, 2, PhonePrefectureMap.twoDigitPrefixes, area, true);
			if (result == null) {
				result = new CodePair(null, number);
			}
			return result;
		}
		return new CodePair(null, number);
	}
}
