/*
 * Shows the signed-in user's live classes for a chosen calendar day, with an optional row of class
 * chips to filter them. A calendar selection or getData starts a query through LiveSubUtil. The
 * reply fills allList, the chips are rebuilt from the distinct base classes in it, and getLiveList
 * copies the matching items into list, which LiveAdapter draws. layout then sizes the live list,
 * capping its height and offering an expand control when there are more than three rows.
 * setCourseId hides the chip row and turns filtering off.
 */
package com.th.kjjl.ui.main.study.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.LoginUtil;

import com.th.kjjl.App;
import com.th.kjjl.R;
import com.quaberio.kjjl.api.presenter.Disposables;
import com.th.kjjl.databinding.ItemStudyCalendarLiveBinding;
import com.th.kjjl.databinding.ItemStudyCalendarLiveClassBinding;
import com.th.kjjl.databinding.ViewStudyCalendarLiveBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.BaseClassBean;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.main.utils.LiveSubUtil;
import com.th.kjjl.utils.DateUtils;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;
import java.util.List;

public class StudyCalendarLiveView extends FrameLayout {
    LiveAdapter adapter;
    ViewStudyCalendarLiveBinding binding = ViewStudyCalendarLiveBinding.inflate(LayoutInflater.from(getContext()), this, true);

    /**
     * allList holds every live returned for the current day. list is the filtered subset and is
     * the same instance handed to LiveAdapter, so it is only cleared and refilled in place, never
     * replaced.
     */
    List<VideoBean>  allList,list;
    Context mContext;
    /**
     * Holds the latest day query's subscriptions and is replaced on each query after the previous
     * one is disposed.
     */
    Disposables disposables;
    OnResultListener onResultListener;
    /**
     * Zero means chip filtering is active; any other value, set through setCourseId, disables it.
     */
    int courseId;
    LiveClassAdapter liveClassAdapter;

    /**
     * Chip data shared with LiveClassAdapter. After getLiveClassList runs, the first entry is the
     * "all" chip with class id 0.
     */
    List<BaseClassBean> liveClassList = new ArrayList<>();
    int currentClassPosition = 0;

    /**
     * With an access token, this loads with a null date. Without one, it shows a zero count and a
     * login prompt that opens one-key login when tapped, and it hides the live list and the expand
     * control.
     */
    public void getData(){
        if (!TextUtils.isEmpty(LoginUtil.getAccessToken())) {
            getAllLiveList(null);
        } else {
            binding.tvLiveCounts.setText("0");
            binding.mNoDataViewLive.setVisibility(VISIBLE);
            binding.tvTips.setText("请先登录~");
            binding.vOpen.setVisibility(GONE);
            RxView.clicks(binding.mNoDataViewLive, o -> {
                OneKeyLoginUtils.login(mContext);
            });
            binding.mRecyclerViewLive.setVisibility(GONE);
        }
    }

    /**
     * Called from every constructor. It must run before any query, because getAllLiveList and
     * getLiveList use the list, allList and adapter created here.
     */
    public void init(Context context){
        mContext = context;
        allList = new ArrayList<>();
        list = new ArrayList<>();
        adapter = new LiveAdapter(mContext, list);
        binding.mRecyclerViewLive.setLayoutManager(new LinearLayoutManager(mContext));
        binding.mRecyclerViewLive.setAdapter(adapter);

        binding.calendarView.setOnSelectListener(date -> {
            getAllLiveList(date);
        });

        RxView.clicks(binding.vOpen,o -> {
            openLayout();
        });
    }

