package flavor;

/**
 * The brands that this code base is built for. Screens hide or add entries by brand (the camp tab,
 * "my class", a category column); this build is the ZHONGXIN_VIDEO one (package com.zx.zxjy).
 */
public enum AppFlavor {
    ZHONGXIN_VIDEO, QIHUI_VIDEO, SHANXIANG_VIDEO;

    private static final AppFlavor CURRENT = ZHONGXIN_VIDEO;

    /**
     * The brand of this build.
     */
    public static AppFlavor current() {
        return CURRENT;
    }

    /**
     * The brand of this build, as the beans ask for it.
     */
    public static AppFlavor getFlavor() {
        return CURRENT;
    }
}
