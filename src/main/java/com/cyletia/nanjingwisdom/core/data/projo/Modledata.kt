/*
 * Serializable wrapper around a nullable list of DataBean records; DataBean must also be
 * Serializable because serializing the wrapper writes every element.
 */
package com.cyletia.nanjingwisdom.core.data.projo

import java.io.Serializable

class Modledata : Serializable {

    var data: List<DataBean>? = null

    class DataBean : Serializable {

        var children: List<*>? = null
        var courseId: Int = 0
        var id: Int = 0
        var isUserControlSetTop: Boolean = false
        var name: String? = null
        var order: Int = 0
        var parentChapterId: Int = 0
        var visible: Int = 0
    }
}
