/*
 * Shows a subject's practice chapters as collapsible sections and opens a chapter's exercises only
 * after a purchase check. initView reads the subject id and list type from the fragment arguments.
 * initData and lazyLoadData use that type to pick one of three QBPresenter list requests, and
 * getChapterListSuccess turns the reply into sections with child rows. Tapping a child stores its
 * chapter in mChapterBean and asks QBCheckBuyPresenter. The checkBuySuccess reply then reads the
 * stored chapter to start QBExamLxActivity or open the course screen.
 */
package com.quaberio.kjjl.ui.qb.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelveno.app.common.bean.event.EventMsg;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentExaminationSitePracticeBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.quaberio.kjjl.ui.qb.QBExamLxActivity;
import com.quaberio.kjjl.ui.qb.adapter.AdapterExerciseChapterPractice;
import com.th.kjjl.ui.qb.model.PaperBuyedBean;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBMockBean;
import com.th.kjjl.ui.qb.model.QBTypeBean;
import com.th.kjjl.ui.qb.mvpview.QBMvpView;
import com.th.kjjl.ui.qb.mvpview.QbCheckBuyMvpView;
import com.quaberio.kjjl.ui.qb.presenter.QBCheckBuyPresenter;
import com.quaberio.kjjl.ui.qb.presenter.QBPresenter;

import lib.common.app.core.entity.ChildItem;
import lib.common.app.core.entity.SectionItem;
import lib.common.app.core.widget.divider.builder.DividerItemBuilder;

import java.util.ArrayList;
import java.util.List;

public class ExaminationSitePracticeFragment extends BaseFragment<FragmentExaminationSitePracticeBinding> implements QBMvpView, QbCheckBuyMvpView {

    /**
     * Both fields are filled from the arguments in initView and default to 0, so without arguments
     * the type-0 branch runs with subject 0.
     */
    public int subjectId;
    public int type;

    @InjectPresenter
    public QBPresenter qbPresenter;


    @InjectPresenter
    public QBCheckBuyPresenter qbCheckBuyPresenter;

    public AdapterExerciseChapterPractice mAdapter;
    public QBChapterBean mChapterBean;

    @Override
    public void initData() {
        // Types 0, 1 and 2 call getAllSiteTestList, getHightTestList and getFocusTestList. Any
        // other type loads nothing, and the list stays empty.
        if (type == 0) {
            qbPresenter.getAllSiteTestList(subjectId);
        } else if (type == 1) {
            qbPresenter.getHightTestList(subjectId);
        } else if (type == 2) {
            qbPresenter.getFocusTestList(subjectId);
        }
    }

    @Override
    public void initClick() {

    }

    @Override
    public void lazyLoadData() {
        // Uses the same dispatch as initData. The retry button on the empty view also lands here.
        if (type == 0) {
            qbPresenter.getAllSiteTestList(subjectId);
        } else if (type == 1) {
            qbPresenter.getHightTestList(subjectId);
        } else if (type == 2) {
            qbPresenter.getFocusTestList(subjectId);
        }
    }

    @Override
    public void initView() {
        subjectId = getArguments().getInt("PARAM_CONTENT", 0);
        type = getArguments().getInt("PARAM_TYPE", 0);
    }

