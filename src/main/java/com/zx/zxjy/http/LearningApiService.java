/*
 * Declares the Retrofit endpoints of the learning back end, one abstract method per call, grouped
 * by controller: account, catalogue, notes, collections, live, orders and payment, coupons, books,
 * news, short videos, training camps, classes, exercises and Q&A. Several actions are declared by
 * more than one method with identical types, so either method sends the same request. The @Url
 * methods and the two multipart uploads reach paths that are not fixed here.
 */
package com.zx.zxjy.http;

import com.pelveno.app.common.bean.BannerAD;
import com.pelveno.app.common.bean.BannerData;
import com.pelveno.app.common.bean.UserBean;
import com.th.kjjl.ui.order.model.AddressBean;
import com.zx.zxjy.bean.APPVersion;
import com.zx.zxjy.bean.AgreementInfo;
import com.zx.zxjy.bean.AssistantTeacherChatHistory;
import com.zx.zxjy.bean.Book;
import com.zx.zxjy.bean.Camp;
import com.zx.zxjy.bean.CampCategory;
import com.zx.zxjy.bean.CampEndReport;
import com.zx.zxjy.bean.CampExamTestingReport;
import com.zx.zxjy.bean.CampTestPagerAnswerResultAnalysis;
import com.zx.zxjy.bean.CampVideoInfo;
import com.zx.zxjy.bean.CampVideoText;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.ChapterPractice;
import com.zx.zxjy.bean.Classes;
import com.zx.zxjy.bean.ClassesNotice;
import com.zx.zxjy.bean.ClassesPhases;
import com.zx.zxjy.bean.ClassesSubject;
import com.zx.zxjy.bean.ClassesTask;
import com.zx.zxjy.bean.Collect;
import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.DailyPractice;
import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.ExamPagerResult;
import com.zx.zxjy.bean.ExamSubject;
import com.zx.zxjy.bean.ExamTestPagerCommitResult;
import com.zx.zxjy.bean.ExchangeCourse;
import com.zx.zxjy.bean.ExerciseRecord;
import com.zx.zxjy.bean.Freedback;
import com.zx.zxjy.bean.KnowledgeInfo;
import com.zx.zxjy.bean.KnowledgePoint;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveRewardOrder;
import com.renvenia.zhongxinvideo.bean.LiveVideoConfig;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.MyCourse;
import com.zx.zxjy.bean.MyQAInfo;
import com.zx.zxjy.bean.NewsCategory;
import com.zx.zxjy.bean.NewsInfo;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.OrderPreview;
import com.zx.zxjy.bean.QAInfo;
import com.th.kjjl.ui.myclass.model.ResBean;
import com.zx.zxjy.bean.ShopCategory;
import com.zx.zxjy.bean.ShortVideo;
import com.zx.zxjy.bean.SingleOrderInfo;
import com.zx.zxjy.bean.StudyRecord;
import com.zx.zxjy.bean.Subject;
import com.zx.zxjy.bean.TeacherInfo;
import com.zx.zxjy.bean.TestAnswer;
import com.renvenia.zhongxinvideo.bean.UserTodyStatistics;
import com.zx.zxjy.pay.wxpay.WXPayData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import network.ResponseCall;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * The main app's back end (ApiClient). Every call is a POST of the SendBase JSON text as the
 * request body, to a Controller/Action path relative to the base URL, and answers an
 * ApiResponse {errorCode, errorMessage, result, page} whose result has the type given here.
 * A ResponseCall is bound to the caller's lifecycle and subscribed with an ApiCallback; the
 * Observable forms are combined by the requests that load several lists at once.
 */
public interface LearningApiService {

    /**
     * The four login-style actions here (password, one-key, third-party and phone binding) all
     * answer the same UserBean result type, so one success handler can serve each of them.
     */
    @POST("Account/Login")
    ResponseCall<ApiResponse<UserBean>> getUserInfo(@Body String json);

    @POST("Account/OneKeyLogin")
    ResponseCall<ApiResponse<UserBean>> updateUserProfile(@Body String json);

    @POST("Account/OAuthLogin")
    ResponseCall<ApiResponse<UserBean>> getUserProfile(@Body String json);

    @POST("Account/OAuthBindPhone")
    ResponseCall<ApiResponse<UserBean>> getUserDetail(@Body String json);

    /**
     * Account/Register is declared twice, here and as fetchUserInfo. Both send the same path with
     * the same types, so the two are interchangeable.
     */
    @POST("Account/Register")
    ResponseCall<ApiResponse<UserBean>> registerAccount(@Body String json);

