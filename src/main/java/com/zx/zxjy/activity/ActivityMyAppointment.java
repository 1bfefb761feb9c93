/*
 * Lists the signed-in user's live-course appointments in pages, with pull-to-refresh and load-more
 * sharing currentPage. requestAppointments sends the account id and page to the presenter, and
 * showLiveAppointmentPage either replaces or appends rows. A row tap sends the row's liveInfoId
 * through onSendBaseFailed. The row's action button cancels the appointment, and showLiveError
 * then reloads the whole list from page 1. With no one logged in, no request is sent and the empty
 * view turns into a login prompt.
 */
package com.zx.zxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;

import app.contract.SendBaseReceiver;
import app.contract.LiveVideoView;

import app.presenter.LiveAppointmentPresenter2;

import app.account.LoginUtil;

import downloadui.LoginUtils;

import app.binding.ActivityMyAppointmentListBinding;

import decoration.DividerDecoration;

import app.widget.CustomLoadMoreView;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ActivityMyAppointment extends ActivityBase<ActivityMyAppointmentListBinding, SendBaseReceiver> implements LiveVideoView {
    /** The page the list asks for next. */
    public Page currentPage = new Page();
    /**
     * Rows are LiveAppointment items; their liveInfoId is what clicks pass to the presenter.
     */
    public BaseQuickAdapter<LiveAppointment, com.chad.library.adapter.base.BaseViewHolder> appointmentAdapter;


    private void onLoginClick(View view) {
        startActivity(ActivityUserLogin.class);
    }

    private void onRefresh() {
        currentPage.setPageNo(1);
        requestAppointments();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only btnAction is registered as a child click in convert. The row position is sent with
        // the cancel.
        if (view.getId() == R.id.btnAction) {
            presenter.onSendBaseProgress(position, new SendBase<>(appointmentAdapter.getItem(position).getLiveInfoId()));

        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Sends the row's liveInfoId through onSendBaseFailed; showLiveVideoInfo is the screen's
        // handler for a LiveVideoInfo result.
        presenter.onSendBaseFailed(appointmentAdapter.getItem(position).getLiveInfoId());
    }

    private void loadNextPage() {
        // The page number is raised before the request; onError lowers it again if this load
        // fails.
        currentPage.setPageNo(currentPage.getPageNo() + 1);
        requestAppointments();
    }


    private void onEmptyClick(View view) {
        Bundle bundle=new Bundle();
        // The empty-view button opens the course screen with key_obj set to 2.
        bundle.putInt("key_obj", 2);
        startActivityWithBundle(ActivityCourse.class,bundle);
    }

    @Override
    public SendBaseReceiver createPresenter() {
        return new LiveAppointmentPresenter2(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_appointment_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.tvTitle.setText("我的直播");
        binding.titleBar.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        currentPage = new Page();
        binding.listLayout.refreshLayout.setOnRefreshListener(this::onRefresh);
        appointmentAdapter = new BaseQuickAdapter<LiveAppointment, com.chad.library.adapter.base.BaseViewHolder>(R.layout.item_fragment_my_appointment) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder helper, LiveAppointment item) {
                helper.setText(R.id.tvName, item.getLiveName())
                        .setText(R.id.tvChapter, item.getVideoName())
                        .setText(R.id.tvTeacher, String.format("老师:  %s", item.getTeacherName()))
                        .setText(R.id.tvDate, String.format("开播:%s", item.getBeginTime()))
                        .setText(R.id.tvLearnCount, String.format("共%d人学习", item.getSubscribeNumber()))
                        .addOnClickListener(R.id.btnAction);
                com.bumptech.glide.Glide.with(context)
                        .load(item.getCoverImg())
                        .apply(new RequestOptions()
                                .placeholder(com.th.kjjl.R.mipmap.ic_default_course)
                                .error(com.th.kjjl.R.mipmap.ic_default_course)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into((ImageView) helper.getView(R.id.ivIcon));
            }
        };
        appointmentAdapter.setOnItemChildClickListener(this::onItemChildClick);
        appointmentAdapter.setOnItemClickListener(this::onItemClick);
        binding.listLayout.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        binding.listLayout.recyclerView.addItemDecoration(new DividerDecoration.Builder(context).build());
        appointmentAdapter.setLoadMoreView(new CustomLoadMoreView());
        appointmentAdapter.setOnLoadMoreListener(this::loadNextPage, binding.listLayout.recyclerView);
        // disableLoadMoreIfNotFullPage stops load-more from firing when the first page does not
        // fill the screen.
        appointmentAdapter.disableLoadMoreIfNotFullPage();
        View emptyView = LayoutInflater.from(context).inflate(R.layout.empty_no_appoinment, null);
        emptyView.findViewById(R.id.bt_nodata).setOnClickListener(this::onEmptyClick) ;
        appointmentAdapter.setEmptyView(emptyView);
        binding.listLayout.recyclerView.setAdapter(appointmentAdapter);
        // The first load is posted to the refresh layout's queue, so it runs after onCreate has
        // finished setting up the list.
        binding.listLayout.refreshLayout.post(this::reloadFromStart);
    }

    private void reloadFromStart() {
        currentPage.setPageNo(1);
        requestAppointments();
    }

    public final void requestAppointments() {
        // Only a logged-in user's list is requested, keyed by that user's account id.
        if (LoginUtils.isLogin(context)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("accountId", LoginUtil.getUser().getId());
            presenter.onSendBaseReceived(new SendBase<>(jsonObject, currentPage));
        } else {
            // The login prompt replaces the empty view. An empty data set is then applied so the
            // prompt shows and the spinner stops.
            View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_not_login, null);

            emptyView.findViewById(R.id.btnLogin).setOnClickListener(this::onLoginClick);
            appointmentAdapter.setEmptyView(emptyView);
            binding.listLayout.refreshLayout.setRefreshing(false);
            appointmentAdapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void showLiveVideoInfo(LiveVideoInfo info) {
        // A bought course opens the player and any other opens the detail page, with the same
        // key_data and key_obj extras as the live list. The result comes back under request code
        // 2457.
        Intent intent = new Intent(context, info.isBuyed() ? ActivityLivePlayer.class : ActivityLiveInfo.class);
        intent.putExtra("key_data", info.getLiveId());
        intent.putExtra("key_obj", info.getId());
        startActivityForResult(intent, 2457);
    }

    @Override
    public void showLiveError(int msg, String errmsg) {
        // The list is loaded again rather than the row at msg removed: after another cancel that
        // row may no longer be at that index.
        showToast("预约已取消");
        // The spinner is turned on by hand because reloadFromStart does not show it.
        binding.listLayout.refreshLayout.setRefreshing(true);
        reloadFromStart();
    }

    @Override
    public void showLiveAppointmentPage(ArrayList<LiveAppointment> zxBean, Page page) {
        // Page 1 replaces the rows and stops the spinner, while later pages append and close the
        // load-more step. When pageNo equals pageCount, for example page 3 of 3, load-more is
        // ended.
        if (currentPage.getPageNo() == 1) {
            appointmentAdapter.setNewData(zxBean);
            binding.listLayout.refreshLayout.setRefreshing(false);
        } else {
            appointmentAdapter.addData(zxBean);
            appointmentAdapter.loadMoreComplete();
        }
        if (currentPage.getPageNo() == page.getPageCount()) {
            appointmentAdapter.loadMoreEnd();
        }
    }


    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // If a load-more was running, the page is stepped back so the retry asks for the same
        // page. A failed page 3 returns to 2, and the next load-more asks for 3 again.
        if (appointmentAdapter.isLoading()) {
            currentPage.setPageNo(currentPage.getPageNo() - 1);
            appointmentAdapter.loadMoreFail();
        }
        binding.listLayout.refreshLayout.setRefreshing(false);
    }
}
