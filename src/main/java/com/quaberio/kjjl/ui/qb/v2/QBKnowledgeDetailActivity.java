/*
 * Shows one knowledge point: initView reads its id from PARAM_ID (0 if absent) and puts the
 * PARAM_TITLE extra in the title bar, then initData has examKnowledgeView load that id.
 */
package com.quaberio.kjjl.ui.qb.v2;

import com.quaberio.kjjl.databinding.ActivityQbKnowledgeDetailBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.th.kjjl.utils.StatusBarUtil;

public class QBKnowledgeDetailActivity extends BaseActivity<ActivityQbKnowledgeDetailBinding> {


    String title = "";
    int kpId;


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
        title = getIntent().getStringExtra("PARAM_TITLE");
        vb.mTitleBarView.setTitle(title);
    }

}
