/*
 * Holds fixed lookup tables, each a public static final map from a Japanese dialing prefix or
 * service number to a Japanese label for the service or carrier. The codes are kept as strings so
 * their leading zeros survive. The class is abstract and has no instance members, so callers read
 * the maps directly through the class. Every map is filled while the class initializes: field
 * initializers first, then the static blocks in textual order. Keys differ in length (three, four
 * or six digits), and some appear in more than one table, so a caller must choose which table, or
 * which prefix length, to consult.
 */
package app.phone.data;

import collect.MapFactory;

import java.util.Map;

import maputil.SingletonMapFactory;

import tuple.CodePair;

/**
 * 日本の電話サービスコードと事業者情報
 */
public abstract class PhoneServiceCodes {

    /**
     * Assigned by a field initializer, so it is ready before any static block below runs; each
     * CodePair gives the code first and its label second.
     */
    public static final Map<String, String> tollFreeNames = MapFactory.mapOf(
            new CodePair("0120", "NTTフリーダイヤル"),
            new CodePair("0800", "信課金・KDDIフリーコールDX"));
    /**
     * Also set by a field initializer; its four-digit keys do not clash with those in
     * tollFreeNames or specialServiceNames.
     */
    public static final Map<String, String> naviDialNames = MapFactory.mapOf(
            new CodePair("0570", "ナビダイヤル"),
            new CodePair("0990", "ダイヤルQ2"));
    /**
     * Declared blank and final, so each of these must be assigned exactly once in a static block
     * below, or the class will not compile.
     */
    public static final Map<String, String> specialServiceNames;
    public static final Map<String, String> internationalPremiumNames;
    public static final Map<String, String> pocketBellNames;
    public static final Map<String, String> ipPhoneNames;
    public static final Map<String, String> mobilePhoneNames;
    public static final Map<String, String> callerIdWithheldNames;
    public static final Map<String, String> callerIdNotifiedNames;
    public static final Map<String, String> emergencyNumberNames;
    public static final Map<String, String> informationServiceNames;
    public static final Map<String, String> miscServiceNames;
    public static final Map<String, String> kddiCodeNames;
    public static final Map<String, String> carrierCodeNames;
    public static final Map<String, String> dialCodeNames;

    static {
        // Keys here are four digits starting with 01 or 07; 0150 and 0750 carry the same label, so
        // going back from label to code is ambiguous.
        specialServiceNames = MapFactory.mapOf(
                new CodePair("0130", "スコーリングサービス"),
                new CodePair("0140", "害復旧用無線電話"),
                new CodePair("0150", "動船舶電話"),
                new CodePair("0160", "星通信災害用"),
                new CodePair("0170", "NTT伝言ダイヤル"),
                new CodePair("0180", "量受付けサービス"),
                new CodePair("0190", "話番号案内サービス"),
                new CodePair("0750", "動船舶電話"));
    }

    static {
        // Single-entry tables are built with SingletonMapFactory rather than MapFactory, but
        // callers still read them only through the Map interface.
        internationalPremiumNames = SingletonMapFactory.singletonMap(new CodePair("010", "国際発信プレフィクス"));

        pocketBellNames = SingletonMapFactory.singletonMap(new CodePair("020", "ポケットベル"));

        // Both keys, 040 and 050, share one label.
        ipPhoneNames = MapFactory.mapOf(
                new CodePair("040", "IP電話"),
                new CodePair("050", "IP電話"));

        // Four keys share one label, so the label alone does not tell which prefix matched.
        mobilePhoneNames = MapFactory.mapOf(
                new CodePair("060", "携帯電話"),
                new CodePair("070", "携帯電話"),
                new CodePair("080", "携帯電話"),
                new CodePair("090", "携帯電話"));

        // The keys 184 and 186 here reappear in informationServiceNames with different labels, so
        // the text a caller gets depends on which table it reads.
        callerIdWithheldNames = SingletonMapFactory.singletonMap(new CodePair("184", "ナンバーディスプレイ発信者非通知"));

        callerIdNotifiedNames = SingletonMapFactory.singletonMap(new CodePair("186", "ナンバーディスプレイ発信者通知"));

        // Built but never stored
        MapFactory.mapOf(
                new CodePair("1492", "フレッツ・ISDN ダイアルアップ番号"),
                new CodePair("1654", "Vodafone国際メール(Vodafone)"));
    }

    static {
        // Three-digit keys; 110, for example, maps to the label for calls to the police.
        emergencyNumberNames = MapFactory.mapOf(
                new CodePair("110", "警察機関への緊急通報"),
                new CodePair("118", "海上保安機関への緊急通報"),
                new CodePair("119", "消防機関への緊急通報"));
    }

    static {
        // Keys run in ascending order but are not contiguous, for example 104 then 113, so a
        // number such as 105 has no entry in this table.
        informationServiceNames = MapFactory.mapOf(
                new CodePair("104", "番号案内（他事業者の番号を含む総合的なサービス）"),
                new CodePair("113", "故障受付"),
                new CodePair("115", "電報受付"),
                new CodePair("117", "時報"),
                new CodePair("122", "固定優先接続の解除"),
                new CodePair("154", "サービス条件設定"),
                new CodePair("165", "メール送受信"),
                new CodePair("171", "災害用伝言ダイヤル"),
                new CodePair("177", "天気予報"),
                new CodePair("184", "発信者番号通知拒否"),
                new CodePair("186", "発信者番号通知"),
                new CodePair("188", "消費生活相談受付"),
                new CodePair("189", "児童虐待通告・児童相談受付"));
    }

