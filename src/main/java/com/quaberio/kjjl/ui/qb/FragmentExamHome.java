/*
 * Exam home tab. It fetches the question-bank types, keeps only those whose base class matches the
 * subject saved in preferences, and shows one FragmentExamHomeSub per type in a pager with a
 * magic-indicator tab strip. The selected type's id and name are written to preferences on every
 * page change and after each load, so other screens can read the current exam from there. An RxBus
 * subscription on event 5 reacts to a subject change by refreshing the title and refetching the
 * types; onDestroyView disposes of that subscription.
 */
package com.quaberio.kjjl.ui.qb;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.event.RxBus;
import downloadui.SpUtils;
import com.pelveno.app.common.bean.event.EventMsg;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.FragmentExamHomeBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.quaberio.kjjl.ui.common.model.SelectBean;
import com.quaberio.kjjl.ui.qb.adapter.AdCardItemAdapter;
import com.th.kjjl.ui.qb.fragment.FragmentExamHomeSub;
import com.th.kjjl.ui.qb.model.AdCardBean;
import com.th.kjjl.ui.qb.model.ExamLastLoggerBean;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBMockBean;
import com.th.kjjl.ui.qb.model.QBTypeBean;
import com.quaberio.kjjl.ui.qb.mvpview.ExamLastLoggerMvpView;
import com.th.kjjl.ui.qb.mvpview.QBMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamLastLoggerPresenter;
import com.th.kjjl.ui.qb.presenter.QBPresenter;
import com.th.kjjl.utils.LogUtil;
import com.quaberio.kjjl.widget.indicator.QuestionNavigatorAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/exam/fragmentExamHome", name = "")
public class FragmentExamHome extends BaseFragment<FragmentExamHomeBinding> implements QBMvpView, ExamLastLoggerMvpView {

    @InjectPresenter
    public QBPresenter qbPresenter;
    @InjectPresenter
    public ExamLastLoggerPresenter examLastLoggerPresenter;

    public int subjectId;
    /**
     * Held so onDestroyView can dispose of the RxBus subscription; otherwise the subscription
     * could fire reloadSubject after the views are gone.
     */
    public Disposable refreshDateSubscribe;

    @Override
    public void initView() {
        vb.ivLeft.setOnClickListener(v -> ARouter.getInstance().build("/app/activitysubject").navigation());
        vb.ivRight.setOnClickListener(v -> ARouter.getInstance().build("/app/activitychat").navigation());
        // The title comes from the saved subject name, not from the fetched type list, so it shows
        // before any network result arrives.
        vb.tvTitle.setText(SpUtils.get(getActivity(), "sp_key_subject_name", "").toString());
        //改变科目订阅事件
        refreshDateSubscribe = RxBus.getInstance().observe(5, Boolean.class).subscribe(aBoolean -> reloadSubject(aBoolean));
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The cast relies on getQBTypeListSuccess having installed a
                // FragmentStatePagerAdapter; page events only come after that adapter exists.
                FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) vb.viewPager.getAdapter();


                // Stored as a string so it can be compared with String.valueOf(getId()) when the
                // list is rebuilt, which restores this page the next time the types load.
                SpUtils.put(getActivity(), "sp_key_exam_id", "" + adapter.getItem(position).getArguments().getInt("key_data"));
                CommonNavigator commonNavigator = (CommonNavigator) vb.magicIndicator.getNavigator();
                QuestionNavigatorAdapter questionNavigatorAdapter = (QuestionNavigatorAdapter) commonNavigator.getAdapter();
                // The navigator adapter was built from the same titleList as the fragments, so the
                // same position gives the matching title.
                String title = questionNavigatorAdapter.getItem(position);
                SpUtils.put(getActivity(), "sp_key_exam_name", title);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Runs when event 5 is posted. It re-reads the subject name and reruns initData, which fetches
     * the type list again and so rebuilds the pager for the new subject.
     */
    private void reloadSubject(Boolean aBoolean) throws Exception {
        vb.tvTitle.setText(SpUtils.get(getActivity(), "sp_key_subject_name", "").toString());
        initData();
    }

