package com.quaberio.kjjl.ui.shop;

import com.quaberio.kjjl.databinding.ActivityInviteCardInfoBinding;
import com.th.kjjl.ui.base.BaseActivity;

/**
 * The invite card's explanation page, opened from the card screen's "说明" link: the title bar
 * over the layout's explanation.
 */
public class InviteCardInfoActivity extends BaseActivity<ActivityInviteCardInfoBinding> {

    @Override
    public void initView() {
        vb.mTitleBarView.setTitle("邀请卡说明");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initClick() {
    }
}
