/*
 * Shows one joined circle's notice strip above a pager with a posts tab and a members tab, all
 * tied to circleId. initView reads the id from the arguments, and initData requests the circle
 * detail for it. getCircleDetailSuccess then shows or hides the notice. loadTabs runs 100 ms after
 * lazyLoadData and builds both tab fragments with the circleId current at that moment. A
 * CIRCLE_SELECT event swaps circleId and re-requests the detail, but this class does not rebuild
 * the tab fragments then.
 */
package com.quaberio.kjjl.ui.qa.fragment.circle;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentQaCPageFollowBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qa.model.CircleBean;
import com.quaberio.kjjl.ui.qa.mvpview.CircleDetailMvpView;
import com.quaberio.kjjl.ui.qa.presenter.CircleDetailPresenter;
import com.quaberio.kjjl.widget.indicator.QuestionNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 已加入圈子的公告、帖子和成员页面
 */

public class CirclePageFollowFragment extends BaseFragment<FragmentQaCPageFollowBinding> implements CircleDetailMvpView {

    /**
     * Comes from the arguments in initView and is replaced by each CIRCLE_SELECT event. Both
     * detail requests and loadTabs read it.
     */
    public int circleId;

    @InjectPresenter
    public CircleDetailPresenter circleDetailPresenter;

    /**
     * The id goes under "PARAM_CONTENT", the same key initView reads, so the two places must stay
     * in step.
     */
    public static CirclePageFollowFragment getInstance(int id) {
        CirclePageFollowFragment sf = new CirclePageFollowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CONTENT", id);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.CIRCLE_SELECT) {
            // The cast unboxes msg.obj, so the event must carry an Integer.
            // CirclePageFragment.selectJoinedCircle posts selectCircleId for this. A null obj
            // would throw here.
            circleId = (int) msg.obj;
            circleDetailPresenter.getCircleDetail(circleId);
        }
    }

    @Override
    public void initView() {
        // getArguments() returns null when the fragment was not made through getInstance, and this
        // line would then throw.
        circleId = getArguments().getInt("PARAM_CONTENT");
    }


    @Override
    public void initClick() {

    }


    @Override
    public void initData() {
        circleDetailPresenter.getCircleDetail(circleId);
    }

    /**
     * 懒加载 延时100毫秒加载tabs
     */
    @Override
    public void lazyLoadData() {
        // The posted lambda reads circleId when it runs, so a CIRCLE_SELECT event handled within
        // those 100 ms changes which circle the tabs are built for.
        new Handler().postDelayed(() -> loadTabs(), 100);

    }

    /**
     * 加载tabs
     */
    private void loadTabs() {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add("帖子");
        // This is the same factory CirclePageHomeFragment calls as (0, type id). Here the circle
        // id goes first and the second value is 0.
        fragments.add(CirclePagePostFragment.getInstance(circleId, 0));
        titles.add("成员");
        fragments.add(CirclePageMemberFragment.getInstance(circleId));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new QuestionNavigatorAdapter(titles, vb.viewPager, 15));
        vb.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);

        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getChildFragmentManager(), fragments);
        vb.viewPager.setAdapter(adapter);
        // With two pages the limit is 1, so both the posts and members fragments stay alive while
        // the user swipes between them.
        vb.viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    /**
     * Failures are ignored, so the notice strip keeps whatever visibility it already had.
     */
    @Override
    public void fail(int code, String errMessage) {

    }

    @Override
    public void getCircleDetailSuccess(CircleBean bean) {
        // A null bean or an empty notice hides the whole strip rather than showing an empty one.
        if (bean != null && !TextUtils.isEmpty(bean.getNotice())) {
            vb.llNotice.setVisibility(View.VISIBLE);
            vb.tvNotice.setText(bean.getNotice());
        } else {
            vb.llNotice.setVisibility(View.GONE);
        }

    }
}
