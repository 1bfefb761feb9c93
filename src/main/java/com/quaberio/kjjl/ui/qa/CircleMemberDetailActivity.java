/*
 * Shows one circle member's profile header and two swipeable pages, the member's posts and study
 * records. initView reads the CircleMemberBean passed in the intent, fills in avatar and name, and
 * keeps the circle and account ids. initData builds both page fragments from those ids, so it
 * depends on initView having run first. Tab taps and page swipes both drive the same pair of tab
 * views, which keeps the tab highlight and the pager position in step.
 */
package com.quaberio.kjjl.ui.qa;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityCircleMemberDetailBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qa.fragment.circle.MemberPostFragment;
import com.quaberio.kjjl.ui.qa.fragment.circle.MemberStudyFragment;
import com.quaberio.kjjl.ui.qa.model.CircleMemberBean;
import com.th.kjjl.ui.common.model.CourseBean;
import com.quaberio.kjjl.ui.qa.model.PostBean;
import com.quaberio.kjjl.ui.qa.model.PostTypeBean;
import com.quaberio.kjjl.ui.qa.mvpview.PostMvpView;
import com.quaberio.kjjl.ui.qa.presenter.PostPresenter;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class CircleMemberDetailActivity extends BaseActivity<ActivityCircleMemberDetailBinding> implements PostMvpView {

    @InjectPresenter
    public PostPresenter postPresenter;

    /**
     * Member passed in under the PARAM_CONTENT intent extra; its ids scope both pages.
     */
    public CircleMemberBean circleMemberBean;
    /**
     * circleId and accountId stay 0 until initView copies them from circleMemberBean; fragments
     * built before that would receive 0.
     */
    public int circleId;
    public int accountId;

    @Override
    public void initClick() {
        // Tab 1 maps to pager page 0 (posts) and tab 2 maps to page 1 (study records), matching
        // the fragment order in initData.
        RxView.clicks(vb.mTabView1, this::selectPostTab);
        RxView.clicks(vb.mTabView2, this::selectStudyTab);
    }

    /**
     * Highlights the posts tab, clears the study tab and moves the pager to page 0.
     */
    private void selectPostTab(View v) {
        vb.mTabView1.select();
        vb.mTabView2.unSelect();
        vb.viewPager.setCurrentItem(0);
    }

    /**
     * Mirror of selectPostTab for the study tab and page 1.
     */
    private void selectStudyTab(View v) {
        vb.mTabView1.unSelect();
        vb.mTabView2.select();
        vb.viewPager.setCurrentItem(1);
    }

    @Override
    public void initData() {
        // The order of this list fixes the tab mapping: index 0 is the member's posts and index 1
        // their study records, both filtered by circleId and accountId.
        List<Fragment> listFragments = new ArrayList<>();
        listFragments.add(MemberPostFragment.getInstance(circleId, accountId));
        listFragments.add(MemberStudyFragment.getInstance(circleId, accountId));
        HomeFragmentPageAdapter mHomeFragmentPageAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), listFragments);
        vb.viewPager.setAdapter(mHomeFragmentPageAdapter);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    vb.mTabView1.select();
                    vb.mTabView2.unSelect();
                    vb.viewPager.setCurrentItem(0);
                } else {
                    vb.mTabView1.unSelect();
                    vb.mTabView2.select();
                    vb.viewPager.setCurrentItem(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
        // The extra must hold a CircleMemberBean; if it is absent, the cast yields null and the
        // next line throws NullPointerException.
        circleMemberBean = (CircleMemberBean) getIntent().getSerializableExtra("PARAM_CONTENT");
        circleId = circleMemberBean.getCircleinfoId();
        accountId = circleMemberBean.getAccountId();
        ImageUtils.showImage(mContext, circleMemberBean.getAvatar(), vb.ivAvatar);
        vb.tvUsername.setText(circleMemberBean.getAccountName());
    }


    @Override
    public void getStudyRecordListSuccess(Page page, List<CourseBean> responseList) {

    }

    @Override
    public void getPostListSuccess(Page page, List<PostBean> responseList) {

    }

    @Override
    public void getPostTypeListSuccess(List<PostTypeBean> responseList) {

    }

    @Override
    public void getMemberListSuccess(Page page, List<CircleMemberBean> responseList) {

    }

    @Override
    public void fail(int requestCode, String msg) {

    }
}
