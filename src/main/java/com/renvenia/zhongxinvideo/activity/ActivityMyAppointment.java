/*
 * Shows the user's live-session appointments in a paged, pull-to-refresh list, with a cancel
 * button on each row and a row tap that opens the session. One Page object is shared by refresh,
 * first load and load-more. Each of these sets the page number and calls requestAppointments, and
 * onAppointmentsLoaded and onRequestError read or roll back that same number. Cancellations and
 * live-info lookups go through the presenter, which answers through onAppointmentCancelled and
 * openLiveVideo.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.account.core.data.user.UserManager;
import com.alibaba.fastjson.JSONObject;
import com.app.main.databinding.MyAppointmentBinding;
import com.app.main.mvp.contract.MyAppointmentPresenter;
import com.app.main.mvp.contract.MyAppointmentView;
import com.app.main.mvp.presenter.MyAppointmentPresenterImpl;
import com.renvenia.zhongxinvideo.bean.LiveAppointment;
import com.renvenia.zhongxinvideo.bean.LiveVideoInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.lib.core.base.util.CommonUtil;
import decoration.DividerDecoration;
import app.widget.CustomLoadMoreView;
import com.quaberio.kjjl.R;


import java.util.ArrayList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 我的预约
 */
public class ActivityMyAppointment extends ActivityBase<MyAppointmentBinding, MyAppointmentPresenter> implements MyAppointmentView {

    @Override
    public int getLayoutId() {
        return R.layout.my_appointment_activity;
    }

    @Override
    public MyAppointmentPresenter createPresenter() {
        return new MyAppointmentPresenterImpl(this);
    }

    /**
     * Rows are bound in convert; taps on btnCancel and whole-row taps are routed to the handlers
     * below by adapter position.
     */
    public BaseQuickAdapter<LiveAppointment, BaseViewHolder> adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mb.toolbar.title.setText("我的直播");
        mb.toolbar.bar.setNavigationOnClickListener(v -> onBackClick(v));
        // The page must exist before any listener below can fire, because every request path reads
        // it.
        page = new Page();
        mb.body.refreshLayout.setOnRefreshListener(() -> refreshFirstPage());

