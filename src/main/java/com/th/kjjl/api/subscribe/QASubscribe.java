/*
 * Wraps the question-and-answer calls of the API service: category lists, question queries,
 * praise, collections, comments, answers and new questions. Each method builds a LinkedHashMap or
 * passes bare ids, sends it through handleParams to the service method of the same name, and
 * applies the transformer from compose(). Only the QuestionQueryCategory overload that takes a
 * BaseMvpView passes a view into compose. Several queries share one reply filter encoding: 1 sends
 * isReply true, 2 sends false, and any other value omits the key. Callers reach the one instance
 * through newInstance.
 */
package com.th.kjjl.api.subscribe;

import android.text.TextUtils;

import com.th.kjjl.api.ApiUtil;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.api.subscribe.BaseSubscribe;
import com.th.kjjl.ui.qa.model.ChatMsgBean;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.th.kjjl.ui.qa.model.QABean;
import com.th.kjjl.ui.qa.model.QATypeBean;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.quaberio.kjjl.ui.qa.model.ReplyInfoBean;

import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Observable;

public class QASubscribe extends BaseSubscribe {

    public static class SingletonHolder {
        public static QASubscribe instance = new QASubscribe();

        private SingletonHolder() {
        }
    }

    public static QASubscribe newInstance() {
        return QASubscribe.SingletonHolder.instance;
    }

    private QASubscribe() {
    }


