/*
 * Shows one of the user's course lists, chosen by the type argument, in one of two modes set by
 * the factory used. Given a class list, the page only hosts a tab indicator and a pager whose
 * pages are more instances of this fragment, one per class id. Otherwise it owns three lists and
 * asks MyCoursePresenter for data in getData, and the results come back through the
 * MyCourseMvpView callbacks into initList. pageNo, filterType and the list fields are shared by
 * click handlers, event handling and callbacks, and every filter change resets pageNo to 1 before
 * reloading.
 */
package com.th.kjjl.ui.main.study.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.FragmentStudyMyCoursePageBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.common.model.BaseClassBean;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.common.model.CourseTypeBean;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.main.study.adapter.CourseItemLiveOverAdapter;
import com.th.kjjl.ui.main.study.adapter.NewMyCourseAdapter;
import com.th.kjjl.ui.main.study.adapter.NewMyLiveAdapter;
import com.th.kjjl.ui.main.study.model.MyComboBaseData;
import com.th.kjjl.ui.main.study.mvpview.MyCourseMvpView;
import com.th.kjjl.ui.main.study.presenter.MyCoursePresenter;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.widget.indicator.HomeNavigatorAdapter;
import com.th.kjjl.widget.indicator.MyCommonNavigator;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import util.DensityUtil;

