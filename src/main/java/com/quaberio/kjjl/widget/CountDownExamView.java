/*
 * Shows an exam countdown as minutes and seconds and ticks it down once a second on the view's own
 * message queue. A caller sets the starting seconds with setRemainSec and then calls start. Each
 * MyTask run decrements remainSec, increments elapsedSec, redraws, and reposts itself one second
 * later. When a run finds remainSec at zero it stops the loop and notifies the end listener. The
 * task and the public controls share the pause flag, the running flag and both counters.
 */
package com.quaberio.kjjl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberio.kjjl.databinding.ViewExamCountDownBinding;
import com.th.kjjl.ui.common.model.RemainDateBean;
import com.th.kjjl.utils.DateUtils;

/**
 * 考试剩余时间View
 */
public class CountDownExamView extends FrameLayout {

    /**
     * Single Runnable instance, created once in init, so removeCallbacks in stop can find and drop
     * every pending post of it.
     */
    public MyTask myTask;
    public boolean running;
    public ViewExamCountDownBinding v;
    /**
     * The counters move together: each tick takes one from remainSec and adds one to elapsedSec.
     */
    public int remainSec;
    public int elapsedSec;

    public CountDownExamView(@NonNull Context context) {
        super(context);
        v = ViewExamCountDownBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initAttributeSet(null);
    }

    public CountDownExamView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        v = ViewExamCountDownBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initAttributeSet(attrs);
    }

    public CountDownExamView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        v = ViewExamCountDownBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initAttributeSet(attrs);
    }

    /**
     * 准备倒计时
     */
    private void init() {
        myTask = new MyTask();
    }

    public int getElapsedSec() {
        return elapsedSec;
    }

    public int getRemainSec() {
        return remainSec;
    }

    public void initAttributeSet(AttributeSet attrs) {
        init();
    }

    public class MyTask implements Runnable {
        @Override
        public void run() {
            // A paused tick returns before reposting, so the loop stays idle until start posts the
            // task again.
            if (isPause) return;
            // Example: starting from remainSec 3 shows 2, 1 and 0 at roughly 0, 1 and 2 seconds,
            // and the run at about 3 seconds ends the countdown.
            if (remainSec == 0) {
                //倒计时结束
                stop();
                if (onCountTimeEndListener != null) {
                    onCountTimeEndListener.onCountTimeEnd();
                }
                return;
            }
            --remainSec;
            ++elapsedSec;
            setContent(remainSec);
            postDelayed(myTask, 1000);
        }
    }

    public boolean isPause;

    public void pause() {
        isPause = true;
    }

    public void resume() {
        isPause = false;
    }

    public void setContent(int remainSec) {
        RemainDateBean bean = DateUtils.getExamRemainDate(remainSec);
        if (bean == null) return;
        v.tvMin.setText(bean.getMinute()+"");
        v.tvSec.setText(bean.getSecond()+"");
    }

    public void setOnCountTimeEndListener(OnCountTimeEndListener onCountTimeEndListener) {
        this.onCountTimeEndListener = onCountTimeEndListener;
    }

    public void setRemainSec(int remainSec) {
        this.remainSec = remainSec;
        setContent(remainSec);
    }

    public OnCountTimeEndListener onCountTimeEndListener;

    /**
     * 开启倒计时
     */
    public void start() {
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
