/*
 * Lists the chapter exercises of one subject as a three-level expandable tree and opens an
 * exercise only after the server confirms it has been bought. The subject id from PARAM_CONTENT
 * feeds every getChapterList request, whether first load, pull-down refresh or retry.
 * getChapterListSuccess keeps the raw QBChapterBean list in listBean and builds adapter entries
 * from it. A click on an exercise stores its bean in mChapterBean and asks QBCheckBuyPresenter,
 * and checkBuySuccess reads that stored bean to start the practice screen. EXAM_UPDATE_PROGRESS
 * events patch the answer count in listBean and refresh the matching row.
 */
package com.quaberio.kjjl.ui.qb;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbChapterListBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.qb.adapter.AdapterExerciseChapterPractice;
import com.th.kjjl.ui.qb.model.PaperBuyedBean;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBMockBean;
import com.th.kjjl.ui.qb.model.QBTypeBean;
import com.th.kjjl.ui.qb.mvpview.QBMvpView;
import com.th.kjjl.ui.qb.mvpview.QbCheckBuyMvpView;
import com.quaberio.kjjl.ui.qb.presenter.QBCheckBuyPresenter;
import com.quaberio.kjjl.ui.qb.presenter.QBPresenter;
import com.quaberio.kjjl.widget.RxView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import h.s.a.a.e.a;
import h.s.a.a.e.b;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 章节练习
 */
