/*
 * Shows one knowledge point: initView reads its id and title from the intent and sets the title,
 * then initData asks the embedded view to load the id.
 */
package com.th.kjjl.ui.qb.v2;

import com.th.kjjl.databinding.ActivityQbKnowledgeDetailBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.utils.StatusBarUtil;

public class QBKnowledgeDetailActivity extends BaseActivity<ActivityQbKnowledgeDetailBinding> {

    int kpId;
    String title = "";

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {
        vb.examKnowledgeView.getData(kpId);
    }

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
        kpId = getIntent().getIntExtra("PARAM_ID", 0);
        // getStringExtra returns null when the extra is missing, which replaces the empty default.
        title = getIntent().getStringExtra("PARAM_TITLE");
        vb.mTitleBarView.setTitle(title);
    }
}
