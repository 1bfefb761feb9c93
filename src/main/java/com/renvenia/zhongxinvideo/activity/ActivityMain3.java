/*
 * Hosts the main screen: a five-tab bottom bar swaps fragments inside one container, while the
 * activity also handles startup checks and download housekeeping. onCreate registers the activity
 * with Aria as a download listener and builds the tabs. It then sends the build report and version
 * query through the presenter, subscribes to a login-required bus event and, two seconds later,
 * offers to open the download center if unfinished tasks exist. Presenter results come back
 * through onAppVersionSaved and onVersionChecked. Completed mp4 downloads are encrypted off the
 * main thread and their stored rows flagged, and leaving through back or destroy stops every
 * download task.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.ContentValues;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.account.core.data.user.UserManager;
import com.alibaba.fastjson.JSONObject;
import com.app.main.crypto.VideoEncryptor;
import com.app.main.databinding.MainActivityBinding;
import com.app.main.fragment.CourseFragment;
import com.app.main.fragment.ExamFragmentFactory;
import com.app.main.fragment.MineFragmentFactory;
import com.app.main.fragment.QaFragment;
import com.app.main.mvp.contract.MainView;
import com.app.main.mvp.presenter.MainPresenter;
import com.app.main.widget.UpdateDialog;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.renvenia.zhongxinvideo.bean.APPVersion;
import com.renvenia.zhongxinvideo.bean.DownLoadVideo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.fragment.FragmentTabHome2;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.lib.core.base.rx.RxBus;
import com.lib.core.base.util.CommonUtil;
import com.lib.core.base.util.DialogUtils;
import com.lib.core.base.util.LogUtil;
import downloadui.SpUtils;
import com.pelveno.app.common.bean.BannerAD;
import com.quaberio.kjjl.R;


import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.alibaba.android.arouter.launcher.ARouter;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * 主页界面
 */
@Deprecated
public class ActivityMain3 extends ActivityBase<MainActivityBinding, MainPresenter> implements MainView, DownloadTaskListener {

    @Override
    public int getLayoutId() {
        return R.layout.main_activity4;
    }

    /**
     * Tab fragments are kept added once created, so switching tabs only hides and shows them;
     * currentFragment is the one visible and is hidden before the next one is shown.
     */
    public Fragment courseFragment;
    public Fragment qaFragment;
    public Fragment examFragment;
    public Fragment mineFragment;
    public Fragment currentFragment;
    public Fragment homeFragment;

