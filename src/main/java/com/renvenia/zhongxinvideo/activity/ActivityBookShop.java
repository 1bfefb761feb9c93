/*
 * Builds the book-shop page: a toolbar with search and cart actions, an image banner, and a tab
 * strip tied to a pager of per-category book lists. onCreate sets up the views, fills the banner
 * with two local images, then asks the presenter for banners and categories. The presenter answers
 * through showBanners and showCategories, which replace the banner data and install the pager
 * adapter. The shopCategories field is shared with that adapter, which reads it on every call
 * rather than keeping its own copy, so the field stays null until the first delivery.
 */
package com.renvenia.zhongxinvideo.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.ShopCategory;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.activity.ActivityWeb;
import com.pelveno.app.common.bean.BannerData;
import com.quaberio.kjjl.R;
import com.th.kjjl.utils.StatusBarUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;

import app.binding.ActivityBookShopBinding;
import app.main.module.fragment.BookListFragment;
import app.main.module.mvp.contract.BookShopPresenter;
import app.main.module.mvp.contract.BookShopView;
import app.main.module.mvp.presenter.BookShopPresenterImpl;
import downloadui.SpUtils;

import java.util.ArrayList;
import com.bumptech.glide.Glide;

public class ActivityBookShop extends ActivityBase<ActivityBookShopBinding, BookShopPresenter> implements BookShopView {


    //    region 数据源
    public ArrayList<ShopCategory> shopCategories;
    //    endregion
    //region banner 的内容区
    public BannerImageAdapter<BannerData> bannerAdapter;

    //    endregion
    @Override
    public int getLayoutId() {
        return R.layout.activity_book_shop;
    }

    @Override
    public BookShopPresenter createPresenter() {
        return new BookShopPresenterImpl(this);
    }

    private void onBackClick(View view) {
        this.onBackPressed();
    }

    private boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.actionSearch) {
            startPage(ActivityBookSearch.class);
        } else if (item.getItemId() == R.id.actionCart) {
            startPage(ActivityShoppingCar.class);
            return true;
        }
        return false;
    }
    /**
     * Reads the tapped item from the adapter by index rather than from the data argument. Only an
     * item whose action type is 2 and whose detail URL is non-empty opens a page: the URL is
     * passed to the web page under key_data. Every other item does nothing.
     */
    private void onBannerClick(Object data, int index) {
        BannerData item = bannerAdapter.getData(index);
        if (item.getActionType() == 2) {
            //external url
            if (!TextUtils.isEmpty(item.getDetailUrl())) {
                //open external url
                Bundle bundle = new Bundle();
                bundle.putString("key_data", item.getDetailUrl());
                startPageWithExtras(ActivityWeb.class, bundle);
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(activity, getResources().getColor(R.color.app_blue));

        binding.layoutToolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.layoutToolbar.textTitle.setText("图书商城");
        binding.layoutToolbar.toolbar.x(R.menu.activity_book);
        binding.layoutToolbar.toolbar.setOnMenuItemClickListener(this::onMenuItemClick);

//        region banner 初始化
        Point outSize = new Point();
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        getWindowManager().getDefaultDisplay().getSize(outSize);
        // Banner height is a third of the display width after a fixed amount is taken off,
        // truncated to an int. For example, a width of 1080 with 60 removed gives (1080 - 60) *
        // 0.33 = 336.6, so 336 pixels.
        layoutParams.height = (int) ((outSize.x - h.d.a.e.a.a(activity, 20.0F)) * 0.33);
        binding.banner.setLayoutParams(layoutParams);

        //dumpInitData
        ArrayList<BannerData> bannerDataArrayList = new ArrayList<>();
        // Two entries carrying only an image URL fill the banner until showBanners replaces them
        // with the presenter's list.
        BannerData bannerData = new BannerData();
        bannerData.setImgUrl("http://image.media.example/_newsystem/banner/2020/9/7/20209711473353247140.jpg");
        bannerDataArrayList.add(bannerData);

        bannerData = new BannerData();
        bannerData.setImgUrl("http://image.media.example/_newsystem/banner/2020/11/16/2020111610243150651820.jpg");
        bannerDataArrayList.add(bannerData);

        // Each page loads its item's image URL into the holder's image view with Glide, whose
        // request is tied to this activity's lifecycle.
        bannerAdapter = new BannerImageAdapter<BannerData>(bannerDataArrayList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
                Glide.with(ActivityBookShop.this.activity).load(data.getImgUrl()).into(holder.imageView);
            }
        };

        binding.banner.setAdapter(bannerAdapter);
        binding.banner.addPageTransformer(new AlphaPageTransformer());
        binding.banner.setBannerRound(BannerUtils.dp2px(5));
        binding.banner.setIndicator(new CircleIndicator(activity));
        binding.banner.setIndicatorGravity(1);

        binding.banner.setOnBannerListener(this::onBannerClick);
        binding.banner.start();
//        endregion

//        region 图书分类
        binding.tabLayout.setupWithViewPager(binding.viewPager);
//        endregion
        JSONObject param = new JSONObject();
        // The stored subject id becomes baseClassID, or an empty string when none is stored.
        // clientType and plateType are fixed numbers sent with every banner request.
        param.put("baseClassID", SpUtils.get(activity, "sp_key_subject_id", "").toString());
        param.put("clientType", 1);
        param.put("plateType", 2);
        presenter.requestBanners(new SendBase<>(param));

        // Categories are requested with an empty payload. The two replies may arrive in either
        // order, because each view callback touches only its own widget.
        presenter.requestCategories(new SendBase<>());
    }

    @Override
    public void showCategories(ArrayList<ShopCategory> categories) {
        // The tab strip was bound to this pager in onCreate and takes its titles from
        // getPageTitle, so the tabs stay empty until this adapter is set. A null list would fail
        // in getCount.
        shopCategories = categories;
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed. A state pager
        // adapter may drop off-screen fragments and call getItem again, so each call builds a new
        // BookListFragment with the category id under key_data and its name under key_title.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                ShopCategory shopCategory = shopCategories.get(position);
                bundle.putString("key_data", shopCategory.getId());
                bundle.putString("key_title", shopCategory.getName());
                Fragment fragment = new BookListFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return shopCategories.get(position).getName();
            }

            @Override
            public int getCount() {
                return shopCategories.size();
            }
        });
    }

    /**
     * setDatas swaps in the new list, replacing the two starting images, and notifyDataSetChanged
     * redraws the pages.
     */
    @Override
    public void showBanners(ArrayList<BannerData> data) {
        //show banner => 显示广告
        bannerAdapter.setDatas(data);
        bannerAdapter.notifyDataSetChanged();
    }
}
