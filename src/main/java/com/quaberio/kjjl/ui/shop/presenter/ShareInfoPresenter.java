/*
 * Requests share details for products, news, team-buy entries and videos through CommonSubscribe,
 * and every method reports to a ShareInfoMvpView. All four deliver a ShareInfoBean through
 * getShareInfoSuccess and send failures to getShareInfoFail rather than a generic fail. Each does
 * so only after checking that a view is still attached. Only getVideoShare alters the bean,
 * stamping the requested id onto it before handing it on.
 */
package com.quaberio.kjjl.ui.shop.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.CommonSubscribe;
import com.quaberio.kjjl.ui.shop.model.ShareInfoBean;
import com.quaberio.kjjl.ui.shop.mvpview.ShareInfoMvpView;

public class ShareInfoPresenter extends BasePresenter<ShareInfoMvpView> {


    /**
     * 获取商品分享信息
     */
    public void getProductShare(int id, int type) {
        // Only the product request sends a type along with the id.
        CommonSubscribe.newInstance().GetProductShare(id,type)
                .subscribe(new BaseObserver<HttpResult<ShareInfoBean>>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((ShareInfoMvpView view) -> view.getShareInfoFail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<ShareInfoBean> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(v -> v.getShareInfoSuccess(result.result));
                    }
                });
    }

    /**
     * 获取新闻分享信息
     */
    public void getNewsShare(int id) {
        // The news, team-buy and video requests take just an id.
        CommonSubscribe.newInstance().GetNewsShare(id)
                .subscribe(new BaseObserver<HttpResult<ShareInfoBean>>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((ShareInfoMvpView view) -> view.getShareInfoFail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<ShareInfoBean> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(v -> v.getShareInfoSuccess(result.result));
                    }
                });
    }

    /**
     * 拼团
     */
    public void getTeamBuyShare(int id) {
        CommonSubscribe.newInstance().GetTeamBuyShare(id)
                .subscribe(new BaseObserver<HttpResult<ShareInfoBean>>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((ShareInfoMvpView view) -> view.getShareInfoFail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<ShareInfoBean> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(v -> v.getShareInfoSuccess(result.result));
                    }
                });
    }
    /**
     * 视频
     */
    public void getVideoShare(final int id) {
        // id is kept for the success callback, where it is written into the reply. The other three
        // methods do not keep their id.
        CommonSubscribe.newInstance().GetVideoShare(id)
                .subscribe(new BaseObserver<HttpResult<ShareInfoBean>>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((ShareInfoMvpView view) -> view.getShareInfoFail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<ShareInfoBean> result) {
                        if (getMvpView() == null) return;
                        // A null body is still delivered, just without an id set. Without this
                        // check, setObjId would throw on a reply that has no result.
                        if(null!=result.result){
                            // Runs after the view check, so a reply that arrives with no view
                            // attached is left unchanged. For getVideoShare(15), a non-null bean
                            // reaches the view with objId 15.
                            result.result.setObjId(id);
                        }
                        getMvpView().safeExecute(v -> v.getShareInfoSuccess(result.result));
                    }
                });
    }
}
