/*
 * Hosts one camp lesson as a ViewPager2 of tabs, whose titles and pages initView builds from the
 * "video_type" argument. LIVE gets preview, course, exam and knowledge-point tabs; VIDEO gets
 * course, exam and knowledge-point tabs; any other type gets only the course tab. initData starts
 * a one-minute timer and subscribes to RxBus event 4098, which moves to the exam pager and
 * restarts it. reportStudyTime is called on each timer tick and in onStop.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import base.BaseFragment2;

import com.renvenia.zhongxinvideo.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.common.CourseType;

import app.contract.PageItemView;

import app.event.RxBus;

import app.presenter.TextPresenter;

import downloadui.Logger;

import app.binding.FragmentCampStudyBinding;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

public class CampStudyFragment extends BaseFragment2<FragmentCampStudyBinding, TextPresenter> implements PageItemView<String> {
  /**
   * titles and fragments are parallel lists: index i of titles labels page i of fragments, which
   * configureTab relies on.
   */
  public ArrayList<String> titles = new ArrayList<>();
  public List<Fragment> fragments = new ArrayList<>();
  public TabLayoutMediator tabMediator;
  /**
   * Set to the current time in initData and reset to 0 when showItems delivers data.
   */
  public long startTime = 0L;

  public int tabPosition = 0;
  public String videoTitle;

  private void onTimerTick(Long tick) throws Exception {
    reportStudyTime();
  }

  /**
   * Called by the TabLayoutMediator for each page to copy the matching title onto its tab.
   */
  private void configureTab(TabLayout.Tab tab, int position) {
    tab.setText(titles.get(position));
  }

  public final void reportStudyTime() {
  }

  @Override
  public TextPresenter createPresenter() {
    return new TextPresenter(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_camp_study;
  }

  @Override
  public void showItems(String data, Page page) {
    // The delivered string is ignored; only the start time is cleared.
    startTime = 0L;
  }

  @Override
  public String getTitle() {
    return getArguments().getString("key_title");
  }

  @Override
  public void initData(Bundle bundle) {
    startTime = System.currentTimeMillis();
    // The first tick comes one minute after start and then once a minute. Ticks run on the io
    // scheduler and stop when the lifecycle binding ends.
    Observable.interval(1L, 1L, TimeUnit.MINUTES, Schedulers.io())
        .compose(bindToLifecycle()).subscribe(
        tick -> {
          onTimerTick(tick);
        });
    // Only a true value acts; a false value does nothing.
    RxBus.getInstance().observe(4098, Boolean.class).compose(bindToLifecycle()).subscribe(new Consumer<Boolean>() {
      @Override
      public void accept(Boolean value) throws Exception {
        // Jump to the exam tab and restart the exam
        if (value) {
          // The exam pager's index depends on the layout, so look it up; nothing happens without one.
          for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof ExamPagerFragment) {
              binding.viewPager.setCurrentItem(i);
              ((ExamPagerFragment) fragments.get(i)).restartExam();
              break;
            }
          }
        }
      }
    });
  }

  /**
   * Must be called before initView, because the preview tab reads videoTitle when it is built.
   */
  public void setVideoTitle(String videoTitle) {
    this.videoTitle = videoTitle;
  }

  @Override
  public void initView(Bundle bundle) {
    binding.btnPrev.setOnClickListener(v -> {
      // ViewPager2 clamps the index to the valid page range, so Prev on the first page and Next on
      // the last page leave the current page unchanged.
      binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
    });
    binding.btnNext.setOnClickListener(v -> {
      binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
    });
    binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

    // Cleared first so that a rebuilt view does not add duplicate tabs and pages.
    titles.clear();
    fragments.clear();
    if (getArguments().getInt("video_type") == CourseType.LIVE.getValue()) {
      titles.add("预习");

      Bundle intro = new Bundle();
      intro.putString("key_title", getArguments().getString("key_title"));

      CampVideoTextFragment f = new CampVideoTextFragment();
      f.setArguments(intro);
      f.setDetail(videoTitle);
      fragments.add(f);
    }
    {
      titles.add("课程");
      Bundle player = new Bundle();
      player.putInt("key_type", getArguments().getInt("video_type"));
      player.putString("key_data", getArguments().getString("video_id"));

      Fragment f = new CampPlayerFragment();
      f.setArguments(player);
      fragments.add(f);
    }

    if (getArguments().getInt("video_type") == CourseType.LIVE.getValue()
        || getArguments().getInt("video_type") == CourseType.VIDEO.getValue()) {
      titles.add("做题");
      Bundle exam = new Bundle();
      exam.putString("key_title", getArguments().getString("exam_name"));
      exam.putString("key_data", getArguments().getString("exam_id"));
      // The "study_time" argument (0 when absent) is passed to the exam page as "key_obj2".
      exam.putInt("key_obj2", getArguments().getInt("study_time",0));
      exam.putBoolean("key_bool", false);
      exam.putInt("key_type", 1);

      Fragment examFragment = new CampExamFragment();
      examFragment.setArguments(exam);
      fragments.add(examFragment);

      titles.add("补短板");

      Bundle knowledge = new Bundle();
      knowledge.putString("key_data", getArguments().getString("exam_id"));
      knowledge.putString("key_title", getArguments().getString("key_title"));
      knowledge.putBoolean("key_bool", getArguments().getBoolean("key_bool"));
      Fragment f = new CampKnowledgePointFragment();
      f.setArguments(knowledge);
      fragments.add(f);
    }

    // createFragment returns the already built instances, so each page keeps the arguments set
    // above.
    binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
      @Override
      public Fragment createFragment(int position) {
        return fragments.get(position);
      }

      @Override
      public int getItemCount() {
        return fragments.size();
      }
    });

    tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> configureTab(tab, position));
    tabMediator.attach();
    // -1 is ViewPager2's default offscreen limit.
    binding.viewPager.setOffscreenPageLimit(-1);
    // An optional "key_index" argument selects the starting tab.
    if (getArguments() != null && getArguments().containsKey("key_index")) {
      binding.viewPager.setCurrentItem(getArguments().getInt("key_index", 0));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Detaches the mediator created in initView so the tabs stop following the destroyed pager.
    tabMediator.detach();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    Logger.debug(getClass().getName() + "------------onHiddenChanged:" + hidden);
    ((ActivityApp) getActivity()).setToolbarTitle(getArguments().getString("key_title"));
  }

  @Override
  public void onPause() {
    super.onPause();
    Logger.debug(getClass().getName() + "------------onPause");
  }

  @Override
  public void onResume() {
    super.onResume();
    ((ActivityApp) getActivity()).setToolbarTitle(getArguments().getString("key_title"));
    Logger.debug(getClass().getName() + "------------onResume");
  }

  @Override
  public void onStart() {
    super.onStart();
    Logger.debug(getClass().getName() + "------------onStart");
  }

  @Override
  public void onStop() {
    super.onStop();
    Logger.debug(getClass().getName() + "------------onStop");
    // Study time is also reported whenever the fragment stops, in addition to the per-minute
    // ticks.
    reportStudyTime();
  }
}
