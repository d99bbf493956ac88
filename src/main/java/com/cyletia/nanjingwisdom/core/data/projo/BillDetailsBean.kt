/*
 * Mutable holder for a coded response listing payment records, each with status, price, plate and
 * location fields; Ints default to zero, everything else to null.
 */
package com.cyletia.nanjingwisdom.core.data.projo

class BillDetailsBean {

    var code: Int = 0
    var data: List<DataBean>? = null

    /**
     * Shares most fields with BillListBean.DataBean, adding tradeNo, payTime and expdate.
     */
    class DataBean {

        var plateNumber: String? = null
        /**
         * Price is text, so any arithmetic needs parsing first.
         */
        var price: String? = null
        var billingType: String? = null
        var paymentStatus: String? = null
        var tradeNo: String? = null
        var voucherCode: String? = null
        var payTime: String? = null
        var payType: String? = null
        var checkStatus: String? = null
        var modifyNum: Int = 0
        var expdate: String? = null
        /**
         * Stored as an Int, not a Boolean.
         */
        var isDeleted: Int = 0
        var createBy: Int = 0
        var rowId: Int = 0
        var houseName: String? = null
        var buildingId: Int = 0
        var communityId: Int = 0
        var unitId: Int = 0
        var houseId: Int = 0
        var userId: Int = 0
        var createTime: String? = null
        var modifyBy: Int = 0
        var modifyTime: String? = null

        var buildingName: String? = null// 缴费详情中楼栋名
        var communityName: String? = null// 小区名
        var unitName: String? = null     // 单元名
    }
}
