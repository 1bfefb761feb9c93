/*
 * Hosts two pages of QbModuleView grids in a ViewPager under a circle indicator that follows the
 * pager's movement. init builds an indicator for two pages and forwards every page callback to the
 * MagicIndicator. initData then installs a new adapter bound to one subject id. Page 0 is filled
 * from QBDataUtil.getDataListPage1 and page 1 from getDataListPage2.
 */
package com.quaberio.kjjl.ui.qb.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.indicator.MyCirclePageIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class QbModuleViewPager extends FrameLayout {
    public ViewPager viewPager;
    public MagicIndicator magicIndicator;


    public QbModuleViewPager(Context context) {
        super(context);
        init();
    }

    public QbModuleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public QbModuleViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_qb_module_viewpager, this, true);
        viewPager = findViewById(R.id.viewPager);
        magicIndicator = findViewById(R.id.magicIndicator);


        // The page count passed here has to equal MyAdapter.getCount, otherwise the dots and the
        // pages disagree.
        MyCirclePageIndicator circlePageIndicator = new MyCirclePageIndicator(getContext(), 2);
        circlePageIndicator.setSelectedColor(Color.parseColor("#FFA08E"));
        magicIndicator.setNavigator(circlePageIndicator);

        // All three callbacks are forwarded, so the indicator tracks a drag in progress and not
        // only the settled page.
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
     * Each call builds a new adapter for the subject. The explicit onPageSelected(0) resets the
     * indicator because ViewPager does not report a selection when it is already on page 0.
     */
    public void initData(int subjectId) {
        MyAdapter adapter = new MyAdapter(subjectId);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        magicIndicator.onPageSelected(0);
    }


    public class MyAdapter extends PagerAdapter {
        public int subjectId = 0;

        public MyAdapter(int subjectId) {
            this.subjectId = subjectId;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the view itself, since instantiateItem returns the view it
            // adds to the container.
            return object == view;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new QbModuleView is built on every instantiation, so a page that was destroyed
            // after scrolling away is rebuilt from fresh data.
            QbModuleView itemView = new QbModuleView(getContext());
            itemView.initData(subjectId, position == 0 ? QBDataUtil.getDataListPage1() : QBDataUtil.getDataListPage2());
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged drop and recreate every page
            // instead of keeping the existing views.
            return POSITION_NONE;
        }
    }
}
