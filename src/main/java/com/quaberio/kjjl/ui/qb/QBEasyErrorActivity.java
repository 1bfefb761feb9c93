/*
 * Shows a subject's easy-error questions as a three-level expandable list with a total question
 * count. Initial load, retry and pull-to-refresh all call getEasyErrorList with the subject id
 * from the PARAM_CONTENT extra. On success, the categories become chapter rows, node rows and leaf
 * rows in an AdapterExerciseChapterPractice. Tapping a row that has children toggles it open or
 * closed. Tapping a childless node or a leaf opens QBExamLxActivity for that node when its
 * getDoVerify() is 1; otherwise a no-permission message is shown.
 */
package com.quaberio.kjjl.ui.qb;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbEasyErrorBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.qb.adapter.AdapterExerciseChapterPractice;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBNodeBean;
import com.th.kjjl.ui.qb.QBExamLxActivity;
import com.th.kjjl.ui.qb.model.QBEasyErrorBean;
import com.th.kjjl.ui.qb.mvpview.QBEasyErrorMvpView;
import com.th.kjjl.ui.qb.presenter.QBEasyErrorPresenter;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import decoration.DividerDecoration;
import app.entity.ChapterItem;
import app.entity.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class QBEasyErrorActivity extends BaseActivity<ActivityQbEasyErrorBinding> implements QBEasyErrorMvpView {
    public int subjectId;
    public AdapterExerciseChapterPractice mAdapter;
    /**
     * Top-level categories from the last successful load; cleared and refilled on each load and
     * used only to build the adapter's tree.
     */
    public List<QBChapterBean> listBean;
    @InjectPresenter
    public QBEasyErrorPresenter qbEasyErrorPresenter;

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
        subjectId = getIntent().getIntExtra("PARAM_CONTENT", 0);
        listBean = new ArrayList<>();
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerDecoration.Builder dividerBuilder = new DividerDecoration.Builder(this);
        dividerBuilder.colorRes(R.color.base_driver);
        dividerBuilder.sizeRes(R.dimen.divider_fine);
        vb.recyclerView.addItemDecoration(dividerBuilder.build());
        vb.recyclerView.setAdapter(mAdapter);
        // The adapter starts with an empty list and is bound to the RecyclerView; rows arrive
        // later through setNewData.
        mAdapter = new AdapterExerciseChapterPractice(new ArrayList<>());
        mAdapter.bindToRecyclerView(vb.recyclerView);
        // The adapter shows this layout itself when it has no rows.
        mAdapter.setEmptyView(R.layout.empty_nodata);
        // The lambda forwards to onChapterItemClick, which picks its branch from the row's view
        // type.
        mAdapter.setOnItemClickListener(((adapter, view, position) -> onChapterItemClick(adapter, view, position)));
        vb.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        qbEasyErrorPresenter.getEasyErrorList(subjectId);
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

    private void onPullDown(RefreshLayout refreshLayout) {
        initData();
    }


    @Override
    public void fail(int code, String msg) {
        vb.refreshLayout.finishRefresh();
        showNetError(msg);
    }

    @Override
    public void getEasyErrorListSuccess(QBEasyErrorBean data) {
        vb.refreshLayout.finishRefresh();
        // A null result, or a null or empty category list, shows the no-data view; the rows
        // already in the adapter are left unchanged.
        if (data != null && data.getExamSetPaperCategorys() != null && data.getExamSetPaperCategorys().size() > 0) {
            vb.mNoDataView.setVisibility(View.GONE);
            vb.tvCounts.setText(data.getQuestionCount() + "");
            listBean.clear();
            listBean.addAll(data.getExamSetPaperCategorys());
            // Each QBChapterBean becomes a ChapterItem, each of its QBNodeBean children becomes a
            // ChapterItem of type and level 20, and each grandchild becomes a VideoItem of type
            // 30. For example, one chapter whose two nodes hold three leaves and zero leaves
            // yields six entities, and its second node is childless.
            List<MultiItemEntity> list = new ArrayList<>();
            for (int i = 0; i < listBean.size(); i++) {
                ChapterItem chapterItem = new ChapterItem();
                QBChapterBean mock = listBean.get(i);
                chapterItem.setData(mock);
                chapterItem.setTitle(mock.getName());
                List<MultiItemEntity> subitems = new ArrayList<>();
                for (int j = 0; j < mock.getChildren().size(); j++) {
                    QBNodeBean child = mock.getChildren().get(j);
                    ChapterItem childItem = new ChapterItem();
                    childItem.setTitle(child.getName());
                    childItem.setData(child);
                    childItem.setItemType(20);
                    childItem.setLevel(20);
                    List grandsubitems=new ArrayList<>();
                    for (int k=0;k< child.getChildren().size();k++){
                        VideoItem leafItem=new VideoItem(child.getChildren().get(k));
                        leafItem.setType(30);
                        grandsubitems.add(leafItem);
                    }
                    childItem.setSubItems(grandsubitems);
                    subitems.add(childItem);
                }
                chapterItem.setSubItems(subitems);
                list.add(chapterItem);
            }
            // Replaces every row at once; previously expanded rows are not restored.
            mAdapter.setNewData(list);
        } else {
            vb.mNoDataView.setVisibility(View.VISIBLE);
        }
    }

    private void onChapterItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Positions index mAdapter.getData(), so each cast below relies on the type numbers
        // assigned when the tree was built.
        if (adapter.getItemViewType(position) == 10) {
            ChapterItem vodItem = (ChapterItem) mAdapter.getData().get(position);
            if (vodItem.isExpanded()) {
                mAdapter.collapse(position);
            } else {
                mAdapter.expand(position);
            }
        } else if (adapter.getItemViewType(position) == 20) {
            ChapterItem vodItem = (ChapterItem) mAdapter.getData().get(position);
            // A node without leaves cannot expand, so tapping it opens its exercise directly.
            if (vodItem.getSubItems() == null || vodItem.getSubItems().size() <= 0) {
                if (((QBNodeBean) vodItem.getData()).getDoVerify() == 1) {
                    Intent intent = new Intent(mContext, QBExamLxActivity.class);
                    // QBExamLxActivity is opened with PARAM_TYPE 0, the node's subject id and its
                    // child exam id; the leaf branch below sends the same extras.
                    intent.putExtra("PARAM_TYPE", 0);
                    intent.putExtra("PARAM_ID", ((QBNodeBean) vodItem.getData()).getSubjectId());
                    intent.putExtra("PARAM_ID2", ((QBNodeBean) vodItem.getData()).getChildExamId());
                    mContext.startActivity(intent);
                } else {
                    // Shown when getDoVerify() is anything other than 1.
                    showNetError("暂无做题权限.");
                }
            } else {
                if (vodItem.isExpanded()) {
                    mAdapter.collapse(position);
                } else {
                    mAdapter.expand(position);
                }
            }

        }
        else if (adapter.getItemViewType(position) == 30) {
            // A leaf's data is read as a QBNodeBean, and the same permission check and extras
            // apply as for a childless node.
            VideoItem vodItem = (VideoItem) mAdapter.getData().get(position);
            if (((QBNodeBean) vodItem.getData()).getDoVerify() == 1) {
                Intent intent = new Intent(mContext, QBExamLxActivity.class);
                intent.putExtra("PARAM_TYPE", 0);
                intent.putExtra("PARAM_ID", ((QBNodeBean) vodItem.getData()).getSubjectId());
                intent.putExtra("PARAM_ID2", ((QBNodeBean) vodItem.getData()).getChildExamId());
                mContext.startActivity(intent);
            } else {
                showNetError("暂无做题权限.");
            }
        }
    }
}
