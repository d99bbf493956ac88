package com.cyletia.nanjingwisdom.ddshare

import com.umeng.socialize.media.DingCallBack

/**
 * 钉钉分享的回调activity
 */
class DDShareActivity : DingCallBack()
