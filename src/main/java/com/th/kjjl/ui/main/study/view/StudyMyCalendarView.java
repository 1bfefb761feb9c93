/*
 * Shows a one-week strip of dates, from three days before today to three days after, in a
 * seven-column grid, and reports the date the user taps. init builds the list of MyDate entries
 * once and hands that same list to MyCalendarAdapter. The click handler changes isSelect flags in
 * that shared list and then refreshes the adapter, so the adapter shows the selection only through
 * those flags. currentPosition records which entry is selected so its flag can be cleared on the
 * next tap.
 */
package com.th.kjjl.ui.main.study.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemStudyMyCalendarBinding;
import com.th.kjjl.databinding.ViewStudyMyCalendarBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.utils.DateUtils;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.utils.SysUtils;

import app.account.LoginUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StudyMyCalendarView extends FrameLayout {

    /**
     * Inflated in the field initializer, which runs before each constructor body, so binding is
     * ready by the time init reaches the RecyclerView.
     */
    ViewStudyMyCalendarBinding binding = ViewStudyMyCalendarBinding.inflate(LayoutInflater.from(getContext()), this, true);

    Context mContext;

    /**
     * Index of the selected entry. It starts at 3 because the loop below puts today at index 3:
     * offset 0 is the fourth value of -3..3.
     */
    int currentPosition = 3;

    OnSelectListener onSelectListener;

    public StudyMyCalendarView(Context context) {
        super(context);
        init(context);
    }

    public StudyMyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StudyMyCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        this.mContext = context;
        List<MyDate> dates = new ArrayList<>();

        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        
        long timeInMillis = Calendar.getInstance().getTime().getTime();
        String currentDate = simpleDateFormat.format(Calendar.getInstance().getTime());

        // Seven offsets from -3 to 3 days. Each day is added as 86,400,000 ms, so offset -3 gives
        // the timestamp 3 × 24 h before now.
        for (int i = -3; i < 4; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(i * 86400000L + timeInMillis);

            MyDate date = new MyDate();
            date.date = simpleDateFormat.format(calendar.getTime());
            date.week = DateUtils.week(calendar);
            // Today's cell shows the character 今 instead of its day of month. Every other cell
            // shows the day number, such as "15".
            date.day = date.date.equals(currentDate) ? "今" : calendar.get(Calendar.DATE) + "";
            // Only the entry matching today's formatted date starts selected, which matches the
            // initial currentPosition of 3.
            date.isSelect = date.date.equals(currentDate);
            dates.add(date);
        }

        MyCalendarAdapter adapter = new MyCalendarAdapter(mContext, dates);
        binding.mRecyclerViewCalendar.setLayoutManager(new GridLayoutManager(mContext, 7));
        binding.mRecyclerViewCalendar.setAdapter(adapter);
        adapter.setOnItemClickListener((position) -> {
            // A tap without an access token opens the one-key login and leaves the selection
            // unchanged.
            if(TextUtils.isEmpty(LoginUtil.getAccessToken())){
                OneKeyLoginUtils.login(mContext);
                return;
            }
            // The old selection is cleared before the new one is set. If the same cell is tapped
            // again, both refer to one entry and it ends up selected.
            MyDate myDate = dates.get(currentPosition);
            myDate.isSelect = false;
            MyDate newDate = dates.get(position);
            newDate.isSelect = true;
            currentPosition = position;
            // Refreshes all seven cells so that both the old and the new selection redraw.
            // setOnSelectListener has to be called before the first tap by a logged-in user,
            // because the listener is invoked directly.
            adapter.notifyDataSetChanged();
            onSelectListener.onSelect(dates.get(position).date);
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener{
        void onSelect(String date);
    }

    /**
     * One calendar cell. date is in yyyy-MM-dd form and is the value the listener receives, week
     * comes from DateUtils.week, and day is the label shown.
     */
    public static class MyDate{
        public String date;
        public String week;
        public String day;
        public boolean showDot;
        public boolean isSelect;    //选中
        public String tag;
    }

    public static class MyCalendarAdapter extends BaseAdapter<ItemStudyMyCalendarBinding, MyDate>{

        int itemWidth;

        public MyCalendarAdapter(Context context, List<MyDate> list) {
            super(context, list);
            // A seventh of the screen width, matching the seven grid columns. For a 1080 px
            // screen, integer division gives 154 px.
            this.itemWidth = SysUtils.getScreenWidth(context) / 7;
        }

        @Override
        public void convert(ItemStudyMyCalendarBinding binding, MyDate item, int position) {
            binding.tvWeek.setText(item.week);
            binding.tvDate.setText(item.day);
            // Selected cells show the background layout, white date text and one dot drawable. All
            // other cells hide the background and use dark grey text with the other dot drawable.
            if(item.isSelect){
                binding.llBg.setVisibility(VISIBLE);
                binding.tvDate.setTextColor(Color.parseColor("#FFFFFF"));
                binding.vDot.setBackgroundResource(R.drawable.bg_circle_ff);
            }else{
                binding.llBg.setVisibility(GONE);
                binding.tvDate.setTextColor(Color.parseColor("#333333"));
                binding.vDot.setBackgroundResource(R.drawable.bg_circle_ff8825);
            }
        }
    }
}
