/*
 * Shows the logged-in user's live-class appointments in a pull-to-refresh list that loads more
 * pages as the user scrolls; each row has a cancel button and opens the live class when tapped.
 * The inherited `page` field holds the paging state: refreshes and the login event set it back to
 * 1, scrolling adds 1, and loadAppointments sends it to LiveVideoPresenter with the account id.
 * The presenter replies through showAppointments, onError, openLiveRoom and
 * onAppointmentCancelled. When no one is logged in, no request is sent and the list is cleared
 * behind a login prompt.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import binding.SimpleRefreshListBinding;

import app.contract.LiveVideoCallback;
import app.contract.LiveAppointmentView;
import app.account.LoginUtil;
import decoration.DividerDecoration;
import downloadui.LoginUtils;
import app.event.RxBus;
import com.trello.rxlifecycle3.android.FragmentEvent;
import app.presenter.LiveVideoPresenter;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.activity.ActivityCourse;
import com.zx.zxjy.activity.ActivityLiveInfo;
import com.zx.zxjy.activity.ActivityUserLogin;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;

import app.widget.CustomLoadMoreView;

import java.util.ArrayList;


import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class LiveAppointmentFragment extends BaseFragment2<SimpleRefreshListBinding, LiveVideoCallback> implements LiveAppointmentView {
    /**
     * Created in initView, so it is null until then; onError checks for that before using it.
     */
    public BaseQuickAdapter<LiveAppointment, BaseViewHolder> adapter ;

    public static LiveAppointmentFragment newInstance(Bundle bundle) {
        LiveAppointmentFragment fragment = new LiveAppointmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Static accessor so the anonymous adapter below can give Glide the host activity through
     * LiveAppointmentFragment.this.
     */
    public static ActivityBase getHostActivity(LiveAppointmentFragment fragment) {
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
    public LiveVideoCallback createPresenter() {
        return new LiveVideoPresenter(this);
    }

    @Override
    public void initData(Bundle bundle) {
        // The posted reload reads page and adapter, which initView creates, and runs on the
        // refresh layout's UI thread.
        binding.refreshLayout.post(this::reloadFirstPage);
    }

    /**
     * Unlike reloadWithRefresh, this does not switch the refresh indicator on; it serves as the
     * swipe callback and the first load.
     */
    private void reloadFirstPage() {
        page.setPageNo(1);
        loadAppointments();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The page must exist before any listener below can fire, because every load path reads or
        // changes its page number.
        page = new Page();
        binding.refreshLayout.setOnRefreshListener(this::reloadFirstPage);
        adapter = new BaseQuickAdapter<LiveAppointment, BaseViewHolder>(R.layout.item_fragment_my_appointment) {
            @Override
            public void convert(BaseViewHolder helper, LiveAppointment item) {
                // The subscriber count goes through %d, so getSubscribeNumber must return an
                // integer type or String.format throws. The click registered on btnAction is
                // delivered to the item-child listener below.
                helper
                        .setText(R.id.tvName, item.getLiveName())
                        .setText(R.id.tvChapter, item.getVideoName())
                        .setText(R.id.tvTeacher, String.format("老师:  %s", item.getTeacherName()))
                        .setText(R.id.tvDate, String.format("开播:%s", item.getBeginTime()))
                        .setText(R.id.tvLearnCount, String.format("%d人预约", item.getSubscribeNumber()))
                        .addOnClickListener(R.id.btnAction);
                Glide.with(getHostActivity(LiveAppointmentFragment.this))
                        .load(item.getCoverImg())
                        .apply(RequestOptions.centerCropTransform()
                                .error(com.th.kjjl.R.mipmap.ic_default_course)
                                .placeholder(com.th.kjjl.R.mipmap.ic_default_course)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into((ImageView) helper.getView(R.id.ivIcon));
            }
        };
        // The lambda parameter hides the field, hence this.adapter. The row's liveInfoId is sent,
        // and the presenter reports back through onAppointmentCancelled with the same position.
        adapter.setOnItemChildClickListener((adapter, view, position) ->{
            if (view.getId() == R.id.btnAction) {
                presenter.cancelAppointment(position, new SendBase<>(this.adapter.getItem(position).getLiveInfoId()));
            }
        });
        adapter.setOnItemClickListener(this::onAppointmentClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity).build());

        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Reaching the end of the list calls loadNextPage. The next call stops load-more when the
        // first page does not fill the screen.
        adapter.setOnLoadMoreListener(this::loadNextPage, binding.recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        // This empty view is for a logged-in user with no appointments. loadAppointments swaps in
        // a login prompt when logged out, and onRefreshEvent puts this one back.
        View view = LayoutInflater.from(activity).inflate(R.layout.empty_no_appoinment, null);

        view.findViewById(R.id.bt_nodata).setOnClickListener(this::openCourseList);
        adapter.setEmptyView(view);
        binding.recyclerView.setAdapter(adapter);
        // event 5 is posted after a successful login
        RxBus.getInstance()
                .observe(5, Boolean.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(this::onRefreshEvent);
    }

    private void openLogin(View view){
        openActivity(ActivityUserLogin.class);
    }

    private void openCourseList(View v) {
        Bundle bundle=new Bundle();
        bundle.putInt("key_obj", 2);
        openActivity(ActivityCourse.class, bundle);
    }

    private void openCourseFromEmpty(View v) {
        Bundle bundle=new Bundle();
        bundle.putInt("key_obj", 2);
        openActivity(ActivityCourse.class, bundle);
    }

    /**
     * Reinstalls the no-appointment empty view after login, because the logged-out path replaced
     * it. The reload is posted whether or not the login check passes.
     */
    private void onRefreshEvent(Boolean o) throws Exception {
        if (LoginUtils.isLoggedIn(activity)){
            View view = LayoutInflater.from(activity).inflate(R.layout.empty_no_appoinment, null);
            view.findViewById(R.id.bt_nodata).setOnClickListener(v -> openCourseFromEmpty(v));
            adapter.setEmptyView(view);
        }
            binding.refreshLayout.post(this::reloadWithRefresh);
    }

    private void onAppointmentClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.loadLiveInfo(this.adapter.getItem(position).getLiveInfoId());
    }

    private void reloadWithRefresh() {
        binding.refreshLayout.setRefreshing(true);
        page.setPageNo(1);
        loadAppointments();
    }

    /**
     * The page number is raised before the request; onError lowers it again if the load fails.
     */
    private void loadNextPage() {
        page.setPageNo(page.getPageNo() + 1);
        loadAppointments();
    }

    /**
     * Logged in: sends {"accountId": id} with the current page. Logged out: stops the spinner and
     * empties the list so the login prompt shows.
     */
    public final void loadAppointments() {
        if (LoginUtils.isLoggedIn(activity)){
            JSONObject obj = new JSONObject();
            obj.put("accountId", LoginUtil.getUser().getId());
            presenter.requestData(new SendBase<>(obj, page));
        }else {
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_not_login, null);
            view.findViewById(R.id.btnLogin).setOnClickListener(v->openLogin(v));
            adapter.setEmptyView(view);
            binding.refreshLayout.setRefreshing(false);
            adapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.binding.refreshLayout.setRefreshing(false);
        // Rolls back only during a load-more, so a failed page-1 refresh keeps pageNo at 1.
        // Example: scrolling to page 3 fails, pageNo returns to 2, and the next scroll asks for
        // page 3 again.
        if (adapter != null && adapter.isLoading()) {
            page.setPageNo(page.getPageNo() - 1);
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showAppointments(ArrayList<LiveAppointment> list, Page pageInfo) {
        // Page 1 replaces the list and ends the refresh spinner; later pages are appended and end
        // the load-more footer.
        if (page.getPageNo() == 1) {
            adapter.setNewData(list);
            binding.refreshLayout.setRefreshing(false);
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
        // With pageCount 3, the page-3 reply is appended and load-more is then ended. With
        // pageCount 1, the first reply ends it at once.
        if (page.getPageNo() == pageInfo.getPageCount()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void openLiveRoom(LiveVideoInfo info) {
        // A bought class opens the player; otherwise the class info screen opens. Both receive the
        // live id under key_data and the record id under key_obj.
        Intent intent = new Intent(activity, info.isBuyed() ? ActivityLivePlayer.class : ActivityLiveInfo.class);
        intent.putExtra("key_data", info.getLiveId());
        intent.putExtra("key_obj", info.getId());
        startActivityForResult(intent, 2457);
    }

    @Override
    public void onAppointmentCancelled(int position, String msg) {
        showToast("预约已取消");
        reloadWithRefresh();
    }
}
