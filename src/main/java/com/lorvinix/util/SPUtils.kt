package com.lorvinix.util

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences helper. put stores by the value's type; get returns the stored value in the
 * type of the default, or the default when nothing is stored under the key.
 */
object SPUtils {
    private const val FILE_NAME = "share_data"

    private fun sp(context: Context, fileName: String): SharedPreferences =
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    @JvmStatic
    @JvmOverloads
    fun put(context: Context, key: String, value: Any?, fileName: String = FILE_NAME) {
        val editor = sp(context, fileName).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    @JvmStatic
    @JvmOverloads
    operator fun get(context: Context, key: String, defaultObject: Any?, fileName: String = FILE_NAME): Any? {
        val sp = sp(context, fileName)
        return when (defaultObject) {
            is String -> sp.getString(key, defaultObject)
            is Int -> sp.getInt(key, defaultObject)
            is Boolean -> sp.getBoolean(key, defaultObject)
            is Float -> sp.getFloat(key, defaultObject)
            is Long -> sp.getLong(key, defaultObject)
            else -> sp.getString(key, null)
        }
    }

    @JvmStatic
    fun remove(context: Context, key: String) {
        sp(context, FILE_NAME).edit().remove(key).apply()
    }

    @JvmStatic
    fun clear(context: Context) {
        sp(context, FILE_NAME).edit().clear().apply()
    }
}
