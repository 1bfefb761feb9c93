/*
 * Empty-state placeholder built from the view_no_data layout: an image, a tip text and a retry
 * control in either a button or a small text form. Each constructor inflates the layout into this
 * frame, caches its child views in fields, and then applies XML attributes in initAttributeSet.
 * Those attributes can switch on a scrolling mode backed by an empty list or a compact small mode.
 * The setters later replace the image and texts, and getRetry hands out whichever retry view the
 * small flag makes visible.
 */
package com.quaberio.kjjl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.ui.common.adapter.EmptyAdapter;
import com.th.kjjl.utils.SysUtils;

/**
 * 无数据View
 */
public class NoDataView extends FrameLayout {

    public RelativeLayout rootView;
    public ImageView iv_nodata;
    public TextView tv_tips,tv_dot,tv_text_retry;
    public TextView tv_retry;
    public RecyclerView recyclerView;
    public LinearLayout ll_content;
    /**
     * -1 means no custom image, so the layout's own drawable stays.
     */
    public int src = -1;
    public String str_tips;
    public String str_retry;
    /**
     * Applied after the small setup, it hides only the button variant, tv_retry; the text variant
     * shown in small mode is not touched.
     */
    public boolean isHideRetry;
    /**
     * When set, the view shows its RecyclerView with an EmptyAdapter.
     */
    public boolean scroll;
    public boolean small;

    public NoDataView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, this,true);
        // Child lookups must follow the inflate call, and initAttributeSet runs last because it
        // uses every cached field.
        rootView = findViewById(R.id.rootView);
        iv_nodata = findViewById(R.id.iv_nodata);
        tv_tips = findViewById(R.id.tv_tips);
        tv_dot =  findViewById(R.id.tv_dot);
        tv_text_retry = findViewById(R.id.tv_text_retry);
        tv_retry = findViewById(R.id.tv_retry);
        recyclerView = findViewById(R.id.recyclerView);
        ll_content = findViewById(R.id.ll_content);
        initAttributeSet(null);
    }

    public NoDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, this, true);
        rootView = findViewById(R.id.rootView);
        iv_nodata = findViewById(R.id.iv_nodata);
        tv_tips = findViewById(R.id.tv_tips);
        tv_dot =  findViewById(R.id.tv_dot);
        tv_text_retry = findViewById(R.id.tv_text_retry);
        tv_retry = findViewById(R.id.tv_retry);
        recyclerView = findViewById(R.id.recyclerView);
        ll_content = findViewById(R.id.ll_content);
        initAttributeSet(attrs);
    }

    public NoDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, this, true);
        rootView = findViewById(R.id.rootView);
        iv_nodata = findViewById(R.id.iv_nodata);
        tv_tips = findViewById(R.id.tv_tips);
        tv_dot =  findViewById(R.id.tv_dot);
        tv_text_retry = findViewById(R.id.tv_text_retry);
        tv_retry = findViewById(R.id.tv_retry);
        recyclerView = findViewById(R.id.recyclerView);
        ll_content = findViewById(R.id.ll_content);
        initAttributeSet(attrs);
    }

    @Override
    public void clearFocus() {
        // This changes the root's focusable and clickable flags, then clears focus as usual.
        rootView.setFocusable(false);
        rootView.setClickable(false);
        super.clearFocus();
    }

    public ImageView getIvNoData() {
        return iv_nodata;
    }

    public TextView getRetry() {
        // Small mode shows tv_text_retry and hides tv_retry, so callers attaching a click handler
        // get the visible one.
        if (small)return tv_text_retry;
        return tv_retry;
    }

    public TextView getTips() {
        return tv_tips;
    }

    public void initAttributeSet(AttributeSet attrs){
        if (attrs!=null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NoDataView);
            // Read as a plain integer resource id, with -1 meaning unset.
            src = typedArray.getInt(R.styleable.NoDataView_src, -1);
            str_tips = typedArray.getString(R.styleable.NoDataView_str_tips);
            str_retry = typedArray.getString(R.styleable.NoDataView_str_retry);
            isHideRetry = typedArray.getBoolean(R.styleable.NoDataView_isHideRetry,false);
            scroll = typedArray.getBoolean(R.styleable.NoDataView_scroll,false);
            small = typedArray.getBoolean(R.styleable.NoDataView_small,false);
            typedArray.recycle();
        }
        //滚动模式下
        if (scroll){
            recyclerView.setVisibility(VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new EmptyAdapter(getContext()));
        }
        if (small) {
            // Small mode fixes the image height at 135 dp with a 50 dp top margin, shows the dot
            // and text retry, and hides the retry button.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SysUtils.Dp2Px(getContext(),135f));
            layoutParams.topMargin = SysUtils.Dp2Px(getContext(),50f);
            iv_nodata.setLayoutParams(layoutParams);
            tv_dot.setVisibility(VISIBLE);
            tv_text_retry.setVisibility(VISIBLE);
            tv_retry.setVisibility(GONE);
        }
        // The image resource replaces the layout default whenever src was set.
        if (src!=-1){
            iv_nodata.setImageResource(src);
            //设置边距
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = SysUtils.Dp2Px(getContext(),30f);
        }
        // Empty or missing strings leave the layout's default texts in place.
        if (!TextUtils.isEmpty(str_tips)){
            tv_tips.setText(str_tips);
        }
        if (!TextUtils.isEmpty(str_retry)){
            // Both retry variants get the same text, so either mode shows it.
            tv_retry.setText(str_retry);
            tv_text_retry.setText(str_retry);
        }
        if (isHideRetry){
            tv_retry.setVisibility(GONE);
        }
    }

    public void setSrc(int src) {
        this.src = src;
        // Passing -1 records no image but keeps whatever image is already shown.
        if (src != -1) {
            iv_nodata.setImageResource(src);
        }
    }


    public void setStrTps(String str){
        str_tips = str;
        // An empty string is stored but leaves the displayed tip unchanged.
        if (!TextUtils.isEmpty(str_tips)){
            tv_tips.setText(str_tips);
        }
    }

    public void setStrRetry(String retryStr){
        str_retry = retryStr;
        // Both variants are updated here, as in attribute setup.
        if (!TextUtils.isEmpty(str_retry)){
            tv_retry.setText(str_retry);
            tv_text_retry.setText(str_retry);
        }
    }
}
