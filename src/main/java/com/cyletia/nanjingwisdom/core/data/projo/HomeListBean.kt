package com.cyletia.nanjingwisdom.core.data.projo

/**
 * Plain class so HomeListBean() can be built empty; data stays null until a response fills it.
 */
class HomeListBean {

    var code: Int = 0
    var msg: String? = null
    var data: List<DataBean>? = null

    class DataBean {
        /**
         * The Int ids default to 0, so 0 also means never set.
         */
        var communityId: Int = 0
        var buildingId: Int = 0
        var buildingName: String? = null
        var unitId: Int = 0
        var unitName: String? = null
        var houseId: Int = 0
        var number: String? = null
    }
}
