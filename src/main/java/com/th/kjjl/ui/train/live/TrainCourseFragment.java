/*
 * Lists the tasks of one training term on the course tab. The term id comes from the arguments,
 * lazyLoadData requests the term detail, and getTrainDetailSuccess builds the task adapter with
 * the purchase and live-only flags. When a purchase-success event arrives, the existing adapter is
 * marked bought and redrawn without a new request.
 */
package com.th.kjjl.ui.train.live;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentListBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.train.live.adapter.TrainTaskNewAdapter;
import com.th.kjjl.ui.train.model.TrainBean;
import com.th.kjjl.ui.train.model.TrainClassBean;
import com.th.kjjl.ui.train.mvpview.TrainMvpView;
import com.th.kjjl.ui.train.presenter.TrainPresenter;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.List;

public class TrainCourseFragment extends BaseFragment<FragmentListBinding> implements TrainMvpView {

    @InjectPresenter
    TrainPresenter trainPresenter;
    TrainTaskNewAdapter trainTaskAdapter;
    /**
     * Read in initView from "PARAM_CONTENT" and used by lazyLoadData for the detail request.
     */
    int termId;

    public static TrainCourseFragment getInstance(int termId){
        TrainCourseFragment trainCourseFragment=new TrainCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CONTENT",termId);
        trainCourseFragment.setArguments(bundle);
        return trainCourseFragment;
    }

    @Override
    public void fail(int code, String msg) {

    }

    @Override
    public void getTrainListSuccess(Page page, List<TrainBean> trainBeans) {

    }

    @Override
    public void getTrainDetailSuccess(TrainBean trainBean) {
        // With null or empty tasks no adapter is built and trainTaskAdapter stays null, a case the
        // event handler checks for.
        if (trainBean.getTasks()!=null&&trainBean.getTasks().size()>0){
            trainTaskAdapter=new TrainTaskNewAdapter(mContext,trainBean.getTasks());
            // Both flags are set before the adapter is attached, so the first bind already sees
            // them.
            trainTaskAdapter.setBuyed(trainBean.isIsBuyed());
            trainTaskAdapter.setOnlyLive(trainBean.isOnlyLive());
            vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            vb.recyclerView.setAdapter(trainTaskAdapter);
        }
    }

    @Override
    public void getTrainClassListSuccess(List<TrainClassBean> trainClassBeans) {

    }

    @Override
    public void freeJoinSuccess() {

    }

    @Override
    public void handleEventMsg(EventMsg msg){
        super.handleEventMsg(msg);
        MsgCode code=msg.code;
        // TrainDetailNewActivity posts this code after a free join or a payment. The adapter is
        // updated in place instead of refetching the detail.
        if (code==MsgCode.BUY_TRAIN_NEW_SUCCESS){
            if (trainTaskAdapter!=null){
                trainTaskAdapter.setBuyed(true);
                trainTaskAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Refresh and load-more are both off because the list comes from a single detail request.
        vb.refreshLayout.setEnableLoadMore(false);
        vb.refreshLayout.setEnableRefresh(false);
        termId=getArguments().getInt("PARAM_CONTENT");
    }

    @Override
    public void initClick() {

    }

    @Override
    public void lazyLoadData() {
        trainPresenter.getTrainDetail(termId);
    }
}
