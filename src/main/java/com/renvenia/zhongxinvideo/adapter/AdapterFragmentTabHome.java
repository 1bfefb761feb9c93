/*
 * Builds the home tab's feed as a multi-type list whose rows are a banner carousel, function
 * entries, a live carousel and course sections. convert picks the branch from the item's type. The
 * two carousel branches each set up a youth Banner with its own BannerAdapter, and the course
 * branches attach a fragment pager with tabs. Course pagers use the child FragmentManager of the
 * fragment given to the constructor, so that fragment must be attached to its host while rows
 * bind.
 */
package com.renvenia.zhongxinvideo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.fragment.FragmentHomeCourse;
import com.google.android.material.tabs.TabLayout;
import com.fenterex.app.librarycore.adapter.BaseFragmentPagerAdapter;
import com.fenterex.app.librarycore.bean.ExpandParent;
import com.fenterex.app.librarycore.utils.ImageHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterFragmentTabHome extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Host fragment whose child FragmentManager owns the course pages of every course row.
     */
    Fragment mFragment;
    /**
     * Type ids handed to addItemType and compared against getItemType in convert. Each item must
     * report one of them to have a layout.
     */
    public static int BANNER = 1;
    public static int FUNC = 2;
    public static int LIVE = 3;
    public static int PROMP = 4;
    public static int COURSE = 5;

    public AdapterFragmentTabHome(List<MultiItemEntity> data, Fragment fragment) {
        super(data);
        this.mFragment = fragment;
        addItemType(BANNER, R.layout.item_fragment_tab_home_banner);
        addItemType(FUNC, R.layout.item_fragment_tab_home_func);
        addItemType(LIVE, R.layout.item_fragment_tab_home_live);
        addItemType(PROMP, R.layout.item_fragment_tab_home_course);
        // PROMP and COURSE share one layout and differ only in whether tvTitle is shown.
        addItemType(COURSE, R.layout.item_fragment_tab_home_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item.getItemType() == BANNER) {
            ExpandParent ep = (ExpandParent) item;
            Banner banner = helper.getView(R.id.banner);
            // Each bind sets a new adapter over the parent's sub items. These are bound as Integer
            // drawable resources, so every sub item must be an Integer.
            banner.setAdapter(new BannerAdapter<Integer, ImageHolder>(ep.getSubItems()) {

                @Override
                public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
                    ImageView imageView = new ImageView(parent.getContext());
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return new ImageHolder(imageView);
                }

                @Override
                public void onBindView(ImageHolder holder, Integer data, int position, int size) {
                    // Glide treats an Integer model as a resource id and loads that drawable.
                    Glide.with(holder.itemView.getContext()).load(data).into(holder.imageView);
                }
            });
            banner.setBannerGalleryEffect(18, 10);
            banner.addPageTransformer(new AlphaPageTransformer());
            banner.setBannerRound(BannerUtils.dp2px(5));
            banner.setIndicator(new CircleIndicator(helper.itemView.getContext()));
            banner.setIndicatorGravity(1);
            // start begins the automatic page turning once the adapter, effects and indicator are
            // in place.
            banner.start();

        } else if (item.getItemType() == FUNC) {
            ExpandParent ep = (ExpandParent) item;
            helper.setText(R.id.tvText, ep.getTitle());
            // Every function entry shows the launcher icon; only the title comes from the item.
            Glide.with(helper.itemView.getContext()).load(R.mipmap.ic_launcher).into((ImageView) helper.getView(R.id.ivIcon));
        } else if (item.getItemType() == LIVE) {
            Banner banner = helper.getView(R.id.banner);
            List<Integer> list = new ArrayList<>();
            // The live carousel does not read the item: it always shows five pages of
            // R.mipmap.banner.
            for (int i = 0; i < 5; i++) {
                list.add(R.mipmap.banner);
            }
            banner.setAdapter(new BannerAdapter<Integer, LiveViewHolder>(list) {
                @Override
                public LiveViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                    // Inflating with a null parent drops the XML root's layout params, so
                    // MATCH_PARENT params are set by hand to fill the banner page.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_tab_home_live_sub, null);
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    return new LiveViewHolder(view);
                }

                @Override
                public void onBindView(LiveViewHolder holder, Integer data, int position, int size) {
                    // Only the image view is bound, and each page loads the same resource from the
                    // list.
                    Glide.with(holder.itemView.getContext()).load(data).into(holder.ivIcon);
                }
            });
            banner.setBannerGalleryEffect(18, 10);
            banner.addPageTransformer(new AlphaPageTransformer());
            banner.setBannerRound(BannerUtils.dp2px(5));
            banner.setIndicator(new CircleIndicator(helper.itemView.getContext()));
            banner.setIndicatorGravity(1);
            banner.start();

        } else if (item.getItemType() == PROMP || item.getItemType() == COURSE) {
            // setGone shows tvTitle only on COURSE rows and hides it on PROMP rows.
            helper.setGone(R.id.tvTitle, item.getItemType() == COURSE);
            helper.setText(R.id.tvTitle, "财务课堂:老会计手把手实操教学");
            String[] titles = new String[5];
            List<Fragment> fragments = new ArrayList<>();
            // Five tabs are titled by index, e.g. i = 2 gives "2哈哈". Each is backed by a fresh
            // FragmentHomeCourse built with a null argument.
            for (int i = 0; i < 5; i++) {
                titles[i] = i + "哈哈";
                fragments.add(FragmentHomeCourse.newInstance(null));
            }
            TabLayout tabLayout = helper.getView(R.id.tabLayout);
            ViewPager viewPager = helper.getView(R.id.vpPager);
            // Each row's pager takes its own id once, so that the pagers' fragment tags and
            // containers in the shared child FragmentManager do not collide.
            if (viewPager.getId() == R.id.vpPager) {
                viewPager.setId(View.generateViewId());
            }
            // A new pager adapter is made on every bind, and setupWithViewPager then rebuilds the
            // tabs from its page titles.
            viewPager.setAdapter(new BaseFragmentPagerAdapter(mFragment.getChildFragmentManager(), fragments, titles));
            tabLayout.setupWithViewPager(viewPager);


        }
    }

    /**
     * Holds the views of the item_fragment_tab_home_live_sub layout for one live carousel page.
     * btnAppointment is looked up by the id btnAction.
     */
    class LiveViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        Button btnAppointment;
        TextView tvName, tvDate, tvTeacher;

        public LiveViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvTeacher = view.findViewById(R.id.tvTeacher);
            tvDate = view.findViewById(R.id.tvDate);
            btnAppointment = view.findViewById(R.id.btnAction);
            ivIcon = view.findViewById(R.id.ivIcon);

        }
    }
}
