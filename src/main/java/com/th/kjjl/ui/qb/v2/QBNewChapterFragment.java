/*
 * Shows one tab (selected by type) of a subject's question-bank chapter list. initData fetches the
 * chapters through QbSubscribeUtils and fills the total, done and right-rate counters and the
 * "last done" bar. It then shows a two-level QBNewChapterAdapter, or a three-level
 * QBNewKnowledgeAdapter when any chapter's first child has children of its own. Event messages
 * reload the list, clear records after a confirm dialog, or store a next exam id that overrides
 * the server's last exam id. The selected row is restored from that last exam id, or else from a
 * chapter id kept in SharedPreferences under a per-type key, which is reset to -1 on destroy.
 */
package com.th.kjjl.ui.qb.v2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.databinding.ActivityQbChapterListFragmentBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.qb.QBExamLxActivity;
import com.th.kjjl.ui.qb.v2.adapter.QBNewChapterAdapter;
import com.th.kjjl.ui.qb.v2.adapter.QBNewKnowledgeAdapter;
import com.th.kjjl.ui.qb.v2.model.QBNewChapterBean;
import com.th.kjjl.ui.qb.v2.subscribe.QbSubscribeUtils;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.SharedPreferenceUtils;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

public class QBNewChapterFragment extends BaseFragment<ActivityQbChapterListFragmentBinding> {
    int subjectId;
    int type;
    /**
     * SharedPreferences key for the stored opened-chapter id; initView switches it to the "2"
     * variant for type 1, so the two tabs keep separate selections, and it is passed on to
     * QBNewChapterAdapter.
     */
    String key = "EXAM_CHAPTER_ID_OPENED";

