/*
 * Lets the user pick today or a past day from a month calendar and hands it back through the
 * default EventBus. initView sets the row height, registers this activity for select and
 * month-change callbacks and shows the current month and year. The arrow buttons scroll one month
 * at a time, and each resulting month change rewrites the header.
 */
package com.quaberio.kjjl.ui.qb;

import android.view.View;

import com.haibin.calendarview.CalendarView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.databinding.ActivityQbLxCalendarBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;

import org.greenrobot.eventbus.EventBus;
import com.haibin.calendarview.Calendar;

/**
 * 考试日历activity
 */

public class QBCalendarActivity extends BaseActivity<ActivityQbLxCalendarBinding> implements
        CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    @Override
    public void initClick() {
        RxView.clicks(vb.ivLast, this::onLastClick);
        RxView.clicks(vb.ivNext, this::onNextClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        vb.calendarView.setCalendarItemHeight(SysUtils.Dp2Px(mContext, 45f));
        vb.calendarView.setOnCalendarSelectListener(this);
        vb.calendarView.setOnMonthChangeListener(this);
        vb.tvYm.setText(vb.calendarView.getCurMonth() + "月 " + vb.calendarView.getCurYear());
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only taps count; selections made by code arrive with isClick false and are ignored.
        // Today is rebuilt from the view's current date so that a tapped later day, e.g. the 16th
        // when today is the 15th, gets a toast, while today or any earlier day is posted as
        // EXAM_SELECT_CALENDAR and the screen closes.
        if (isClick) {
            Calendar today = new Calendar();
            today.setYear(vb.calendarView.getCurYear());
            today.setMonth(vb.calendarView.getCurMonth());
            today.setDay(vb.calendarView.getCurDay());

            if (calendar.compareTo(today) > 0) {
                ToastUtil.showToast(mContext, "请选择正确的日期");
            } else {
                EventBus.getDefault().post(new EventMsg(MsgCode.EXAM_SELECT_CALENDAR, calendar));
                finish();
            }
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Keeps the same month-then-year header format as initView.
        vb.tvYm.setText(month + "月 " + year);
    }

    /**
     * 上一个月
     */
    private void onLastClick(View v) {
        vb.calendarView.scrollToPre();
    }

    /**
     * 下一个月
     */
    private void onNextClick(View v) {
        vb.calendarView.scrollToNext();
    }
}
