/*
 * Shows one subject's knowledge-point tree in a RecyclerView, with four count tabs that filter it
 * by question type 0 to 3 and reload it. initView reads the subject id and page type from the
 * arguments that getInstance sets. lazyLoadData shows loading and calls getData, which fetches the
 * chapters, fills the counts, builds the adapter, expands one node and checks purchase status.
 * Event messages either store an exam id for the next load or trigger a refetch for the visible
 * page. The host is assumed to be QBKnowledgeActivity, since mContext is cast to it.
 */
package com.th.kjjl.ui.qb.v2.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.databinding.FragmentQbKnowledgeBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.qb.v2.QBKnowledgeActivity;
import com.th.kjjl.ui.qb.v2.adapter.QBNewKnowledgeAdapter;
import com.th.kjjl.ui.qb.v2.subscribe.QbSubscribeUtils;
import com.th.kjjl.utils.SharedPreferenceUtils;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

public class QBKnowledgeFragment extends BaseFragment<FragmentQbKnowledgeBinding> {

    /**
     * Overwritten by initView from PARAM_TYPE, and compared with the host's current page index
     * plus one.
     */
    int type = 1;
    /**
     * Values 0 to 3 match tabs mTextLayout1 to mTextLayout4 and are passed to getKdList as the
     * filter.
     */
    int questionType = 0;
    /**
     * Empty until an EXAM_NEXT message arrives; once set, it replaces the server's last exam id on
     * every later load.
     */
    String nextExamId="";

    /**
     * param1 is stored as PARAM_ID and becomes subjectId; param2 is stored as PARAM_TYPE and
     * becomes type.
     */
    public static QBKnowledgeFragment getInstance(int param1,int param2) {
        QBKnowledgeFragment fragment = new QBKnowledgeFragment();
        Bundle args = new Bundle();
        args.putInt("PARAM_ID", param1);
        args.putInt("PARAM_TYPE", param2);
        fragment.setArguments(args);
        return fragment;
    }

    int subjectId;