    /**
     * The bundle keys written here are read back in initView; PARAM_CONTENT carries the subject
     * id.
     */
    public static QBNewChapterFragment getInstance(int subjectId, int type) {
        QBNewChapterFragment fragment = new QBNewChapterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CONTENT", subjectId);
        bundle.putInt("PARAM_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // A progress update re-runs the whole fetch, rebuilding counters, adapter and selection.
        if (msg.code == MsgCode.EXAM_UPDATE_PROGRESS) {
            initData();
        } else if (msg.code == MsgCode.EXAM_CLEAR_RECORD) {
            LogUtil.e(((QBNewChapterActivity) mContext).currentItem + "," + type);
            // Every chapter fragment gets the same event, so only the one whose type equals the
            // host activity's current tab acts, and the dialog appears once; the cast needs
            // QBNewChapterActivity as host.
            if ((((QBNewChapterActivity) mContext).currentItem != type))
                return;
            // examId is set only after a load that returned at least one chapter; before that
            // there is nothing to clear.
            if (TextUtils.isEmpty(examId)) return;
            AlertDialogUtil.show(mContext
                    , "确定要清空全部做题记录吗？\n注：清空后无法恢复"
                    , view -> {
                        showLoading();
                        // Clears records for the first chapter's exam id and reloads only on
                        // success, so a failed clear leaves the shown counters untouched.
                        QbSubscribeUtils.clearRecord(mContext, examId, (t, error) -> {
                            dismissLoading();
                            if (!error) {
                                initData();
                            }
                        });
                    });
        } else if (msg.code == MsgCode.EXAM_NEXT) {
            // Kept for the next initData, where it replaces the server's last exam id before
            // selection is restored.
            nextExamId = (String) msg.obj;
            LogUtil.e("nextExamId>>" + nextExamId);
        }
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), unit -> initData());
        RxView.clicks(vb.ivClose, unit -> {
            vb.llLast.setVisibility(View.GONE);
        });
    }

    @Override
    public void initData() {
        // On error the callback returns early, so views keep whatever the previous load showed.
        QbSubscribeUtils.getChapterList(mContext, subjectId, type, (t, error) -> {
            if (error) return;
            qbNewChapterBean = t;
            vb.tvAll.setText("" + t.getTotalCount());
            vb.tvDo.setText("" + t.getDoneCount());
            vb.tvRightPercent.setText("" + t.getRightRate());
            if (!TextUtils.isEmpty(t.getLastExamId())) {
                vb.llLast.setVisibility(View.VISIBLE);
            } else {
                vb.llLast.setVisibility(View.GONE);
            }
            vb.tvLastDo.setText("上次做到：" + t.getLastName());
            // Registered again on every load; t is the same object as qbNewChapterBean, so
            // getLastExamId is read at click time and already reflects the nextExamId override
            // applied below.
            RxView.clicks(vb.llLast, unit -> {
                Intent intent = new Intent(mContext, QBExamLxActivity.class);
                intent.putExtra("PARAM_TYPE", 0);
                intent.putExtra("PARAM_ID", subjectId);
                intent.putExtra("PARAM_ID2", t.getLastExamId());
                mContext.startActivity(intent);
            });
            // With no chapters the counters are still shown but the list, examId and purchase
            // check are left as they were.
            if (t.getChapters() == null || t.getChapters().size() <= 0) return;

            // The first chapter's exam id stands for the whole subject in clearRecord and
            // checkBuy.
            examId = t.getChapters().get(0).getExamId();

            // Each chapter's children list must be non-null. Example: chapters [A with child a1
            // whose children are [x], B] make isGrade3 true.
            for (int i = 0; i < t.getChapters().size(); i++) {
                if (t.getChapters().get(i).getChildren().size() > 0 &&
                        t.getChapters().get(i).getChildren().get(0).getChildren() != null
                        && t.getChapters().get(i).getChildren().get(0).getChildren().size() > 0) {
                    isGrade3 = true;
                }
            }

            // The field starts as an empty string, so this override applies only after an
            // EXAM_NEXT event.
            if (!TextUtils.isEmpty(nextExamId)) {
                qbNewChapterBean.setLastExamId(nextExamId);
            }
            if (isGrade3) {
                showGrade3();
            } else {
                showGrade2();
            }

        });
    }

    /**
     * Latest loaded data, shared by showGrade2, showGrade3 and the "last done" click.
     */
    QBNewChapterBean qbNewChapterBean;

    @Override
    public void initView() {
        // Both arguments default to 0 when absent.
        subjectId = getArguments().getInt("PARAM_CONTENT", 0);
        type = getArguments().getInt("PARAM_TYPE", 0);
        if (type == 1) {
            key = "EXAM_CHAPTER_ID_OPENED2";
        }
    }

    @Override
    public void lazyLoadData() {

    }

    String examId;
    boolean isGrade3 = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the stored chapter id so the next opening of this tab restores no selection.
        SharedPreferenceUtils.putInt(mContext, key, -1);
    }

    String nextExamId = "";

    /**
     * Builds the two-level list and restores a selection, preferring the last exam id over the
     * stored chapter id.
     */
    public void showGrade2() {
        QBNewChapterAdapter adapter = new QBNewChapterAdapter(mContext, qbNewChapterBean.getChapters(), key);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);

        if (TextUtils.isEmpty(qbNewChapterBean.getLastExamId())) {
            // The stored value is a chapter id compared with getId, not a list index. Example:
            // stored 57 and chapter ids [12, 57, 80] select index 1 and scroll there; if no id
            // matches, p stays 0 and the list scrolls to the top.
            int position = SharedPreferenceUtils.getIntDefault(mContext, key, -1);
            if (position != -1) {
                int p = 0;
                for (int i = 0; i < qbNewChapterBean.getChapters().size(); i++) {
                    if (qbNewChapterBean.getChapters().get(i).getId() == position) {
                        qbNewChapterBean.getChapters().get(i).setSelect(true);
                        p = i;
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                vb.recyclerView.scrollToPosition(p);
            }
        } else {
            // Selects each chapter that has a child whose childExamId equals the last exam id and
            // scrolls to it; any exception in the walk, such as a null children list or id, is
            // swallowed so the list is still shown.
            try {
                if (!TextUtils.isEmpty(qbNewChapterBean.getLastExamId())) {
                    for (int i = 0; i < qbNewChapterBean.getChapters().size(); i++) {
                        for (int j = 0; j < qbNewChapterBean.getChapters().get(i).getChildren().size(); j++) {
                            if (qbNewChapterBean.getChapters().get(i).getChildren().get(j).getChildExamId().equals(qbNewChapterBean.getLastExamId())) {
                                qbNewChapterBean.getChapters().get(i).setSelect(true);
                                adapter.notifyDataSetChanged();
                                vb.recyclerView.scrollToPosition(i);
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // isBuyed -1 means the purchase state is still unknown; the check sets it to 1 when
        // bought, otherwise 0.
        if (adapter.isBuyed == -1) {
            QbSubscribeUtils.checkBuy(mContext, examId, (t, error) -> {
                if (qbNewChapterBean != null && t.isIsBuyed()) {
                    adapter.isBuyed = 1;
                } else adapter.isBuyed = 0;
            });
        }
    }

    /**
     * Same flow as showGrade2, but matches one level deeper and selects both the chapter and its
     * second-level node so both open.
     */
    public void showGrade3() {

        QBNewKnowledgeAdapter adapter = new QBNewKnowledgeAdapter(mContext, qbNewChapterBean.getChapters());
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);

        // The last exam id is matched against third-level childExamId values.
        if (!TextUtils.isEmpty(qbNewChapterBean.getLastExamId())) {
            try {
                if (!TextUtils.isEmpty(qbNewChapterBean.getLastExamId())) {
                    for (int i = 0; i < qbNewChapterBean.getChapters().size(); i++) {
                        for (int j = 0; j < qbNewChapterBean.getChapters().get(i).getChildren().size(); j++) {
                            for (int k = 0; k < qbNewChapterBean.getChapters().get(i).getChildren().get(j).getChildren().size(); k++) {
                                if (qbNewChapterBean.getChapters().get(i).getChildren().get(j).getChildren().get(k).getChildExamId().equals(qbNewChapterBean.getLastExamId())) {
                                    qbNewChapterBean.getChapters().get(i).setSelect(true);
                                    qbNewChapterBean.getChapters().get(i).getChildren().get(j).setSelect(true);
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
            // Here the stored chapter id is compared against second-level ids, and p holds the
            // top-level index to scroll to.
            int position = SharedPreferenceUtils.getIntDefault(mContext, key, -1);
            if (position != -1) {
                int p = 0;
                for (int i = 0; i < qbNewChapterBean.getChapters().size(); i++) {
                    for (int j = 0; j < qbNewChapterBean.getChapters().get(i).getChildren().size(); j++) {
                        if (qbNewChapterBean.getChapters().get(i).getChildren().get(j).getId() == position) {
                            qbNewChapterBean.getChapters().get(i).setSelect(true);
                            qbNewChapterBean.getChapters().get(i).getChildren().get(j).setSelect(true);
                            p = i;
                            break;
                        }
                    }
                }

                adapter.notifyDataSetChanged();
                vb.recyclerView.scrollToPosition(p);
            }
        }
        if (adapter.isBuyed == -1) {
            QbSubscribeUtils.checkBuy(mContext, examId, (t, error) -> {
                if (qbNewChapterBean != null && t.isIsBuyed()) {
                    adapter.isBuyed = 1;
                } else adapter.isBuyed = 0;
            });
        }
    }

}
