package com.gq.fyi.util;

import com.gq.fyi.bean.LanguageBean;

import java.util.Comparator;
import java.util.regex.Pattern;

/**
 * Orders language names: Chinese and letters first, then digits 1-9, then everything else; Chinese
 * and Latin names interleave by first pinyin letter.
 */
public final class LanguageComparator implements Comparator<LanguageBean> {
    // 递归比较的层数；仅在第一层时先比较拼音首字母
    public int callCount = 0;
    @Override
    public final int compare(LanguageBean object, LanguageBean object2) {
        // Reset per comparison so callCount == 1 marks the first char of each name.
        this.callCount = 0;
        return this.compareNames(object.getName(), object2.getName());

    }

    public static int getSortRank(String string) {
        return LanguageComparator.isChineseChar(string) ? 10 : (LanguageComparator.isLetterChar(string) ? 9 : (LanguageComparator.isDigitChar(string) ? 8 : 0));
    }

    public static boolean isChineseChar(String string) {
        char c = string.charAt(0);
        return Pattern.compile("[\\u4E00-\\u9FA5]+").matcher(c + "").matches();
    }

    public static boolean isLetterChar(String string) {
        char c = string.charAt(0);
        return Pattern.compile("^[A-Za-z]+$").matcher(c + "").matches();
    }

    public static boolean isDigitChar(String string) {
        char c = string.charAt(0);
        // "0" is not counted as a digit, so it ranks with other symbols.
        return Pattern.compile("^[1-9]+$").matcher(c + "").matches();
    }

    public final int compareNames(String string, String string2) {
        ++this.callCount;
        if (string.length() == 0 && string2.length() == 0) {
            return 0;
        }
        if (string.length() == 0) {
            return -1;
        }
        if (string2.length() == 0) {
            return 1;
        }
        String string3 = string.substring(0, 1);
        String string4 = string2.substring(0, 1);
        // Chinese and letters share rank 10 here so they are ordered together by pinyin initial,
        // not split by script.
        int n = LanguageComparator.isChineseChar(string) || LanguageComparator.isLetterChar(string) ? 10 : (LanguageComparator.isDigitChar(string) ? 8 : 0);
        int n2 = LanguageComparator.isChineseChar(string2) || LanguageComparator.isLetterChar(string2) ? 10 : (LanguageComparator.isDigitChar(string2) ? 8 : 0);
        if (n > n2) {
            return -1;
        }
        if (n < n2) {
            return 1;
        }
        if (n >= 9 || n2 >= 9) {
            int n3;
            String string5 = PinyinUtil.toPinyin(string);
            string5 = string5.substring(0, 1);
            String string6 = PinyinUtil.toPinyin(string2);
            string6 = string6.substring(0, 1);
            // At the first char only, the pinyin initial decides before script, so "A..." and
            // "阿..." sort side by side.
            if (this.callCount == 1 && (n3 = string5.compareTo(string6)) != 0) {
                return n3;
            }
            // With equal initials, Chinese (10) comes before letters (9).
            n = LanguageComparator.getSortRank(string);
            n2 = LanguageComparator.getSortRank(string2);
            if (n > n2) {
                return -1;
            }
            if (n < n2) {
                return 1;
            }
            if (this.callCount != 1 && (n3 = string5.compareTo(string6)) != 0) {
                return n3;
            }
            if (LanguageComparator.isLetterChar(string) && LanguageComparator.isLetterChar(string2) && (n3 = string3.compareTo(string4)) != 0) {
                return n3;
            }
            if (LanguageComparator.isChineseChar(string) && LanguageComparator.isChineseChar(string2)) {
                int n4;
                string5 = PinyinUtil.toPinyin(string);
                string6 = PinyinUtil.toPinyin(string2);
                if ((n3 = string5.compareTo(string6)) != 0) {
                    return n3;
                }
                // Same pinyin: fall back to char value to keep different characters apart.
                n4 = string3.compareTo(string4);
                if (n4 != 0) {
                    return n4;
                }
            }
            // First chars tie, so compare the rest; an exhausted name sorts first.
            return this.compareNames(string.substring(1), string2.substring(1));
        }
        n = string3.compareTo(string4);
        if (n != 0) {
            return n;
        }
        return this.compareNames(string.substring(1), string2.substring(1));
    }
}
