/*
 * Callback contract a banner screen implements so a presenter can hand it banner lists,
 * advertisement lists, or a failure code and message.
 */
package com.th.kjjl.ui.common.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.common.model.BannerBean;
import com.pelveno.app.common.bean.BannerAD;

import java.util.List;

public interface BannerMvpView extends BaseMvpView {
    void queryBannerSuccess( List<BannerBean> result);

    void queryBannerADSuccess( List<BannerAD> result);

    void queryBannerFail( int code,  String msg);

}
