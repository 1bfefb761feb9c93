/*
 * Image preview screen whose BaseActivity view setup, click handling and data loading hooks are
 * all empty.
 */
package com.quaberio.kjjl.ui.common;

import com.th.kjjl.ui.base.BaseActivity;

/**
 * @description image 预览界面
 */

public class ImagePreviewActivity extends BaseActivity  {

    @Override
    public void initView() {

    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {

    }
}
