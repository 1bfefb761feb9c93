/*
 * Shows a subject's chapters as a three-level expandable list and opens practice for a chosen node
 * once access is confirmed. The type argument picks which presenter call loads the tree. Every
 * load entry point (initData, lazy load, pull-to-refresh and retry) goes through the same type 1
 * or type 2 switch. Both success callbacks turn the chapter beans into adapter rows. A permitted
 * click stores its node in mChapterBean and asks the buy-check presenter, and checkBuySuccess
 * later reads that stored node, so the click must come first. Progress events update answer counts
 * in listBean, the list the rows were built from, and redraw the matching row.
 */
package com.quaberio.kjjl.ui.qb.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.entity.VideoItem;
import app.entity.ChapterItem;
import decoration.DividerDecoration;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentQbChapterListBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.qb.QBExamLxActivity;
import com.quaberio.kjjl.ui.qb.adapter.AdapterExerciseChapterPractice;
import com.th.kjjl.ui.qb.model.PaperBuyedBean;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBNodeBean;
import com.th.kjjl.ui.qb.model.QBMockBean;
import com.th.kjjl.ui.qb.model.QBTypeBean;
import com.th.kjjl.ui.qb.mvpview.QBMvpView;
import com.th.kjjl.ui.qb.mvpview.QbCheckBuyMvpView;
import com.quaberio.kjjl.ui.qb.presenter.QBCheckBuyPresenter;
import com.th.kjjl.ui.qb.presenter.QBPresenter;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class QBChapterPracticeFragment extends BaseFragment<FragmentQbChapterListBinding> implements QBMvpView , QbCheckBuyMvpView {

    @InjectPresenter
    public QBPresenter qbPresenter;
    @InjectPresenter
    public QBCheckBuyPresenter qbCheckBuyPresenter;

    /**
     * Subject whose chapters are loaded, read from the PARAM_CONTENT argument.
     */
    public int subjectId;
    /**
     * Selects the loader: 1 calls getChapterList, 2 calls getJuniorLevelChapterList, and any other
     * value loads nothing.
     */
    public int type = 1;

    public AdapterExerciseChapterPractice mAdapter;
    /**
     * Beans from the last successful load, kept so progress events can find a node by its exam id;
     * each success replaces it, even with null.
     */
    public List<QBChapterBean> listBean;

    /**
     * Node chosen by the last permitted click, read back in checkBuySuccess to fill the practice
     * screen's extras.
     */
    public QBNodeBean mChapterBean;

    public static QBChapterPracticeFragment getInstance(Bundle bundle) {
        QBChapterPracticeFragment qbChapterPracticeFragment = new QBChapterPracticeFragment();
        qbChapterPracticeFragment.setArguments(bundle);
        return qbChapterPracticeFragment;
    }


    @Override
    public void initView() {
        subjectId = getArguments().getInt("PARAM_CONTENT", 0);
        // A missing PARAM_TYPE yields 0 here, which replaces the field's initial 1 and matches
        // neither load branch.
        type = getArguments().getInt("PARAM_TYPE", 0);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.addItemDecoration(new DividerDecoration.Builder(getActivity()).colorRes(R.color.base_driver).sizeRes(R.dimen.divider_fine).build());
        vb.recyclerView.setAdapter(mAdapter);
        // The adapter starts with no rows; they arrive through setNewData in the success
        // callbacks.
        mAdapter = new AdapterExerciseChapterPractice(new ArrayList<>());
        mAdapter.bindToRecyclerView(vb.recyclerView);
        mAdapter.setEmptyView(R.layout.empty_nodata);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        vb.recyclerView.setAdapter(mAdapter);
    }




    /**
     * Types 20 and 30 match the item types set when rows are built; type 10 is treated as a
     * top-level chapter and only toggles open or closed.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItemViewType(position) == 10) {
            ChapterItem item = (ChapterItem) mAdapter.getData().get(position);
            if (item.isExpanded()) {
                mAdapter.collapse(position);
            } else {
                mAdapter.expand(position);
            }
        }
        else if (adapter.getItemViewType(position) == 20) {
            //章
            ChapterItem item = (ChapterItem) mAdapter.getData().get(position);
            // A section that has children only toggles, so practice opens only from a childless
            // section or from an exam point.
            if (item.getSubItems()!=null&&item.getSubItems().size()>0){
                if (item.isExpanded()) {
                    mAdapter.collapse(position);
                } else {
                    mAdapter.expand(position);
                }
            }else {
                // Only a node whose doVerify is 1 goes on to the purchase check; any other value
                // shows a no-permission message.
                if (((QBNodeBean) item.getData()).getDoVerify() == 1) {
                    mChapterBean = (QBNodeBean) item.getData();
                    // The result arrives later in checkBuySuccess or fail, which is why
                    // mChapterBean is assigned before this call.
                    qbCheckBuyPresenter.checkBuy(mChapterBean.getChildExamId());
                }else {
                    showNetError("暂无做题权限.");
                }
            }
        }
        else if (adapter.getItemViewType(position) == 30) {
            VideoItem item = (VideoItem) mAdapter.getData().get(position);
            if (((QBNodeBean) item.getData()).getDoVerify() == 1) {
                mChapterBean = (QBNodeBean) item.getData();
                qbCheckBuyPresenter.checkBuy(mChapterBean.getChildExamId());
            }else {
                showNetError("暂无做题权限.");
            }

        }
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
    }

    @Override
    public void lazyLoadData() {
        if (type == 1) {
            qbPresenter.getChapterList(subjectId);
        } else if (type == 2) {
            qbPresenter.getJuniorLevelChapterList(subjectId);
        }

    }

    @Override
    public void initClick() {
        // Retry reloads through the same type switch as the other entry points.
        RxView.clicks(vb.mNoDataView.getRetry(), v -> onRetryClick(v));
    }

    @Override
    public void initRefresh() {
        // The spinner is stopped by finishRefresh in the success callbacks or in fail.
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (type == 1) {
                qbPresenter.getChapterList(subjectId);
            } else if (type == 2) {
                qbPresenter.getJuniorLevelChapterList(subjectId);
            }
        });
    }

    @Override
    public void initData() {
        if (type == 1) {
            qbPresenter.getChapterList(subjectId);
        } else if (type == 2) {
            qbPresenter.getJuniorLevelChapterList(subjectId);
        }
    }

    private void onRetryClick(View view) {
        if (type == 1) {
            qbPresenter.getChapterList(subjectId);
        } else if (type == 2) {
            qbPresenter.getJuniorLevelChapterList(subjectId);
        }
    }

    @Override
    public void getChapterListSuccess(List<QBChapterBean> list) {
        vb.refreshLayout.finishRefresh();
        listBean = list;
        // Null or empty input shows the no-data view and leaves the current rows in place.
        if (listBean != null && listBean.size() > 0) {
            ArrayList<MultiItemEntity> res = new ArrayList<>();
            for (int i = 0; i < listBean.size(); i++) {
                ChapterItem item = new ChapterItem();
                QBChapterBean subBean = listBean.get(i);
                item.setData(subBean);
                item.setTitle(subBean.getName());

                List<ChapterItem> subItems = new ArrayList<>();
                //章
                for (int j = 0; j < subBean.getChildren().size(); j++) {
                    QBNodeBean children = subBean.getChildren().get(j);
                    ChapterItem childItem = new ChapterItem();
                    childItem.setTitle(children.getName());
                    childItem.setData(children);
                    childItem.setItemType(20);
                    // The section's level is set to 20 to match its item type.
                    childItem.setLevel(20);
                    //考点
                    List<VideoItem> subChildItems = new ArrayList<>();
                    for (int k = 0; k < children.getChildren().size(); k++) {
                        VideoItem examPointItem = new VideoItem(children.getChildren().get(k));
                        examPointItem.setItemType(30);
                        subChildItems.add(examPointItem);
                    }
                    childItem.setSubItems(subChildItems);
                    subItems.add(childItem);
                }

                item.setSubItems(subItems);
                res.add(item);
            }
            // setNewData replaces every row, so a refresh rebuilds the whole tree.
            mAdapter.setNewData(res);
            vb.mNoDataView.setVisibility(View.GONE);
        } else {
            vb.mNoDataView.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void getQBTypeListSuccess(List<QBTypeBean> list) {

    }

    @Override
    public void getMockListSuccess(List<QBMockBean> list) {

    }

    @Override
    public void fail(int code, String msg) {
        vb.refreshLayout.finishRefresh();
        showNetError(msg);
    }

    @Override
    public void getJuniorLevelChapterListSuccess(List<QBChapterBean> list) {
        vb.refreshLayout.finishRefresh();
        listBean = list;
        if (listBean != null && listBean.size() > 0) {
            ArrayList<MultiItemEntity> res = new ArrayList<>();
            for (int i = 0; i < listBean.size(); i++) {
                ChapterItem item = new ChapterItem();
                QBChapterBean subBean = listBean.get(i);
                item.setData(subBean);
                item.setTitle(subBean.getName());

                List<ChapterItem> subItems = new ArrayList<>();
                //章
                for (int j = 0; j < subBean.getChildren().size(); j++) {
                    QBNodeBean children = subBean.getChildren().get(j);
                    ChapterItem childItem = new ChapterItem();
                    childItem.setTitle(children.getName());
                    childItem.setData(children);
                    childItem.setItemType(20);
                    childItem.setLevel(20);
                    //考点
                    List<VideoItem> subChildItems = new ArrayList<>();
                    for (int k = 0; k < children.getChildren().size(); k++) {
                        VideoItem examPointItem = new VideoItem(children.getChildren().get(k));
                        examPointItem.setItemType(30);
                        subChildItems.add(examPointItem);
                    }
                    childItem.setSubItems(subChildItems);
                    subItems.add(childItem);
                }

                item.setSubItems(subItems);
                res.add(item);
            }
            mAdapter.setNewData(res);
            vb.mNoDataView.setVisibility(View.GONE);
        } else {
            vb.mNoDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // Other event codes, and any event before a load has filled listBean, go only to the base
        // class.
        if (msg.code == MsgCode.EXAM_UPDATE_PROGRESS && listBean != null) {
            // obj carries the child exam id and obj2 the new answer count; both casts expect that
            // shape.
            String id = (String) msg.obj;
            int count = (int) msg.obj2;
            for (int i = 0; i < listBean.size(); i++) {
                QBChapterBean subBean = listBean.get(i);
                // A top-level chapter is checked before its own nodes, and the first match
                // anywhere updates the count and ends the search.
                if (id.equals(subBean.getChildExamId())) {
                    QBChapterBean chartBean = listBean.get(i);
                    subBean.setAnwserCount(count);
                    // getKeyIndex maps a bean id to an adapter position; when the id is not in
                    // that map, only the count changes and no row is redrawn.
                    if (mAdapter.getKeyIndex().containsKey(chartBean.getId())) {
                        mAdapter.notifyItemChanged(mAdapter.getKeyIndex().get(chartBean.getId()));
                    }
                    return;
                }

                for (int j = 0; j < listBean.get(i).getChildren().size(); j++) {
                    QBNodeBean chartBean = listBean.get(i).getChildren().get(j);
                    if (id.equals(chartBean.getChildExamId())) {
                        chartBean.setAnwserCount(count);
                        if (mAdapter.getKeyIndex().containsKey(chartBean.getId())) {
                            mAdapter.notifyItemChanged(mAdapter.getKeyIndex().get(chartBean.getId()));
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void checkBuySuccess(PaperBuyedBean bean) {
        // A null result is handled the same as not bought.
        if (bean != null && bean.isIsBuyed()){
            Intent intent = new Intent(mContext, QBExamLxActivity.class);
            // Practice opens with PARAM_TYPE 0 and the stored node's subject id and child exam id.
            intent.putExtra("PARAM_TYPE",0);
            intent.putExtra("PARAM_ID",mChapterBean.getSubjectId());
            intent.putExtra("PARAM_ID2",mChapterBean.getChildExamId());
            mContext.startActivity(intent);

        }else {
            showNetError("暂无权限");
            // Without a purchase, shows a no-permission message and routes to the course page with
            // key_obj 0.
            ARouter.getInstance().build("/app/activityCourse").withInt("key_obj",0).navigation();
        }

    }
}
