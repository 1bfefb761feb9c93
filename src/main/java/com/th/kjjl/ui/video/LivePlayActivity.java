/*
 * An activity whose click, data and view setup hooks are all left empty.
 */
package com.th.kjjl.ui.video;

import com.th.kjjl.ui.base.BaseActivity;

public class  LivePlayActivity extends BaseActivity {


    @Override
    public void initClick() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
