/*
 * Mutable holder for a response code and optional parking rates; its defaults of 0 and null stand
 * for any value not set.
 */
package com.cyletia.nanjingwisdom.core.data.projo

class PayWayBean {
    /**
     * code : 200
     * data : {"parkingRateMonth":"180.00元","parkingRateQuarter":"480.00元","parkingRateYear":"2000.00元"}
     */
    var code: Int = 0
    /**
     * Stays null until a data object is assigned, so readers must null-check it before reading the
     * rates.
     */
    var data: DataBean? = null

    class DataBean {
        /**
         * parkingRateMonth : 180.00元
         * parkingRateQuarter : 480.00元
         * parkingRateYear : 2000.00元
         */
        var parkingRateMonth: String? = null
        /**
         * Rates are kept as display text with the currency unit attached, as in the sample above,
         * so they must be parsed before any arithmetic.
         */
        var parkingRateQuarter: String? = null
        var parkingRateYear: String? = null
    }
}