import app.account.LoginUtil;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class StudyMyCoursePageFragment extends BaseFragment<FragmentStudyMyCoursePageBinding> implements MyCourseMvpView {
    @InjectPresenter
    MyCoursePresenter myCoursePresenter;

    /**
     * Stays -1 when no class id was passed; any other value makes lazyLoadData show the filter
     * row.
     */
    int classId = -1;
    int type;
    List<CourseBean> listBean;
    BaseAdapter adapter;
    /**
     * 0, 1 or 2 picks the near-live, past-live or free-video request in getData for type 2, and
     * decides in getListSuccess which list gets course results.
     */
    int filterType = 0;
    /**
     * Set only when the fragment was built with a class list; setSelectBaseClassId and
     * initClassAndViewpager both need it.
     */
    List<BaseClassBean> classList;
    /**
     * Class id whose tab opens first; -1 when the key is absent from the arguments.
     */
    int selectBaseClassId = 0;

    @Override
    public void initView() {
        type = getArguments().getInt("PARAM_TYPE");
        // Missing keys fall back to -1 for both ids, so a page made by getInstance(type) has no
        // class and no preselected tab.
        classId = getArguments().getInt("PARAM_ID",-1);
        selectBaseClassId = getArguments().getInt("PARAM_ID2",-1);
        // With a class list this page only hosts the class tabs and their pager; otherwise it shows the lists itself
        if(getArguments().getSerializable("PARAM_CONTENT")!=null){
            classList = (List<BaseClassBean>) getArguments().getSerializable("PARAM_CONTENT");
            vb.llClassAndViewpager.setVisibility(View.VISIBLE);
            vb.llDataList.setVisibility(View.GONE);
        } else {
            LogUtil.e("initView>>>>>>>>>>>>>>>>>>>>>");
            vb.llClassAndViewpager.setVisibility(View.GONE);
            vb.llDataList.setVisibility(View.VISIBLE);
            // The three lists and adapters below are created only in this branch and stay null in
            // class-tab mode.
            listBean = new ArrayList<>();
            adapter = new NewMyCourseAdapter(mContext, (ArrayList<CourseBean>) listBean,type);
            vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            vb.recyclerView.setAdapter(adapter);

            // Filled by getVideoListSuccess.
            liveListBean = new ArrayList<>();
            adapterLive = new NewMyLiveAdapter(mContext, (ArrayList<VideoBean>) liveListBean);
            vb.recyclerViewLive.setLayoutManager(new LinearLayoutManager(mContext));
            vb.recyclerViewLive.setAdapter(adapterLive);

            // Filled by getListSuccess when type is 2 and filterType is 1.
            livePastListBean = new ArrayList<>();
            adapterLivePast = new CourseItemLiveOverAdapter(mContext, (ArrayList<CourseBean>) livePastListBean);
            vb.recyclerViewPast.setLayoutManager(new LinearLayoutManager(mContext));
            vb.recyclerViewPast.setAdapter(adapterLivePast);
        }
    }

    /**
     * Plain list page: no class list and no class id, so no filter row appears.
     */
    public static StudyMyCoursePageFragment getInstance(int type) {
        StudyMyCoursePageFragment fragment = new StudyMyCoursePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * The list goes in as Serializable, so the cast throws if the passed List object is not
     * Serializable.
     */
    public static StudyMyCoursePageFragment getInstance(int type, List<BaseClassBean> classList, int selectBaseClassId) {
        StudyMyCoursePageFragment fragment = new StudyMyCoursePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_TYPE", type);
        bundle.putSerializable("PARAM_CONTENT",(Serializable)classList);
        bundle.putInt("PARAM_ID2", selectBaseClassId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Per-class page made by initClassAndViewpager; the id goes in as a boxed Integer and initView
     * reads it back with getInt.
     */
    public static StudyMyCoursePageFragment getInstance(int type,int classId){
        StudyMyCoursePageFragment fragment = new StudyMyCoursePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_TYPE", type);
        bundle.putSerializable("PARAM_ID", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    /**
     * Moves the pager to the tab whose class id matches and leaves it in place when none does;
     * classList must be set, so this works only in class-tab mode.
     */
    public void setSelectBaseClassId(int selectBaseClassId){
        this.selectBaseClassId = selectBaseClassId;
        for (int i = 0; i < classList.size(); i++) {
            if(selectBaseClassId==classList.get(i).getClassId())
                vb.viewPager.setCurrentItem(i);

        }
    }

    @Override
    public void initClick() {
        // Retry repeats the whole lazy load, login check included.
        RxView.clicks(vb.mNoDataView.getRetry(), aVoid -> {
            lazyLoadData();
        });
    }

    @Override
    public void getListSuccess(Page page, List<CourseBean> list) {
        this.dismissLoading();
        vb.mNoDataView.setStrTps("暂无数据");
        if(type==2&&filterType==1){
            initList(livePastListBean,list,adapterLivePast,page);
        }else{
            initList(listBean, list, adapter,page);
        }
    }

    @Override
    public void fail(int code, String error) {
        // Shows the no-data view with a network-failure tip; the lists keep what they already
        // held.
        this.dismissLoading();
        vb.mNoDataView.setStrTps("网络请求失败，请重试");
        vb.mNoDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCategorySuccess(List<CourseTypeBean> beans) {
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        // Login reloads through lazyLoadData. Logout empties only the main list from page 1 by
        // passing null data and page to initList. A subscribe or unsubscribe event refetches page
        // 1 only on type 5 pages.
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.LOGIN_SUCCESS) {
            lazyLoadData();
        }else if(msg.code == MsgCode.LOGIN_OUT) {
            pageNo = 1;
            initList(listBean, null, adapter,null);
        } else if (msg.code==MsgCode.LIVE_SUB_SUCCESS||msg.code==MsgCode.LIVE_UN_SUB_SUCCESS) {
            if(type == 5){
                pageNo = 1;
                myCoursePresenter.QuerySpreadLivesByAccountId(pageNo, pageSize);
            }
        }
    }

    @Override
    public void lazyLoadData() {
        // Without an access token the login prompt shows and nothing is requested; its retry
        // starts one-key login.
        if(TextUtils.isEmpty(LoginUtil.getAccessToken())){
            vb.mNoLogin.setVisibility(View.VISIBLE);
            RxView.clicks(vb.mNoLogin.getRetry(),aVoid -> {
            OneKeyLoginUtils.login(mContext);
            });
            return;
        }
        vb.mNoLogin.setVisibility(View.GONE);
        // The visibility set in initView tells the two modes apart. The tab build runs 100 ms
        // later through a Handler on the calling thread's looper.
        if(vb.llClassAndViewpager.getVisibility()==View.VISIBLE){
            new Handler().postDelayed(() -> {
                initClassAndViewpager();
            },100);
        }else{
            // Only per-class pages get the filter row. Each tab handler returns at once when its
            // filter is already active. Otherwise it highlights itself, greys the other two,
            // stores the filter, resets pageNo to 1 and reloads.
            if(classId!=-1){
                vb.llFilter.setVisibility(View.VISIBLE);
                RxView.clicks(vb.tvLiveNear,aVoid -> {
                    if(filterType == 0)return;
                    vb.tvLiveNear.setBackgroundResource(R.drawable.bg_solid_ffe7de_15);
                    vb.tvLiveNear.setTextColor(Color.parseColor("#FA6239"));
                    vb.tvLivePast.setBackground(null);
                    vb.tvLivePast.setTextColor(Color.parseColor("#666666"));
                    vb.tvFreeVideo.setBackground(null);
                    vb.tvFreeVideo.setTextColor(Color.parseColor("#666666"));
                    filterType = 0;
                    pageNo = 1;
                    getData();
                });
                RxView.clicks(vb.tvLivePast,aVoid -> {
                    if(filterType == 1)return;
                    vb.tvLiveNear.setBackground(null);
                    vb.tvLiveNear.setTextColor(Color.parseColor("#666666"));
                    vb.tvLivePast.setBackgroundResource(R.drawable.bg_solid_ffe7de_15);
                    vb.tvLivePast.setTextColor(Color.parseColor("#FA6239"));
                    vb.tvFreeVideo.setBackground(null);
                    vb.tvFreeVideo.setTextColor(Color.parseColor("#666666"));
                    filterType = 1;
                    pageNo = 1;
                    getData();
                });
                RxView.clicks(vb.tvFreeVideo,aVoid -> {
                    if(filterType == 2)return;
                    vb.tvLiveNear.setBackground(null);
                    vb.tvLiveNear.setTextColor(Color.parseColor("#666666"));
                    vb.tvLivePast.setBackground(null);
                    vb.tvLivePast.setTextColor(Color.parseColor("#666666"));
                    vb.tvFreeVideo.setBackgroundResource(R.drawable.bg_solid_ffe7de_15);
                    vb.tvFreeVideo.setTextColor(Color.parseColor("#FA6239"));
                    filterType = 2;
                    pageNo = 1;
                    getData();
                });
            }
            // Runs for per-class and plain pages alike, using the current filterType, which is 0
            // on first load.
            getData();
        }
    }

    /**
     * Shows the main list and hides the live list first, and only type 2 overrides this; the past
     * list's visibility changes only in the type 2 branch. Types 1, 3 and 4 make the same
     * presenter call with different second and third arguments. A type outside 1 to 5 requests
     * nothing.
     */
    public void getData(){
        vb.recyclerView.setVisibility(View.VISIBLE);
        vb.recyclerViewLive.setVisibility(View.GONE);
        switch (type) {
            case 1:
                myCoursePresenter.queryBuyedCourse(-1, 5, 0, 1, pageNo, pageSize);
                break;
            case 2:
                LogUtil.e("公开课>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                // classId is passed unchanged, so a type 2 page without a class id sends -1.
                if (filterType == 0) {
                    vb.recyclerView.setVisibility(View.GONE);
                    vb.recyclerViewLive.setVisibility(View.VISIBLE);
                    vb.recyclerViewPast.setVisibility(View.GONE);
                    myCoursePresenter.getLiveNear(classId, pageNo, pageSize);
                } else if (filterType == 1) {
                    vb.recyclerView.setVisibility(View.GONE);
                    vb.recyclerViewLive.setVisibility(View.GONE);
                    vb.recyclerViewPast.setVisibility(View.VISIBLE);
                    myCoursePresenter.getLivePast(classId, pageNo, pageSize);
                } else if (filterType == 2) {
                    vb.recyclerView.setVisibility(View.VISIBLE);
                    vb.recyclerViewLive.setVisibility(View.GONE);
                    vb.recyclerViewPast.setVisibility(View.GONE);
                    //免费视频课程
                    myCoursePresenter.getFreeVideo(classId, pageNo, pageSize);
                }
                break;
            case 3:
                myCoursePresenter.queryBuyedCourse(-1, 1, 0, 1, pageNo, pageSize);
                break;
            case 4:
                myCoursePresenter.queryBuyedCourse(-1, 0, 5, 1, pageNo, pageSize);
                break;
            case 5:
                myCoursePresenter.QuerySpreadLivesByAccountId(pageNo, pageSize);
                break;
        }
    }

    /**
     * Declared here but created only in the plain-list branch of initView.
     */
    List<VideoBean> liveListBean;
    BaseAdapter adapterLive;
    List<CourseBean> livePastListBean;
    BaseAdapter adapterLivePast;

    @Override
    public void getVideoListSuccess(Page page, List<VideoBean> list) {
        this.dismissLoading();
        vb.mNoDataView.setStrTps("暂无数据");
        initList(liveListBean, list, adapterLive,page);
    }

    @Override
    public void getComboInfoSuccess(MyComboBaseData myComboBaseData) {

    }

    /**
     * Builds one title and one child page per class. The preselected position is the last class
     * whose id equals selectBaseClassId, or 0 if none matches. For class ids 7, 9 and 12 with
     * selectBaseClassId 9, the pager opens at position 1.
     */
    public void initClassAndViewpager(){
        ArrayList<String> patentTitleList = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        int selectPosition = 0;
        for (int i = 0; i < classList.size(); i++) {
            if(selectBaseClassId==classList.get(i).getClassId()){
                selectPosition = i;
            }
            patentTitleList.add(classList.get(i).getName());
            // Children get the same type plus a class id but no class list, so each shows lists
            // and the filter row, not tabs.
            fragments.add(StudyMyCoursePageFragment.getInstance(type,classList.get(i).getClassId()));
        }
        MyCommonNavigator commonNavigatorHihgh = new MyCommonNavigator(mContext);
        commonNavigatorHihgh.setAdapter(new HomeNavigatorAdapter(patentTitleList, vb.viewPager, 3, 15));
        commonNavigatorHihgh.setLeftPadding(DensityUtil.dip2px(mContext, 10.0));
        commonNavigatorHihgh.setRightPadding(DensityUtil.dip2px(mContext, 15.0));
        vb.magicIndicator.setNavigator(commonNavigatorHihgh);
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getChildFragmentManager(), fragments);
        vb.viewPager.setAdapter(adapter);
        // Keeps all other pages alive: 4 classes give a limit of 3, so no child is rebuilt while
        // swiping. ViewPager raises any limit below 1 to 1, which covers a single class.
        vb.viewPager.setOffscreenPageLimit(fragments.size()-1);
        vb.viewPager.setCurrentItem(selectPosition);
    }

}
