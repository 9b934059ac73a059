@file:JvmMultifileClass
@file:JvmName("ArraysKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.collections

import kotlinx.coroutines.internal.Symbol

/** Copies [startIndex] until [endIndex] of [source] into [destination] at [destinationOffset]. */
@SinceKotlin(version = "1.3")
public fun copyInto(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    // Range is half-open: copying 2 until 5 moves 3 ints starting at destinationOffset.
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/** Copies [startIndex] until [endIndex] of [source] into [destination] at [destinationOffset]. */
@SinceKotlin(version = "1.3")
public fun copyInto(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    // Throws if the range is outside source or does not fit in destination after
    // destinationOffset.
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/** Copies [startIndex] until [endIndex] of [source] into [destination] at [destinationOffset]. */
@SinceKotlin(version = "1.3")
public fun <T> copyInto(source: Array<out T>, destination: Array<T>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    // Source may be a subtype array, since it is only read; destination receives T.
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/** Copies [startIndex] until [endIndex] of [source] into [destination] at [destinationOffset]. */
@SinceKotlin(version = "1.3")
public fun copyInto(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    // Same half-open rule: startIndex equal to endIndex copies nothing.
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/** Copies [startIndex] until [endIndex] of [source] to the start of [destination]. */
public fun copyInto(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
    // Destination offset is always 0 here.
    source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

/** Copies all of [source] to the start of [destination]. */
public fun <T> copyInto(source: Array<out T>, destination: Array<T>) {
    // Destination must be at least as long as source or the copy throws.
    source.copyInto(destination)
}

/** Fills the whole [array] with [element]. */
public fun fill(array: IntArray, element: Int) {
    // Overwrites every slot; an empty array is left unchanged.
    array.fill(element)
}

/** Fills the whole [array] with [symbol]. */
public fun fill(array: Array<Any?>, symbol: Symbol) {
    // Every slot ends up holding the same symbol instance.
    array.fill(symbol)
}

/** Appends the elements of [array] to [builder], enclosed in angle brackets. */
public fun <T> joinTo(array: Array<out T>, builder: StringBuilder, transform: ((T) -> CharSequence)?) {
    // A null transform uses each element's string form; empty input appends just "<>".
    array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

/** Returns the elements of [array] joined with the default separator. */
public fun joinToString(array: Array<*>): String = array.joinToString()
