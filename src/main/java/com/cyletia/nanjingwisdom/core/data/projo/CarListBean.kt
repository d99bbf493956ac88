/*
 * Mutable coded response listing entries of plateNumber and rowId.
 */
package com.cyletia.nanjingwisdom.core.data.projo

class CarListBean {

    var code: Int = 0
    var data: List<DataBean>? = null

    class DataBean {

        var plateNumber: String? = null
        var rowId: Int = 0
    }
}
