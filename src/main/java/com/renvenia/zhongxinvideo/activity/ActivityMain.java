/*
 * Runs the app's main screen: a bottom-tab shell that swaps six fragment fields in one container,
 * while also serving as the presenter's view and as an Aria download listener. onCreate sets
 * things up in order. It drops fragments restored by the system, builds the tabs, asks for a
 * version check, subscribes to RxEventBus events for login loss and tab switching, registers with
 * Aria, schedules a delayed database repair that may prompt about unfinished downloads, attaches
 * chat listeners and requests banners. Presenter results come back through the on* callbacks,
 * which show dialogs or write SpUtils preferences. When an .mp4 download completes, the file is
 * encrypted on an IO thread and its LitePal row is updated. currentFragment is the shared state
 * that each show*Tab method hides before showing its own fragment.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.renvenia.zhongxinvideo.bean.APPVersion;
import com.renvenia.zhongxinvideo.bean.DownLoadCourse;
import com.renvenia.zhongxinvideo.bean.DownLoadVideo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.fragment.FragmentTabHome2;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;
import com.pelveno.app.common.bean.BannerAD;
import com.pelveno.app.common.bean.LoginData;
import com.quaberio.kjjl.R;

import app.main.core.crypto.VideoEncryptor;
import app.main.core.databinding.MainBinding2;
import app.main.core.fragment.CourseFragment;
import app.main.core.fragment.MineFragment;
import app.main.core.fragment.CategoryFragment;
import app.main.core.fragment.QaFragment;
import app.main.core.im.ImMessageHelper;
import app.main.core.mvp.view.MainView;
import app.main.core.mvp.presenter.MainPresenter;
import app.main.core.widget.BannerDialog;
import app.main.core.widget.UpdateDialog;
import app.library.common.base.util.LogUtil2;
import downloadui.SpUtils;
import app.library.common.base.util.DialogUtils;
import app.library.common.base.util.CommonUtil;
import app.library.common.base.event.RxEventBus;
import app.sdk.core.SdkManager;
import app.user.login.data.manager.UserManager;
import dialog.ConfirmDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

/**
 * Implementing DownloadTaskListener lets Aria call the onTask* methods after the register() call
 * in onCreate; of those callbacks only onTaskComplete has a body that does work.
 */
public class ActivityMain extends ActivityBase<MainBinding2, MainPresenter> implements MainView, DownloadTaskListener {
    /**
     * Each tab fragment field starts null and is filled lazily by its show method, except
     * qaFragment, which initTabs fills once.
     */
    public Fragment homeFragment;
    public Fragment qaFragment;
    public Fragment courseFragment;
    public Fragment mineFragment;
    public Fragment examFragment;
    public Fragment categoryFragment;
    /**
     * Whichever fragment was shown last; every show*Tab hides it first, so at most one tab
     * fragment is visible after a commit.
     */
    public Fragment currentFragment;

    /**
     * Runs only from the exit dialog's confirm button. It detaches both chat listeners and stops
     * every Aria task before handing the back press to the superclass, so downloads pause on exit
     * rather than running on.
     */
    private void onExitConfirm(ConfirmDialog dialog) {
        dialog.dismiss();
        EMClient.getInstance().removeConnectionListener(connectionListener);
        EMClient.getInstance().chatManager().removeMessageListener(ImMessageHelper.getMessageListener());
        Aria.download(this).stopAllTask();
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The running-task count only picks the dialog text; a null list counts as zero.
        List<DownloadEntity> downloadingTasks = Aria.download(this).getDRunningTask();
        int downloadingCount = 0;
        if (downloadingTasks != null) {
            downloadingCount = downloadingTasks.size();
        }
        ConfirmDialog confirmDialog = DialogUtils.createDialog(context, 3);
        // With zero running tasks the text just asks to confirm exiting; with one or more it also
        // warns that downloads will pause.
        confirmDialog.setContentText(downloadingCount < 1 ? "确认退出?" : "退出后下载任务将会暂停,确认退出?");
        confirmDialog.setCancelText("取消");
        confirmDialog.setConfirmText("退出");
        // The back press is consumed here, and leaving happens only through this confirm listener;
        // touching outside dismisses the dialog without exiting.
        confirmDialog.setConfirmClickListener((confirm) -> {
            onExitConfirm(confirm);
        });
        confirmDialog.setCanceledOnTouchOutside(true);
        confirmDialog.show();
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the FragmentManager has restored the old tab fragments, but the fields
        // are null again. Removing all of them with commitNow before initTabs stops the container
        // from holding stale duplicates that no field refers to.
        if (savedInstanceState != null) {
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                restored.remove(f);
            }
            restored.commitNow();
        }
        initTabs();

