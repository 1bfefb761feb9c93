/*
 * The callbacks ExamNotePresenter uses for a paged note list, one note's detail, the note returned
 * after adding or updating, deleting, and liking or cancelling.
 */
package com.quaberio.kjjl.ui.qb.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.ui.qb.model.QBNoteBean;
import com.fenterex.app.librarycore.http.Page;

import java.util.List;

/**
 * View side of ExamNotePresenter: each request reports back through one of these.
 */
public interface ExamNoteMvpView extends BaseMvpView {
    void fail(int errorCode, String msg);

    void getNoteListSuccess(Page page, List<QBNoteBean> data);

    void getNoteDetailSuccess(QBNoteBean result);

    /**
     * Add and update return the saved note, so the view can show it without fetching the list
     * again.
     */
    void addNoteSuccess(QBNoteBean result);

    void updateNoteSuccess(QBNoteBean result);

    void deleteSuccess();

    void cancelPraiseSuccess();

    void praiseSuccess();
}