        adapter = new BaseQuickAdapter<LiveAppointment, BaseViewHolder>(R.layout.live_info_down) {

            @Override
            public void convert(BaseViewHolder viewHolder, LiveAppointment item) {
                viewHolder.j(R.id.tip, item.getLiveName());//0标题
                viewHolder.j(R.id.title, item.getVideoName());//1名字
                viewHolder.j(R.id.teacher, String.format("老师:  %s", item.getTeacherName()));//2老师
                viewHolder.j(R.id.duration, String.format("开播:%s",
                        item.getBeginTime()));//3开播时间
                viewHolder.j(R.id.total, String.format("共%d人学习", item.getSubscribeNumber()));//4学习人数
                viewHolder.addOnClickListener(R.id.btnCancel);//5取消预约
                Glide.with(ActivityMyAppointment.this.mContext)
                        .m(item.getCoverImg())
                        .a(RequestOptions.centerCropTransform()
                                .error(R.mipmap.ic_default_course)
                                .placeholder(R.mipmap.ic_default_course)
                                .diskCacheStrategy(DiskCacheStrategy.DATA))
                        .x0((ImageView) viewHolder.getView(R.id.img));//6显示图像
            }
        };
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> onAppointmentChildClick(baseAdapter, view, position));
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onAppointmentItemClick(baseAdapter, view, position));
        mb.body.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mb.body.recyclerView.addItemDecoration(new DividerDecoration(mContext).build());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(() -> loadNextPage(), mb.body.recyclerView);
        // Keeps load-more off while the first page does not fill the list.
        adapter.disableLoadMoreIfNotFullPage();
        View emptyView = LayoutInflater.from(mContext)
                .inflate(R.layout.no_data_my_appointment_live_item, null);
        emptyView.findViewById(R.id.btn_to_course).setOnClickListener(v -> openCourses(v));
        // requestAppointments replaces this empty view with a login prompt when the user is logged
        // out.
        adapter.setEmptyView(emptyView);
        mb.body.recyclerView.setAdapter(adapter);
        // Posted to the refresh layout's queue, so the first request starts after onCreate
        // returns.
        mb.body.refreshLayout.post(() -> loadFirstPage());
    }

    private void openCourses(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_obj", 2);
        openActivityWithBundle(ActivityCourse.class, bundle);
    }

    private void onAppointmentChildClick(BaseQuickAdapter baseAdapter, View view, int i) {
        if (view.getId() == R.id.btnCancel) {
            // The position sent with the cancel request comes back in onAppointmentCancelled,
            // which removes that row.
            mPresenter.cancelAppointment(i, new SendBase<>(adapter.getItem(i).getLiveInfoId()));//取消预约
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onAppointmentItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
        mPresenter.getLiveInfo(adapter.getItem(i).getLiveInfoId());
    }

    @Override//跳转到直播界面
    public void openLiveVideo(LiveVideoInfo live) {
        // A bought session goes straight to the player and any other session to the info screen;
        // both screens receive the live id and the record id under the keys shown.
        Intent intent = new Intent(this.mContext,
                live.isBuyed() ? ActivityLivePlayer.class : ActivityLiveInfo.class);
        intent.putExtra("key_data", live.getLiveId());
        intent.putExtra("key_obj", live.getId());
        startActivityForResult(intent, 2457);
    }

    @Override
    public void onRequestError(Throwable throwable) {
        super.onRequestError(throwable);
        // Only a failed load-more rolls back the page number. For example, a failed request for
        // page 3 resets it to 2, so the next load-more asks for page 3 again; a failed first page
        // stays at 1.
        if (adapter.isLoading()) {
            page.setPageNo(page.getPageNo() - 1);
            adapter.loadMoreFail();
        }
        mb.body.refreshLayout.setRefreshing(false);
    }

    @Override//取消后的事件
    public void onAppointmentCancelled(int position, String msg) {
        // Removes the row at the position captured at click time, so this relies on the list not
        // changing between the click and the reply.
        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
        showToast("预约已取消");
    }

    private void refreshFirstPage() {
        page.setPageNo(1);
        requestAppointments();
    }

    private void loadFirstPage() {
        page.setPageNo(1);
        requestAppointments();
    }

    public final void requestAppointments() {
        // When the user is logged out no request is sent: the list is cleared, the login prompt
        // becomes the empty view and the refresh spinner stops.
        if (CommonUtil.isLogin(mContext)) {
            JSONObject paraObject = new JSONObject();
            paraObject.put("accountId", UserManager.getInstance().getId());
            mPresenter.getAppointments(new SendBase<>(paraObject, page));
        } else {
            View emptyView = LayoutInflater.from(mContext)
                    .inflate(R.layout.network_not_login, null);
            emptyView.findViewById(R.id.btn_to_login).setOnClickListener(v -> navigateToLogin(v));
            adapter.setEmptyView(emptyView);
            mb.body.refreshLayout.setRefreshing(false);
            adapter.setNewData(new ArrayList<>());
        }
    }

    private void loadNextPage() {
        page.setPageNo(page.getPageNo() + 1);
        requestAppointments();
    }

    private void navigateToLogin(View v) {
        openActivity(ActivityUserLogin.class);
    }

    @Override
    public void onAppointmentsLoaded(ArrayList<LiveAppointment> array, Page serverPage) {
        // Page 1 replaces the data and stops the refresh spinner, while later pages are appended
        // and end the load-more state. When the local page number equals the server page count,
        // load-more ends: with 3 pages it ends after page 3 arrives, and with 1 page right after
        // the first.
        if (page.getPageNo() == 1) {
            adapter.setNewData(array);
            mb.body.refreshLayout.setRefreshing(false);
        } else {
            adapter.addData(array);
            adapter.loadMoreComplete();
        }
        if (page.getPageNo() == serverPage.getPageCount()) {
            adapter.loadMoreEnd();
        }
    }
}
