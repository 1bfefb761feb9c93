/*
 * Hosts one camp task's study pages in a tabbed pager and reports how long the user studies it.
 * The task is read from the hosting ActivityCamp in onAttach. initView then builds either a single
 * course tab or four tabs (preview, course, question bank, shortcomings), keeping each title in
 * tabTitles at the same index as its fragment in fragments. Study time runs from studyStartTime
 * and goes to the presenter every minute while the fragment is started, and again in onStop. A
 * true value on bus key 4098 jumps to the exam tab and restarts the exam.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.activity.ActivityCamp;
import com.zx.zxjy.bean.CampTaskContent;
import com.zx.zxjy.bean.SendBase;

import app.contract.PageItemView;

import app.event.RxBus;

import app.presenter.TextPresenter;

import downloadui.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import app.binding.FragmentCampStudyBinding;

import io.reactivex.schedulers.Schedulers;

public class CampTaskListFragment extends BaseFragment2<FragmentCampStudyBinding, TextPresenter> implements PageItemView<String> {

    /**
     * Titles by pager position, matched index for index with fragments; configureTab reads
     * tabTitles.get(position), so both lists must grow in step.
     */
    public ArrayList<String> tabTitles=new ArrayList<>();
    public List<Fragment> fragments=new ArrayList<>();
    public CampTaskContent campTask;
    public TabLayoutMediator tabMediator;
    //会话开始的时间
    public long studyStartTime=0;
    //总时长（毫秒）
    public int totalTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camp_study;
    }

    @Override
    public TextPresenter createPresenter() {
        return new TextPresenter(this);
    }

    /**
     * The string payload is ignored; restarting the clock here means the next report counts only
     * the seconds after this callback.
     */
    @Override
    public void showItems(String data, Page page) {
        studyStartTime=System.currentTimeMillis();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        studyStartTime=System.currentTimeMillis();
        // Ticks every minute on an IO thread, the first one a minute after subscribing;
        // bindToLifecycle ties the stream to this fragment's lifecycle.
        Observable.interval(1L, 1L, TimeUnit.MINUTES, Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(this::onTick);
        RxBus.getInstance().observe(4098, Boolean.class)
                .compose(bindToLifecycle())
                .subscribe(isCurrent -> {
                    // Only a true value acts; false is ignored.
                    if (isCurrent){
                        // The exam pager's index depends on the layout, so look it up; nothing happens without one.
                        for (int i = 0; i < fragments.size(); i++) {
                            if (fragments.get(i) instanceof ExamPagerFragment) {
                                binding.viewPager.setCurrentItem(i);
                                ((ExamPagerFragment) fragments.get(i)).restartExam();
                                break;
                            }
                        }
                    }
                });
    }

    private void onTick(Long time) throws Exception {
        // Ticks keep arriving while the fragment is stopped, so this check skips reporting then;
        // onStop has already sent the time up to the stop.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        // reportStudyTime does not move studyStartTime, so each minute's report counts seconds
        // since the last reset in initData, showItems or onStart, for example about 60 and then
        // about 120.
        reportStudyTime();
    }
    /**
     * Takes a total length in milliseconds; reportStudyTime sends it in seconds, and only when it
     * is positive, so 90500 is sent as 90.
     */
    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        binding.btnPrevious.setOnClickListener(view -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem()-1));
        binding.btnNext.setOnClickListener(view -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem()+1));
        // btnPrevious is this screen's previous button; its unwired twin would show where it is gone.
        binding.btnPrev.setVisibility(View.GONE);
        tabTitles.clear();
        fragments.clear();
        // Term type 1 gets a scrollable bar holding just the course player, flagged with key_bool;
        // every other term type gets four fixed tabs.
        if (((ActivityCamp)getActivity()).getCamp().getTermType()==1){
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

            tabTitles.add("课程");
            Bundle bundle=new Bundle();
            bundle.putInt("key_type", campTask.getProType());
            bundle.putString("key_data", campTask.getProId());
            bundle.putInt("key_state",campTask.getLiveState());
            bundle.putBoolean("key_bool",true);
            CampPlayerFragment fragment2=new CampPlayerFragment();
            fragment2.setArguments(bundle);
            fragments.add(fragment2);
        }else {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabTitles.add("预习");
            {
                Bundle bundle=new Bundle();
                bundle.putString("key_data",campTask.getLessonArticleId());
                bundle.putString("key_title",campTask.getLessonArticleName());
                CampVideoTextFragment fragment1=new CampVideoTextFragment();
                fragment1.setArguments(bundle);
                fragments.add(fragment1);
            }
            tabTitles.add("课程");
            Bundle bundle3=new Bundle();
            bundle3.putInt("key_type", campTask.getProType());
            bundle3.putString("key_data", campTask.getProId());
            bundle3.putInt("key_state",campTask.getLiveState());
            CampPlayerFragment fragment2=new CampPlayerFragment();
            fragment2.setArguments(bundle3);
            fragments.add(fragment2);

            tabTitles.add("题库");
            Bundle bundle5=new Bundle();
            bundle5.putString("key_title",campTask.getLessonExamName());
            bundle5.putString("key_data",campTask.getLessonExamId());
            // The task id is passed in its string form.
            bundle5.putString("key_obj", campTask.getId() + "");
            bundle5.putInt("key_obj2", campTask.getStudyTime().intValue());
            bundle5.putBoolean("key_bool",true);
            // Fixed exam type passed to ExamPagerFragment for camp tasks.
            bundle5.putInt("key_type",7);
            // A finished task opens the exam with check_parsing set.
            bundle5.putBoolean("check_parsing",campTask.isFinished());
            ExamPagerFragment examFragment=new ExamPagerFragment();
            examFragment.setArguments(bundle5);
            fragments.add(examFragment);

            tabTitles.add("补短板");
            Bundle bundle6=new Bundle();
            bundle6.putString("key_data",""+campTask.getId());
            bundle6.putString("key_title",((ActivityCamp)getActivity()).getCampTask().getName());
            bundle6.putBoolean("key_bool",((ActivityCamp)getActivity()).getCamp().isBuyed());
            KnowledgePointFragment knowledgePointFragment=new KnowledgePointFragment();
            knowledgePointFragment.setArguments(bundle6);
            fragments.add(knowledgePointFragment);
        }

        // The adapter returns the instances already built in fragments rather than creating a new
        // one for each position.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        });


        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                this::configureTab);
        tabMediator.attach();
        // The previous and next buttons follow the page shown, not the tab last configured.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showPageButtons(position);
            }
        });

        binding.viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);

        // An optional key_index argument picks the starting page; this has to follow setAdapter,
        // because the pager has no items before then.
        if (null!=getArguments()&&getArguments().containsKey("key_index")){
            binding.viewPager.setCurrentItem(getArguments().getInt("key_index",0));
        }
    }

    private void configureTab(TabLayout.Tab tab, int position) {

        tab.setText(tabTitles.get(position));
    }

    /**
     * With four pages: position 0 hides previous, position 3 hides next, and positions 1 and 2
     * show both.
     */
    private void showPageButtons(int position) {
        if (position==0){
            binding.btnPrevious.setVisibility(View.GONE);
            binding.btnNext.setVisibility(View.VISIBLE);
        }else if(position==fragments.size()-1){
            binding.btnPrevious.setVisibility(View.VISIBLE);
            binding.btnNext.setVisibility(View.GONE);
        }else {
            binding.btnPrevious.setVisibility(View.VISIBLE);
            binding.btnNext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        // campTask is set before super.onAttach, so initView, getTitle and onResume find it ready;
        // the host must be an ActivityCamp or the cast throws.
        campTask=((ActivityCamp)getActivity()).getCampTaskContent();
        super.onAttach(context);
    }

    @Override
    public String getTitle() {
        return campTask.getName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The mediator stops following a pager whose view is being destroyed; the next initView
        // builds and attaches a new one.
        tabMediator.detach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.log(getClass().getName()+"------------onHiddenChanged:"+hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log(getClass().getName()+"------------onPause");

    }

    @Override
    public void onResume() {
        // Each resume sets the toolbar title back to the task name.
        super.onResume();
        ((ActivityApp)getActivity()).setToolbarTitle(campTask.getName());
        Logger.log(getClass().getName()+"------------onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.log(getClass().getName()+"------------onStart");
        // Each start opens a new measuring window, so time spent stopped is not counted.
        studyStartTime=System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.log(getClass().getName()+"------------onStop");
        // Sends the time for the window that this stop closes.
        reportStudyTime();
    }

    public final void reportStudyTime(){
        // Whole seconds since studyStartTime, truncated: 2500 ms gives 2, and anything under one
        // second gives 0, so nothing is sent.
        long studyTime=(System.currentTimeMillis()-studyStartTime)/1000;
        if (studyTime>0){
            JSONObject form=new JSONObject();
            form.put("taskId",campTask.getId());
            form.put("studyTime",studyTime);
            if (totalTime > 0) {
                form.put("totalTime", totalTime / 1000);
            }
            // goodsType carries the task's product type, the same value the course player receives
            // as key_type.
            form.put("goodsType",campTask.getProType());
            presenter.onSendStored(new SendBase<>(form));
        }
    }
}
