/*
 * Mutable holder for a coded response carrying a list of entries; every property has a default, so
 * an instance starts empty.
 */
package com.cyletia.nanjingwisdom.core.data.projo

class AddhomeBean {

    var code: Int = 0
    var data: List<DataBean>? = null
    class DataBean {
        var isselector:Boolean? = false
        var isboolea:Boolean? = false
        var communityId: Int = 0
        var unitName: String? = null
        var buildName: String? = null
        var number: String? = null
        var houseId: Int = 0
        var relationType: String? = null
        var communityName: String? = null
        var buildingName: String? = null
        /**
         * The element type is unknown, so entries read as Any?.
         */
        var homestays: List<*>? =null
    }
}
