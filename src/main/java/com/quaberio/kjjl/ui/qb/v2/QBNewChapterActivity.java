/*
 * Lists a subject's chapter practice with overall counts, a resume banner and a clear-records
 * action. initData fetches the chapter tree and fills the summary, then picks a two-level or
 * three-level list adapter by whether any chapter's first child has children. Both show methods
 * mark an entry and scroll to it: first the chapter id saved under EXAM_CHAPTER_ID_OPENED,
 * otherwise the chapter whose descendant matches the last exam id. The list reloads on
 * progress-update events, on retry and after a successful clear, and onDestroy resets the saved id
 * to -1.
 */
package com.quaberio.kjjl.ui.qb.v2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.databinding.ActivityQbChapterListNewBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.qb.QBExamLxActivity;
import com.quaberio.kjjl.ui.qb.v2.adapter.QBNewChapterAdapter;
import com.quaberio.kjjl.ui.qb.v2.adapter.QBNewKnowledgeAdapter;
import com.quaberio.kjjl.ui.qb.v2.model.QBNewChapterBean;
import com.quaberio.kjjl.ui.qb.v2.subscribe.QbSubscribeUtils;
import com.th.kjjl.utils.SharedPreferenceUtils;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;

@Route(path = "/exam/ActivityQBJuniorLevelChapter", name = "章节练习和抢先备考手册,中欣用")
public class QBNewChapterActivity extends BaseActivity<ActivityQbChapterListNewBinding> {

