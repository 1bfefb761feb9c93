/*
 * Shows a looping image carousel of BannerBean items in a GalleryViewPager, with a MagicIndicator
 * of dots below it. Each constructor inflates the layout, finds both children and sizes the pager
 * from styled attributes. setBanners installs the list and builds a fresh adapter; for more than
 * one item it also starts auto-cycling and wires the indicator. The adapter reports a huge page
 * count and maps each position back onto the list with modulo, so the pager can be swiped
 * endlessly. The page listener applies the same modulo so the indicator stays on the real index.
 */
package com.quaberio.kjjl.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.listener.OnBannerADItemClickListener;
import com.quaberio.kjjl.ui.common.model.BannerBean;
import com.th.kjjl.utils.SysUtils;
import com.quaberio.kjjl.utils.image.ImageUtils;
import com.th.kjjl.widget.gallerlib.GalleryViewPager;
import com.quaberio.kjjl.widget.indicator.MyCirclePageIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BannerView extends FrameLayout {

    private GalleryViewPager mGalleryViewPager;
    private MagicIndicator mGalleryMagicIndicator;

    /**
     * Read live by the adapter, the page listener and recovery, so whatever list is held here is
     * what later pages and dots use.
     */
    public List<BannerBean> list;
    
    private int parentWidth;
    private int gap;
    private float scaleWH;
    private int radius;
    private int width, height;//图片的大小
    /**
     * Kept so initMagicIndicator can remove the previous listener before adding a new one; without
     * this, each multi-item setBanners call would stack another listener on the pager.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public BannerView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_banners, this, true);

        mGalleryViewPager = findViewById(R.id.mGalleryViewPager);
        mGalleryMagicIndicator = findViewById(R.id.mGalleryMagicIndicator);
        initAttributeSet(null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_banners, this, true);

        mGalleryViewPager = findViewById(R.id.mGalleryViewPager);
        mGalleryMagicIndicator = findViewById(R.id.mGalleryMagicIndicator);
        initAttributeSet(attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_banners, this, true);

        mGalleryViewPager = findViewById(R.id.mGalleryViewPager);
        mGalleryMagicIndicator = findViewById(R.id.mGalleryMagicIndicator);
        initAttributeSet(attrs);
    }

    /**
     * 初始化滑动器
     */
    private void initMagicIndicator() {
        // The dot count is the real list size, not the adapter's count.
        MyCirclePageIndicator indicator = new MyCirclePageIndicator(getContext(),list.size());
        mGalleryMagicIndicator.setNavigator(indicator);
        if (mPageChangeListener != null) {
            mGalleryViewPager.getViewPager().removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Pager positions run far beyond the list, so they are folded back with modulo:
                // with 3 banners, position 30001 maps to dot 1.
                mGalleryMagicIndicator.onPageScrolled(position%list.size(), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mGalleryMagicIndicator.onPageSelected(position%list.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mGalleryMagicIndicator.onPageScrollStateChanged(state);
            }
        };
        mGalleryViewPager.getViewPager().addOnPageChangeListener(mPageChangeListener);
    }

    public List<BannerBean> getList() {
        return list;
    }

    public void initAttributeSet(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.BannerView);
            // parentWidth is read as a plain int and used as pixels, defaulting to the screen
            // width; gap and radius are read as dp and converted to pixels.
            parentWidth = t.getInt(R.styleable.BannerView_parentWidth, SysUtils.getScreenWidth(getContext()));
            gap = SysUtils.Dp2Px(getContext(), t.getInt(R.styleable.BannerView_gap, 10));
            scaleWH = t.getFloat(R.styleable.BannerView_scaleWH, 3.034188f);
            radius = SysUtils.Dp2Px(getContext(), t.getInt(R.styleable.BannerView_radius, 10));
            t.recycle();
        }
        // The pager width leaves a gap on each side: parentWidth 1080 and a 30px gap give width
        // 1020, and with scaleWH 3.0 the height is 340.
        width = parentWidth - gap * 2;
        height = (int) (width / scaleWH);

        mGalleryViewPager.setLayoutParams(new FrameLayout.LayoutParams(width, height));
    }

    /**
     * Does nothing for a null, empty or single-item list, which never auto-cycles.
     */
    public void recovery() {
        if (list != null && list.size() > 1) {
            mGalleryViewPager.stopAutoCycle();
            mGalleryViewPager.moveNextPosition();
            mGalleryViewPager.startAutoCycle();
        }
    }

    /**
     * Precondition: list must be non-null, since its size is read without a check.
     */
    public void setBanners(List<BannerBean> list) {
        this.list = list;

        // Recomputed here so values changed through the setters after construction take effect;
        // the setters themselves do not resize anything.
        width = parentWidth - gap * 2;
        height = (int) (width / scaleWH);

        // The pager fills the parent's width, and only its height follows the ratio; the computed
        // width is applied to each page's image instead.
        mGalleryViewPager.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(getContext());
        mGalleryViewPager.setAdapter(bannerPagerAdapter);

        // Only a multi-item list auto-cycles and shows dots; a single banner stays still and the
        // indicator is hidden.
        if (list.size() > 1) {
            mGalleryViewPager.setSliderTransformDuration(800, null);
            mGalleryViewPager.setDuration(3000L);
            mGalleryViewPager.startAutoCycle();

            mGalleryMagicIndicator.setVisibility(VISIBLE);
            initMagicIndicator();
        } else {
            mGalleryMagicIndicator.setVisibility(GONE);
        }

        // Starts deep in the adapter's range at a multiple of the list size, so the first page
        // shown is list index 0 and there is plenty of room to swipe backwards: 3 banners give
        // item 30000, and 30000 % 3 = 0.
        int currentItem = list.size() * 1000 * 10;
        mGalleryViewPager.setCurrentItem(currentItem);
    }

    /**
     * The value is in dp, and zero means the 10 dp default; it takes effect at the next
     * setBanners.
     */
    public void setGap(int gap) {
        this.gap = SysUtils.Dp2Px(getContext(), gap == 0 ? 10 : gap);
    }

    /**
     * Zero falls back to the screen width; any other value is used as pixels.
     */
    public void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth == 0 ? SysUtils.getScreenWidth(getContext()) : parentWidth;
    }

    /**
     * Zero maps to 10 dp, so passing zero here does not turn off rounding; the value applies to
     * pages created afterwards.
     */
    public void setRadius(int radius) {
        this.radius = SysUtils.Dp2Px(getContext(), radius == 0 ? 10 : radius);
    }

    /**
     * A zero ratio is replaced by the default, so the height computation never divides by zero.
     */
    public void setScaleWH(float scaleWH) {
        this.scaleWH = scaleWH == 0 ? 3.034188f : scaleWH;
    }

    /**
     * 适配器
     */
    public class BannerPagerAdapter extends PagerAdapter {
        private Context context;

        public BannerPagerAdapter(Context context) {
            this.context = context;
        }

        /**
         * Any non-empty list reports Integer.MAX_VALUE pages, which makes the pager effectively
         * endless; a null or empty list gives zero pages.
         */
        @Override
        public int getCount() {
            if (list == null || list.size() <= 0) return 0;
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by its own root view, which instantiateItem returns, so an
            // identity check is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent so the view stays detached until it is fully configured
            // and added to the container below.
            @SuppressLint("InflateParams")
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
            RoundImageView roundImageView = inflate.findViewById(R.id.imageview_item_banner);
            // The image gets the computed ratio size rather than the pager's size, so it keeps the
            // ratio even though the pager itself is MATCH_PARENT wide.
            roundImageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            // A radius of zero or less leaves the view's own corner setting unchanged.
            if(radius > 0){
                roundImageView.setBorderRadius(radius);
            }

            // Maps the virtual position onto the list: with 3 banners, position 30004 selects
            // index 1.
            BannerBean bannerBean = list.get(position % list.size());
            //有SceneCode时显示pic，否则显示url
            String url = !TextUtils.isEmpty(bannerBean.getSceneCode())? bannerBean.getPic():bannerBean.getUrl();
            ImageUtils.showImage(context,url,roundImageView);
            //有SceneCode和链接时才响应点击
            if (!TextUtils.isEmpty(bannerBean.getSceneCode())&&!TextUtils.isEmpty(bannerBean.getLink())){
                // The listener is given this page's own BannerBean, so the click targets this
                // item.
                RxView.clicks(roundImageView,new OnBannerADItemClickListener(context, bannerBean));
            }
            // The page must be added to the container before it is returned; destroyItem later
            // removes this same view.
            container.addView(inflate);
            return inflate;
        }
    }
}
