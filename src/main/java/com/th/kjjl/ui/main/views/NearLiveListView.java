/*
 * Shows a home-page section with two switchable lists for one category: upcoming or ongoing live
 * sessions, and past sessions. initData first queries the live list. Whether that query comes back
 * empty or fails decides which tab is selected and whether the section may stay hidden. It then
 * always queries the past list through getLivePast. Each list gets its own adapter whose rows
 * render the same item layout and post app-wide EventMsg events to open playback or jump to the
 * course section. The parsed category id is kept in a field so the adapters' "more" rows can
 * include it in their event.
 */
package com.th.kjjl.ui.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.App;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.LiveSubscribe;
import com.th.kjjl.databinding.ItemHomeLive3Binding;
import com.th.kjjl.databinding.ViewHomeNearLive2Binding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.main.utils.LiveSubUtil;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.List;

/**
 * 近期 底部直播课列表
 */
public class NearLiveListView extends FrameLayout {
    /**
     * 视图绑定
     */
    ViewHomeNearLive2Binding vb = ViewHomeNearLive2Binding.inflate(LayoutInflater.from(getContext()), this, true);

    /**
     * 当前分类id
     */
    int baseClassId = 0;

    public NearLiveListView(Context context) {
        super(context);
        // Hidden from the start; only a successful query with rows makes the section visible.
        setVisibility(GONE);
        initAttributeSet(null);
    }