    int subjectId;
    /**
     * Taken from the first chapter on each load; it is null until a load returns chapters, and the
     * clear button does nothing while it is null or empty.
     */
    String examId;

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // An EXAM_UPDATE_PROGRESS event refetches the whole chapter tree, which refreshes the
        // counts and the selection.
        if (msg.code == MsgCode.EXAM_UPDATE_PROGRESS) {
            initData();
        }
    }

    @Override
    public void initClick() {

        RxView.clicks(vb.mTitleBarView.getIv_right1(), v -> {
            if (TextUtils.isEmpty(examId)) {
                return;
            }
            AlertDialogUtil.show(mContext, "确定要清空全部做题记录吗？\n注：清空后无法恢复", v1 -> {
                showLoading();
                QbSubscribeUtils.clearRecord(mContext, examId, (o, isError) -> {
                    dismissLoading();
                    if (!isError) {
                        initData();
                    }
                });
            });
        });

        RxView.clicks(vb.mNoDataView.getRetry(), v -> {
            initData();
        });

        RxView.clicks(vb.ivClose, v -> {
            vb.llLast.setVisibility(View.GONE);
        });

    }

    @Override
    public void initData() {

        QbSubscribeUtils.getChapterList(mContext, subjectId, (bean, isError) -> {
            // On error nothing on screen changes, so the previous list and counts stay.
            if (!isError) {

                vb.tvAll.setText(bean.getTotalCount() + "");
                vb.tvDo.setText(bean.getDoneCount() + "");
                vb.tvRightPercent.setText(bean.getRightRate() + "");
                // The banner shows only when the last exam id is non-empty; the label text is set
                // either way.
                vb.llLast.setVisibility(!TextUtils.isEmpty(bean.getLastExamId()) ? View.VISIBLE : View.GONE);
                vb.tvLastDo.setText("上次做到：" + bean.getLastName());
                // Registered again on every load so the click uses this load's bean; it opens
                // QBExamLxActivity with type 0, the subject id and the last exam id.
                RxView.clicks(vb.llLast, v -> {
                    Intent intent = new Intent(mContext, QBExamLxActivity.class);
                    intent.putExtra("PARAM_TYPE", 0);
                    intent.putExtra("PARAM_ID", subjectId);
                    intent.putExtra("PARAM_ID2", bean.getLastExamId());
                    mContext.startActivity(intent);
                });


                // With a null or empty chapter list, the recycler and examId keep whatever the
                // previous load left.
                if (bean.getChapters() != null && bean.getChapters().size() > 0) {
                    examId = bean.getChapters().get(0).getExamId();
                    // three levels when any chapter's first node has children of its own
                    boolean is3 = false;
                    for (int i = 0; i < bean.getChapters().size(); i++) {
                        if (bean.getChapters().get(i).getChildren().size() > 0) {
                            if (bean.getChapters().get(i).getChildren().get(0).getChildren() != null &&
                                    bean.getChapters().get(i).getChildren().get(0).getChildren().size() > 0) {
                                is3 = true;
                            }
                        }
                    }
                    // Example: if chapter 0's first child has two children of its own, is3 is true
                    // and QBNewKnowledgeAdapter is used for every chapter, even flatter ones.
                    if (is3) {
                        showGrade3(bean);
                    } else {
                        showGrade2(bean);
                    }


                }

            }
        });

    }

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
        // Subject id from PARAM_CONTENT, 0 if absent; used for the chapter fetch and the resume
        // intent.
        subjectId = getIntent().getIntExtra("PARAM_CONTENT", 0);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the saved chapter id, so the next open falls back to matching the last exam id.
        SharedPreferenceUtils.putInt(mContext, "EXAM_CHAPTER_ID_OPENED", -1);
    }

    public void showGrade2(QBNewChapterBean bean) {
        QBNewChapterAdapter adapter = new QBNewChapterAdapter(mContext, bean.getChapters());
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);

        int pos = SharedPreferenceUtils.getIntDefault(mContext, "EXAM_CHAPTER_ID_OPENED", -1);
        if (pos != -1) {
            // Stays 0 when no chapter id matches, so the list still refreshes and scrolls to the
            // top.
            int r_pos = 0;
            for (int i = 0; i < bean.getChapters().size(); i++) {
                // Example: saved id 42 with chapter ids 10, 42 and 7 selects index 1 and scrolls
                // there.
                if (bean.getChapters().get(i).getId() == pos) {
                    bean.getChapters().get(i).setSelect(true);
                    r_pos = i;
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            vb.recyclerView.scrollToPosition(r_pos);
        } else {
            // Any exception here, such as from a null children list or a null child exam id, is
            // swallowed and the list stays unselected.
            try {
                if (!TextUtils.isEmpty(bean.getLastExamId())) {
                    for (int i = 0; i < bean.getChapters().size(); i++) {
                        for (int j = 0; j < bean.getChapters().get(i).getChildren().size(); j++) {
                            // A child whose exam id equals the last exam id marks its parent
                            // chapter; the break ends the child loop only, so later chapters are
                            // still checked.
                            if (bean.getChapters().get(i).getChildren().get(j).getChildExamId().equals(bean.getLastExamId())) {
                                bean.getChapters().get(i).setSelect(true);
                                adapter.notifyDataSetChanged();
                                vb.recyclerView.scrollToPosition(i);
                                break;
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Same selection steps as showGrade2, one level deeper: the saved id is compared with
     * second-level ids, and the last exam id with third-level exam ids.
     */
    public void showGrade3(QBNewChapterBean bean) {
        QBNewKnowledgeAdapter adapter = new QBNewKnowledgeAdapter(mContext, bean.getChapters());
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);

        int pos = SharedPreferenceUtils.getIntDefault(mContext, "EXAM_CHAPTER_ID_OPENED", -1);
        if (pos != -1) {
            int r_pos = 0;
            for (int i = 0; i < bean.getChapters().size(); i++) {
                for (int j = 0; j < bean.getChapters().get(i).getChildren().size(); j++) {
                    if (bean.getChapters().get(i).getChildren().get(j).getId() == pos) {
                        bean.getChapters().get(i).setSelect(true);
                        // Both the chapter and the matched second-level entry are marked, and
                        // r_pos records the chapter index for scrolling.
                        bean.getChapters().get(i).getChildren().get(j).setSelect(true);
                        r_pos = i;
                        break;
                    }
                }


            }
            adapter.notifyDataSetChanged();
            vb.recyclerView.scrollToPosition(r_pos);
        } else {
            try {
                if (!TextUtils.isEmpty(bean.getLastExamId())) {
                    for (int i = 0; i < bean.getChapters().size(); i++) {
                        for (int j = 0; j < bean.getChapters().get(i).getChildren().size(); j++) {
                            for (int k = 0; k < bean.getChapters().get(i).getChildren().get(j).getChildren().size(); k++) {
                                if (bean.getChapters().get(i).getChildren().get(j).getChildren().get(k).getChildExamId().equals(bean.getLastExamId())) {
                                    // A third-level match marks its chapter and its second-level
                                    // parent but not the matched entry itself, then scrolls to the
                                    // chapter.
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
            } catch (Exception ignored) {
            }
        }

    }

}
