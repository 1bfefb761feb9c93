/*
 * Fetches the detail of one news item for a SendBase through a NewsInfoRequest and passes the
 * NewsInfo to the view's showNewsDetail. Only onData is overridden, so failures are left to
 * ApiCallback, which is built with the view.
 */
package app.presenter;

import com.zx.zxjy.bean.NewsInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.base.BasePresenter2;
import network.ResponseCall;

import app.contract.NewsApi;
import app.contract.NewsView;
import app.contract.SendBaseAckCallback;

import app.api.NewsInfoRequest;

public class NewsPresenter extends BasePresenter2<NewsView, NewsApi> implements SendBaseAckCallback {


    public NewsPresenter(NewsView view) {
        super(view, new NewsInfoRequest());
    }

    @Override
    public void getNewsInfo(SendBase sendBase) {
        api.getNewsDetail(view.getRequestOwner(), sendBase, new ApiCallback<NewsInfo>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<NewsInfo>> call, NewsInfo data) {
                view.showNewsDetail(data);
            }
        });
    }
}