    /**
     * Before the reply arrives, this resets the chips to just "all" and shows a loading state with
     * a "--" count, so rows and counts from the previous day disappear at once.
     */
    private void getAllLiveList(String date) {
        LogUtil.e("data>>"+date);
        getLiveClassList(null);

        binding.mNoDataViewLive.setVisibility(GONE);
        binding.tvLiveCounts.setText("--");
        list.clear();
        adapter.notifyDataSetChanged();
        binding.mRecyclerViewLive.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.vOpen.setVisibility(GONE);
        binding.llLoading.setVisibility(VISIBLE);
        // Disposing the previous container before creating a new one ties only the latest query to
        // a live Disposables. A quick series of calendar taps therefore does not keep earlier
        // queries attached.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables=new Disposables();
        LiveSubUtil.QueryMyBuyLiveListByDay(courseId,date, disposables, allMyBuyLives -> {
            binding.llLoading.setVisibility(GONE);
            List<VideoBean> allMyBuyLives1 = (List<VideoBean>) allMyBuyLives;
            if (allMyBuyLives1.isEmpty()) {
                binding.mNoDataViewLive.setVisibility(VISIBLE);
                binding.mRecyclerViewLive.setVisibility(GONE);
                binding.tvLiveCounts.setText("0");
                binding.tvTips.setText("今日暂无直播课");
                binding.vOpen.setVisibility(GONE);
                // Gives the no-data view an empty click handler for the empty-day state, unlike
                // the login handler that getData attaches when the user is signed out.
                RxView.clicks(binding.mNoDataViewLive,o -> {
                });
            } else {
                // The listener is told only when the day has at least one live, never on an empty
                // result.
                if (onResultListener != null) {
                    onResultListener.onCurrentDayResult();
                }
                // Chips are rebuilt from this reply before allList is refilled, so getLiveList
                // then filters with the "all" chip selected and shows everything.
                getLiveClassList(allMyBuyLives1);

                binding.mNoDataViewLive.setVisibility(GONE);
                binding.mRecyclerViewLive.setVisibility(VISIBLE);
                allList.clear();
                allList.addAll(allMyBuyLives1);
                getLiveList();
            }
        });
    }

    /**
     * Does nothing when the chip row is hidden, as after setCourseId. Otherwise it rebuilds the
     * chips: a selected "all" chip with id 0, then one chip per distinct base class id in
     * first-seen order. For example, lives with class ids 5, 7, 5 give chips all, 5, 7. A live
     * whose class id is 0 gets no chip of its own, and a null or empty list leaves only "all".
     */
    private void getLiveClassList(List<VideoBean> allMyBuyLives) {
        if (binding.mRecyclerViewClass.getVisibility() == GONE) {
            return;
        }
        LogUtil.e("getLiveClassList>>");
        liveClassList.clear();
        BaseClassBean bean = new BaseClassBean();
        bean.setClassId(0);
        bean.setName("全部");
        bean.setSelected(true);
        liveClassList.add(bean);
        if (allMyBuyLives != null && !allMyBuyLives.isEmpty()) {
            for (int i = 0; i < allMyBuyLives.size(); i++) {
                if (!isContains(allMyBuyLives.get(i).getBaseClassId())) {
                    BaseClassBean classBean = new BaseClassBean();
                    classBean.setClassId(allMyBuyLives.get(i).getBaseClassId());
                    classBean.setName(allMyBuyLives.get(i).getBaseClassName());

                    liveClassList.add(classBean);
                }
            }
        }
        initLiveClassLayout();
    }

