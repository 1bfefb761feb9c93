/*
 * Shows the signed-in user's own questions as a paged list with pull-to-refresh and load-more.
 * initView builds the page counter, list adapter and listeners, and initData triggers the first
 * fetch. requestQAList either sends a request for the current page through the presenter or, when
 * signed out, shows a login prompt. Results come back through showItems and failures through
 * onError. All of these share this.page's page number, which is advanced before a fetch and rolled
 * back on failure. A login event received over RxBus re-fetches from page one.
 */
package app.fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.blankj.utilcode.util.ActivityUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.http.Page;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zx.zxjy.activity.ActivityQAInfo;
import com.zx.zxjy.activity.ActivityRealeaseQA;
import com.zx.zxjy.activity.ActivityUserLogin;
import com.zx.zxjy.bean.MyQAInfo;
import com.zx.zxjy.bean.SendBase;

import app.contract.SendStoreView;
import app.contract.PageItemView;

import app.presenter.PagedDataPresenter;

import app.api.MyQaListRequest;

import app.account.LoginUtil;

import app.common.DividerItemDecoration;

import app.event.RxBus;

import com.trello.rxlifecycle3.android.FragmentEvent;

import binding.SimpleRefreshListBinding;

import downloadui.LoginUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.ActivityUtils;


/**
 * The page field read throughout is not declared here; it is assigned in initView and shared by
 * every request and callback.
 */
public class MyQAListFragment extends BaseFragment2<SimpleRefreshListBinding, SendStoreView> implements PageItemView<ArrayList<MyQAInfo>>, View.OnClickListener {
    /**
     * Stays null until initView runs, so requestQAList and the callbacks rely on initView having
     * run first.
     */
    public BaseQuickAdapter<MyQAInfo, BaseViewHolder> adapter;


