// Stand-in for the Microsoft speech SDK's AutoDetectSourceLanguageConfig: the candidate languages
// (BCP-47, e.g. "zh-CN", "en-US"); the stand-in picks among them by the script of the heard text.
package com.microsoft.cognitiveservices.speech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AutoDetectSourceLanguageConfig implements AutoCloseable {

    /** Languages written in each non-Latin script; anything else is taken as Latin. */
    private static final Map<Character.UnicodeScript, List<String>> LANGUAGES = new EnumMap<>(Character.UnicodeScript.class);

    static {
        LANGUAGES.put(Character.UnicodeScript.HAN, Arrays.asList("zh", "yue", "wuu"));
        LANGUAGES.put(Character.UnicodeScript.HIRAGANA, Arrays.asList("ja"));
        LANGUAGES.put(Character.UnicodeScript.KATAKANA, Arrays.asList("ja"));
        LANGUAGES.put(Character.UnicodeScript.HANGUL, Arrays.asList("ko"));
        LANGUAGES.put(Character.UnicodeScript.CYRILLIC, Arrays.asList("ru", "uk", "bg", "sr", "be", "kk", "mk", "mn"));
        LANGUAGES.put(Character.UnicodeScript.ARABIC, Arrays.asList("ar", "fa", "ur", "ps"));
        LANGUAGES.put(Character.UnicodeScript.DEVANAGARI, Arrays.asList("hi", "mr", "ne"));
        LANGUAGES.put(Character.UnicodeScript.THAI, Arrays.asList("th"));
        LANGUAGES.put(Character.UnicodeScript.HEBREW, Arrays.asList("he"));
        LANGUAGES.put(Character.UnicodeScript.GREEK, Arrays.asList("el"));
    }

    private final List<String> languages;

    private AutoDetectSourceLanguageConfig(List<String> languages) {
        this.languages = new ArrayList<>(languages);
    }

    public static AutoDetectSourceLanguageConfig fromLanguages(List<String> languages) {
        return new AutoDetectSourceLanguageConfig(languages);
    }

    /** The candidate written in the text's script (kana before Han: Japanese), else the first. */
    String detect(String text) {
        Map<Character.UnicodeScript, Integer> counts = new EnumMap<>(Character.UnicodeScript.class);
        Character.UnicodeScript script = Character.UnicodeScript.LATIN;
        int best = 0;
        for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) {
            int cp = text.codePointAt(i);
            if (!Character.isLetter(cp)) continue;
            Character.UnicodeScript s = Character.UnicodeScript.of(cp);
            // Kana wins at once: for "今日は" two Han letters are counted, then は stops the loop, so
            // the candidates zh-CN and ja-JP give ja-JP.
            if (s == Character.UnicodeScript.HIRAGANA || s == Character.UnicodeScript.KATAKANA) {
                script = s;
                break;
            }
            int n = counts.merge(s, 1, Integer::sum);
            if (n > best) {
                best = n;
                script = s;
            }
        }
        List<String> written = LANGUAGES.get(script);
        for (String candidate : languages) {
            String language = candidate.split("-")[0].toLowerCase(Locale.ROOT);
            if (written != null ? written.contains(language) : language.equals("en")) return candidate;
        }
        // Latin text with no en candidate takes the first candidate whose base language is in no
        // script list, so fr-FR is chosen before ru-RU.
        if (written == null) {
            for (String candidate : languages) {
                String language = candidate.split("-")[0].toLowerCase(Locale.ROOT);
                if (LANGUAGES.values().stream().noneMatch(l -> l.contains(language))) return candidate;
            }
        }
        return languages.isEmpty() ? "" : languages.get(0);
    }

    @Override
    public void close() {
    }
}
