/*
 * Mutable holder pairing a nullable text, empty by default, with an Int icon value starting at 0.
 */
package com.cyletia.nanjingwisdom.core.data.projo

class HomeData {
    var string_text: String? = ""
    var icon_text: Int = 0


}
