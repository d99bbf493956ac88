package com.lorvinix.util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object Logger {
    /**
     * Indents a JSON object or array for the log; other text comes back unchanged.
     */
    @JvmStatic
    fun formatJson(json: String): String = try {
        if (json.startsWith("[")) JSONArray(json).toString(2) else JSONObject(json).toString(2)
    } catch (e: JSONException) {
        json
    }
}
