/*
 * Shows the signed-in user's study records as a paged, pull-to-refresh list. Each row shows either
 * study progress or a live state. A tap on the row or on its action button opens the live or
 * course player, chosen by video type. initView wires the adapter, load-more and a reload on bus
 * event 5, and initData posts the first load. loadData either requests the current page for the
 * account or, when logged out, shows a login prompt and clears the rows. onSuccess and onFail use
 * the page number in mPage to choose between replacing, appending and rolling back.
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
import com.renvenia.zhongxinvideo.activity.ActivityCoursePlayer;
import com.renvenia.zhongxinvideo.activity.ActivityLivePlayer;
import com.renvenia.zhongxinvideo.activity.ActivityMyCourse;
import com.renvenia.zhongxinvideo.activity.ActivityUserLogin;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.StudyRecord;
import binding.SimpleRefreshListBinding;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentMyLearnHistory;
import com.renvenia.zhongxinvideo.mvp.presenter.PresenterFragmentBase;
import com.renvenia.zhongxinvideo.tools.Util;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.rx.RxBus;
import com.fenterex.app.librarycore.utils.Utils;
import com.fenterex.app.librarycore.utils.recycleviewdivider.HorizontalDividerItemDecoration;
import com.fenterex.app.librarycore.view.CustomerLoadMoreView;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;

/**
 * 我的学习记录
 */
public class FragmentMyLearnHistory extends FragmentBase<SimpleRefreshListBinding, ContractFragmentBase.Presenter> implements ContractFragmentBase.View<ArrayList<StudyRecord>> {

    /**
     * Created in initView; loadData and both callbacks rely on initView having run first.
     */
    BaseQuickAdapter<StudyRecord, BaseViewHolder> mAdapter;