    static {
        // Shares the three-digit 1xx space with emergencyNumberNames and informationServiceNames
        // without overlapping them: 110 is only in the emergency table and 111 only here. Several
        // labels repeat across many keys.
        miscServiceNames = MapFactory.mapOf(
                new CodePair("100", "オペレータ経由呼接続"),
                new CodePair("102", "非常・緊急扱い通話"),
                new CodePair("106", "オペレータ経由呼接続"),
                new CodePair("108", "呼接続に関する付加的な処理"),
                new CodePair("111", "試験"),
                new CodePair("112", "共同相互通話（注）"),
                new CodePair("114", "話中調べ"),
                new CodePair("116", "営業・料金案内"),
                new CodePair("131", "通話料分計"),
                new CodePair("134", "サービス条件設定"),
                new CodePair("135", "サービス条件設定"),
                new CodePair("136", "発信電話番号通知サービス応用"),
                new CodePair("138", "呼接続に関する付加的な処理"),
                new CodePair("140", "サービス条件設定"),
                new CodePair("141", "特定者向け情報の蓄積・再生【留守番電話】"),
                new CodePair("142", "着信転送"),
                new CodePair("143", "サービス条件設定【ドライブモード】"),
                new CodePair("144", "迷惑電話対応"),
                new CodePair("145", "話中時対応"),
                new CodePair("146", "特定者向け情報の蓄積・再生"),
                new CodePair("147", "発信電話番号通知サービス応用"),
                new CodePair("148", "発信電話番号通知サービス応用【通知要請】"),
                new CodePair("149", "サービス条件設定"),
                new CodePair("151", "営業・料金案内"),
                new CodePair("157", "営業・料金案内"),
                new CodePair("158", "サービス条件設定"),
                new CodePair("159", "サービス条件設定"),
                new CodePair("161", "特定者向け情報の蓄積・再生"),
                new CodePair("162", "特定者向け情報の蓄積・再生"),
                new CodePair("164", "サービス条件設定【端末切替え】"),
                new CodePair("178", "呼接続に関する付加的な処理"),
                new CodePair("179", "呼接続に関する付加的な処理"),
                new CodePair("181", "サービス条件設定【ローミング】"));
    }

    static {
        // The single key 001 is a prefix of the ten keys 0010 to 0019 in carrierCodeNames, so a
        // caller matching by prefix gets different answers depending on whether it tries three or
        // four digits first.
        kddiCodeNames = SingletonMapFactory.singletonMap(new CodePair("001", "KDDI"));
    }

    static {
        // Four-digit keys in the 00xx range; the list has gaps (0020 to 0030 and 0040 are absent,
        // among others), and many keys share one carrier label.
        carrierCodeNames = MapFactory.mapOf(
                new CodePair("0010", "KDDI"),
                new CodePair("0011", "KDDI"),
                new CodePair("0012", "KDDI"),
                new CodePair("0013", "KDDI"),
                new CodePair("0014", "KDDI"),
                new CodePair("0015", "KDDI"),
                new CodePair("0016", "KDDI"),
                new CodePair("0017", "KDDI"),
                new CodePair("0018", "KDDI"),
                new CodePair("0019", "KDDI"),
                new CodePair("0031", "アイ・ピー・エス"),
                new CodePair("0032", "アイ・ピー・エス"),
                new CodePair("0033", "NTTコミュニケーションズ"),
                new CodePair("0034", "NTTコミュニケーションズ"),
                new CodePair("0035", "NTTコミュニケーションズ"),
                new CodePair("0036", "NTT東日本"),
                new CodePair("0037", "楽天コミュニケーションズ"),
                new CodePair("0038", "楽天コミュニケーションズ"),
                new CodePair("0039", "NTT西日本"),
                new CodePair("0041", "ソフトバンク"),
                new CodePair("0046", "ソフトバンク"),
                new CodePair("0050", "メディア"),
                new CodePair("0051", "KDDI"),
                new CodePair("0052", "KDDI"),
                new CodePair("0053", "KDDI"),
                new CodePair("0054", "KDDI"),
                new CodePair("0055", "KDDI"),
                new CodePair("0056", "KDDI"),
                new CodePair("0057", "KDDI"),
                new CodePair("0060", "アルテリア・ネットワークス"),
                new CodePair("0061", "ソフトバンク"),
                new CodePair("0062", "ソフトバンク"),
                new CodePair("0063", "ソフトバンク"),
                new CodePair("0065", "ソフトバンク"),
                new CodePair("0066", "ソフトバンク"),
                new CodePair("0067", "りーふねっと"),
                new CodePair("0070", "KDDI"),
                new CodePair("0073", "安子の電話"),
                new CodePair("0074", "安子の電話"),
                new CodePair("0077", "KDDI"),
                new CodePair("0078", "株式会社コムスクエア"),
                new CodePair("0081", "楽天コミュニケーションズ"),
                new CodePair("0082", "楽天コミュニケーションズ"),
                new CodePair("0083", "ソフトバンク"),
                new CodePair("0084", "ソフトバンク"),
                new CodePair("0088", "ソフトバンク"));
    }

    static {
        // Six-digit keys that all begin with 0091, a prefix matching no key in carrierCodeNames,
        // so these are found only by a six-digit match and not a four-digit one.
        dialCodeNames = MapFactory.mapOf(
                new CodePair("009120", "ブラステル"),
                new CodePair("009121", "ブラステル"),
                new CodePair("009130", "NTTドコモ"),
                new CodePair("009181", "関西コムネット"),
                new CodePair("009192", "フリービット"));
    }
}
