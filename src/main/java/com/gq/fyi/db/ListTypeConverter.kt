package com.gq.fyi.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of strings in one column as its JSON text.
 */
class ListTypeConverter {
    @TypeConverter
    fun fromString(value: String?): List<String>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<String>>() {}.type) }

    @TypeConverter
    fun fromList(list: List<String>?): String? = list?.let { Gson().toJson(it) }
}
