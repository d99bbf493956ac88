/*
 * Holds the string keys under which the app stores its login session, profile, community and
 * configuration values in SharedPreferences, and every key's text is identical to its constant
 * name.
 */
package com.cyletia.nanjingwisdom.config

//SharedPreferences 常量
object SPConstants {
    /**
     * The value is the stored key itself, so changing any value here leaves data already saved
     * under the old key unreadable on installed devices.
     */
    const val SP_TOKEN = "SP_TOKEN"
    const val SP_USER_ID = "SP_USER_ID"
    const val SP_HEAD_PHOTO = "SP_HEAD_PHOTO"
    const val SP_HEAD_URL = "SP_HEAD_URL"
    const val SP_PHONE_NUM = "SP_PHONE_NUM"
    const val SP_COMM_ID = "SP_COMM_ID"
    const val SP_COMM_NAME = "SP_COMM_NAME"
    const val SP_NICK_NAME = "SP_NICK_NAME"
    const val SP_RELATION_TYPE = "SP_RELATION_TYPE"
    const val SP_SEX = "SP_SEX"
    const val WEB_BASE_URL = "WEB_BASE_URL"
    const val SP_BASE_URL = "SP_BASE_URL"
    const val SP_TYPE = "SP_TYPE"
    const val SP_ROW_ID = "SP_ROW_ID"
    const val SP_VERIFY_FLAG = "SP_VERIFY_FLAG"
    const val SP_REAL_NAME = "SP_REAL_NAME"
    const val SP_ID_CARD = "SP_ID_CARD"
    const val SP_ID_CARD_FRONT = "SP_ID_CARD_FRONT"
    const val SP_COMP_NAME = "SP_COMP_NAME"
    const val SP_START_TIME = "SP_START_TIME"
    const val SP_END_TIME = "SP_END_TIME"
    const val SP_COMP_ID = "SP_COMP_ID"
    const val SP_PASS_WORD = "SP_PASS_WORD"
    const val SP_IS_FIRST = "SP_IS_FIRST"
    const val SP_KNOW_UPDATE_VERSION_CODE = "SP_KNOW_UPDATE_VERSION_CODE"
    /**
     * PRIVACY, WEB_BASE_URL and OSS_ENDPOINTL are the keys without the SP_ prefix, both in the
     * name and in the stored text.
     */
    const val PRIVACY="PRIVACY"
    const val OSS_ENDPOINTL = "OSS_ENDPOINTL"
    const val SP_BUCKET_NAME = "SP_BUCKET_NAME"
    const val SP_OPEN_COMM_NAME = "SP_OPEN_COMM_NAME"
    const val SP_COMMUNITY_ID = "SP_COMMUNITY_ID"//记录小区id



}
