/*
 * Holds a code and an optional data record describing one house: where it is, its credentials, its
 * status and its rowId.
 */
package com.cyletia.nanjingwisdom.core.data

class IsOwenr {


    var code = 0
    var data: DataBean? = null

    class DataBean {
        var dataType: String? = null
        var communityName: String? = null
        var buildingName: String? = null
        var number: String? = null
        var unitName: String? = null
        var houseCredentials: String? = ""
        var status: String? = null
        var rowId: Int? = 0
    }
}