@Route(path = "/exam/ActivityQBChapter", name = "章节练习")
public class QBChapterActivity extends BaseActivity<ActivityQbChapterListBinding> implements QBMvpView,
        QbCheckBuyMvpView {

    /**
     * Replaced wholesale by each chapter list response; handleEventMsg searches it by child exam
     * id.
     */
    public List<QBChapterBean> listBean;
    public int subjectId;
    public AdapterExerciseChapterPractice mAdapter;

    @InjectPresenter
    public QBPresenter qbPresenter;

    @InjectPresenter
    public QBCheckBuyPresenter qbCheckBuyPresenter;

    /**
     * Set just before each checkBuy call and read in checkBuySuccess, so the purchase answer
     * applies to the exercise clicked last.
     */
    public QBChapterBean mChapterBean;

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), this::onRetryClick);
    }

    @Override
    public void initData() {
        qbPresenter.getChapterList(subjectId);
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
    }

    @Override
    public void initRefresh() {
        vb.refreshLayout.setOnRefreshListener(this::onPullDown);
    }

    @Override
    public void initView() {
        // The subject id arrives under PARAM_CONTENT, not PARAM_ID, and is 0 if missing.
        subjectId = getIntent().getIntExtra("PARAM_CONTENT", 0);

        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.addItemDecoration(new h.s.a.a.k.v.b.a(this)
                .k(R.color.base_driver)
                .n(R.dimen.divider_fine)
                .p()
        );
        vb.recyclerView.setAdapter(mAdapter);

        // bindToRecyclerView attaches the adapter to the list, and the empty layout shows whenever
        // the adapter holds no entries.
        mAdapter = new AdapterExerciseChapterPractice(new ArrayList<>());
        mAdapter.bindToRecyclerView(vb.recyclerView);
        mAdapter.setEmptyView(R.layout.empty_nodata);

        mAdapter.setOnItemClickListener(this::onItemClick);
        vb.recyclerView.setAdapter(mAdapter);
    }

    private void onPullDown(RefreshLayout refreshLayout) {
        qbPresenter.getChapterList(subjectId);
    }

    /**
     * 重试
     */
    private void onRetryClick(View v) {
        qbPresenter.getChapterList(subjectId);
    }

    /**
     * item被点击
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 10 entries only toggle open or closed.
        if (adapter.getItemViewType(position) == 10) {
            a parent = (a) mAdapter.getData().get(position);
            if (parent.isExpanded()) {
                mAdapter.collapse(position);
            } else {
                mAdapter.expand(position);
            }
        } else if (adapter.getItemViewType(position) == 20) {
            a parent = (a) mAdapter.getData().get(position);
            // A type 20 entry with children acts as a folder; without children it is itself an
            // exercise, opened only when getDoVerify() is 1, the same check type 30 entries get.
            if (parent.getSubItems() == null || parent.getSubItems().size() <= 0) {
                if (((QBChapterBean) parent.a()).getDoVerify() == 1) {
                    // 可以做题
                    mChapterBean = (QBChapterBean) parent.a();
                    qbCheckBuyPresenter.checkBuy(mChapterBean.getChildExamId());
                } else {
                    // 暂无权限
                    showNetError("暂无做题权限.");
                }
            } else {
                if (parent.isExpanded()) {
                    mAdapter.collapse(position);
                } else {
                    mAdapter.expand(position);
                }
            }
        } else if (adapter.getItemViewType(position) == 30) {
            // Type 30 entries are always exercises and have nothing to expand.
            b parent = (b) mAdapter.getData().get(position);
            if (((QBChapterBean) parent.a()).getDoVerify() == 1) {
                // 可以做题
                mChapterBean = (QBChapterBean) parent.a();
                qbCheckBuyPresenter.checkBuy(mChapterBean.getChildExamId());
            } else {
                // 暂无权限
                showNetError("暂无做题权限.");
            }
        }
    }

    @Override
    public void handleEventMsg(EventMsg event) {
        super.handleEventMsg(event);

        // obj carries the child exam id as a String and obj2 the new answer count as an int; other
        // event codes are handled only by the base class.
        if (event.code == MsgCode.EXAM_UPDATE_PROGRESS) {
            // 刷新进度
            String dtoId = (String) event.obj;
            int anwserCount = (int) event.obj2;

            // Only top-level chapters and their direct children are searched. A top-level match
            // updates its count, refreshes its row if the adapter's key index knows its id, and
            // stops the loop; a child match refreshes the row mapped to the child's id and
            // returns.
            for (int i = 0; i < listBean.size(); i++) {
                if (dtoId.equals(listBean.get(i).getChildExamId())) {
                    listBean.get(i).setAnwserCount(anwserCount);
                    QBChapterBean bean = listBean.get(i);
                    if (mAdapter.getKeyIndex().containsKey(bean.getId())) {
                        mAdapter.notifyItemChanged(mAdapter.getKeyIndex().get(bean.getId()));
                    }
                    break;
                } else {
                    for (int j = 0; j < listBean.get(i).getChildren().size(); j++) {
                        QBChapterBean childBean = listBean.get(i).getChildren().get(j);
                        if (dtoId.equals(childBean.getChildExamId())) {
                            childBean.setAnwserCount(anwserCount);
                            mAdapter.notifyItemChanged(mAdapter.getKeyIndex().get(childBean.getId()));
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getQBTypeListSuccess(List<QBTypeBean> listBean) {

    }

    @Override
    public void getJuniorLevelChapterListSuccess(List<QBChapterBean> listBean) {

    }

    @Override
    public void getChapterListSuccess(List<QBChapterBean> listBean) {
        // The refresh spinner is stopped first so it ends on empty and filled responses alike.
        vb.refreshLayout.finishRefresh();
        this.listBean = listBean;

        // On a null or empty list the no-data view appears and the adapter keeps its previous
        // entries.
        if (listBean != null && listBean.size() > 0) {
            ArrayList<MultiItemEntity> res = new ArrayList<>();
            for (int i = 0; i < this.listBean.size(); i++) {
                // Top-level entries are given no item type or level here, unlike the two deeper
                // levels.
                a cllService = new a();
                QBChapterBean bean1 = this.listBean.get(i);
                cllService.c(bean1);
                cllService.d(bean1.getName());

                List<MultiItemEntity> sub1 = new ArrayList<>();
                for (int j = 0; j < bean1.getChildren().size(); j++) {
                    QBChapterBean bean2 = bean1.getChildren().get(j);
                    a dsnService = new a();
                    dsnService.d(bean2.getName());
                    dsnService.c(bean2);
                    // Second-level entries get type and level 20, and their own children become
                    // type 30 entries. Example: a chapter with two sections of three exercises
                    // each yields one top entry, two type 20 entries and six type 30 entries;
                    // nothing deeper than three levels is built.
                    dsnService.setItemType(20);
                    dsnService.setLevel(20);

                    List<MultiItemEntity> newsAllList = new ArrayList<>();
                    for (int k = 0; k < bean2.getChildren().size(); k++) {
                        b<QBChapterBean> newsChild1 = new b<>(bean2.getChildren().get(k));
                        newsChild1.c(30);
                        newsAllList.add(newsChild1);
                    }
                    dsnService.setSubItems(newsAllList);
                    sub1.add(dsnService);
                }

                cllService.setSubItems(sub1);
                res.add(cllService);
            }

            mAdapter.setNewData(res);
            vb.mNoDataView.setVisibility(View.GONE);
        } else {
            vb.mNoDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getMockListSuccess(List<QBMockBean> listBean) {

    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void checkBuySuccess(PaperBuyedBean bean) {
        // A bought paper opens the practice screen with PARAM_TYPE 0, the chapter's subject id and
        // its child exam id; otherwise an error shows and the course route opens with key_obj 0.
        if (bean != null && bean.isIsBuyed()) {
            Intent intent = new Intent(mContext, QBExamLxActivity.class);
            intent.putExtra("PARAM_TYPE", 0);
            intent.putExtra("PARAM_ID", mChapterBean.getSubjectId());
            intent.putExtra("PARAM_ID2", mChapterBean.getChildExamId());
            mContext.startActivity(intent);
        } else {
            showNetError("暂无权限");
            ARouter.getInstance().build("/app/activityCourse").withInt("key_obj", 0).navigation();
        }
    }
}
