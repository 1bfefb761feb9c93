/*
 * Runs the circle screen, which switches between an empty state listing all circles and a pager
 * with a discovery page and a my-circle page. lazyLoadData creates the three lists and their
 * adapters and then requests the joined circles. getJoinCircleListSuccess drives the rest: with
 * circles it selects the first, asks for not-joined recommendations and builds the pager in
 * getMyCircle; with none it shows the all-circle list and requests it. Join and quit events choose
 * between that full reload and a partial refresh that keeps the selection. selectCircleId and
 * selectCircleBean hold the current circle for detail opening, refresh and quit handling.
 */
package com.quaberio.kjjl.ui.qa.fragment.circle;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentQaCPageBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.quaberio.kjjl.ui.qa.CircleDetailActivity;
import com.quaberio.kjjl.ui.qa.PostAddActivity;
import com.quaberio.kjjl.ui.qa.adapter.CircleAdapter;
import com.quaberio.kjjl.ui.qa.adapter.CircleRecommendAdapter;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qa.model.CircleBean;
import com.quaberio.kjjl.ui.qa.mvpview.CircleMvpView;
import com.quaberio.kjjl.ui.qa.presenter.CirclePresenter;
import com.th.kjjl.utils.LogUtil;
import com.quaberio.kjjl.widget.RxView;

import com.th.kjjl.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 圈子页面
 */

public class CirclePageFragment extends BaseFragment<FragmentQaCPageBinding> implements CircleMvpView {

    @InjectPresenter
    public CirclePresenter circlePresenter;
    /**
     * 所有的圈子
     */
    public List<CircleBean> allCircleList;
    /**
     * Backs circleRecommendAdapter. onPageSelected also checks its size to decide whether the
     * recommendation strip appears on page 0.
     */
    public List<CircleBean> noJoinCircleList;
    /**
     * Backs circleJoinedAdapter. The selected flag on its items marks the current circle, and only
     * one item is flagged after selectJoinedCircle or a full reload.
     */
    public List<CircleBean> joinCircleList;

    public CircleAdapter circleAdapter;
    public CircleRecommendAdapter circleRecommendAdapter;
    public CircleRecommendAdapter circleJoinedAdapter;
    //当前正在选择的圈子的id，即我的圈子
    public int selectCircleId;

    /**
     * Stays null until a non-empty joined list arrives, and getJoinCircleListSuccess resets it to
     * null on every full reload. openCircleDetail passes whatever it holds at click time.
     */
    public CircleBean selectCircleBean = null;

    /**
     * Kept so getMyCircle can remove the previous listener before adding a new one. Without that,
     * each full reload would stack another listener on the same ViewPager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * 选择推荐
     */
    private void selectRecommendTab(View view) {
        // Moving to page 0 lets onPageSelected, once getMyCircle has attached it, update the
        // recommendation, joined and info strips.
        vb.mTabViewRecommend.select();
        //选择发现首页
        vb.viewPager.setCurrentItem(0);
    }

    /**
     * 选择我的
     */
    private void selectFollowTab(View view) {
        vb.mTabViewFollow.select();
        vb.viewPager.setCurrentItem(1);
    }

    /**
     * 添加圈子
     */
    private void onAddCircleClick(View view) {
        // Only shows a toast and starts no request.
        ToastUtil.show(mContext, "添加");
    }

    /**
     * 打开圈子详情
     */
    private void openCircleDetail(View view) {
        Intent intent = new Intent(mContext, CircleDetailActivity.class);
        // The detail screen receives selectCircleBean as it is when clicked, which is null if no
        // joined list has loaded.
        intent.putExtra("PARAM_CONTENT", selectCircleBean);
        startActivity(intent);
    }

    /**
     * 打开添加帖子界面
     */
    private void openPostAdd(View view) {
        startActivity(new Intent(mContext, PostAddActivity.class));
    }

