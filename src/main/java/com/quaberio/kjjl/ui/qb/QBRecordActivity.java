/*
 * Shows practice-record pages as three swipeable tabs. initData builds two parallel lists, one of
 * tab titles and one of QBRecordFragment instances. It hands the titles and the ViewPager to a
 * CommonNavigator adapter shown in the MagicIndicator, links indicator and pager with
 * ViewPagerHelper so each follows the other's position, and gives the fragments to the pager
 * adapter.
 */
package com.quaberio.kjjl.ui.qb;

import androidx.fragment.app.Fragment;

import com.quaberio.kjjl.databinding.ActivityQbDoQuestionRecordBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qb.fragment.QBRecordFragment;
import com.quaberio.kjjl.widget.indicator.QBDoQRNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class QBRecordActivity extends BaseActivity<ActivityQbDoQuestionRecordBinding> {
    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Both lists are read by index, so title i labels fragment i; entries must be added in
        // matching pairs.
        List<String> stringList = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        stringList.add("初级会计实务");
        fragments.add(QBRecordFragment.getInstance(0,0));
        stringList.add("经济法基础");
        fragments.add(QBRecordFragment.getInstance(0,0));
        stringList.add("经济法高级");
        fragments.add(QBRecordFragment.getInstance(0,0));

        CommonNavigator mCommonNavigator = new CommonNavigator(mContext);
        mCommonNavigator.setAdapter(new QBDoQRNavigatorAdapter(stringList, vb.viewPager));
        vb.magicIndicator.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), fragments);
        vb.viewPager.setAdapter(adapter);
        // With three fragments the limit is 2, so all three pages stay alive while the user
        // swipes.
        vb.viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    @Override
    public void initClick() {

    }
}
