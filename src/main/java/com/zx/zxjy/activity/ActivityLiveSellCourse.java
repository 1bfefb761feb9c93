/*
 * Splits a product list taken from DataCache under "key_data" into three groups by product type,
 * and shows each group in its own fragment tab. Types 1, 6 and 5 each get a list, and every other
 * type is dropped. Each list is handed to its fragment as a JSON string, and the tabs are bound to
 * the pager. An optional "key_type" extra selects the tab shown first.
 */
package com.zx.zxjy.activity;

import app.fragment.TakeProductFragment;
import app.fragment.TakeProductFragment2;
import app.fragment.ProductSelectFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.zx.zxjy.bean.TakeProduct;

import downloadui.DataCache;
import downloadui.BasePresenter2;

import app.binding.ActivityLiveSellCourseBinding;

import ui.pager.FragmentTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivityLiveSellCourse extends ActivityBase<ActivityLiveSellCourseBinding, BasePresenter2> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_live_sell_course;
    }

    @Override
    public BasePresenter2 createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // The cache must already hold a List of TakeProduct under "key_data"; products.size() is
        // called on it without a check.
        List<TakeProduct> products = (List<TakeProduct>) (DataCache.getInstance().get("key_data"));
        List<TakeProduct> xitongList = new ArrayList<>();
        List<TakeProduct> zhiboList = new ArrayList<>();
        List<TakeProduct> shipinList = new ArrayList<>();
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getProductType() == 1) {
                xitongList.add(products.get(i));
            } else if (products.get(i).getProductType() == 6) {
                zhiboList.add(products.get(i));
            } else if (products.get(i).getProductType() == 5) {
                shipinList.add(products.get(i));
            }
        }


        // titles[i] labels fragments[i], in the order the fragments are added below.
        String[] titles = new String[]{"系统班", "视频课", "直播课"};
        List<Fragment> fragments = new ArrayList<>();

        Bundle bundle1 = new Bundle();
        // Each fragment gets its group serialized to a JSON string under "key_data".
        bundle1.putString("key_data", JSON.toJSONString(shipinList));
        fragments.add(TakeProductFragment.newInstance(bundle1));

        Bundle bundle2 = new Bundle();
        bundle2.putString("key_data",  JSON.toJSONString(xitongList));
        fragments.add(ProductSelectFragment.newInstance(bundle2));

        Bundle bundle3 = new Bundle();
        bundle3.putString("key_data", JSON.toJSONString(zhiboList));
        fragments.add(TakeProductFragment2.newInstance(bundle3));
        binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit of 3 keeps all three pages alive when the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        //ViewPager和TabLayouts建立关联

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("key_type")) {
            // The "key_type" value is used as the tab index, defaulting to 0 when the extra holds
            // no int.
            int sendData = getIntent().getIntExtra("key_type", 0);
            binding.viewPager.setCurrentItem(sendData);
        }

    }
}
