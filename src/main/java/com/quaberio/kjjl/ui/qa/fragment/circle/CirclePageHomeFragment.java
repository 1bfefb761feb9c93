/*
 * Builds the discovery page's post-type tabs after a single lazy request for the types. Each type
 * gets a CirclePagePostFragment with circle id 0 and that type's id, after a leading 全部 tab that
 * passes 0 for both. The indicator and pager are bound only when at least one type comes back.
 * Most other PostMvpView callbacks are empty here, and fail only shows a toast.
 */
package com.quaberio.kjjl.ui.qa.fragment.circle;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentQaCPageHomeBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qa.model.CircleMemberBean;
import com.th.kjjl.ui.common.model.CourseBean;
import com.quaberio.kjjl.ui.qa.model.PostBean;
import com.quaberio.kjjl.ui.qa.model.PostTypeBean;
import com.quaberio.kjjl.ui.qa.mvpview.PostMvpView;
import com.quaberio.kjjl.ui.qa.presenter.PostPresenter;
import com.quaberio.kjjl.widget.indicator.QuestionNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 圈子页面 发现，按帖子类型分tab
 */

public class CirclePageHomeFragment extends BaseFragment<FragmentQaCPageHomeBinding> implements PostMvpView {

    @InjectPresenter
    public PostPresenter postPresenter;

    public static CirclePageHomeFragment getInstance() {
        return new CirclePageHomeFragment();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initClick() {

    }


    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {
        // Only the request is made here. getPostTypeListSuccess builds everything from the
        // response.
        postPresenter.getPostTypeList();
    }

    @Override
    public void getPostTypeListSuccess(List<PostTypeBean> typeBeans) {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add("全部");
        // Example: types with ids 3 and 5 give fragments (0,0), (0,3) and (0,5), three titles, and
        // an offscreen limit of 2.
        fragments.add(CirclePagePostFragment.getInstance(0, 0));
        // The 全部 entry is prepared before this check but attached only inside it, so a null or
        // empty type list leaves the page with no tabs at all.
        if (typeBeans != null && typeBeans.size() > 0) {
            for (int i = 0; i < typeBeans.size(); i++) {
                titles.add(typeBeans.get(i).getTypeName());
                fragments.add(CirclePagePostFragment.getInstance(0, typeBeans.get(i).getId()));
            }
            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            commonNavigator.setAdapter(new QuestionNavigatorAdapter(titles, vb.viewPager, 15));
            // The padding values are in dp and are converted to pixels for the navigator's left
            // and right edges.
            commonNavigator.setLeftPadding(UIUtil.dip2px(mContext, 12.0));
            commonNavigator.setRightPadding(UIUtil.dip2px(mContext, 15.0));
            vb.magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);

            HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getChildFragmentManager(), fragments);
            vb.viewPager.setAdapter(adapter);
            // A limit of size - 1 keeps every tab's fragment alive once the pager has created it,
            // so switching tabs does not recreate them.
            vb.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        }
    }

    @Override
    public void getPostListSuccess(Page page, List<PostBean> list) {

    }

    @Override
    public void getMemberListSuccess(Page page, List<CircleMemberBean> list) {

    }

    /**
     * Failures are shown as a toast; a failed type request leaves the tabs unbuilt.
     */
    @Override
    public void fail(int code, String message) {
        // The toast is skipped when mContext is null.
        if (mContext != null) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getStudyRecordListSuccess(Page page, List<CourseBean> list) {

    }
}
