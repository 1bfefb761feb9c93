/*
 * Shows the knowledge-point chapter list for one subject id and type, with four count tiles that
 * also act as filters on the list. getInstance packs the id and type into arguments, and initView
 * copies them into fields. lazyLoadData shows a spinner and calls getData, which fetches through
 * QbSubscribeUtils.getKdList with the current questionType, fills the tiles and rebuilds the
 * adapter. It then expands and scrolls to a remembered node. The host context must be a
 * QBKnowledgeActivity, which receives the first chapter's examId and tells this page whether it is
 * current.
 */
package com.quaberio.kjjl.ui.qb.v2.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.databinding.FragmentQbKnowledgeBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.quaberio.kjjl.ui.qb.v2.QBKnowledgeActivity;
import com.quaberio.kjjl.ui.qb.v2.adapter.QBNewKnowledgeAdapter;
import com.quaberio.kjjl.ui.qb.v2.model.QBNewChapterBean;
import com.quaberio.kjjl.ui.qb.v2.subscribe.QbSubscribeUtils;
import com.th.kjjl.utils.SharedPreferenceUtils;
import com.quaberio.kjjl.widget.RxView;

public class QBKnowledgeFragment extends BaseFragment<FragmentQbKnowledgeBinding> {
    int subjectId;

    /**
     * Starts at 1 but is always replaced in initView by the PARAM_TYPE argument.
     */
    int type = 1;

    /**
     * Filter code sent to getKdList: 0 to 3 match mTextLayout1 to mTextLayout4 in that order, so
     * the first tile's filter applies before any click.
     */
    int questionType = 0;

