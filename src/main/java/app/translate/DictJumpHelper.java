/*
 * Builds the parameters for a dictionary lookup of a query: openDict settles a source and target
 * language, derives an action name from a prefixed constant, and loads action, query, message and
 * both language codes into a Params map, whose put leaves out null or empty values.
 */
package app.translate;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

public final class DictJumpHelper {
    private static final String QUERYSDK_JUMP_TO_SPLIT = "querysdk_";

    private static final String QUERYSDK_JUMP_TO_DICT = "querysdk_jump_to_dict";

    private static final String LANG_DETECT_CODES_PATTERN = "[\\u4e00-\\u9fa5]";

    public static void openDict(final String query, final String msg, final Language from, final Language to) {
        if (query == null) {
            return;
        }
        Language fromLang = from, toLang = to;
        // If either language is missing, both are replaced, even the one given; one character in
        // U+4E00 to U+9FA5 anywhere is enough, so "hello 世界" goes Chinese to English and "hello"
        // goes English to Chinese.
        if (fromLang == null || toLang == null) {
            // 含中文字符则中译英
            boolean hasChinese = Pattern.compile(LANG_DETECT_CODES_PATTERN).matcher(query).find();
            if (hasChinese) {
                fromLang = Language.CHINESE;
                toLang = Language.ENGLISH;
            } else {
                //英译中
                fromLang = Language.ENGLISH;
                toLang = Language.CHINESE;
            }
        }

        // Splitting "querysdk_jump_to_dict" on "querysdk_" yields an empty string and
        // "jump_to_dict", so the length is 2 and the action is "jump_to_dict"; any other shape
        // gives an empty action, which put then drops.
        String[] action = QUERYSDK_JUMP_TO_DICT.split(QUERYSDK_JUMP_TO_SPLIT);
        String actionName = action.length == 2 ? action[1] : "";

        Params params = new Params();
        params.put("action", actionName);
        params.put("query", query);
        params.put("msg", msg);
        params.put("from", fromLang.code);
        params.put("to", toLang.code);


    }


    public static final class Params {
        public HashMap<String, String> params = new HashMap<>();

        public Params() {
            params = new HashMap<>();
        }


        public final void put(String key, String value) {
            if (value instanceof String) {
                if (!TextUtils.isEmpty(value)) {
                    params.put(key, value);
                }
            } else if (value != null) {
                params.put(key, value);
            }
        }
    }

    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }
}
