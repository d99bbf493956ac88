/*
 * Holds seven community fields as mutable nullable strings that start empty and can be set to
 * null. The custom accessors only read and write the backing field, so each works as a plain
 * property. As a regular class rather than a data class, it gets no generated equals, hashCode,
 * copy or toString, so two instances with equal fields still compare unequal.
 */
package com.cyletia.nanjingwisdom.core.data.projo

class CommunityAddBean {

    var communityName: String? = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var communityCode: String? = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var communityDes: String? = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var provinceName: String? = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var cityName: String? = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var code: String? = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var districtName: String? = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }


}
