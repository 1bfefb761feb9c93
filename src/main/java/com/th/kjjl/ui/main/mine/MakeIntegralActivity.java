/*
 * Sign-in screen that shows the credit total, the sign day count and a horizontal row of daily
 * sign records. initData asks SignPresenter for the sign info, which comes back in
 * getSignInfoSuccess. Tapping either sign control calls sign(). signSuccess then shows the
 * returned credits, reloads the info and posts INTEGRAL_SIGN_SUCCESS. Failures from the presenter
 * are shown through showNetError.
 */
package com.th.kjjl.ui.main.mine;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityShopMakeIntegral2Binding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.main.mine.adapter.SignRecordAdapter;
import com.th.kjjl.ui.main.mine.model.SignInfoBean;
import com.th.kjjl.ui.main.mine.mvpview.SignMvpView;
import com.th.kjjl.ui.main.mine.presenter.SignPresenter;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.MsgCode;

public class MakeIntegralActivity extends BaseActivity<ActivityShopMakeIntegral2Binding> implements SignMvpView {

    @InjectPresenter
    SignPresenter signPresenter;


    @Override
    public void initView() {

        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this,false);
        // Padding is applied to both the title bar and the top block so that neither sits under
        // the immersive status bar.
        StatusBarUtil.setPadding(mContext,vb.mTitleBarView);
        StatusBarUtil.setPadding(mContext,vb.llTop);


    }

    @Override
    public void initData() {
        signPresenter.getSignInfo();
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.ivBack, v -> onBackPressed());
        RxView.clicks(vb.llSign, v -> signPresenter.sign());
        RxView.clicks(vb.tvSign, v -> signPresenter.sign());
    }

    @Override
    public void getSignInfoSuccess(SignInfoBean mData) {

        vb.tvIntegral.setText("" + mData.getCredits());
        vb.tvDay.setText("" + mData.getSignDayCount());

        // With a null or empty detail list no adapter is attached, so the list keeps whatever it
        // showed before.
        if (mData.getDetails() != null && mData.getDetails().size() > 0) {

            SignRecordAdapter adapter=new SignRecordAdapter(mContext, mData.getDetails());
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            vb.recyclerView.setLayoutManager(manager);
            vb.recyclerView.setAdapter(adapter);
        }

    }

    @Override
    public void signSuccess(int credits) {

        vb.tvIntegral.setText("" + credits);
        // Reloading after a sign refreshes the day count and the record row, which the returned
        // credits alone do not cover.
        initData();

        postEvent(MsgCode.INTEGRAL_SIGN_SUCCESS);
    }

    @Override
    public void fail(int errorCode, String msg) {

        showNetError(msg);

    }
}