        // Automatic check: manual is false, so onVersionChecked stays silent when no update
        // exists.
        requestAppConfig(false);

        // Event type 2 carries a message string that onLoginInvalid shows before opening the login
        // screen; bindLifecycle ends the subscription with this activity.
        RxEventBus.getInstance().toObservable(2, String.class).compose(bindLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLoginInvalid);

        // Registration lets Aria deliver task callbacks such as onTaskComplete; onDestroy
        // unregisters.
        Aria.download(context).register();
        // After a 2 second delay migrateDownloads runs on an IO thread because it does LitePal
        // queries and file renames. Its Boolean comes back on the main thread and decides whether
        // the unfinished-download dialog appears, and errors are only printed.
        Observable.timer(2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(this::migrateDownloads)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindLifecycle())
                .subscribe(this::showUnfinishedDownloadDialog, (e) -> {
                    e.printStackTrace();
                });

        // Event type 1 carries a tab index for selectTab; values outside 0 to 4 change nothing.
        RxEventBus.getInstance().toObservable(1, Integer.class)
                .compose(bindLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTabSelectEvent, (e) -> {
                    e.printStackTrace();
                });

        connectionListener = new DisconnectListener();
        EMClient.getInstance().addConnectionListener(connectionListener);
        //聊天消息回调
        EMClient.getInstance().chatManager().addMessageListener(ImMessageHelper.getMessageListener());

