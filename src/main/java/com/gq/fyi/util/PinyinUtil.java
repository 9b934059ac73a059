/*
 * Turns the first character of a string into a Latin initial or uppercase pinyin using pinyin4j,
 * for the side letter bar and for sorting. Before lookup, the surname table swaps characters that
 * have several readings for a homophone with the surname reading. getFirstLetter yields one
 * uppercase letter or "#". toPinyin yields the pinyin of the first character only, or that
 * character uppercased when it is not Chinese.
 */
package com.gq.fyi.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PinyinUtil {
    // 姓氏多音字替换表
    public static final HashMap<String, String> charMap = new HashMap<>();

    static {
        // 多音字数组（百家姓）

        charMap.put("重", "虫");//chong
        charMap.put("贾", "甲");//jia
        charMap.put("瞿", "渠");//qu
        charMap.put("单", "擅");//shan
        charMap.put("沈", "审");//shen
        charMap.put("解", "谢");//xie
        charMap.put("俞", "于");//yu
        charMap.put("曾", "增");//zeng

    }

    // 判断是否是汉字
    public static boolean startsWithChinese(String nameStr) {
        // Checks only the first char, and throws StringIndexOutOfBoundsException on an empty
        // string.
        char first = nameStr.charAt(0);
        if (Pattern.compile("[\\u4E00-\\u9FA5]+").matcher(first + "").matches()) {
            return true;
        }
        return false;
    }


    // 获取首字母 用于侧边字母栏
    public static String getFirstLetter(String str) {
        String res = "";
        if (null == str) {
            return "#";
        }

        if (str.trim().length() == 0) {
            return "#";
        }

        // This check uses the untrimmed first char, so a leading space, digit or symbol returns
        // "#"; only strings starting with Chinese or an ASCII letter continue.
        if (!startsWithChinese(str)) {
            char first = str.charAt(0);
            Pattern firstL = Pattern.compile("^[A-Za-z]+$");
            Matcher matchFirst = firstL.matcher(first + "");
            if (!matchFirst.matches()) {
                return "#";
            }
        }

        char begin_char1 = str.trim().substring(0, 1).charAt(0);
        Pattern p = Pattern.compile("^[A-Za-z]+$");
        Matcher m = p.matcher(begin_char1 + "");
        if (m.matches()) {
            return (begin_char1 + "").toUpperCase(); //是字母直接返回
        } else {
            String pyStr = null;
            if (str.trim().length() < 1) {
                pyStr = null;
            } else {
                String firstCharStr = str.trim().substring(0, 1);
                    // E.g. 曾 is looked up as 增, so its first reading starts with z and the result
                    // is "Z".
                    if (charMap.containsKey(firstCharStr)) {
                        firstCharStr = charMap.get(firstCharStr);
                    }
                char begin_char = firstCharStr.charAt(0);
                // Only the first letter of the first reading is kept, so the default format's tone
                // marking does not matter; a null array makes the char itself the result.
                String[] py = PinyinHelper.toHanyuPinyinStringArray(begin_char);
                if (py != null) {
                    pyStr = py[0].charAt(0)+"";
                }else{
                    pyStr = begin_char+"";
                }
                pyStr = pyStr.toUpperCase();
            }
            if (pyStr != null) {
                if (pyStr.length() > 0) {
                    res = pyStr.substring(0,1);
                } else {
                    res = "#";
                }
            } else {
                res = "#";
            }
            return res;
        }
    }

    public static String toPinyin(String str){
        // Returns null for an empty string; compareNames returns before calling this when either
        // name is empty.
        if (str.length() < 1) {
            return null;
        }
         if (!startsWithChinese(str)) {
            // Non-Chinese input returns just one uppercased char, e.g. "english" gives "E", while
            // Chinese input returns a whole syllable.
            return str.substring(0, 1).toUpperCase();
        }

        // Only the first character is converted: "沈阳" is looked up as 审 and returns "SHEN".
        final String chinese = str.substring(0, 1);
        String targetStr = charMap.containsKey(chinese) ? charMap.get(chinese) : chinese;
        char[] charArray = targetStr.toCharArray();
        String[] tempPinyin = new String[charArray.length];
        //设置拼音输出格式
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        // ü is written as v, tones are dropped and letters are lowercase; the result is uppercased
        // afterwards.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        String pinyin = "";
        try {
            // targetStr is always one character, either the first char or a one-character table
            // value, so this loop runs once and appends that char's first reading.
            for (int i = 0,len = charArray.length; i < len; i++) {

                //判断该字符是否是需要转化的字符
                if (Character.toString(charArray[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    //按上面的格式取该字符的拼音，使用第一个
                    String[] singlePinyin = PinyinHelper.toHanyuPinyinStringArray(charArray[i], format);
                    //拼音转化后跟下一个字符的转化拼接在一起
                    pinyin += singlePinyin[0];
                } else {
                    //判断出不是需要转化的字符直接拼接该字符
                    pinyin += Character.toString(charArray[i]);
                }
            }
            pinyin = pinyin.toUpperCase();
        }catch (BadHanyuPinyinOutputFormatCombination e) {
            // On a bad format combination the text built so far, possibly empty, is returned
            // uppercased.
            e.printStackTrace();
            pinyin = pinyin.toUpperCase();
        }
        return pinyin;

    }
}
