package app.phone.kind;

/**
 * Kinds of the parts a dialled number is split into. The order matters: callers switch on the
 * ordinal.
 *
 * priority sorts a part into the short segments (0-999: service prefixes), the segments
 * (1000-8999: the number itself) or the other segments (9000-9999: trailing parts). type groups
 * kinds: 1 carrier selection, 2 international prefix, 3 non-geographic service number, 4 mobile,
 * 0 anything else. nextCode is the parser position after a part of this kind, and a part of this
 * kind is only looked for while the position is below maxDigits.
 */
public enum CallKind {
    NONE(5000, 0, 9999, 9999),
    PLUS(100, 2, 1000, 700),
    USSD(200, 0, 9999, 500),
    SHARP_DIAL(210, 0, 500, 500),
    EMERGENCY(1000, 0, 9999, 500),
    INFO_SERVICE(1000, 0, 2100, 2100),
    FIVE_DIGIT_SERVICE(1000, 3, 2000, 1600),
    DOMESTIC(1000, 0, 1500, 1500),
    INTERNATIONAL_PLUS(110, 2, 1000, 700),
    WORLD_PREFIX(120, 2, 1000, 700),
    TRUNK_PREFIX(1000, 0, 1500, 1500),
    HOME_COUNTRY_CODE(1000, 0, 1500, 1100),
    CARRIER(300, 1, 600, 600),
    CALLER_ID_WITHHELD_SERVICE(400, 0, 500, 500),
    CALLER_ID_NOTIFIED_SERVICE(410, 0, 500, 500),
    FEATURE_PREFIX(420, 0, 500, 500),
    DIAL_CODE(310, 1, 600, 600),
    COUNTRY_CODE(1000, 0, 1100, 1100),
    START_BODY_PREFIX(500, 0, 500, 500),
    STAR_31(220, 0, 500, 500),
    COMMAND(9000, 0, 9999, 500),
    HASH_31(230, 0, 500, 500),
    MOBILE(1000, 4, 2000, 1600),
    TOLL_FREE(1000, 3, 2000, 1600),
    NAVI_DIAL(1000, 3, 2000, 1600),
    AREA(1000, 0, 2000, 1600),
    CITY(1000, 0, 2100, 2100),
    IP_PHONE(1000, 3, 2000, 1600),
    POCKET_BELL(1000, 3, 2000, 1600),
    SPECIAL_RATE(1000, 3, 2000, 1600),
    FOUR_DIGIT_CODE(1000, 3, 2000, 1600),
    FIVE_DIGIT_CODE(1000, 3, 2000, 1600),
    SUFFIX(9000, 0, 9999, 9999);

    public final int priority;
    public final int type;
    public final int nextCode;
    public final int maxDigits;

    CallKind(int priority, int type, int nextCode, int maxDigits) {
        this.priority = priority;
        this.type = type;
        this.nextCode = nextCode;
        this.maxDigits = maxDigits;
    }
}
