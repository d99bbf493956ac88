/* Stand-in for the Umeng share SDK (com.umeng.socialize.bean.SHARE_MEDIA), not served by any
 * registry: only the platforms this project names. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    WEIXIN,
    DINGTALK
}