    @POST("Account/Register")
    ResponseCall<ApiResponse<UserBean>> fetchUserInfo(@Body String json);

    @POST("Account/GetUserTodayStatistics")
    ResponseCall<ApiResponse<UserTodyStatistics>> getUserTodayStatistics(@Body String json);

    @POST("Feedback/Query")
    ResponseCall<ApiResponse<ArrayList<Freedback>>> getFeedbackList(@Body String json);

    @POST("Common/GetAppVersion")
    ResponseCall<ApiResponse<APPVersion>> getAppVersion(@Body String json);

    /**
     * Typed as a plain String, so whatever the server puts in the result reaches the caller as
     * text.
     */
    @POST("Common/GetSetting")
    ResponseCall<ApiResponse<String>> getSetting(@Body String json);

    @POST("Common/QueryCategoryTree")
    ResponseCall<ApiResponse<ArrayList<Subject>>> queryCategoryTree(@Body String json);

    /**
     * Advert banners are reachable three ways: this call, queryBannerAdsCall below and the
     * Observable queryBannerAds. All three post to the same action and share the result type.
     */
    @POST("Analysis/AppQuerydg")
    ResponseCall<ApiResponse<ArrayList<BannerAD>>> getBannerAds(@Body String json);

    @POST("Analysis/AppQuerydg")
    ResponseCall<ApiResponse<ArrayList<BannerAD>>> queryBannerAdsCall(@Body String json);

    /**
     * Banners under the Book controller use a different element type, BannerData, from the advert
     * banners above.
     */
    @POST("Book/QueryBanner")
    ResponseCall<ApiResponse<ArrayList<BannerData>>> queryBanners(@Body String json);

    /**
     * Course categories are declared here, as getCategories, and as the Observable
     * queryCourseCategoriesObservable. Each names the same action.
     */
    @POST("Course/QueryCategory")
    ResponseCall<ApiResponse<ArrayList<Category>>> queryCourseCategories(@Body String json);

    @POST("Course/QueryCategory")
    ResponseCall<ApiResponse<ArrayList<Category>>> getCategories(@Body String json);

    /**
     * Combo courses, live lessons and questions each have their own QueryCategory action, but all
     * answer Category lists, so the same list handling works for each.
     */
    @POST("ComboCourse/QueryCategory")
    ResponseCall<ApiResponse<ArrayList<Category>>> queryComboCourseCategories(@Body String json);

    /**
     * Duplicated by getCategoryList, which has an identical path and identical types.
     */
    @POST("Live/QueryCategory")
    ResponseCall<ApiResponse<ArrayList<Category>>> queryLiveCategories(@Body String json);

    @POST("Live/QueryCategory")
    ResponseCall<ApiResponse<ArrayList<Category>>> getCategoryList(@Body String json);

    @POST("Question/QueryCategory")
    ResponseCall<ApiResponse<ArrayList<Category>>> listCategories(@Body String json);

    /**
     * Unlike listCategories, this answers a single MyQAInfo object, not a list.
     */
    @POST("Question/QueryCategoryPage")
    ResponseCall<ApiResponse<MyQAInfo>> getCategoryPage(@Body String json);

    /**
     * queryCoursesObservable posts to the same action for combined loads.
     */
    @POST("Course/Query")
    ResponseCall<ApiResponse<ArrayList<Course>>> queryCourses(@Body String json);

    /**
     * The caller's own courses: only the path differs from queryCourses, and the element type is
     * the same Course.
     */
    @POST("Course/QueryMyCourses")
    ResponseCall<ApiResponse<ArrayList<Course>>> getCourses(@Body String json);

    @POST("Course/Get")
    ResponseCall<ApiResponse<Course>> getCourse(@Body String json);

    @POST("ComboCourse/Query")
    ResponseCall<ApiResponse<ArrayList<Course>>> queryComboCourses(@Body String json);

    /**
     * Detail of one combo course, returned as a Course just like a single course from getCourse.
     */
    @POST("ComboCourse/Get")
    ResponseCall<ApiResponse<Course>> getCourseDetail(@Body String json);

    /**
     * Answers one MyCourse value rather than a Course list.
     */
    @POST("ComboCourse/GetMyCombo")
    ResponseCall<ApiResponse<MyCourse>> getMyCourse(@Body String json);

    /**
     * Removes a combo course from the collection, and getCourseCode below adds one. Each answers a
     * plain string result.
     */
    @POST("ComboCourse/CancelCollect")
    ResponseCall<ApiResponse<String>> getCourseToken(@Body String json);

