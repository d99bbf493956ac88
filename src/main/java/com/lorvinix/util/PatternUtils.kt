package com.lorvinix.util

import java.util.regex.Pattern

object PatternUtils {
    /**
     * True when the whole text matches the regular expression.
     */
    @JvmStatic
    fun isMath(text: String, regex: String): Boolean = Pattern.matches(regex, text)

    /**
     * Mainland plate numbers: a province character, a letter, then five (or six for new-energy
     * plates) letters or digits, the last of which may be 挂/学/警/港/澳.
     */
    @JvmStatic
    fun isVehicleNumber(number: String): Boolean = isMath(
        number,
        "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z][A-Z0-9]{4,5}[A-Z0-9挂学警港澳]$"
    )
}
