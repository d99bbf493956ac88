/*
 * Holds the status codes that response handling compares against: two string state markers, plus
 * integer codes for success, business errors, logout, registration and specific error cases.
 */
package com.lorvinix.http

object StateConstants {
    //网络状态码
    const val NET_WORK_STATE = "1"
    const val LOADING_STATE = "3"
    const val SUCCESS_STATE = 0 //成功
    const val ERROR_STATE = 9000 //自定业务等错误
    const val OSS_SUCCESS_STATE = 200
    const val CODE_ERROR_2000 = 2000
    const val CODE_ERROR_2010 = 2010
    const val CODE_ERROR = 2016
    const val ID_AND_PHONE_MISMATCHING=2015
    const val CODE_ERROR_2022 = 2022
    const val LOGON_FAILURE_STATE = 1000 //已经注销
    const val REGISTERED=1009
    const val GET_PSD_SUCCESS_STATE = 2040
    //手机锁开门成功
    const val OPEN_STATE_SUCCESS = 1073
}