    @Override
    public void initRecyclerView() {
        mAdapter = new AdapterExerciseChapterPractice(new ArrayList<>());
        // The no-data layout shows while the adapter holds no rows, and its retry button reloads
        // through lazyLoadData.
        View view = getLayoutInflater().inflate(R.layout.view_no_data, null);
        view.findViewById(R.id.tv_retry).setOnClickListener(v -> onRetryClick(v));
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> handleChapterClick(adapter, view1, position));
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemBuilder dividerBuilder = new DividerItemBuilder(getActivity());
        dividerBuilder.colorResId(R.color.base_driver);
        dividerBuilder.sizeResId(R.dimen.divider_fine);
        vb.recyclerView.addItemDecoration(dividerBuilder.build());
        vb.recyclerView.setAdapter(mAdapter);
    }

    private void onRetryClick(View v) {
        lazyLoadData();
    }

    private void handleChapterClick(BaseQuickAdapter adapter, View view, int position) {

        // Rows of type 10 or 20 are treated as SectionItem and toggle between expanded and
        // collapsed. Any other row is cast to ChildItem, which getChapterListSuccess creates with
        // type 30.
        if (mAdapter.getItem(position).getItemType() == 10 || mAdapter.getItem(position).getItemType() == 20) {
            if (((SectionItem) mAdapter.getItem(position)).isExpanded()) {
                adapter.collapse(position);
            } else {
                adapter.expand(position);
            }
        } else {
            // Stored before the check because checkBuySuccess reads it when the reply arrives. A
            // later tap replaces it, so that reply then uses the last tapped chapter.
            mChapterBean = ((ChildItem<QBChapterBean>) mAdapter.getItem(position)).getData();
            qbCheckBuyPresenter.checkBuy(mChapterBean.getChildExamId());
        }

    }

    /**
     * Required by QBMvpView. This screen uses only the chapter list, so these callbacks do
     * nothing.
     */
    @Override
    public void getMockListSuccess(List<QBMockBean> mockBeanList) {

    }


    @Override
    public void getJuniorLevelChapterListSuccess(List<QBChapterBean> chapterList) {

    }

    @Override
    public void getQBTypeListSuccess(List<QBTypeBean> qbTypeList) {

    }

    @Override
    public void getChapterListSuccess(List<QBChapterBean> chapterBeanList) {
        vb.refreshLayout.finishRefresh();
        ArrayList<MultiItemEntity> entityList = new ArrayList<>();
        // Each top-level chapter becomes one section. The children of its children are flattened
        // into its rows, and the middle level gets no row of its own. For example, a chapter whose
        // two children hold 3 and 1 sub-chapters gives one section with 4 rows.
        for (int x = 0; x < chapterBeanList.size(); x++) {
            SectionItem<QBChapterBean> item = new SectionItem<>();
            QBChapterBean bean = chapterBeanList.get(x);
            item.setData(bean);
            item.setTitle(bean.getName());
            List<ChildItem<QBChapterBean>> list = new ArrayList<>();
            for (int li = 0; li < bean.getChildren().size(); li++) {
                List<QBChapterBean> beanList = bean.getChildren().get(li).getChildren();
                for (int i = 0; i < beanList.size(); i++) {
                    ChildItem<QBChapterBean> childItem = new ChildItem<>(beanList.get(i));
                    childItem.setItemType(30);
                    list.add(childItem);
                }
            }
            item.setSubItems(list);
            entityList.add(item);
        }
        // Replaces any rows shown before instead of appending to them.
        mAdapter.setNewData(entityList);
    }

    @Override
    public void checkBuySuccess(PaperBuyedBean paperBuyedBean) {
        // A null reply counts as not bought.
        if (null != paperBuyedBean && paperBuyedBean.isIsBuyed()) {
            Intent intent = new Intent(mContext, QBExamLxActivity.class);
            intent.putExtra("PARAM_TYPE", 0);
            intent.putExtra("PARAM_ID", mChapterBean.getSubjectId());
            intent.putExtra("PARAM_BOOLEAN", true);
            intent.putExtra("PARAM_ID2", mChapterBean.getChildExamId());
            mContext.startActivity(intent);
        } else {
            // Without a purchase, shows the fixed message and routes to /app/activityCourse with
            // key_obj 0.
            showNetError("暂无权限");
            ARouter.getInstance().build("/app/activityCourse").withInt("key_obj", 0).navigation();
        }
    }

    @Override
    public void fail(int code, String msg) {
        // Stops the refresh indicator here too, so a failed load does not leave it running.
        vb.refreshLayout.finishRefresh();
        showNetError(msg);
    }

    @Override
    public void handleEventMsg(EventMsg event) {
        super.handleEventMsg(event);
    }
}
