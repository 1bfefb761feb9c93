/*
 * Presenter for the news list. It sends one request through NewsRequest and gives the view the
 * list of items together with its Page.
 */
package app.presenter;

import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.NewsInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import java.util.ArrayList;

import app.api.NewsRequest;
import app.base.BasePresenter2;
import app.contract.NewsInfoApi;
import app.contract.NewsPageView;
import app.contract.SendBaseCallback;
import network.ResponseCall;

/**
 * Loads a page of news of a category (or of all) and hands it, with its Page, to the news list.
 */
public class NewsListPresenter extends BasePresenter2<NewsPageView, NewsInfoApi> implements SendBaseCallback {

    public NewsListPresenter(NewsPageView view) {
        super(view, new NewsRequest());
    }

    @Override
    public void onSendBaseResult(SendBase sendBase) {
        // onData does nothing; the items reach the view only in onDataSuccess, which also carries
        // the Page.
        model.loadNewsInfoList(view.getRequestOwner(), sendBase, new ApiCallback<ArrayList<NewsInfo>>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<NewsInfo>>> call, ArrayList<NewsInfo> data) {

            }

            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<ArrayList<NewsInfo>>> call, ArrayList<NewsInfo> data, Page page) {
                // The list and its Page arrive in a single call, so the view gets both at the same
                // moment.
                view.showNewsPage(data, page);
            }
        });
    }
}
