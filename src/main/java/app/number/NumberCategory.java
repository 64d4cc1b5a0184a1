/*
 * Enum of phone number categories, each pairing a Japanese display label with an integer code; the
 * codes run 0 to 12 in declaration order, so each code equals its constant's ordinal.
 */
package app.number;

public enum NumberCategory {
    unknown("不明", 0),
    telbook("本体電話帳", 1),
    yellow("イエローページ", 2),
    black("ブラックリスト - 危険", 3),
    warn("ブラックリスト - 迷惑", 4),
    allow("ユーザー許可", 5),
    deny("ユーザー拒否", 6),
    unwanted("ユーザー警告", 7),
    ignore("ユーザー無視", 8),
    anonymous("非通知", 9),
    history("本体履歴", 10),
    foreign("海外番号", 11),
    warnForeign("海外番号プレフィックス - 迷惑", 12);

    public final int code;
    public final String label;

    /**
     * Takes the label first and the code second, the reverse of the order of the field
     * declarations.
     */
    NumberCategory(String label, int code) {
        this.code = code;
        this.label = label;
    }
}
