package com.th.kjjl.arouter.util;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.th.kjjl.utils.LogUtil;

/**
 * ARouter path replacement of the module; both methods return their input unchanged, so every
 * route passes through as is.
 */
@Route(path = "/exam/ReplaceServicemain")
public class PathReplaceServiceImpl implements PathReplaceService {
    @Override
    public String forString(String path) {
        return path;
    }

    @Override
    public Uri forUri(Uri uri) {
        return uri;
    }

    @Override
    public void init(Context context) {
        LogUtil.i("地址更换初始化");
    }
}
