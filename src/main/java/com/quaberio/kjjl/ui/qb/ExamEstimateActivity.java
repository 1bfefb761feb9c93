/*
 * Placeholder activity bound to the simple refresh-list layout whose three lifecycle hooks do
 * nothing.
 */
package com.quaberio.kjjl.ui.qb;

import com.quaberio.kjjl.databinding.ExamActivitySimpleRefreshListBinding;
import com.th.kjjl.ui.base.BaseActivity;

public class ExamEstimateActivity extends BaseActivity<ExamActivitySimpleRefreshListBinding> {
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {

    }
}