    @POST("ComboCourse/AddCollect")
    ResponseCall<ApiResponse<String>> getCourseCode(@Body String json);

    /**
     * Teacher/Query is declared three times (getTeachers, queryTeachers, getTeacherList) with
     * identical signatures.
     */
    @POST("Teacher/Query")
    ResponseCall<ApiResponse<ArrayList<TeacherInfo>>> getTeachers(@Body String json);

    @POST("Teacher/Query")
    ResponseCall<ApiResponse<ArrayList<TeacherInfo>>> queryTeachers(@Body String json);

    @POST("Teacher/Query")
    ResponseCall<ApiResponse<ArrayList<TeacherInfo>>> getTeacherList(@Body String json);

    @POST("Teacher/QueryCourses")
    ResponseCall<ApiResponse<ArrayList<Course>>> getTeacherCourses(@Body String json);

    /**
     * Under the Note controller, the course tree is read as a list of Course values.
     */
    @POST("Note/QueryCourseTree")
    ResponseCall<ApiResponse<ArrayList<Course>>> getCourseList(@Body String json);

    /**
     * Note/Delete is declared both here and as deleteNote, and the two send the same request.
     */
    @POST("Note/Delete")
    ResponseCall<ApiResponse<String>> getCourseText(@Body String json);

    /**
     * The result is typed as Object, so its shape is not fixed here; only success() and the error
     * fields are typed for this call.
     */
    @POST("Note/Save")
    ResponseCall<ApiResponse<Object>> saveNote(@Body String json);

    /**
     * The notes of one course arrive inside a single Course value rather than as a note list.
     */
    @POST("Note/QueryByCourse")
    ResponseCall<ApiResponse<Course>> queryNote(@Body String json);

    @POST("Note/Delete")
    ResponseCall<ApiResponse<String>> deleteNote(@Body String json);

    @POST("Course/QueryStudyRecords")
    ResponseCall<ApiResponse<ArrayList<StudyRecord>>> queryCourseStudyRecords(@Body String json);

    /**
     * The Boolean result is a second flag beside errorCode, so a reply where success() is true can
     * still carry false.
     */
    @POST("Course/AddVideoRecord")
    ResponseCall<ApiResponse<Boolean>> addVideoRecordAndDetail(@Body String json);

    @POST("Course/AddCollect")
    ResponseCall<ApiResponse<String>> addCourseCollect(@Body String json);

    @POST("Course/CancelCollect")
    ResponseCall<ApiResponse<String>> cancelCourseCollect(@Body String json);

    /**
     * A single list covers all collected items, while the add and cancel actions live on the
     * Course, ComboCourse and Live controllers.
     */
    @POST("Collect/Query")
    ResponseCall<ApiResponse<ArrayList<Collect>>> getCollectList(@Body String json);

    /**
     * Live/AddCollect and Live/CancelCollect are also declared further down, as getAppointmentCode
     * and getAppointmentToken.
     */
    @POST("Live/AddCollect")
    ResponseCall<ApiResponse<String>> addLiveCollect(@Body String json);

    @POST("Live/CancelCollect")
    ResponseCall<ApiResponse<String>> cancelLiveCollect(@Body String json);

    @POST("Live/GetCollectInfo")
    ResponseCall<ApiResponse<LiveInfo>> getLiveCollectInfo(@Body String json);

    /**
     * Redeem is a write action whose result is only a string.
     */
    @POST("Exchange/Redeem")
    ResponseCall<ApiResponse<String>> getExchangeToken(@Body String json);

    @POST("Exchange/Query")
    ResponseCall<ApiResponse<ArrayList<ExchangeCourse>>> getExchangeCourses(@Body String json);

    @POST("Resource/Query")
    ResponseCall<ApiResponse<ArrayList<ResBean>>> getResources(@Body String json);

    @POST("Live/Query")
    ResponseCall<ApiResponse<ArrayList<LiveInfo>>> queryLives(@Body String json);

    /**
     * Chapters and videos of a live course share the LiveVideoInfo element type.
     */
    @POST("Live/QueryChapters")
    ResponseCall<ApiResponse<ArrayList<LiveVideoInfo>>> queryLiveChapters(@Body String json);

    @POST("Live/QueryVideos")
    ResponseCall<ApiResponse<ArrayList<LiveVideoInfo>>> getLiveVideoList(@Body String json);

