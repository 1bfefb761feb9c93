package com.zx.zxjy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class WrapContentViewPager extends ViewPager {

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //得到当前分页的实例化Fragment高度，测量高度并设置给当前视图布局加载。
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int currentPageIndex = getCurrentItem();

        PagerAdapter adapter = getAdapter();
        if(adapter != null && adapter.getCount() > 0){
            // Every adapter item must be a Fragment. The current page is measured with unbounded
            // height and the pager is fixed to exactly that height. A page without a view yet
            // gives height 0; an adapter without pages has none to measure.
            View currentPage = ((Fragment) adapter.instantiateItem(this, currentPageIndex)).getView();
            int childHeight = 0;
            if (currentPage != null) {
                currentPage.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                childHeight = currentPage.getMeasuredHeight();
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
