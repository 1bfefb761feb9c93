/*
 * Shows one swipeable page per subject, with a tab strip of subject names kept in step with the
 * pager. initData sends the "key_data" argument through a presenter built with this fragment as
 * its view. showItems then stores the subject list. Two adapters read that list by position: the
 * pager adapter builds a ClassCourseFragment for each subject, and the navigator adapter builds
 * each tab title. pageChangeCallback forwards pager scroll and selection events to the indicator;
 * it is registered in showItems and unregistered in onDestroyView.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseFragment2;

import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.utils.IndicatorUtils;
import com.zx.zxjy.bean.ClassesSubject;
import com.zx.zxjy.bean.SendBase;

import app.contract.SendStoreView;
import app.contract.PageItemView;

import app.api.ClassesSubjectRequest;

import app.presenter.PagedDataPresenter;


import util.DensityUtil;

import app.binding.IndicatorBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ClassesSubjectFragment extends BaseFragment2<IndicatorBinding, SendStoreView> implements PageItemView<ArrayList<ClassesSubject>>{
    public List<ClassesSubject> subjects = null;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_classes_info_subject;
    }

    @Override
    public String getTitle() {
        return null;
    }


    @Override
    public void initData(Bundle savedState) {
        // Needs arguments to be set, or getArguments() is null and this throws. A missing key
        // yields a null string inside the SendBase.
        presenter.onSendStored(new SendBase<>(getArguments().getString("key_data")));
    }

    @Override
    public void initView(Bundle savedState) {
    }

    @Override
    public void showItems(ArrayList<ClassesSubject> data, Page page) {
        // The page argument is ignored. Each call replaces the whole list and builds fresh
        // adapters for the pager and the indicator.
        subjects = data;
        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                Bundle object = new Bundle();
                Fragment fragment = new ClassCourseFragment();
                // Each child page receives only its subject's id, under "key_obj". For example,
                // position 2 gets subjects.get(2).getId().
                object.putString("key_obj", subjects.get(position).getId());
                fragment.setArguments(object);
                return fragment;
            }
            @Override
            public int getItemCount() {
                return subjects.size();
            }
        });
        CommonNavigator navigator = new CommonNavigator(getActivity());
        // In adjust mode the tab titles share the indicator's width instead of scrolling
        // horizontally.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return subjects.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorUtils.getQuestionIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // The position is captured per title, so tapping the third tab moves the pager to
                // item 2.
                return IndicatorUtils.getQuestionTitleView(context, subjects.get(position).getSubjectName(), 0, v -> binding.viewPager2.setCurrentItem(position));
            }
        });
        // 10 dp is converted to pixels for the current screen density on both sides.
        navigator.setLeftPadding(DensityUtil.dip2px(getActivity(),10.0));
        navigator.setRightPadding(DensityUtil.dip2px(getActivity(),10.0));
        binding.indicator.setNavigator(navigator);
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        // -1 is ViewPager2's default limit value, which leaves off-screen pages to the
        // RecyclerView's own caching.
        binding.viewPager2.setOffscreenPageLimit(-1);
    }
    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new ClassesSubjectRequest());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super keeps the binding usable while it is detached.
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroyView();
    }

    /**
     * Created with the fragment, so it exists before showItems registers it. Forwarding all three
     * events lets the indicator animate during a swipe, not only when a page settles.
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
}
