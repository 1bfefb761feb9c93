/*
 * Builds a tabbed pager for one section of a class, where the type argument picks the section.
 * Course, question bank and QA types fetch a list of subjects or categories and add one titled
 * child page per entry. Types 4 and 5 add a single untitled resources or task page without a
 * request. getInstance packs the ids into arguments, initView unpacks them into fields, and
 * lazyLoadData reads those fields to choose the request. Titles and pages are appended in step to
 * two parallel lists, which initViewPager then hands to the tab indicator and the page adapter.
 */
package com.th.kjjl.ui.myclass.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.MyClassSubscribe;
import com.th.kjjl.api.subscribe.QASubscribe;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.databinding.FragmentClassHome2Binding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.myclass.model.MyClassTypeBean;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.ui.qa.model.QATypeBean;
import com.th.kjjl.ui.qb.model.QBTypeListBean;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.widget.indicator.MyCommonNavigator;
import com.quaberio.kjjl.widget.indicator.QuestionNavigatorAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

public class ClassHomeFragment extends BaseFragment<FragmentClassHome2Binding> {

    /**
     * Entry i labels the page at index i of listFragments, so both lists must be filled together
     * and in the same order.
     */
    List<String> listTitle = new ArrayList<>();
    List<Fragment> listFragments = new ArrayList<>();
    int classId;//主班Id
    int classTermId;//子班Id
    int classTypeId;//科目Id
    int type;//1-课程 2-题库 3-QA 4-资料 5-每日任务

    /**
     * The type is the third parameter but typeId is the fourth, and typeId is stored under
     * PARAM_ID3, so it becomes classTypeId. For example, getInstance(10, 20, 2, 7) gives classId
     * 10, classTermId 20, type 2 and classTypeId 7.
     */
    public static ClassHomeFragment getInstance(int classId, int classTermId, int type, int typeId) {
        ClassHomeFragment fragment = new ClassHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", classId);
        bundle.putInt("PARAM_ID2", classTermId);
        bundle.putInt("PARAM_ID3", typeId);
        bundle.putInt("PARAM_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // These keys must match the ones written in getInstance, because a missing key reads back
        // as 0. lazyLoadData depends on these fields, so it has to run after this method.
        classId = getArguments().getInt("PARAM_ID");
        classTermId = getArguments().getInt("PARAM_ID2");
        classTypeId = getArguments().getInt("PARAM_ID3");
        type = getArguments().getInt("PARAM_TYPE");
    }

    /**
     * Call this only once both lists hold their final entries, because the navigator adapter and
     * the page adapter are built from them here.
     */
    public void initViewPager(){
        MyCommonNavigator iNavigator = new MyCommonNavigator(mContext);
        iNavigator.setAdapter(new QuestionNavigatorAdapter(listTitle, vb.viewPager));
        vb.magicIndicator.setNavigator(iNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the highlighted
        // tab follows the current page.
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getChildFragmentManager(), listFragments);
        vb.viewPager.setAdapter(adapter);
        // With three subjects the limit is 2, so all three pages stay alive. The single page of
        // types 4 and 5 gives 0.
        vb.viewPager.setOffscreenPageLimit(listFragments.size() - 1);
    }

    @Override
    public void lazyLoadData() {
        // A type outside 1 to 5 matches no case, so no request is made and the pager never gets an
        // adapter.
        switch (type) {
            case 1:
                // Course subjects are looked up by the main class id. Each subject becomes a
                // CoursePageFragment scoped to the sub-class and to that subject's id.
                MyClassSubscribe.newInstance().MyClassQuerySubjects(classId)
                        .subscribe(new BaseObserver<HttpResult<List<MyClassTypeBean>>>(mContext) {
                            @Override
                            public void onFailure(int code, String msg) {
                                showNetError(msg);
                            }

                            @Override
                            public void onSuccess(HttpResult<List<MyClassTypeBean>> bean) {
                                // A null or empty list shows the no-data view and skips
                                // initViewPager. Otherwise the indicator is shown and the tabs are
                                // built.
                                if (null != bean.result && bean.result.size() > 0) {
                                    vb.mNoDataView.setVisibility(View.GONE);
                                    vb.magicIndicator.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < bean.result.size(); i++) {
                                        listTitle.add(bean.result.get(i).getSubjectName());
                                        listFragments.add(CoursePageFragment.getInstance(classTermId, bean.result.get(i).getId()));
                                    }
                                    initViewPager();
                                } else {
                                    vb.mNoDataView.setVisibility(View.VISIBLE);
                                }

                            }
                        });
                break;
            case 2:
                // Question bank subjects are keyed by classTypeId, and the entries sit in the
                // result's subject list rather than directly in result.
                QBSubscribe.newInstance().ExaminationQuerySubjectList(classTypeId)
                        .subscribe(new BaseObserver<HttpResult<QBTypeListBean>>(mContext) {
                            @Override
                            public void onFailure(int code, String msg) {
                                showNetError(msg);
                            }

                            @Override
                            public void onSuccess(HttpResult<QBTypeListBean> bean) {
                                if (null != bean.result.getSubjectList() && bean.result.getSubjectList().size() > 0) {
                                    vb.mNoDataView.setVisibility(View.GONE);
                                    vb.magicIndicator.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < bean.result.getSubjectList().size(); i++) {
                                        listTitle.add(bean.result.getSubjectList().get(i).getName());
                                        listFragments.add(QBPageFragment.getInstance(classTermId, bean.result.getSubjectList().get(i).getId()));
                                    }
                                    initViewPager();
                                } else {
                                    vb.mNoDataView.setVisibility(View.VISIBLE);
                                }

                            }
                        });
                break;
            case 3:
                // QA categories are also keyed by classTypeId. Each page receives only the
                // category's quesClassId, not the class ids.
                QASubscribe.newInstance().QuestionQueryCategory(classTypeId)
                        .subscribe(new BaseObserver<HttpResult<List<QATypeBean>>>(mContext) {
                            @Override
                            public void onFailure(int code, String msg) {
                                showNetError(msg);
                            }

                            @Override
                            public void onSuccess(HttpResult<List<QATypeBean>> bean) {
                                if (null != bean.result && bean.result.size() > 0) {
                                    vb.mNoDataView.setVisibility(View.GONE);
                                    vb.magicIndicator.setVisibility(View.VISIBLE);

                                    for (int i = 0; i < bean.result.size(); i++) {
                                        listTitle.add(bean.result.get(i).getName());
                                        listFragments.add(QAPageFragment.getInstance(bean.result.get(i).getQuesClassId()));
                                    }
                                    initViewPager();
                                } else {
                                    vb.mNoDataView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                break;
            case 4:
                // The empty title still keeps one entry per page, so the two lists stay the same
                // length.
                listTitle.add("");
                listFragments.add(ResPageFragment.getInstance(classTermId));
                initViewPager();
                break;
            case 5:
                listTitle.add("");
                listFragments.add(TaskPageFragment.getInstance(classTermId));
                initViewPager();
                break;
        }


    }


    @Override
    public void initClick() {
        // Reruns the whole type-dependent load.
        RxView.clicks(vb.mNoDataView.getRetry(), view -> lazyLoadData());
    }

    @Override
    public void initData() {
    }
}
