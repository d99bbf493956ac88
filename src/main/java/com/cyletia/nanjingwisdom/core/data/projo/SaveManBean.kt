/*
 * Response holding a code, a fixed empty message and an integer value.
 */
package com.cyletia.nanjingwisdom.core.data.projo

class SaveManBean {
    /**
     * code : 200
     * msg :
     * data : 8
     */
    var code: Int = 0
    val msg = ""
    var data: Int = 0
}
