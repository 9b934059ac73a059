@file:JvmMultifileClass
@file:JvmName("StringsKt")

package kotlin.text

/** Returns `true` if [string] starts with [prefix]. */
public fun startsWith(string: String, prefix: String): Boolean {
    return string.startsWith(prefix)
}

/** Returns `true` if [string] has [prefix] at [startIndex]. */
public fun startsWith(string: String, prefix: String, startIndex: Int): Boolean {
    // A startIndex past the end returns false rather than throwing.
    return string.startsWith(prefix, startIndex)
}

/** Returns the part of [string] after the first '$', or [string] itself if there is none. */
public fun substringAfterDollar(string: String): String {
    // "a$b$c" gives "b$c", since only the first '$' splits.
    return string.substringAfter('$')
}

/** Returns the part of [string] after the first [delimiter], or [string] itself if there is none. */
public fun substringAfter(string: String, delimiter: String): String {
    return string.substringAfter(delimiter)
}

/** Returns the part of [string] after the last '.', or an empty string if there is none. */
public fun substringAfterLastDotOrEmpty(string: String): String {
    // "a.b.c" gives "c", while "abc" gives "".
    return string.substringAfterLast('.', "")
}

/** Returns the part of [string] after the last '.', or [string] itself if there is none. */
public fun substringAfterLastDot(string: String): String {
    // Unlike substringAfterLastDotOrEmpty, a string without '.' comes back unchanged.
    return string.substringAfterLast('.')
}

/** Returns the part of [string] before the first '!', or [string] itself if there is none. */
public fun substringBeforeExclamation(string: String): String {
    // "x!y!z" gives "x".
    return string.substringBefore('!')
}

/** Returns the part of [string] before the first "#", or [string] itself if there is none. */
public fun substringBeforeHash(string: String): String {
    return string.substringBefore("#")
}

/** Returns the part of [string] before the last ".", or [string] itself if there is none. */
public fun substringBeforeLastDot(string: String): String {
    // "a.b.c" gives "a.b".
    return string.substringBeforeLast(".")
}

/** Trims leading whitespace followed by the default margin prefix from every line of [string]. */
public fun trimMargin(string: String): String {
    // Uses '|' as the margin prefix; lines that are blank at the start and end are removed.
    return string.trimMargin()
}

/** Returns `true` if [string] contains "unique", ignoring case. */
public fun containsUnique(string: String): Boolean {
    // "UNIQUE constraint" and "Unique" both match.
    return string.contains("unique", ignoreCase = true)
}

/** Returns `true` if [sequence] contains [char]. */
public fun contains(sequence: CharSequence, char: Char): Boolean {
    return sequence.contains(char)
}

/** Returns `true` if [sequence] contains [other]. */
public fun contains(sequence: CharSequence, other: String): Boolean {
    return sequence.contains(other)
}

/** Returns [string] without its first character. */
public fun dropFirst(string: String): String = string.drop(1)

/** Returns `true` if [string] ends with [suffix], ignoring case. */
public fun endsWithIgnoreCase(string: String, suffix: String): Boolean {
    return string.endsWith(suffix, ignoreCase = true)
}

/** Returns `true` if [sequence] ends with [char]. */
public fun endsWith(sequence: CharSequence, char: Char): Boolean {
    return sequence.endsWith(char)
}

/** Returns `true` if [string] ends with [suffix]. */
public fun endsWith(string: String, suffix: String): Boolean {
    return string.endsWith(suffix)
}

/** Compares [string] and [other], ignoring case. */
public fun equalsIgnoreCase(string: String?, other: String?): Boolean {
    // Two nulls compare equal; a single null does not.
    return string.equals(other, ignoreCase = true)
}

/** Returns the first index of [char] in [sequence]; bit 2 of [defaultMask] searches from the start instead of [startIndex]. */
public fun indexOf(sequence: CharSequence, char: Char, startIndex: Int, defaultMask: Int): Int {
    // Example: mask 2 searches "abca" for 'a' from 0 and gives 0, even if startIndex is 1.
    return sequence.indexOf(char, if ((defaultMask and 2) != 0) 0 else startIndex)
}

