/*
 * Declares the app's HTTP endpoints as one Retrofit interface, so that Retrofit can build an
 * object at runtime that turns each method call into a POST request. The path of each request is
 * either fixed in the @POST annotation or passed in as a @Url argument. Most requests carry their
 * parameters as a HashMap<String, Object> body that the configured converter serializes, and every
 * response is parsed into an HttpResult envelope whose type argument names the payload bean.
 * Methods return RxJava Observables, so no request is sent until a caller subscribes, and each new
 * subscription sends the request again; UploadResource alone returns a Call, which the caller must
 * execute or enqueue. Beans such as CommentBean, CourseBean, VideoBean and ShareInfoBean are
 * shared by endpoints in several groups, so changing one of them changes how all of those
 * responses are read.
 */
package com.th.kjjl.api;

import com.th.kjjl.pay.PayModel;
import com.th.kjjl.ui.common.model.BannerBean;
import com.th.kjjl.ui.common.model.BannerListBean;
import com.th.kjjl.ui.common.model.BaseClassBean;
import com.th.kjjl.ui.common.model.CategoryBean;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.th.kjjl.ui.common.model.CourseTypeBean;
import com.th.kjjl.ui.common.model.FreeInviteBean;
import com.th.kjjl.ui.common.model.MyCourseListBean;
import com.th.kjjl.ui.common.model.OrderPayInfoBean;
import com.th.kjjl.ui.common.model.PingJiaBean;
import com.th.kjjl.ui.common.model.UploadResResultBean;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.main.course.model.ResBean;
import com.th.kjjl.ui.main.message.bean.AssignStaff;
import com.th.kjjl.ui.main.message.bean.MessageInfo;
import com.th.kjjl.ui.main.mine.combods.ds.bean.ComboDsCourseBean;
import com.th.kjjl.ui.main.mine.combods.ds.bean.ComboDsNoticeBean;
import com.th.kjjl.ui.main.mine.combods.ds.bean.ComboDsResBean;
import com.th.kjjl.ui.main.mine.combods.ds.bean.ComboDsSubjectBean;
import com.th.kjjl.ui.main.mine.model.SignInfoBean;
import com.th.kjjl.ui.main.study.model.TodayLearnSummaryBean;
import com.th.kjjl.ui.myclass.model.MyClassBean;
import com.th.kjjl.ui.myclass.model.MyClassCourseBean;
import com.th.kjjl.ui.myclass.model.MyClassDetailBean;
import com.th.kjjl.ui.myclass.model.MyClassNoticeBean;
import com.th.kjjl.ui.myclass.model.MyClassQbBean;
import com.th.kjjl.ui.myclass.model.MyClassTaskBean;
import com.th.kjjl.ui.myclass.model.MyClassTypeBean;
import com.th.kjjl.ui.order.model.AddressBean;
import com.th.kjjl.ui.order.model.ContractBean;
import com.th.kjjl.ui.order.model.GoodsBean;
import com.th.kjjl.ui.order.model.InvoiceBean;
import com.th.kjjl.ui.order.model.OrderBean;
import com.quaberio.kjjl.ui.order.model.OrderResult;
import com.th.kjjl.ui.order.model.TeamBuyOrderBean;
import com.th.kjjl.ui.qa.model.ChatMsgBean;
import com.quaberio.kjjl.ui.qa.model.CircleBean;
import com.quaberio.kjjl.ui.qa.model.CircleMemberBean;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.quaberio.kjjl.ui.qa.model.PostBean;
import com.quaberio.kjjl.ui.qa.model.PostTypeBean;
import com.th.kjjl.ui.qa.model.QABean;
import com.th.kjjl.ui.qa.model.QATypeBean;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.quaberio.kjjl.ui.qa.model.ReplyInfoBean;
import com.quaberio.kjjl.ui.qa.model.ReportTypeBean;
import com.quaberio.kjjl.ui.qa.model.TeacherInfoBean;
import com.th.kjjl.ui.qb.estimate.model.EstimateExamBean;
import com.th.kjjl.ui.qb.estimate.model.EstimateReportBean;
import com.th.kjjl.ui.qb.model.AnswerResultBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamInfoBean;
import com.th.kjjl.ui.qb.model.ExamLastLoggerBean;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.th.kjjl.ui.qb.model.PagerAnswerResult;
import com.th.kjjl.ui.qb.model.PaperBuyedBean;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBCollectBean;
import com.th.kjjl.ui.qb.model.QBEasyErrorBean;
import com.th.kjjl.ui.qb.model.QBMockBean;
import com.quaberio.kjjl.ui.qb.model.QBNoteBean;
import com.th.kjjl.ui.qb.model.QBRecordBean;
import com.th.kjjl.ui.qb.model.QBTypeBean;
import com.th.kjjl.ui.qb.model.QBTypeListBean;
import com.th.kjjl.ui.qb.model.SecretExam;
import com.th.kjjl.ui.qb.model.SecretExamCategory;
import com.th.kjjl.ui.qb.model.SecretExamPager;
import com.th.kjjl.ui.qb.model.UserConfig;
import com.th.kjjl.ui.qb.v2.model.QBNewChapterBean;
import com.th.kjjl.ui.qb.v2.model.QBNewKnowledgePointBean;
import com.th.kjjl.ui.qb.v2.model.QBNewReportBean;
import com.quaberio.kjjl.ui.shop.model.BookBean;
import com.quaberio.kjjl.ui.shop.model.BookType;
import com.quaberio.kjjl.ui.shop.model.CouponBean;
import com.quaberio.kjjl.ui.shop.model.CourseRecommendBean;
import com.th.kjjl.ui.shop.model.IntegralBean;
import com.quaberio.kjjl.ui.shop.model.IntegralExchangeBean;
import com.th.kjjl.ui.shop.model.PosterTempBean;
import com.quaberio.kjjl.ui.shop.model.SettlementBean;
import com.quaberio.kjjl.ui.shop.model.ShareInfoBean;
import com.th.kjjl.ui.train.live.bean.TrainHelpBean;
import com.th.kjjl.ui.train.live.bean.TrainNoticeBean;
import com.th.kjjl.ui.train.live.bean.TrainResBean;
import com.th.kjjl.ui.train.live.bean.TrainWorkBean;
import com.th.kjjl.ui.train.model.TrainArticleBean;
import com.th.kjjl.ui.train.model.TrainBean;
import com.th.kjjl.ui.train.model.TrainClassBean;
import com.th.kjjl.ui.train.model.TrainKnowledgeBean;
import com.th.kjjl.ui.train.model.TrainKnowledgePointBean;
import com.th.kjjl.ui.train.model.TrainResultBean;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.ui.train.model.TrainTestBean;
import com.th.kjjl.ui.video.model.LiveConfigBean;
import com.pelveno.app.common.bean.BannerAD;
import com.pelveno.app.common.bean.UserBean;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public interface ApiService {
    //******************************接口统一管理 start**************************************/
    // 获取公共模块导航信息
    @POST
    Observable<HttpResult> CommonAppNavigation(@Url String url,
                                        @Body HashMap<String, Object> body);

    // 获取考试倒计时
    @POST("Common/GetExamCountDown")
    Observable<HttpResult<Integer>> CommonGetExamCountDown(@Body HashMap<String, Object> body);

    //根据班级获取考试倒计时
    @POST("Common/GetExamCountDownByCourseClassId")
    Observable<HttpResult<Integer>> CommonGetExamCountDownByCourseClassId(
            @Body HashMap<String, Object> body);

    // 获取广告
    @POST("Common/QueryBanner")
    Observable<HttpResult<List<BannerBean>>> CommonQueryBanner(@Body HashMap<String, Object> body);

    /**
     * Overload of the fixed-path CommonQueryBanner: a call with two arguments picks this version,
     * which posts to whatever url the caller passes and still parses the reply as a list of
     * BannerBean. An absolute url replaces the base URL entirely, while a relative one is resolved
     * against it. For example, with a base path of /api/, the argument Common/QueryBanner reaches
     * /api/Common/QueryBanner, but /Common/QueryBanner reaches /Common/QueryBanner, because a
     * leading slash discards the base path.
     */
    @POST
    Observable<HttpResult<List<BannerBean>>> CommonQueryBanner(@Url String url,
                                                        @Body HashMap<String, Object> body);

    /**
     * Takes a caller-supplied url like the overload above, but expects a single BannerListBean
     * instead of a bare list. The url must therefore point at an endpoint whose payload is one
     * object; if it points at one that returns an array, the payload cannot be read into
     * BannerListBean and the Observable ends with an error instead of emitting.
     */
    @POST
    Observable<HttpResult<BannerListBean>> CommonQueryBanners(@Url String url,
                                                       @Body HashMap<String, Object> body);

    /******************问答*************************/
    @POST("Question/Add")
    Observable<HttpResult<ReplyInfoBean>> QuestionAdd(
            @Body HashMap<String, Object> body);

    //追问回复
    @POST("Question/AddComment")
    Observable<HttpResult<CommentBean>> QuestionAddComment(
            @Body HashMap<String, Object> body);

    @POST("Question/QueryCategory")
    Observable<HttpResult<List<QATypeBean>>> QuestionQueryCategory(
            @Body HashMap<String, Object> body);

    // 查询问题列表
    @POST("Question/QueryQuestions")
    Observable<HttpResult<List<QABean>>> QuestionQueryQuestions(
            @Body HashMap<String, Object> body);

    // 问题追问列表
    @POST("Question/QueryComments")
    Observable<HttpResult<List<CommentBean>>> QuestionQueryComments(
            @Body HashMap<String, Object> body);

    // 收藏的问题列表
    @POST("Question/QueryCollect")
    Observable<HttpResult<List<QABean>>> QuestionQueryCollect(
            @Body HashMap<String, Object> body);

    // 收藏问题
    @POST("Question/AddCollect")
    Observable<HttpResult> QuestionAddCollect(
            @Body HashMap<String, Object> body);

    // 取消收藏问题
    @POST("Question/CancelCollect")
    Observable<HttpResult> QuestionCancelCollect(
            @Body HashMap<String, Object> body);

    // 点赞问题
    @POST("Question/AddQuestionPraise")
    Observable<HttpResult> QuestionAddQuestionPraise(
            @Body HashMap<String, Object> body);

    // 取消点赞问题
    @POST("Question/CancelQuestionPraise")
    Observable<HttpResult> QuestionCancelQuestionPraise(
            @Body HashMap<String, Object> body);

    // 提交答案
    @POST("Question/AnswerQuestion")
    Observable<HttpResult<ReplyInfoBean>> QuestionAnswerQuestion(
            @Body HashMap<String, Object> body);

    // 主动提问列表
    @POST("Question/QueryMy")
    Observable<HttpResult<List<QuestionInfoBean>>> QuestionQueryMy(
            @Body HashMap<String, Object> body);

    // 问答单条的数据详情
    @POST("Question/GetInfo")
    Observable<HttpResult<QABean>> QuestionGetInfo(
            @Body HashMap<String, Object> body);

    // 获取回复的列表-聊天信息列表
    @POST("Question/QueryAnswers")
    Observable<HttpResult<ChatMsgBean>> QuestionQueryAnswers(
            @Body HashMap<String, Object> body);

    // 根据老师Id获取老师信息
    @POST("Teacher/Get")
    Observable<HttpResult<TeacherInfoBean>> TeacherGet(@Body HashMap<String, Object> body);

    /**
     * 直播老师打赏
     */
    @POST("Teacher/LiveRewardTeacher")
    Observable<HttpResult<OrderPayInfoBean>> TeacherLiveRewardTeacher(
            @Body HashMap<String, Object> body);


    /**
     * 课程老师课程打赏
     */
    @POST("Teacher/RewardTeacher")
    Observable<HttpResult<OrderPayInfoBean>> TeacherRewardTeacher(
            @Body HashMap<String, Object> body);


    // 获取老师信息
    @POST("Teacher/Query")
    Observable<HttpResult<List<TeacherInfoBean>>> TeacherQuery(
            @Body HashMap<String, Object> body);

    // 获取老师擅长的类别
    @POST("Teacher/QueryTeacherCateGorys")
    Observable<HttpResult<List<CategoryBean>>> TeacherQueryTeacherCateGorys(
            @Body HashMap<String, Object> body);

    // 获取老师回答的问题
    @POST("Teacher/QueryTeacherQuestions")
    Observable<HttpResult<List<QuestionInfoBean>>> TeacherQueryTeacherQuestions(
            @Body HashMap<String, Object> body);

    // 获取老师的课程
    @POST("Teacher/QueryCourses")
    Observable<HttpResult<List<CourseBean>>> TeacherQueryCourses(
            @Body HashMap<String, Object> body);

    // 获取收藏的老师列表
    @POST("Teacher/QueryMyCollectTeacher")
    Observable<HttpResult<List<TeacherInfoBean>>> TeacherQueryMyCollectTeacher(
            @Body HashMap<String, Object> body);

    // 老师添加收藏
    @POST("Teacher/AddMyCollectTeacher")
    Observable<HttpResult> TeacherAddMyCollectTeacher(
            @Body HashMap<String, Object> body);

    // 老师取消收藏
    @POST("Teacher/CancelMyCollectTeacher")
    Observable<HttpResult> TeacherCancelMyCollectTeacher(
            @Body HashMap<String, Object> body);

    /******************问答****end******************/

    /******************圈子****start******************/
    // 获取圈子详情
    @POST("Circle/GetCircleDetail")
    Observable<HttpResult<CircleBean>> CircleGetCircleDetail(
            @Body HashMap<String, Object> body);

    // 获取圈子列表
    @POST("Circle/GetCircleList")
    Observable<HttpResult<List<CircleBean>>> CircleGetCircleList(
            @Body HashMap<String, Object> body);

    // 获取圈子成员列表
    @POST("Circle/GetMemberListByCircle")
    Observable<HttpResult<List<CircleMemberBean>>> CircleGetMemberList(
            @Body HashMap<String, Object> body);

    // 获取帖子详情
    @POST("Circle/GetPostDetail")
    Observable<HttpResult<PostBean>> CircleGetPostDetail(
            @Body HashMap<String, Object> body);

    // 获取帖子列表
    @POST("Circle/GetPostList")
    Observable<HttpResult<List<PostBean>>> CircleGetPostList(
            @Body HashMap<String, Object> body);

    // 获取帖子回复列表
    @POST("Circle/GetPostReplyList")
    Observable<HttpResult<List<CommentBean>>> CircleGetPostReplyList(
            @Body HashMap<String, Object> body);

    // 获取帖子类型列表
    @POST("Circle/GetPosttypeList")
    Observable<HttpResult<List<PostTypeBean>>> CircleGetPostTypeList();

    // 加入圈子
    @POST("Circle/JoinCircle")
    Observable<HttpResult> CircleJoinCircle(
            @Body HashMap<String, Object> body);

    // 发帖
    @POST("Circle/PostAdd")
    Observable<HttpResult> CirclePostAdd(
            @Body HashMap<String, Object> body);

    // 回复帖子
    @POST("Circle/PostReviewAdd")
    Observable<HttpResult> CirclePostReviewAdd(
            @Body HashMap<String, Object> body);

    // 点赞
    @POST("Circle/PraiseAdd")
    Observable<HttpResult> CirclePraiseAdd(
            @Body HashMap<String, Object> body);

    // 取消点赞
    @POST("Circle/PraiseCancel")
    Observable<HttpResult> CirclePraiseCancel(
            @Body HashMap<String, Object> body);

    // 退出圈子
    @POST("Circle/QuitCircle")
    Observable<HttpResult> CircleQuitCircle(
            @Body HashMap<String, Object> body);

    // 举报
    @POST("Circle/ReportAdd")
    Observable<HttpResult> CircleReportAdd(
            @Body HashMap<String, Object> body);

    // 查询举报类型
    @POST("Circle/ReporttypeQuery")
    Observable<HttpResult<List<ReportTypeBean>>> CircleReportTypeQuery();

    /******************圈子****end******************/


    // 当日学习总结
    @POST("Account/GetLearnSummary")
    public Observable<HttpResult<TodayLearnSummaryBean>> AccountGetLearnSummary(@Body HashMap<String, Object> body);

    /**
     * Returns a raw HttpResult with no type argument, so nothing in the response is read into a
     * specific bean and callers can rely only on the envelope. Because the Observable is cold,
     * creating it does nothing: a logout that is built but never subscribed sends no request, and
     * subscribing twice sends it twice.
     */
    @POST("Account/LoginOut")
    public Observable<HttpResult> AccountLoginOut(@Body HashMap<String, Object> body);

    // 查询地址列表
    @POST("Account/QueryAddress")
    Observable<HttpResult<List<com.th.kjjl.ui.order.model.AddressBean>>> AccountQueryAddress(@Body HashMap<String, Object> body);

    // 修改地址
    @POST("Account/UpdateAddress")
    Observable<HttpResult<com.th.kjjl.ui.order.model.AddressBean>> AccountUpdateAddress(@Body HashMap<String, Object> body);

    // 添加地址
    @POST("Account/AddAddress")
    Observable<HttpResult<com.th.kjjl.ui.order.model.AddressBean>> AccountAddAddress(@Body HashMap<String, Object> body);

    // 删除地址
    @POST("Account/DeleteAddress")
    Observable<HttpResult> AccountDeleteAddress(@Body HashMap<String, Object> body);

    // 设置默认地址
    @POST("Account/SetDefaultAddress")
    Observable<HttpResult> AccountSetDefaultAddress(@Body HashMap<String, Object> body);

    /******************订单****start******************/
    //查询是否存在待签合同的订单
    @POST("Contract/IsExistsWaitContract")
    Observable<HttpResult<ContractBean>> ContractIsExistsWaitContract(
            @Body HashMap<String, Object> body);

    //获取拼团订单信息
    @POST("Order/GetTeambuyOrderInfo")
    Observable<HttpResult<TeamBuyOrderBean>> OrderGetTeambuyOrderInfo(
            @Body HashMap<String, Object> body);

    //获取普通课程订单列表
    @POST("Order/Query")
    Observable<HttpResult<List<OrderBean>>> OrderQuery(@Body HashMap<String, Object> body);

    //获取普通课程订单详情
    @POST("Order/Get")
    Observable<HttpResult<OrderBean>> OrderGet(
            @Body HashMap<String, Object> body);

    //从购买车结算
    @POST("Order/SettleFromCart")
    Observable<HttpResult<SettlementBean>> OrderSettleFromCart(
            @Body HashMap<String, Object> body);

    //从商品详情结算
    @POST("Order/SettleFromGoods")
    Observable<HttpResult<SettlementBean>> OrderSettleFromGoods(
            @Body HashMap<String, Object> body);

    //从拼团结算
    @POST("Order/SettleFromTeambuy")
    Observable<HttpResult<SettlementBean>> OrderSettleFromTeambuy(
            @Body HashMap<String, Object> body);

    //从组合科目结算
    @POST("Order/SettleFromComboSubject")
    Observable<HttpResult<SettlementBean>> OrderSettleFromComboSubject(
            @Body HashMap<String, Object> body);

    //结算动作
    @POST("Order/SettleAction")
    Observable<HttpResult<SettlementBean>> OrderSettleAction(
            @Body HashMap<String, Object> body);

    //拼团结算状态
    @POST("Order/SettleTeambuyAction")
    Observable<HttpResult<SettlementBean>> OrderSettleTeambuyAction(
            @Body HashMap<String, Object> body);

    //组合科目结算状态
    @POST("Order/SettleComboSubjectAction")
    Observable<HttpResult<SettlementBean>> OrderSettleComboSubjectAction(
            @Body HashMap<String, Object> body);

    //提交订单 - 普通、秒杀、组合直播课、折扣订单
    @POST("Order/SettleSubmit")
    Observable<HttpResult<OrderResult>> OrderSettleSubmit(
            @Body HashMap<String, Object> body);

    //提交订单 - 拼团订单
    @POST("Order/SettleTeambuySubmit")
    Observable<HttpResult<OrderResult>> OrderSettleTeambuySubmit(
            @Body HashMap<String, Object> body);

    //提交订单 - 组合科目订单
    @POST("Order/SettleComboSubjectSubmit")
    Observable<HttpResult<OrderResult>> OrderSettleComboSubjectSubmit(
            @Body HashMap<String, Object> body);

    //下单
    @POST("Order/Add")
    Observable<HttpResult<OrderResult>> OrderAdd(
            @Body HashMap<String, Object> body);

    //购物车下单
    @POST("Order/AddCartOrder")
    Observable<HttpResult<OrderResult>> OrderAddCartOrder(
            @Body HashMap<String, Object> body);

    //折扣下单
    @POST("Order/AddDiscountOrder")
    Observable<HttpResult<OrderResult>> OrderAddDiscountOrder(
            @Body HashMap<String, Object> body);

    //秒杀下单
    @POST("Order/AddSeckillOrder")
    Observable<HttpResult<OrderResult>> OrderAddSecKillOrder(
            @Body HashMap<String, Object> body);

    //拼团下单
    @POST("Order/AddTeamBuyOrder")
    Observable<HttpResult<OrderResult>> OrderAddTeamBuyOrder(
            @Body HashMap<String, Object> body);

    // 设置加入购物车商品
    @POST("Order/SetCartProduct")
    public Observable<HttpResult> OrderSetCartProduct(@Body HashMap<String, Object> body);

    //  加入购买车
    @POST("Order/AddCart")
    Observable<HttpResult<GoodsBean>> OrderAddCart(
            @Body HashMap<String, Object> body);

    // 查询购买车商品
    @POST("Order/QueryCart")
    Observable<HttpResult<List<GoodsBean>>> OrderQueryCart(
            @Body HashMap<String, Object> body);

    //更新购买车
    @POST("Order/UpdateCart")
    Observable<HttpResult<GoodsBean>> OrderUpdateCart(
            @Body HashMap<String, Object> body);

    //清空购买车
    @POST("Order/ClearCart")
    Observable<HttpResult> OrderClearCart(
            @Body HashMap<String, Object> body);

    //删除单个购买车商品
    @POST("Order/DeleteCart")
    Observable<HttpResult> OrderDeleteCart(
            @Body HashMap<String, Object> body);

    //删除多个购买车商品
    @POST("Order/DeleteCarts")
    Observable<HttpResult> OrderDeleteCarts(
            @Body HashMap<String, Object> body);

    //改变购物车选中状态
    @POST("Order/SelecteCartProduct")
    Observable<HttpResult<GoodsBean>> OrderSelecteCartProduct(@Body HashMap<String, Object> body);

    //取消购物车商品删除状态
    @POST("Order/CancelCartProduct")
    Observable<HttpResult> OrderCancelCartProduct(@Body HashMap<String, Object> body);

    /******************订单****end******************/

    /******************上传****start*****************/
    //上传文件
    @Multipart
    @POST
    Observable<HttpResult<String>> UpLoadFile(@Url String url,
                                       @PartMap Map<String, RequestBody> params);

    //上传资源
    @Multipart
    @POST
    Call<HttpResult<UploadResResultBean>> UploadResource(@Url String url,
                                                         @Part MultipartBody.Part part);

    /******************上传****end*****************/

    /******************题库****start*****************/
    //查询考试科目
    @POST("Examination/QuerySubjectList")
    Observable<HttpResult<QBTypeListBean>> ExaminationQuerySubjectList(
            @Body HashMap<String, Object> body);

    //查询顶级分类
    @POST("Examination/QueryCategoryTop")
    Observable<HttpResult<List<QBTypeBean>>> ExaminationQueryCategoryTop();

    //查询章节
    @POST("Examination/QueryChapter")
    Observable<HttpResult<List<QBChapterBean>>> ExaminationQueryChapter(
            @Body HashMap<String, Object> body);

    //查询章节（新）
    @POST("Examination/QueryChapterNew")
    Observable<HttpResult<QBNewChapterBean>> ExaminationQueryChapterNew(
            @Body HashMap<String, Object> body);

    // 查询每日一练
    @POST("Examination/QueryEveryDayExercise")
    Observable<HttpResult<List<QBMockBean>>> ExaminationQueryEveryDayExercise(
            @Body HashMap<String, Object> body);

    // 查询今日练习
    @POST("Examination/QueryTodayExercise")
    Observable<HttpResult<List<QBMockBean>>> ExaminationQueryTodayExercise(
            @Body HashMap<String, Object> body);

    // 查询课后练习
    @POST("Examination/QueryMock")
    Observable<HttpResult<List<QBMockBean>>> ExaminationQueryMock(
            @Body HashMap<String, Object> body);

    // 查询易错题
    @POST("Examination/QueryFallibility")
    Observable<HttpResult<List<QBChapterBean>>> ExaminationQueryFallibility(
            @Body HashMap<String, Object> body);

    // 查询易错题
    @POST("Examination/QueryFallibilityNew")
    Observable<HttpResult<QBNewChapterBean>> QueryFallibilityInfoNew(
            @Body HashMap<String, Object> body);

    // 查询易错题
    @POST("Examination/QueryFallibilityInfo")
    Observable<HttpResult<QBEasyErrorBean>> ExaminationQueryFallibilityInfo(
            @Body HashMap<String, Object> body);

    // 开始考试
    @POST("Examination/StartExam")
    Observable<HttpResult<ExamDetailBean>> ExaminationStartExam(
            @Body HashMap<String, Object> body);

    // 查询考试详情
    @POST("Examination/QueryExamPreviewInfo")
    Observable<HttpResult<ExamInfoBean>> ExaminationQueryExamPreviewInfo(
            @Body HashMap<String, Object> body);

    // 检查试卷是否已购买
    @POST("Examination/CheckIsBuyed")
    Observable<HttpResult<PaperBuyedBean>> ExaminationCheckIsBuyed(
            @Body HashMap<String, Object> body);

    // 获取最后一次考试记录
    @POST("Examination/GetLastExamLogInfo")
    Observable<HttpResult<ExamLastLoggerBean>> ExaminationGetLastExamLogInfo(
            @Body HashMap<String, Object> body);

    // 提交答案
    @POST("Examination/SubmitAnwser")
    Observable<HttpResult<AnswerResultBean>> ExaminationSubmitAnswer(
            @Body HashMap<String, Object> body);

    // 判题
    @POST("Examination/Judgment")
    Observable<HttpResult<ExamResultBean>> ExaminationJudgment(
            @Body HashMap<String, Object> body);

    // 人工判题
    @POST("Examination/ManualJudge")
    Observable<HttpResult> ExaminationManualJudge(
            @Body HashMap<String, Object> body);

    // 获取单次考试汇总信息
    @POST("Examination/GetSingleExamSummaryInfo")
    Observable<HttpResult<ExamResultBean>> ExaminationGetSingleExamSummaryInfo(
            @Body HashMap<String, Object> body);

    // 获取考试汇总信息
    @POST("Examination/GetSummeryExamSummaryInfo")
    Observable<HttpResult<ExamResultBean>> ExaminationGetSummeryExamSummaryInfo(
            @Body HashMap<String, Object> body);


    // 查询热门考试
    @POST("Examination/QueryHotExamPapers")
    Observable<HttpResult<List<QBChapterBean>>> ExaminationQueryHightTest(
            @Body HashMap<String, Object> body);

    // 查询热门考试
    @POST("Examination/QueryHotExamPapersNew")
    Observable<HttpResult<QBNewChapterBean>> ExaminationQueryHotExamPapers(
            @Body HashMap<String, Object> body);

    // 查询热门试卷
    @POST("Examination/QueryHotAllPapers")
    Observable<HttpResult<List<QBChapterBean>>> ExaminationQueryALLSiteTest(
            @Body HashMap<String, Object> body);

    // 查询热门试卷
    @POST("Examination/QueryHotAllPapersNew")
    Observable<HttpResult<QBNewChapterBean>> ExaminationQueryHotAllPapers(
            @Body HashMap<String, Object> body);

    // 查询重点试卷
    @POST("Examination/QueryHotHartPapers")
    Observable<HttpResult<List<QBChapterBean>>> ExaminationQueryFocusTest(
            @Body HashMap<String, Object> body);

    // 查询真题考试
    @POST("Examination/QueryPreviously")
    Observable<HttpResult<List<QBChapterBean>>> ExaminationQueryJuniorLevelChapter(
            @Body HashMap<String, Object> body);

    // 查询真题考试
    @POST("Examination/QueryPreviouslyNew")
    Observable<HttpResult<QBNewChapterBean>> ExaminationQueryPreviouslyNew(
            @Body HashMap<String, Object> body);

    // 查询历年真题试卷
    @POST("Examination/QueryProviousExamPapers")
    Observable<HttpResult<List<QBMockBean>>> ExaminationQueryProviousExamPapers(
            @Body HashMap<String, Object> body);

    // 试卷判分
    @POST("Examination/JudgmentPaper")
    Observable<HttpResult<ExamResultBean>> ExaminationJudgmentPaper(
            @Body HashMap<String, Object> body);

    // 开始收藏考试
    @POST("Examination/StartFavoriteExam")
    Observable<HttpResult<ExamDetailBean>> ExaminationStartFavoriteExam(
            @Body HashMap<String, Object> body);

    // 加入收藏
    @POST("Examination/AddFavorites")
    Observable<HttpResult> ExaminationAddFavorites(
            @Body HashMap<String, Object> body);

    // 根据考试ID删除收藏
    @POST("Examination/RemoveFavoritesByExamId")
    Observable<HttpResult> ExaminationRemoveFavoritesByExamId(
            @Body HashMap<String, Object> body);

    // 根据考试Id获取考试结果
    @POST("Examination/GetExamResult")
    Observable<HttpResult<ExamDetailBean>> ExaminationGetExamResult(
            @Body HashMap<String, Object> body);

    // 查询试题评论
    @POST("Examination/QueryComments")
    Observable<HttpResult<List<CommentBean>>> ExaminationQueryComments(
            @Body HashMap<String, Object> body);

    // 收藏的试卷列表
    @POST("Examination/QueryFavoritesChapterInfo")
    Observable<HttpResult<QBCollectBean>> ExaminationQueryFavoritesChapterInfo(
            @Body HashMap<String, Object> body);

    // 收藏的试卷列表
    @POST("Examination/QueryFavoritesMockInfo")
    Observable<HttpResult<QBCollectBean>> ExaminationQueryFavoritesMockInfo(
            @Body HashMap<String, Object> body);

    // 收藏的试卷列表
    @POST("Examination/QueryFavoritesPreviousExamPapersInfo")
    Observable<HttpResult<QBCollectBean>> ExaminationQueryFavoritesPreviousExamPapersInfo(
            @Body HashMap<String, Object> body);

    // 收藏的试卷列表
    @POST("Examination/QueryFavoritesYuehoujfExamPapersInfo")
    Observable<HttpResult<QBCollectBean>> ExaminationQueryFavoritesYuehoujfExamPapersInfo(
            @Body HashMap<String, Object> body);

    // 错题本试卷列表
    @POST("Examination/QueryErrorBooksChapterInfo")
    Observable<HttpResult<QBCollectBean>> ExaminationQueryErrorBooksChapterInfo(
            @Body HashMap<String, Object> body);

    // 错题本试卷列表
    @POST("Examination/QueryErrorBooksMockInfo")
    Observable<HttpResult<QBCollectBean>> ExaminationQueryErrorBooksMockInfo(
            @Body HashMap<String, Object> body);

    // 错题本试卷列表
    @POST("Examination/QueryErrorBooksPreviousExamPapersInfo")
    Observable<HttpResult<QBCollectBean>> ExaminationQueryErrorBooksPreviousExamPapersInfo(
            @Body HashMap<String, Object> body);

    // 错题本试卷列表
    @POST("Examination/QueryErrorBooksYuehoujfExamPapersInfo")
    Observable<HttpResult<QBCollectBean>> ExaminationQueryErrorBooksYuehoujfExamPapersInfo(
            @Body HashMap<String, Object> body);

    // 开启智能组卷
    @POST("Examination/StartAutoExam")
    Observable<HttpResult<ExamDetailBean>> ExaminationStartAutoExam(
            @Body HashMap<String, Object> body);

    // 开启错题本考试
    @POST("Examination/StartErrorBookExam")
    Observable<HttpResult<ExamDetailBean>> ExaminationStartErrorBookExam(
            @Body HashMap<String, Object> body);

    // 查询历史考试
    @POST("Examination/QueryPastExercise")
    Observable<HttpResult<List<QBMockBean>>> ExaminationQueryPastExercise(
            @Body HashMap<String, Object> body);

    // 查询考试记录
    @POST("Examination/QueryExamAnwserLog")
    Observable<HttpResult<List<QBRecordBean>>> ExaminationQueryExamAnswerLog(
            @Body HashMap<String, Object> body);

    // 添加试题纠错
    @POST("Examination/AddQuestionErrorCorrection")
    Observable<HttpResult> ExaminationAddQuestionErrorCorrection(
            @Body HashMap<String, Object> body);

    // 添加评论
    @POST("Examination/AddComment")
    Observable<HttpResult<CommentBean>> ExaminationAddComment(
            @Body HashMap<String, Object> body);

    // 点赞评论
    @POST("Examination/AddPraise")
    Observable<HttpResult> ExaminationAddPraise(
            @Body HashMap<String, Object> body);

    // 取消点赞点评
    @POST("Examination/CancelPraise")
    Observable<HttpResult> ExaminationCancelPraise(
            @Body HashMap<String, Object> body);

    // 添加试题提问
    @POST("Examination/AddAsk")
    Observable<HttpResult> ExaminationAddAsk(
            @Body HashMap<String, Object> body);

    // 获取试题提问
    @POST("Examination/GetAsk")
    Observable<HttpResult<QABean>> ExaminationGetAsk(
            @Body HashMap<String, Object> body);

    // 查询试题提问
    @POST("Examination/QueryAsk")
    Observable<HttpResult<List<QABean>>> ExaminationQueryAsk(
            @Body HashMap<String, Object> body);

    // 查询我的试题提问
    @POST("Examination/QueryMyAsk")
    Observable<HttpResult<List<QABean>>> ExaminationQueryMyAsk(
            @Body HashMap<String, Object> body);

    // 添加笔记
    @POST("Examination/AddNote")
    Observable<HttpResult<QBNoteBean>> ExaminationAddNote(
            @Body HashMap<String, Object> body);

    // 更新笔记
    @POST("Examination/UpdateNote")
    Observable<HttpResult<QBNoteBean>> ExaminationUpdateNote(
            @Body HashMap<String, Object> body);

    // 查询笔记
    @POST("Examination/QueryNote")
    Observable<HttpResult<List<QBNoteBean>>> ExaminationQueryNote(
            @Body HashMap<String, Object> body);

    // 获取笔记
    @POST("Examination/GetNote")
    Observable<HttpResult<QBNoteBean>> ExaminationGetNote(
            @Body HashMap<String, Object> body);

    // 删除笔记
    @POST("Examination/DeleteNote")
    Observable<HttpResult> ExaminationDeleteNote(
            @Body HashMap<String, Object> body);

    // 笔记点赞
    @POST("Examination/NoteZan")
    Observable<HttpResult> ExaminationNoteZan(
            @Body HashMap<String, Object> body);

    // 取消笔记点赞
    @POST("Examination/NoteCancelZan")
    Observable<HttpResult> ExaminationNoteCancelZan(
            @Body HashMap<String, Object> body);

    // 查询组合试卷
    @POST("Examination/QueryComboExam")
    Observable<HttpResult<ArrayList<SecretExamPager>>> getSecretExamPagers(
            @Body HashMap<String, Object> body);

    // 查询试卷类型
    @POST("Examination/QueryPaperType")
    Observable<HttpResult<ArrayList<SecretExam>>> getSercetExam(
            @Body HashMap<String, Object> body);

    // 查询组合课程分类
    @POST("ComboCourse/Query")
    Observable<HttpResult<ArrayList<SecretExamCategory>>> getSercetExamCategory(
            @Body HashMap<String, Object> body);

    /******************题库****end*****************/

    /*******************题库-会员积分************************************/
    // 获取当月签到信息
    @POST("Credits/GetSignInfoData")
    Observable<HttpResult<SignInfoBean>> CreditsGetSignInfoData(
            @Body HashMap<String, Object> body);

    // 签到
    @POST("Credits/AddSign")
    Observable<HttpResult<Integer>> CreditsAddSign(
            @Body HashMap<String, Object> body);

    // 查询积分流水
    @POST("Credits/QueryCreditsLog")
    Observable<HttpResult<List<com.th.kjjl.ui.shop.model.IntegralBean>>> CreditsQueryCreditsLog(
            @Body HashMap<String, Object> body);

    // 添加评论
    @POST("Credits/AddComment")
    Observable<HttpResult<CommentBean>> CreditsAddComment(
            @Body HashMap<String, Object> body);

    // 点赞评论
    @POST("Credits/AddPraise")
    Observable<HttpResult> CreditsAddPraise(
            @Body HashMap<String, Object> body);

    // 取消点赞点评
    @POST("Credits/CancelPraise")
    Observable<HttpResult> CreditsCancelPraise(
            @Body HashMap<String, Object> body);

    //查询积分分类
    @POST("Credits/QueryTopClass")
    Observable<HttpResult<List<CategoryBean>>> CreditsQueryTopClass(
            @Body HashMap<String, Object> body);

    // 查询积分可兑换商品
    @POST("Credits/Query")
    Observable<HttpResult<List<CourseBean>>> CreditsQuery(
            @Body HashMap<String, Object> body);

    // 查询积分可兑换商品详情
    @POST("Credits/Get")
    Observable<HttpResult<CourseDetailBean>> CreditsGet(
            @Body HashMap<String, Object> body);

    // 积分兑换商品
    @POST("Credits/SubmitCredits")
    Observable<HttpResult<IntegralExchangeBean>> CreditsSubmitCredits(
            @Body HashMap<String, Object> body);

    /**
     * Credits uses two separate endpoints to collect and to cancel, whereas books use the single
     * Book/AddOrCancelCollect. The caller therefore chooses between this method and
     * CreditsCancelCollect based on the state it currently shows. The two are independent
     * requests, so if both are issued in quick succession they reach the server in whatever order
     * their requests finish.
     */
    @POST("Credits/AddCollect")
    Observable<HttpResult> CreditsAddCollect(
            @Body HashMap<String, Object> body);

    /**
     * Counterpart of CreditsAddCollect, with the same raw HttpResult. Nothing in the signature
     * returns the new collect state, so a caller that displays it must track it locally or fetch
     * it again.
     */
    @POST("Credits/CancelCollect")
    Observable<HttpResult> CreditsCancelCollect(
            @Body HashMap<String, Object> body);

    /**
     * The count arrives as a boxed Integer, so unboxing it into an int throws NullPointerException
     * whenever the payload is null. BookGetCommentCount has the same shape. Course comments have
     * no count endpoint here; CourseGetAvgGrade instead reuses CommentBean to carry the grade.
     */
    @POST("Credits/GetCommentCount")
    Observable<HttpResult<Integer>> CreditsGetCommentCount(
            @Body HashMap<String, Object> body);

    /**
     * CommentBean is the element type of the comment lists for Question, Circle post replies,
     * Examination, Credits, Book and Course, and CourseGetAvgGrade uses it for a single grade.
     * Adding, renaming or retyping a field in CommentBean therefore changes how all of these
     * replies are read, so a change made for one group has to work for all the others as well.
     */
    @POST("Credits/GetCommentList")
    Observable<HttpResult<List<CommentBean>>> CreditsGetCommentList(
            @Body HashMap<String, Object> body);

    /*******************题库-会员积分 end************************************/


    //**************************图书 start**********************************/
    //查询图书分类
    @POST("Book/QueryTopClass")
    Observable<HttpResult<List<BookType>>> BookQueryClass(@Body HashMap<String, Object> body);

    //查询图书列表
    @POST("Book/Query")
    Observable<HttpResult<List<BookBean>>> BookQuery(@Body HashMap<String, Object> body);

    //查询收藏的图书列表
    @POST("Book/QueryMyCollect")
    Observable<HttpResult<List<BookBean>>> BookQueryMyCollect(@Body HashMap<String, Object> body);

    //获取图书详情
    @POST("Book/Get")
    Observable<HttpResult<BookBean>> BookGet(@Body HashMap<String, Object> body);

    // 查询关联图书
    @POST("Book/QueryBookRelation")
    Observable<HttpResult<List<BookBean>>> BookQueryRelation(@Body HashMap<String, Object> body);

    //图书收藏
    @POST("Book/AddOrCancelCollect")
    Observable<HttpResult> BookAddOrCancelCollect(@Body HashMap<String, Object> body);


    // 查询图书问答
    @POST("Book/QueryComments")
    Observable<HttpResult<List<CommentBean>>> BookQueryComments(@Body HashMap<String, Object> body);

    //书籍提交评论
    @POST("Book/AddComment")
    Observable<HttpResult<CommentBean>> BookAddComment(@Body HashMap<String, Object> body);

    //获取评论条数
    @POST("Book/GetCommentCount")
    Observable<HttpResult<Integer>> BookGetCommentCount(@Body HashMap<String, Object> body);

    //点赞评论
    @POST("Book/AddPraise")
    Observable<HttpResult> BookAddCommentPraise(@Body HashMap<String, Object> body);

    //取消点赞点评
    @POST("Book/CancelPraise")
    Observable<HttpResult> BookCancelCommentPraise(@Body HashMap<String, Object> body);


    //**************************图书 end***********************************/
    //******************公共****start*****************/
    @POST("Live/GetLiveInfo")
    Observable<HttpResult<VideoBean>> TrainingCampGetLiveInfo(@Body HashMap<String, Object> body);

    /**
     * Posts to Course/GetVideo even though its name carries the TrainingCamp prefix, just as
     * TrainingCampGetLiveInfo above posts to Live/GetLiveInfo. Both parse into VideoBean, so a
     * screen can handle a recorded course video and a live session through one type. Any VideoBean
     * field that one of the endpoints never sends is simply left unset after parsing.
     */
    @POST("Course/GetVideo")
    Observable<HttpResult<VideoBean>> TrainingCampGetVideo(@Body HashMap<String, Object> body);

    //***************************直播 start******************************/
    //查询正在播放或预告直播
    @POST("Live/QueryLiveInfo")
    Observable<HttpResult<List<VideoBean>>> LiveQueryLiveInfo(@Body HashMap<String, Object> body);

    //获取直播状态
    @POST("Live/QueryLiveStatus")
    Observable<HttpResult<Boolean>> LiveQueryLiveStatus(@Body HashMap<String, Object> body);

    //拉黑用户
    @POST("Live/BlockUser")
    Observable<HttpResult<Boolean>> LiveBlockUser(@Body HashMap<String, Object> body);

    //预约直播
    @POST("Live/AddSubscribe")
    Observable<HttpResult> LiveAddSubscribe(@Body HashMap<String, Object> body);

    //查询预约课程
    @POST("Live/QuerySubscribe")
    Observable<HttpResult<List<VideoBean>>> LiveQuerySubscribe(@Body HashMap<String, Object> body);

    //查询往期直播
    @POST("Live/QueryPast")
    Observable<HttpResult<List<com.th.kjjl.ui.common.model.CourseBean>>> LiveQueryPast(@Body HashMap<String, Object> body);

    //取消预约课程
    @POST("Live/CancelSubscribe")
    Observable<HttpResult> LiveCancelSubscribe(@Body HashMap<String, Object> body);

    //根据直播Id取消预约
    @POST("Live/CancelSubscribeByLiveId")
    Observable<HttpResult> LiveCancelSubscribeByLiveId(@Body HashMap<String, Object> body);

    //获取直播评价
    @POST("Live/GetTree")
    Observable<HttpResult<List<PingJiaBean>>> LiveGetPingJiaTree(@Body HashMap<String, Object> body);

    //直播评价
    @POST("Live/AddPingji")
    Observable<HttpResult> LiveAddPingJia(@Body HashMap<String, Object> body);

    //查询当天直播
    @POST("Live/QueryMyBuyLiveListByDay")
    Observable<HttpResult<List<VideoBean>>> QueryMyBuyLiveListByDay(@Body HashMap<String, Object> body);

    //***************************直播 end******************************/

    //******************课程****start*****************//
    //查询我的学习课程列表
    @POST("Course/QueryMyStudyRecord")
    Observable<HttpResult<List<com.th.kjjl.ui.common.model.CourseBean>>> CourseQueryStudyRecord(@Body HashMap<String, Object> body);

    //查询课程类型
    @POST("Course/QueryCategory")
    Observable<HttpResult<List<CourseTypeBean>>> CourseQueryCategory(
            @Body HashMap<String, Object> body);

    //查询课程
    @POST("Course/Query")
    Observable<HttpResult<List<com.th.kjjl.ui.common.model.CourseBean>>> CourseQuery(
            @Body HashMap<String, Object> body);

    // 根据账号Id查询购买课程
    @POST("Course/QueryBuyedCourse")
    Observable<HttpResult<List<com.th.kjjl.ui.common.model.CourseBean>>> CourseQueryBuyedCourse(@Body HashMap<String, Object> body);

    //课堂学习资料
    @POST("Course/QueryAttachmentTree")
    Observable<HttpResult<List<ResBean>>> CourseQueryAttachmentTree(@Body HashMap<String, Object> body);

    //获取课程评论列表
    @POST("Course/QueryComments")
    Observable<HttpResult<List<CommentBean>>> CourseQueryComments(
            @Body HashMap<String, Object> body);

    //获取课程评分
    @POST("Course/GetAvgGrade")
    Observable<HttpResult<CommentBean>> CourseGetAvgGrade(
            @Body HashMap<String, Object> body);

    //添加课程评论
    @POST("Course/AddComment")
    Observable<HttpResult<CommentBean>> CourseAddComment(
            @Body HashMap<String, Object> body);

    //点赞评论
    @POST("Course/AddPraise")
    Observable<HttpResult> CourseAddPraise(
            @Body HashMap<String, Object> body);

    //取消点赞点评
    @POST("Course/CancelPraise")
    Observable<HttpResult> CourseCancelPraise(
            @Body HashMap<String, Object> body);

    // 根据类目Id查询组合直播、精品课程
    @POST("ComboCourse/QueryComboCourseAndLiveForDS")
    Observable<HttpResult<List<CourseBean>>> QueryComboCourseAndLiveForDS(
            @Body HashMap<String, Object> body);

    // 根据类目Id查询我购买的组合直播、精品课程
    @POST("ComboCourse/QueryMyComboCourseAndLiveForDS")
    Observable<HttpResult<List<CourseBean>>> QueryMyComboCourseAndLiveForDS(
            @Body HashMap<String, Object> body);

    // 根据账号Id查询推广直播
    @POST("Course/QuerySpreadLivesByAccountId")
    Observable<HttpResult<List<CourseBean>>> QuerySpreadLivesByAccountId(
            @Body HashMap<String, Object> body);

    // 查询组合科目列表
    @POST("ComboCourse/QueryComboSubjectList")
    Observable<HttpResult<List<ComboDsSubjectBean>>> QueryComboDSSubjectList(
            @Body HashMap<String, Object> body);

    // 查询当前用户的组合科目列表
    @POST("ComboCourse/QueryComboSubjectListForUser")
    Observable<HttpResult<List<ComboDsSubjectBean>>> QueryComboDSSubjectListForUser(
            @Body HashMap<String, Object> body);

    //******************课程****end*****************//
//************************************课程模块****************************************//////
    /// 获取组合课程类别表
    @POST("ComboCourse/QueryCategory")
    Observable<HttpResult<List<CourseTypeBean>>> ComboCourseQueryCategory(
            @Body HashMap<String, Object> body);

    /// 获取组合课程Banner
    @POST("ComboCourse/QueryBanner")
    Observable<HttpResult<List<BannerBean>>> ComboCourseQueryBanner();

    /// 根据类别ID查询组合课程
    @POST("ComboCourse/Query")
    Observable<HttpResult<List<com.th.kjjl.ui.common.model.CourseBean>>> ComboCourseQuery(@Body HashMap<String, Object> body);

    // 获取授课信息
    @POST("ComboCourse/Get")
    Observable<HttpResult<CourseDetailBean>> ComboCourseGet(
            @Body HashMap<String, Object> body);

    //获取估分列表
    @POST("Estimate/Query")
    Observable<HttpResult<List<EstimateExamBean>>> EstimateQuery(@Body HashMap<String, Object> body);

    //开始估分
    @POST("Estimate/Start")
    Observable<HttpResult<ExamDetailBean>> EstimateStartExam(@Body HashMap<String, Object> body);

    //重置估分
    @POST("Estimate/Reset")
    Observable<HttpResult<ExamDetailBean>> EstimateReset(@Body HashMap<String, Object> body);

    //提交估分
    @POST("Estimate/Submit")
    Observable<HttpResult> EstimateSubmit(@Body HashMap<String, Object> body);

    //获取估分报告
    @POST("Estimate/Resport")
    Observable<HttpResult<EstimateReportBean>> EstimateRePort(@Body HashMap<String, Object> body);

    //查询估分结果列表
    @POST("Estimate/QueryResults")
    Observable<HttpResult<List<EstimateReportBean>>> QueryResults(@Body HashMap<String, Object> body);

    // 查询关联推荐
    @POST("Common/QueryRelations")
    Observable<HttpResult<List<CourseRecommendBean>>> QueryRelations(@Body HashMap<String, Object> body);

    // 提交免费邀请信息
    @POST("FreeActivity/SubmitActivity")
    Observable<HttpResult<Boolean>> FreeActivitySubmit(
            @Body HashMap<String, Object> body);

    // 查询推荐的免费活动
    @POST("FreeActivity/QueryRecommended")
    Observable<HttpResult<List<FreeInviteBean>>> FreeActivityQueryRecommended(
            @Body HashMap<String, Object> body);

    // 根据账号Id查询有我参与的免费活动
    @POST("FreeActivity/QueryActivated")
    Observable<HttpResult<List<FreeInviteBean>>> QueryActivated(
            @Body HashMap<String, Object> body);

    // 查询我未参与过的免费活动
    @POST("FreeActivity/QueryInactive")
    Observable<HttpResult<List<FreeInviteBean>>> QueryInactive(
            @Body HashMap<String, Object> body);

    // 根据活动Id获取免费邀请活动详情
    @POST("FreeActivity/Get")
    Observable<HttpResult<FreeInviteBean>> FreeActivityGet(
            @Body HashMap<String, Object> body);

    //**************************消息中心 start******************************/
    //获取最新，最热消息列表
    @POST("Message/GetNewMessageList")
    Observable<HttpResult<List<MessageInfo>>> GetNewMessageList(
            @Body HashMap<String, Object> body);

    /**
     * Reads a single AssignStaff rather than a list, so a caller must check the payload for null
     * before reading its fields. Retrofit sends the path with its case unchanged, so Kefu here and
     * kefu in refreshToken below reach the server exactly as written.
     */
    @POST("Kefu/GetAssignStaffId")
    Observable<HttpResult<AssignStaff>> GetAssignStaffId(
            @Body HashMap<String, Object> body);

    //**************************消息中心 end*********************************/

    /******************公共****start*****************/
    //**************************课程模块 start****************************////
    //// 获取我在学习的班级
    @POST("MyClassTerm/Query")
    Observable<HttpResult<List<MyClassBean>>> MyClassTermQuery(
            @Body HashMap<String, Object> body);

    // 查询指定组合的小班列表类目
    @POST("MyClassTerm/QuerySubjects")
    Observable<HttpResult<List<MyClassTypeBean>>> MyClassQuerySubjects(
            @Body HashMap<String, Object> body);

    // 查询小班公告列表
    @POST("MyClassTerm/QueryNoticeList")
    Observable<HttpResult<List<MyClassNoticeBean>>> MyClassGetNoticeList(
            @Body HashMap<String, Object> body);

    // 获取课程详情
    @POST("MyClassTerm/QueryCourseDetail")
    Observable<HttpResult<CourseDetailBean>> MyClassQueryCourseDetail(
            @Body HashMap<String, Object> body);

    // 获取小班详情
    @POST("MyClassTerm/MyTermDetail")
    Observable<HttpResult<MyClassDetailBean>> MyClassTermDetail(
            @Body HashMap<String, Object> body);

    //获取直播详情
    @POST("MyClassTerm/QueryLiveDetail")
    Observable<HttpResult<CourseDetailBean>> MyClassQueryLiveDetail(
            @Body HashMap<String, Object> body);

    // 查询日程
    @POST("MyClassTerm/QuerySchedule")
    Observable<HttpResult<List<MyClassTaskBean>>> MyClassTermQuerySchedule(@Body HashMap<String, Object> body);

    // 签到
    @POST("MyClassTerm/UpdateScheduleAttend")
    Observable<HttpResult> MyClassTermUpdateScheduleAttend(@Body HashMap<String, Object> body);

    // 查询进度
    @POST("MyClassTerm/QueryCourseProgress")
    Observable<HttpResult<List<MyClassCourseBean>>> MyClassQueryCourseProgress(@Body HashMap<String, Object> body);

    // 查询试卷类型
    @POST("MyClassTerm/QueryPaperType")
    Observable<HttpResult<List<MyClassQbBean>>> MyClassQueryPaperType(@Body HashMap<String, Object> body);

    // 查询学习目标
    @POST("MyClassTerm/QueryKnowledge")
    Observable<HttpResult<List<TrainKnowledgeBean>>> MyClassTermQueryKnowledge(@Body HashMap<String, Object> body);

    // 我的提问列表
    @POST("MyClassTerm/QueryQuestionList")
    Observable<HttpResult<List<QuestionInfoBean>>> MyClassTermQueryQuestionList(@Body HashMap<String, Object> body);

    // 查询所在班级的所有课程
    @POST("Course/QueryBuyedCourseListByComboInClass")
    Observable<HttpResult<List<MyCourseListBean>>> QueryBuyedCourseListByComboInClass(
            @Body HashMap<String, Object> body);

    //**************************课程模块 end****************************////


    //**************************我的小站****************************////
    //获取配置信息
    @POST("Account/GetAccountConfig")
    Observable<HttpResult<UserConfig>> getUserConfig(@Body HashMap<String, Object> body);

    //保存配置信息
    @POST("Account/SaveAccountConfig")
    Observable<HttpResult<String>> setUserConfig(@Body HashMap<String, Object> body);

    //**************************我的小站 end*******************************////

    //从服务获取分享数据
    @POST("Common/GetProductShare")
    Observable<HttpResult<ShareInfoBean>> GetProductShare(@Body HashMap<String, Object> body);

    // 查询基础班级列表
    @POST("Common/QueryBaseClassList")
    Observable<HttpResult<List<BaseClassBean>>> QueryBaseClassList(@Body HashMap<String, Object> body);

    // 查询我学习的基础班级列表
    @POST("Course/QueryMyStudyBaseClassList")
    Observable<HttpResult<List<BaseClassBean>>> QueryMyStudyBaseClassList(@Body HashMap<String, Object> body);

    // 从服务获取资讯分享数据
    @POST("News/GetNewsShare")
    Observable<HttpResult<ShareInfoBean>> GetNewsShare(@Body HashMap<String, Object> body);

    // 重置错题本
    @POST("Examination/ResetSetPaperAnwserLogs")
    Observable<HttpResult> ExaminationResetSetPaperAnwserLogs(@Body HashMap<String, Object> body);

    /**
     * General-purpose call that posts any body map to any url and asks for the payload as a
     * String, leaving further parsing to the caller. If the endpoint's payload is an object or an
     * array rather than a string, how it becomes a String depends on the converter, and the
     * Observable may end with an error instead. It fits endpoints whose reply is plain text, like
     * those of MarketingGeneratePoster and PayGenerateAlipayAppPay, which also declare String
     * payloads.
     */
    @POST
    Observable<HttpResult<String>> post(
            @Url String url,
            @Body HashMap<String, Object> body);


    // 小组拼团信息
    @POST("Order/GetTeambuyShare")
    public Observable<HttpResult<ShareInfoBean>> GetTeamBuyShare(@Body HashMap<String, Object> body);

    // 获取直播点播分享信息
    @POST("ShortVideo/GetVideoShare")
    public Observable<HttpResult<ShareInfoBean>> GetVideoShare(@Body HashMap<String, Object> body);


    // 查询海报模板列表
    @POST("Marketing/GetTemplatesByType")
    public Observable<HttpResult<List<PosterTempBean>>> MarketingGetTemplatesByType(@Body HashMap<String, Object> body);

    // 获取海报带二维码
    @POST("Marketing/GeneratePoster")
    public Observable<HttpResult<String>> MarketingGeneratePoster(@Body HashMap<String, Object> body);

    // 生成微信打赏支付
    @POST("Pay/GenerateRewardWeiXinAppPay")
    public Observable<HttpResult<PayModel>> PayGenerateRewardWeiXinAppPay(@Body HashMap<String, Object> body);

    // 生成微信支付
    @POST("Pay/GenerateWeiXinAppPay")
    public Observable<HttpResult<PayModel>> PayGenerateWeiXinAppPay(@Body HashMap<String, Object> body);

    // 生成支付宝打赏支付
    @POST("Pay/GenerateRewardAlipayAppPay")
    public Observable<HttpResult<String>> PayGenerateRewardAlipayAppPay(@Body HashMap<String, Object> body);

    // 生成支付宝支付
    @POST("Pay/GenerateAlipayAppPay")
    public Observable<HttpResult<String>> PayGenerateAlipayAppPay(@Body HashMap<String, Object> body);

    // 申请发票
    @POST("Invoice/Apply")
    public Observable<HttpResult> InvoiceApply(@Body HashMap<String, Object> body);

    // 查询发票
    @POST("Invoice/Query")
    public Observable<HttpResult<List<InvoiceBean>>> InvoiceQuery(@Body HashMap<String, Object> body);

    // 生成推广文案
    @POST("Marketing/GenerateCopyWriting")
    public Observable<HttpResult<List<String>>> OperationGenerateCopyWriting(@Body HashMap<String, Object> body);


    // 获取已绑定的所有优惠券
    @POST("Marketing/QueryMyCoupons")
    public Observable<HttpResult<List<CouponBean>>> MarketingQueryMyCoupons(@Body HashMap<String, Object> body);

    // 领取优惠券
    @POST("Marketing/ReceiveCoupon")
    public Observable<HttpResult<Integer>> MarketingReceiveCoupon(@Body HashMap<String, Object> body);


    // 添加直播窗口上报
    @POST("Live/AddWindmillLog")
    public Observable<HttpResult<LiveConfigBean>> AddWindmillLog(@Body HashMap<String, Object> body);

    // 获取考试报告
    @POST("Examination/GetExamReport")
    public Observable<HttpResult<QBNewReportBean>> ExaminationGetExamReport(@Body HashMap<String, Object> body);

    // 获取知识点
    @POST("KnowledgePoint/Get")
    public Observable<HttpResult<QBNewKnowledgePointBean>> KnowledgePointGet(@Body HashMap<String, Object> body);

    // 设置知识点掌握数据
    @POST("Examination/ExamKnowledgeGrasp")
    public Observable<HttpResult> ExamKnowledgeGrasp(@Body HashMap<String, Object> body);

    /**
     * Like ExamKnowledgeGrasp above, returns a raw HttpResult, so success is judged from the
     * envelope alone. KnowledgePointGet, just before these two methods, and
     * TrainingCampQueryKnowledgePoint, near the end, both post to KnowledgePoint/Get and read the
     * same reply into different beans, QBNewKnowledgePointBean and TrainKnowledgePointBean.
     * Examination/GetExamResult is likewise read as either ExamDetailBean or PagerAnswerResult. A
     * change to either server response must keep both of its beans readable.
     */
    @POST("Examination/UpdateKnowledge")
    public Observable<HttpResult> ExaminationUpdateKnowledge(@Body HashMap<String, Object> body);

    /**
     * The caller passes the ad server's absolute URL (-Danalysis.url), so Retrofit ignores the
     * base URL and sends this request to that host. The result is parsed as an ArrayList of
     * BannerAD, not as BannerBean like the Common banner calls.
     */
    @POST
    public Observable<HttpResult<ArrayList<BannerAD>>> getADBannerObs(@Url String url,
            @Body HashMap<String, Object> body);

    //---------联系我们需要-------------
    @POST("kefu/RefreshToken")
    Observable<HttpResult<UserBean.KeFuConfig>> refreshToken(
            @Body HashMap<String, Object> body);

    /**
     * Sends text to the server for screening and receives the result as a String payload. It is a
     * separate request, so text posted through other methods in this interface, such as
     * CirclePostAdd or QuestionAdd, is not screened by this call unless the caller makes this call
     * first and sends its result on.
     */
    @POST("Common/FilterSensitiveWord")
    Observable<HttpResult<String>> FilterSensitiveWord(
            @Body HashMap<String, Object> body);
//---------联系我们-------------

    //---------组合班级需要-------------
    // 查询练习与考试资料
    @POST("ComboCourse/QueryComboMaterialForDS")
    Observable<HttpResult<List<ComboDsResBean>>> QueryComboMaterialForDS(
            @Body HashMap<String, Object> body);

    // 查询课程练习列表
    @POST("ComboCourse/QueryChapterCourseForDS")
    Observable<HttpResult<List<ComboDsCourseBean>>> QueryChapterCourseForDS(
            @Body HashMap<String, Object> body);

    // 查询组合简介列表
    @POST("ComboCourse/QueryComboNoticeForDS")
    Observable<HttpResult<List<ComboDsNoticeBean>>> QueryComboNoticeForDS(
            @Body HashMap<String, Object> body);

    // 查询组合推荐课程列表
    @POST("ComboCourse/QueryComboRecommendForDS")
    Observable<HttpResult<List<ComboDsCourseBean>>> QueryComboRecommendForDS(
            @Body HashMap<String, Object> body);
    /***********练习报告*************/

    @POST("Examination/GetExamResult")
    Observable<HttpResult<PagerAnswerResult>> ExaminationGetExamPagerResult(
            @Body HashMap<String, Object> body);

    /************** 训练营 start*****************************/
    //添加训练营任务记录
    @POST("TrainingCamp/AddCampTaskRecord")
    Observable<HttpResult> TrainingCampAddCampTaskRecord(@Body HashMap<String, Object> body);

    //提交作业
    @POST("TrainingCamp/AnswerWork")
    Observable<HttpResult> TrainingCampAnswerWork(@Body HashMap<String, Object> body);

    //免费加入训练营
    @POST("TrainingCamp/FreeJoin")
    Observable<HttpResult> TrainingCampFreeJoin(@Body HashMap<String, Object> body);

    //获取文章
    @POST("TrainingCamp/GetArticle")
    Observable<HttpResult<TrainArticleBean>> TrainingCampGetArticle(@Body HashMap<String, Object> body);

    //获取任务
    @POST("TrainingCamp/GetTask")
    Observable<HttpResult<TrainTaskBean>> TrainingCampGetTask(@Body HashMap<String, Object> body);

    //获取训练营期
    @POST("TrainingCamp/GetTerm")
    Observable<HttpResult<TrainBean>> TrainingCampGetTerm(@Body HashMap<String, Object> body);

    //获取测试记录
    @POST("TrainingCamp/GetTestingRecord")
    Observable<HttpResult<TrainTestBean>> TrainingCampGetTestingRecord(@Body HashMap<String, Object> body);

    //获取用户统计
    @POST("TrainingCamp/GetUserStatistics")
    Observable<HttpResult<TrainResultBean>> TrainingCampGetUserStatistics(@Body HashMap<String, Object> body);

    //查询训练营
    @POST("TrainingCamp/Query")
    Observable<HttpResult<List<TrainClassBean>>> TrainingCampQuery(@Body HashMap<String, Object> body);

    //查询已加入的训练营期
    @POST("TrainingCamp/QueryJoinedTerm")
    Observable<HttpResult<List<TrainBean>>> TrainingCampQueryJoinedTerm(@Body HashMap<String, Object> body);

    //查询知识点列表
    @POST("TrainingCamp/QueryKnowledge")
    Observable<HttpResult<List<TrainKnowledgeBean>>> TrainingCampQueryKnowledge(@Body HashMap<String, Object> body);

    //获取知识点
    @POST("KnowledgePoint/Get")
    Observable<HttpResult<TrainKnowledgePointBean>> TrainingCampQueryKnowledgePoint(@Body HashMap<String, Object> body);

    //查询资料
    @POST("TrainingCamp/QueryMaterial")
    Observable<HttpResult<List<TrainResBean>>> TrainingCampQueryMaterial(@Body HashMap<String, Object> body);

    //查询公告
    @POST("TrainingCamp/QueryNotice")
    Observable<HttpResult<List<TrainNoticeBean>>> TrainingCampQueryNotice(@Body HashMap<String, Object> body);

    //查询问题
    @POST("TrainingCamp/QueryQuestion")
    Observable<HttpResult<List<TrainHelpBean>>> TrainingCampQueryQuestion(@Body HashMap<String, Object> body);

    //查询训练营期列表
    @POST("TrainingCamp/QueryTerm")
    Observable<HttpResult<List<TrainBean>>> TrainingCampQueryTerm(@Body HashMap<String, Object> body);

    //查询作业
    @POST("TrainingCamp/QueryWork")
    Observable<HttpResult<List<TrainWorkBean>>> TrainingCampQueryWork(@Body HashMap<String, Object> body);

    //判断用户是否进入过训练营
    @POST("TrainingCamp/QueryJoinedTerm")
    Observable<HttpResult<List<TrainBean>>> TrainingQueryJoinedTerm(@Body HashMap<String, Object> body);

    /************** 训练营 end*****************************/
}
