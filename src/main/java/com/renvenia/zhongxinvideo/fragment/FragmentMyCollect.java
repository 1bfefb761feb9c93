/*
 * Shows the signed-in user's collected courses as a paged, pull-to-refresh list. initView builds
 * the adapter, routes row clicks by goods type, wires load-more, and subscribes to bus event 5 for
 * reloads; initData posts the first load. loadData sends the account id with the current page to
 * the presenter. When nobody is logged in, it instead swaps in a login prompt as the empty view
 * and clears the list. onSuccess and onFail read the page number in mPage to decide whether to
 * replace, append or roll back, so every listener shares that one Page object.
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
import com.renvenia.zhongxinvideo.activity.ActivityComboCourseInfo;
import com.renvenia.zhongxinvideo.activity.ActivityCourseList;
import com.renvenia.zhongxinvideo.activity.ActivityCoursePlayer;
import com.renvenia.zhongxinvideo.activity.ActivityLivePlayer;
import com.renvenia.zhongxinvideo.activity.ActivityUserLogin;
import com.renvenia.zhongxinvideo.bean.Collect;
import com.renvenia.zhongxinvideo.bean.SendBase;
import binding.SimpleRefreshListBinding;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentMyCollect;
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
 * 我的收藏
 */
public class FragmentMyCollect extends FragmentBase<SimpleRefreshListBinding, ContractFragmentBase.Presenter> implements ContractFragmentBase.View<ArrayList<Collect>> {

    /**
     * Created in initView, so loadData, onSuccess and onFail rely on initView having run first.
     */
    BaseQuickAdapter<Collect, BaseViewHolder> mAdapter;

    /**
     * The arguments bundle is attached but not read by the code below.
     */
    public static FragmentMyCollect getInstance(Bundle args) {
        FragmentMyCollect fragment = new FragmentMyCollect();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ContractFragmentBase.Presenter getPresenter() {
        // Pairs this view with the collect model; results come back through onSuccess and onFail.
        return new PresenterFragmentBase(this, new ModelFragmentMyCollect());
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
        // A fresh Page per view; refresh, load-more, the bus reload and both response callbacks
        // all read or change its page number.
        mPage = new Page();

        // Resetting to page 1 makes onSuccess replace the rows instead of appending them.
        mBinding.srLayout.setOnRefreshListener(() -> {
            mPage.setPageNo(1);
            loadData();
        });

        mAdapter = new BaseQuickAdapter<Collect, BaseViewHolder>(R.layout.item_fragment_my_collect) {
            @Override
            protected void convert(BaseViewHolder helper, Collect item) {
                // Covers are centre-cropped, with the default course image used both while loading
                // and on failure.
                Glide.with(mActivity)
                        .load(item.getCoverImg())
                        .apply(((RequestOptions) RequestOptions.centerCropTransform().error(R.mipmap.ic_default_course).placeholder(R.mipmap.ic_default_course)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into((ImageView) helper.getView(R.id.ivIcon));

                // setGone here shows the live label when goods type is 6 and hides it for every
                // other type.
                helper
                        .setText(R.id.tvName, item.getName())
                        .setText(R.id.tvLearnCount, String.format("%d人在学习", item.getLearnNumber()))
                        .setText(R.id.tvDesc, String.format("老师: %s  共%d节", item.getTeacherName(), item.getTotalChapterNumber()))
                        .setText(R.id.tvPrice, String.format("¥ %s", item.getPrice()))
                        .setGone(R.id.tvLiveLable, item.getGoodsType() == 6);
            }
        };

        // Goods type 6 opens the live player, 1 the course player and 5 the combo page, each with
        // the item id under "key_data"; any other type does nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter.getItem(position).getGoodsType() == 6) {
                Intent intent = new Intent(mActivity, ActivityLivePlayer.class);
                intent.putExtra("key_data",
                        mAdapter.getItem(position).getId());
                startActivity(intent);
            } else if (mAdapter.getItem(position).getGoodsType() == 1) {
                Intent intent = new Intent(mActivity, ActivityCoursePlayer.class);
                intent.putExtra("key_data",
                        mAdapter.getItem(position).getId());
                startActivity(intent);
            } else if (mAdapter.getItem(position).getGoodsType() == 5) {
                Intent intent = new Intent(mActivity, ActivityComboCourseInfo.class);
                intent.putExtra("key_data",
                        mAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).build());

        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: while on page 2, reaching the list end moves to page 3; if that request
            // fails, onFail moves it back to 2 so the next attempt asks for page 3 again.
            mPage.setPageNo(mPage.getPageNo() + 1);
            loadData();
        }, mBinding.rvList);
        // Keeps the load-more footer from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();

        // Shown when a logged-in user has no collected courses; the button opens the course list.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.empty_not_colloct_course, null);
        view.findViewById(R.id.bt_nodata).setOnClickListener((v) -> {
            startActivity(ActivityCourseList.class);
        });
        mAdapter.setEmptyView(view);
        mBinding.rvList.setAdapter(mAdapter);

        // Reload the list whenever bus event 5 is posted
        RxBus.getDefault().toObservable(5, Boolean.class)
                .compose((bindUntilEvent(FragmentEvent.DESTROY_VIEW)))
                .subscribe(aBoolean -> {
                    // Only restores the no-collection view when logged in; otherwise loadData puts
                    // up the login prompt.
                    if (Utils.isLogin(mActivity)) {
                        View emptyView11 = LayoutInflater.from(mActivity).inflate(R.layout.empty_not_colloct_course, null);
                        emptyView11.findViewById(R.id.bt_nodata).setOnClickListener((v) -> {
                            startActivity(ActivityCourseList.class);
                        });
                        mAdapter.setEmptyView(emptyView11);
                    }
                    // Posted to the refresh layout so the spinner and page reset happen on the UI
                    // thread after the current pass.
                    mBinding.srLayout.post(() -> {
                        mBinding.srLayout.setRefreshing(true);
                        mPage.setPageNo(1);
                        loadData();
                    });
                });
    }

    /**
     * Only a logged-in user triggers a request; otherwise no call is made, the spinner stops and
     * the empty list reveals the login prompt.
     */
    private void loadData() {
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
        // Unlike the bus reload, this first load does not turn the spinner on.
        mBinding.srLayout.post(() -> {
            mPage.setPageNo(1);
            loadData();
        });
    }

    @Override
    public void onSuccess(ArrayList<Collect> data, Page page) {
        // Page 1 replaces the data and ends pull-to-refresh; later pages append and close the
        // load-more footer.
        if (mPage.getPageNo() == 1) {
            mAdapter.setNewData(data);
            mBinding.srLayout.setRefreshing(false);
        } else {
            mAdapter.addData(data);
            mAdapter.loadMoreComplete();
        }

        // Example: with a page count of 3 from the server, reaching page 3 switches the footer to
        // its no-more state.
        if (mPage.getPageNo() == page.getPageCount()) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        mBinding.srLayout.setRefreshing(false);
        // A failed load-more rolls the page back so a retry asks for the same page; a failed page
        // 1 only stops the spinner.
        if (mPage.getPageNo() > 1) {
            mPage.setPageNo(mPage.getPageNo() - 1);
            mAdapter.loadMoreFail();
        }
    }
}
