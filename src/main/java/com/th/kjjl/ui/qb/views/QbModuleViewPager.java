/*
 * Hosts two swipeable pages of question-bank tiles with a dot-style page indicator. Every
 * constructor inflates the layout, attaches a MyCirclePageIndicator to the MagicIndicator and
 * forwards the ViewPager's scroll, selection and scroll-state events to it, so the indicator
 * follows the swipe. initData then installs MyAdapter for a content id. Each page is a new
 * QbModuleView filled from QBDataUtil: page 0 with getDataListPage1 and page 1 with
 * getDataListPage2.
 */
package com.th.kjjl.ui.qb.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.R;
import com.th.kjjl.widget.indicator.MyCirclePageIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class QbModuleViewPager extends FrameLayout {
    ViewPager viewPager;
    MagicIndicator magicIndicator;

    public QbModuleViewPager(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_qb_module_viewpager, this, true);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        magicIndicator = (MagicIndicator) findViewById(R.id.magicIndicator);
        MyCirclePageIndicator myCirclePageIndicator = new MyCirclePageIndicator(getContext(), 2);
        // Colour of the selected dot; all three constructors set up the indicator the same way.
        myCirclePageIndicator.setSelectedColor(Color.parseColor("#FFA08E"));
        magicIndicator.setNavigator(myCirclePageIndicator);
        // MagicIndicator is not handed the ViewPager here, so these forwarded calls are what move
        // its dots as the user swipes.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    public QbModuleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_qb_module_viewpager, this, true);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        magicIndicator = (MagicIndicator) findViewById(R.id.magicIndicator);
        MyCirclePageIndicator myCirclePageIndicator = new MyCirclePageIndicator(getContext(), 2);
        myCirclePageIndicator.setSelectedColor(Color.parseColor("#FFA08E"));
        magicIndicator.setNavigator(myCirclePageIndicator);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    public QbModuleViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_qb_module_viewpager, this, true);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        magicIndicator = (MagicIndicator) findViewById(R.id.magicIndicator);
        MyCirclePageIndicator myCirclePageIndicator = new MyCirclePageIndicator(getContext(), 2);
        myCirclePageIndicator.setSelectedColor(Color.parseColor("#FFA08E"));
        magicIndicator.setNavigator(myCirclePageIndicator);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Builds a new adapter on each call, so calling again with another id rebuilds both pages for
     * that id.
     */
    public void initData(int id) {
        MyAdapter myAdapter = new MyAdapter(id);
        viewPager.setAdapter(myAdapter);
        viewPager.setCurrentItem(0);
        // Sets the indicator to the first dot directly rather than relying on a page-selected
        // callback after the adapter is swapped.
        magicIndicator.onPageSelected(0);
    }

    public class MyAdapter extends PagerAdapter {
        /**
         * Content id given to each page's QbModuleView and, from there, to the screens it
         * launches.
         */
        int id;

        public MyAdapter(int id) {
            this.id = id;
        }

        @Override
        public int getCount() {
            // Fixed at two pages, which matches the two QBDataUtil page lists chosen in
            // instantiateItem.
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough here.
            return object == view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every existing page as removed when the adapter
            // reports a change, so pages are destroyed and rebuilt rather than reused.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // MyAdapter is an inner class, so this uses the outer FrameLayout's context. Each call
            // creates a new view, so swiping back to a destroyed page rebuilds its grid.
            QbModuleView qbModuleView = new QbModuleView(getContext());
            // Any position other than 0 gets the single-tile second list.
            qbModuleView.initData(id, position == 0 ? QBDataUtil.getDataListPage1() : QBDataUtil.getDataListPage2());
            container.addView(qbModuleView);
            return qbModuleView;
        }
    }
}
