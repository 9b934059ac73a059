package com.gq.fyi.db

import androidx.room.TypeConverter
import com.common.frame.extension.jsonToList
import com.common.frame.extension.toJson

/**
 * Stores a list of strings in one column as its JSON text.
 */
class ListTypeConverter {
    /**
     * A null column reads as null, not as an empty list; a null list is stored as null.
     */
    @TypeConverter
    fun fromString(value: String?): List<String>? =
        value?.jsonToList<String>()

    @TypeConverter
    fun fromList(list: List<String>?): String? = list?.toJson()
}
