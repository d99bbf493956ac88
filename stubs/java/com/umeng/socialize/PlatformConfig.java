/* Stand-in for the Umeng share SDK (com.umeng.socialize.PlatformConfig), not served by any
 * registry: a plain registry of per-platform settings, empty until something puts into it. */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    public static Map<SHARE_MEDIA, Platform> configs = new EnumMap<>(SHARE_MEDIA.class);

    /** Settings of one share platform. */
    public interface Platform {
        SHARE_MEDIA getName();
    }
}
