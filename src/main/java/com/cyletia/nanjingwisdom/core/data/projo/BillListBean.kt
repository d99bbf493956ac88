/*
 * Mutable holder for a coded response listing payment records; every property has a default, so an
 * empty instance can be built.
 */
package com.cyletia.nanjingwisdom.core.data.projo

class BillListBean {

    var code: Int = 0
    var data: List<DataBean>? = null

    /**
     * Like BillDetailsBean.DataBean but without tradeNo, payTime or expdate, and adding detail and
     * good.
     */
    class DataBean {

        var plateNumber: String? = null
        /**
         * Kept as a string; parse it before comparing or summing.
         */
        var price: String? = null
        var billingType: String? = null
        var paymentStatus: String? = null
        var voucherCode: String? = null
        var payType: String? = null
        var checkStatus: String? = null
        var modifyNum: Int = 0
        /**
         * Int flag rather than Boolean.
         */
        var isDeleted: Int = 0
        var createBy: Int = 0
        var rowId: Int = 0
        var houseName: String? = null
        var houseId: Int = 0
        var createTime: String? = null
        var unitId: Int = 0
        var modifyBy: Int = 0
        var userId: Int = 0
        var modifyTime: String? = null
        var communityId: Int = 0
        var communityName: String? = null
        var buildingId: Int = 0
        var buildingName: String? = null
        var unitName: String? = null
        var detail: String? = null
        var good: String? = null
    }
}
