package com.quaberio.kjjl.ui.qb;

import android.view.View;

import com.quaberio.kjjl.databinding.ExamActivitySimpleRefreshListBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.qb.mvpview.ExaminationSitePracticeView;

/**
 * Static screen on the refresh-list layout: initView sets the title, turns off pull-to-refresh and
 * shows the no-data view, and no data is loaded.
 */
public class ExaminationVipActivity extends BaseActivity<ExamActivitySimpleRefreshListBinding> implements ExaminationSitePracticeView {
    @Override
    public void initView() {
        vb.mTitleBarView.setTitle("");
        // Pull-to-refresh is turned off because initData loads nothing that a refresh could
        // reload.
        vb.refreshLayout.setEnabled(false);
        vb.mNoDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {

    }
}