        // A new IM token is requested only for a logged-in user whose stored token contains
        // "rong", compared in lower case; onImTokenReceived saves the reply.
        if (CommonUtil.isLogin(context) && UserManager.getLoginData().getImToken().toLowerCase().contains("rong")) {
            presenter.refreshImToken(new SendBase<>());
        }
        initData();
    }

    /**
     * Sends two banner requests that differ only in VGSpaceCode, app_alert and app_screen, each
     * with ByRegion and ByTime set to "1" and Page(1, 10). The replies arrive in onAlertBanners
     * and onSplashBanners.
     */
    public final void initData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("VGSpaceCode", "app_alert");
        jsonObject.put("ByRegion", "1");
        jsonObject.put("ByTime", "1");
        SendBase<JSONObject> send = new SendBase<>(jsonObject, new Page(1, 10));
        presenter.getAlertBanners(send);

        JSONObject jsonObject2 = new JSONObject();
        jsonObject2.put("VGSpaceCode", "app_screen");
        jsonObject2.put("ByRegion", "1");
        jsonObject2.put("ByTime", "1");
        SendBase<JSONObject> send2 = new SendBase<>(jsonObject2, new Page(1, 10));
        presenter.getSplashBanners(send2);

    }

    @Override
    public void onDestroy() {
        // Stops and unregisters Aria, detaches the same chat listener instances added in onCreate
        // and releases the SDK manager, all before super.onDestroy.
        Aria.download(this).stopAllTask();
        Aria.download(this).unRegister();
        EMClient.getInstance().removeConnectionListener(connectionListener);
        EMClient.getInstance().chatManager().removeMessageListener(ImMessageHelper.getMessageListener());
        SdkManager.getInstance().release(getApplicationContext());

        super.onDestroy();
    }

    public final void initTabs() {

        // The QA fragment comes from the /exam/fragmentQAHome ARouter route, with QaFragment as
        // the fallback when navigation returns null. It is created only here, unlike the other
        // tabs.
        qaFragment = (Fragment) ARouter.getInstance().build("/exam/fragmentQAHome").navigation();

        if (qaFragment == null) qaFragment = QaFragment.newInstance();
        // Five binding views get click listeners, each routing to one show method; course has no
        // click listener here.
        binding.z.setOnClickListener((v) -> {
            onHomeTabClick(v);
        });
        binding.C.setOnClickListener((v) -> {
            onQaTabClick(v);
        });
        binding.A.setOnClickListener((v) -> {
            onMineTabClick(v);
        });
        binding.y.setOnClickListener((v) -> {
            onExamTabClick(v);
        });
        binding.B.setOnClickListener((v) -> {
            onCategoryTabClick(v);
        });

        // Home is shown first; currentFragment is still null at this point, so nothing is hidden.
        showHomeTab();
    }

    private void onCategoryTabClick(View v) {
        showCategoryTab();
    }

    private void onExamTabClick(View v) {
        showExamTab();
    }

    private void onMineTabClick(View v) {
        showMineTab();
    }

    private void onQaTabClick(View v) {
        showQaTab();
    }

    private void onHomeTabClick(View v) {
        showHomeTab();
    }

    /**
     * Hides the current fragment, then shows the category fragment if it is already added, or else
     * creates and adds a fresh one. currentFragment is set before commit so the next switch hides
     * this one. The twelve calls that follow reset all six icon and label pairs, giving only this
     * tab the active drawable and the text_wathet color.
     */
    public final void showCategoryTab() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        if (categoryFragment != null && categoryFragment.isAdded()) {
            fragmentTransaction.show(categoryFragment);
        } else {
            categoryFragment = CategoryFragment.newInstance();
            fragmentTransaction.add(R.id.fragment_container, categoryFragment);
        }
        currentFragment = categoryFragment;
        fragmentTransaction.commit();

        binding.u.setImageResource(R.drawable.ico_home_tab_non_active);
        binding.F.setTextColor(getResources().getColor(R.color.text_silver));
        binding.x.setImageResource(R.drawable.ico_qa_tab_non_active);
        binding.I.setTextColor(getResources().getColor(R.color.text_silver));
        binding.s.setImageResource(R.drawable.ico_course_tab_non_active);
        binding.D.setTextColor(getResources().getColor(R.color.text_silver));
        binding.v.setImageResource(R.drawable.ico_mine_tab_non_active);
        binding.G.setTextColor(getResources().getColor(R.color.text_silver));
        binding.t.setImageResource(R.drawable.ico_exam_tab_non_active);
        binding.E.setTextColor(getResources().getColor(R.color.text_silver));
        binding.w.setImageResource(R.drawable.ico_category_tab_active);
        binding.H.setTextColor(getResources().getColor(R.color.text_wathet));

    }

    /**
     * Same pattern as showCategoryTab, except a missing QA fragment is not recreated: the else
     * branch adds the instance made in initTabs.
     */
    public final void showQaTab() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        if (qaFragment != null && qaFragment.isAdded()) {
            fragmentTransaction.show(qaFragment);
        } else {
            fragmentTransaction.add(R.id.fragment_container, qaFragment);
        }
        currentFragment = qaFragment;
        fragmentTransaction.commit();

        binding.u.setImageResource(R.drawable.ico_home_tab_non_active);
        binding.F.setTextColor(getResources().getColor(R.color.text_silver));
        binding.x.setImageResource(R.drawable.ico_qa_tab_active);
        binding.I.setTextColor(getResources().getColor(R.color.text_wathet));
        binding.s.setImageResource(R.drawable.ico_course_tab_non_active);
        binding.D.setTextColor(getResources().getColor(R.color.text_silver));
        binding.v.setImageResource(R.drawable.ico_mine_tab_non_active);
        binding.G.setTextColor(getResources().getColor(R.color.text_silver));
        binding.t.setImageResource(R.drawable.ico_exam_tab_non_active);
        binding.E.setTextColor(getResources().getColor(R.color.text_silver));
        binding.w.setImageResource(R.drawable.ico_category_tab_non_active);
        binding.H.setTextColor(getResources().getColor(R.color.text_silver));

    }

    /**
     * A new MineFragment replaces the field whenever the old one is null or not added; the rest
     * follows showCategoryTab.
     */
    public final void showMineTab() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        if (mineFragment != null && mineFragment.isAdded()) {
            fragmentTransaction.show(mineFragment);
        } else {
            mineFragment = MineFragment.newInstance();
            fragmentTransaction.add(R.id.fragment_container, mineFragment);
        }
        currentFragment = mineFragment;
        fragmentTransaction.commit();

        binding.u.setImageResource(R.drawable.ico_home_tab_non_active);
        binding.F.setTextColor(getResources().getColor(R.color.text_silver));
        binding.x.setImageResource(R.drawable.ico_qa_tab_non_active);
        binding.I.setTextColor(getResources().getColor(R.color.text_silver));
        binding.s.setImageResource(R.drawable.ico_course_tab_non_active);
        binding.D.setTextColor(getResources().getColor(R.color.text_silver));
        binding.v.setImageResource(R.drawable.ico_mine_tab_active);
        binding.G.setTextColor(getResources().getColor(R.color.text_wathet));
        binding.t.setImageResource(R.drawable.ico_exam_tab_non_active);
        binding.E.setTextColor(getResources().getColor(R.color.text_silver));
        binding.w.setImageResource(R.drawable.ico_category_tab_non_active);
        binding.H.setTextColor(getResources().getColor(R.color.text_silver));
    }

    /**
     * The exam fragment is fetched from the /exam/fragmentExamHome route only while the field is
     * null, so an existing but unattached instance is re-added rather than rebuilt. This is the
     * only switch using commitAllowingStateLoss, so it does not throw if run after state has been
     * saved.
     */
    public final void showExamTab() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        if (examFragment != null && examFragment.isAdded()) {
            fragmentTransaction.show(examFragment);
        } else {
            if (examFragment == null) {
                examFragment = (Fragment) ARouter.getInstance().build("/exam/fragmentExamHome").navigation();
            }
            fragmentTransaction.add(R.id.fragment_container, examFragment);
        }
        currentFragment = examFragment;
        fragmentTransaction.commitAllowingStateLoss();

        binding.u.setImageResource(R.drawable.ico_home_tab_non_active);
        binding.F.setTextColor(getResources().getColor(R.color.text_silver));
        binding.x.setImageResource(R.drawable.ico_qa_tab_non_active);
        binding.I.setTextColor(getResources().getColor(R.color.text_silver));
        binding.s.setImageResource(R.drawable.ico_course_tab_non_active);
        binding.D.setTextColor(getResources().getColor(R.color.text_silver));
        binding.v.setImageResource(R.drawable.ico_mine_tab_non_active);
        binding.G.setTextColor(getResources().getColor(R.color.text_silver));
        binding.t.setImageResource(R.drawable.ico_exam_tab_active);
        binding.E.setTextColor(getResources().getColor(R.color.text_wathet));
        binding.w.setImageResource(R.drawable.ico_category_tab_non_active);
        binding.H.setTextColor(getResources().getColor(R.color.text_silver));
    }

    /**
     * Reached only through selectTab index 2, since no click listener in initTabs calls it;
     * otherwise it follows showCategoryTab.
     */
    public final void showCourseTab() {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        if (courseFragment != null && courseFragment.isAdded()) {
            fragmentTransaction.show(courseFragment);
        } else {
            courseFragment = CourseFragment.newInstance();
            fragmentTransaction.add(R.id.fragment_container, courseFragment);
        }
        currentFragment = courseFragment;
        fragmentTransaction.commit();

        binding.u.setImageResource(R.drawable.ico_home_tab_non_active);
        binding.F.setTextColor(getResources().getColor(R.color.text_silver));
        binding.x.setImageResource(R.drawable.ico_qa_tab_non_active);
        binding.I.setTextColor(getResources().getColor(R.color.text_silver));
        binding.s.setImageResource(R.drawable.ico_course_tab_active);
        binding.D.setTextColor(getResources().getColor(R.color.text_wathet));
        binding.v.setImageResource(R.drawable.ico_mine_tab_non_active);
        binding.G.setTextColor(getResources().getColor(R.color.text_silver));
        binding.t.setImageResource(R.drawable.ico_exam_tab_non_active);
        binding.E.setTextColor(getResources().getColor(R.color.text_silver));
        binding.w.setImageResource(R.drawable.ico_category_tab_non_active);
        binding.H.setTextColor(getResources().getColor(R.color.text_silver));
    }

    /**
     * Called from initTabs during onCreate and from selectTab index 0 or the home click; creates
     * FragmentTabHome2 when the field is null or not added.
     */
    public final void showHomeTab() {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        if (homeFragment != null && homeFragment.isAdded()) {
            fragmentTransaction.show(homeFragment);
        } else {
            homeFragment = FragmentTabHome2.newInstance();
            fragmentTransaction.add(R.id.fragment_container, homeFragment);
        }
        currentFragment = homeFragment;
        fragmentTransaction.commit();

        binding.u.setImageResource(R.drawable.ico_home_tab_active);
        binding.F.setTextColor(getResources().getColor(R.color.text_wathet));
        binding.x.setImageResource(R.drawable.ico_qa_tab_non_active);
        binding.I.setTextColor(getResources().getColor(R.color.text_silver));
        binding.s.setImageResource(R.drawable.ico_course_tab_non_active);
        binding.D.setTextColor(getResources().getColor(R.color.text_silver));
        binding.v.setImageResource(R.drawable.ico_mine_tab_non_active);
        binding.G.setTextColor(getResources().getColor(R.color.text_silver));
        binding.t.setImageResource(R.drawable.ico_exam_tab_non_active);
        binding.E.setTextColor(getResources().getColor(R.color.text_silver));
        binding.w.setImageResource(R.drawable.ico_category_tab_non_active);
        binding.H.setTextColor(getResources().getColor(R.color.text_silver));

    }

    //警告Banner
    @Override
    public void onAlertBanners(ArrayList<BannerAD> banners) {
        // An empty list shows nothing. Otherwise the dialog receives the whole list, unless the
        // first banner's pic equals the value stored under alert_banner, in which case it is
        // suppressed.
        if (banners.size() > 0) {
            if (banners.get(0).getPic().equals(SpUtils.get(context, "alert_banner", ""))) {
                return;
            }
            BannerDialog dialog = new BannerDialog(context, R.style.transparentBgDialog, banners);
            dialog.show();
        }
    }

    //启动banner
    @Override
    public void onSplashBanners(ArrayList<BannerAD> data) {
        //首先判断当前是否存有动画，如果存在，并且请求回来的没有变化，则不下载
        // 如果请求回来的数量等于0，则清除本地信息
        if (data.size() > 0) {

            // The stored launch_banner value is read before the check below compares it with the
            // first remote banner's pic.
            String local = (String) SpUtils.get(getApplicationContext(), "launch_banner", "");
            String remotePic = data.get(0).getPic();

            // A new splash image is downloaded only when the remote pic is non-empty and either
            // nothing is stored yet, the stored value is a bare URL, not JSON, or the stored
            // JSON's pic differs. The check on "http" keeps JSON.parseObject from running on a
            // stored URL.
            if (!TextUtils.isEmpty(remotePic) && (TextUtils.isEmpty(local)
                    || local.startsWith("http") || !remotePic.equals(JSON.parseObject(local, BannerAD.class).getPic()))) {
                String bannerUrl = remotePic;
                String name = CommonUtil.getDiskDir(context, Environment.DIRECTORY_DOWNLOADS).getPath()
                        + File.separator + "splash" + bannerUrl.substring(bannerUrl.lastIndexOf("."));
                Aria.download(context)
                        .load(bannerUrl)
                        .setFilePath(name)
                        .ignoreFilePathOccupy()
                        .create();
                // The whole first BannerAD is stored as JSON, and that JSON is what the pic
                // comparison parses on the next response.
                SpUtils.put(getApplicationContext(), "launch_banner", JSON.toJSONString(data.get(0)));
            }
        } else {
            // An empty response clears the stored entry, so the next non-empty response always
            // triggers a download.
            SpUtils.put(getApplicationContext(), "launch_banner", "");
            SpUtils.remove(getApplicationContext(), "launch_banner");
        }
    }

    @Override
    public void onImTokenReceived(String imToken) {
        // Sets the new token on the LoginData from UserManager and writes it back as JSON under
        // sp_key_login_data, the key logoutWithMessage removes.
        LoginData userInfo = UserManager.getLoginData();
        userInfo.setImToken(imToken);
        SpUtils.put(context, "sp_key_login_data", JSON.toJSONString(userInfo));
    }

    //强制退出登录
    public void logoutWithMessage(String mess) {
        // Removes the login flag and stored login data, then starts ActivityLogin with NEW_TASK
        // and RESET_TASK_IF_NEEDED; this method does not finish the current activity itself.
        showToast(mess);
        SpUtils.remove(context, "sp_key_islogin");
        SpUtils.remove(context, "sp_key_login_data");
        Intent intent = new Intent(this, ActivityLogin.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        startActivity(intent);
    }

    //保存app打包日期
    @Override
    public void saveBuildTime(String buildDate) {
        // reportAppInfo compares the stored APP_BUILD_TIME with this same constant and skips its
        // upload once they match.
        SpUtils.put(context, "APP_BUILD_TIME", "202302060903");
    }

    //检查版本
    @Override
    public void onVersionChecked(APPVersion version, boolean manual) {
        // A non-cancelable update dialog appears only when the server reports a new version and a
        // non-empty URL. Otherwise a tip with the current version appears, but only for a manual
        // check.
        if (version.isHasNewVersion() && !TextUtils.isEmpty(version.getVersoinUrl())) {
            UpdateDialog dialog = new UpdateDialog(context);
            dialog.setDownloadUrl(version.getVersoinUrl());
            dialog.setCancelEnabled(false);
            dialog.setContent("APP有新版本，需要更新，更新APP会给你最新最好的体验。");
            dialog.showUpdate();
        } else if (manual) {
            showTipDialog(2, "当前已是最新版本\nv 1.3.1");
        }
    }

    /**
     * The throws clause fits the RxJava Consumer signature used by the method reference in
     * onCreate; this opens ActivityUserLogin, while logoutWithMessage starts ActivityLogin.
     */
    private void onLoginInvalid(String message) throws Exception {
        showToast(message);
        openActivity(ActivityUserLogin.class);
    }

    private void onTabSelectEvent(Integer integer) throws Exception {
        selectTab(integer);
    }

    /**
     * Index order is home, exam, course, QA, category, which is not the field order; mine has no
     * index. For example, an event carrying 2 shows the course tab, and 7 does nothing.
     */
    public void selectTab(int index) {
        if (index == 0) {
            showHomeTab();
        } else if (index == 1) {
            showExamTab();
        } else if (index == 2) {
            showCourseTab();
        } else if (index == 3) {
            showQaTab();
        } else if (index == 4) {
            showCategoryTab();
        }
    }

    /**
     * Opens ActivityDownLoadCenter with key_bool set to true after closing the prompt.
     */
    private void onDownloadDialogConfirm(ConfirmDialog confirm) {
        confirm.dismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_bool", true);
        openActivityWithBundle(ActivityDownLoadCenter.class, bundle);
    }

    /**
     * Receives migrateDownloads' result on the main thread; true only when the logged-in user owns
     * at least one unfinished video.
     */
    private void showUnfinishedDownloadDialog(Boolean show) throws Exception {
        if (show) {
            ConfirmDialog dialog = DialogUtils.createDialog(context, 3);
            dialog.setContentText("有下载任务未完成,是否前往查看");
            dialog.setCancelText("取消");
            dialog.setConfirmText("查看");
            dialog.setConfirmClickListener((confirm) -> {
                this.onDownloadDialogConfirm(confirm);
            });
            dialog.show();
        }
    }

    /**
     * Runs three repairs on the LitePal download tables, then answers whether the current user has
     * unfinished videos. It runs off the main thread via the timer in onCreate.
     */
    private Boolean migrateDownloads(Long l) throws Exception {

        //修复下载完成但是没有记录到数据库中的视频
        List<DownloadEntity> finishedTasks = Aria.download(context).getAllCompleteTask();
        // Aria's task key is matched against videoUrl, so each completed Aria task marks its
        // DownLoadVideo rows as finished.
        if (finishedTasks != null && finishedTasks.size() > 0) {
            for (int i = 0; i < finishedTasks.size(); i++) {
                DownloadEntity downloadEntity = finishedTasks.get(i);
                ContentValues values = new ContentValues();
                values.put("isFinish", true);
                LitePal.updateAll(DownLoadVideo.class, values, "videoUrl=?", downloadEntity.getKey());
            }
        }

        //修复课程没有所属用户的数据
        List<DownLoadCourse> finishedCourse = LitePal.where("1=1").find(DownLoadCourse.class);
        List<DownLoadVideo> finishedVideo = LitePal.where("owner is null").find(DownLoadVideo.class);
        // Each course copies its owner onto all videos with its courseId. The pass runs only when
        // at least one course exists and at least one video lacks an owner, but its update is not
        // limited to rows whose owner is null.
        if (finishedCourse != null && finishedCourse.size() > 0 && finishedVideo != null && finishedVideo.size() > 0) {

            for (int i = 0; i < finishedCourse.size(); i++) {
                ContentValues values = new ContentValues();
                values.put("owner", finishedCourse.get(i).getOwner());
                LitePal.updateAll(DownLoadVideo.class, values, "courseId=?", finishedCourse.get(i).getCourseId());
            }
        }

        //修复部分文件没有统一的前缀,还是使用课程id
        List<DownLoadVideo> videos = LitePal.where("1=1").find(DownLoadVideo.class);
        if (videos != null && videos.size() > 0) {
            for (int i = 0; i < videos.size(); i++) {
                DownLoadVideo downLoadVideo = videos.get(i);
                // Only videos with no Aria task for their URL are renamed. The file named "." plus
                // the course id without its first character becomes "." plus the full course id;
                // for example, with course id X42, .42 becomes .X42. A missing old file is
                // skipped.
                if (!Aria.download(context).taskExists(downLoadVideo.getVideoUrl())) {
                    String newName = CommonUtil.getDiskDir(context, Environment.DIRECTORY_DOWNLOADS) + File.separator + "." + downLoadVideo.getCourseId();
                    String oldName = CommonUtil.getDiskDir(context, Environment.DIRECTORY_DOWNLOADS) + File.separator + "." + downLoadVideo.getCourseId().substring(1);
                    File oldFile = new File(oldName);
                    if (oldFile.exists()) {
                        oldFile.renameTo(new File(newName));
                    }
                }
            }
        }

        // Stays false when nobody is logged in; otherwise it becomes true if any row with isFinish
        // 0 has the user's id as owner.
        Boolean hasUn = false;
        if (CommonUtil.hasLogin()) {
            int count = LitePal.where("isFinish = 0 and owner=?", UserManager.getLoginData().getId()).count(DownLoadVideo.class);
            if (count > 0) {
                hasUn = true;
            }
        }
        return hasUn;
    }

    @Override
    public void onResume() {
        // Runs on every resume: with no stored subject id the user is sent to ActivitySubject, and
        // reportAppInfo is attempted each time regardless.
        super.onResume();
        String subject_id = SpUtils.get(context, "sp_key_subject_id", "").toString();
        if (TextUtils.isEmpty(subject_id)) {
            showToast("请选择科目");
            openActivity(ActivitySubject.class);
        }

        //收集app基本信息
        reportAppInfo();

    }

    @Override
    public void onStartLoad() {
        super.onStartLoad();
    }

    /**
     * Sends app type, terminal source and the hard-coded version string to the presenter; manual
     * is passed through unchanged so onVersionChecked knows whether to report "already latest".
     */
    public void requestAppConfig(boolean manual) {

        final int terminal_source = 1; //终端来源
        final int app_type = 1; //App类型
        final String version = "1.3.1";

        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("appType", app_type);
        jsonObject1.put("terminalSource", terminal_source);
        jsonObject1.put("appVersion", version);
        presenter.checkVersion(new SendBase(jsonObject1), manual);
    }

    /**
     * Uploads account and device details only when logged in and when the stored APP_BUILD_TIME
     * differs from the hard-coded build constant. Once saveBuildTime has stored that constant,
     * later calls return early.
     */
    public void reportAppInfo() {
        final int app_type = 1;// App类型
        final int terminal_source = 1;// 终端来源
        final int os_version = android.os.Build.VERSION.SDK_INT;
        String equipment_manufacturer = android.os.Build.BRAND;//手机品牌
        String equipment_model = android.os.Build.MODEL; // 手机型号

        String sp_buildDate = SpUtils.get(context, "APP_BUILD_TIME", "").toString();
        if (!CommonUtil.isLogin(context) || "202302060903".equals(sp_buildDate)) return;
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("appType", app_type);
        jsonObject1.put("terminalSource", terminal_source);
        jsonObject1.put("accountId", UserManager.getLoginData().getId());
        jsonObject1.put("userName", UserManager.getLoginData().getUserName());
        jsonObject1.put("phone", UserManager.getLoginData().getPhone());
        jsonObject1.put("currentVersion", "1.3.1");
        jsonObject1.put("buildDate", "202302060903");
        jsonObject1.put("equipmentManufacturer", equipment_manufacturer);
        jsonObject1.put("equipmentModel", equipment_model);
        jsonObject1.put("osVersion", os_version);
        presenter.uploadAppInfo(new SendBase(jsonObject1));
    }

    @Override
    public void onPre(DownloadTask downloadTask) {

    }

    @Override
    public void onTaskPre(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {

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
    public void onTaskComplete(DownloadTask task) {
        // Only keys ending in .mp4, compared in lower case, are processed, and only when the
        // downloaded file exists.
        if (!task.getKey().toLowerCase().endsWith(".mp4")) {
            return;
        }
        File file = new File(task.getFilePath());
        if (file.exists()) {
            Observable.just(task.getFilePath())
                    .subscribeOn(Schedulers.io())
                    .map((path) -> {
                        VideoEncryptor encrypt = new VideoEncryptor();
                        LogUtil2.info("en_decrypt", "异域加密");
                        // With no row for this URL the result is false, which leads to an error
                        // report below.
                        DownLoadVideo video = LitePal.where("videoUrl=?", String.valueOf(task.getKey())).findFirst(DownLoadVideo.class);
                        if (video == null) {
                            return false;
                        }
                        // A row already marked encrypt 1 is not encrypted again; otherwise the
                        // stored value is 1 or 0 depending on whether VideoEncryptor succeeded.
                        // The same update marks the row finished and links it to the Aria entity
                        // id.
                        int enCrypt = video.getEncrypt() == 1 ? 1 : (encrypt.encrypt(path) ? 1 : 0);
                        ContentValues content = new ContentValues();
                        content.put("encrypt", enCrypt);
                        content.put("isFinish", true);
                        content.put("downVideoLoadId", task.getEntity().getId());
                        LitePal.update(DownLoadVideo.class, content, video.getId());
                        // True when the file ends up encrypted, either earlier or now; a false
                        // result or any exception reports an "encrypted error" carrying the task
                        // key.
                        return video.getEncrypt() == 1 || enCrypt == 1;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((flag) -> {
                        if (!flag) {
                            CommonUtil.reportException(new Exception("encrypted error:" + task.getKey()));
                        }
                    }, (e) -> {
                        CommonUtil.reportException(new Exception("encrypted error:" + task.getKey()));
                    });
        }
    }

    @Override
    public void onTaskRunning(DownloadTask task) {

    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {
    }

    @Override
    public void onWait(DownloadTask task) {

    }

    /**
     * An inner class, so it can call logoutWithMessage on this activity; onConnected does nothing.
     */
    public class DisconnectListener implements EMConnectionListener {
        @Override
        public void onConnected() {
        }

        //按环信断开连接的错误码提示并退出登录
        @Override
        public void onDisconnected(int error) {
            EMLog.d("global listener", "onDisconnect" + error);
            // Each listed code logs the user out with its own message; any other code is only
            // logged.
            if (error == 207) {
                logoutWithMessage("个人信息异常");
            } else if (error == 206) {

                logoutWithMessage("当前用户在其他设备登录.");
            } else if (error == 305) {
                logoutWithMessage("chat 功能限制");
            } else if (error == 216) {
                logoutWithMessage("密码更新。需重新登录");
            } else if (error == 217) {

                logoutWithMessage("您已被踢下线。");
            }
        }
    }

    /**
     * Assigned in onCreate and used to remove the same instance in onExitConfirm and onDestroy;
     * null before onCreate runs.
     */
    public DisconnectListener connectionListener;

}