    /**
     * The arguments bundle is attached but not read by the code below.
     */
    public static FragmentMyLearnHistory getInstance(Bundle args) {
        FragmentMyLearnHistory fragment = new FragmentMyLearnHistory();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ContractFragmentBase.Presenter getPresenter() {
        // Pairs this view with the learn-history model; results return through onSuccess and
        // onFail.
        return new PresenterFragmentBase(this, new ModelFragmentMyLearnHistory());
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
        // A fresh Page per view whose page number every listener and callback below reads or
        // changes.
        mPage = new Page();

        // Resetting to page 1 makes onSuccess replace rather than append.
        mBinding.srLayout.setOnRefreshListener(() -> {
            mPage.setPageNo(1);
            loadData();
        });

        mAdapter = new BaseQuickAdapter<StudyRecord, BaseViewHolder>(R.layout.item_fragment_my_learn_history) {
            @Override
            protected void convert(BaseViewHolder helper, StudyRecord item) {
                // Covers are centre-cropped, with the default course image used while loading and
                // on failure.
                Glide.with(mActivity)
                        .load(item.getCoverImg())
                        .apply(((RequestOptions) RequestOptions.centerCropTransform().error(R.mipmap.ic_default_course).placeholder(R.mipmap.ic_default_course)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into((ImageView) helper.getView(R.id.ivIcon));

                // The last-study text keeps only what comes before the first space in updateTime,
                // so a "date time" value shows just its date; addOnClickListener routes btnAction
                // taps to the child click listener.
                helper
                        .setText(R.id.tvName, item.getCoursesName())
                        .setText(R.id.tvLearnCount, String.format("最近学习:%s", item.getUpdateTime().split(" ")[0]))
                        .setText(R.id.tvDesc, String.format("老师: %s  共%d节", item.getTeacherName(), item.getTotalChapterNumber()))
                        .addOnClickListener(R.id.btnAction);

                // The live label is visible only when video type is 1.
                helper.setGone(R.id.tvLiveLable, item.getVideoType() == 1);

                // Example: a finished, non-live record at 45 shows "已学 45 %" and a continue
                // button, while exactly 100 shows finished and a restudy button; "%%" prints a
                // literal percent sign.
                if (!item.isLiving()) {
                    helper.setGone(R.id.bvLive, false);
                    if (item.getStudyPercentage() != 100) {
                        helper.setText(R.id.tvState, String.format("已学 %d %%", item.getStudyPercentage()));
                        helper.setText(R.id.btnAction, "继续学");
                    } else {
                        helper.setText(R.id.tvState, "已学完");
                        helper.setText(R.id.btnAction, "重学");
                    }
                } else {
                    // While live, the badge and enter-live text replace the progress display
                    // whatever the percentage.
                    helper.setGone(R.id.bvLive, true);
                    helper.setText(R.id.btnAction, "进入直播");
                    helper.setText(R.id.tvState, "正在直播");
                }

            }
        };

        // Video type 1 opens the live player and 2 the course player, passing the course id under
        // "key_data"; other types do nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter.getItem(position).getVideoType() == 1) {
                Intent intent = new Intent(mActivity, ActivityLivePlayer.class);
                intent.putExtra("key_data",
                        mAdapter.getItem(position).getCourseId());
                startActivity(intent);
            } else if (mAdapter.getItem(position).getVideoType() == 2) {
                Intent intent = new Intent(mActivity, ActivityCoursePlayer.class);
                intent.putExtra("key_data",
                        mAdapter.getItem(position).getCourseId());
                startActivity(intent);
            }
        });

        // Repeats the row routing for the action button, whose taps go to this child listener
        // instead of the item listener.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btnAction) {
                if (mAdapter.getItem(position).getVideoType() == 1) {
                    Intent intent = new Intent(mActivity, ActivityLivePlayer.class);
                    intent.putExtra("key_data",
                            mAdapter.getItem(position).getCourseId());
                    startActivity(intent);
                } else if (mAdapter.getItem(position).getVideoType() == 2) {
                    Intent intent = new Intent(mActivity, ActivityCoursePlayer.class);
                    intent.putExtra("key_data",
                            mAdapter.getItem(position).getCourseId());
                    startActivity(intent);
                }
            }
        });

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).build());
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: on page 2, reaching the end asks for page 3; a failure sends the page back
            // to 2.
            mPage.setPageNo(mPage.getPageNo() + 1);
            loadData();
        }, mBinding.rvList);
        // Keeps load-more from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();

        // Shown when a logged-in user has no records; the button opens the user's course screen.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.empty_no_learn_record, null);
        view.findViewById(R.id.bt_nodata).setOnClickListener((v) -> {
            startActivity(ActivityMyCourse.class);
        });
        mAdapter.setEmptyView(view);
        mBinding.rvList.setAdapter(mAdapter);

        // Reload the list whenever bus event 5 is posted
        RxBus.getDefault().toObservable(5, Boolean.class)
                .compose((bindUntilEvent(FragmentEvent.DESTROY_VIEW)))
                .subscribe(aBoolean -> {
                    // Restores the no-record view only when logged in; otherwise loadData installs
                    // the login prompt.
                    if (Utils.isLogin(mActivity)) {
                        View emptyView11 = LayoutInflater.from(mActivity).inflate(R.layout.empty_no_learn_record, null);
                        emptyView11.findViewById(R.id.bt_nodata).setOnClickListener((v) -> {
                            startActivity(ActivityMyCourse.class);
                        });
                        mAdapter.setEmptyView(emptyView11);
                    }
                    // Posted so the spinner and page reset run on the UI thread after the current
                    // pass.
                    mBinding.srLayout.post(() -> {
                        mBinding.srLayout.setRefreshing(true);
                        mPage.setPageNo(1);
                        loadData();
                    });
                });

    }

    private void loadData() {
        // Logged-out users get no request; the spinner stops and the emptied list reveals the
        // login prompt.
        if (Utils.isLogin(mActivity)) {
            JSONObject object = new JSONObject();
            object.put("accountId", Util.getUserLogin(mActivity).getId());
            SendBase sendBase = new SendBase(object, mPage);
            mPresenter.loadData(sendBase);
        } else {
            View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_not_login, null);
            emptyView.findViewById(R.id.btnLogin).setOnClickListener((v) -> {
                startActivity(ActivityUserLogin.class);
            });
            mAdapter.setEmptyView(emptyView);
            mBinding.srLayout.setRefreshing(false);
            mAdapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first load resets to page 1 but, unlike the bus reload, does not turn the spinner
        // on.
        mBinding.srLayout.post(() -> {
            mPage.setPageNo(1);
            loadData();
        });
    }

    @Override
    public void onSuccess(ArrayList<StudyRecord> data, Page page) {
        // Page 1 replaces rows and stops pull-to-refresh; later pages append and close the footer.
        if (mPage.getPageNo() == 1) {
            mAdapter.setNewData(data);
            mBinding.srLayout.setRefreshing(false);
        } else {
            mAdapter.addData(data);
            mAdapter.loadMoreComplete();
        }

        // Example: with a server page count of 4, arriving at page 4 switches the footer to
        // no-more.
        if (mPage.getPageNo() == page.getPageCount()) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        mBinding.srLayout.setRefreshing(false);
        // Rolling back a failed load-more lets the retry request the same page; a page 1 failure
        // only stops the spinner.
        if (mPage.getPageNo() > 1) {
            mPage.setPageNo(mPage.getPageNo() - 1);
            mAdapter.loadMoreFail();
        }
    }

}
