/*
 * Room type converters that store List<String> columns as JSON text through Gson and parse that
 * text back into a list, sharing one Gson instance and type token.
 */
package de.seltezo.restant.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class Converters {
    @TypeConverter
    fun fromList(list: List<String>): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromString(value: String): List<String> {
        return gson.fromJson(value, listType)
    }

    companion object {
        private val gson = Gson()
        /**
         * The anonymous TypeToken subclass captures the generic type so Gson builds a List<String>
         * instead of an untyped list.
         */
        private val listType: Type = object : TypeToken<List<String>>() {}.type
    }
}
