package com.th.kjjl.ui.qa.model;

import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.quaberio.kjjl.ui.qa.model.ReplyInfoBean;
import com.quaberio.kjjl.ui.qa.model.TeacherInfoBean;

import java.util.List;

/**
 * A question with its asker, the answering teacher and the replies.
 */
public class QABean {
    private QuestionInfoBean questionInfo;
    /**
     * The latest reply; null while the question has none.
     */
    private ReplyInfoBean replyInfo;
    private List<ReplyInfoBean> replys;
    private TeacherInfoBean teacherInfo;

    public QuestionInfoBean getQuestionInfo() {
        return questionInfo;
    }

    public ReplyInfoBean getReplyInfo() {
        return replyInfo;
    }

    public List<ReplyInfoBean> getReplys() {
        return replys;
    }

    public TeacherInfoBean getTeacherInfo() {
        return teacherInfo;
    }
}
