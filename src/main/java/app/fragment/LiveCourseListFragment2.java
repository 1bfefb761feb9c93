/*
 * Hosts the live section: a banner carousel above two tabs, recent live courses and past replays,
 * each shown by its own child fragment. initView wires the tabs, and initData requests banners
 * through a PagedDataPresenter paired with BannerService. showItems, the PageItemView callback,
 * builds and starts the carousel from the result, or hides it when the list is null or empty.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.listener.BannerClickListener2;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.BaseApplication;
import com.fenterex.app.librarycore.http.Page;
import com.pelveno.app.common.bean.BannerAD;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;
import com.zx.zxjy.bean.SendBase;

import app.contract.SendStoreView;
import app.contract.PageItemView;

import app.api.BannerService;

import app.presenter.PagedDataPresenter;

import downloadui.BannerViewHolder;
import downloadui.SpUtils;

import ui.pager.FragmentTabAdapter;

import app.binding.FragmentLiveCourseListBinding;

import java.util.ArrayList;

/**
 * 直播
 */

public class LiveCourseListFragment2 extends BaseFragment2<FragmentLiveCourseListBinding, SendStoreView> implements PageItemView<ArrayList<BannerAD>> {
    /**
     * Null until showItems receives a non-empty banner list; each such call creates a new adapter.
     */
    public BannerAdapter<BannerAD, BannerViewHolder> bannerAdapter;

    @Override
    public SendStoreView createPresenter() {
        // Generic presenter paired with BannerService; its results arrive in showItems as the
        // banner list.
        return new PagedDataPresenter<>(this, new BannerService());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_list_for_live;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle data) {
        JSONObject bannerData = new JSONObject();
        // Banners are selected by the stored subject name and the app_live space code; only the
        // first page of 10 is requested.
        bannerData.put("KeyWord", SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_name", ""));
        bannerData.put("VGSpaceCode", "app_live");
        bannerData.put("ByRegion", "1");
        bannerData.put("ByTime", "1");

        SendBase<Object> send = new SendBase<>(bannerData,new Page(1, 10));
        presenter.onSendStored(send);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Tab titles pair with fragments by index: 近期直播 shows LiveCourseListFragment and 往期回放
        // shows FragmentLiveReviewList.
        String[] texts = {"近期直播", "往期回放"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new LiveCourseListFragment());
        fragments.add(new FragmentLiveReviewList());

        // The child fragment manager is used because the pages are nested inside this fragment;
        // the tab layout then follows the pager.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), fragments, texts);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void showItems(ArrayList<BannerAD> list, Page p) {
        // A null or empty list hides the carousel; otherwise the carousel is shown and set up here
        // rather than in initView.
        if (list != null && list.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            bannerAdapter = new BannerAdapter<BannerAD, BannerViewHolder>(new ArrayList<>()) {
                @Override
                public void onBindView(BannerViewHolder bannerViewHolder, BannerAD data, int position, int size) {
                    // Each slide loads the banner picture with Glide into a full-size,
                    // center-cropped image view.
                    Glide.with(bannerViewHolder.itemView.getContext())
                            .load(data.getPic()).into(bannerViewHolder.imageView);
                }

                @Override
                public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                    //创建 imageview 对象
                    ImageView imageView = new ImageView(parent.getContext());
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return new BannerViewHolder(imageView);
                }
            };
            // Data is set before the adapter is attached; the banner then gets a fade transformer,
            // 5dp rounded corners, a centered circle indicator and a click handler before start is
            // called.
            bannerAdapter.setDatas(list);
            binding.banner.setAdapter(bannerAdapter);
            binding.banner.addPageTransformer(new AlphaPageTransformer());
            binding.banner.setBannerRound(BannerUtils.dp2px(5));
            binding.banner.setIndicator(new CircleIndicator(getActivity()));
            binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
            binding.banner.setOnBannerListener(new BannerClickListener2(activity));
            binding.banner.start();
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }
}
