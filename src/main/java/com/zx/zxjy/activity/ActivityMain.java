/*
 * Hosts the app's main screen: five bottom tabs, each a fragment shown or hidden in one container,
 * with currentFragment as the shared record of the visible one. onCreate runs a fixed order: it
 * clears fragments restored by the system, shows the home tab, checks for an app update,
 * subscribes to RxBus and EventBus traffic, registers for download callbacks, and schedules a
 * migration of download records. It then attaches chat listeners, requests banners and connects
 * the customer-service socket. Events received here open course, live, combo and order screens.
 * Finished .mp4 downloads are encrypted on an IO thread, and the chat and download hooks are
 * undone on exit and in onDestroy.
 */
package com.zx.zxjy.activity;

import app.fragment.CampInfoFragment;
import app.fragment.HomeFragment;
import app.fragment.MineFragment;
import app.fragment.QaTabFragment;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;
import com.th.kjjl.App;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.th.kjjl.ui.common.model.FreeInviteBean;
import com.th.kjjl.ui.main.course.SkuBean;
import com.th.kjjl.ui.main.message.http.KfChatUtil;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.UserUtils;
import com.th.kjjl.ws.WsUtils;
import com.pelveno.app.common.bean.BannerAD;
import com.pelveno.app.common.bean.UserBean;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.APPVersion;
import com.zx.zxjy.bean.ComboCorseSubjectPrice;
import com.zx.zxjy.bean.DownLoadCourse;
import com.zx.zxjy.bean.DownLoadVideo;
import com.zx.zxjy.bean.OrderPreviewGood;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ContractHelper;

import app.contract.AppVersionView;

import app.presenter.HomeBannerPresenter;

import downloadui.DialogBuilder;
import downloadui.LoginUtils;
import downloadui.Logger;
import downloadui.SpUtils;
import downloadui.StatusBarUtil2;
import downloadui.DataCache;

import app.dialog.BannerAlertDialog;
import app.dialog.UpdateDialog;

import app.event.RxBus;

import app.account.LoginUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import dialog.ConfirmDialog;

import crypto.FileEncryptor;

import com.th.kjjl.im.ChatMessageListener;

