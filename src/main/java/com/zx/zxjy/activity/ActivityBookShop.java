/*
 * Shows a book store screen with a rotating image banner on top and a tab strip whose pages each
 * hold a BookListFragment for one shop category. onCreate sizes the banner and seeds it with two
 * fixed images, wires the toolbar menu, then asks the ShopPresenter for categories and banners.
 * The presenter answers through showShopCategories and showBanners, which install a new pager
 * adapter and replace the banner data. Banner taps with action type 2 and a detail link open that
 * link in ActivityWeb, and the toolbar menu leads to search or the shopping cart.
 */
package com.zx.zxjy.activity;

import app.binding.BookShopBinding;
import app.contract.BannerView2;
import app.contract.SendBaseActionCallback;
import app.fragment.BookListFragment;
import app.presenter.ShopPresenter;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.activity.ActivityWeb;
import com.th.kjjl.utils.StatusBarUtil;
import com.pelveno.app.common.bean.BannerData;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.ShopCategory;

import downloadui.SpUtils;

import util.DensityUtil;

import java.util.ArrayList;
import com.renvenia.zhongxinvideo.activity.ActivityBookSearch;

public class ActivityBookShop extends ActivityBase<BookShopBinding, SendBaseActionCallback> implements BannerView2 {
    /**
     * Category list behind the pager, set by showShopCategories; the pager adapter reads it on
     * every count, page and title request.
     */
    public ArrayList<ShopCategory> categories;
    /**
     * Created in onCreate before either presenter request is sent, so showBanners and
     * onBannerClick can use it.
     */
    public BannerImageAdapter<BannerData> bannerAdapter; // banner 的adapter


    @Override
    public void showBanners(ArrayList<BannerData> banners) {
        // Replaces the two placeholder images set in onCreate with the presenter's list, then
        // redraws the banner.
        bannerAdapter.setDatas(banners);
        bannerAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_shop;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.white));
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.toolbarLayout.tvTitle.setText("图书商城");
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_book);

        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(this::onMenuItemClick);

        Point point = new Point();
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        getWindowManager().getDefaultDisplay().getSize(point);
        // Banner height is one third of the screen width less 20dp of margin; e.g. a 1080px-wide
        // screen at 3x density gives (1080 - 60) * 0.33 = 336.6, cast down to 336px.
        layoutParams.height = (int) ((point.x - DensityUtil.dp2px(activity, 20.0F)) * 0.33);
        binding.banner.setLayoutParams(layoutParams);

        // Two fixed images fill the banner until showBanners delivers the presenter's list.
        ArrayList<BannerData> data = new ArrayList<>();
        BannerData data1 = new BannerData();
        data1.setImgUrl("http://img.example/_newsystem/banner/2020/9/7/20209711473353247140.jpg");
        data.add(data1);
        BannerData data2 = new BannerData();
        data2.setImgUrl("http://img.example/_newsystem/banner/2020/11/16/2020111610243150651820.jpg");
        data.add(data2);
        bannerAdapter = new BannerImageAdapter<BannerData>(data) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
                // Each page loads its image URL into the holder's image view through Glide.
                Glide.with(activity)
                        .load(data.getImgUrl())
                        .into(holder.imageView);
            }
        };
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.addPageTransformer(new AlphaPageTransformer());
        binding.banner.setBannerRound(BannerUtils.dp2px(5));
        binding.banner.setIndicator(new CircleIndicator(activity));
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        binding.banner.setOnBannerListener(this::onBannerClick);
        binding.banner.start();
        // Tabs follow the pager's adapter, so titles appear only once showShopCategories has set
        // one.
        binding.tabLayout.setupWithViewPager(binding.viewPager);


        // Category request: the stored subject id, read as an empty string when none is saved,
        // plus fixed client type and plate type values.
        JSONObject data3 = new JSONObject();
        data3.put("baseClassID", SpUtils.get(activity, "sp_key_subject_id", "").toString());
        data3.put("clientType", 1);
        data3.put("plateType", 2);
        presenter.loadShopCategories(new SendBase<>(data3));

        presenter.loadBanners(new SendBase<>());
    }

    /**
     * Search opens ActivityBookSearch and the cart opens ActivityShoppingCar; the method returns
     * true only for the cart item.
     */
    private boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_search) {
            openActivity(ActivityBookSearch.class);
        } else if (menuItem.getItemId() == R.id.menu_shoppingCar) {
            openActivity(ActivityShoppingCar.class);
            return true;
        }
        return false;
    }

    private void onBannerClick(Object data, int position) {
        // The position comes from the banner, so it indexes the adapter's current list, whether
        // placeholders or presenter data.
        BannerData item = bannerAdapter.getData(position);
        // Only action type 2 with a non-empty detail URL leads anywhere; every other banner
        // ignores the tap.
        if (item.getActionType() == 2 && !TextUtils.isEmpty(item.getDetailUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("key_data", item.getDetailUrl());
            openActivity(ActivityWeb.class, bundle);
        }
    }

    @Override
    public void showShopCategories(ArrayList<ShopCategory> list) {
        this.categories = list;
        // Each call builds a new adapter, replacing all earlier pages; with the
        // resume-only-current behavior just the visible page is resumed.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Each page gets the category id under key_data and the category name under
                // key_title.
                Bundle args = new Bundle();
                ShopCategory category = categories.get(position);
                args.putString("key_data", category.getId());
                args.putString("key_title", category.getName());
                Fragment fragment = new BookListFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return categories.get(position).getName();
            }
        });
    }

    @Override
    public SendBaseActionCallback createPresenter() {
        return new ShopPresenter(this);
    }
}
