/*
 * Provides Kotlin property delegates that persist values through CacheManager under a key that
 * defaults to the delegated property's name. MMKVCommonProperty chooses its read and write path
 * from the runtime type of its default value. Int, Long, Double, Float, Boolean and String use
 * typed CacheManager calls, and anything else is stored as a Gson JSON string. MMKVJsonProperty
 * always stores JSON and reads it back through an explicit TypeToken, so generic type arguments
 * survive. A missing or blank stored string yields the default, and both delegates share one
 * lazily built Gson instance.
 */
package com.common.frame.cache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.KProperty

object DataStoreConfig {

    // <editor-fold defaultstate="collapsed" desc="MMKV配置">
    val gson: Gson by lazy { Gson() }

    /**
     * Property delegate for scalar or JSON values; when key is null the Kotlin property name is
     * used as the storage key. The declared type is kept for reading JSON when the default is null.
     */
    inline fun <reified T> property(default: T, key: String? = null): MMKVCommonProperty<T> =
        MMKVCommonProperty(default, key, object : TypeToken<T>() {}.type)

    /**
     * Use this when T is generic, e.g. jsonProperty(object : TypeToken<List<Item>>() {},
     * emptyList()), so list elements come back as Item instead of Gson's untyped maps.
     */
    fun <T> jsonProperty(type: TypeToken<T>, defaultValue: T, key: String? = null): MMKVJsonProperty<T> =
        MMKVJsonProperty(type, defaultValue, key)

    open class MMKVCommonProperty<T>(val default: T, val key: String? = null, val type: Type = Any::class.java) {

        open operator fun getValue(thisRef: Any?, property: KProperty<*>): T = getValue(
            key ?: property.name, default
        )

        fun putValue(name: String, value: T) {
            // The branch follows the default's runtime type, not the value's, and a null default
            // falls through to the JSON branch; the MutableList and else branches write identical
            // JSON.
            when (default) {
                is Int, is Long, is Double, is Float, is Boolean, is String -> CacheManager.write(name, value!!)
                is MutableList<*> -> {
                    val json = gson.toJson(value)
                    CacheManager.write(name, json)
                }
                else -> {
                    val json = gson.toJson(value)
                    CacheManager.write(name, json)
                }
            }
        }

        open operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = putValue(
            key ?: property.name, value
        )

        // The cast to T is unchecked: each branch returns the reader type matching the default,
        // e.g. a 1.5f default calls readDouble(name, 1.5) and narrows the result with toFloat.
        @Suppress("UNCHECKED_CAST")
        fun getValue(name: String, default: T): T = when (default) {
            is Int -> CacheManager.readInt(name, default)
            is Long -> CacheManager.readLong(name, default)
            is Double -> CacheManager.readDouble(name, default)
            is Float -> CacheManager.readDouble(name, default.toDouble()).toFloat()
            is Boolean -> CacheManager.readBool(name, default)
            is String -> CacheManager.readString(name, default)
            else -> {
                // 其他类型以JSON字符串形式存储
                val json = CacheManager.readString(name, "")
                if (json.isNullOrBlank()) {
                    default
                } else {
                    // Deserializes with the default's runtime class, so generic element types are
                    // not kept (use jsonProperty when T is generic); a null default uses the declared type.
                    gson.fromJson<T>(json, default?.let { it::class.java } ?: type)
                }
            }
        } as T


    }

    open class MMKVJsonProperty<T>(val mTypeReference: TypeToken<T>, val default: T, val key: String? = null) {

        open operator fun getValue(thisRef: Any?, property: KProperty<*>): T = getValue(
            default, key ?: property.name
        )

        fun putValue(name: String, value: T): Boolean {
            // A null value is stored as an empty string, which getValue treats as absent and
            // answers with the default.
            val json = if (value == null) "" else gson.toJson(value)
            return CacheManager.write(name, json)
        }

        open operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T): Boolean = putValue(
            key ?: property.name, value
        )

        /**
         * The parameter order (default, name) is the reverse of MMKVCommonProperty.getValue(name,
         * default).
         */
        fun getValue(default: T, name: String): T {
            val json = CacheManager.readString(name, "")
            return if (json.isNullOrBlank()) default else {
                gson.fromJson<T>(json, mTypeReference.type)
            }
        }
    }

    // </editor-fold>
}