import app.binding.ActivityMainBinding;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.blankj.utilcode.util.ActivityUtils;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityMain extends ActivityBase<ActivityMainBinding, HomeBannerPresenter> implements AppVersionView, DownloadTaskListener {
    /**
     * Created lazily by showHomeTab, which makes a new instance whenever the current one is
     * missing or not added.
     */
    public Fragment homeFragment;

    /**
     * Set once in initViews from the "/exam/fragmentQAHome" route, or from QaTabFragment when that
     * route yields null.
     */
    public Fragment qaFragment;

    public Fragment studyFragment;

    public Fragment messageFragment;

    public Fragment examFragment;

    public Fragment mineFragment;

    /**
     * The fragment each show*Tab method hides before showing its own. It is null only before the
     * first tab is shown.
     */
    public Fragment currentFragment;

    /**
     * Kept in a field so onDestroy and onExitConfirmed can remove the same instance that onCreate
     * added to EMClient.
     */
    public ChatConnectionListener connectionListener;

    /**
     * 展示app更新
     */
    @Override
    public void showAppVersion(APPVersion version, boolean isEQualVersions) {
        //判断是否有新的版本
        if(version.isHasNewVersion()&&!TextUtils.isEmpty(version.getVersoinUrl())) {
            // An update dialog appears only when the server reports a new version and gives a
            // non-empty download URL. Otherwise the "latest version" tip appears only when the
            // caller asked for it, as requestAppVersion does with true.
            UpdateDialog dialog = new UpdateDialog(this);
            dialog.setVersion(version);
            dialog.setContent("APP有新版本，需要更新，更新APP会给你最新最好的体验。");
            dialog.showDialog();
        }else if(isEQualVersions) { //手动检测版本时提示已是最新版本
            // Reached only for a manual check. The automatic check in onCreate passes false and
            // stays silent.
            showTip(2, "当前已是最新版本\nv 1.4.10");
        }
    }
    @Override
    public void showVersionError(String msg) {
        // Storing this build-time value makes reportDeviceInfo skip its upload, because that
        // method sends only while the stored value differs from the same constant.
        SpUtils.put(context,"APP_BUILD_TIME","202505231147");
    }

    /**
     * This callback and the other empty Aria callbacks below deliberately do nothing. Only
     * onTaskComplete reacts to downloads.
     */
    @Override
    public void onNoSupportBreakPoint(DownloadTask downloadTask) {

    }

    @Override
    public void onPre(DownloadTask downloadTask) {

    }

    @Override
    public void onTaskCancel(DownloadTask downloadTask) {

    }

    @Override
    public void onTaskComplete(final DownloadTask downloadTask) {
        // The key is lower-cased, so ".MP4" matches too. Other downloads, such as the splash image
        // fetched in showPopupBanners, end here without encryption.
        if(!downloadTask.getKey().toLowerCase().endsWith(".mp4")){
            return;
        }
        // A missing file is ignored silently. No error is reported for it.
        if(new File(downloadTask.getFilePath()).exists()){
            // Encryption and the database update run on an IO thread. The result is checked on the
            // main thread, and any thrown error is reported with the task key.
            Observable.just(downloadTask.getFilePath()) // 初始值是文件路径
                    .subscribeOn(Schedulers.io())
                    .map(filePath -> updateEncryptState(downloadTask, filePath))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> checkEncryptResult(downloadTask, aBoolean),
                            throwable -> LoginUtils.reportError(new Exception("encrypted error:" + downloadTask.getKey())));
        }
    }

    @Override
    public void onTaskFail(DownloadTask downloadTask, Exception e) {

    }

    @Override
    public void onTaskPre(DownloadTask downloadTask) {

    }

    @Override
    public void onTaskResume(DownloadTask downloadTask) {

    }

    @Override
    public void onTaskRunning(DownloadTask downloadTask) {

    }

    @Override
    public void onTaskStart(DownloadTask downloadTask) {

    }

    @Override
    public void onTaskStop(DownloadTask downloadTask) {

    }

    @Override
    public void onWait(DownloadTask downloadTask) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public HomeBannerPresenter createPresenter() {
        // The presenter is given this activity, so it reports back through the overridden view
        // methods here, such as showAppVersion and showBannerList.
        return new HomeBannerPresenter(this);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
    }

    @Override
    public void showBannerList(ArrayList<BannerAD> banners) {
        //显示banner
        if(banners.size()>0) {
            // An empty list shows no dialog. Any non-empty list is handed whole to one dialog.
            BannerAlertDialog dialog = new BannerAlertDialog(context, com.th.kjjl.R.style.transparentBgDialog, banners);
            dialog.show();
        }
    }

    public final void initViews() {
        // The QA tab is resolved by route, with QaTabFragment as the fallback when navigation
        // returns null.
        qaFragment = (Fragment) ARouter.getInstance().build("/exam/fragmentQAHome").navigation();
        if (qaFragment == null) {
            qaFragment = QaTabFragment.newInstance();
        }
        // The five tab views map one-to-one to the show*Tab methods. The same methods are
        // reachable by index through selectTab.
        binding.layoutHome.setOnClickListener(this::onHomeTabClick);
        binding.layoutMessage.setOnClickListener(this::onMessageTabClick);
        binding.layoutStudy.setOnClickListener(this::onStudyTabClick);
        binding.layoutExam.setOnClickListener(this::onExamTabClick);
        binding.layoutMine.setOnClickListener(this::onMineTabClick);

        // The home tab is shown first, so currentFragment is set before any other tab switch runs.
        showHomeTab();
    }

    private void onHomeTabClick(View view) {
        showHomeTab();
    }

    private void onMessageTabClick(View view) {
        showMessageTab();
    }

    private void onStudyTabClick(View view) {
        showStudyTab();
    }

    private void onExamTabClick(View view) {
        showExamTab();
    }

    private void onMineTabClick(View view) {
        showMineTab();
    }

    public final void initData() {
        // The subject name from preferences becomes the banner keyword. It is an empty string when
        // no subject has been stored.
        String subjectName = SpUtils.get(context, "sp_key_subject_name", "");
        // 请求 app_alert 广告位
        JSONObject launchFlag = new JSONObject();
        launchFlag.put("KeyWord",subjectName);
        launchFlag.put("VGSpaceCode","app_alert");
        launchFlag.put("ByRegion", "1");
        launchFlag.put("ByTime", "1");
        SendBase sendBase=new SendBase(launchFlag,new Page(1,10));
        presenter.getAlertBanners(sendBase);

        // 请求 app_screen 广告位
        JSONObject homeFlag = new JSONObject();
        homeFlag.put("KeyWord",subjectName);
        homeFlag.put("VGSpaceCode","app_screen");
        homeFlag.put("ByRegion", "1");
        homeFlag.put("ByTime", "1");
        SendBase sendBaseAds=new SendBase(homeFlag,new Page(1,10));
        presenter.getScreenBanners(sendBaseAds);

        // ContractHelper.checkAndNotify runs once now and again on every Boolean on RxBus channel
        // 5. After each repeat, LOGIN_SUCCESS is posted, and onEventMainThread answers it with
        // connectIfLoggedIn.
        ContractHelper.checkAndNotify(this);
        RxBus.getDefault().toObservable(5, Boolean.class)
                .compose(bindToLifecycle())
                .subscribe(isLogin -> {
                    ContractHelper.checkAndNotify(this);
                    App.post(MsgCode.LOGIN_SUCCESS);
                });
    }


    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else so events posted during setup reach onEventMainThread.
        // It is unregistered first thing in onDestroy.
        EventBus.getDefault().register(this);
        // On recreation the fragment manager restores the old fragments, but the tab fields start
        // out null. All restored fragments are removed, and commitNow applies the removal at once,
        // before initViews adds a fresh home fragment. Without this, the restored copies would
        // stay in the container next to the new ones.
        if (savedInstanceState != null) {
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                restored.remove(f);
            }
            restored.commitNow();
        }
        initViews();
        //请求版本更新
        requestAppVersion(false);
        // Any String on RxBus channel 2 is shown as a toast and then opens the login screen.
        RxBus.getDefault().toObservable(2, String.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMessageAndGoLogin);
        // Makes this activity the Aria listener so onTaskComplete fires. onDestroy undoes it with
        // unRegister.
        Aria.download(context).register();
        // After 2 seconds, migrateDownloadRecords runs on an IO thread. Its Boolean decides on the
        // main thread whether the unfinished-download dialog appears. bindToLifecycle drops the
        // result if the activity ends first.
        Observable.timer(2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()) // 设置上游运行在 IO 线程
                .map(aLong -> migrateDownloadRecords(aLong))
                .observeOn(AndroidSchedulers.mainThread()) // 切换回主线程处理结果
                .compose(bindToLifecycle())
                .subscribe(aBoolean -> showUnfinishedDownloadDialog(aBoolean), throwable -> logError(throwable));
        //监听切换tab
        RxBus.getDefault().toObservable(1, Integer.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTabIndexSelected, throwable -> logError(throwable));
        // The connection listener and the shared message listener are added here and removed
        // together in onDestroy and onExitConfirmed.
        connectionListener = new ChatConnectionListener();
        //注册连接监听
        EMClient.getInstance().addConnectionListener(connectionListener);
        //注册消息监听器
        EMClient.getInstance().chatManager().addMessageListener(ChatMessageListener.getListener());
        if (LoginUtils.isLogin(context)) {
            // The match is case-insensitive. A stored IM token containing "rong" is replaced
            // through refreshImToken, and the presenter's answer arrives in showVersionNotice.
            if (LoginUtil.getUser().getImToken().toLowerCase().contains("rong")) {
                presenter.refreshImToken(new SendBase<>());
            }
        }
        // Banner requests and the contract check are sent before the socket connection is
        // attempted.
        initData();
        connectIfLoggedIn();
    }

    /** 连接监听listener */
    public class ChatConnectionListener implements EMConnectionListener {

        @Override
        public void onDisconnected(int error) {
            EMLog.d("global listener", "onDisconnect" + error);
            // Each of the five listed codes logs the user out with its own message. Any other code
            // is only written to the log.
            if (error == 207) {
                logoutWithMessage("个人信息异常");
            } else if (error == 206) {
                logoutWithMessage("当前用户在其他设备登录.");
            } else if (error == 305) {
                logoutWithMessage("chat 功能限制");
            }else if (error == 216) {
                logoutWithMessage("密码更新。需重新登录");
            } else if (error == 217) {
                logoutWithMessage("您已被踢下线。");
            }
        }

        @Override
        public void onConnected() {
        }
    }

    /**
     * Without a login token nothing happens. With a stored socket token it connects directly.
     * Otherwise it asks KfChatUtil for a new config and connects from the callback.
     */
    public void connectIfLoggedIn() {
       if(TextUtils.isEmpty(UserUtils.getToken())) {
            return;
       }
       if(!TextUtils.isEmpty(UserUtils.getWsToken())) {
           WsUtils.getInstance().connect();
       } else if(!TextUtils.isEmpty(UserUtils.getToken())) {
           // The callback is the static connectWebSocket, so it does not hold this activity.
           KfChatUtil.refreshToken(this, ActivityMain::connectWebSocket);
       }
    }

    /**
     * The token and both URLs are saved before connecting. Later calls to connectIfLoggedIn then
     * find the token and skip the refresh.
     */
    public static void connectWebSocket(UserBean.KeFuConfig keFuConfig) {
        UserUtils.setWsToken(keFuConfig.token);
        UserUtils.setWsApiUrl(keFuConfig.apiUrl);
        UserUtils.setWsUrl(keFuConfig.webSoketUrl);
        WsUtils.getInstance().connect();
    }

    /**
     * Clears the login flag, the stored login data and UserUtils before opening the login screen.
     * This activity is not finished here.
     */
    public void logoutWithMessage(String msg) {
        showToast(msg);
        SpUtils.remove(context, "sp_key_islogin");
        SpUtils.remove(context, "sp_key_login_data");
        UserUtils.clear();
        ActivityUtils.startActivity(ActivityUserLogin.class);
    }

    @Subscribe
    public void onEventMainThread(EventMsg eventMsg) {
        MsgCode code = eventMsg.code;
        if (code == MsgCode.TO_LOGIN) {
            ActivityUtils.startActivity(ActivityUserLogin.class);
        } else if (code == MsgCode.LOGIN_SUCCESS) {
            connectIfLoggedIn();
        } else if (code == MsgCode.MAIN_SELECT_STUDY_MY_COURSE_FREE) {
            // The study tab is shown first. Its transaction is committed asynchronously, so the
            // follow-up event carrying the same obj is re-posted 100 ms later, giving the study
            // fragment a chance to be added before it receives that event.
            showStudyTab();
            new Handler().postDelayed(() -> {
                App.post(new EventMsg(MsgCode.MAIN_SELECT_STUDY_MY_COURSE_FREE2, eventMsg.obj));
            }, 100);
        } else if (code == MsgCode.TO_LIVE_PLAY) {
            // obj and obj2 must hold Integers. Anything else fails the cast.
            int id = (int) eventMsg.obj;
            int productId = (int) eventMsg.obj2;
            //播放直播
            LogUtil.e("ActivityMain-eventMsg:TO_LIVE_PLAY>>"+id+","+productId);
            Intent intent = new Intent(context, ActivityLivePlayer.class);
            // Both ids travel as strings, for example 12 becomes "12".
            intent.putExtra("key_data", "" + id);
            intent.putExtra("key_obj", "" + productId);
            startActivity(intent);
        } else if (code == MsgCode.TO_LIVE_LIST) { //跳转直播课
            // The live list and the past-live list events open the same course screen with the
            // same key_obj value of 2.
            Bundle bundle = new Bundle();
            bundle.putInt("key_obj", 2);
            openActivityWithExtras(ActivityCourse.class, bundle);
        } else if (code == MsgCode.TO_LIVE_PAST_LIST) {
            Bundle bundle = new Bundle();
            bundle.putInt("key_obj", 2);
            openActivityWithExtras(ActivityCourse.class, bundle);
        } else
            if (code == MsgCode.TO_COURSE_DETAIL) {
            //跳转到详情
            int id = (int) eventMsg.obj;
            int productId = (int) eventMsg.obj2;
            LogUtil.e("ActivityMain-eventMsg:TO_COURSE_DETAIL:"+id+","+productId);
            // The product type picks the screen: 1 opens the course player, 6 the live player, 5
            // the combo info page and 15 the camp page with CampInfoFragment. Any other value
            // opens nothing. For example, obj 42 with obj2 6 starts ActivityLivePlayer with
            // key_data "42".
            switch (productId){
                //视频
                case 1:
                    Intent intent = new Intent(context, ActivityCoursePlayer.class);
                    intent.putExtra("key_data", "" + id);
                    startActivity(intent);
                    break;
                //直播
                case 6:
                    Intent intentL = new Intent(context, ActivityLivePlayer.class);
                    intentL.putExtra("key_data", "" + id);
                    startActivity(intentL);
                    break;
                //组合
                case 5:
                    Bundle bundle = new Bundle();
                    bundle.putString("key_data", "" + id);
                    openActivityWithExtras(ActivityComboCourseInfo.class, bundle);
                    break;
                case 15:
                    Intent campIntent = new Intent(context, ActivityCamp.class);
                    campIntent.putExtra("key_type", CampInfoFragment.class.getCanonicalName());
                    campIntent.putExtra("key_data", "" + id);
                    startActivity(campIntent);
                    break;
            }
        } else if (code == MsgCode.TO_BUY_COMBO_DS) {
            // obj must be a CourseDetailBean. openComboPurchase builds the order item from it.
            openComboPurchase((CourseDetailBean) eventMsg.obj);
        } else if (code == MsgCode.TO_MY_COMBO_DETAIL) {
                FreeInviteBean freeInviteBean = (FreeInviteBean) eventMsg.obj;
                // A product type of 5 opens the owned-combo page with course id, base id and
                // course name. Any other type is re-posted as TO_COURSE_DETAIL and routed by the
                // switch above.
                if (freeInviteBean.courseDetail.productType == 5) {
                    Intent intent = new Intent(context, ActivityMyComboCourseInfo.class);
                    intent.putExtra("key_data", "" + freeInviteBean.courseDetail.id);
                    intent.putExtra("key_obj", "" + freeInviteBean.baseId);
                    intent.putExtra("key_title", "" + freeInviteBean.courseDetail.name);
                    startActivity(intent);
                } else {
                    EventBus.getDefault().post(new EventMsg(MsgCode.TO_COURSE_DETAIL,freeInviteBean.courseDetail.id,freeInviteBean.courseDetail.productType));
                }
            } else if (code == MsgCode.CHANG_TAB_TO_EXAM) {
            showExamTab();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume. Until a subject id is stored, each return to this screen shows
        // the toast and opens the subject picker again.
        if(TextUtils.isEmpty(SpUtils.get(context, "sp_key_subject_id", "").toString())) {
            showToast("请选择科目");
            openActivity(ActivitySubject.class);
        }
        // Runs on every resume. reportDeviceInfo decides for itself whether to send.
        reportDeviceInfo();
    }

    /**
     * Adapts selectTab to the RxBus consumer signature used in onCreate.
     */
    private void onTabIndexSelected(Integer index) throws Exception {
        selectTab(index);
    }

    /**
     * Error consumer for the Rx chains. It only prints the stack trace.
     */
    public static void logError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
    /**
     * Handles RxBus channel 2 messages.
     */
    private void showMessageAndGoLogin(String msg) throws Exception {
        showToast(msg);
        openActivity(ActivityUserLogin.class);
    }


    /**
     * 同步下载记录与缓存目录，返回是否有未完成的下载任务
     */
    private Boolean migrateDownloadRecords(Long Obj) throws Exception {
        //遍历之前缓存的全部视频
        List<DownloadEntity> downloadingEntities = Aria.download(context).getAllCompleteTask();
        // Pass one marks every LitePal video whose videoUrl equals a completed Aria task key as
        // finished.
        if (downloadingEntities != null && downloadingEntities.size() > 0) {
            //已完成的视频先更新一遍状态
            for (int i = 0; i < downloadingEntities.size(); i++) {
                DownloadEntity downloadEntity = downloadingEntities.get(i);
                ContentValues values = new ContentValues();
                values.put("isFinish", true);
                LitePal.updateAll(DownLoadVideo.class, values, "videoUrl=?", downloadEntity.getKey());
            }
        }
        //未迁移的剩余视频
        List<DownLoadCourse> cacheDownloadCourseEntity = LitePal.where("1=1").find(DownLoadCourse.class);
        // Pass two runs only when both course records and ownerless videos exist. Each course's
        // owner is then written to every video with that course id, not only to the ownerless
        // ones.
        List<DownLoadVideo> unCacheVideos = LitePal.where("owner is null").find(DownLoadVideo.class);

        if (cacheDownloadCourseEntity != null && cacheDownloadCourseEntity.size() > 0 && unCacheVideos != null && unCacheVideos.size() > 0) {
            for (int i = 0; i < cacheDownloadCourseEntity.size(); i++) {
                ContentValues values = new ContentValues();
                values.put("owner", cacheDownloadCourseEntity.get(i).getOwner());
                LitePal.updateAll(DownLoadVideo.class, values, "courseId=?", cacheDownloadCourseEntity.get(i).getCourseId());
            }
        }
        // Pass three looks at videos whose URL no longer has an Aria task. If a folder named "."
        // plus the course id without its first character exists, it is renamed to "." plus the
        // full course id. For example, with course id "x123", ".../.123" becomes ".../.x123".
        List<DownLoadVideo> allDownLoadVideo =   LitePal.where("1=1").find(DownLoadVideo.class);
        if (allDownLoadVideo != null && allDownLoadVideo.size() > 0) {
            for (int i = 0; i < allDownLoadVideo.size(); i++) {
                DownLoadVideo downLoadVideo = allDownLoadVideo.get(i);
                if (!Aria.download(context).taskExists(downLoadVideo.getVideoUrl())) {
                    String oldPath = String.valueOf(LoginUtils.getFilesDir(context, Environment.DIRECTORY_DOWNLOADS))
                            + File.separator
                            + "."
                            + downLoadVideo.getCourseId();
                    String newPath = LoginUtils.getFilesDir(context, Environment.DIRECTORY_DOWNLOADS)
                            + File.separator
                            + "."
                            + downLoadVideo.getCourseId().substring(1);
                    File oldFile = new File(newPath);

                    if (oldFile.exists()) {
                        oldFile.renameTo(new File(oldPath));
                    }
                }
            }
        }

        // True only when a user is logged in and owns at least one video row with isFinish = 0.
        // This value drives showUnfinishedDownloadDialog.
        return LoginUtils.hasLoginUser() && LitePal.where("isFinish = 0 and owner=?", LoginUtil.getUser().getId()).count(DownLoadVideo.class) > 0;
    }


    /**
     * 退出app
     */
    private void onExitConfirmed(ConfirmDialog dialog) {
        // The dialog is dismissed and the chat and download hooks are released. Then
        // super.onBackPressed actually leaves, since this class's onBackPressed would only show
        // the dialog again.
        dialog.dismiss();
        EMClient.getInstance().removeConnectionListener(connectionListener);
        EMClient.getInstance().chatManager().removeMessageListener(ChatMessageListener.getListener());
        Aria.download(this).stopAllTask();
        super.onBackPressed();
    }

    /**
     * 下载完成后加密视频并更新下载记录
     */
    public static Boolean updateEncryptState(DownloadTask downloadTask, String filePath) throws Exception {
        FileEncryptor encryptor = new FileEncryptor();
        Logger.log("en_decrypt", "异域加密");
        // The record is looked up by videoUrl equal to the Aria task key.
        DownLoadVideo downLoadVideo = LitePal.where("videoUrl=?",  String.valueOf(downloadTask.getKey())).findFirst(DownLoadVideo.class);
        if (downLoadVideo == null) {
            return false;
        }
        // A record already marked encrypt == 1 is not encrypted again and keeps its flag. Otherwise
        // the encryptor's result decides the stored flag. Without a LitePal row whose videoUrl
        // equals the task key, nothing is written and false is reported.
        boolean encryptedResult = 1 == downLoadVideo.getEncrypt();
        if (!encryptedResult) {
            encryptedResult = encryptor.encrypt(filePath);
        }
        // The encrypt flag, the finished flag and the Aria entity id are written in one update of
        // the same row.
        ContentValues values = new ContentValues();
        values.put("encrypt", encryptedResult ? 1 : 0);
        values.put("isFinish", true);
        values.put("downVideoLoadId", downloadTask.getEntity().getId());
        LitePal.update(DownLoadVideo.class, values, downLoadVideo.getId());
        // When the stored flag was already 1, encryptedResult is already true, so the value
        // returned always equals encryptedResult.
        return downLoadVideo.getEncrypt() == 1 || encryptedResult;
    }

    public static void checkEncryptResult(DownloadTask downloadTask, Boolean encryptedResult) throws Exception {
        // Only a false result is reported. A missing record also yields false, so it is reported
        // as an encryption error too.
        if (!encryptedResult) {
            LoginUtils.reportError(new Exception("encrypted error:" + downloadTask.getKey()));
        }
    }

    @Override
    public void onDestroy() {
        // Teardown mirrors onCreate: EventBus, both chat listeners, all downloads and the Aria
        // listener are released, and all video players are freed before the superclass runs.
        EventBus.getDefault().unregister(this);
        EMClient.getInstance().removeConnectionListener(connectionListener);
        EMClient.getInstance().chatManager().removeMessageListener(ChatMessageListener.getListener());
        Aria.download(this).stopAllTask();
        //取消下载监听
        Aria.download(this).unRegister();
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A null task list counts as zero running tasks. With one or more running, the
        // confirmation warns that downloads will pause.
        List<DownloadEntity> runningTasks = Aria.download(this).getDRunningTask();
        int runningCount = runningTasks == null ? 0 : runningTasks.size();
        ConfirmDialog dialog = DialogBuilder.create(context, ConfirmDialog.WARNING_TYPE);
        dialog.setContentText(runningCount < 1 ? "确认退出?" : "退出后下载任务将会暂停,确认退出?")
                .setCancelText("取消")
                .setConfirmText("退出")
                .setConfirmClickListener(this::onExitConfirmed);
        // Tapping outside closes the dialog and keeps the app open.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 有未完成的下载任务时提示前往下载中心
     */
    private void showUnfinishedDownloadDialog(Boolean aBoolean) throws Exception {
        // Shown only when migrateDownloadRecords found unfinished downloads for the logged-in
        // user.
        if (aBoolean) {
            ConfirmDialog dialog = DialogBuilder.create(context, ConfirmDialog.WARNING_TYPE);
            dialog.setContentText("有下载任务未完成,是否前往查看")
                    .setCancelText("取消")
                    .setConfirmText("查看")
                    .setConfirmClickListener(this::onOpenDownloadsConfirmed);
            dialog.show();
        }
    }

    private void onOpenDownloadsConfirmed(ConfirmDialog dialog) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        // The download center is opened with key_bool set to true.
        bundle.putBoolean("key_bool", true);
        openActivityWithExtras(ActivityDownLoadCenter.class, bundle);
    }



    @Override
    public void showVersionNotice(String imToken) {
        // Writes the given IM token into the stored user and saves the whole user as JSON under
        // the login-data key.
        UserBean userBean = LoginUtil.getUser();
        userBean.setImToken(imToken);
        SpUtils.put(context, "sp_key_login_data", JSON.toJSONString(userBean));
    }

    public void selectTab(int currentTabIndex) {
        // Index mapping: 0 home, 1 exam, 2 study, 3 messages, 4 mine. Any other index changes
        // nothing.
        switch (currentTabIndex) {
            case 0:
                showHomeTab();
                break;
            case 1:
                showExamTab();
                break;
            case 2:
                showStudyTab();
                break;
            case 3:
                showMessageTab();
                break;
            case 4:
                showMineTab();
                break;
        }
    }

    /**
     * 主页
     */
    public final void showHomeTab() {
        // Each tab switch follows one pattern: hide currentFragment, show the tab's fragment if it
        // is added or else add it to fl_content, record it as current, commit, then repaint the
        // bottom bar. The selected tab gets its "_s" icon and red text, and every other tab gets
        // its "_n" icon and silver text.
        StatusBarUtil2.setColor(this, getResources().getColor(R.color.white));
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            tx.hide(currentFragment);
        }
        if (homeFragment != null && homeFragment.isAdded()) {
            tx.show(homeFragment);
        } else {
            homeFragment = HomeFragment.newInstance();
            tx.add(R.id.fl_content, homeFragment);
        }
        currentFragment = homeFragment;
        tx.commit();
        binding.ivHome.setImageResource(R.mipmap.icon_shouye_s);
        binding.tvHome.setTextColor(getResources().getColor(R.color.text_red));
        binding.ivMessage.setImageResource(R.mipmap.icon_dayi_n);
        binding.tvMessage.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivCourse.setImageResource(R.mipmap.icon_kecheng_n);
        binding.tvCourse.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivStudy.setImageResource(R.mipmap.icon_wdk_n);
        binding.tvStudy.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivExam.setImageResource(R.mipmap.icon_tiku_n);
        binding.tvExam.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivMine.setImageResource(R.mipmap.icon_wode_n);
        binding.tvMine.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
    }

    public final void showExamTab() {
        // commitAllowingStateLoss, unlike commit, does not throw when state has already been
        // saved, but changes made after saving can be lost.
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            tx.hide(currentFragment);
        }
        if (examFragment != null && examFragment.isAdded()) {
            tx.show(examFragment);
        } else {
            // An instance that exists but is not added is reused. The route is navigated only the
            // first time.
            if (examFragment == null) {
                examFragment = (Fragment) ARouter.getInstance().build("/exam/fragmentExamHome").navigation();
            }
            tx.add(R.id.fl_content, examFragment);
        }
        currentFragment = examFragment;
        tx.commitAllowingStateLoss();
        binding.ivHome.setImageResource(R.mipmap.icon_shouye_n);
        binding.tvHome.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivMessage.setImageResource(R.mipmap.icon_dayi_n);
        binding.tvMessage.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivCourse.setImageResource(R.mipmap.icon_kecheng_n);
        binding.tvCourse.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivStudy.setImageResource(R.mipmap.icon_wdk_n);
        binding.tvStudy.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivExam.setImageResource(R.mipmap.icon_tiku_s);
        binding.tvExam.setTextColor(getResources().getColor(R.color.text_red));
        binding.ivMine.setImageResource(R.mipmap.icon_wode_n);
        binding.tvMine.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        StatusBarUtil2.setColor(this, getResources().getColor(R.color.white));
    }

    public final void showStudyTab() {
        // The study tab gets its own status-bar color. Home and exam use white, and mine uses the
        // mine color.
        StatusBarUtil2.setColor(this, Color.parseColor("#FFE1C9"));
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            tx.hide(currentFragment);
        }
        if (studyFragment != null && studyFragment.isAdded()) {
            tx.show(studyFragment);
        } else {
            if (studyFragment == null) {
                studyFragment = (Fragment) ARouter.getInstance().build("/exam/studyFragment").navigation();
            }
            tx.add(R.id.fl_content, studyFragment);
        }
        currentFragment = studyFragment;
        tx.commit();
        binding.ivHome.setImageResource(R.mipmap.icon_shouye_n);
        binding.tvHome.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivMessage.setImageResource(R.mipmap.icon_dayi_n);
        binding.tvMessage.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivCourse.setImageResource(R.mipmap.icon_kecheng_n);
        binding.tvCourse.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivStudy.setImageResource(R.mipmap.icon_wdk_s);
        binding.tvStudy.setTextColor(getResources().getColor(R.color.text_red));
        binding.ivExam.setImageResource(R.mipmap.icon_tiku_n);
        binding.tvExam.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivMine.setImageResource(R.mipmap.icon_wode_n);
        binding.tvMine.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
    }

    public final void showMessageTab() {
        StatusBarUtil2.setColor(this, Color.parseColor("#FEE8D7"));
        // Same hide, show-or-add and commit steps as the other tabs. Here the messages icon and
        // label are the ones highlighted.
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            tx.hide(currentFragment);
        }
        if (messageFragment != null && messageFragment.isAdded()) {
            tx.show(messageFragment);
        } else {
            if (messageFragment == null) {
                messageFragment = (Fragment) ARouter.getInstance().build("/exam/messageFragment").navigation();
            }
            tx.add(R.id.fl_content, messageFragment);
        }
        currentFragment = messageFragment;
        tx.commit();

        binding.ivHome.setImageResource(R.mipmap.icon_shouye_n);
        binding.tvHome.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivMessage.setImageResource(R.mipmap.icon_dayi_s);
        binding.tvMessage.setTextColor(getResources().getColor(R.color.text_red));
        binding.ivCourse.setImageResource(R.mipmap.icon_kecheng_n);
        binding.tvCourse.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivStudy.setImageResource(R.mipmap.icon_wdk_n);
        binding.tvStudy.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivExam.setImageResource(R.mipmap.icon_tiku_n);
        binding.tvExam.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivMine.setImageResource(R.mipmap.icon_wode_n);
        binding.tvMine.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
    }

    public final void showMineTab() {
        // Like home, a new MineFragment is created whenever the old one is missing or not added.
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            tx.hide(currentFragment);
        }
        if (mineFragment != null && mineFragment.isAdded()) {
            tx.show(mineFragment);
        } else {
            mineFragment = MineFragment.newInstance();
            tx.add(R.id.fl_content, mineFragment);
        }
        currentFragment = mineFragment;
        tx.commit();
        binding.ivHome.setImageResource(R.mipmap.icon_shouye_n);
        binding.tvHome.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivMessage.setImageResource(R.mipmap.icon_dayi_n);
        binding.tvMessage.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivCourse.setImageResource(R.mipmap.icon_kecheng_n);
        binding.tvCourse.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivStudy.setImageResource(R.mipmap.icon_wdk_n);
        binding.tvStudy.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivExam.setImageResource(R.mipmap.icon_tiku_n);
        binding.tvExam.setTextColor(getResources().getColor(com.th.kjjl.R.color.text_silver));
        binding.ivMine.setImageResource(R.mipmap.icon_wode_s);
        binding.tvMine.setTextColor(getResources().getColor(R.color.text_red));
        StatusBarUtil2.setColor(this, getResources().getColor(com.th.kjjl.R.color.mine));
    }

    public void openComboPurchase(CourseDetailBean courseDetailBean) {
        // The course becomes a single order item with count 1 and goods type 5. Both price and
        // promotionAmount take the course price, and seckill takes the course id.
        ArrayList<OrderPreviewGood> list = new ArrayList<>();
        OrderPreviewGood good = new OrderPreviewGood();
        good.setId("" + courseDetailBean.getCourseId());
        good.setClassName(courseDetailBean.getClassName());
        good.setCoverImg(courseDetailBean.getCoverImg());
        good.setDiscountDetail(courseDetailBean.getIntro());
        good.setGoodsCount(1);
        good.setGoodsType(5);
        good.setName("" + courseDetailBean.getName());
        good.setPrice(courseDetailBean.getPrice() + "");
        good.setPromotionAmount(courseDetailBean.getPrice() + "");
        good.setSeckill("" + courseDetailBean.getCourseId());
        good.setTeacherName(courseDetailBean.getTeacherName());
        good.setValidTime(courseDetailBean.getValidTime());
        // The SKU path copies every selected SKU into the item. The list reaches the preview page
        // through DataCache under "key_data", not through intent extras.
        if (courseDetailBean.isSku() && courseDetailBean.getSkuSelectList() != null) {
            ArrayList<ComboCorseSubjectPrice> comboCorseSubjectPrices = new ArrayList<>();
            for (int i = 0; i < courseDetailBean.getSkuSelectList().size(); i++) {
                SkuBean.SkuListBean skuBean = courseDetailBean.getSkuSelectList().get(i);
                ComboCorseSubjectPrice comboCorseSubjectPrice = new ComboCorseSubjectPrice();
                comboCorseSubjectPrice.setComboId("" + skuBean.getComboId());
                comboCorseSubjectPrice.setPrice("" + skuBean.getPrice());
                comboCorseSubjectPrice.setFloorPrice("" + skuBean.getFloorPrice());
                comboCorseSubjectPrice.setMarketPrice("" + skuBean.getMarketPrice());
                comboCorseSubjectPrice.setSubjectId("" + skuBean.getSubjectId());
                comboCorseSubjectPrice.setId("" + skuBean.getId());
                comboCorseSubjectPrice.setCreateTime(skuBean.getCreateTime());
                comboCorseSubjectPrice.setDelete(skuBean.isIsDelete());
                comboCorseSubjectPrice.setSkuTitle(skuBean.getSkuTitle());
                comboCorseSubjectPrice.setCreatorId("" + skuBean.getCreatorId());
                comboCorseSubjectPrice.setTermId("" + skuBean.getTermId());
                comboCorseSubjectPrices.add(comboCorseSubjectPrice);
            }
            good.setComboCorseSubjectPrices(comboCorseSubjectPrices);
            list.add(good);
            DataCache.getInstance().put("key_data", list);
            openActivity(ActivityOrderPreviewForSku.class);
        } else {
            list.add(good);
            DataCache.getInstance().put("key_data", list);
            openActivity(ActivityOrderPreview.class);
        }
    }


    @Override
    public void showPopupBanners(ArrayList<BannerAD> banners) {
        // Only the first banner is considered. An empty list clears the stored "launch_banner"
        // entry.
        if(banners.size()>0) {
            String data = SpUtils.get(getApplicationContext(), "launch_banner", "");
            String pic = banners.get(0).getPic();
            // Nothing is downloaded without a pic, since its extension names the file.
            // Short-circuit order matters. An empty store, or a stored value starting with http,
            // is replaced without parsing, because such a value is not JSON and parseObject would
            // fail on it. Only a JSON banner with a different pic triggers a new download.
            if (!TextUtils.isEmpty(pic) && (TextUtils.isEmpty(data) || data.startsWith("http") || !pic.equals(JSON.parseObject(data, BannerAD.class).getPic()))) {
                Aria.download(context)
                        .load(pic)
                        .setFilePath(LoginUtils.getFilesDir(context, Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "splash" + pic.substring(pic.lastIndexOf("."))) // 下载保存路径
                        .ignoreFilePathOccupy() // 忽略路径占用问题（覆盖下载）
                        .create(); // 创建并启动下载任务
                // The banner JSON is saved right after the download is queued, not after it
                // finishes. The next call compares its pic against this value.
                SpUtils.put(getApplicationContext(), "launch_banner", JSON.toJSONString(banners.get(0)));
            }
        }else {
            // The value is first set empty and then removed, so the key ends up absent.
            SpUtils.put(getApplicationContext(), "launch_banner", "");
            SpUtils.remove(getApplicationContext(), "launch_banner");
        }
    }

    /**
     * 获取app更新
     */
    public void requestAppVersion(boolean isEqualVersions1){//手动检测  提示
        // Sends app type 1, terminal source 1 and the fixed version "1.4.10". The flag passes
        // through the presenter and becomes isEQualVersions in showAppVersion.
        JSONObject json=new JSONObject();
        json.put("appType",1);
        json.put("terminalSource",1);
        json.put("appVersion", "1.4.10");
        SendBase sendBase=new SendBase(json);
        presenter.checkAppVersion(sendBase,isEqualVersions1);
    }

    public void reportDeviceInfo(){
        // Uploads brand, model, SDK level and user fields only while logged in and while the
        // stored build time differs from the constant. In this class only showVersionError stores
        // that constant, so the upload repeats on each resume until then.
        String APP_BUILD_TIME = SpUtils.get(context, "APP_BUILD_TIME", "").toString();
        if(LoginUtils.isLogin(context) && !"202505231147".equals(APP_BUILD_TIME)) {
            JSONObject json=new JSONObject();
            json.put("appType",1);
            json.put("terminalSource",1);
            json.put("accountId", LoginUtil.getUser().getId());
            json.put("userName", LoginUtil.getUser().getUserName());
            json.put("phone", LoginUtil.getUser().getPhone());
            json.put("currentVersion","1.4.10");
            json.put("buildDate","202505231147");
            json.put("equipmentManufacturer", Build.BRAND);
            json.put("equipmentModel", Build.MODEL);
            json.put("osVersion", Build.VERSION.SDK_INT);
            SendBase sendBase=new SendBase(json);
            presenter.uploadDeviceInfo(sendBase);
    }
  }
}
