@file:JvmMultifileClass
@file:JvmName("CollectionsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.collections

import java.util.EnumSet
import okio.ByteString

/** Adds all [elements] to [collection]. */
public fun <T> addAll(collection: MutableCollection<in T>, elements: Iterable<T>) {
    // Iterable, Sequence and Array overloads below let callers add from any source without copying
    // it first.
    collection.addAll(elements)
}

/** Adds all elements of the [elements] sequence to [collection]. */
public fun <T> addAll(collection: MutableCollection<in T>, elements: Sequence<T>) {
    collection.addAll(elements)
}

/** Adds all elements of the [elements] array to [collection]. */
public fun <T> addAll(collection: MutableCollection<in T>, elements: Array<out T>) {
    collection.addAll(elements)
}

/** Returns the average value of [list]. */
public fun average(list: ArrayList<Int>): Double {
    // An empty list gives NaN rather than throwing.
    return list.average()
}

/** Binary search for [element] over the whole sorted [list]. */
public fun binarySearch(list: List<ByteString>, element: ByteString): Int {
    // The list must already be sorted in natural order; a miss returns minus the insertion point
    // minus 1, so -1 means it belongs at index 0.
    return list.binarySearch(element)
}

/** Returns the size of [iterable] if it is a collection, otherwise 10. */
public fun collectionSizeOrDefault(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)

/** Returns `true` if [set] contains [element]. */
public fun contains(set: Set<Class<*>>, element: Class<*>): Boolean {
    return set.contains(element)
}

/** Returns a list containing all elements except the first [n] elements. */
public fun <T> drop(list: List<T>, n: Int): List<T> = list.drop(n)

/** Returns a list containing all elements except the last element. */
public fun <T> dropLast(list: List<T>): List<T> {
    // An empty list gives an empty list rather than throwing.
    return list.dropLast(1)
}

/** Appends all elements of [list] to [builder], joined with [separator]. */
public fun joinTo(list: List<*>, builder: StringBuilder, separator: String): Appendable {
    // Returns the same builder it was given.
    return list.joinTo(builder, separator)
}

/**
 * Creates a string from all elements of [iterable].
 * Each bit set in [defaultMask] selects joinToString's default for the matching argument
 * (1 separator, 2 prefix, 4 postfix, 32 transform); limit and truncated, which it does not take,
 * always keep their defaults.
 */
public fun <T> joinToString(iterable: Iterable<T>, separator: String?, prefix: String?, postfix: String?, transform: ((T) -> CharSequence)?, defaultMask: Int): String {
    // Example: defaultMask 7 uses ", " and no prefix or postfix, so the separator, prefix and
    // postfix arguments may be null.
    return iterable.joinToString(
        separator = if ((defaultMask and 1) != 0) ", " else separator!!,
        prefix = if ((defaultMask and 2) != 0) "" else prefix!!,
        postfix = if ((defaultMask and 4) != 0) "" else postfix!!,
        limit = -1,
        truncated = "...",
        transform = if ((defaultMask and 32) != 0) null else transform
    )
}

/** Returns the smallest element or null if there are no elements. */
@SinceKotlin(version = "1.4")
public fun <T : Comparable<T>> minOrNull(list: ArrayList<T>): T? {
    // Uses natural order; an empty list gives null.
    return list.minOrNull()
}

/** Returns a list containing all elements of [collection] and then all [elements]. */
public fun <T> plus(collection: Collection<T>, elements: List<T>): List<T> {
    return collection.plus(elements)
}

/** Removes the last element from [list] if there is one. */
@SinceKotlin(version = "1.4")
@WasExperimental(ExperimentalStdlibApi::class)
public fun <T> removeLastOrNull(list: ArrayList<T>) {
    // Does nothing on an empty list.
    list.removeLastOrNull()
}

/** Retains only the elements of [set] that match [predicate]. */
public fun <E : Enum<E>> retainAll(set: EnumSet<E>, predicate: (E) -> Boolean) {
    // Removes in place every element whose predicate is false.
    set.retainAll(predicate)
}

/** Returns a list of all elements sorted according to natural sort order. */
public fun <T : Comparable<T>> sorted(list: List<T>): List<T> {
    // Sorting is stable and returns a new list; the input is not reordered.
    return list.sorted()
}

/** Returns a list of all elements sorted according to the specified [comparator]. */
public fun <T> sortedWith(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> {
    return iterable.sortedWith(comparator)
}

/** Returns [list] as an IntArray. */
public fun toIntArray(list: List<Int>): IntArray {
    // Copies into a new array of the same length.
    return list.toIntArray()
}

/** Returns [list] as a Set. */
public fun <T> toSet(list: List<T>): Set<T> {
    // Duplicates collapse and first-occurrence order is kept.
    return list.toSet()
}

/** Returns pairs of elements of [list] and [other] with the same index. */
public fun <T, R> zip(list: List<T>, other: ArrayList<R>): List<Pair<T, R>> {
    // Result length is the shorter of the two, so extra elements are dropped.
    return list.zip(other)
}