/** Returns the first index of [string] in [sequence]; bit 2 of [defaultMask] searches from the start instead of [startIndex]. */
public fun indexOf(sequence: CharSequence, string: String, startIndex: Int, defaultMask: Int): Int {
    // Without bit 2 the search starts at startIndex, so a match before it is missed.
    return sequence.indexOf(string, if ((defaultMask and 2) != 0) 0 else startIndex)
}

/** Returns the last index of [char] in [sequence]; bit 2 of [defaultMask] searches from the end instead of [startIndex]. */
public fun lastIndexOf(sequence: CharSequence, char: Char, startIndex: Int, defaultMask: Int): Int {
    // lastIndex is -1 for an empty sequence, which gives -1.
    return sequence.lastIndexOf(char, if ((defaultMask and 2) != 0) sequence.lastIndex else startIndex)
}

/** Returns the last index of [string] in [sequence], or -1 if none is found. */
public fun lastIndexOf(sequence: CharSequence, string: String): Int {
    // An empty search string returns the length of sequence.
    return sequence.lastIndexOf(string)
}

/** Pads [string] at the beginning with '0' to [length]. */
public fun padStartWithZeros(string: String, length: Int): String {
    // "7" padded to 3 gives "007"; a string already that long is unchanged.
    return string.padStart(length, '0')
}

/** Returns `true` if [length] characters of [string] at [thisOffset] match "Infinity", ignoring case. */
public fun regionMatchesInfinity(string: String, thisOffset: Int, length: Int): Boolean {
    // length must not exceed 8 or the compare always fails; "-inf" matches at offset 1 with length
    // 3.
    return string.regionMatches(thisOffset, "Infinity", 0, length, ignoreCase = true)
}

/** Returns `true` if the given regions of [string] and [other] match. */
public fun regionMatches(string: String, thisOffset: Int, other: String, otherOffset: Int, length: Int): Boolean {
    // Case-sensitive; a region past either end gives false.
    return string.regionMatches(thisOffset, other, otherOffset, length)
}

/** Returns [string] without [prefix] if it starts with it. */
public fun removePrefix(string: String, prefix: String): String {
    // A string without the prefix comes back unchanged.
    return string.removePrefix(prefix)
}

/** Returns [string] without a trailing "Client". */
public fun removeClientSuffix(string: String): String {
    // Only one trailing "Client" is removed: "ClientClient" gives "Client".
    return string.removeSuffix("Client")
}

/** Returns [string] without surrounding double quotes. */
public fun removeSurroundingQuotes(string: String): String {
    // Needs a quote at both ends; "\"a" is returned as is.
    return string.removeSurrounding("\"")
}

/** Returns [string] repeated [n] times. */
public fun repeat(string: String, n: Int): String {
    // n 0 gives "", a negative n throws.
    return string.repeat(n)
}

/** Returns [string] with all [oldChar] replaced with [newChar]. */
public fun replace(string: String, oldChar: Char, newChar: Char): String {
    return string.replace(oldChar, newChar)
}

/** Returns [string] with all [oldValue] replaced with [newValue]. */
public fun replace(string: String, oldValue: String, newValue: String): String {
    return string.replace(oldValue, newValue)
}

/** Splits [sequence] around the given [delimiters]. */
public fun split(sequence: CharSequence, delimiters: CharArray): List<String> {
    // Consecutive delimiters produce empty strings between them.
    return sequence.split(*delimiters)
}

/** Splits [sequence] around the given [delimiters]. */
public fun split(sequence: CharSequence, delimiters: Array<String>): List<String> {
    // At each position the first listed delimiter that matches is used.
    return sequence.split(*delimiters)
}

/** Returns `true` if [string] starts with [prefix], ignoring case. */
public fun startsWithIgnoreCase(string: String, prefix: String): Boolean {
    return string.startsWith(prefix, ignoreCase = true)
}

/** Returns `true` if [string] has [prefix] at [startIndex], ignoring case. */
public fun startsWithIgnoreCase(string: String, prefix: String, startIndex: Int): Boolean {
    return string.startsWith(prefix, startIndex, ignoreCase = true)
}

/** Returns `true` if [sequence] starts with '-'. */
public fun startsWithMinus(sequence: CharSequence): Boolean {
    // An empty sequence gives false.
    return sequence.startsWith('-')
}
