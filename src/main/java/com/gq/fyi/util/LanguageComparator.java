/*
 * Sorts LanguageBean items by name. Names starting with a Chinese character or an ASCII letter
 * come first, then names starting with a digit 1 to 9, then the rest. compareNames decides on the
 * first characters and recurses on the remainders while they tie. callCount, reset by compare,
 * marks the first level, where pinyin initials are compared before the Chinese-versus-letter rank.
 */
package com.gq.fyi.util;

import com.gq.fyi.bean.LanguageBean;

import java.util.Comparator;
import java.util.regex.Pattern;

public final class LanguageComparator implements Comparator<LanguageBean> {
    // 递归比较的层数；仅在第一层时先比较拼音首字母
    public int callCount = 0;
    @Override
    public final int compare(LanguageBean language, LanguageBean otherLanguage) {
        // Without the reset the count keeps rising across comparisons, and the first-level initial
        // check would only ever apply to the first pair compared.
        this.callCount = 0;
        return this.compareNames(language.getName(), otherLanguage.getName());

    }

    /**
     * Separates Chinese (10) from letters (9), so among names that share an initial the Chinese
     * one sorts first; digits get 8 and anything else 0.
     */
    public static int getSortRank(String name) {
        return LanguageComparator.isChineseChar(name) ? 10 : (LanguageComparator.isLetterChar(name) ? 9 : (LanguageComparator.isDigitChar(name) ? 8 : 0));
    }

    public static boolean isChineseChar(String name) {
        char c = name.charAt(0);
        return Pattern.compile("[\\u4E00-\\u9FA5]+").matcher(c + "").matches();
    }

    public static boolean isLetterChar(String name) {
        char c = name.charAt(0);
        return Pattern.compile("^[A-Za-z]+$").matcher(c + "").matches();
    }

    public static boolean isDigitChar(String name) {
        char c = name.charAt(0);
        return Pattern.compile("^[1-9]+$").matcher(c + "").matches();
    }

    public final int compareNames(String name, String otherName) {
        ++this.callCount;
        // A name that runs out first sorts first: "ab" vs "abc" recurses down to "" vs "c" and
        // returns -1.
        if (name.length() == 0 && otherName.length() == 0) {
            return 0;
        }
        if (name.length() == 0) {
            return -1;
        }
        if (otherName.length() == 0) {
            return 1;
        }
        String head = name.substring(0, 1);
        String otherHead = otherName.substring(0, 1);
        // Chinese and letters share 10 here, so this step only moves digit names (8) after them
        // and other names (0) last; a higher rank returns -1.
        int rank = LanguageComparator.isChineseChar(name) || LanguageComparator.isLetterChar(name) ? 10 : (LanguageComparator.isDigitChar(name) ? 8 : 0);
        int otherRank = LanguageComparator.isChineseChar(otherName) || LanguageComparator.isLetterChar(otherName) ? 10 : (LanguageComparator.isDigitChar(otherName) ? 8 : 0);
        if (rank > otherRank) {
            return -1;
        }
        if (rank < otherRank) {
            return 1;
        }
        if (rank >= 9 || otherRank >= 9) {
            int order;
            String pinyin = PinyinUtil.toPinyin(name);
            pinyin = pinyin.substring(0, 1);
            String otherPinyin = PinyinUtil.toPinyin(otherName);
            otherPinyin = otherPinyin.substring(0, 1);
            // E.g. "English" vs "中文": the initials E and Z give a negative result, so English
            // comes first; "Zulu" vs "中文" both give Z and go on to the finer rank.
            if (this.callCount == 1 && (order = pinyin.compareTo(otherPinyin)) != 0) {
                return order;
            }
            rank = LanguageComparator.getSortRank(name);
            otherRank = LanguageComparator.getSortRank(otherName);
            if (rank > otherRank) {
                return -1;
            }
            if (rank < otherRank) {
                return 1;
            }
            if (this.callCount != 1 && (order = pinyin.compareTo(otherPinyin)) != 0) {
                return order;
            }
            // Two letter heads with the same initial are decided by char code, so "A" (65) sorts
            // before "a" (97).
            if (LanguageComparator.isLetterChar(name) && LanguageComparator.isLetterChar(otherName) && (order = head.compareTo(otherHead)) != 0) {
                return order;
            }
            // Chinese heads with the same initial are ordered by the full pinyin of the first
            // character, then by char code for homophones.
            if (LanguageComparator.isChineseChar(name) && LanguageComparator.isChineseChar(otherName)) {
                int charOrder;
                pinyin = PinyinUtil.toPinyin(name);
                otherPinyin = PinyinUtil.toPinyin(otherName);
                if ((order = pinyin.compareTo(otherPinyin)) != 0) {
                    return order;
                }
                charOrder = head.compareTo(otherHead);
                if (charOrder != 0) {
                    return charOrder;
                }
            }
            return this.compareNames(name.substring(1), otherName.substring(1));
        }
        rank = head.compareTo(otherHead);
        if (rank != 0) {
            return rank;
        }
        return this.compareNames(name.substring(1), otherName.substring(1));
    }
}