    /**
     * parentId is fixed at 0. Unlike the int overload, this sends no baseClassID and passes the
     * given view to compose.
     */
    public Observable<HttpResult<List<QATypeBean>>> QuestionQueryCategory(BaseMvpView baseMvpView) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("parentId", 0);
        return ApiUtil.getInstance().getApiService()
                .QuestionQueryCategory(handleParams(map))
                .compose(compose(baseMvpView));
    }

    public Observable<HttpResult<ChatMsgBean>> QuestionQueryAnswers(LinkedHashMap<String,Object> map){
        // The caller's map is sent unchanged, so the caller chooses every key, including paging.
        return ApiUtil.getInstance().getApiService()
                .QuestionQueryAnswers(handleParams(map))
                .compose(compose());
    }

    public Observable<HttpResult<QABean>> QuestionGetInfo(int QuestionId) {
        return ApiUtil.getInstance().getApiService()
                .QuestionGetInfo(handleParams(QuestionId))
                .compose(compose());
    }

    public Observable<HttpResult<List<QATypeBean>>> QuestionQueryCategory(int Classification) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // Note the key spelling baseClassID, which differs in case from the BaseClassId key used
        // by the String question query.
        map.put("parentId", 0);
        map.put("baseClassID", Classification);
        return ApiUtil.getInstance().getApiService()
                .QuestionQueryCategory(handleParams(map))
                .compose(compose());
    }

    public Observable<HttpResult<List<QABean>>> QuestionQueryQuestions(int QuesClassID, int IsReply, int PageNo, int PageSize) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // QuesClassID is sent only when positive, and askWay is always 1. For example, arguments
        // (0, 2, 1, 20) give isReply false, askWay 1, pageNo 1 and pageSize 20, with no class key.
        if (QuesClassID > 0)
            map.put("quesClassId", QuesClassID);
        if (IsReply == 1)
            map.put("isReply", true);
        else if (IsReply == 2)
            map.put("isReply", false);
        map.put("askWay", 1);
        map.put("pageNo", PageNo);
        map.put("pageSize", PageSize);
        return ApiUtil.getInstance().getApiService()
                .QuestionQueryQuestions(handleParams(map))
                .compose(compose());
    }

    public Observable<HttpResult<List<QABean>>> QuestionQueryQuestions(String BaseClassId,String QuesClassID, boolean isRecommend, int IsReply, int PageNo, int PageSize) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // BaseClassId takes precedence: quesClassId is sent only when BaseClassId is null or
        // empty. With BaseClassId "3" and QuesClassID "8", only BaseClassId goes out. With "" and
        // "8", only quesClassId is sent. Both ids travel as strings here, unlike in the int
        // overload.
        if (!TextUtils.isEmpty(BaseClassId)) {
            map.put("BaseClassId", BaseClassId);
        }
        if(TextUtils.isEmpty(BaseClassId) && !TextUtils.isEmpty(QuesClassID)){
            map.put("quesClassId", QuesClassID);
        }
        if (IsReply == 1)
            map.put("isReply", true);
        else if (IsReply == 2)
            map.put("isReply", false);
        // IsRecommend is sent as 1 only when the flag is true. When it is false the key is left
        // out rather than sent as 0.
        if (isRecommend)
            map.put("IsRecommend", 1);
        map.put("askWay", 1);
        map.put("pageNo", PageNo);
        map.put("pageSize", PageSize);
        return ApiUtil.getInstance().getApiService()
                .QuestionQueryQuestions(handleParams(map))
                .compose(compose());
    }

    public Observable<HttpResult> QuestionAddQuestionPraise(int questionId) {
        // Praise and collect each have separate add and cancel endpoints, and each takes the
        // question id bare. The caller must choose the one that matches the question's current
        // state.
        return ApiUtil.getInstance().getApiService()
                .QuestionAddQuestionPraise(handleParams(questionId))
                .compose(compose());
    }

    public Observable<HttpResult> QuestionCancelQuestionPraise(int questionId) {
        return ApiUtil.getInstance().getApiService()
                .QuestionCancelQuestionPraise(handleParams(questionId))
                .compose(compose());
    }

    public Observable<HttpResult> QuestionAddCollect(int questionId) {
        return ApiUtil.getInstance().getApiService()
                .QuestionAddCollect(handleParams(questionId))
                .compose(compose());
    }

    public Observable<HttpResult> QuestionCancelCollect(int questionId) {
        return ApiUtil.getInstance().getApiService()
                .QuestionCancelCollect(handleParams(questionId))
                .compose(compose());
    }

    public Observable<HttpResult<List<CommentBean>>> QuestionQueryComments(int goodsId, int PageNo, int PageSize) {
        // The three values go to handleParams positionally, in the order goodsId, PageNo,
        // PageSize, rather than as a keyed map.
        return ApiUtil.getInstance().getApiService()
                .QuestionQueryComments(handleParams(goodsId, PageNo, PageSize))
                .compose(compose());
    }

    public Observable<HttpResult<CommentBean>> QuestionAddComment(int goodsId, String description) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("goodsId", goodsId);
        map.put("description", description);
        return ApiUtil.getInstance().getApiService()
                .QuestionAddComment(handleParams(map))
                .compose(compose());
    }

    public Observable<HttpResult<ReplyInfoBean>> QuestionAnswerQuestion(int questionId, int replyType, String replyCon, String imgStr) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("questionId", questionId);
        // replyType chooses the content that is sent. A value of 1 sends replyCon only, 2 sends
        // imgStr only, and any other value sends just questionId.
        if (replyType == 1)
            map.put("replyCon", replyCon);
        else if (replyType == 2)
            map.put("imgStr", imgStr);
        return ApiUtil.getInstance().getApiService()
                .QuestionAnswerQuestion(handleParams(map))
                .compose(compose());
    }

    public Observable<HttpResult<ReplyInfoBean>> QuestionAdd(int quesClassId, int teacherId, String contents, String imgStr) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("quesClassId", quesClassId);
        // teacherId is left out when zero or negative, while contents and imgStr are always put,
        // even when null. askWay is fixed at 1, as in the question queries.
        if (teacherId > 0)
            map.put("teacherId", teacherId);
        map.put("contents", contents);
        map.put("imgStr", imgStr);
        map.put("askWay", 1);
        return ApiUtil.getInstance().getApiService()
                .QuestionAdd(handleParams(map))
                .compose(compose());
    }

    public Observable<HttpResult<List<QuestionInfoBean>>> QuestionQueryMy(int isReply, int pageNo, int pageSize) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // This uses the same isReply encoding as the question queries, but sends no askWay and no
        // class filter.
        if (isReply == 1)
            map.put("isReply", true);
        else if (isReply == 2)
            map.put("isReply", false);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService()
                .QuestionQueryMy(handleParams(map))
                .compose(compose());
    }

    public Observable<HttpResult<List<QABean>>> QuestionQueryCollect(int pageNo, int pageSize) {
        // Only the paging values are sent, always as given.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService()
                .QuestionQueryCollect(handleParams(map))
                .compose(compose());
    }


}
