/*
 * Gallery image preview screen whose BaseActivity view, click and data setup hooks are all empty.
 */
package com.quaberio.kjjl.ui.common;

import com.th.kjjl.ui.base.BaseActivity;

/**
 * @description gallery 预览界面
 */

public class GalleryImagePreviewActivity extends BaseActivity {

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
