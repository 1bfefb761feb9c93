/*
 * An empty-state panel inflated from view_no_data that shows an image, a tip and retry controls.
 * Each constructor inflates the layout, looks up the same child views and then calls
 * initAttributeSet. That method applies the XML options: a custom image, texts, a scrolling empty
 * list, a compact mode or a hidden retry button. Callers reach the image, tip and retry views
 * through the getters to set listeners, and the setters change the image and texts later. Compact
 * mode resizes the image, hides the large retry button and makes getRetry return the text-style
 * retry view.
 */
package com.th.kjjl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;
import com.th.kjjl.ui.common.adapter.EmptyAdapter;
import com.th.kjjl.utils.SysUtils;

public class NoDataView extends FrameLayout {

    TextView tv_tips, tv_dot, tv_text_retry, tv_retry;
    ImageView iv_nodata;
    String str_tips, str_retry;

    /**
     * -1 means no image was given, and the layout's own image stays.
     */
    int src = -1;
    RecyclerView recyclerView;
    /**
     * Set only from XML attributes; all three stay false when the view is built in code.
     */
    boolean isHideRetry, scroll, small;
    LinearLayout ll_content;
    RelativeLayout mRootView;

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, this, true);


        mRootView = findViewById(R.id.rootView);
        iv_nodata = findViewById(R.id.iv_nodata);

        tv_tips = findViewById(R.id.tv_tips);
        tv_dot = findViewById(R.id.tv_dot);

        tv_text_retry = findViewById(R.id.tv_text_retry);
        tv_retry = findViewById(R.id.tv_retry);

        recyclerView = findViewById(R.id.recyclerView);
        ll_content = findViewById(R.id.ll_content);

        initAttributeSet(attrs);
    }

    /**
     * The root becomes neither focusable nor clickable, then focus is cleared as usual.
     */
    @Override
    public void clearFocus() {
        mRootView.setFocusable(false);
        mRootView.setClickable(false);
        super.clearFocus();
    }


    public NoDataView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, this, true);


        mRootView = findViewById(R.id.rootView);
        iv_nodata = findViewById(R.id.iv_nodata);
        tv_tips = findViewById(R.id.tv_tips);
        tv_dot = findViewById(R.id.tv_dot);

        tv_text_retry = findViewById(R.id.tv_text_retry);
        tv_retry = findViewById(R.id.tv_retry);

        recyclerView = findViewById(R.id.recyclerView);
        ll_content = findViewById(R.id.ll_content);

        initAttributeSet(null);
    }

    public NoDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, this, true);


        mRootView = findViewById(R.id.rootView);
        iv_nodata = findViewById(R.id.iv_nodata);
        tv_tips = findViewById(R.id.tv_tips);
        tv_dot = findViewById(R.id.tv_dot);

        tv_text_retry = findViewById(R.id.tv_text_retry);
        tv_retry = findViewById(R.id.tv_retry);

        recyclerView = findViewById(R.id.recyclerView);
        ll_content = findViewById(R.id.ll_content);

        initAttributeSet(attrs);
    }

    public ImageView getIvNoData() {
        return iv_nodata;
    }

    /**
     * Picks the retry view that stays visible in compact mode. small cannot change once
     * initAttributeSet has run.
     */
    public TextView getRetry() {
        if (small) {
            return tv_text_retry;
        }
        return tv_retry;
    }

    public TextView getTips() {
        return tv_tips;
    }


    public void initAttributeSet(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.NoDataView);
            // The image reference is read as a plain integer, with -1 when absent.
            src = typedArray.getInt(R.styleable.NoDataView_src, -1);
            str_tips = typedArray.getString(R.styleable.NoDataView_str_tips);
            str_retry = typedArray.getString(R.styleable.NoDataView_str_retry);
            isHideRetry = typedArray.getBoolean(R.styleable.NoDataView_isHideRetry, false);
            scroll = typedArray.getBoolean(R.styleable.NoDataView_scroll, false);
            small = typedArray.getBoolean(R.styleable.NoDataView_small, false);

            typedArray.recycle();

        }

        // Shows the recycler with a vertical LinearLayoutManager and an EmptyAdapter.
        if (scroll) {
            recyclerView.setVisibility(VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new EmptyAdapter(getContext()));
        }

        if (small) {
            // Compact image: wrap-content width, 135 dp high and 50 dp from the top; -2 is wrap
            // content.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, SysUtils.Dp2Px(getContext(), 135f));
            layoutParams.topMargin = SysUtils.Dp2Px(getContext(), 50f);
            iv_nodata.setLayoutParams(layoutParams);

            // Only the large retry button is hidden; tv_text_retry keeps the visibility set in the
            // layout.
            tv_retry.setVisibility(GONE);
        }

        if (src != -1) {
            iv_nodata.setImageResource(src);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.topMargin = SysUtils.Dp2Px(getContext(), 30f);
        }
        // A null or empty tip leaves the layout's text in place.
        if (!TextUtils.isEmpty(str_tips)) tv_tips.setText(str_tips);

        // The text goes to both retry views, so whichever one getRetry returns already shows it.
        if (!TextUtils.isEmpty(str_retry)) {
            tv_retry.setText(str_retry);
            tv_text_retry.setText(str_retry);
        }

        // Hides only the large button, independent of compact mode.
        if (isHideRetry) {
            tv_retry.setVisibility(GONE);
        }
    }

    public void setSrc(int src) {
        this.src = src;
        // Passing -1 stores the sentinel but leaves the current image on screen.
        if (src != -1) {
            iv_nodata.setImageResource(src);
        }
    }

    public void setStrTps(String tips) {
        this.str_tips = tips;
        // An empty string is stored, but the earlier tip stays visible: setStrTps("") after "No
        // data" still shows "No data".
        if (!TextUtils.isEmpty(str_tips)) tv_tips.setText(str_tips);
    }

    public void setStrRetry(String retryText) {
        this.str_retry = retryText;
        // Follows the same rule as setStrTps, applied to both retry views.
        if (!TextUtils.isEmpty(str_retry)) {
            tv_retry.setText(str_retry);
            tv_text_retry.setText(str_retry);
        }
    }
}
