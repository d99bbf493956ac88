package com.lorvinix.util

object StringUtils {
    /**
     * A phone number with its middle four digits hidden: 138****8000.
     */
    @JvmStatic
    fun replacePhoneNo(phone: String): String =
        if (phone.length == 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone

    /**
     * An id card number with all but its first and last four characters hidden.
     */
    @JvmStatic
    fun replaceIdNo(id: String): String =
        if (id.length > 8) id.substring(0, 4) + "*".repeat(id.length - 8) + id.substring(id.length - 4) else id

    /**
     * Any number with all but its first three and last four characters hidden.
     */
    @JvmStatic
    fun replaceId(text: String): String =
        if (text.length > 7) text.substring(0, 3) + "*".repeat(text.length - 7) + text.substring(text.length - 4) else text

    /**
     * The items in their first order, each once.
     */
    @JvmStatic
    fun removeDuplicate(list: List<String>): MutableList<String> = ArrayList(LinkedHashSet(list))

    /**
     * The digits of the text as a number, 0 when it holds none.
     */
    @JvmStatic
    fun replaceStringToInt(text: String): Int = text.filter { it.isDigit() }.toIntOrNull() ?: 0
}