    public static MyQAListFragment newInstance(Bundle bundle) {
        MyQAListFragment fragment = new MyQAListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Advances the page number before fetching, so showItems sees a number above 1 and appends.
     * For example, page 2 becomes 3, and if that fetch fails onError puts it back to 2.
     */
    private void loadNextPage() {
        this.page.setPageNo(this.page.getPageNo() + 1);
        requestQAList();
    }


    /**
     * Turns the spinner on itself because this path is started from code, not by a swipe.
     */
    private void refreshFromStart() {
        binding.refreshLayout.setRefreshing(true);
        this.page.setPageNo(1);
        this.requestQAList();
    }


    /**
     * The Boolean is ignored. When signed in, it swaps the login-prompt empty view set by
     * requestQAList back to the no-data view, then posts the refresh to the refresh layout's
     * queue.
     */
    private void handleLoginEvent(Boolean b1) throws Exception {
        if (LoginUtils.isLoggedIn(activity)) {
            adapter.setEmptyView(R.layout.empty_nodata);
        }
        binding.refreshLayout.post(this::refreshFromStart);
    }

    private void onLoginButtonClick(View view) {
        launch(ActivityUserLogin.class);
    }

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new MyQaListRequest());
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle bundle) {
        requestQAList();
    }

    @Override
    public void initView(Bundle bundle) {
        // this.page must exist before any requestQAList call reads it.
        this.page = new Page();
        binding.refreshLayout.setColorSchemeResources(new int[]{R.color.blue, R.color.green, R.color.red, R.color.black});
        // A swipe already shows the spinner, so this only resets to page one and fetches.
        binding.refreshLayout.setOnRefreshListener(() -> {
            this.page.setPageNo(1);
            requestQAList();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(activity, RecyclerView.VERTICAL));
        adapter = new BaseQuickAdapter<MyQAInfo, BaseViewHolder>(R.layout.item_fragmenta_qa) {
            @Override
            public void convert(BaseViewHolder helper, MyQAInfo myQAInfo_Answer) {
                QMUIRoundButton btn1 = helper.getView(R.id.type_no);
                QMUIRoundButton btn2 = helper.getView(R.id.type_yes);
                // Exactly one of the two badges is visible: the replied badge when isReply is
                // true, otherwise the unreplied one.
                if (myQAInfo_Answer.isReply()) {
                    btn2.setVisibility(View.VISIBLE);
                    btn1.setVisibility(View.GONE);
                } else {
                    btn2.setVisibility(View.GONE);
                    btn1.setVisibility(View.VISIBLE);
                }

                helper.setText(R.id.name, myQAInfo_Answer.getUserName());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                helper.setText(R.id.time, myQAInfo_Answer.getCreateTime());
                helper.setText(R.id.content, myQAInfo_Answer.getContents());
                // Shows 1 or 0 from the reply flag rather than an actual reply count.
                helper.setText(R.id.tallnum, myQAInfo_Answer.isReply() ? "1" : "0");
                helper.setText(R.id.seenum, String.valueOf(myQAInfo_Answer.getClickNum()));
                // Falls back to the current user's avatar when the item has no head image
                Glide.with(activity)
                        .load(TextUtils.isEmpty(myQAInfo_Answer.getUserHeadImg()) ? LoginUtil.getUser().getAvatar() :
                                myQAInfo_Answer.getUserHeadImg())
                        .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.head_img).error(R.mipmap.head_img).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into((ImageView) helper.getView(R.id.headimage));
            }
        };
        // The clicked item's question id is passed to the detail screen under "key_data".
        adapter.setOnItemClickListener((baseAdapter, view, i) -> {
            Bundle extras = new Bundle();
            extras.putString("key_data", adapter.getItem(i).getQuestionId());
            launchWithExtras(ActivityQAInfo.class, extras);
        });
        // Scrolling to the end calls loadNextPage.
        adapter.setOnLoadMoreListener(this::loadNextPage, binding.recyclerView);
        adapter.setEmptyView(R.layout.empty_nodata);
        adapter.disableLoadMoreIfNotFullPage();
        binding.recyclerView.setAdapter(adapter);
        // Listens for Boolean events under key 5. The subscription is disposed at DESTROY_VIEW, so
        // it does not outlive the view it updates.
        RxBus.getInstance().observe(5, Boolean.class).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(this::handleLoginEvent);

    }


    public void requestQAList() {
        if (LoginUtils.isLoggedIn(activity)) {
            JSONObject jSONObject = new JSONObject();
            // Results are scoped to the current user's id and to this.page, which sets which
            // page is fetched.
            jSONObject.put("accountId", LoginUtil.getUser().getId());
            // The reply is delivered to showItems on success or to onError on failure.
            presenter.onSendStored(new SendBase<>(jSONObject, this.page));
        } else {
            // When signed out, no request is sent. The spinner is stopped and the list is cleared,
            // so the login prompt, set as the empty view, is what the user sees.
            View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_not_login, null);
            inflate.findViewById(R.id.btnLogin).setOnClickListener(view -> onLoginButtonClick(view));
            adapter.setEmptyView(inflate);
            binding.refreshLayout.setRefreshing(false);
            adapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void showItems(ArrayList<MyQAInfo> list, Page page) {
        // Page one replaces the list and ends a refresh, while later pages append and close the
        // load-more footer.
        if (this.page.getPageNo() == 1) {
            binding.refreshLayout.setRefreshing(false);
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
        // Uses exact equality with the response's page count. For example, pageNo 3 with pageCount
        // 3 marks the end, so no further load-more fires.
        if (this.page.getPageNo() == page.getPageCount()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onClick(View view) {
        // Publishing a question needs a signed-in user. Otherwise a toast is shown and the login
        // screen opens.
        if (view.getId() == R.id.bt_note) {
            if (LoginUtils.isLoggedIn(activity)) {
                ActivityUtils.startActivity(ActivityRealeaseQA.class);
            } else {
                ToastUtils.showShort("请登录后再进行发布");
                ActivityUtils.startActivity(ActivityUserLogin.class);
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
        this.binding.refreshLayout.setRefreshing(false);
        // A failed load-more undoes the increment from loadNextPage, so the next scroll retries
        // the same page. A failure on page one only stops the spinner.
        if (this.page.getPageNo() > 1) {
            this.page.setPageNo(this.page.getPageNo() - 1);
            adapter.loadMoreFail();
        }
    }
}