    /**
     * Live/GetInfo is declared twice; getLiveInfo and getLiveInfoDetail are interchangeable.
     */
    @POST("Live/GetInfo")
    ResponseCall<ApiResponse<LiveInfo>> getLiveInfo(@Body String json);

    @POST("Live/GetInfo")
    ResponseCall<ApiResponse<LiveInfo>> getLiveInfoDetail(@Body String json);

    /**
     * Both the notice and the status come back as plain strings.
     */
    @POST("Live/GetNotice")
    ResponseCall<ApiResponse<String>> getLiveNotice(@Body String json);

    @POST("Live/GetStatus")
    ResponseCall<ApiResponse<String>> getLiveStatus(@Body String json);

    @POST("Live/GetVideo")
    ResponseCall<ApiResponse<LiveVideoInfo>> getLiveVideoInfo(@Body String json);

    /**
     * GetAppointment is duplicated by getLiveAppointmentDetail, and QueryAppointments gives the
     * list form.
     */
    @POST("Live/GetAppointment")
    ResponseCall<ApiResponse<LiveAppointment>> getLiveAppointment(@Body String json);

    @POST("Live/GetAppointment")
    ResponseCall<ApiResponse<LiveAppointment>> getLiveAppointmentDetail(@Body String json);

    @POST("Live/QueryAppointments")
    ResponseCall<ApiResponse<ArrayList<LiveAppointment>>> getLiveAppointments(@Body String json);

    /**
     * Answers a string, while CheckAppointment below reports its answer as a Boolean result.
     */
    @POST("Live/AppointmentAction")
    ResponseCall<ApiResponse<String>> postAppointmentAction(@Body String json);

    @POST("Live/CheckAppointment")
    ResponseCall<ApiResponse<Boolean>> checkAppointment(@Body String json);

    /**
     * The same request as cancelLiveCollect; getAppointmentCode below is the same request as
     * addLiveCollect.
     */
    @POST("Live/CancelCollect")
    ResponseCall<ApiResponse<String>> getAppointmentToken(@Body String json);

    @POST("Live/AddCollect")
    ResponseCall<ApiResponse<String>> getAppointmentCode(@Body String json);

    /**
     * The video config type comes from another bean package, and getLiveConfig is the same call.
     */
    @POST("Live/GetVideoConfig")
    ResponseCall<ApiResponse<LiveVideoConfig>> getLiveVideoConfig(@Body String json);

    @POST("Live/GetVideoConfig")
    ResponseCall<ApiResponse<LiveVideoConfig>> getLiveConfig(@Body String json);

    /**
     * Live and training camp each have a CheckFlag action on their own controller, and each
     * answers a Boolean result.
     */
    @POST("Live/CheckFlag")
    ResponseCall<ApiResponse<Boolean>> checkFlag(@Body String json);

    @POST("TrainingCamp/CheckFlag")
    ResponseCall<ApiResponse<Boolean>> checkCampFlag(@Body String json);

    /**
     * Study/QueryRecords is declared twice, here and as getStudyHistory. Course/QueryStudyRecords
     * is a separate action with the same element type.
     */
    @POST("Study/QueryRecords")
    ResponseCall<ApiResponse<ArrayList<StudyRecord>>> getStudyRecords(@Body String json);

    @POST("Study/QueryRecords")
    ResponseCall<ApiResponse<ArrayList<StudyRecord>>> getStudyHistory(@Body String json);

    @POST("Live/GetRewardInfo")
    ResponseCall<ApiResponse<String>> getRewardInfo(@Body String json);

    /**
     * RewardTeacher answers a LiveRewardOrder and is declared twice, here as getRewardOrder and
     * below as rewardLiveTeacher.
     */
    @POST("Live/RewardTeacher")
    ResponseCall<ApiResponse<LiveRewardOrder>> getRewardOrder(@Body String json);

    @POST("Live/RewardTeacher")
    ResponseCall<ApiResponse<LiveRewardOrder>> rewardLiveTeacher(@Body String json);

    /**
     * The WeChat variant answers a WXPayData parameter set, while the Alipay variant below answers
     * a single string.
     */
    @POST("Pay/GenerateRewardWeiXinAppPay")
    ResponseCall<ApiResponse<WXPayData>> generateLiveRewardWeiXinPay(@Body String json);

    @POST("Pay/GenerateRewardAlipayAppPay")
    ResponseCall<ApiResponse<String>> generateLiveRewardAlipayPay(@Body String json);

    /**
     * QueryTeacherChat is declared twice, as getTeacherChatList and getChatHistory.
     */
    @POST("Live/QueryTeacherChat")
    ResponseCall<ApiResponse<ArrayList<AssistantTeacherChatHistory>>> getTeacherChatList(@Body String json);

