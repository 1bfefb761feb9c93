/*
 * Lets the user write a new note for a question or edit an existing one. A positive PARAM_ID means
 * edit mode: initView sets the edit title and fetches the note, and getNoteDetailSuccess puts its
 * content in the text box. Tapping the title bar's right text saves through addNote or updateNote.
 * Either success hides the loading, posts an EXAM_ADD_NOTE_SUCCESS event carrying questionId on
 * EventBus and closes the screen.
 */
package com.quaberio.kjjl.ui.qb;

import android.text.TextUtils;
import android.view.View;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbNoteWriteBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qb.model.QBNoteBean;
import com.quaberio.kjjl.ui.qb.mvpview.ExamNoteMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamNotePresenter;
import com.quaberio.kjjl.widget.RxView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class QBNoteWriteActivity extends BaseActivity<ActivityQbNoteWriteBinding> implements ExamNoteMvpView {

    @InjectPresenter
    public ExamNotePresenter examNotePresenter;
    /**
     * id is the note being edited, 0 or less for a new note; questionId is the question the note
     * is attached to.
     */
    public int id,questionId;

    @Override
    public void initView() {
        id = getIntent().getIntExtra("PARAM_ID",0);
        questionId = getIntent().getIntExtra("PARAM_CONTENT",0);
        if (id >0) {
            vb.mTitleBarView.setTitle("编辑笔记");
            examNotePresenter.getNoteDetail(id);
        }else {
            vb.mTitleBarView.setTitle("记笔记");
        }
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mTitleBarView.getTv_right(),this::saveNote);
    }

    private void saveNote(View view) {
        // Blank or whitespace-only text is ignored silently, with no loading shown and no request
        // sent; otherwise the untrimmed text is sent.
        if (TextUtils.isEmpty(vb.etAccount.getText().toString().trim())) {
            return;
        }
        showLoading();
        if (id > 0) {
            examNotePresenter.updateNote(id,questionId,vb.etAccount.getText().toString());
        }else {
            examNotePresenter.addNote(questionId,vb.etAccount.getText().toString());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void getNoteListSuccess(Page page, List<QBNoteBean> list) {

    }

    @Override
    public void getNoteDetailSuccess(QBNoteBean data) {
        if (data != null) {
            vb.etAccount.setText(data.getContent());
        }
    }

    @Override
    public void addNoteSuccess(QBNoteBean data) {
        dismissLoading();
        // Add and update post the same event code with questionId, so a subscriber cannot tell the
        // two apart.
        EventBus.getDefault().post(new EventMsg(MsgCode.EXAM_ADD_NOTE_SUCCESS,questionId));
        finish();
    }

    @Override
    public void updateNoteSuccess(QBNoteBean data) {
        dismissLoading();
        EventBus.getDefault().post(new EventMsg(MsgCode.EXAM_ADD_NOTE_SUCCESS,questionId));
        finish();
    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void praiseSuccess() {

    }

    @Override
    public void cancelPraiseSuccess() {

    }

    @Override
    public void fail(int code, String message) {
        // Hides the loading shown by saveNote before reporting the error, and the screen stays
        // open so the user can tap save again.
        dismissLoading();
        showNetError(message);
    }
}
