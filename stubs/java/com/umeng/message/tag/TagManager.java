/*
 * Stand-in for Umeng push (com.umeng.umsdk:push; only 6.0.1 is served, which lacks the newer
 * API the code calls, e.g. UmengNotifyClick). Push registers nothing here:
 * the device's tags; as the device is not registered, every operation answers failed.
 */
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

public class TagManager {
    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public void addTags(TCallBack callBack, String... tags) {
        callBack.onMessage(false, notRegistered());
    }

    private static ITagManager.Result notRegistered() {
        ITagManager.Result result = new ITagManager.Result();
        result.errors = "device not registered";
        return result;
    }
}
