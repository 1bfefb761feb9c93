/*
 * Lists the user's live-session subscriptions in a paged RecyclerView fed by LiveSubPresenter.
 * initData requests page pageNo of size pageSize, and getLiveSubListSuccess merges the result into
 * listBean through initList. A cancel from this screen, or a subscribe or unsubscribe event,
 * resets pageNo to 1 and reloads, so the list restarts from its first page. Each row shows a
 * countdown to its start time and offers cancel and open-detail actions.
 */
package com.th.kjjl.ui.main.study.activity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.ActivityMySubLiveBinding;
import com.th.kjjl.databinding.ItemStudyMySubLiveBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.base.BaseAdapter;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.main.study.mvpview.LiveSubMvpView;
import com.th.kjjl.ui.main.study.presenter.LiveSubPresenter;
import com.th.kjjl.ui.main.utils.LiveSubUtil;
import com.th.kjjl.utils.JumpUtils;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;
import java.util.List;

public class MyLiveSubListActivity extends BaseActivity<ActivityMySubLiveBinding> implements LiveSubMvpView {
    @InjectPresenter
    LiveSubPresenter liveSubPresenter;
    /**
     * Backing list handed to both the adapter and initList. It is created in initRecyclerView.
     */
    List<VideoBean> listBean;
    BaseAdapter adapter;

    @Override
    public void initView() {
    }

    @Override
    public void initClick() {
        // The empty-state retry button repeats the request with the current pageNo.
        RxView.clicks(vb.mNoDataView.getRetry(), (view) -> {
            initData();
        });
    }

    @Override
    public void initData() {
        liveSubPresenter.getLiveSubList(pageNo, pageSize);
    }

    @Override
    public void initRecyclerView() {
        StatusBarUtil.darkMode(this, true);//状态栏白色

        listBean = new ArrayList<>();
        adapter = new MySubLiveAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void fail(int retCode, String errorMsg) {
        showNetError(errorMsg);
    }

    @Override
    public void getLiveSubListSuccess(Page page, List<VideoBean> list) {
        initList(listBean, list, adapter, page);
    }

    @Override
    public void addLiveSubSuccess() {

    }

    @Override
    public void cancelLiveSubSuccess() {
        pageNo = 1;
        initData();
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // Matching both codes makes this screen reload after any subscribe or unsubscribe event it
        // receives, including ones raised elsewhere.
        if (msg.code == MsgCode.LIVE_SUB_SUCCESS || msg.code == MsgCode.LIVE_UN_SUB_SUCCESS) {
            pageNo = 1;
            initData();
        }
    }

    public class MySubLiveAdapter extends BaseAdapter<ItemStudyMySubLiveBinding, VideoBean> {

        public MySubLiveAdapter(Context mContext, List<VideoBean> dataList) {
            super(mContext, dataList);
        }

        @Override
        public void convert(ItemStudyMySubLiveBinding binding, VideoBean bean, int position) {
            // Only the first row, at position 0, shows the divider line, and every other row hides
            // it.
            binding.vLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            binding.tvCourseName.setText(bean.getLiveName());
            binding.tvVideoName.setText(bean.getLiveInfoName());
            binding.tvTime.setText("直播时间：" + bean.getBeginTime());
            // The countdown is fed the same beginTime string shown in tvTime, and it is started
            // each time a row is bound.
            binding.mCountDownView.setRemainTime(bean.getBeginTime());
            binding.mCountDownView.start();
            RxView.clicks(binding.tvCancel, (view) -> {
                // Passes the row's liveInfoId with null as the third argument. This screen reloads
                // when a LIVE_UN_SUB_SUCCESS event reaches handleEventMsg.
                LiveSubUtil.unSub(mContext, bean.getLiveInfoId(), null);
            });
            RxView.clicks(binding.getRoot(), (view) -> {
                // Opens the goods detail page by liveId, with 6 as the fixed third argument.
                JumpUtils.toGoodsDetail(mContext, bean.getLiveId(), 6);
            });
        }
    }
}
