/*
 * Turns numeric strings and nullable BigDecimal, Double and Float values into display text,
 * returning "0" for null input. The String path strips spaces and commas, parses the text to a
 * BigDecimal and formats it. The numeric overloads go straight to a DecimalFormat with HALF_UP
 * rounding, and each format2F variant uses the pattern "#.##".
 */
package com.common.frame.extension

import android.annotation.SuppressLint
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.Format

@SuppressLint("DefaultLocale")
fun String?.format2F(): String {
    if (isNullOrEmpty()) {
        return "0"
    } else {
        return format(pattern = "#.##")
    }
}


fun String?.floor(): String {
    // Keeps only the text before the first dot, with no rounding, so "12.99" gives "12" and "-3.7"
    // gives "-3".
    if (this.isNullOrEmpty() || this.isBlank()) return "0"
    val strings = this.split(".")
    return strings[0]
}


/**
 * 字符串转数字
 */
fun String?.format(pattern: String? = "#.##", floor: Boolean? = false): String {
    if (isNullOrEmpty() || isBlank()) return "0"
    // Spaces and thousands separators are removed first, so "1,234.565" is read as 1234.565.
    val amountStr = replace(" ", "").replace(",", "")
    if (floor == true) {
        return amountStr.floor()
    }
    // A null or empty pattern returns the receiver as given, not the stripped amountStr.
    if (pattern.isNullOrEmpty()) return this
    val format: Format = DecimalFormat(pattern).apply { roundingMode = RoundingMode.HALF_UP }
    // BigDecimal keeps the decimal digits exact, so HALF_UP with "#.##" turns 1234.565 into
    // "1234.57"; text that does not parse gives "0".
    return amountStr.toBigDecimalOrNull()?.let {
        try {
            format.format(it)
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    } ?: "0"
}


/**
 * 格式化过程中四舍五入溢出时，保留2位小数
 */
fun BigDecimal?.format2F(): String {
    return if (this == null) {
        "0"
    } else {
        format(pattern = "#.##")
    }
}

/**
 * 格式化过程中四舍五入溢出时，保留2位小数
 */
@SuppressLint("DefaultLocale")
fun Double?.format2F(): String {
    return if (this == null) {
        "0"
    } else {
        format(pattern = "#.##")
    }
}

@SuppressLint("DefaultLocale")
fun Float?.format2F(): String {
    return if (this == null) {
        "0"
    } else {
        format(pattern = "#.##")
    }
}


@SuppressLint("DefaultLocale")
fun Double?.format(pattern: String): String {
    return if (this == null) {
        "0"
    } else {
        // DecimalFormat takes the default locale's symbols; with "#.##", 0.125 becomes "0.13"
        // under HALF_UP.
        val decimalFormat = DecimalFormat(pattern).apply { roundingMode = RoundingMode.HALF_UP }
        decimalFormat.format(this)
    }
}

@SuppressLint("DefaultLocale")
fun Float?.format(pattern: String): String {
    return if (this == null) {
        "0"
    } else {
        val decimalFormat = DecimalFormat(pattern).apply { roundingMode = RoundingMode.HALF_UP }
        decimalFormat.format(this)
    }

}

fun BigDecimal?.format(pattern: String): String {
    return if (this == null) {
        "0"
    } else {
        val decimalFormat = DecimalFormat(pattern).apply { roundingMode = RoundingMode.HALF_UP }
        decimalFormat.format(this)
    }
}
