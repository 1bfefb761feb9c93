/*
 * Screen showing the user's credits, sign-in day count and a horizontal list of sign records,
 * backed by SignPresenter. Loading starts in initData with getSignInfo, and both the sign layout
 * and the sign button call sign. A successful sign shows the returned credits at once, requests
 * the full info again, and posts INTEGRAL_SIGN_SUCCESS so other screens can refresh their credit
 * totals. Failures from either request are shown through showNetError.
 */
package com.quaberio.kjjl.ui.main.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityShopMakeIntegral2Binding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.main.mine.adapter.SignRecordAdapter;
import com.th.kjjl.ui.main.mine.model.SignInfoBean;
import com.th.kjjl.ui.main.mine.mvpview.SignMvpView;
import com.quaberio.kjjl.ui.main.mine.presenter.SignPresenter;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;

public class MakeIntegralActivity extends BaseActivity<ActivityShopMakeIntegral2Binding>
    implements SignMvpView {

    @InjectPresenter
    public SignPresenter signPresenter;

    @Override
    public void initView() {
        // The title bar and top layout get status bar padding because the immersive mode draws
        // content under the status bar.
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, false);
        StatusBarUtil.setPadding(mContext, vb.mTitleBarView);
        StatusBarUtil.setPadding(mContext, vb.llTop);
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.ivBack, this::onBackClick);
        // The whole sign layout and the button inside it both trigger sign, so either tap area
        // works.
        RxView.clicks(vb.llSign, this::onSignLayoutClick);
        RxView.clicks(vb.tvSign, this::onSignButtonClick);
    }

    @Override
    public void initData() {
        signPresenter.getSignInfo();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSignLayoutClick(View view) {
        signPresenter.sign();
    }

    private void onSignButtonClick(View view) {
        signPresenter.sign();
    }

    @Override
    public void getSignInfoSuccess(SignInfoBean data) {
        vb.tvIntegral.setText(data.getCredits() + "");
        vb.tvDay.setText(data.getSignDayCount() + "");
        // With no sign records the method returns after updating the two counters, leaving any
        // adapter set by an earlier call in place.
        if (data.getDetails() == null || data.getDetails().size() <= 0) return;
        // A new adapter and layout manager are built on each successful load, replacing whatever
        // the list showed before.
        SignRecordAdapter adapter = new SignRecordAdapter(mContext, data.getDetails());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vb.recyclerView.setLayoutManager(mLayoutManager);
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void signSuccess(int credits) {
        vb.tvIntegral.setText(credits + "");
        // Re-fetching the info refreshes the day count and records, and its success overwrites the
        // credits just set from the sign response.
        initData();
        //需要更新我的积分
        postEvent(MsgCode.INTEGRAL_SIGN_SUCCESS);
    }

    @Override
    public void fail(int code, String message) {
        showNetError(message);
    }
}
