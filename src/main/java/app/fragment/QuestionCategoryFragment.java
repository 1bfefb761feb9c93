/*
 * Loads the top-level question categories for a class id passed in the arguments and shows one
 * pager page and one indicator tab per category. loadData sends the request through
 * PagedDataPresenter with CategoryListApi, and the result arrives in showItems, which builds both
 * the ViewPager2 adapter and the MagicIndicator navigator from the same categories list. Page
 * callbacks forward scroll events to the indicator, and tapping a title moves the pager, keeping
 * the two in step. The callback is registered in showItems and removed in onDestroyView.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.api.CategoryListApi;
import app.binding.FragmentClassesQaBinding;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import app.presenter.PagedDataPresenter;
import base.BaseFragment2;
import util.DensityUtil;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.utils.IndicatorUtils;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.SendBase;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class QuestionCategoryFragment extends BaseFragment2<FragmentClassesQaBinding, SendStoreView> implements
        PageItemView<ArrayList<Category>> {


    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this,
                new CategoryListApi());
    }


    /**
     * Shared by the pager adapter and the navigator; both read its size, so it is replaced whole
     * in showItems.
     */
    public List<Category> categories = new ArrayList<>();
    /**
     * Forwards all three pager events to the indicator so the tab highlight follows swipes.
     */
    public ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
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


    @Override
    public int getLayoutId() {
        return R.layout.fragment_classes_qa_subject;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        JSONObject json = new JSONObject();
        json.put("parentId", "0");
        // Asks for categories with parent id "0" under the class id passed as "key_data"; the
        // fragment must be created with arguments.
        json.put("baseClassID", getArguments().getString("key_data"));
        presenter.onSendStored(new SendBase<>(json));
    }


    @Override
    public void showItems(ArrayList<Category> data, Page page) {
        // Assigned before the adapters are built, so both counts agree. Each page is a
        // QaListFragment2 that gets its category's QuesClassId under "key_obj".
        categories = data;
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                Bundle bundle=new Bundle();
                Fragment fragment=new QaListFragment2();
                bundle.putString("key_obj", categories.get(position).getQuesClassId());
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorUtils.getQuestionIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                return IndicatorUtils.getQuestionTitleView(context,
                        categories.get(index).getName(), 0, v -> binding.viewPager.setCurrentItem(index));
            }
        });
        // 10 dp on each side, converted to pixels for the current screen.
        commonNavigator.setLeftPadding(DensityUtil.dip2px(getActivity(), 10.0));
        commonNavigator.setRightPadding(DensityUtil.dip2px(getActivity(), 10.0));
        binding.magicIndicator.setNavigator(commonNavigator);
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener);
        // -1 is ViewPager2's default value, so off-screen pages follow RecyclerView's own caching.
        binding.viewPager.setOffscreenPageLimit(-1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view is destroyed stops the pager from calling into a binding
        // that no longer has a view.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        super.onDestroyView();
    }

}