    /**
     * 加入圈子
     */
    private void joinCircle(int id) {
        // The loading dialog is closed in getJoinCircleListSuccess after joinCircleSuccess
        // triggers a reload, or in fail.
        showLoading();
        circlePresenter.joinCircle(id);
    }

    /**
     * 选择已加入的圈子
     */
    private void selectJoinedCircle(int pos) {
        // Clearing every flag before setting the one at pos keeps a single selected item. pos must
        // be a valid index into joinCircleList.
        for (int i = 0; i < joinCircleList.size(); i++) {
            joinCircleList.get(i).setSelected(false);
        }
        selectCircleBean = joinCircleList.get(pos);
        selectCircleId = selectCircleBean.getId();
        joinCircleList.get(pos).setSelected(true);
        // After the redraw a CIRCLE_SELECT event carries the new id, which
        // CirclePageFollowFragment uses to reload its notice.
        circleJoinedAdapter.notifyDataSetChanged();
        //让圈子的tab也跟着切换
        EventBus.getDefault().post(new EventMsg(MsgCode.CIRCLE_SELECT, selectCircleId));
    }

    /**
     * 没有圈子的时候，重新拉取所有的列表
     */
    private void reloadJoinCircles(View view) {
        // Retry repeats the joined-list request, even when the empty view came from an empty
        // all-circle list.
        circlePresenter.getJoinCircleList();
    }

