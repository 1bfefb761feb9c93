/*
 * Binds the integral rule layout through BaseActivity and adds no setup, data loading or click
 * handling of its own.
 */
package com.th.kjjl.ui.main.mine;

import com.quaberio.kjjl.databinding.ActivityIntegralRuleBinding;
import com.th.kjjl.ui.base.BaseActivity;

public class IntegralRuleActivity extends BaseActivity<ActivityIntegralRuleBinding> {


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