    @POST("Live/QueryTeacherChat")
    ResponseCall<ApiResponse<ArrayList<AssistantTeacherChatHistory>>> getChatHistory(@Body String json);

    /**
     * Answers an OrderInfo, the same type as the entries of getOrders and the result of
     * getOrderInfo.
     */
    @POST("Order/AddCourseOrder")
    ResponseCall<ApiResponse<OrderInfo>> addOrder(@Body String json);

    /**
     * Five preview actions (plain, by course, their V2 forms, and book) all answer OrderPreview,
     * so the same result handling serves each.
     */
    @POST("Order/Preview")
    ResponseCall<ApiResponse<OrderPreview>> getOrderPreview(@Body String json);

    @POST("Order/PreviewByCourse")
    ResponseCall<ApiResponse<OrderPreview>> getOrderPreviewByCourse(@Body String json);

    @POST("Order/PreviewV2")
    ResponseCall<ApiResponse<OrderPreview>> getOrderPreviewV2(@Body String json);

    @POST("Order/PreviewByCourseV2")
    ResponseCall<ApiResponse<OrderPreview>> getOrderPreviewByCourseV2(@Body String json);

    @POST("Order/PreviewBook")
    ResponseCall<ApiResponse<OrderPreview>> getBookOrderPreview(@Body String json);

    /**
     * Submit and SubmitV2 both answer SingleOrderInfo.
     */
    @POST("Order/Submit")
    ResponseCall<ApiResponse<SingleOrderInfo>> getSingleOrderInfo(@Body String json);

    @POST("Order/SubmitV2")
    ResponseCall<ApiResponse<SingleOrderInfo>> getSingleOrderInfoV2(@Body String json);

    /**
     * This is the only call here typed with List rather than ArrayList, and its element type lives
     * in another package.
     */
    @POST("Account/QueryAddress")
    ResponseCall<ApiResponse<List<AddressBean>>> getAddressList(@Body String json);

    @POST("Order/QueryOrders")
    ResponseCall<ApiResponse<ArrayList<OrderInfo>>> getOrders(@Body String json);

    /**
     * Order/GetInfo is declared twice, as getOrderInfo and getOrderDetail.
     */
    @POST("Order/GetInfo")
    ResponseCall<ApiResponse<OrderInfo>> getOrderInfo(@Body String json);

    @POST("Order/GetInfo")
    ResponseCall<ApiResponse<OrderInfo>> getOrderDetail(@Body String json);

    @POST("Pay/GetPayInfo")
    ResponseCall<ApiResponse<String>> getPayInfo(@Body String json);

    /**
     * The Alipay action answers one string result, while the WeChat action below answers a
     * WXPayData field set.
     */
    @POST("Pay/GenerateAlipayAppPay")
    ResponseCall<ApiResponse<String>> getPayResult(@Body String json);

    @POST("Pay/GenerateWeiXinAppPay")
    ResponseCall<ApiResponse<WXPayData>> getWxPayData(@Body String json);

    /**
     * Receivable coupons are declared three times: here, as getCouponList, and as the Observable
     * queryReceivableCouponsObservable.
     */
    @POST("Marketing/QueryReceivableCoupons")
    ResponseCall<ApiResponse<ArrayList<Coupon>>> getCoupons(@Body String json);

    @POST("Marketing/QueryReceivableCoupons")
    ResponseCall<ApiResponse<ArrayList<Coupon>>> getCouponList(@Body String json);

    /**
     * The user's own coupons use a separate action with the same Coupon element type.
     */
    @POST("Marketing/QueryMyCoupons")
    ResponseCall<ApiResponse<ArrayList<Coupon>>> queryMyCoupons(@Body String json);

    @POST("Book/Query")
    ResponseCall<ApiResponse<ArrayList<Book>>> getBooks(@Body String json);

    @POST("Book/Get")
    ResponseCall<ApiResponse<Book>> getBookDetail(@Body String json);

    /**
     * Top-level book classes come back as ShopCategory values, not as Category values.
     */
    @POST("Book/QueryTopClass")
    ResponseCall<ApiResponse<ArrayList<ShopCategory>>> queryTopBookClasses(@Body String json);

    @POST("Contract/Query")
    ResponseCall<ApiResponse<ArrayList<AgreementInfo>>> getAgreements(@Body String json);