    @Override
    public void onInfoLoaded(String message) {
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * The course tab fragment comes from the router path first and falls back to the local
     * CourseFragment when the router returns null; it is created here once, so the tab handler
     * below never builds it again.
     */
    public final void initBottomNavigation() {
        //通过arouter获取fragment,获取不到时使用本地的fragment
        courseFragment = (Fragment) ARouter.getInstance().build("/exam/fragmentQAHome").navigation();
        if (courseFragment == null) {
            courseFragment = CourseFragment.newInstance();
        }
        mb.bottomBar.w(1);
        mb.bottomBar.t(1);
        mb.bottomBar
                .r(R.color.primary)
                .v(R.color.text_silver)
                .u(R.drawable.ic_bg);
        // Tabs are added in this order, and that order is the position the selection switch below
        // uses: 0 home, 1 course, 2 Q&A, 3 exam, 4 mine.
        mb.bottomBar.e(new BottomNavigationBar(R.drawable.ic_course, "首页").h(R.drawable.ic_course_gray));
        mb.bottomBar.e(new BottomNavigationBar(R.drawable.ic_course, "课程").h(R.drawable.ic_course_gray));
        mb.bottomBar.e(new BottomNavigationBar(R.drawable.ic_qa, "答疑").h(R.drawable.ic_qa_gray));
        mb.bottomBar.e(new BottomNavigationBar(R.drawable.ic_exam, "题库").h(R.drawable.ic_exam_gray));
        mb.bottomBar.e(new BottomNavigationBar(R.drawable.ic_mine, "我的").h(R.drawable.ic_mine_gray));
        mb.bottomBar.j();
        mb.bottomBar.x(new BottomNavigationBar.c_2() {
            @Override
            public void b(int position) {
                // Each case hides the visible fragment, shows the target if it is already added or
                // else adds it to homeContainer, records it as current and commits; a position
                // outside 0 to 4 matches no case, so the transaction is never committed.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                switch (position) {
                    case 0:
                        if (currentFragment != null) {
                            transaction.hide(currentFragment);
                        }
                        if (homeFragment != null && homeFragment.isAdded()) {
                            transaction.show(homeFragment);
                        } else {
                            homeFragment = FragmentTabHome2.newInstance();
                            transaction.add(R.id.homeContainer, homeFragment);
                        }
                        currentFragment = homeFragment;
                        transaction.commit();
                        break;
                    case 1:
                        if (currentFragment != null) {
                            transaction.hide(currentFragment);
                        }
                        if (courseFragment != null && courseFragment.isAdded()) {
                            transaction.show(courseFragment);
                        } else {
                            transaction.add(R.id.homeContainer, courseFragment);
                        }
                        currentFragment = courseFragment;
                        transaction.commit();
                        break;
                    case 2:
                        if (currentFragment != null) {
                            transaction.hide(currentFragment);
                        }
                        if (qaFragment != null && qaFragment.isAdded()) {
                            transaction.show(qaFragment);
                        } else {
                            qaFragment = QaFragment.newInstance();
                            transaction.add(R.id.homeContainer, qaFragment);
                        }
                        currentFragment = qaFragment;
                        transaction.commit();
                        break;
                    case 3:
                        if (currentFragment != null) {
                            transaction.hide(currentFragment);
                        }
                        if (examFragment != null && examFragment.isAdded()) {
                            transaction.show(examFragment);
                        } else {
                            // Uses the same router-then-local fallback as the course tab, but only
                            // on the first selection of the exam tab.
                            examFragment = (Fragment) ARouter.getInstance().build("/exam/fragmentExamHome").navigation();
                            if (examFragment == null) {
                                examFragment = ExamFragmentFactory.create();
                            }
                            transaction.add(R.id.homeContainer, examFragment);
                        }
                        currentFragment = examFragment;
                        transaction.commit();
                        break;
                    case 4:
                        if (currentFragment != null) {
                            transaction.hide(currentFragment);
                        }
                        if (mineFragment != null && mineFragment.isAdded()) {
                            transaction.show(mineFragment);
                        } else {
                            mineFragment = MineFragmentFactory.create();
                            transaction.add(R.id.homeContainer, mineFragment);
                        }
                        currentFragment = mineFragment;
                        transaction.commit();
                        break;
                }
            }

            @Override
            public void a(int position) {
            }

            @Override
            public void c(int position) {
            }
        });
        mb.bottomBar.n(0);//默认选中首页
    }