    public static QBKnowledgeFragment getInstance(int id,int type) {
        QBKnowledgeFragment fragment = new QBKnowledgeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", id);
        bundle.putInt("PARAM_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // getArguments() is non-null only when the fragment was built through getInstance, and a
        // missing key reads as 0.
        subjectId = getArguments().getInt("PARAM_ID");
        type = getArguments().getInt("PARAM_TYPE");
    }


    @Override
    public void lazyLoadData() {
        showLoading();
        getData();
    }

    public void getData() {
        QbSubscribeUtils.getKdList(mContext, subjectId, type, questionType,
            (bean, e) -> {
                dismissLoading();
                // When the flag is true, only the spinner is dismissed, and the tiles and list
                // keep their previous contents.
                if (!e) {
                    vb.mTextLayout1.setCount(bean.getTotalCount());
                    vb.mTextLayout2.setCount(bean.getMasteredCount());
                    vb.mTextLayout3.setCount(bean.getNotMasteredCount());
                    vb.mTextLayout4.setCount(bean.getNotLearnCount());
                    if (bean.getChapters() != null && bean.getChapters().size() > 0) {
                        vb.mNoDataView.setVisibility(View.GONE);
                        vb.recyclerView.setVisibility(View.VISIBLE);
                        ((QBKnowledgeActivity) mContext).examId = bean.getChapters().get(0).getExamId();
                        QBNewKnowledgeAdapter adapter = new QBNewKnowledgeAdapter(mContext, bean.getChapters());
                        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        vb.recyclerView.setAdapter(adapter);
                        // Id of the last opened chapter node, -1 if none was stored
                        int id = SharedPreferenceUtils.getIntDefault(mContext, "EXAM_CHAPTER_ID_OPENED", -1);
                        if (id != -1) {
                            // The inner break only leaves the child loop, so the scan goes on
                            // through every chapter. If the id matches a child in chapters 0 and
                            // 2, both are selected and the list scrolls to index 2.
                            int setworlocation = 0;
                            for (int i = 0; i < bean.getChapters().size(); i++) {
                                for (int j = 0; j < bean.getChapters().get(i).getChildren().size(); j++) {
                                    if (bean.getChapters().get(i).getChildren().get(j).getId() == id) {
                                        bean.getChapters().get(i).setSelect(true);
                                        bean.getChapters().get(i).getChildren().get(j).setSelect(true);
                                        setworlocation = i;
                                        break;
                                    }
                                }
                            }
                            // The selection flags are set on the bean objects after the adapter
                            // was created, so a full refresh is needed for the expansion to show.
                            adapter.notifyDataSetChanged();
                            vb.recyclerView.scrollToPosition(setworlocation);
                        }else{
                            // Otherwise expand the node that holds the last exam
                            try {
                                // Matches the grandchild whose child exam id equals the last exam
                                // id, and selects its chapter and child. Here too the break leaves
                                // only the innermost loop, so each further match refreshes and
                                // scrolls again. Any exception thrown during the search leaves the
                                // list unexpanded and is ignored.
                                if(!TextUtils.isEmpty(bean.getLastExamId())){
                                    for (int i = 0; i < bean.getChapters().size(); i++) {
                                        for (int j = 0; j < bean.getChapters().get(i).getChildren().size(); j++) {
                                            for (int k = 0; k < bean.getChapters().get(i).getChildren().get(j).getChildren().size(); k++) {
                                                if(bean.getChapters().get(i).getChildren().get(j).getChildren().get(k).getChildExamId().equals(bean.getLastExamId())){
                                                    bean.getChapters().get(i).setSelect(true);
                                                    bean.getChapters().get(i).getChildren().get(j).setSelect(true);
                                                    adapter.notifyDataSetChanged();
                                                    vb.recyclerView.scrollToPosition(i);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }catch (Exception e1){

                            }
                        }
                    } else {
                        // Reached for a null or empty chapter list. The no-data view's retry
                        // button reloads through lazyLoadData.
                        vb.mNoDataView.setVisibility(View.VISIBLE);
                        vb.recyclerView.setVisibility(View.GONE);
                    }
                }
            });
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), view -> {
            lazyLoadData();
        });
        RxView.clicks(vb.mTextLayout1, view -> {
            // A click on the tile that is already active returns early, so it does not trigger a
            // reload.
            if (questionType == 0) {
                return;
            }
            // Each tile handler marks its own tile selected and the other three unselected, so
            // only one tile looks active. It then sets questionType and reloads with the new
            // filter.
            vb.mTextLayout1.selected();
            vb.mTextLayout2.unSelected();
            vb.mTextLayout3.unSelected();
            vb.mTextLayout4.unSelected();
            questionType = 0;
            lazyLoadData();
        });
        RxView.clicks(vb.mTextLayout2, view -> {
            if (questionType == 1) {
                return;
            }
            vb.mTextLayout1.unSelected();
            vb.mTextLayout2.selected();
            vb.mTextLayout3.unSelected();
            vb.mTextLayout4.unSelected();
            questionType = 1;
            lazyLoadData();
        });
        RxView.clicks(vb.mTextLayout3, view -> {
            if (questionType == 2) {
                return;
            }
            vb.mTextLayout1.unSelected();
            vb.mTextLayout2.unSelected();
            vb.mTextLayout3.selected();
            vb.mTextLayout4.unSelected();
            questionType = 2;
            lazyLoadData();
        });
        RxView.clicks(vb.mTextLayout4, view -> {
            if (questionType == 3) {
                return;
            }
            vb.mTextLayout1.unSelected();
            vb.mTextLayout2.unSelected();
            vb.mTextLayout3.unSelected();
            vb.mTextLayout4.selected();
            questionType = 3;
            lazyLoadData();
        });
        // Only hides llSuccessReq, and nothing here makes it visible again.
        RxView.clicks(vb.ivClose, view -> {
            vb.llSuccessReq.setVisibility(View.GONE);
        });
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.EXAM_UPDATE_PROGRESS) {
            // Reloads only when this fragment's type equals the host's current page index plus
            // one. For example, page 0 refreshes the type-1 fragment, so hidden pages skip the
            // reload. Unlike lazyLoadData, this path shows no spinner.
            if((((QBKnowledgeActivity) mContext).getCurrentItem()+1)==type){
                getData();
            }
        }
    }
}
