/*
 * Holds a reply with a numeric code, a message and an optional nested DataBean record of building,
 * house, plate, price, status and payment fields. All fields are mutable with defaults, so an
 * instance can be made empty and filled one field at a time; unset Int fields read 0 and unset
 * String? fields read null.
 */
package com.cyletia.nanjingwisdom.core.data

import java.io.Serializable

class ParkingOrder:Serializable {

    var code: Int = 0
    var msg: String = ""
    var data: DataBean? = null

    /**
     * DataBean is also Serializable because it is serialized with the outer object; a
     * non-Serializable value in data would make serializing a filled ParkingOrder throw
     * NotSerializableException.
     */
    class DataBean:Serializable {

        var billingType: String? = null
        var buildingId: Int = 0
        var buildingName: String? = null
        var checkStatus: String? = null
        var communityId: Int = 0
        var communityName: String? = null
        var createBy: Int = 0
        var createTime: String? = null
        var detail: String? = null
        var good: String? = null
        var houseId: Int = 0
        var houseName: String? = null
        var isDeleted: Int = 0
        var modifyBy: Int = 0
        var modifyNum: Int = 0
        var modifyTime: String? = null
        var paymentStatus: String? = null
        var plateNumber: String? = null
        var price: Int = 0
        var rowId: Int = 0
        var unitId: Int = 0
        var unitName: String? = null
        var userId: Int = 0
        var msg: String= ""
        var voucherCode: String? = null
        var payType: String? = null
    }
}
