/*
 * Shows one tab per course stage of the hosting ActivityComboCourseInfo, with each page being a
 * LiveListFragment for that stage. initView reads the stage list from the host activity and builds
 * a MagicIndicator navigator over it. initData installs a FragmentStateAdapter on the ViewPager2
 * that reads the same list, so tabs and pages stay aligned by index. A page-change callback
 * forwards pager scroll events to the indicator, and onDestroy removes it again.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseFragment2;

import com.renvenia.zhongxinvideo.R;
import com.th.kjjl.utils.IndicatorUtils;
import com.zx.zxjy.activity.ActivityComboCourseInfo;
import com.zx.zxjy.bean.CourseStage;

import app.binding.FragmentComboCourseSubjectBinding;

import downloadui.BasePresenter2;

import java.util.List;



import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

// 班型课程科目
public class ComboCourseSubjectFragment extends BaseFragment2<FragmentComboCourseSubjectBinding, BasePresenter2> {
    /**
     * Set from the host activity in initView; both the tab count and the page count are its size,
     * and both adapters index into it directly.
     */
    public List<CourseStage> stages;
    /**
     * Kept as a field so the same instance can be unregistered in onDestroy.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new ComboCourseSubjectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_combo_course_subject;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                Bundle bundle = new Bundle();
                // Each page receives its stage id under "key_data".
                bundle.putString("key_data", stages.get(position).getCourseStageId());
                return LiveListFragment.newInstance(bundle);
            }

            @Override
            public int getItemCount() {
                return stages.size();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        stages = ((ActivityComboCourseInfo) getActivity()).getStageList();
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return stages.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorUtils.getQuestionIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Tapping a title moves the pager to the same index, so tab index and page index
                // must match.
                return IndicatorUtils.getQuestionTitleView(context, stages.get(index).getName(), 0, v -> {
                    binding.viewPager.setCurrentItem(index);
                });
            }
        });
        navigator.setLeftPadding(UIUtil.dip2px(activity, 10.0));
        navigator.setRightPadding(UIUtil.dip2px(activity, 10.0));
        // Titles share the width evenly when there are at most three stages; with four or more
        // they keep their own widths and the bar scrolls.
        navigator.setAdjustMode(stages.size() <= 3);
        binding.magicIndicator.setNavigator(navigator);
        // The indicator is not tied to the ViewPager2 directly; it only moves because these three
        // events are relayed to it.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                binding.magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.magicIndicator.onPageSelected(position);
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super so the callback no longer holds this binding once the fragment
        // is destroyed.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }
}
