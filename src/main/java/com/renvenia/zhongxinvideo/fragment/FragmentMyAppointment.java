/*
 * Shows a paged, pull-to-refresh list of the signed-in user's live appointments, with cancel and
 * play actions for each row. The mPage field is the shared page cursor: refresh, load-more, the
 * login event and cancellation each set it before calling loadData, and onSuccess and onFail read
 * it back to decide between replacing and appending data and to roll back a failed page. When no
 * user is logged in, the list is cleared and a login prompt is shown as the empty view. An RxBus
 * event 5, which FragmentLoginByAccount posts after login, triggers a page-1 reload until the view
 * is destroyed.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.activity.ActivityLiveList;
import com.renvenia.zhongxinvideo.activity.ActivityLivePlayer;
import com.renvenia.zhongxinvideo.activity.ActivityUserLogin;
import com.renvenia.zhongxinvideo.bean.LiveAppointment;
import com.renvenia.zhongxinvideo.bean.SendBase;
import binding.SimpleRefreshListBinding;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentMyLiveAppointment;
import com.renvenia.zhongxinvideo.mvp.presenter.PresenterFragmentMyLiveAppointment;
import com.renvenia.zhongxinvideo.tools.Util;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.rx.RxBus;
import com.fenterex.app.librarycore.utils.Utils;
import com.fenterex.app.librarycore.utils.recycleviewdivider.HorizontalDividerItemDecoration;
import com.fenterex.app.librarycore.view.CustomerLoadMoreView;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;

public class FragmentMyAppointment extends FragmentBase<SimpleRefreshListBinding, ContractFragmentMyLiveAppointment.Presenter> implements ContractFragmentMyLiveAppointment.View {

    /**
     * Created in initView; the click, load and result callbacks all read it, so none of them may
     * run before initView.
     */
    BaseQuickAdapter<LiveAppointment, BaseViewHolder> mAdapter;

    public static FragmentMyAppointment getInstance(Bundle bundle) {
        FragmentMyAppointment fragmentMyAppointment = new FragmentMyAppointment();
        fragmentMyAppointment.setArguments(bundle);
        return fragmentMyAppointment;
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
    public ContractFragmentMyLiveAppointment.Presenter getPresenter() {
        return new PresenterFragmentMyLiveAppointment(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The page cursor must exist before initData posts the first load.
        mPage = new Page();
        // A pull-to-refresh always restarts from page 1, and onSuccess then replaces the data
        // instead of appending to it.
        mBinding.srLayout.setOnRefreshListener(() -> {
            mPage.setPageNo(1);
            loadData();
        });
        mAdapter = new BaseQuickAdapter<LiveAppointment, BaseViewHolder>(R.layout.item_fragment_my_appointment) {
            @Override
            protected void convert(BaseViewHolder helper, LiveAppointment item) {
                // btnAction is registered as a child click, so its taps go to the child listener
                // (cancel) rather than the row listener (play).
                helper.setText(R.id.tvName, item.getLiveName())
                        .setText(R.id.tvChapter, item.getVideoName())
                        .setText(R.id.tvTeacher, String.format("老师:  %s", item.getTeacherName()))
                        .setText(R.id.tvDate, String.format("开播:%s", item.getBeginTime()))
                        .setText(R.id.tvLearnCount, String.format("%d人预约", item.getSubscribeNumber()))
                        .addOnClickListener(R.id.btnAction);
                Glide.with(mActivity)
                        .load(item.getCoverImg())
                        .apply(RequestOptions.centerCropTransform()
                                .error(R.mipmap.ic_default_course)
                                .placeholder(R.mipmap.ic_default_course)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into((ImageView) helper.getView(R.id.ivIcon));
            }
        };
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btnAction:
                    ((ContractFragmentMyLiveAppointment.Presenter) mPresenter).appointmentCancel(position, new SendBase<>(mAdapter.getItem(position).getVideoId()));
                    break;
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the live player with the live id under key_data and the video id under
            // key_obj, using request code 2457.
            Intent intent = new Intent(mActivity, ActivityLivePlayer.class);
            intent.putExtra("key_data", mAdapter.getItem(position).getLiveId());
            intent.putExtra("key_obj", mAdapter.getItem(position).getVideoId());
            startActivityForResult(intent, 2457);
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).build());
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        // Advances the cursor before loading; if the request fails, onFail steps it back.
        mAdapter.setOnLoadMoreListener(() -> {
            mPage.setPageNo(mPage.getPageNo() + 1);
            loadData();
        }, mBinding.rvList);
        // Stops load-more from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        // This empty view is for a logged-in user with no appointments; its button opens the live
        // list.
        View no_data_view = LayoutInflater.from(mActivity).inflate(R.layout.empty_no_appoinment, null);
        no_data_view.findViewById(R.id.bt_nodata).setOnClickListener(v -> startActivity(ActivityLiveList.class));
        mAdapter.setEmptyView(no_data_view);
        mBinding.rvList.setAdapter(mAdapter);

        // Reload when the login state changes (event 5)
        RxBus.getDefault().toObservable(5, Boolean.class)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(result -> {
                    // The subscription is bound to DESTROY_VIEW. If the user is now logged in, it
                    // replaces any login-prompt empty view that loadData installed earlier with
                    // the no-appointment view, then reloads page 1 with the spinner showing.
                    if (Utils.isLogin(mActivity)) {
                        View empty = LayoutInflater.from(mActivity).inflate(R.layout.empty_no_appoinment, null);
                        empty.findViewById(R.id.bt_nodata).setOnClickListener(v -> startActivity(ActivityLiveList.class));
                        mAdapter.setEmptyView(empty);
                    }
                    mBinding.srLayout.post(() -> {
                        mBinding.srLayout.setRefreshing(true);
                        mPage.setPageNo(1);
                        loadData();
                    });
                });
    }

    private void loadData() {
        // Logged in: requests the appointments for the current account id, using the current page.
        // Logged out: no request is made; the login prompt becomes the empty view, the spinner
        // stops, and an empty list is set so that the prompt is visible.
        if (Utils.isLogin(mActivity)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("accountId", Util.getUserLogin(mActivity).getId());
            mPresenter.loadData(new SendBase<>(jsonObject, mPage));
        } else {
            View empty = LayoutInflater.from(mActivity).inflate(R.layout.layout_not_login, null);
            empty.findViewById(R.id.btnLogin).setOnClickListener(v -> startActivity(ActivityUserLogin.class));
            mAdapter.setEmptyView(empty);
            mBinding.srLayout.setRefreshing(false);
            mAdapter.setNewData(new ArrayList<LiveAppointment>());
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        // Posting to the refresh layout delays the first load until the view is attached. Unlike
        // the event path, it does not show the spinner.
        mBinding.srLayout.post(() -> {
            mPage.setPageNo(1);
            loadData();
        });
    }

    @Override
    public void onSuccess(ArrayList<LiveAppointment> result, Page page) {
        // Pages after 1 are appended and finish the load-more footer; page 1 replaces the list and
        // stops the refresh spinner. When the current page equals the server's page count,
        // load-more ends. For example, with a page count of 3, the footer closes after page 3
        // arrives.
        if (mPage.getPageNo() != 1) {
            mAdapter.addData(result);
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.setNewData(result);
            mBinding.srLayout.setRefreshing(false);
        }
        if (mPage.getPageNo() == page.getPageCount()) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void appointmentCancel(int position, String result) {
        // Cancellation reloads the whole list from page 1 with the spinner showing, rather than
        // editing the row in place.
        showTap("预约已取消");
        mBinding.srLayout.setRefreshing(true);
        mPage.setPageNo(1);
        loadData();
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        // Stops the spinner. If a load-more was in progress, it steps the cursor back so the next
        // scroll retries the same page. For example, a failure on page 3 resets the cursor to 2,
        // and the next load-more asks for 3 again.
        mBinding.srLayout.setRefreshing(false);
        if (mAdapter.isLoading()) {
            mPage.setPageNo(mPage.getPageNo() - 1);
            mAdapter.loadMoreFail();
        }
    }
}
