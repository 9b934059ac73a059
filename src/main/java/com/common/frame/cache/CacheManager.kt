package com.common.frame.cache

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value store behind DataStoreConfig, kept in one SharedPreferences file. Double and Float
 * are both kept as a double (its bits in a long), since a Float is read back through readDouble.
 * A missing key, or one holding another type, reads as the default.
 */
object CacheManager {

    private const val FILE_NAME = "frame_cache"

    private lateinit var prefs: SharedPreferences

    /**
     * Must run before any read or write; prefs is lateinit and throws if used earlier.
     */
    fun init(app: Application) {
        prefs = app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    fun write(key: String, value: Any): Boolean {
        val editor = prefs.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Double -> editor.putLong(key, value.toRawBits())
            is Float -> editor.putLong(key, value.toDouble().toRawBits())
            else -> editor.putString(key, value.toString())
        }
        // commit writes to disk synchronously and returns whether it worked, so the calling thread
        // waits.
        return editor.commit()
    }

    fun readInt(key: String, default: Int): Int = read(key, default) { prefs.getInt(key, default) }

    fun readLong(key: String, default: Long): Long = read(key, default) { prefs.getLong(key, default) }

    /**
     * The 0L fallback is never used, since read returns default for a missing key. A key saved as
     * Int or String throws ClassCastException here and reads as default.
     */
    fun readDouble(key: String, default: Double): Double =
        read(key, default) { Double.fromBits(prefs.getLong(key, 0L)) }

    fun readBool(key: String, default: Boolean): Boolean =
        read(key, default) { prefs.getBoolean(key, default) }

    fun readString(key: String, default: String): String =
        read(key, default) { prefs.getString(key, default) ?: default }

    /**
     * contains is checked first so a missing key gives the caller's default, whatever fallback the
     * getter uses.
     */
    private inline fun <T> read(key: String, default: T, get: () -> T): T =
        if (!prefs.contains(key)) default else try {
            get()
        } catch (e: ClassCastException) {
            default
        }
}