    /**
     * Signing a contract answers the resulting AgreementInfo.
     */
    @POST("Contract/Sign")
    ResponseCall<ApiResponse<AgreementInfo>> getAgreementInfo(@Body String json);

    /**
     * News/QueryCategory is declared twice, as getNewsCategories and queryNewsCategories.
     */
    @POST("News/QueryCategory")
    ResponseCall<ApiResponse<ArrayList<NewsCategory>>> getNewsCategories(@Body String json);

    @POST("News/QueryCategory")
    ResponseCall<ApiResponse<ArrayList<NewsCategory>>> queryNewsCategories(@Body String json);

    @POST("News/Query")
    ResponseCall<ApiResponse<ArrayList<NewsInfo>>> queryNews(@Body String json);

    @POST("News/Get")
    ResponseCall<ApiResponse<NewsInfo>> getNewsInfo(@Body String json);

    /**
     * ShortVideo/Query is declared twice, as getShortVideoList and queryShortVideos.
     */
    @POST("ShortVideo/Query")
    ResponseCall<ApiResponse<ArrayList<ShortVideo>>> getShortVideoList(@Body String json);

    @POST("ShortVideo/Query")
    ResponseCall<ApiResponse<ArrayList<ShortVideo>>> queryShortVideos(@Body String json);

    @POST("ShortVideo/Get")
    ResponseCall<ApiResponse<ShortVideo>> getShortVideo(@Body String json);

    @POST("TrainingCamp/QueryCategory")
    ResponseCall<ApiResponse<ArrayList<CampCategory>>> getCampCategories(@Body String json);

    /**
     * TrainingCamp/QueryTerm is declared twice, as queryCampTerms and getCampList, and each term
     * is a Camp.
     */
    @POST("TrainingCamp/QueryTerm")
    ResponseCall<ApiResponse<ArrayList<Camp>>> queryCampTerms(@Body String json);

    @POST("TrainingCamp/QueryTerm")
    ResponseCall<ApiResponse<ArrayList<Camp>>> getCampList(@Body String json);

    @POST("TrainingCamp/GetTerm")
    ResponseCall<ApiResponse<Camp>> getCampTerm(@Body String json);

    @POST("TrainingCamp/FreeJoin")
    ResponseCall<ApiResponse<String>> freeJoinCamp(@Body String json);

    @POST("TrainingCamp/GetTestingRecord")
    ResponseCall<ApiResponse<CampExamTestingReport>> getCampTestingRecord(@Body String json);

    @POST("TrainingCamp/GetUserStatistics")
    ResponseCall<ApiResponse<CampEndReport>> getCampUserStatistics(@Body String json);

    /**
     * GetVideo and GetVideoDetail both answer CampVideoInfo, while GetArticle gives the text form
     * as CampVideoText.
     */
    @POST("TrainingCamp/GetVideo")
    ResponseCall<ApiResponse<CampVideoInfo>> getCampVideo(@Body String json);

    @POST("TrainingCamp/GetVideoDetail")
    ResponseCall<ApiResponse<CampVideoInfo>> getCampVideoDetail(@Body String json);

    @POST("TrainingCamp/GetArticle")
    ResponseCall<ApiResponse<CampVideoText>> getCampVideoText(@Body String json);

    /**
     * Two knowledge list actions share the same element type, and KnowledgePoint/Get returns the
     * detail as KnowledgeInfo.
     */
    @POST("TrainingCamp/QueryKnowledgePoints")
    ResponseCall<ApiResponse<ArrayList<KnowledgePoint>>> getKnowledgePoints(@Body String json);

    @POST("TrainingCamp/QueryKnowledge")
    ResponseCall<ApiResponse<ArrayList<KnowledgePoint>>> queryCampKnowledge(@Body String json);

    @POST("KnowledgePoint/Get")
    ResponseCall<ApiResponse<KnowledgeInfo>> getKnowledgePoint(@Body String json);

    /**
     * The only call here on the Examination controller.
     */
    @POST("Examination/UpdateKnowledge")
    ResponseCall<ApiResponse<String>> updateKnowledge(@Body String json);

    @POST("MyClassTerm/Query")
    ResponseCall<ApiResponse<ArrayList<Classes>>> getClasses(@Body String json);

    @POST("MyClassTerm/QueryNoticeList")
    ResponseCall<ApiResponse<ArrayList<ClassesNotice>>> getClassesNotices(@Body String json);

    @POST("MyClassTerm/QuerySubjects")
    ResponseCall<ApiResponse<ArrayList<ClassesSubject>>> getClassesSubjects(@Body String json);

