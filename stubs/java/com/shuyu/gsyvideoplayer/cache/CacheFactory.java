/*
 * Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which no registry serves:
 * which cache class new players use (none unless set).
 */
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<? extends ICacheManager> sICacheClass;

    public static void setCacheManager(Class<? extends ICacheManager> cacheManager) {
        sICacheClass = cacheManager;
    }

    public static ICacheManager getCacheManager() {
        if (sICacheClass == null) {
            return null;
        }
        try {
            return sICacheClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("can't create " + sICacheClass, e);
        }
    }
}
