/*
 * Offers a second code-to-language lookup, backed by a fixed HashMap of 23 primary codes that the
 * static initializer builds once. Unlike Language.fromCode, which scans every constant and falls
 * back to ENGLISH, this lookup knows only the listed codes and returns null for anything else.
 */
package app.translate;

import java.util.HashMap;

public final class LanguageCodes {


    /**
     * Public and filled only by the static block; for a code shared by several constants it holds
     * the same constant that Language.fromCode picks first, for example "nl" to NEDERLANDS rather
     * than DUTCH.
     */
    public static final HashMap<String, Language> languageByCode;

    static {
        HashMap<String, Language> languageByName = new HashMap<String, Language>();
        languageByCode = new HashMap<String, Language>();
        languageByName.put("自动", Language.AUTO);
        languageByName.put("中文", Language.CHINESE);
        languageByName.put("日文", Language.JAPANESE);
        languageByName.put("英文", Language.ENGLISH);
        languageByName.put("韩文", Language.KOREAN);
        languageByName.put("法文", Language.FRENCH);
        languageByName.put("西班牙文", Language.SPANISH);
        languageByName.put("俄文", Language.RUSSIAN);
        languageByName.put("葡萄牙文", Language.PORTUGUESE);
        languageByName.put("越南文", Language.Vietnamese);
        languageByName.put("繁体中文", Language.TraditionalChinese);
        languageByName.put("德文", Language.GERMAN);
        languageByName.put("阿拉伯文", Language.ARABIC);
        languageByName.put("印尼文", Language.INDONESIAN);
        languageByName.put("波兰文", Language.POLISH);
        languageByName.put("丹麦文", Language.DANISH);
        languageByName.put("荷兰文", Language.NEDERLANDS);
        languageByName.put("挪威文", Language.NORWAY);
        languageByName.put("意大利文", Language.ITALIAN);
        languageByName.put("匈牙利文", Language.HUNGARY);
        languageByName.put("印度文", Language.INDIAN);
        languageByName.put("泰文", Language.THAI);
        languageByName.put("马来文", Language.MALAY);

        languageByCode.put("auto", Language.AUTO);
        languageByCode.put("zh-CHS", Language.CHINESE);
        languageByCode.put("ja", Language.JAPANESE);
        languageByCode.put("en", Language.ENGLISH);
        languageByCode.put("ko", Language.KOREAN);
        languageByCode.put("fr", Language.FRENCH);
        languageByCode.put("es", Language.SPANISH);
        languageByCode.put("ru", Language.RUSSIAN);
        languageByCode.put("pt", Language.PORTUGUESE);
        // "vi" maps to Vietnamese, not VIETNAMESE, and "hi" below maps to INDIAN rather than
        // HINDI, matching Language.fromCode.
        languageByCode.put("vi", Language.Vietnamese);
        languageByCode.put("zh-CHT", Language.TraditionalChinese);
        languageByCode.put("de", Language.GERMAN);
        languageByCode.put("ar", Language.ARABIC);
        languageByCode.put("id", Language.INDONESIAN);
        languageByCode.put("pl", Language.POLISH);
        languageByCode.put("da", Language.DANISH);
        languageByCode.put("nl", Language.NEDERLANDS);
        languageByCode.put("no", Language.NORWAY);
        languageByCode.put("it", Language.ITALIAN);
        languageByCode.put("hu", Language.HUNGARY);
        languageByCode.put("hi", Language.INDIAN);
        languageByCode.put("th", Language.THAI);
        languageByCode.put("ms", Language.MALAY);
    }

    /**
     * Plain HashMap.get, so "sv" returns null here even though Language.fromCode("sv") returns
     * SWEDISH, and a null or unknown code also returns null, which callers must handle.
     */
    public static Language fromCode(String langCode) {
        return languageByCode.get(langCode);
    }
}