    @POST("MyClassTerm/QueryPhases")
    ResponseCall<ApiResponse<ArrayList<ClassesPhases>>> getClassesPhases(@Body String json);

    @POST("MyClassTerm/GetExamSubject")
    ResponseCall<ApiResponse<ExamSubject>> getExamSubject(@Body String json);

    @POST("MyClassTerm/QueryTasks")
    ResponseCall<ApiResponse<ArrayList<ClassesTask>>> getTaskList(@Body String json);

    /**
     * The Boolean result sits beside errorCode, as with the other check and record calls.
     */
    @POST("MyClassTerm/CompleteTask")
    ResponseCall<ApiResponse<Boolean>> completeTask(@Body String json);

    @POST("MyClassTerm/QueryQuestions")
    ResponseCall<ApiResponse<ArrayList<QAInfo>>> getQaList(@Body String json);

    /**
     * The chapter, favorite, error-book and mock lists all answer ChapterPractice. The V2, V3 and
     * V4 methods map to the error-book chapter, mock and past actions.
     */
    @POST("Exercise/QueryChapter")
    ResponseCall<ApiResponse<ArrayList<ChapterPractice>>> getChapterPracticeList(@Body String json);

    @POST("Exercise/QueryFavorites")
    ResponseCall<ApiResponse<ArrayList<ChapterPractice>>> getChapterPractices(@Body String json);

    @POST("Exercise/QueryFavoritesMock")
    ResponseCall<ApiResponse<ArrayList<ChapterPractice>>> queryChapterPractice(@Body String json);

    @POST("Exercise/QueryErrorBookChapter")
    ResponseCall<ApiResponse<ArrayList<ChapterPractice>>> getChapterPracticesV2(@Body String json);

    @POST("Exercise/QueryErrorBookMock")
    ResponseCall<ApiResponse<ArrayList<ChapterPractice>>> getChapterPracticesV3(@Body String json);

    @POST("Exercise/QueryErrorBookPast")
    ResponseCall<ApiResponse<ArrayList<ChapterPractice>>> getChapterPracticesV4(@Body String json);

    @POST("Exercise/QueryFallibility")
    ResponseCall<ApiResponse<ArrayList<ChapterPractice>>> queryFallibilityExams(@Body String json);

    @POST("Exercise/QueryMock")
    ResponseCall<ApiResponse<ArrayList<ChapterPractice>>> queryMocks(@Body String json);

    /**
     * Today's and past practice answer DailyPractice, not ChapterPractice.
     */
    @POST("Exercise/QueryToday")
    ResponseCall<ApiResponse<ArrayList<DailyPractice>>> queryTodayExercises(@Body String json);

    @POST("Exercise/QueryPast")
    ResponseCall<ApiResponse<ArrayList<DailyPractice>>> queryPastExercises(@Body String json);

    @POST("Exercise/QueryRecords")
    ResponseCall<ApiResponse<ArrayList<ExerciseRecord>>> getExerciseRecords(@Body String json);

    /**
     * Five start actions each answer an ExamPager and differ only in their path.
     */
    @POST("Exercise/Start")
    ResponseCall<ApiResponse<ExamPager>> startExam(@Body String json);

    @POST("Exercise/StartFavorite")
    ResponseCall<ApiResponse<ExamPager>> startFavoriteExam(@Body String json);

    @POST("Exercise/StartErrorBook")
    ResponseCall<ApiResponse<ExamPager>> startErrorBookExam(@Body String json);

    @POST("Exercise/StartAuto")
    ResponseCall<ApiResponse<ExamPager>> startAutoExam(@Body String json);

    @POST("Exercise/StartSession")
    ResponseCall<ApiResponse<ExamPager>> startExamSession(@Body String json);

    /**
     * GetAnswer and SubmitAnswerRecord answer TestAnswer, while GetAnswerDetail and SubmitAnswer
     * answer only strings.
     */
    @POST("Exercise/GetAnswer")
    ResponseCall<ApiResponse<TestAnswer>> getTestAnswer(@Body String json);

    @POST("Exercise/GetAnswerDetail")
    ResponseCall<ApiResponse<String>> getAnswerDetail(@Body String json);

    @POST("Exercise/SubmitAnswer")
    ResponseCall<ApiResponse<String>> submitAnswer(@Body String json);

    @POST("Exercise/SubmitAnswerRecord")
    ResponseCall<ApiResponse<TestAnswer>> submitAnswerRecord(@Body String json);

