/*
 * Holds mutable settings for the app's server, web and storage addresses. Each scalar holds the
 * value in use, and the arrays hold the choices it can be set to.
 */
package com.cyletia.nanjingwisdom.core.view.environment

object EnvironmentConstant {
    var BASE_URL = "https://service.example/app/"
    var WEB_BASE_URL = "http://192.168.2.188:8080/"
    var BUCKET_NAME = "storage-bucket"
    var OSS_ENDPOINTL = "https://storage-bucket.oss.example/"
    /** The storage service that App.ossInstance uploads to (setting SP_OSS_ENDPOINT). */
    var OSS_ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com"
    /**
     * The last entry equals the BASE_URL default.
     */
    var BASE_URLS = arrayOf(
        "http://192.168.2.229/app/",
        "http://192.168.2.32:8081/",
        "http://192.168.2.199:8081/",
        "http://192.168.2.200:8081/",
        "https://service.example/app/"
    )
    var WEB_BASE_URLS = arrayOf(
        "http://192.168.2.188:8080/",
        "https://service.example/assistant-extra/"
    )

    /**
     * Index 1 of BUCKET_NAMES and OSS_ENDPOINTS matches the BUCKET_NAME and OSS_ENDPOINTL
     * defaults. Both arrays are val, but their elements can still be changed.
     */
    val BUCKET_NAMES = arrayOf(
        "storage-bucket-test",
        "storage-bucket"
    )
    val OSS_ENDPOINTS = arrayOf(
        "http://storage-bucket-test.oss.example/",
        "https://storage-bucket.oss.example/"
    )
}
