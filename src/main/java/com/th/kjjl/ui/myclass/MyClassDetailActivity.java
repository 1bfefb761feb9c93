/*
 * Shows one class passed in as a serialized MyClassBean: a header, a one-line notice banner and a
 * pager of four ClassHomeFragment tabs. initView reads the bean and fills the header. initData
 * requests one notice for the banner and builds the tabs. The banner's click handler and initData
 * both read myClassBean, so they need initView to have run first. The class-type and detail
 * callbacks do nothing here.
 */
package com.th.kjjl.ui.myclass;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.ActivityClassDetail2Binding;
import com.th.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.myclass.fragment.ClassHomeFragment;
import com.th.kjjl.ui.myclass.model.MyClassBean;
import com.th.kjjl.ui.myclass.model.MyClassDetailBean;
import com.th.kjjl.ui.myclass.model.MyClassNoticeBean;
import com.th.kjjl.ui.myclass.model.MyClassTypeBean;
import com.th.kjjl.ui.myclass.mvpview.MyClassMvpView;
import com.th.kjjl.ui.myclass.presenter.MyClassPresenter;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.utils.DateUtils;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.widget.indicator.CourseNavigatorAdapter;
import com.th.kjjl.widget.indicator.MyCommonNavigator;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtil;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class MyClassDetailActivity extends BaseActivity<ActivityClassDetail2Binding> implements MyClassMvpView {

    /**
     * Taken from the PARAM_CONTENT extra; initView dereferences it at once, so the extra is
     * required.
     */
    MyClassBean myClassBean;

    @InjectPresenter
    MyClassPresenter myClassPresenter;

    @Override
    public void fail(int id, String msg) {
        showNetError(msg);
    }

    @Override
    public void getClassTypeList(List<MyClassTypeBean> list) {

    }

    @Override
    public void getClassDetail(MyClassDetailBean myClassDetailBean) {

    }

    @Override
    public void getNoticeList(Page page, List<MyClassNoticeBean> list) {
        // Shows the title of the first notice returned, or hides the banner when there are none.
        if (list != null && list.size() > 0) {
            vb.llNotice.setVisibility(View.VISIBLE);
            vb.tvNotice.setText(list.get(0).getTitle());
        } else {
            vb.llNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.llNotice, v -> {
            Intent intent = new Intent(mContext, MyClassNoticeListActivity.class);
            // Passes the bean's getId, which the notice list reads as PARAM_ID.
            intent.putExtra("PARAM_ID", myClassBean.getId());
            startActivity(intent);
        });
    }

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
        myClassBean = (MyClassBean) getIntent().getSerializableExtra("PARAM_CONTENT");
        ImageUtils.showImage(mContext, myClassBean.getQrcodes(), vb.ivCover);
        vb.tvName.setText(myClassBean.getName());
        vb.tvInfo.setText("班主任：" + myClassBean.getTeacherName());
        vb.tvDate.setText("开班日期：" + DateUtils.MMddHHmm(myClassBean.getTeachTimeStart()));
    }

    @Override
    public void initData() {
        // Asks for page 1 with page size 1, since the banner shows only one notice.
        myClassPresenter.getNoticeList(myClassBean.getId(), 1, 1);

        List<String> listCategory = new ArrayList<>();
        List<Fragment> mFragmentList = new ArrayList<>();

        listCategory.add("课程");
        // The third argument differs per tab (1, 2, 3, 5). The fourth argument is the class type
        // id for the second and third tabs and 0 for the others.
        mFragmentList.add(ClassHomeFragment.getInstance(myClassBean.getClassId(), myClassBean.getId(), 1, 0));

        listCategory.add("题库");
        mFragmentList.add(ClassHomeFragment.getInstance(myClassBean.getClassId(), myClassBean.getId(), 2, myClassBean.getClassTypeId()));

        listCategory.add("答疑");
        mFragmentList.add(ClassHomeFragment.getInstance(myClassBean.getClassId(), myClassBean.getId(), 3, myClassBean.getClassTypeId()));

        listCategory.add("任务");
        mFragmentList.add(ClassHomeFragment.getInstance(myClassBean.getClassId(), myClassBean.getId(), 5, 0));

        MyCommonNavigator commonNavigator = new MyCommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CourseNavigatorAdapter(listCategory, vb.viewPager));
        commonNavigator.setLeftPadding(DensityUtil.dp2px(mContext, 10.0));
        commonNavigator.setRightPadding(DensityUtil.dp2px(mContext, 10.0));
        vb.magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so that swipes and tab taps stay in step.
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
        HomeFragmentPageAdapter homeFragmentPageAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), mFragmentList);

        vb.viewPager.setAdapter(homeFragmentPageAdapter);
        // With four fragments the limit is 3, which keeps every tab alive after it is created.
        vb.viewPager.setOffscreenPageLimit(mFragmentList.size() - 1);
    }

}