    public static CirclePageFragment getInstance() {
        return new CirclePageFragment();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initClick() {
        //显示没有数据的进行重试
        RxView.clicks(vb.mNoDataView.getRetry(), this::reloadJoinCircles);
        //切换到推荐tab
        RxView.clicks(vb.mTabViewRecommend, this::selectRecommendTab);
        //切换到我的tab
        RxView.clicks(vb.mTabViewFollow, this::selectFollowTab);
        //添加圈子
        RxView.clicks(vb.tvAddCircle, this::onAddCircleClick);
        //圈子详情
        RxView.clicks(vb.llCircleInfo, this::openCircleDetail);
        //打开添加帖子
        RxView.clicks(vb.ivAddPost, this::openPostAdd);
    }


    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {
        // The lists and adapters are created here, so any presenter callback that arrives before
        // lazyLoadData would find them null.
        allCircleList = new ArrayList<>();
        circleAdapter = new CircleAdapter(mContext, allCircleList);
        vb.mRecyclerViewCircle.setLayoutManager(new LinearLayoutManager(mContext));
        vb.mRecyclerViewCircle.setAdapter(circleAdapter);

        // The add button on an all-circle row joins that circle by id.
        circleAdapter.setOnAddCircleListener(id -> joinCircle(id));

        noJoinCircleList = new ArrayList<>();
        circleRecommendAdapter = new CircleRecommendAdapter(mContext, noJoinCircleList);
        vb.mRecyclerViewCircleReCommend.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        vb.mRecyclerViewCircleReCommend.setAdapter(circleRecommendAdapter);

        joinCircleList = new ArrayList<>();
        circleJoinedAdapter = new CircleRecommendAdapter(mContext, joinCircleList);
        // It is the same adapter class as the recommendations but set to type 1, and its select
        // listener changes the current circle.
        circleJoinedAdapter.setType(1);
        circleJoinedAdapter.setOnSelectListener(pos -> {
            selectJoinedCircle(pos);
        });
        vb.mRecyclerViewCircleJoined.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        vb.mRecyclerViewCircleJoined.setAdapter(circleJoinedAdapter);
        //加入的圈子
        circlePresenter.getJoinCircleList();
    }


    /**
     * Only used in the empty state, where getJoinCircleListSuccess or refreshJoinCircleListSuccess
     * requests all circles.
     */
    @Override
    public void getAllCircleListSuccess(List<CircleBean> list) {
        if (list != null && list.size() > 0) {
            vb.mNoDataView.setVisibility(View.GONE);
            allCircleList.clear();
            allCircleList.addAll(list);
            circleAdapter.notifyDataSetChanged();
            circleRecommendAdapter.notifyDataSetChanged();
        } else {
            vb.mNoDataView.setVisibility(View.VISIBLE);
            // An empty result shows the no-data view, whose retry calls getJoinCircleList rather
            // than this request.
            ToastUtil.show(mContext, "没有任何圈子");
        }

    }

    @Override
    public void fail(int code, String errMessage) {
        dismissLoading();
        showNetError(errMessage);
    }

    /**
     * The no-data view appears here so its retry button can repeat the joined-circle request.
     */
    @Override
    public void getJoinCircleListFail(int code, String errMessage) {
        dismissLoading();
        showNetError(errMessage);
        vb.mNoDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getJoinCircleListSuccess(List<CircleBean> circleBeans) {
        LogUtil.e("getJoinCircleListSuccess>>");
        dismissLoading();
        // The selection is reset before repopulating, so an empty result leaves selectCircleId at
        // 0. refreshJoinCircleListSuccess only reselects when the id is above 0.
        selectCircleId = 0;
        selectCircleBean = null;
        vb.mNoDataView.setVisibility(View.GONE);
        //默认选择发现首页
        vb.mTabViewRecommend.select();
        vb.mTabViewFollow.unSelect();
        // Every strip starts hidden. onPageSelected or getNoJoinCircleListSuccess shows the right
        // ones again for the current page.
        vb.viewPager.setCurrentItem(0);
        vb.llCircleRecommend.setVisibility(View.GONE);
        vb.llCircleJoined.setVisibility(View.GONE);
        vb.llCircleInfo.setVisibility(View.GONE);
        if (circleBeans != null && circleBeans.size() > 0) {
            vb.mRecyclerViewCircle.setVisibility(View.GONE);
            vb.mCoordinatorLayout.setVisibility(View.VISIBLE);
            vb.ivAddPost.setVisibility(View.VISIBLE);
            //已经加入的小组数量
            vb.tvMyCircleCount.setText(circleBeans.size() + "");
            joinCircleList.clear();
            joinCircleList.addAll(circleBeans);
            // The first joined circle becomes the current one. For example, joined ids [7, 9] give
            // selectCircleId 7, the count text "2", and item 7 flagged.
            joinCircleList.get(0).setSelected(true);
            selectCircleBean = joinCircleList.get(0);
            selectCircleId = selectCircleBean.getId();
            circleJoinedAdapter.notifyDataSetChanged();
            //推荐列表
            circlePresenter.getNoJoinCircleList();
            // tabs
            getMyCircle();
        } else {
            //没有任何圈子的情况
            vb.mRecyclerViewCircle.setVisibility(View.VISIBLE);
            vb.mCoordinatorLayout.setVisibility(View.GONE);
            vb.ivAddPost.setVisibility(View.GONE);
            circlePresenter.getAllCircleList();
        }

    }

    /**
     * Replaces the pager adapter with two new pages on every full reload. The follow page receives
     * selectCircleId at creation, and later changes reach it only through CIRCLE_SELECT events.
     */
    public void getMyCircle() {
        //我的圈子tabs
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CirclePageHomeFragment.getInstance());
        fragments.add(CirclePageFollowFragment.getInstance(selectCircleId));
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getChildFragmentManager(), fragments);
        vb.viewPager.setAdapter(adapter);
        //滑动监听
        if (pageChangeListener != null) {
            vb.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows recommendations only, and only when there are some. Page 1 shows
                // the joined strip and the current circle's info bar.
                if (position == 0) {
                    vb.mTabViewRecommend.select();

                    // The recommendation request may return before or after the user changes
                    // pages, so this size check and getNoJoinCircleListSuccess both decide the
                    // strip's visibility.
                    if (noJoinCircleList.size() > 0) {
                        vb.llCircleRecommend.setVisibility(View.VISIBLE);
                    } else {
                        vb.llCircleRecommend.setVisibility(View.GONE);
                    }

                    vb.llCircleJoined.setVisibility(View.GONE);
                    vb.llCircleInfo.setVisibility(View.GONE);

                } else {
                    vb.mTabViewFollow.select();
                    vb.llCircleRecommend.setVisibility(View.GONE);
                    vb.llCircleJoined.setVisibility(View.VISIBLE);
                    vb.llCircleInfo.setVisibility(View.VISIBLE);
                }
            }
        };
        vb.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void getNoJoinCircleListSuccess(List<CircleBean> circleBeans) {
        noJoinCircleList.clear();
        if (circleBeans != null && circleBeans.size() > 0) {
            // Results that arrive while page 1 is showing keep the strip hidden. onPageSelected
            // shows it when the user returns to page 0.
            if (vb.viewPager.getCurrentItem() == 0) {
                vb.llCircleRecommend.setVisibility(View.VISIBLE);
            } else {
                vb.llCircleRecommend.setVisibility(View.GONE);
            }

            noJoinCircleList.addAll(circleBeans);
        } else {
            vb.llCircleRecommend.setVisibility(View.GONE);
        }

        circleRecommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshJoinCircleListSuccess(List<CircleBean> circleBeans) {
        // Unlike a full reload, this keeps the current selection by id. For example,
        // selectCircleId 9 with new ids [7, 9, 12] flags the item with id 9. If id 9 is gone, no
        // item is flagged and selectCircleId is left unchanged.
        joinCircleList.clear();
        if (circleBeans != null && circleBeans.size() > 0) {
            joinCircleList.addAll(circleBeans);
            if (selectCircleId > 0) {
                for (int i = 0; i < joinCircleList.size(); i++) {
                    if (selectCircleId == joinCircleList.get(i).getId()) {
                        joinCircleList.get(i).setSelected(true);
                        break;
                    }
                }
            }

        } else {
            // An empty result switches to the all-circle empty state, as getJoinCircleListSuccess
            // does, but it does not reset selectCircleId or selectCircleBean.
            vb.mRecyclerViewCircle.setVisibility(View.VISIBLE);
            vb.mCoordinatorLayout.setVisibility(View.GONE);
            vb.ivAddPost.setVisibility(View.GONE);
            circlePresenter.getAllCircleList();
        }
        // The count is set from the list after the refresh, so an empty result shows "0".
        vb.tvMyCircleCount.setText(joinCircleList.size() + "");
        circleJoinedAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.CIRCLE_ADD_SUCCESS) {
            // A visible all-circle list means the user had no joined circles, so the pager does
            // not exist yet and a full reload is needed to build it. Otherwise a partial refresh
            // keeps the pager and the selection.
            if (vb.mRecyclerViewCircle.getVisibility() == View.VISIBLE) {
                //加入了第一个
                circlePresenter.getJoinCircleList();
            } else {
                //加入了新的
                circlePresenter.getNoJoinCircleList();
                circlePresenter.refreshJoinCircleList();
            }
        } else if (msg.code == MsgCode.CIRCLE_QUIT_SUCCESS) {
            // The cast unboxes msg.obj, so the quit event must carry an Integer id.
            int id = (int) msg.obj;
            LogUtil.e("退出的圈子>>" + id + ",当前的圈子>>" + selectCircleId);
            // Quitting the current circle needs a full reload, which selects the first remaining
            // circle. Quitting any other circle only refreshes the lists and keeps the selection.
            if (id == selectCircleId) {
                circlePresenter.getJoinCircleList();
            } else {
                circlePresenter.getNoJoinCircleList();
                circlePresenter.refreshJoinCircleList();
            }
        }
    }

    /**
     * A join started from this screen always does a full reload, so the selection resets to the
     * first joined circle.
     */
    @Override
    public void joinCircleSuccess() {
        //加入成功 ,重新拉取当前进入的圈子列表
        circlePresenter.getJoinCircleList();
    }

    @Override
    public void quitCircleSuccess() {

    }

    @Override
    public void getCircleDetailSuccess(CircleBean bean) {

    }

}
