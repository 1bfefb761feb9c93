/*
 * Runs the main screen: six bottom-bar tabs swap fragments inside one container, and the activity
 * also listens to Aria download events so it can encrypt each finished .mp4 file on an IO thread
 * and record the outcome in LitePal. On create it registers with Aria, builds the tabs starting on
 * home, sends device and app info through MainPresenter, and listens for login-required messages.
 * Two seconds later it offers the download center if any download is still unfinished. Leaving
 * through back asks for confirmation and stops all downloads, and every resume sends the user to
 * subject selection while no subject id is saved.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.ContentValues;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.renvenia.zhongxinvideo.bean.APPVersion;
import com.renvenia.zhongxinvideo.bean.DownLoadVideo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.fragment.FragmentTabHome2;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.pelveno.app.common.bean.BannerAD;
import com.quaberio.kjjl.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import lib.app.main.crypto.VideoEncryptor;
import lib.app.main.databinding.MainBinding;
import lib.app.main.fragment.CourseFragment;
import lib.app.main.fragment.CourseFragmentFactory;
import lib.app.main.fragment.ExamFragmentFactory;
import lib.app.main.fragment.MineFragmentFactory;
import lib.app.main.fragment.QaFragment;
import lib.app.main.mvp.presenter.MainPresenter;
import lib.app.main.mvp.view.MainView;
import lib.app.main.widget.UpdateDialog;
import lib.common.base.core.bus.EventBus;
import lib.common.base.core.util.CommonUtil;
import lib.common.base.core.util.DialogUtils;
import lib.common.base.core.util.LogUtil2;
import downloadui.SpUtils;
import lib.user.base.core.manager.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;
import cn.pedant.SweetAlert.SweetAlertDialog;

@Deprecated
public class ActivityMain2 extends ActivityBase<MainBinding, MainPresenter> implements MainView, DownloadTaskListener {
    /**
     * Each tab fragment is created on its first show and then only hidden or shown, so these
     * fields keep the instances alive across tab switches.
     */
    public Fragment homeFragment;
    /**
     * The fragment last shown by a show*Tab method; each of them hides it before showing its own,
     * and it is null only until the first tab is shown.
     */
    public Fragment currentFragment;
    public Fragment qaFragment;
    public Fragment studyFragment;
    public Fragment courseFragment;
    public Fragment examFragment;
    public Fragment mineFragment;


    @Override
    public int getLayoutId() {
        // The layout is given as a literal resource id rather than an R reference.
        return 2131492963;
    }

    @Override
    public MainPresenter createPresenter() {
        // The presenter gets this activity as its view; sendAppInfo and reportDeviceInfo call into
        // it, and the MainView callbacks below are what it can call back.
        return new MainPresenter(this);
    }

    private void initTabs() {
       // The QA fragment is looked up by ARouter path when the activity is created, falling back
       // to QaFragment when the route yields nothing; showQaTab never creates it, so it must be
       // set before the tab listeners can fire.
       qaFragment = (Fragment) ARouter.getInstance().build("/exam/fragmentQAHome").navigation();
       if (qaFragment==null){
           qaFragment= QaFragment.newInstance();
       }


        db.llHome.setOnClickListener(v -> onHomeTabClick(v));
        db.llQa.setOnClickListener(v -> onQaTabClick(v));
        db.llStudy.setOnClickListener(v -> onStudyTabClick(v));
        db.llCourse.setOnClickListener(v -> onCourseTabClick(v));
        db.llExam.setOnClickListener(v -> onExamTabClick(v));
        db.llMine.setOnClickListener(v -> onMineTabClick(v));
        // The home tab is shown first; currentFragment is still null here, so nothing is hidden.
        showHomeTab();
    }

    private void onHomeTabClick(View v) {
        showHomeTab();
    }


    @Override
    public void onBackPressed() {
        // Only running downloads pick the prompt text, and a null list counts as zero; for
        // example, two running tasks give the warning that downloads will pause on exit.
        List<DownloadEntity > tasks=Aria.download(this).getDRunningTask();
        int downTaskCount=tasks==null?0:tasks.size();
        SweetAlertDialog dialog = DialogUtils.createDialog(context, 3);
        dialog.setContentText(downTaskCount<1?"确认退出?":"退出后下载任务将会暂停,确认退出?");
        dialog.setCancelText("取消");
        dialog.setConfirmText("退出");
        // Only the confirm button leads to onExitDialogConfirm, which does the real exit; touching
        // outside also closes the dialog.
        dialog.setConfirmClickListener(d -> onExitDialogConfirm(d));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering is what lets the Aria callbacks below, such as onTaskComplete, reach this
        // activity; onDestroy undoes it.
        Aria.download(this).register();
        initTabs();
        UpdateDialog updateDialog = new UpdateDialog(this);
        reportDeviceInfo();
        sendAppInfo(false);

        // Channel 2 of the event bus carries String messages; bindToLifecycle ties the
        // subscription to this activity, and each message shows a toast and opens the login
        // screen.
        EventBus.getInstance().toObservable(2, String.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(message -> {
            onLoginRequired(message);
        });

        // 延迟2秒检查是否有未完成的下载任务
        Observable.timer(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).map(new Function<Long, Boolean>() {
            @Override
            public Boolean apply(Long aLong) throws Exception {
                // Counts every download that is not complete, not just the running ones, on an IO
                // thread; one or more gives true.
                List<DownloadEntity> runningTasks = Aria.download(this).getAllNotCompleteTask();
                return runningTasks != null && runningTasks.size() > 0;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(taskNotFinished -> {
                    showUnfinishedTasksDialog(taskNotFinished);
                });

        // The result is not used here; reportDeviceInfo checks the network again on its own.
        CommonUtil.checkNetwork(context);
    }


    @Override
    public void onDestroy() {
        // The listener is removed and then every task is stopped, so no download keeps running
        // after the screen is destroyed.
        Aria.download(this).unRegister();
        Aria.download(this).stopAllTask();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored value is read with an empty default and turned into a String; when it is
        // empty the user is sent to choose a subject, and because this runs on every resume,
        // coming back without choosing repeats the toast and redirect.
        String subjectId = SpUtils.get(context, "sp_key_subject_id", "").toString();
        if (TextUtils.isEmpty(subjectId)) {
            showToast("请选择科目");
            openActivity(ActivitySubject.class);
        }
    }

    private void showUnfinishedTasksDialog(Boolean taskNotFinished) throws Exception {
        // A false result from the two-second check does nothing.
        if (taskNotFinished) {
            SweetAlertDialog dialog = DialogUtils.createDialog(context, 3);
            dialog.setContentText("有下载任务未完成,是否前往查看");
            dialog.setCancelText("取消");
            dialog.setConfirmText("查看");
            dialog.setConfirmClickListener(d -> onDownloadDialogConfirm(d));
            dialog.show();
        }
    }

    /**
     * Stops all downloads before leaving; calling super.onBackPressed skips the override above,
     * which would otherwise show the exit dialog again.
     */
    private void onExitDialogConfirm(SweetAlertDialog d) {
        d.dismiss();
        Aria.download(this).stopAllTask();
        super.onBackPressed();
    }

    private void onLoginRequired(String message) throws Exception {
        showToast(message);
        openActivity(ActivityUserLogin.class);
    }

    private void onDownloadDialogConfirm(SweetAlertDialog d) {
        d.dismiss();
        openActivity(ActivityDownLoadCenter.class);
    }

    /**
     * Banner and message callbacks from the presenter are accepted but do nothing on this screen.
     */
    @Override
    public void onBannerListLoaded(ArrayList<BannerAD> bannerAList) {

    }

    @Override
    public void onVersionChecked(APPVersion appversion, boolean isReqByUser) {
        // An update dialog appears only when a newer version is flagged and its URL is not empty,
        // and cancelling is turned off for it; with no update, a message is shown only for a
        // user-started check, so automatic checks stay silent.
        if (appversion.isHasNewVersion() && !TextUtils.isEmpty(appversion.getVersoinUrl())) {
            UpdateDialog updateDialog = new UpdateDialog(context);
            updateDialog.setDownloadUrl(appversion.getVersoinUrl());
            updateDialog.setCancelEnabled(false);
            updateDialog.setContent("APP有新版本，需要更新，更新APP会给你最新最好的体验。");
            updateDialog.showDialog();
        } else if (isReqByUser) {
            showMessage("当前已是最新版本");
        }
    }

    @Override
    public void onBannerListRefreshed(ArrayList<BannerAD> bannerAList) {

    }

    @Override
    public void onMessageReceived(String message) {

    }

    /**
     * Of the Aria callbacks, only onTaskComplete has a body; the rest are empty.
     */
    @Override
    public void onWait(DownloadTask task) {

    }

    @Override
    public void onPre(DownloadTask task) {

    }

    @Override
    public void onTaskPre(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {

    }

    @Override
    public void onTaskRunning(DownloadTask task) {

    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    @Override
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onTaskCancel(DownloadTask task) {

    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {

    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        // The key is lower-cased before the check, so a key ending in ".MP4" is handled while a
        // ".m3u8" key is skipped.
        if (!task.getKey().toLowerCase().endsWith(".mp4")) {
            return;
        }
        // Nothing is encrypted or written when the downloaded file is missing at its path.
        if (new File(task.getFilePath()).exists()) {
            Observable.just(task.getFilePath()).subscribeOn(Schedulers.io())
                    .map(filePath -> {
                        // Encryption runs on an IO thread, and its boolean result is saved as 1 or
                        // 0 in the "encrypt" column of the matching DownLoadVideo row.
                        boolean success = new VideoEncryptor().encrypt(filePath);
                        int encrypted = success ? 1 : 0;
                        LogUtil2.debug("en_decrypt", "异域加密");
                        // The row is matched by downVideoLoadId equal to the Aria entity id; with
                        // no matching row nothing is updated, but the result still goes on to the
                        // subscriber.
                        DownLoadVideo downLoadVideo = LitePal.where("downVideoLoadId=?", String.valueOf(task.getEntity().getId())).findFirst(DownLoadVideo.class);
                        ContentValues values = new ContentValues();
                        values.put("encrypt", encrypted);
                        if (downLoadVideo != null) {
                            LitePal.update(DownLoadVideo.class, values, downLoadVideo.getId());
                        }
                        return success;
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(encryptOk -> {
                        // Both a false result and an exception thrown in the map step are
                        // reported, each tagged with the task key.
                        if (!encryptOk) {
                            //加密数据失败上传日志
                            CommonUtil.reportError(new Exception("encrypted error:" + task.getKey()));
                        }
                    }, throwable -> CommonUtil.reportError(new Exception("encrypted error:" + task.getKey(), throwable))
            );
        }

    }


    private void onMineTabClick(View v) {
        showMineTab();
    }

    private void onExamTabClick(View v) {
        showExamTab();
    }

    private void onCourseTabClick(View v) {
        showCourseTab();
    }

    private void onStudyTabClick(View v) {
        showStudyTab();
    }

    private void onQaTabClick(View v) {
        showQaTab();
    }

    /**
     * All six show methods follow one pattern: hide the current fragment, show the target or add
     * it to frame_main, commit, and then set every tab's icon and text color, with the chosen tab
     * getting its own icon id and color 2131100215 while the others use text_silver.
     */
    public final void showQaTab() {
        FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            ts.hide(currentFragment);
        }
        if (qaFragment != null && qaFragment.isAdded()) {
            ts.show(qaFragment);
        } else {
            // Unlike the other tabs, no new instance is made here; the fragment set in initTabs is
            // added when it is not yet attached.
            ts.add(R.id.frame_main, qaFragment);
        }
        currentFragment = qaFragment;
        ts.commit();
        db.ivHome.setImageResource(2131624302);
        db.tvHome.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivQa.setImageResource(2131624169);
        db.tvQa.setTextColor(getResources().getColor(2131100215));
        db.ivStudy.setImageResource(2131624223);
        db.tvStudy.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivCourse.setImageResource(2131624334);
        db.tvCourse.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivExam.setImageResource(2131624320);
        db.tvExam.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivMine.setImageResource(2131624344);
        db.tvMine.setTextColor(getResources().getColor(R.color.text_silver));
    }

    public final void showMineTab() {
        FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            ts.hide(currentFragment);
        }
        if (mineFragment != null && mineFragment.isAdded()) {
            ts.show(mineFragment);
        } else {
            // A new instance is built whenever the field is null or the fragment is not attached,
            // and it replaces the old reference.
            mineFragment = MineFragmentFactory.newInstance();
            ts.add(R.id.frame_main, mineFragment);
        }
        currentFragment = mineFragment;
        ts.commit();
        db.ivHome.setImageResource(2131624302);
        db.tvHome.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivQa.setImageResource(2131624168);
        db.tvQa.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivStudy.setImageResource(2131624223);
        db.tvStudy.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivCourse.setImageResource(2131624334);
        db.tvCourse.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivExam.setImageResource(2131624320);
        db.tvExam.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivMine.setImageResource(2131624345);
        db.tvMine.setTextColor(getResources().getColor(2131100215));
    }

    public final void showExamTab() {
        FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            ts.hide(currentFragment);
        }
        if (examFragment != null && examFragment.isAdded()) {
            ts.show(examFragment);
        } else {
            // Same lookup as the QA tab: first the ARouter path, then the factory when the route
            // yields nothing.
            examFragment = (Fragment) ARouter.getInstance().build("/exam/fragmentExamHome").navigation();
            if (examFragment == null) {
                examFragment = ExamFragmentFactory.newInstance();
            }
            ts.add(R.id.frame_main, examFragment);
        }
        currentFragment = examFragment;
        ts.commit();

        db.ivHome.setImageResource(2131624302);
        db.tvHome.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivQa.setImageResource(2131624168);
        db.tvQa.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivStudy.setImageResource(2131624223);
        db.tvStudy.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivCourse.setImageResource(2131624334);
        db.tvCourse.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivExam.setImageResource(2131624321);
        db.tvExam.setTextColor(getResources().getColor(2131100215));
        db.ivMine.setImageResource(2131624344);
        db.tvMine.setTextColor(getResources().getColor(R.color.text_silver));
    }

    public final void showCourseTab() {
        FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            ts.hide(currentFragment);
        }
        if (courseFragment != null && courseFragment.isAdded()) {
            ts.show(courseFragment);
        } else {
            courseFragment = CourseFragmentFactory.newInstance();
            ts.add(R.id.frame_main, courseFragment);
        }
        currentFragment = courseFragment;
        ts.commit();

        db.ivHome.setImageResource(2131624302);
        db.tvHome.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivQa.setImageResource(2131624168);
        db.tvQa.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivStudy.setImageResource(2131624223);
        db.tvStudy.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivCourse.setImageResource(2131624335);
        db.tvCourse.setTextColor(getResources().getColor(2131100215));
        db.ivExam.setImageResource(2131624320);
        db.tvExam.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivMine.setImageResource(2131624344);
        db.tvMine.setTextColor(getResources().getColor(R.color.text_silver));

    }

    public final void showStudyTab() {
        FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            ts.hide(currentFragment);
        }
        if (studyFragment != null && studyFragment.isAdded()) {
            ts.show(studyFragment);
        } else {
            // The study tab uses CourseFragment directly, while the course tab uses
            // CourseFragmentFactory, so they are two separate fragments.
            studyFragment = CourseFragment.newInstance();
            ts.add(R.id.frame_main, studyFragment);
        }
        currentFragment = studyFragment;
        ts.commit();

        db.ivHome.setImageResource(2131624302);
        db.tvHome.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivQa.setImageResource(2131624168);
        db.tvQa.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivStudy.setImageResource(2131624224);
        db.tvStudy.setTextColor(getResources().getColor(2131100215));
        db.ivCourse.setImageResource(2131624334);
        db.tvCourse.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivExam.setImageResource(2131624320);
        db.tvExam.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivMine.setImageResource(2131624344);
        db.tvMine.setTextColor(getResources().getColor(R.color.text_silver));
    }

    public final void showHomeTab() {
        FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            ts.hide(currentFragment);
        }
        if (homeFragment != null && homeFragment.isAdded()) {
            ts.show(homeFragment);
        } else {
            // Home is the only tab built from FragmentTabHome2.
            homeFragment = FragmentTabHome2.newInstance();
            ts.add(R.id.frame_main, homeFragment);
        }
        currentFragment = homeFragment;
        ts.commit();

        db.ivHome.setImageResource(2131624303);
        db.tvHome.setTextColor(getResources().getColor(2131100215));
        db.ivQa.setImageResource(2131624168);
        db.tvQa.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivStudy.setImageResource(2131624223);
        db.tvStudy.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivCourse.setImageResource(2131624334);
        db.tvCourse.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivExam.setImageResource(2131624320);
        db.tvExam.setTextColor(getResources().getColor(R.color.text_silver));
        db.ivMine.setImageResource(2131624344);
        db.tvMine.setTextColor(getResources().getColor(R.color.text_silver));
    }


    // 上报APP基础信息
    public void sendAppInfo(boolean isAutoLogin) {
        JSONObject data = new JSONObject();
        //该接口的appType = 1 TerminalSource 固定为1
        data.put("appType", 1);
        data.put("terminalSource", 1);
        // The version string is written out here and again in reportDeviceInfo, so the two must be
        // changed together.
        data.put("appVersion", "1.3.1");
        // The isAutoLogin flag is only passed on to the presenter; onCreate passes false.
        presenter.sendAppInfo(new SendBase<>(data), isAutoLogin);
    }

    //上传设备信息
    public void reportDeviceInfo() {
        // Holds the build stamp saved by saveBuildTime, or an empty string when nothing has been
        // saved yet.
        String lastBuildTime = SpUtils.get(context, "APP_BUILD_TIME", "").toString();
        String currBuildTime = "202302060903";
        // Upload happens only with a network and when the saved stamp differs from the built-in
        // one; once saveBuildTime stores the same literal, later launches skip it.
        if (CommonUtil.checkNetwork(context) && !currBuildTime.equals(lastBuildTime)) {
            JSONObject data = new JSONObject();
            data.put("appType", 1);
            data.put("terminalSource", 1);
            // The current user is read three times for the account id, user name and phone.
            data.put("accountId", UserManager.getUser().getId());
            data.put("userName", UserManager.getUser().getUserName());
            data.put("phone", UserManager.getUser().getPhone());
            data.put("currentVersion", "1.3.1");
            data.put("buildDate", "202302060903");
            data.put("equipmentManufacturer", Build.BRAND);
            data.put("equipmentModel", Build.MODEL);
            // Sends the API level number from Build.VERSION.SDK_INT, not a release name.
            data.put("osVersion", Build.VERSION.SDK_INT);
            presenter.sendDeviceInfo(new SendBase<>(data));
        }
    }

    @Override
    public void saveBuildTime(String buildTime) {
        // The literal stored here is the same one reportDeviceInfo compares against, and the
        // buildTime argument is not used.
        SpUtils.put(context, "APP_BUILD_TIME", "202302060903");

    }
}
