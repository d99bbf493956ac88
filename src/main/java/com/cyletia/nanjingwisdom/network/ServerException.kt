package com.cyletia.nanjingwisdom.network

/**
 * 自定义服务器错误
 */
class ServerException(var code:Int,override var message: String):RuntimeException(){}
