/*
 * Shows a countdown to an end time as hours, minutes and seconds, with a day count in front once
 * at least one day remains, plus an optional tip label. Styling comes from XML attributes read
 * once when the view is built. setRemainTime stops any running loop and turns the end time into
 * remaining seconds, and start posts MyTask. Each run decrements remainSec, redraws and reposts
 * itself after one second until it sees zero, when it stops and calls the end listener.
 */
package com.quaberio.kjjl.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.ViewSmallCountDownBinding;
import com.th.kjjl.ui.common.model.RemainDateBean;
import com.th.kjjl.utils.DateUtils;

/**
 * 倒计时View
 */
public class CountDownSmallView extends FrameLayout {

    public MyTask myTask;
    public boolean running;
    public ViewSmallCountDownBinding v;
    /**
     * Filled only through DateUtils.getRemainSec in setRemainTime; the tick loop counts it down to
     * zero.
     */
    public long remainSec;//剩余时间(秒)

    public CountDownSmallView(@NonNull Context context) {
        super(context);
        v = ViewSmallCountDownBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initAttributeSet(null);
    }

    public CountDownSmallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        v = ViewSmallCountDownBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initAttributeSet(attrs);
    }

    public CountDownSmallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        v = ViewSmallCountDownBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initAttributeSet(attrs);
    }

    /**
     * 准备倒计时
     */
    private void init() {
        myTask = new MyTask();
    }

    public void initAttributeSet(AttributeSet attrs) {
        // Defaults used when no attributes are given: no size or color change, the layout's own
        // tip text, and tips shown.
        int textSize = 0;
        String textColorNormal = null;
        String tips = null;
        boolean showTips = true;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CountDownSmallView);
            textColorNormal = typedArray.getString(R.styleable.CountDownSmallView_textColorNormal);
            showTips = typedArray.getBoolean(R.styleable.CountDownSmallView_showTips,true);
            tips = typedArray.getString(R.styleable.CountDownSmallView_tips);
            // Read as a plain integer and passed to setTextSize, which treats it as scaled pixels;
            // zero or less keeps the layout's size.
            textSize = typedArray.getInt(R.styleable.CountDownSmallView_textSize, 0);
            typedArray.recycle();
        }
        if (!TextUtils.isEmpty(textColorNormal)) {
            // The same color string goes to both labels, and Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            v.tvTips.setTextColor(Color.parseColor(textColorNormal));
            v.tvTime.setTextColor(Color.parseColor(textColorNormal));
        }
        if (textSize > 0) {
            v.tvTips.setTextSize(textSize);
            v.tvTime.setTextSize(textSize);
        }
        //显示提示文案
        if (showTips){
            v.tvTips.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tips)) {
                v.tvTips.setText(tips);
            }
        }else {
            v.tvTips.setVisibility(View.GONE);
        }
        init();
    }

    public class MyTask implements Runnable {
        @Override
        public void run() {
            // The zero check comes before the decrement, so the end listener fires one second
            // after zero is shown, and a starting value of zero ends the countdown on the first
            // run.
            if (remainSec == 0) {
                //倒计时结束
                stop();
                if (onCountTimeEndListener != null) {
                    onCountTimeEndListener.onCountTimeEnd();
                }
                return;
            }
            --remainSec;
            setContent(remainSec);
            postDelayed(myTask, 1000);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setContent(long remainSec) {
        RemainDateBean bean = DateUtils.getRemainDate(remainSec);
        if (bean == null) return;
        // When the parsed day count is above zero, the day and the 天 marker lead the text;
        // otherwise only hour:minute:second is shown.
        if (Integer.parseInt(bean.getDay()) > 0) {
            v.tvTime.setText(bean.getDay() + "天" + bean.getHour() + ":" + bean.getMinute() + ":" + bean.getSecond());
        } else {
            v.tvTime.setText(bean.getHour() + ":" + bean.getMinute() + ":" + bean.getSecond());
        }
    }

    /**
     * 移除倒计时结束监听
     */
    public void removeCountTimeEndListener() {
        onCountTimeEndListener = null;
    }

    public void setOnCountTimeEndListener(OnCountTimeEndListener onCountTimeEndListener) {
        this.onCountTimeEndListener = onCountTimeEndListener;
    }

    public void setRemainTime(long endTime) {
        // Stopping first keeps a pending tick from counting down the new value; the loop stays
        // stopped until start is called.
        stop();
        remainSec = DateUtils.getRemainSec(endTime);
        setContent(remainSec);
    }

    public void setRemainTime(String endTime) {
        stop();
        remainSec = DateUtils.getRemainSec(endTime);
        setContent(remainSec);
    }

    public OnCountTimeEndListener onCountTimeEndListener;

    /**
     * 开启倒计时
     */
    public void start() {
        // Removing the old pending post leaves only one tick chain running. The first tick is
        // posted with no delay, so it drops the shown value by one at once.
        if (running) {
            stop();
        }
        running = true;
        postDelayed(myTask, 0);
    }

    public void stop() {
        running = false;
        removeCallbacks(myTask);
    }


    public interface OnCountTimeEndListener {
        void onCountTimeEnd();
    }

}