    @Override
    public void onBackPressed() {
        // A null running-task list counts as zero, which picks the plain exit prompt; with one or
        // more running downloads the prompt warns that they will pause. The activity only exits
        // through the confirm button, and cancelling or tapping outside keeps the screen open.
        List<DownloadEntity> tasks = Aria.download(this).getDRunningTask();
        int taskSize = tasks == null ? 0 : tasks.size();
        SweetAlertDialog dialog = DialogUtils.createDialog(mContext, 3);
        dialog.setContentText(taskSize < 1 ? "确认退出?" : "退出后下载任务将会暂停,确认退出?");
        dialog.setCancelText("取消").setConfirmText("退出")
                .setConfirmClickListener(dlg -> exitAndStopDownloads(dlg));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    //退出并关闭下载任务
    private void exitAndStopDownloads(SweetAlertDialog dlg) {

        dlg.dismiss();
        // Stops every task before the superclass back handling runs, so downloads are halted as
        // the user leaves, not only later in onDestroy.
        Aria.download(this).stopAllTask();
        super.onBackPressed();

    }

    @Override
    public void onDestroy() {
        // Undoes the register call made in onCreate so Aria stops sending the listener callbacks
        // below to this activity, then stops all tasks so downloads do not continue after the
        // screen is gone.
        Aria.download(this).unRegister();
        Aria.download(this).stopAllTask();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Aria.download(this).register();
        initBottomNavigation();
        // The dialog is constructed and then dropped without being shown.
        new UpdateDialog(this);
        reportBuildInfo();
        reportAppVersion(false);

        // Bus events with code 2 that carry a String are handled as a login-required notice: bound
        // to the lifecycle, delivered on the main thread, shown as a tip, after which the login
        // screen opens.
        RxBus.getInstance().toObservable(2, String.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> showMessageAndLogin(s));
        // After a two-second delay the unfinished-task query runs on an IO thread, where a null
        // list counts as none; the result moves to the main thread before the dialog code touches
        // any views.
        Observable.timer(2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(l -> {
                    List<DownloadEntity> notComplete = Aria.download(this).getAllNotCompleteTask();
                    boolean unfinish = notComplete != null && notComplete.size() > 0;
                    return unfinish;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(hasUnfinish -> showUnfinishedDownloadDialog(hasUnfinish));
        CommonUtil.isLogin(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        //未选择科目时跳转到科目选择界面
        if (TextUtils.isEmpty(SpUtils.get(mContext, "sp_key_subject_id", "").toString())) {
            showTip("请选择科目");
            openActivity(ActivitySubject.class);
        }
    }

    private void showUnfinishedDownloadDialog(Boolean hasUnfinish) throws Exception {
        // Nothing happens when there is no unfinished task; confirm opens the download center and
        // cancel just closes the dialog.
        if (hasUnfinish) {
            SweetAlertDialog dialog = DialogUtils.createDialog(mContext, 3);
            dialog.setContentText("有下载任务未完成,是否前往查看");
            dialog.setCancelText("取消").setConfirmText("查看")
                    .setConfirmClickListener(dlg -> goToDownloadCenter(dlg));
            dialog.show();
        }
    }

    private void goToDownloadCenter(SweetAlertDialog dlg) {
        dlg.dismiss();
        openActivity(ActivityDownLoadCenter.class);
    }

    private void showMessageAndLogin(String msg) throws Exception {
        showTip(msg);
        openActivity(ActivityUserLogin.class);//跳转到登陆界面
    }

    /**
     * Sends the version check with a hard-coded app version; the presenter's answer arrives in
     * onVersionChecked.
     */
    public void reportAppVersion(boolean showLoading) {
        JSONObject paraObj = new JSONObject();
        paraObj.put("appType", 1);
        paraObj.put("terminalSource", 1);
        paraObj.put("appVersion", "1.3.1");            //APP版本
        mPresenter.queryAppVersion(new SendBase<>(paraObj), showLoading);
    }

    public void reportBuildInfo() {
        String date = SpUtils.get(mContext, "APP_BUILD_TIME", "").toString();
        // The report is sent only when the user is logged in and the stored stamp differs from the
        // build stamp constant. For example, on a first run the stored value is empty, so the
        // report is sent; once onAppVersionSaved stores the constant, later launches skip it.
        // Logged-out launches send nothing.
        if (CommonUtil.isLogin(mContext) && !"202302060903".equals(date)) {
            JSONObject paraObj = new JSONObject();
            paraObj.put("appType", 1);
            paraObj.put("terminalSource", 1);
            paraObj.put("accountId", UserManager.getInstance().getId());            //账号id
            paraObj.put("userName", UserManager.getInstance().getUserName());            //用户名
            paraObj.put("phone", UserManager.getInstance().getPhone());            //手机号
            paraObj.put("currentVersion", "1.3.1");            //APP版本
            paraObj.put("buildDate", "202302060903");            //构建日期
            paraObj.put("equipmentManufacturer", Build.BRAND);            //设备厂商
            paraObj.put("equipmentModel", Build.MODEL);            //设备型号
            paraObj.put("osVersion", Build.VERSION.SDK_INT);            //操作系统API版本
            mPresenter.saveBuildInfo(new SendBase<>(paraObj));
        }
    }

    @Override
    public void onAppVersionSaved(String result) {
        // This must store exactly the constant compared in reportBuildInfo, or the build report
        // would be sent again on every launch.
        SpUtils.put(mContext, "APP_BUILD_TIME", "202302060903");//保存App构建时间
    }

    @Override
    public void onVersionChecked(APPVersion appVersion, boolean needTip) {
        // An update is forced only when the server flags a new version and supplies a download
        // URL, and that dialog cannot be cancelled; otherwise the toast appears only when the
        // caller asked for feedback through needTip.
        if (appVersion.isHasNewVersion() && !TextUtils.isEmpty(appVersion.getVersoinUrl())) {
            UpdateDialog updateDialog = new UpdateDialog(mContext);
            updateDialog.setApkUrl(appVersion.getVersoinUrl());
            updateDialog.setCancelEnabled(false);
            updateDialog.setContent("APP有新版本，需要更新，更新APP会给你最新最好的体验。");
            updateDialog.showDialog();
        } else if (needTip) {
            showToast("当前已是最新版本");
        }
    }

    @Override
    public void onBannerAdsLoaded(ArrayList<BannerAD> ads) {

    }

    @Override
    public void onBannerAdsRefreshed(ArrayList<BannerAD> ads) {

    }

    @Override
    public void onTaskPre(DownloadTask task) {

    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {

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

    //实时监听下载进度
    @Override
    public void onTaskRunning(DownloadTask task) {

    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

    @Override
    public void onWait(DownloadTask task) {

    }

    @Override
    public void onPre(DownloadTask task) {

    }

    //完成下载的回调
    @Override
    public void onTaskComplete(DownloadTask task) {
        //主要方式是针对mp4文件判断
        String extension = task.getKey().toLowerCase();
        // The key is lowercased before the suffix test, so a key such as Lesson.MP4 is encrypted,
        // while any other extension returns without touching the file or the database.
        if (!extension.endsWith(".mp4")) {
            return;
        }
        File file = new File(task.getFilePath());
        // A missing file skips encryption and leaves the stored row untouched.
        if (file.exists()) {
            // Encryption and the database update both run on an IO thread, and only the result
            // check is delivered on the main thread.
            Observable.just(task.getFilePath())
                    .subscribeOn(Schedulers.io())
                    .map(path -> {
                        String filePath = path;
                        VideoEncryptor encryptor = new VideoEncryptor();
                        boolean encrypted = encryptor.encrypt(filePath);
                        LogUtil.info("en_decrypt", "异域加密");
                        //修改加密状态
                        DownLoadVideo selectVideo = LitePal.where("downVideoLoadId=?", String.valueOf(task.getEntity().getId())).findFirst(DownLoadVideo.class);
                        ContentValues values = new ContentValues();
                        values.put("encrypt", encrypted ? 1 : 0);
                        if (selectVideo != null) {
                            LitePal.update(DownLoadVideo.class, values, selectVideo.getId());
                        }
                        return encrypted;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(success -> {
                        // A false result and any exception thrown in the map step are both
                        // reported with the task key, so both kinds of failure go through the same
                        // error reporting.
                        if (!success) {
                            CommonUtil.reportError(new Exception("encrypted error:" + task.getKey()));
                        }
                    }, throwable -> CommonUtil.reportError(new Exception("encrypted error:" + task.getKey(), throwable)));
        }
    }

}
