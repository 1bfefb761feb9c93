/*
 * Banner carousel that inflates a gallery pager and a dot indicator and sizes each banner from a
 * width, a side gap and a width-to-height ratio. setBanners drives the view. It recomputes the
 * item size from the current fields and installs a BannerPagerAdapter that maps each endless
 * position back with position % list.size(). It starts auto-cycling and the indicator only for two
 * or more banners. The setters change fields only, so they take effect only when called before
 * setBanners.
 */
package com.th.kjjl.widget;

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

import com.th.kjjl.R;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.listener.OnBannerADItemClickListener;
import com.th.kjjl.ui.common.model.BannerBean;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.th.kjjl.widget.gallerlib.GalleryViewPager;
import com.th.kjjl.widget.indicator.MyCirclePageIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BannerView extends FrameLayout {

    private GalleryViewPager mGalleryViewPager;
    private MagicIndicator mGalleryMagicIndicator;
    /**
     * Read at call time by both the adapter and the indicator listener, so both follow whatever
     * list setBanners last stored.
     */
    List<BannerBean> list;
    private int parentWidth;
    /**
     * Width divided by height. With the default 3.034188, a 1020 px wide item is 336 px tall.
     */
    private float scaleWH;
    private int gap;
    private int itemWidth;
    private int itemHeight;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private int radius;

    /**
     * No attributes are read here, so parentWidth, gap and scaleWH stay 0 and the pager is sized 0
     * by 0 until setBanners recomputes the size.
     */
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
     * Rebuilds the dots for the current list size and removes any earlier page listener first, so
     * repeated setBanners calls do not stack listeners. Pager positions are reduced modulo the
     * list size before they reach the indicator; for example, position 30001 with three banners
     * selects dot 1.
     */
    private void initMagicIndicator() {
        MyCirclePageIndicator preRectIndicator = new MyCirclePageIndicator(getContext(), list.size());
        mGalleryMagicIndicator.setNavigator(preRectIndicator);
        if (mPageChangeListener != null) {
            mGalleryViewPager.getViewPager().removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
                mGalleryMagicIndicator.onPageScrollStateChanged(arg0);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                mGalleryMagicIndicator.onPageScrolled(arg0 % list.size(), arg1, arg2);
            }

            @Override
            public void onPageSelected(int arg0) {
                mGalleryMagicIndicator.onPageSelected(arg0 % list.size());
            }
        };
        mGalleryViewPager.getViewPager().addOnPageChangeListener(mPageChangeListener);
    }

    public List<BannerBean> getList() {
        return list;
    }

    /**
     * Gap and radius are read in dp and converted to px. Width is used as given and defaults to
     * the screen width. Example: a width of 1080 and a 10 dp gap converted to 30 px give itemWidth
     * 1080 - 60 = 1020 and itemHeight (int)(1020 / 3.034188) = 336.
     */
    public void initAttributeSet(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BannerView);
            parentWidth = typedArray.getInt(R.styleable.BannerView_parentWidth, SysUtils.getScreenWidth(getContext()));
            gap = SysUtils.Dp2Px(getContext(), typedArray.getInt(R.styleable.BannerView_gap, 10));
            scaleWH = typedArray.getFloat(R.styleable.BannerView_scaleWH, 3.034188f);
            radius = SysUtils.Dp2Px(getContext(), typedArray.getInt(R.styleable.BannerView_radius, 10));
            typedArray.recycle();
        }
        itemWidth = parentWidth - gap * 2;
        itemHeight = (int) (itemWidth / scaleWH);
        mGalleryViewPager.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
    }

    /**
     * Acts only when there are two or more banners: it stops auto-cycling, moves to the next page,
     * then starts cycling again.
     */
    public void recovery() {
        if (list != null && list.size() > 1) {
            mGalleryViewPager.stopAutoCycle();
            mGalleryViewPager.moveNextPosition();
            mGalleryViewPager.startAutoCycle();
        }
    }

    /**
     * Expects a non-null list. The pager height follows the recomputed itemHeight, but its width
     * matches the parent. Each image inside still uses itemWidth.
     */
    public void setBanners(List<BannerBean> banners) {
        list = banners;
        itemWidth = parentWidth - gap * 2;
        itemHeight = (int) (itemWidth / scaleWH);
        mGalleryViewPager.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        BannerPagerAdapter mBannerPagerAdapter = new BannerPagerAdapter(getContext());
        mGalleryViewPager.setAdapter(mBannerPagerAdapter);
        // A single banner neither cycles nor shows dots. An empty list gives the adapter a count
        // of 0, so the pager shows nothing. With three banners the start position is 30000, and
        // 30000 % 3 = 0, so the first banner is shown first.
        if (banners.size() > 1) {
            mGalleryViewPager.setSliderTransformDuration(800, null);
            mGalleryViewPager.setDuration(3000);
            mGalleryViewPager.startAutoCycle();
            mGalleryMagicIndicator.setVisibility(View.VISIBLE);
            initMagicIndicator();
        } else {
            mGalleryMagicIndicator.setVisibility(View.GONE);
        }
        // start far from position 0 so the endless pager can scroll both ways
        mGalleryViewPager.setCurrentItem(banners.size() * 10000);
    }

    /**
     * Converts to px at call time. Passing 0 selects the 10 dp default used for XML.
     */
    public void setGap(int gapDp) {
        if (gapDp == 0) gapDp = 10;
        gap = SysUtils.Dp2Px(getContext(), gapDp);
    }


    /**
     * Passing 0 falls back to the screen width.
     */
    public void setParentWidth(int width) {
        if (width == 0) width = SysUtils.getScreenWidth(getContext());
        parentWidth = width;
    }

    /**
     * Passing 0 selects 10 dp, so rounding cannot be turned off through this setter. Only a 0 from
     * XML skips setBorderRadius.
     */
    public void setRadius(int radiusDp) {
        if (radiusDp == 0) radiusDp = 10;
        radius = SysUtils.Dp2Px(getContext(), radiusDp);
    }

    /**
     * Passing 0 falls back to the same 3.034188 ratio as the XML default, which also keeps the
     * height division away from zero.
     */
    public void setScaleWH(float scale) {
        if (scale == 0) scale = 3.034188f;
        scaleWH = scale;
    }

    /**
     * Reports Integer.MAX_VALUE pages for any non-empty list and inflates a fresh page for each
     * position from list.get(position % list.size()).
     */
    public class BannerPagerAdapter extends PagerAdapter {
        private Context context;

        public BannerPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            if (list != null && list.size() > 0) {
                return Integer.MAX_VALUE;
            } else
                return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are identified by the inflated view itself, which is the object
            // instantiateItem returns.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
            RoundImageView imageView = view.findViewById(R.id.imageview_item_banner);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
            if (radius > 0) {
                imageView.setBorderRadius(radius);
            }
            BannerBean item = list.get(position % list.size());
            // Items without a scene code show their url field; items with one show their pic
            // field. Only items that have both a scene code and a link get a click handler.
            ImageUtils.showImage(context, TextUtils.isEmpty(item.getSceneCode()) ? item.getUrl() : item.getPic(), imageView);
            if (!TextUtils.isEmpty(item.getSceneCode()) && !TextUtils.isEmpty(item.getLink()))
                RxView.clicks(imageView, new OnBannerADItemClickListener(context, item));

            container.addView(view);
            return view;
        }
    }
}
