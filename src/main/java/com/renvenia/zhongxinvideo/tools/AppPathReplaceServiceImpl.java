/*
 * ARouter path-replacement service registered at /app/pathReplace that passes every path and URI
 * through unchanged; init only writes a log line.
 */
package com.renvenia.zhongxinvideo.tools;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.th.kjjl.utils.LogUtil;

@Route(path = "/app/pathReplace")
public class AppPathReplaceServiceImpl implements PathReplaceService {
    @Override
    public String forString(String path) {
        // Returning the input keeps each route exactly as requested.
        return path;
    }


    @Override
    public Uri forUri(Uri uri) {
        return uri;
    }

    @Override
    public void init(Context context) {
        LogUtil.i("App地址更换初始化");
    }
}
