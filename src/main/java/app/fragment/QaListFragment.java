/*
 * Shows Q&A questions in a pull-to-refresh list that loads more pages as the user scrolls. Tapping
 * a row opens ActivityQAInfo with that question's id. RxBus events 4 and 5 each reload from page 1
 * with the spinner on, and the login event also restores the normal empty view. Paging works
 * through the inherited `page` field: showItems replaces the list on page 1 and appends otherwise,
 * and onError rolls back a failed later page. The fragment also handles clicks on bt_note, which
 * opens the question-publishing screen only for a logged-in user.
 */
package app.fragment;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import binding.SimpleRefreshListBinding;

import app.api.QaInfoApi;
import app.common.DividerItemDecoration;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import downloadui.LoginUtils;
import app.event.RxBus;
import com.trello.rxlifecycle3.android.FragmentEvent;
import app.presenter.PagedDataPresenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zx.zxjy.activity.ActivityQAInfo;
import com.zx.zxjy.activity.ActivityRealeaseQA;
import com.zx.zxjy.activity.ActivityUserLogin;
import com.zx.zxjy.bean.QAInfo;
import com.zx.zxjy.bean.SendBase;



import java.text.SimpleDateFormat;
import java.util.ArrayList;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class QaListFragment extends BaseFragment2<SimpleRefreshListBinding, SendStoreView> implements PageItemView<ArrayList<QAInfo>>, View.OnClickListener {
    public BaseQuickAdapter<QAInfo, BaseViewHolder> adapter;

    public static QaListFragment newInstance(Bundle arguments) {
        QaListFragment fragment = new QaListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static ActivityBase getHostActivity(QaListFragment fragment) {
        return fragment.activity;
    }


    @Override
    public int getLayoutId() {
        return com.th.kjjl.R.layout.simple_refresh_list;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new QaInfoApi());
    }

    @Override
    public void initData(Bundle bundle) {
        // The first load runs directly, without a post and without switching the spinner on.
        loadQuestions();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        page = new Page();
        binding.refreshLayout.setColorSchemeResources(com.th.kjjl.R.color.blue, com.th.kjjl.R.color.green, com.th.kjjl.R.color.red, R.color.black);
        binding.refreshLayout.setOnRefreshListener(() -> {
            page.setPageNo(1);
            loadQuestions();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
        adapter = new BaseQuickAdapter<QAInfo, BaseViewHolder>(R.layout.item_fragmenta_qa) {
            @Override
            public void convert(BaseViewHolder helper, QAInfo item) {
                // Exactly one of the two badges is shown, chosen by the question's reply flag.
                QMUIRoundButton Notaccept = helper.getView(R.id.type_no);
                QMUIRoundButton accept = helper.getView(R.id.type_yes);
                if (item.getQustionInfo().isReply()) {
                    accept.setVisibility(View.VISIBLE);
                    Notaccept.setVisibility(View.GONE);
                } else {
                    accept.setVisibility(View.GONE);
                    Notaccept.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.name, item.getQustionInfo().getUserName());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // The creation time is shown as the raw string from the model.
                helper.setText(butterknife.R.id.time, item.getQustionInfo().getCreateTime());
                helper.setText(com.th.kjjl.R.id.content, item.getQustionInfo().getContents());
                // The reply count shown is derived from the reply flag, so it can only be "1" or
                // "0".
                helper.setText(R.id.tallnum, item.getQustionInfo().isReply() ? "1" : "0");
                helper.setText(R.id.seenum, String.valueOf(item.getQustionInfo().getClickNum()));
                Glide.with(getHostActivity(QaListFragment.this))
                        .load(item.getQustionInfo().getUserHeadImg())
                        .apply(RequestOptions.circleCropTransform()
                                .placeholder(R.mipmap.head_img)
                                .error(R.mipmap.head_img)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))

                        .into((ImageView) helper.getView(R.id.headimage));
            }

        };
        // The lambda parameter hides the field, so the row is read through this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("key_data", this.adapter.getItem(position).getQustionInfo().getQuestionId());
            openActivity(ActivityQAInfo.class, bundle);
        });
        adapter.setOnLoadMoreListener(this::loadNextPage, binding.recyclerView);
        // Default empty view; loadQuestions replaces it with a login prompt when logged out, and
        // onLoginStateChanged puts it back.
        adapter.setEmptyView(R.layout.empty_nodata);
        adapter.disableLoadMoreIfNotFullPage();
        binding.recyclerView.setAdapter(adapter);
        // Event 4 reloads the first page through refreshList.
        RxBus.getInstance()
                .observe(4, Boolean.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(this::onQaRefreshEvent);

        // event 5 is posted after a successful login
        RxBus.getInstance()
                .observe(5, Boolean.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(this::onLoginStateChanged);
    }

    private void loadNextPage() {
        page.setPageNo(page.getPageNo() + 1);
        loadQuestions();
    }

    public void loadQuestions() {
        if (LoginUtils.isLoggedIn(activity)) {
            // The request carries no body, only the current page.
            presenter.onSendStored(new SendBase<>(null, page));
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_not_login, null);
            view.findViewById(R.id.btnLogin).setOnClickListener(v -> openLogin(v));
            adapter.setEmptyView(view);

            binding.refreshLayout.setRefreshing(false);
            adapter.setNewData(new ArrayList<>());
        }
    }

    private void openLogin(View view) {
        openActivity(ActivityUserLogin.class);
    }

    /**
     * Restores the plain empty view once the user is logged in, then reloads page 1 with the
     * spinner on.
     */
    private void onLoginStateChanged(Boolean o) throws Exception {
        if (LoginUtils.isLoggedIn(activity))
            adapter.setEmptyView(R.layout.empty_nodata);
        binding.refreshLayout.post(this::reloadFirstPage);
    }

    private void reloadFirstPage() {
        binding.refreshLayout.setRefreshing(true);
        page.setPageNo(1);
        loadQuestions();
    }

    @Override
    public void showItems(ArrayList<QAInfo> list, Page pageInfo) {
        if (page.getPageNo() == 1) {
            binding.refreshLayout.setRefreshing(false);
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
        // With pageCount 2, the page-2 reply is appended and load-more is ended; a single-page
        // result ends it after the first reply.
        if (page.getPageNo() == pageInfo.getPageCount()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onClick(View v) {
        // Only bt_note is handled; clicks on any other view are ignored.
        switch (v.getId()) {

            case R.id.bt_note:
                if (LoginUtils.isLoggedIn(activity)) {
                    ActivityUtils.startActivity(ActivityRealeaseQA.class);
                } else {
                    ToastUtils.showShort("请登录后再进行发布");
                    ActivityUtils.startActivity(ActivityUserLogin.class);
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.binding.refreshLayout.setRefreshing(false);
        // Unlike the appointment list, this rolls back whenever pageNo is above 1, without
        // checking the adapter's loading state. Example: page 2 fails, pageNo returns to 1 and the
        // load-more footer shows a failure.
        if (page.getPageNo() > 1) {
            page.setPageNo(page.getPageNo() - 1);
            adapter.loadMoreFail();
        }
    }
    /**
     * Same steps as reloadFirstPage, used by the event-4 handler.
     */
    private void refreshList() {
        binding.refreshLayout.setRefreshing(true);
        page.setPageNo(1);
        loadQuestions();
    }
    private void onQaRefreshEvent(Boolean o) throws Exception {
        binding.refreshLayout.post(this::refreshList);}
}
