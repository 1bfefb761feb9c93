/*
 * A wrapping flex layout that turns tag data into TextTagView children. The two teacher-tag
 * setters split a comma-separated string into one tag per piece. They return early when the layout
 * already has children, so only the first non-empty call fills it. setPingJiaTags instead clears
 * and rebuilds from a list on each call, styles the selected entries and reports clicks with the
 * clicked bean.
 */
package com.th.kjjl.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.th.kjjl.R;
import com.th.kjjl.ui.common.model.PingJiaBean;

import java.util.List;

public class MyFlexboxLayout extends FlexboxLayout {
    public MyFlexboxLayout(Context context) {
        super(context);
        init();
    }

    public MyFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // 1 = wrap
        this.setFlexWrap(1);
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public void setTeacherTags(String tags) {
        if (this.getChildCount() != 0) {
            return;
        }
        if (TextUtils.isEmpty(tags)) {
            return;
        }
        // split drops trailing empty pieces but keeps inner ones: "a,,b" makes three tags with an
        // empty middle one, while "a,b," makes two.
        String[] arr = tags.split(",");
        for (int i = 0; i < arr.length; i++) {
            this.addView(new TextTagView(this.getContext(), arr[i]));
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setTeacherTags2(String tags) {
        if (this.getChildCount() != 0) {
            return;
        }
        if (TextUtils.isEmpty(tags)) {
            return;
        }

        String[] arr = tags.split(",");
        for (int i = 0; i < arr.length; i++) {
            TextTagView textTagView = new TextTagView(this.getContext());
            textTagView.setTitle(arr[i]);

            textTagView.setBgNormal(getResources().getDrawable(R.drawable.bg_line_ff624f_1));
            textTagView.setTextColorNormal("#FF624F");
            textTagView.setTextSizeNormal(11);

            // -2 is wrap content. The 20 margins are raw pixels and space the tags to the right
            // and below.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            layoutParams.rightMargin = 20;
            layoutParams.bottomMargin = 20;
            textTagView.setLayoutParams(layoutParams);

            this.addView(textTagView);
        }
    }


    /**
     * list must not be null. removeAllViews means each call replaces the previous tags.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setPingJiaTags(List<PingJiaBean> list, OnClickPjTagListener onClickPjTagListener) {
        this.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextTagView textTagView = new TextTagView(this.getContext());
            textTagView.setTitle(list.get(i).title);

            textTagView.setBgSelect(getResources().getDrawable(R.drawable.bg_line_ff624f_1));
            textTagView.setTextColorSelect("#FF624F");

            textTagView.setBgNormal(getResources().getDrawable(R.drawable.bg_line_dd_5));
            textTagView.setTextColorNormal("#999999");
            textTagView.setTextSizeNormal(11);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            layoutParams.rightMargin = 20;
            layoutParams.bottomMargin = 20;
            textTagView.setLayoutParams(layoutParams);

            if (list.get(i).isSelect) {
                textTagView.select();
            }

            // The index is copied into a final local for the lambda. A click only calls the
            // listener, which must not be null at that point. The tag does not change its own
            // look, so new styling needs another call with updated data.
            int index = i;
            textTagView.setOnClickListener(v -> onClickPjTagListener.onClick(list.get(index)));
            this.addView(textTagView);
        }
    }

    public interface OnClickPjTagListener {
        void onClick(PingJiaBean data);
    }
}
