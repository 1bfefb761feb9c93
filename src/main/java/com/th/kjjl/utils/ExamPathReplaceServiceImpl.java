package com.th.kjjl.utils;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

/**
 * ARouter path replacement of the exam group; both methods return their input unchanged, so every
 * route passes through as is.
 */
@Route(path = "/exam/pathReplace")
public class ExamPathReplaceServiceImpl implements PathReplaceService {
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
        LogUtil.i("Exam地址更换初始化");
    }
}