    /**
     * Judging an exam answers ExamPagerResult, while JudgePaper below answers
     * ExamTestPagerCommitResult.
     */
    @POST("Exercise/Judge")
    ResponseCall<ApiResponse<ExamPagerResult>> judgeExam(@Body String json);

    @POST("Exercise/JudgePaper")
    ResponseCall<ApiResponse<ExamTestPagerCommitResult>> judgePaper(@Body String json);

    /**
     * GetResult is declared twice, as getExamResult and getExamResultPaper, and returns the paper
     * as an ExamPager.
     */
    @POST("Exercise/GetResult")
    ResponseCall<ApiResponse<ExamPager>> getExamResult(@Body String json);

    @POST("Exercise/GetResult")
    ResponseCall<ApiResponse<ExamPager>> getExamResultPaper(@Body String json);

    /**
     * The summary reuses the camp analysis type CampTestPagerAnswerResultAnalysis.
     */
    @POST("Exercise/GetSummary")
    ResponseCall<ApiResponse<CampTestPagerAnswerResultAnalysis>> getSingleExamSummary(@Body String json);

    /**
     * QA/Query is declared twice, as getQaInfoList and queryQuestionList. QueryMy answers MyQAInfo
     * elements instead.
     */
    @POST("QA/Query")
    ResponseCall<ApiResponse<ArrayList<QAInfo>>> getQaInfoList(@Body String json);

    @POST("QA/Query")
    ResponseCall<ApiResponse<ArrayList<QAInfo>>> queryQuestionList(@Body String json);

    @POST("QA/QueryMy")
    ResponseCall<ApiResponse<ArrayList<MyQAInfo>>> queryMyQuestions(@Body String json);

    @POST("QA/Get")
    ResponseCall<ApiResponse<QAInfo>> getQaDetail(@Body String json);

    /**
     * Follow, Reply, Answer and Praise are actions that each have a plain string result.
     */
    @POST("QA/Follow")
    ResponseCall<ApiResponse<String>> requestQaStatus(@Body String json);

    @POST("QA/Reply")
    ResponseCall<ApiResponse<String>> requestQaReply(@Body String json);

    @POST("QA/Answer")
    ResponseCall<ApiResponse<String>> requestQaAnswer(@Body String json);

    @POST("QA/Praise")
    ResponseCall<ApiResponse<String>> requestQaList(@Body String json);

    /**
     * Observable forms emit the whole ApiResponse, so success() and errorCode must be checked on
     * each reply after the calls are combined.
     */
    @POST("Analysis/AppQuerydg")
    Observable<ApiResponse<ArrayList<BannerAD>>> queryBannerAds(@Body String json);

    @POST("Course/Query")
    Observable<ApiResponse<ArrayList<Course>>> queryCoursesObservable(@Body String json);

    @POST("ComboCourse/Query")
    Observable<ApiResponse<ArrayList<Course>>> queryComboCoursesObservable(@Body String json);

    @POST("Course/QueryCategory")
    Observable<ApiResponse<ArrayList<Category>>> queryCourseCategoriesObservable(@Body String json);

    @POST("Live/Query")
    Observable<ApiResponse<ArrayList<LiveInfo>>> queryLivesObservable(@Body String json);

    @POST("Marketing/QueryReceivableCoupons")
    Observable<ApiResponse<ArrayList<Coupon>>> queryReceivableCouponsObservable(@Body String json);

    /**
     * Goods coupons exist only in Observable form and have no ResponseCall counterpart.
     */
    @POST("Marketing/QueryGoodsCoupons")
    Observable<ApiResponse<ArrayList<Coupon>>> getGoodsCoupons(@Body String json);

    /**
     * A POST to the path (relative to the base URL, or absolute) given by the caller.
     */
    @POST
    ResponseCall<ApiResponse<String>> post(@Url String url, @Body String json);

    @POST
    ResponseCall<ApiResponse<String>> postJson(@Url String url, @Body String json);

    @POST
    ResponseCall<ApiResponse<String>> postToUrl(@Url String url, @Body String json);

    /**
     * A multipart upload of one file part to the path given by the caller
     * (FileUpload/UpLoadEduFile?uploadType=...); the result is the file's URL.
     */
    @Multipart
    @POST
    ResponseCall<ApiResponse<String>> upload(@Url String url, @Part MultipartBody.Part file);

    /**
     * The same as upload: the part is sent exactly as the caller built it, so its form name and
     * content type are set there.
     */
    @Multipart
    @POST
    ResponseCall<ApiResponse<String>> uploadFile(@Url String url, @Part MultipartBody.Part file);
}