    @SuppressLint({"NotifyDataSetChanged", "ClickableViewAccessibility"})
    private void initLiveClassLayout() {
        // Resetting to 0 keeps the selection index on the "all" chip that getLiveClassList just
        // marked selected.
        currentClassPosition = 0;
        // The adapter is created once and keeps liveClassList, which is refilled in place, so
        // later rebuilds only need the notify at the end.
        if (liveClassAdapter == null) {
            liveClassAdapter = new LiveClassAdapter(mContext, liveClassList);
            binding.mRecyclerViewClass.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            binding.mRecyclerViewClass.setAdapter(liveClassAdapter);

            // A chip tap requires login. Otherwise the selected flag moves from the old index to
            // the tapped one, and the live list is refiltered locally without a new query.
            liveClassAdapter.setOnItemClickListener(position -> {
                if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
                    OneKeyLoginUtils.login(mContext);
                } else {
                    liveClassList.get(currentClassPosition).setSelected(false);
                    liveClassList.get(position).setSelected(true);
                    currentClassPosition = position;
                    liveClassAdapter.notifyDataSetChanged();
                    getLiveList();
                }
            });
        }
        liveClassAdapter.notifyDataSetChanged();
    }
    @SuppressLint("NotifyDataSetChanged")
    private void getLiveList() {
        // Class id 0 means no filter. When courseId is set, the chip selection is ignored and
        // classId stays 0, so every fetched live is listed.
        int classId = 0;
        if (courseId == 0) {
            classId = liveClassList.get(currentClassPosition).getClassId();
        }
        list.clear();
        if (classId == 0) {
            list.addAll(allList);
        } else {
            for (int i = 0; i < allList.size(); i++) {
                if (allList.get(i).getBaseClassId() == classId) {
                    list.add(allList.get(i));
                }
            }
        }
        adapter.notifyDataSetChanged();

        binding.tvLiveCounts.setText("" + list.size());

        layout();
    }

    /**
     * Linear scan of the current chips by class id, used to skip duplicates while building them.
     */
    private boolean isContains(int id) {
        for (int i = 0; i < liveClassList.size(); i++) {
            if (liveClassList.get(i).getClassId() == id) {
                return true;
            }
        }
        return false;
    }

    public void setOnResultListener(OnResultListener listener){
        onResultListener = listener;
    }

    /**
     * Sizes the live list by row count. No rows gives wrap-content height and shows the no-data
     * view. One or two rows wrap content. Three rows get a fixed 414 dp height, and more than
     * three also show the expand control.
     */
    private void layout() {
        binding.vOpen.setVisibility(GONE);
        if (list.size() > 0) {
            binding.mNoDataViewLive.setVisibility(GONE);

            if (list.size() >= 3) {
                if (list.size() > 3) {
                    binding.vOpen.setVisibility(VISIBLE);
                }
                binding.mRecyclerViewLive.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        SysUtils.Dp2Px(mContext, 414)));
            } else {
                binding.mRecyclerViewLive.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            binding.mRecyclerViewLive.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            binding.mNoDataViewLive.setVisibility(VISIBLE);
        }
    }

    /**
     * Lifts the height cap by returning to wrap-content and hides the expand control. The next
     * getLiveList call applies the cap again through layout.
     */
    public void openLayout() {
        binding.vOpen.setVisibility(GONE);
        binding.mRecyclerViewLive.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Call this before getData so the chip row is already hidden when getLiveClassList checks its
     * visibility. Either way, a non-zero id makes getLiveList show all lives.
     */
    public void setCourseId(int courseId){
        this.courseId = courseId;
        binding.mRecyclerViewClass.setVisibility(GONE);
        binding.vTop.setVisibility(VISIBLE);
    }

    /**
     * The binding field is initialised right after super returns and before init runs, so the
     * inflated views exist when init wires them up.
     */
    public StudyCalendarLiveView(Context context) {
        super(context);
        init(context);
    }

    public StudyCalendarLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StudyCalendarLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public interface OnResultListener {
        void onCurrentDayResult();
    }

    public static class LiveAdapter extends BaseAdapter<ItemStudyCalendarLiveBinding, VideoBean> {

        public LiveAdapter(Context context, List<VideoBean> list) {
            super(context, list);
        }

        @SuppressLint({"NewApi", "NotifyDataSetChanged"})
        @Override
        public void convert(ItemStudyCalendarLiveBinding binding, VideoBean item, int position) {
            binding.tvTitle.setText(item.getLiveName());
            binding.tvSubTitle.setText(item.getName());
            binding.tvTeacher.setText("讲师："+item.getTeacherName());
            binding.tvClass.setText(item.getBaseClassName()+"");


            ImageUtils.showAvatar(mContext, item.getTeacherAvatar(), binding.ivTeacher);
            // The time shown is the part of the begin time after the first space, cut to hours and
            // minutes; for example, a time part of 09:30:00 becomes 09:30. Any parse failure, such
            // as a null time or no space, leaves it blank.
            try {
                String time = item.getBeginTime().split(" ")[1];
                String[] split = time.split(":");
                time = split[0] + ":" + split[1];

                binding.tvTime.setText(time);
            } catch (Exception e) {
                binding.tvTime.setText("");
            }
            // Hidden first because rows are recycled; only the not-started case shows it again.
            binding.tvSub.setVisibility(GONE);
            int liveState = item.getLiveState();
            // State 0 means not started and shows the subscribe button, labelled from the
            // subscription flag. State 1 means live and shows the live icon, and state 2 means
            // ended. Any other value only hides the icon and leaves the status text unchanged.
            switch (liveState) {
                case 0:
                    binding.ivLiving.setVisibility(GONE);
                    binding.tvLiveStatus.setText(DateUtils.getDateHour(item.getBeginTime()));

                    binding.tvLiveStatus.setText("未开始");
                    binding.tvLiveStatus.setTextColor(mContext.getResources().getColor(R.color.gray_9));

                    binding.tvSub.setVisibility(VISIBLE);
                    binding.tvSub.setText(item.isIsSubscribe() ? "已预约" : "预约");

                    break;
                case 1:
                    binding.ivLiving.setVisibility(VISIBLE);
                    binding.tvLiveStatus.setText("直播中");
                    binding.tvLiveStatus.setTextColor(mContext.getResources().getColor(R.color.FF8825));

                    break;
                case 2:
                    binding.ivLiving.setVisibility(GONE);
                    binding.tvLiveStatus.setText("已结束");
                    binding.tvLiveStatus.setTextColor(mContext.getResources().getColor(R.color.gray_9));
                    break;
                default:
                    binding.ivLiving.setVisibility(GONE);
                    break;
            }

            RxView.clicks(binding.tvSub, v -> {
                if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
                    OneKeyLoginUtils.login(mContext);
                } else {
                    // The subscribe flag is flipped locally only in the success callback, and that
                    // row is redrawn. The row is looked up again, since the list may have changed.
                    if (item.isIsSubscribe()) {
                        LiveSubUtil.unSub(mContext, item.getId(), () -> {
                            item.setIsSubscribe(false);
                            int current = listData.indexOf(item);
                            if (current >= 0) {
                                notifyItemChanged(current);
                            }
                        });

                    } else {
                        LiveSubUtil.sub(mContext, item.getId(), () -> {
                            item.setIsSubscribe(true);
                            int current = listData.indexOf(item);
                            if (current >= 0) {
                                notifyItemChanged(current);
                            }
                        });


                    }
                }
            });

            // Tapping the row posts a TO_LIVE_PLAY event carrying the live id and the item id.
            RxView.clicks(binding.getRoot(), v -> {
                App.post(new EventMsg(MsgCode.TO_LIVE_PLAY, item.getLiveId(), item.getId()));
            });

        }
    }

    public static class LiveClassAdapter extends BaseAdapter<ItemStudyCalendarLiveClassBinding, BaseClassBean> {

        public LiveClassAdapter(Context context, List<BaseClassBean> list) {
            super(context, list);
        }

        @SuppressLint({"NewApi", "NotifyDataSetChanged"})
        @Override
        public void convert(ItemStudyCalendarLiveClassBinding binding, BaseClassBean item, int position) {
            // Each chip sizes itself to its text within the horizontal row.
            binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            binding.tvClass.setText(item.getName());
            if (item.isSelected()) {
                binding.tvClass.setBackgroundResource(R.drawable.bg_line_ff5336_solid_fef2eb_20);
                binding.tvClass.setTextColor(getColor(R.color.text_red));
            } else {
                binding.tvClass.setBackgroundResource(R.drawable.bg_solid_ff_15);
                binding.tvClass.setTextColor(getColor(R.color.gray_6));
            }
        }
    }
}
