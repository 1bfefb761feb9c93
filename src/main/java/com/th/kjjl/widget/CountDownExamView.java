/*
 * Runs an exam countdown shown as minutes and seconds. setRemainSec seeds the remaining time and
 * displays it. start posts a MyTask on the view's message queue, which decrements remainSec,
 * increments elapsedSec, updates the text and reposts itself every second; at zero it stops and
 * notifies the end listener. pause and resume only toggle a flag that the task checks.
 */
package com.th.kjjl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.th.kjjl.databinding.ViewExamCountDownBinding;
import com.th.kjjl.ui.common.model.RemainDateBean;
import com.th.kjjl.utils.DateUtils;

public class CountDownExamView extends FrameLayout {
    ViewExamCountDownBinding binding = ViewExamCountDownBinding.inflate(LayoutInflater.from(getContext()), this, true);
    MyTask myTask;
    boolean running, isPause;
    int remainSec; // 剩余多少秒
    int elapsedSec; // 已经过去多少秒
    OnCountTimeEndListener onCountTimeEndListener;

    public CountDownExamView(Context context) {
        super(context);
        initAttributeSet(null);
    }

    public CountDownExamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributeSet(attrs);
    }

    public CountDownExamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(attrs);
    }

    // 创建计时任务
    private void init() {
        myTask = new MyTask();
    }

    public int getElapsedSec() {
        return elapsedSec;
    }

    public int getRemainSec() {
        return remainSec;
    }

    public void initAttributeSet(@Nullable AttributeSet attrs) {
        init();
    }

    // 暂停
    public void pause() {
        // While the flag is set, the next tick returns without reposting and the loop ends. After
        // resume, start must be called again; since running is still true, it goes through stop
        // first.
        isPause = true;
    }

    // 继续
    public void resume() {
        isPause = false;
    }

    public void setContent(int remainTime) {
        RemainDateBean bean = DateUtils.getExamRemainDate(remainTime);
        if (bean == null) {
            return;
        }
        binding.tvMin.setText(bean.getMinute() + "");
        binding.tvSec.setText(bean.getSecond() + "");
    }

    public void setOnCountTimeEndListener(OnCountTimeEndListener onCountTimeEndListener) {
        this.onCountTimeEndListener = onCountTimeEndListener;
    }

    public void setRemainSec(int remainSec) {
        this.remainSec = remainSec;
        setContent(remainSec);
    }

    /**
     * The task is posted with no delay, so the first decrement happens at once. After
     * setRemainSec(60), start shows 59 immediately and reaches 0 after 59 more seconds, and the
     * listener fires one second later.
     */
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
            if (isPause) {
                return;
            }
            // stop clears running and removes pending posts before the listener runs, so the
            // listener can seed a new time and call start again.
            if (remainSec == 0L) {
                stop();
                if (onCountTimeEndListener != null) {
                    onCountTimeEndListener.onCountTimeEnd();
                }
                return;
            }
            remainSec--;
            elapsedSec++;
            setContent(remainSec);
            postDelayed(myTask, 1000L);
        }
    }

    public interface OnCountTimeEndListener {
        void onCountTimeEnd();
    }
}
