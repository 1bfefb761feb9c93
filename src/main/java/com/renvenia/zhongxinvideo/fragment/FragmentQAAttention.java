/*
 * Shows the user's question-and-answer entries as a paged, pull-to-refresh list. Each row shows
 * the asker, time, content, reply state and click count, and tapping a row opens the question's
 * detail screen. loadData checks login first: a logged-out user gets a login prompt as the empty
 * view and an empty list instead of a request. Two RxBus event streams, codes 4 and 5, reload page
 * 1 while the view exists, and stream 5 also restores the no-data empty view once the user is
 * logged in. onClick handles the button for posting a new question and sends logged-out users to
 * login.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.activity.ActivityQAInfo;
import com.renvenia.zhongxinvideo.activity.ActivityRealeaseQA;
import com.renvenia.zhongxinvideo.activity.ActivityUserLogin;
import com.renvenia.zhongxinvideo.bean.QAInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import binding.SimpleRefreshListBinding;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentQAAttention;
import com.renvenia.zhongxinvideo.mvp.presenter.PresenterFragmentBase;
import com.renvenia.zhongxinvideo.tools.DividerItemDecoration;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.rx.RxBus;
import com.fenterex.app.librarycore.utils.Utils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class FragmentQAAttention
        extends FragmentBase<SimpleRefreshListBinding, ContractFragmentBase.Presenter>
        implements ContractFragmentBase.View<ArrayList<QAInfo>>, View.OnClickListener {
    /**
     * Holds the question rows for rvList; it is created in initView before any load can touch it.
     */
    private BaseQuickAdapter<QAInfo, BaseViewHolder> mAdapter;

    public static FragmentQAAttention newInstance(Bundle args) {
        FragmentQAAttention instance = new FragmentQAAttention();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public ContractFragmentBase.Presenter getPresenter() {
        return new PresenterFragmentBase<>(this, new ModelFragmentQAAttention());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPage = new Page();
        // The refresh spinner cycles through these four colours.
        mBinding.srLayout.setColorSchemeResources(R.color.blue, R.color.green, R.color.red, R.color.black);
        mBinding.srLayout.setOnRefreshListener(() -> {
            mPage.setPageNo(1);
            loadData();
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mBinding.rvList.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        mAdapter = new BaseQuickAdapter<QAInfo, BaseViewHolder>(R.layout.item_fragmenta_aq) {
            @Override
            protected void convert(BaseViewHolder helper, QAInfo item) {
                QMUIRoundButton type_no = helper.getView(R.id.type_no);
                QMUIRoundButton type_yes = helper.getView(R.id.type_yes);

                // The reply flag decides which of the two badges shows. tallnum shows "1" or "0"
                // from the same flag rather than from a separate count.
                if (item.getQustionInfo().isReply()) {
                    type_yes.setVisibility(View.VISIBLE);
                    type_no.setVisibility(View.GONE);
                } else {
                    type_yes.setVisibility(View.GONE);
                    type_no.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.name, item.getQustionInfo().getUserName());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                helper.setText(R.id.time, item.getQustionInfo().getCreateTime());
                helper.setText(R.id.content, item.getQustionInfo().getContents());
                helper.setText(R.id.tallnum, item.getQustionInfo().isReply() ? "1" : "0");
                helper.setText(R.id.seenum, String.valueOf(item.getQustionInfo().getClickNum()));
                // The avatar is cropped to a circle, and head_img is shown while it loads and when
                // loading fails.
                Glide.with(mActivity)
                        .load(item.getQustionInfo().getUserHeadImg())
                        .apply(RequestOptions.circleCropTransform()
                                .placeholder(R.mipmap.head_img)
                                .error(R.mipmap.head_img)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into((ImageView) helper.getView(R.id.headimage));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The detail screen receives the question id string under "key_data".
            bundle.putString("key_data", mAdapter.getItem(position).getQustionInfo().getQuestionId());
            startActivity(ActivityQAInfo.class, bundle);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // The page number is advanced before the request; onFail steps it back if this load
            // fails.
            mPage.setPageNo(mPage.getPageNo() + 1);
            loadData();
        }, mBinding.rvList);
        mAdapter.setEmptyView(R.layout.empty_nodata);
        mAdapter.disableLoadMoreIfNotFullPage();
        mBinding.rvList.setAdapter(mAdapter);
        // The Boolean payload of event 4 is ignored: any event shows the spinner and reloads from
        // page 1. bindUntilEvent disposes the subscription when the view is destroyed, so the
        // handler does not reach mBinding afterwards.
        RxBus.getDefault()
                .toObservable(4, Boolean.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(aBoolean -> {
                    mBinding.srLayout.post(() -> {
                        mBinding.srLayout.setRefreshing(true);
                        mPage.setPageNo(1);
                        loadData();
                    });
                });
        RxBus.getDefault()
                .toObservable(5, Boolean.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(aBoolean -> {
                    // loadData leaves the login prompt as the empty view after a logout, so it is
                    // swapped back to the no-data view here once the user is logged in, before the
                    // reload.
                    if (Utils.isLogin(mActivity)) {
                        mAdapter.setEmptyView(R.layout.empty_nodata);
                    }
                    mBinding.srLayout.post(() -> {
                        mBinding.srLayout.setRefreshing(true);
                        mPage.setPageNo(1);
                        loadData();
                    });
                });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Unlike the refresh paths, this first load runs immediately and does not set the page
        // number, so it uses the state mPage has after being created in initView.
        loadData();
    }

    void loadData() {
        if (Utils.isLogin(mActivity)) {
            // The request body is null, so only the paging information is sent.
            mPresenter.loadData(new SendBase<>(null, mPage));
        } else {
            // When logged out, a fresh login prompt becomes the empty view. Setting an empty list
            // makes that prompt appear, and the spinner started by a refresh or event is stopped.
            View notLoginView = LayoutInflater.from(mActivity).inflate(R.layout.layout_not_login, null);
            notLoginView.findViewById(R.id.btnLogin).setOnClickListener(v -> startActivity(ActivityUserLogin.class));
            mAdapter.setEmptyView(notLoginView);
            mBinding.srLayout.setRefreshing(false);
            mAdapter.setNewData(new ArrayList<>());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the screen for posting a question only for a logged-in user; otherwise it
            // shows a toast and opens the login screen.
            case R.id.bt_note: // 发起问答
                if (Utils.isLogin(mActivity)) {
                    ActivityUtils.startActivity(ActivityRealeaseQA.class);

                } else {
                    ToastUtils.showShort("请登录后再进行发布");
                    ActivityUtils.startActivity(ActivityUserLogin.class);
                }
                break;
            default:
        }
    }

    @Override
    public void onSuccess(ArrayList<QAInfo> bean, Page page) {
        // On page 1 the spinner stops and the rows are replaced; later pages are appended. Once
        // pageNo equals the server's pageCount, loadMoreEnd stops further requests.
        if (mPage.getPageNo() == 1) {
            mBinding.srLayout.setRefreshing(false);
            mAdapter.setNewData(bean);
        } else {
            mAdapter.addData(bean);
            mAdapter.loadMoreComplete();
        }
        if (mPage.getPageNo() == page.getPageCount()) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        mBinding.srLayout.setRefreshing(false);
        // Only a failed load-more is rolled back: a failure on page 3 resets pageNo to 2, so the
        // next scroll retries page 3, while a failed page 1 load leaves pageNo unchanged.
        if (mPage.getPageNo() > 1) {
            mPage.setPageNo(mPage.getPageNo() - 1);
            mAdapter.loadMoreFail();
        }
    }
}
