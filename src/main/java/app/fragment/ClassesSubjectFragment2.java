/*
 * Loads an exam subject by the id passed under key_data and shows its sub-subjects as swipeable
 * pages, one ExamInfoFragment each, with a tab indicator above. initData asks the
 * PagedDataPresenter, whose result arrives in showItems. showItems fills subSubjects, which both
 * the pager adapter and the indicator adapter read by position. pageChangeCallback forwards
 * ViewPager2 scroll and selection events to the indicator, and title clicks move the pager, so the
 * two stay in step.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseFragment2;

import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.utils.IndicatorUtils;
import com.zx.zxjy.bean.ExamSubSubject;
import com.zx.zxjy.bean.ExamSubject;
import com.zx.zxjy.bean.SendBase;

import app.contract.SendStoreView;
import app.contract.PageItemView;

import app.api.ExamSubjectRequest;

import app.presenter.PagedDataPresenter;

import app.binding.IndicatorBinding;

import java.util.ArrayList;
import java.util.List;


import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ClassesSubjectFragment2 extends BaseFragment2<IndicatorBinding, SendStoreView> implements PageItemView<ExamSubject> {

    /**
     * Shared source for page count, page arguments and tab titles; both adapters index it
     * directly, so it must not change without refreshing them.
     */
    public List<ExamSubSubject> subSubjects = new ArrayList<>();
    /**
     * Relays each ViewPager2 scroll, state and selection event to the MagicIndicator, which has no
     * other link to the pager here.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            binding.indicator.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            binding.indicator.onPageSelected(position);
        }
    };

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new ExamSubjectRequest());
    }

    @Override
    public void showItems(ExamSubject examSubject, Page p) {
        // Appends every sub-subject of the result to the list kept across calls; an empty result
        // leaves the pager with no pages.
        if (examSubject.getSubjectList().size() > 0) {
            for (int i = 0; i < examSubject.getSubjectList().size(); i++) {
                subSubjects.add(examSubject.getSubjectList().get(i));
            }
        }
        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Bundle bundle = new Bundle();
                Fragment fragment = new ExamInfoFragment();
                // Each page gets its sub-subject id as key_obj; the adapter builds pages by
                // position as they are needed.
                bundle.putString("key_obj", subSubjects.get(position).getId());
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return subSubjects.size();
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles across the navigator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return subSubjects.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorUtils.getQuestionIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                IPagerTitleView simplePagerTitleView = IndicatorUtils.getQuestionTitleView(context, subSubjects.get(index).getName(), 0
                        , view -> {
                            // Tapping a title selects the matching page, and the page callback
                            // then moves the indicator.
                            binding.viewPager2.setCurrentItem(index);
                        });
                return simplePagerTitleView;

            }
        });

        commonNavigator.setLeftPadding(UIUtil.dip2px(getActivity(), 10));
        commonNavigator.setRightPadding(UIUtil.dip2px(getActivity(), 10));
        binding.indicator.setNavigator(commonNavigator);
        // Registered only after data arrives and removed in onDestroyView, so the callback does
        // not outlive the binding it writes to.
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        // Keeps ViewPager2's default offscreen setting, so neighbouring pages are not created
        // ahead of time.
        binding.viewPager2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classes_info_subject;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requests the subject whose id came in key_data; the result comes back through showItems.
        presenter.onSendStored(new SendBase(getArguments().getString("key_data")));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDestroyView() {
        // Unregisters before super, while the binding is still usable.
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroyView();
    }
}
