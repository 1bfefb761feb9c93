/*
 * Shows exam-site practice for one subject as an expandable RecyclerView: chapter rows, with their
 * knowledge-point exam rows flattened beneath them. Fragment arguments pick the subject and which
 * of three QBPresenter list calls to make, and getChapterListSuccess turns the result into adapter
 * items. Tapping a chapter toggles it. Tapping a leaf stores its bean in mChapterBean and asks
 * QBCheckBuyPresenter whether that exam is bought. checkBuySuccess then opens QBExamLxActivity, or
 * shows a no-permission message and navigates to the course route.
 */
package com.th.kjjl.ui.qb.fragment;

import decoration.DividerDecoration;
import app.entity.ChapterItem;
import app.entity.VideoItem;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.th.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentExaminationSitePracticeBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.qb.QBExamLxActivity;
import com.quaberio.kjjl.ui.qb.adapter.AdapterExerciseChapterPractice;
import com.th.kjjl.ui.qb.model.PaperBuyedBean;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBMockBean;
import com.th.kjjl.ui.qb.model.QBTypeBean;
import com.th.kjjl.ui.qb.mvpview.QBMvpView;
import com.th.kjjl.ui.qb.mvpview.QbCheckBuyMvpView;
import com.quaberio.kjjl.ui.qb.presenter.QBCheckBuyPresenter;
import com.th.kjjl.ui.qb.presenter.QBPresenter;
import com.pelveno.app.common.bean.event.EventMsg;

import java.util.ArrayList;
import java.util.List;

/*
 *  考场练习
 */
public class ExaminationSitePracticeFragment extends BaseFragment<FragmentExaminationSitePracticeBinding> implements QBMvpView, QbCheckBuyMvpView {
    /**
     * subjectId and type are read from arguments in initView and default to 0. A type of 0, 1 or 2
     * selects the list call in initData and lazyLoadData; any other value loads nothing.
     */
    int subjectId;
    //类型  0:全部
    int type;

    @InjectPresenter
    QBPresenter qbPresenter;
    @InjectPresenter
    QBCheckBuyPresenter qbCheckBuyPresenter;

    AdapterExerciseChapterPractice mAdapter;

    /**
     * Holds the bean of the last tapped leaf, which checkBuySuccess reads later; a second tap
     * before the check returns replaces it.
     */
    QBChapterBean mChapterBean;

    @Override
    public void initView() {
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle.
        subjectId = getArguments().getInt("PARAM_CONTENT", 0); // id
        type = getArguments().getInt("PARAM_TYPE", 0); // 类型
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initRecyclerView() {
        mAdapter = new AdapterExerciseChapterPractice(new ArrayList<>());
        //空布局
        View empty_view = getLayoutInflater().inflate(R.layout.view_no_data, null);
        // Retry reruns lazyLoadData, which reloads the same list type.
        empty_view.findViewById(R.id.tv_retry).setOnClickListener(v -> lazyLoadData());
        mAdapter.setEmptyView(empty_view);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Types 10 and 20 are treated as chapter headers and cast to ChapterItem; every other
            // type is cast to VideoItem. A new header type must therefore be added to this check,
            // or its cast fails.
            if (mAdapter.getItem(position).getItemType() == 10 || mAdapter.getItem(position).getItemType() == 20){
                // 章节展开/收起
                ChapterItem chapterItem = (ChapterItem) mAdapter.getItem(position);
                if (chapterItem.isExpanded()){
                    adapter.collapse(position);
                }else {
                    adapter.expand(position);
                }
            }else {
                //进入练习页面
                VideoItem<QBChapterBean> videoItem = (VideoItem<QBChapterBean>) mAdapter.getItem(position);
                mChapterBean = videoItem.getData();
                // The exam opens only after checkBuySuccess confirms the purchase, using the
                // mChapterBean stored on the line above.
                qbCheckBuyPresenter.checkBuy(mChapterBean.getChildExamId());
            }
        });

        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.addItemDecoration(new DividerDecoration.Builder(getActivity()).colorRes(R.color.base_driver)
                .sizeRes(R.dimen.divider_fine).build());
        vb.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Same type dispatch as lazyLoadData, so both must change together.
        if (type == 0) { // 全部
            qbPresenter.getAllSiteTestList(subjectId);
        } else if (type == 1) {
            qbPresenter.getHightTestList(subjectId);
        }else if (type == 2){
            qbPresenter.getFocusTestList(subjectId);
        }
    }

    @Override
    public void fail(int code, String msg) {
        // Ends the pull-to-refresh indicator before reporting the error.
        vb.refreshLayout.finishRefresh();
        showNetError(msg);
    }

    /**
     * Each top-level bean becomes a ChapterItem whose sub items are its grandchildren, so the
     * middle level is skipped. For example, a chapter with two sections holding 3 and 2 points
     * gives one chapter row with 5 sub items. Children lists at both levels must be non-null.
     */
    @Override
    public void getChapterListSuccess(List<QBChapterBean> list) {
        vb.refreshLayout.finishRefresh();
        List<MultiItemEntity> multiItemEntities = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) { // 章节
            ChapterItem<QBChapterBean> chapterItem = new ChapterItem<>();
            QBChapterBean chapterBean = list.get(index);
            chapterItem.setData(chapterBean);
            chapterItem.setTitle(chapterBean.getName());
            List multiItemEntityList = new ArrayList();
            for (int i = 0; i < chapterBean.getChildren().size(); i++) { //节
                List nodeChildren = chapterBean.getChildren().get(i).getChildren();
                for (int j = 0; j < nodeChildren.size(); j++) { //知识点
                    VideoItem videoItem = new VideoItem<>(nodeChildren.get(j));
                    // Type 30 is neither 10 nor 20, so the click listener sends these rows to the
                    // check-buy path.
                    videoItem.setItemType(30);
                    multiItemEntityList.add(videoItem);
                }
            }
            chapterItem.setSubItems(multiItemEntityList);
            multiItemEntities.add(chapterItem);
        }
        // Replaces the whole list; an empty result shows the empty view set up in
        // initRecyclerView.
        mAdapter.setNewData(multiItemEntities);
    }

    @Override
    public void lazyLoadData() {
        if (type == 0) { // 全部
            qbPresenter.getAllSiteTestList(subjectId);
        } else if (type == 1) {
            qbPresenter.getHightTestList(subjectId);
        }
        else if (type == 2){
            qbPresenter.getFocusTestList(subjectId);
        }
    }
    @Override
    public void getQBTypeListSuccess(List<QBTypeBean> list) {

    }

    @Override
    public void getMockListSuccess(List<QBMockBean> list) {

    }

    @Override
    public void getJuniorLevelChapterListSuccess(List<QBChapterBean> list) {

    }

    /**
     * A null result and an unbought result both fall through to the no-permission branch.
     */
    @Override
    public void checkBuySuccess(PaperBuyedBean result) {
        if (result != null && result.isIsBuyed()){
            Intent intent = new Intent(mContext, QBExamLxActivity.class);
            intent.putExtra("PARAM_TYPE",0);
            //课程Id
            intent.putExtra("PARAM_ID",mChapterBean.getSubjectId());
            intent.putExtra("PARAM_BOOLEAN",true);
            //试卷Id
            intent.putExtra("PARAM_ID2",mChapterBean.getChildExamId());
            mContext.startActivity(intent);
        }else {
            showNetError("暂无权限");
            ARouter.getInstance().build("/app/activityCourse")
                    .withInt("key_obj", 0)
                    .navigation();
        }

    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
    }
}