    public void getData() {
        // dismissLoading runs whether or not the request failed; on error nothing else changes, so
        // the views keep their previous content.
        QbSubscribeUtils.getKdList(mContext, subjectId, type, questionType, (chapterBean, error) -> {
            dismissLoading();
            if (!error) {
                if (!TextUtils.isEmpty(nextExamId)) {
                    chapterBean.setLastExamId(nextExamId);
                }
                vb.mTextLayout1.setCount(chapterBean.getTotalCount());
                vb.mTextLayout2.setCount(chapterBean.getMasteredCount());
                vb.mTextLayout3.setCount(chapterBean.getNotMasteredCount());
                vb.mTextLayout4.setCount(chapterBean.getNotLearnCount());
                if (chapterBean.getChapters() != null && chapterBean.getChapters().size() > 0) {
                    vb.mNoDataView.setVisibility(View.GONE);
                    vb.recyclerView.setVisibility(View.VISIBLE);
                    ((QBKnowledgeActivity) mContext).examId = chapterBean.getChapters().get(0).getExamId();
                    QBNewKnowledgeAdapter adapter = new QBNewKnowledgeAdapter(mContext, chapterBean.getChapters());
                    vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    vb.recyclerView.setAdapter(adapter);
                    // A node is expanded by matching the last exam id against third-level
                    // children; failing that, by the child id saved in preferences.
                    if (!TextUtils.isEmpty(chapterBean.getLastExamId())) {
                        // Any exception thrown during the search, such as from a null children
                        // list or a null child exam id, is caught and ignored, and the list is
                        // left as built.
                        try {
                            if (!TextUtils.isEmpty(chapterBean.getLastExamId())) {
                                // break leaves only the k loop, so the search goes on through the
                                // remaining children and chapters; every match is selected, and
                                // the last match sets the scroll position.
                                for (int i = 0; i < chapterBean.getChapters().size(); i++) {
                                    for (int j = 0; j < chapterBean.getChapters().get(i).getChildren().size(); j++) {
                                        for (int k = 0; k < chapterBean.getChapters().get(i).getChildren().get(j).getChildren().size(); k++) {
                                            if (chapterBean.getChapters().get(i).getChildren().get(j).getChildren().get(k)
                                                    .getChildExamId().equals(chapterBean.getLastExamId())) {
                                                chapterBean.getChapters().get(i).setSelect(true);
                                                chapterBean.getChapters().get(i).getChildren().get(j).setSelect(true);
                                                adapter.notifyDataSetChanged();
                                                vb.recyclerView.scrollToPosition(i);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                    } else {
                        // Expand the node that was opened last time, if any
                        int chapterIndex = SharedPreferenceUtils.getIntDefault(mContext, "EXAM_CHAPTER_ID_OPENED", -1);
                        // -1 means no child id was saved. If nothing matches, position stays 0 and
                        // the list scrolls to the top; if saved id 42 is a child of chapter 3,
                        // that chapter and child are selected and the list scrolls to 3.
                        if (chapterIndex != -1) {
                            int position = 0;
                            for (int i = 0; i < chapterBean.getChapters().size(); i++) {
                                for (int j = 0; j < chapterBean.getChapters().get(i).getChildren().size(); j++) {
                                    if (chapterBean.getChapters().get(i).getChildren().get(j).getId() == chapterIndex) {
                                        chapterBean.getChapters().get(i).setSelect(true);
                                        chapterBean.getChapters().get(i).getChildren().get(j).setSelect(true);
                                        position = i;
                                        break;
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                            vb.recyclerView.scrollToPosition(position);
                        }
                    }
                    // -1 marks purchase status as not yet known; the callback sets 1 when bought
                    // and 0 otherwise.
                    if (adapter.isBuyed == -1) {
                        QbSubscribeUtils.checkBuy(mContext, ((QBKnowledgeActivity) mContext).examId, (isBuyed, error1) -> {
                            adapter.isBuyed = (chapterBean != null && isBuyed.isIsBuyed()) ? 1 : 0;
                        });
                    }
                } else {
                    // A null or empty chapter list shows the no-data view in place of the list.
                    vb.mNoDataView.setVisibility(View.VISIBLE);
                    vb.recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initView() {
        // getInt returns 0 for a missing key, so getInstance must have set these arguments.
        subjectId = getArguments().getInt("PARAM_ID");
        type = getArguments().getInt("PARAM_TYPE");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initClick() {
        // Retry reloads with the current subject, type and tab filter.
        RxView.clicks(vb.mNoDataView.getRetry(), view -> {
            lazyLoadData();
        });
        RxView.clicks(vb.mTextLayout1, view -> {
            // Tapping the tab that is already active does nothing; otherwise only that tab is
            // highlighted, questionType is set and the list reloads. The three tabs below follow
            // the same pattern.
            if (questionType == 0) {
                return;
            }
            vb.mTextLayout1.selected();
            vb.mTextLayout2.unSelected();
            vb.mTextLayout3.unSelected();
            vb.mTextLayout4.unSelected();

            questionType = 0;

            lazyLoadData();
        });
        RxView.clicks(vb.mTextLayout2, view -> {
//已掌握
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
        // Hides the success banner; it does not reload.
        RxView.clicks(vb.ivClose, view -> {
            vb.llSuccessReq.setVisibility(View.GONE);
        });
    }

    @Override
    public void lazyLoadData() {
        // Paired with the dismissLoading call in getData's callback.
        showLoading();
        getData();
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.EXAM_UPDATE_PROGRESS) {
            // Only the fragment whose type equals the host's zero-based page index plus one
            // refetches, so index 0 refreshes type 1. No loading indicator is shown on this path.
            if ((((QBKnowledgeActivity) mContext).getCurrentItem() + 1) == type) {
                getData();
            }
        } else if (msg.code == MsgCode.EXAM_NEXT) {
            // The id is cast to String and kept for the next load; it is not applied to the
            // current list.
            nextExamId = (String) msg.obj;
        }
    }
}
