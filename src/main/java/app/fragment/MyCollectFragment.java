/*
 * Paged list of the signed-in user's collected courses, with pull-to-refresh and load-more. All
 * loads share one Page object. Refresh and first load reset it to page 1, load-more advances it,
 * and a failed load-more steps it back. loadCollects sends the account id and page through
 * CollectPresenter when signed in; otherwise it shows a login prompt. showCollectPage replaces or
 * appends rows according to the current page number. Tapping a row routes by goods type. RxBus
 * event 5 triggers a full reload.
 */
package app.fragment;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import binding.SimpleRefreshListBinding;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.activity.ActivityComboCourseInfo;
import com.zx.zxjy.activity.ActivityCourse;
import com.zx.zxjy.activity.ActivityLiveInfo;
import com.zx.zxjy.activity.ActivityUserLogin;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.Collect;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.SendBase;

import app.contract.SendBaseRefreshCallback;
import app.contract.CollectView;

import app.presenter.CollectPresenter;

import app.event.RxBus;

import app.account.LoginUtil;

import com.trello.rxlifecycle3.android.FragmentEvent;

import decoration.DividerDecoration;

import downloadui.LoginUtils;

import app.widget.CustomLoadMoreView;



import java.util.ArrayList;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class MyCollectFragment extends BaseFragment2<SimpleRefreshListBinding, SendBaseRefreshCallback> implements CollectView {
    @Override
    public int getLayoutId() {
        return com.th.kjjl.R.layout.simple_refresh_list;
    }

    public BaseQuickAdapter<Collect, BaseViewHolder> adapter;

    private void onBrowseCoursesClick(View v) {
        openActivity(ActivityCourse.class);
    }

    @Override
    public String getTitle() {
        // Title shown for this fragment by its host.
        return "\u6211\u7684\u6536\u85cf";
    }

    @Override
    public void initData(Bundle mSavedInstanceState) {
        // Defers the first-page load to the refresh layout's message queue, so it runs after the
        // current setup pass finishes.
        binding.swipeRefreshLayout.post(this::reloadFirstPage);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The single Page instance that every load reads and mutates; it must exist before any
        // load runs.
        this.page = new Page();
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            this.page.setPageNo(1);
            loadCollects();
        });
        adapter = new BaseQuickAdapter<Collect, BaseViewHolder>(R.layout.item_fragment_my_collect) {
            @Override
            public void convert(BaseViewHolder helper, Collect item) {
                // Images load through the host activity, using the default course image both while
                // loading and on error.
                Glide.with(getHostActivity(MyCollectFragment.this)).load(item.getCoverImg()).apply(
                        RequestOptions.centerCropTransform().error(com.th.kjjl.R.mipmap.ic_default_course)
                                .placeholder(com.th.kjjl.R.mipmap.ic_default_course)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into((ImageView) helper.getView(R.id.ivIcon));
                // The description formats teacher name and chapter count, so 24 chapters fills the
                // %d with 24. The live label is visible only when goods type is 6.
                helper.setText(R.id.tvName, item.getName())
                        .setText(R.id.tvLearnCount, String.format("%d\u4eba\u5728\u5b66\u4e60", item.getLearnNumber()))
                        .setText(com.th.kjjl.R.id.tvDesc, String.format("老师: %s  共%d节", item.getTeacherName(), item.getTotalChapterNumber()))
                        .setText(R.id.tvPrice, item.getPriceStr())
                        .setGone(R.id.tvLiveLable, item.getGoodsType()==6);
            }
        };
        // Type 6 first requests live info, and the answer opens a screen in showCollectLiveInfo.
        // Type 1 opens the course player and type 5 opens combo course info, both with the item
        // id. Any other type does nothing.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if(adapter.getItem(position).getGoodsType()==6){
                Collect info = adapter.getItem(position);
                presenter.getLiveInfo(new SendBase<>(info.getId()));
            }else if(adapter.getItem(position).getGoodsType()==1){
                Intent intent = new Intent(activity, ActivityCoursePlayer.class);
                intent.putExtra("key_data", adapter.getItem(position).getId());
                startActivity(intent);
            }else if(adapter.getItem(position).getGoodsType()==5){
                Intent intent = new Intent(activity, ActivityComboCourseInfo.class);
                intent.putExtra("key_data", adapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity).build());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(() -> loadNextPage(), binding.recyclerView);
        // Turns load-more off when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_not_colloct_course, null);
        View btnNoData = emptyView.findViewById(R.id.bt_nodata);
        btnNoData.setOnClickListener(this::onBrowseCoursesClick);
        adapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(adapter);
        // The subscription is disposed at DESTROY_VIEW, so events posted after the view is gone
        // are not delivered to this fragment.
        RxBus.getInstance().observe(5, Boolean.class)
                .compose(bindUntil(FragmentEvent.DESTROY_VIEW))
                .subscribe(this::onCollectChanged);
    }

    @Override
    public SendBaseRefreshCallback createPresenter() {
        return new CollectPresenter(this);
    }

    /**
     * Sends the signed-in account id with the current page. When signed out, it swaps in a login
     * prompt as the empty view, stops the spinner and clears the rows so that prompt appears.
     */
    public final void loadCollects() {
        if (LoginUtils.isLogin(activity)) {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("accountId",LoginUtil.getUser().getId());
            presenter.getCollectList(new SendBase<>(jsonObject,this.page));
        } else {
            View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_not_login, null);
            View btnLogin = emptyView.findViewById(R.id.btnLogin);
            btnLogin.setOnClickListener(this::onLoginClick);
            adapter.setEmptyView(emptyView);
            binding.swipeRefreshLayout.setRefreshing(false);
            adapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void showCollectPage(ArrayList<Collect> data, Page page) {
        // The choice uses this fragment's page number, not the one returned. Page 1 replaces the
        // rows and ends the refresh spinner; later pages append and end the load-more state.
        if (this.page.getPageNo() == 1) {
            adapter.setNewData(data);
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            adapter.addData(data);
            adapter.loadMoreComplete();
        }
        // Load-more ends once the local page equals the server's page count. For example, with
        // pageCount 3, loading page 3 shows the end footer.
        if (this.page.getPageNo() == page.getPageCount())
            adapter.loadMoreEnd();
    }

    @Override
    public void showCollectLiveInfo(LiveInfo liveInfo) {
        // Opens the player when the live course is bought or its price parses to zero, e.g.
        // "0.00"; otherwise it opens the info page. A non-numeric price makes parseFloat throw.
        Intent intent = new Intent(activity, liveInfo.isBuyed()||Float.parseFloat(liveInfo.getPrice())==0f ? ActivityLivePlayer.class : ActivityLiveInfo.class);
        intent.putExtra("key_data", liveInfo.getId());
        startActivity(intent);
    }

    @Override
    public void onError(Throwable error) {
        // Only a failed load-more rolls the page back. For example, failing on page 2 returns to
        // 1, so the retry asks for 2 again.
        super.onError(error);
        binding.swipeRefreshLayout.setRefreshing(false);
        if (adapter.isLoading()) {
            this.page.setPageNo(this.page.getPageNo() - 1);
            adapter.loadMoreFail();
        }
    }

    private void onBrowseCourseListClick(View v) {
        openActivity(ActivityCourse.class);
    }

    private void refreshList() {
        // The spinner is set by hand because programmatic reloads do not trigger the refresh
        // listener.
        binding.swipeRefreshLayout.setRefreshing(true);
        this.page.setPageNo(1);
        loadCollects();
    }

    /**
     * When signed in, this restores the no-collects empty view in place of any login prompt before
     * reloading. Event 5 comes both from login and from collect changes.
     */
    private void onCollectChanged(Boolean value) throws Exception {
        if(LoginUtils.isLogin(activity)){
            View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_not_colloct_course, null);
            View btnNoData = emptyView.findViewById(R.id.bt_nodata);
            btnNoData.setOnClickListener(this::onBrowseCourseListClick);
            adapter.setEmptyView(emptyView);
        }
        binding.swipeRefreshLayout.post(this::refreshList);
    }

    /**
     * Static accessor giving the adapter's inner class the fragment's host activity for Glide.
     */
    public static ActivityBase getHostActivity(MyCollectFragment myCollectFragment) {
        return myCollectFragment.activity;
    }
    private void onLoginClick(View v) {
        openActivity(ActivityUserLogin.class);
    }

    private void reloadFirstPage() {
        this.page.setPageNo(1);
        loadCollects();
    }

    private void loadNextPage() {
        // Advances before loading; onError undoes this if the request fails.
        this.page.setPageNo(this.page.getPageNo() + 1);
        loadCollects();
    }
}
