/*
 * Shows a one-line countdown text with an optional tips label in front of it. XML attributes set
 * the text color, the text size and the tips label. setRemainTime stops any run, converts its
 * input to seconds through DateUtils and displays it. start posts a MyTask that decrements
 * remainSec and re-renders every second until zero, then stops and calls the end listener.
 */
package com.th.kjjl.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ViewSmallCountDownBinding;
import com.th.kjjl.ui.common.model.RemainDateBean;
import com.th.kjjl.utils.DateUtils;

public class CountDownSmallView extends FrameLayout {
    ViewSmallCountDownBinding binding = ViewSmallCountDownBinding.inflate(LayoutInflater.from(getContext()), this, true);
    MyTask myTask;
    boolean running;
    long remainSec; // 剩余多少秒
    OnCountTimeEndListener onCountTimeEndListener;

    public CountDownSmallView(Context context) {
        super(context);
        initAttributeSet(null);
    }

    public CountDownSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributeSet(attrs);
    }

    public CountDownSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(attrs);
    }

    // 创建计时任务
    private void init() {
        myTask = new MyTask();
    }

    /**
     * Every constructor calls this. With no attributes, the texts keep their layout color and
     * size, and the tips label stays visible with its layout text.
     */
    public void initAttributeSet(@Nullable AttributeSet attrs) {
        String textColor = "";
        int textSize = 0;
        boolean showTips = true;
        String tips = "";
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CountDownSmallView);
            textColor = a.getString(R.styleable.CountDownSmallView_textColorNormal);
            showTips = a.getBoolean(R.styleable.CountDownSmallView_showTips, true);
            tips = a.getString(R.styleable.CountDownSmallView_tips);
            textSize = a.getInt(R.styleable.CountDownSmallView_textSize, 0);
            a.recycle();
        }
        if (!TextUtils.isEmpty(textColor)) {
            binding.tvTips.setTextColor(Color.parseColor(textColor));
            binding.tvTime.setTextColor(Color.parseColor(textColor));
        }

        // TextView.setTextSize reads the integer as sp; 0 or less keeps the layout size.
        if (textSize > 0) {
            binding.tvTips.setTextSize(textSize);
            binding.tvTime.setTextSize(textSize);
        }

        if (showTips) {
            binding.tvTips.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(tips)) {
                binding.tvTips.setText(tips);
            }
        } else {
            binding.tvTips.setVisibility(GONE);
        }
        init();
    }

    /**
     * Clearing the callback means that reaching zero only stops the timer.
     */
    public void removeCountTimeEndListener() {
        onCountTimeEndListener = null;
    }

    @SuppressLint("SetTextI18n")
    public void setContent(long remainTime) {
        RemainDateBean bean = DateUtils.getRemainDate(remainTime);
        if (bean == null) {
            return;
        }


        // getDay is a string parsed as an integer. Days appear only when above zero, written
        // before the day character 天 and followed by hour:minute:second, so 1 day 2 hours reads as
        // a day part plus the time while 2 hours shows only the time.
        if (Integer.parseInt(bean.getDay()) > 0) {
            binding.tvTime.setText(bean.getDay() + "天" + bean.getHour() + ":" + bean.getMinute() + ":" + bean.getSecond());
        } else {
            binding.tvTime.setText(bean.getHour() + ":" + bean.getMinute() + ":" + bean.getSecond());
        }
    }

    public void setOnCountTimeEndListener(OnCountTimeEndListener onCountTimeEndListener) {
        this.onCountTimeEndListener = onCountTimeEndListener;
    }

    /**
     * A running countdown is stopped first, so start has to be called again after a new time is
     * set. The long and String overloads differ only in which DateUtils.getRemainSec variant does
     * the conversion.
     */
    public void setRemainTime(long remainTime) {
        stop();
        remainSec = DateUtils.getRemainSec(remainTime);
        setContent(remainSec);
    }

    public void setRemainTime(String remainTime) {
        stop();
        remainSec = DateUtils.getRemainSec(remainTime);
        setContent(remainSec);
    }

    public void start() {
        if (running) {
            stop();
        }
        running = true;
        postDelayed(myTask, 0L);
    }

    public void stop() {
        running = false;
        removeCallbacks(myTask);
    }

    public class MyTask implements Runnable {
        @Override
        public void run() {
            // Stopping before the listener leaves no tick posted. Starting from 3 shows 2 at once,
            // then 1 and 0 at one-second steps, and the listener fires one second after 0 appears.
            if (remainSec == 0L) {
                stop();
                if (onCountTimeEndListener != null) {
                    onCountTimeEndListener.onCountTimeEnd();
                }
                return;
            }
            remainSec--;
            setContent(remainSec);
            postDelayed(myTask, 1000L);
        }
    }

    public interface OnCountTimeEndListener {
        void onCountTimeEnd();
    }
}
