/*
 * Holds three lookup tables of dial codes and their descriptions, grouped by code shape: codes
 * with a leading star, short plain numeric codes, and mostly four-digit service codes. The tables
 * are filled once by the static initializer when the class loads and are read through the public
 * static fields.
 */
package app.phone.data;

import collection.Maps;

import java.util.Map;

import tuple.CodePair;

public abstract class CodeDescriptions {

    // Service dial codes mapped to their descriptions
    public static final Map plainServiceCodes;
    /**
     * These fields use the raw Map type, so the compiler does not check key or value types.
     */
    public static final Map featureServiceCodes;
    public static final Map starServiceCodes;

    static {
        // Star codes keep the asterisk in the key, so a lookup must include it: "*2001" matches
        // here but "2001" does not.
        starServiceCodes = Maps.fromPairs(
                new CodePair("*2001", "着信通知設定"),
                new CodePair("*2002", "その他設定"),
                new CodePair("*20184", "SMS拒否設定"),
                new CodePair("*25250", "公共モード停止"),
                new CodePair("*25251", "公共モード開始"),
                new CodePair("*25259", "公共モード確認")
        );
        plainServiceCodes = Maps.fromPairs(
                new CodePair("144", "着信拒否設定"),
                new CodePair("148", "通知要請設定")
        );
        // "159" is three digits while the rest are four, so code length alone does not pick this
        // table.
        featureServiceCodes = Maps.fromPairs(
                new CodePair("1410", "留守番電話サービスの停止"),
                new CodePair("1411", "留守番電話サービスの開始"),
                new CodePair("1412", "留守番電話サービスのテレビ電話設定"),
                new CodePair("1416", "伝言メッセージの操作"),
                new CodePair("1417", "新しい伝言メッセージの再生・保存・消去"),
                new CodePair("1419", "呼び出し時間の設定"),
                new CodePair("1420", "転送でんわサービスの停止"),
                new CodePair("1421", "転送でんわサービスの開始 / 留守番電話サービスセンターへの接続（転送先が話し中の場合）"),
                new CodePair("1429", "転送の設定"),
                new CodePair("1450", "キャッチホンの開始"),
                new CodePair("1458", "英語ガイダンスサービス設定"),
                new CodePair("1459", "キャッチホンの停止"),
                new CodePair("159", "他の電話機からの遠隔操作")
        );
    }
}
