/*
 * Shows a question-and-answer screen holding a single swipe-free tab of QAListFragment content,
 * with buttons to close the screen or open ActivityRealeaseQA. The view fields are injected by
 * ButterKnife; initView then builds the tab pager from them.
 */
package com.renvenia.zhongxinvideo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.widget.NoScrollViewPager;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.common.UIActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import external.app.ui.fragment.QAListFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import external.tools.core.util.IntentUtils;
import external.tools.core.util.LayoutUtils;

public class ActivityQA extends UIActivity {
	public FragmentPagerItemAdapter pagerAdapter;
	@BindView(R.id.viewpagertab)
	public SmartTabLayout viewpagertab;
	@BindView(R.id.viewpager)
	public NoScrollViewPager viewpager;
	@BindView(R.id.layout)
	public RelativeLayout layout;
	@BindView(R.id.back)
	public LinearLayout back;
	@BindView(R.id.tall)
	public ImageView tall;

	/**
	 * Clicks are told apart by comparing the view's identity with the bound fields; both checks
	 * run, and a view matching neither does nothing.
	 */
	@OnClick({R.id.back, R.id.tall})
	public void OnClick(View view) {
		if (view == back) {
			IntentUtils.finishActivity(ActivityQA.class);
		}

		if (view == tall) {
			IntentUtils.startActivity(ActivityRealeaseQA.class);
		}

	}


	@Override
	public int getLayoutId() {
		return R.layout.activity_wenda;
	}

	@Override
	public void initView() {
		// setupTabs needs layout, viewpager and viewpagertab to be bound already, or it fails with
		// a null reference.
		setupTabs();
	}

	@Override
	public void initListener() {

	}


	@Override
	public void initData() {
	}

	public final void setupTabs() {
		LayoutUtils.adjust(layout);

		// Only one tab title exists, so the pager has one page.
		final String[] title = {this.getString(R.string.wenda_list)};
		FragmentPagerItems.Creator i_Pager = FragmentPagerItems.with(this);
		// Only the class is registered, and the adapter builds the fragment itself; the instance
		// made here is used only for its class.
		i_Pager.add(title[0], QAListFragment.newInstance().getClass());

		pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), i_Pager.create());
		viewpager.setAdapter(pagerAdapter);
		// Setting the limit to the page count, here 1, keeps every page alive.
		viewpager.setOffscreenPageLimit(pagerAdapter.getCount());
		viewpagertab.setViewPager(viewpager);
	}

}