    @Override
    public void initData() {
        // Starts the type-list request; the pager and tab strip are built later, in
        // getQBTypeListSuccess.
        lazyLoadData();
        List<AdCardBean> adCardBeans = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            AdCardBean adCardBean = new AdCardBean();
            adCardBeans.add(adCardBean);
        }
        AdCardItemAdapter adItemAdapter = new AdCardItemAdapter(mContext, adCardBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
    }

    @Override
    public void lazyLoadData() {
        qbPresenter.getQBTypeList();
    }

    @Override
    public void initClick() {

    }

    @Override
    public void getJuniorLevelChapterListSuccess(List<QBChapterBean> list) {

    }

    @Override
    public void getLastExamLoggerSuccess(ExamLastLoggerBean bean) {

    }

    @Override
    public void getQBTypeListSuccess(List<QBTypeBean> qbTypeBeans) {
        if (qbTypeBeans != null && qbTypeBeans.size() > 0) {
            vb.llTitle.setVisibility(View.VISIBLE);
            ArrayList<SelectBean> selectBeans = new ArrayList<>();
            // The exam id saved by an earlier visit or page change, used below to reopen the same
            // tab.
            String id = SpUtils.get(getActivity(), "sp_key_exam_id", "").toString();
            List<Fragment> fragments = new ArrayList<>();
            List<String> titleList = new ArrayList<>();
            // Falls back to the first page when the saved id matches none of the filtered types.
            int currentIndex = 0;
            for (int i = 0; i < qbTypeBeans.size(); i++) {
                // Only types whose base class equals the saved subject id become pages. For
                // example, with saved subject "3" and types of base class 3, 3 and 5, two pages
                // are built.
                if (String.valueOf(qbTypeBeans.get(i).getBaseClassID()).equals(SpUtils.get(getActivity(), "sp_key_subject_id", "").toString())) {
                    SelectBean selectBean = new SelectBean();
                    selectBean.setId(qbTypeBeans.get(i).getId());
                    selectBean.setTitle(qbTypeBeans.get(i).getName());
                    Fragment fragment = new FragmentExamHomeSub();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_data", qbTypeBeans.get(i).getId());
                    bundle.putString("key_title", qbTypeBeans.get(i).getName());
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    titleList.add(qbTypeBeans.get(i).getName());
                    if (String.valueOf(qbTypeBeans.get(i).getId()).equals(id)) {
                        // The index is taken within the filtered list, not within qbTypeBeans. A
                        // match on the second kept type gives index 1, even if it was fifth in the
                        // response.
                        currentIndex = fragments.size() - 1;
                    }
                    selectBeans.add(selectBean);
                }
            }
            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            QuestionNavigatorAdapter questionNavigatorAdapter = new QuestionNavigatorAdapter(titleList, vb.viewPager);
            commonNavigator.setAdapter(questionNavigatorAdapter);
            commonNavigator.setLeftPadding(UIUtil.dip2px(mContext, 10));
            commonNavigator.setRightPadding(UIUtil.dip2px(mContext, 10));
            vb.magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the
            // resumed state; the others stay started.
            vb.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }
            });
            // Keeps every page alive (for example, 4 pages give a limit of 3). ViewPager raises
            // values below 1 to 1, so a single page or an empty result still works.
            vb.viewPager.setOffscreenPageLimit(fragments.size() - 1);
            // currentIndex is never negative here, so this check in practice only skips the writes
            // when no type matched the subject.
            if (currentIndex >= 0 && fragments.size() > 0) {
                // Writes the chosen page back to preferences, so the stored id and name are
                // correct even when the saved id was not found and the first page is used.
                SpUtils.put(getActivity(), "sp_key_exam_id", fragments.get(currentIndex).getArguments().getInt("key_data") + "");
                SpUtils.put(getActivity(), "sp_key_exam_name", titleList.get(currentIndex));
                vb.viewPager.setCurrentItem(currentIndex);
            }
        }
    }

    @Override
    public void getChapterListSuccess(List<QBChapterBean> beanList) {

    }

    @Override
    public void getMockListSuccess(List<QBMockBean> beanList) {

    }

    @Override
    public void fail(int code, String msg) {
        LogUtil.e(msg);
        // Besides logging, the error message is passed to the base class to show to the user.
        showNetError(msg);
    }

    @Override
    public void onDestroyView() {
        if (refreshDateSubscribe != null && !refreshDateSubscribe.isDisposed()) {
            refreshDateSubscribe.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
    }
}