    public NearLiveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        initAttributeSet(attrs);
    }

    public NearLiveListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        initAttributeSet(attrs);
    }

    /**
     * 初始化 标签点击切换列表
     */
    private void init() {
        // Tab clicks only swap which RecyclerView is visible. They issue no new request, so a tab
        // whose list never loaded shows an empty list.
        RxView.clicks(vb.mTabLive,v->{
            vb.mTabLive.select();
            vb.recyclerView1.setVisibility(VISIBLE);
            vb.recyclerView2.setVisibility(GONE);
        });
        RxView.clicks(vb.mTabVideo,v->{
            vb.mTabVideo.select();
            vb.recyclerView1.setVisibility(GONE);
            vb.recyclerView2.setVisibility(VISIBLE);
        });
    }

    /**
     * 初始化 属性集
     *
     * @param attrs 从布局里获得属性集
     */
    public void initAttributeSet(AttributeSet attrs) {
        init();
    }

    /**
     * 初始化 数据
     *
     * @param baseClassId 分类id
     */
    public void initData(String baseClassId) {
        // The id must be a decimal integer string; otherwise parseInt throws before any request is
        // made. The string form is still what the queries receive.
        this.baseClassId = Integer.parseInt(baseClassId);
        // A failure counts the same as an empty live list: the past list is loaded with
        // isLiveEmpty true, so the section hides unless past data arrives.
        LiveSubscribe.newInstance().LiveQueryLiveInfoBase(baseClassId,1,3).subscribe(new BaseObserver<HttpResult<List<VideoBean>>>() {
            @Override
            public void onFailure(int code, String msg) {
                getLivePast(baseClassId,true);
            }

            @Override
            public void onSuccess(HttpResult<List<VideoBean>> data) {
                // Live rows exist, so the section is shown and the live tab is selected.
                // getLivePast is then called with false, so a failed or empty past query cannot
                // hide the live list already on screen.
                if(data.result!=null&&!data.result.isEmpty()){
                    setVisibility(View.VISIBLE);
                    vb.mTabLive.setVisibility(VISIBLE);
                    vb.mTabLive.select();
                    vb.recyclerView1.setVisibility(VISIBLE);
                    vb.recyclerView2.setVisibility(GONE);

                    MyAdapter1 adapter = new MyAdapter1(getContext(), data.result);
                    vb.recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
                    vb.recyclerView1.setAdapter(adapter);

                    //近期直播
                    getLivePast(baseClassId, false);
                }else{
                    // No live rows, so the live tab is hidden and the past list is selected. The
                    // outer visibility is not touched here; it turns VISIBLE only if getLivePast
                    // returns rows.
                    vb.mTabLive.setVisibility(GONE);
                    vb.mTabVideo.select();
                    vb.recyclerView1.setVisibility(GONE);
                    vb.recyclerView2.setVisibility(VISIBLE);

                    //近期直播
                    getLivePast(baseClassId, true);
                }
            }
        });

    }

    /**
     * 获取 近期直播 数据
     */
    public void getLivePast(String baseClassId, boolean isLiveEmpty) {
        // isLiveEmpty tells whether the live list is missing. Only in that case does a failed or
        // empty past query hide the whole section.
        LiveSubscribe.newInstance().LiveQueryLivePastBase(baseClassId,1,3).subscribe(new BaseObserver<HttpResult<List<CourseBean>>>() {
            @Override
            public void onFailure(int code, String msg) {
                if(isLiveEmpty){
                    setVisibility(GONE);
                }
            }

            @Override
            public void onSuccess(HttpResult<List<CourseBean>> data) {
                if(data.result!=null&&!data.result.isEmpty()){
                    // Sets VISIBLE again because in the no-live path nothing else has shown the
                    // section yet.
                    setVisibility(VISIBLE);

                    MyAdapter2 adapter = new MyAdapter2(getContext(), data.result);
                    vb.recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
                    vb.recyclerView2.setAdapter(adapter);
                }else{
                    if(isLiveEmpty){
                        setVisibility(GONE);
                    }
                }
            }
        });
    }

    /**
     * |->直播列表 适配器-直播
     */
    public class MyAdapter1 extends BaseAdapter<ItemHomeLive3Binding, VideoBean> {

        public MyAdapter1(Context context, List<VideoBean> listData) {
            super(context, listData);
        }

        @Override
        public void convert(ItemHomeLive3Binding binding, VideoBean videoBean, int position) {
            // Binds one live row. The text and avatar come straight from the bean, and the
            // controls depend on its live state and its position in the list.
            ImageUtils.showImage(mContext, videoBean.getTeacherAvatar(), binding.ivHead);
            binding.tvLiveStatus.setText(videoBean.getLiveTimeStr());
            binding.tvTitle.setText(videoBean.getName());
            binding.tvSubTitle.setText("" + videoBean.getTeacherName());

            // The top connector line is hidden on the first row and the bottom one on the last, so
            // the timeline does not run past either end.
            binding.vLineTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            binding.vLineBottom.setVisibility(position == listData.size() - 1 ? View.INVISIBLE : View.VISIBLE);

            // The "more" entry appears only under the last row. For a three-row list that is
            // position 2.
            binding.llMore.setVisibility(position == listData.size() - 1 ? View.VISIBLE : View.GONE);
            // Only states 0, 1 and 2 have branches. For any other value, the button views are not
            // touched in this binding.
            switch (videoBean.getLiveState()) {
                case 0:
                    //未开始
                    binding.llBtnLiving.setVisibility(View.GONE);
                    binding.tvBtn.setVisibility(View.VISIBLE);
                    if(videoBean.isIsSubscribe()){
                        binding.tvBtn.setText("已预约");
                    }else{
                        binding.tvBtn.setText("预约直播");
                    }

                    break;
                case 1:
                    //进行中
                    binding.llBtnLiving.setVisibility(View.VISIBLE);
                    binding.tvBtn.setVisibility(View.GONE);
                    break;
                case 2:
                    //回放
                    binding.llBtnLiving.setVisibility(View.GONE);
                    binding.tvBtn.setVisibility(View.VISIBLE);
                    binding.tvBtn.setText("回放");
                    break;
            }
            // Posts the stored numeric category id, not the string passed to initData.
            RxView.clicks(binding.llMore, v -> {
                App.post(new EventMsg(MsgCode.MAIN_SELECT_STUDY_MY_COURSE_FREE,baseClassId));
            });
            RxView.clicks(binding.llBtn, v -> {
                LogUtil.e("videoBean.getLiveState()>>"+videoBean.getLiveState());
                switch (videoBean.getLiveState()) {
                    case 0:
                        //未开始
                        String buttonText = binding.tvBtn.getText().toString();
                        // The action follows the label that is currently shown, which the state-0
                        // branch above set from isIsSubscribe. After the server call succeeds, the
                        // callback flips the flag and rebinds this row, so the label switches
                        // between the two texts.
                        switch (buttonText){
                            case "已预约":
                                LogUtil.e("取消预约直播>>");
                                // notifyItemChanged uses the position captured at bind time.
                                LiveSubUtil.unSub(mContext, videoBean.getId(), ()->{
                                    videoBean.setIsSubscribe(false);
                                    notifyItemChanged(position);
                                });
                                break;
                            case "预约直播":
                                LogUtil.e("预约直播>>");
                                LiveSubUtil.sub(mContext, videoBean.getId(), ()->{
                                    videoBean.setIsSubscribe(true);
                                    notifyItemChanged(position);
                                });
                                break;
                        }
                        break;
                    // Ongoing (1) and replay (2) both post the same TO_LIVE_PLAY event with the
                    // live id and item id.
                    case 1:
                        //进行中
                        App.post(new EventMsg(MsgCode.TO_LIVE_PLAY, videoBean.getLiveId(), videoBean.getId()));
                        break;
                    case 2:
                        //回放
                        App.post(new EventMsg(MsgCode.TO_LIVE_PLAY, videoBean.getLiveId(), videoBean.getId()));
                        break;
                }
            });
            // A tap anywhere else on the row posts TO_LIVE_PLAY whatever the state, including
            // not-started rows.
            RxView.clicks(binding.getRoot(), v -> {
                App.post(new EventMsg(MsgCode.TO_LIVE_PLAY, videoBean.getLiveId(), videoBean.getId()));
            });
        }
    }

    /**
     * |->直播列表 适配器-历史
     */
    public class MyAdapter2 extends BaseAdapter<ItemHomeLive3Binding, CourseBean> {

        public MyAdapter2(Context context, List<CourseBean> listData) {
            super(context, listData);
        }

        @Override
        public void convert(ItemHomeLive3Binding binding, CourseBean videoBean, int position) {
            ImageUtils.showImage(mContext, videoBean.getTeacherAvatar(), binding.ivHead);
            binding.tvLiveStatus.setText(videoBean.getLiveTimeStr());
            binding.tvTitle.setText(videoBean.getName());
            binding.tvSubTitle.setText("" + videoBean.getTeacherName());

            binding.vLineTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            binding.vLineBottom.setVisibility(position == listData.size() - 1 ? View.INVISIBLE : View.VISIBLE);

            binding.llMore.setVisibility(position == listData.size() - 1 ? View.VISIBLE : View.GONE);


            // Every past item is shown as a replay, and no click handler is attached to llBtn
            // here, so only the row and "more" taps act.
            binding.llBtnLiving.setVisibility(View.GONE);
            binding.tvBtn.setVisibility(View.VISIBLE);
            binding.tvBtn.setText("回放");

            RxView.clicks(binding.llMore, v -> {
                App.post(new EventMsg(MsgCode.MAIN_SELECT_STUDY_MY_COURSE_FREE,baseClassId));
            });
            // A row tap posts TO_LIVE_PLAY with the course's live id and id, the same event the
            // live adapter uses.
            RxView.clicks(binding.getRoot(), v -> {
                App.post(new EventMsg(MsgCode.TO_LIVE_PLAY, videoBean.getLiveId(), videoBean.getId()));
            });
        }
    }
}
