/*
 * Lets the user pick a practice date from a month calendar and hands it to whatever listens on the
 * App event bus. The header shows month then year and is kept current by onMonthChange whenever
 * the arrows or a swipe change the month. A tapped day after today is rejected with a toast, and
 * any other tap posts EXAM_SELECT_CALENDAR with the chosen day and closes the screen.
 */
package com.th.kjjl.ui.qb;

import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.quaberio.kjjl.databinding.ActivityQbLxCalendarBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.utils.SysUtils;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import app.account.ToastUtil2;
import com.th.kjjl.App;

public class QBCalendarActivity extends BaseActivity<ActivityQbLxCalendarBinding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    @Override
    public void initView() {
        // Each day cell is 45dp, converted to pixels for the current screen density.
        vb.calendarView.setCalendarItemHeight(SysUtils.Dp2Px(mContext,45));
        vb.calendarView.setOnCalendarSelectListener(this);
        vb.calendarView.setOnMonthChangeListener(this);
        vb.tvYm.setText(vb.calendarView.getCurMonth() + "月 " + vb.calendarView.getCurYear());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {
        RxView.clicks(vb.ivLast, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These only move the view; the header text is updated through onMonthChange.
                vb.calendarView.scrollToPre();
            }
        });

        RxView.clicks(vb.ivNext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vb.calendarView.scrollToNext();
            }
        });
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only user taps count; selections the calendar makes by itself are ignored.
        if(isClick) {
            // today is built from the view's current year, month and day so compareTo can order it
            // against the tapped day.
            Calendar today = new Calendar();
            today.setYear(vb.calendarView.getCurYear());
            today.setMonth(vb.calendarView.getCurMonth());
            today.setDay(vb.calendarView.getCurDay());
            // 不允许选择今天之后的日期
            if(calendar.compareTo(today)>0){
                ToastUtil2.showToast(mContext, "请选择正确的日期");
                return;
            }
            // The picked day is posted through App.post and the screen closes.
            App.post(new EventMsg(MsgCode.EXAM_SELECT_CALENDAR,calendar));
            finish();
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Same month-then-year format as the header set in initView.
        vb.tvYm.setText(month+"月 "+year);
    }
}
