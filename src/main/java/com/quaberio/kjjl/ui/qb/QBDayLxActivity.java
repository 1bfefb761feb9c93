/*
 * Daily-practice screen that lists practice papers for one subject and one calendar day. The
 * selected day is kept in the calendar field. When that field is null or equals today, the
 * presenter's today list is requested; otherwise the past list is requested with a year-month-day
 * string. Initial load, retry, pull-to-refresh, calendar taps and EXAM_SELECT_CALENDAR events all
 * lead into those two requests. getMockListSuccess refills listBean, the list handed to the
 * adapter, and the other QBMvpView callbacks do nothing.
 */
package com.quaberio.kjjl.ui.qb;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.haibin.calendarview.CalendarView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbLxDayBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.qb.adapter.QBDayLxAdapter;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBMockBean;
import com.th.kjjl.ui.qb.model.QBTypeBean;
import com.th.kjjl.ui.qb.mvpview.QBMvpView;
import com.th.kjjl.ui.qb.presenter.QBPresenter;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.SysUtils;
import com.quaberio.kjjl.widget.RxView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(name = "", path = "/exam/QBDayLxActivity")
public class QBDayLxActivity extends BaseActivity<ActivityQbLxDayBinding> implements QBMvpView, CalendarView.OnCalendarSelectListener {

    /**
     * Read from the PARAM_CONTENT extra, defaulting to 0; sent with every list request and given
     * to the adapter.
     */
    public int subjectId;


    @InjectPresenter
    public QBPresenter qbPresenter;


    public QBDayLxAdapter adapter;
    /**
     * Handed to the adapter in initRecyclerView; later loads clear and refill it in place rather
     * than reassigning it, then notify the adapter.
     */
    public List<QBMockBean> listBean;
    /**
     * The last day picked in the calendar or delivered by an event; while it is null, the loaders
     * treat the request as today.
     */
    public com.haibin.calendarview.Calendar calendar;


    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
        subjectId = getIntent().getIntExtra("PARAM_CONTENT", 0);
        // This call uses adapter, so initRecyclerView must already have created it, or a
        // NullPointerException is thrown.
        adapter.setSubjectId(subjectId);
        // A 45dp row height, converted to pixels for the device's density.
        vb.calendarView.setCalendarItemHeight(SysUtils.Dp2Px(mContext, 45.0F));
        vb.calendarView.getCurYear();
        vb.calendarView.getCurMonth();
        vb.calendarView.setOnCalendarSelectListener(this);
    }


    @Override
    public void initData() {
        Calendar calendar = Calendar.getInstance();
        // java.util.Calendar months are zero-based, so 1 is added before comparing with the
        // selected day's month. The past list is requested only when a day is selected and differs
        // from today in its day, month or year.
        if (this.calendar != null && (this.calendar.getDay() != calendar.get(Calendar.DAY_OF_MONTH)
                || this.calendar.getMonth() != calendar.get(Calendar.MONTH) + 1 || this.calendar.getYear() != calendar.get(Calendar.YEAR))) {
            // The parts are not zero-padded, so year Y, month 3 and day 7 give "Y-3-7".
            qbPresenter.getPastList(subjectId, this.calendar.getYear() + "-" + this.calendar.getMonth() + "-" + this.calendar.getDay());
        } else {
            qbPresenter.getTodayList(subjectId);
        }

    }

    @Override
    public void initRefresh() {
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> onPullDown(refreshLayout));
    }


    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), view -> onRetryClick(view));
    }

    private void onRetryClick(View view) {
        initData();
    }

    /**
     * Repeats initData's choice of day, so a pull-to-refresh reloads whichever day is currently
     * selected.
     */
    private void onPullDown(RefreshLayout refreshLayout) {
        Calendar calendar = Calendar.getInstance();
        if (this.calendar != null && (this.calendar.getDay() != calendar.get(Calendar.DAY_OF_MONTH)
                || this.calendar.getMonth() != calendar.get(Calendar.MONTH) + 1 || this.calendar.getYear() != calendar.get(Calendar.YEAR))) {
            qbPresenter.getPastList(subjectId, this.calendar.getYear() + "-" + this.calendar.getMonth() + "-" + this.calendar.getDay());
        } else {
            qbPresenter.getTodayList(subjectId);
        }
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Stored before the request, so later refreshes and retries reload this same day.
        this.calendar = calendar;
       Calendar calendartoday = Calendar.getInstance();
        // Selecting today uses the today endpoint; any other day sends its unpadded date string.
        if (calendar.getDay() == calendartoday.get(Calendar.DAY_OF_MONTH)
                && calendar.getMonth() == calendartoday.get(Calendar.MONTH) + 1 && calendar.getYear() == calendartoday.get(Calendar.YEAR)) {
            qbPresenter.getTodayList(subjectId);
        } else {
            qbPresenter.getPastList(subjectId, calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
        }

    }

    @Override
    public void handleEventMsg(EventMsg event) {
        super.handleEventMsg(event);

        if (event.code == MsgCode.EXAM_SELECT_CALENDAR) {
            // The payload must be a calendar-view Calendar; it also becomes the selected day for
            // later refreshes.
            calendar = (com.haibin.calendarview.Calendar) event.obj;
            // Moves the calendar view to the event's day, then requests the past list for it
            // without checking whether that day is today.
            vb.calendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            qbPresenter.getPastList(subjectId, calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());

        }
    }


    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void getJuniorLevelChapterListSuccess(List<QBChapterBean> data) {

    }

    @Override
    public void getMockListSuccess(List<QBMockBean> data) {
        // Ends the pull-to-refresh spinner before either outcome below is handled.
        vb.refreshLayout.finishRefresh();
        // Null or empty data shows the no-data view and clears the list, so papers from a
        // previously viewed day do not remain on screen.
        if (data != null && data.size() > 0) {
            vb.mNoDataView.setVisibility(View.GONE);
            listBean.clear();
            listBean.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            vb.mNoDataView.setVisibility(View.VISIBLE);
            listBean.clear();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getChapterListSuccess(List<QBChapterBean> data) {

    }

    @Override
    public void getQBTypeListSuccess(List<QBTypeBean> data) {

    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        // The cast holds because listBean was just created as an ArrayList.
        adapter = new QBDayLxAdapter(mContext, (ArrayList<QBMockBean>) listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }


}
