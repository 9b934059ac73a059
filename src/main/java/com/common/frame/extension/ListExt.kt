package com.common.frame.extension

/**
 * 将List<String>转为一个以特定字符串隔开的字符串
 * @receiver List<String>
 * @param separator 隔开的字符串
 * @return String
 */
fun List<String>.listToString(separator: String): String {
    val builder = StringBuilder()
    for (i in 0 until this.size) {
        // Every element, the last included, gets a separator appended; for ["a","b"] with "," this
        // builds "a,b," before trimming.
        builder.append(this[i]).append(separator)
    }
    // Drop the trailing separator; an empty list yields an empty string
    return builder.toString().substring(0, maxOf(0, builder.toString().length - separator.length))
}
