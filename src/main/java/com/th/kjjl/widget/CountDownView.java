/*
 * Shows a countdown split into day, hour, minute and second boxes, each with a unit label, and
 * hides the day box when there are no days. XML attributes style the boxes and labels.
 * setRemainTime converts its input to seconds through DateUtils and renders it. start posts a
 * MyTask that decrements remainSec and re-renders every second, and at zero it stops and calls the
 * end listener.
 */
package com.th.kjjl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ViewCountDownBinding;
import com.th.kjjl.ui.common.model.RemainDateBean;
import com.th.kjjl.utils.DateUtils;

public class CountDownView extends FrameLayout {
    ViewCountDownBinding binding = ViewCountDownBinding.inflate(LayoutInflater.from(getContext()), this, true);
    MyTask myTask;
    boolean running;
    long remainSec; // 剩余多少秒
    OnCountTimeEndListener onCountTimeEndListener;

    public CountDownView(Context context) {
        super(context);
        initAttributeSet(null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributeSet(attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(attrs);
    }

    // 创建计时任务
    private void init() {
        myTask = new MyTask();
    }

    public void initAttributeSet(@Nullable AttributeSet attrs) {
        String bgColor = "";
        String textColor = "";
        String unitColor = "";
        int textSize = 0;
        boolean showHmsText = true;
        // Styling runs only when attributes are present. A view built in code keeps the layout's
        // colors, sizes and unit texts and skips the unit-label change below.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CountDownView);
            bgColor = a.getString(R.styleable.CountDownView_bgColor);
            textColor = a.getString(R.styleable.CountDownView_textColor);
            unitColor = a.getString(R.styleable.CountDownView_unitColor);
            textSize = a.getInt(R.styleable.CountDownView_textSize, 0);
            showHmsText = a.getBoolean(R.styleable.CountDownView_showHmsText, true);
            a.recycle();
            if (!TextUtils.isEmpty(bgColor)) {
                binding.tvDay.setBackgroundColor(Color.parseColor(bgColor));
                binding.tvHour.setBackgroundColor(Color.parseColor(bgColor));
                binding.tvMin.setBackgroundColor(Color.parseColor(bgColor));
                binding.tvSec.setBackgroundColor(Color.parseColor(bgColor));
            }
            // textColor colors both the digits and the unit labels.
            if (!TextUtils.isEmpty(textColor)) {
                binding.tvDay.setTextColor(Color.parseColor(textColor));
                binding.tvHour.setTextColor(Color.parseColor(textColor));
                binding.tvMin.setTextColor(Color.parseColor(textColor));
                binding.tvSec.setTextColor(Color.parseColor(textColor));

                binding.tvUnitDay.setTextColor(Color.parseColor(textColor));
                binding.tvUnitHour.setTextColor(Color.parseColor(textColor));
                binding.tvUnitMin.setTextColor(Color.parseColor(textColor));
                binding.tvUnitSec.setTextColor(Color.parseColor(textColor));
            }
            // Because this runs after the textColor block, when both are set the unit labels take
            // unitColor and the digits keep textColor.
            if (!TextUtils.isEmpty(unitColor)) {
                binding.tvUnitDay.setTextColor(Color.parseColor(unitColor));
                binding.tvUnitHour.setTextColor(Color.parseColor(unitColor));
                binding.tvUnitMin.setTextColor(Color.parseColor(unitColor));
                binding.tvUnitSec.setTextColor(Color.parseColor(unitColor));
            }

            // setTextSize reads the integer as sp and applies it to the digits and unit labels
            // alike; 0 keeps the layout size.
            if (textSize > 0) {
                binding.tvDay.setTextSize(textSize);
                binding.tvHour.setTextSize(textSize);
                binding.tvMin.setTextSize(textSize);
                binding.tvSec.setTextSize(textSize);
                binding.tvUnitDay.setTextSize(textSize);
                binding.tvUnitHour.setTextSize(textSize);
                binding.tvUnitMin.setTextSize(textSize);
                binding.tvUnitSec.setTextSize(textSize);
            }
            // When true, which is the default, the hour and minute labels get 时 and 分 and the
            // second label is made visible. When false, the layout's own unit texts and
            // second-label visibility stay as they are.
            if (showHmsText) {
                binding.tvUnitHour.setText("时");
                binding.tvUnitMin.setText("分");
                binding.tvUnitSec.setVisibility(VISIBLE);
            }
        }
        init();
    }

    public void setContent(long remainTime) {
        RemainDateBean bean = DateUtils.getRemainDate(remainTime);
        if (bean == null) {
            return;
        }
        // The day value is a string parsed as an integer, and the whole llDay row is hidden when
        // it is 0. So 1 day 2 hours shows four boxes, while 2 hours shows three.
        if (Integer.parseInt(bean.getDay()) > 0) {
            binding.llDay.setVisibility(VISIBLE);
            binding.tvDay.setText(bean.getDay());
        } else {
            binding.llDay.setVisibility(GONE);
        }
        binding.tvHour.setText(bean.getHour());
        binding.tvMin.setText(bean.getMinute());
        binding.tvSec.setText(bean.getSecond());
    }

    public void setOnCountTimeEndListener(OnCountTimeEndListener onCountTimeEndListener) {
        this.onCountTimeEndListener = onCountTimeEndListener;
    }

    /**
     * A running countdown is not stopped here; the posted task keeps ticking from the new
     * remainSec on its next run. CountDownSmallView, by contrast, stops first.
     */
    public void setRemainTime(long remainTime) {
        remainSec = DateUtils.getRemainSec(remainTime);
        setContent(remainSec);
    }

    public void setRemainTime(String remainTime) {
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
            // Starting with remainSec already 0 fires the listener on the first run, with no
            // decrement and no text update.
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

    public interface OnCountListener {
        void onCountDown();
    }

    public interface OnCountTimeEndListener {
        void onCountTimeEnd();
    }
}
