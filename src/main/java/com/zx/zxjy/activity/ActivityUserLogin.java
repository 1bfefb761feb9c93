/*
 * Runs the login screen. On creation it disconnects the websocket, sets up the Umeng one-key
 * (carrier number) login page and checks whether that page can be used. In most failure cases it
 * falls back to an account-login fragment, and it does the same when the user taps the phone icon.
 * The custom layout on the one-key page offers WeChat and QQ sign-in through ShareSDK, gated by
 * the agreement checkbox state kept in agreementChecked. Presenter results return through the
 * UserView callbacks, which either persist the user and close the activity or send a user without
 * a usable id to phone binding. verifyHelper is used throughout and is assigned only in
 * initOneKeyLogin, so onCreate must run that method before anything touches the helper.
 */
package com.zx.zxjy.activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import app.fragment.BindPhoneFragment;
import app.fragment.LoginByAccountFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import base.BaseFragment2;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.th.kjjl.utils.UserUtils;
import com.th.kjjl.ws.WsUtils;
import com.pelveno.app.common.bean.UserBean;
import com.umeng.message.PushAgent;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import com.zx.zxjy.MyAppliaction;
import com.zx.zxjy.bean.SendBase;

import app.contract.UserView;

import app.presenter.UserPresenter;

import app.event.RxBus;

import downloadui.Logger;
import downloadui.SpUtils;
import downloadui.LoginUtils;

import java.util.HashMap;




/**
 * 登录页面
 */
@Route(path = "/app/activityLogin", name ="登录页面")
public class ActivityUserLogin  extends ActivityApp<UserPresenter> implements UserView {

    /**
     * Builds the presenter that sends the login requests; its outcomes come back through the
     * UserView callbacks implemented here, such as onUserLoggedIn, onUserBound and onError.
     */
    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    /**
     * Assigned only by initOneKeyLogin; onDestroy and every login callback dereference it, so it
     * must be set before any of them run.
     */
    public UMVerifyHelper verifyHelper;
    /**
     * Created once in onCreate and reused by every fallback path, which is why callers test
     * isAdded before choosing between show and addFragment: adding the same fragment instance
     * twice would throw.
     */
    public LoginByAccountFragment loginFragment = null;
    /**
     * Mirrors the one-key page's agreement checkbox and is updated from UI click code 700003. It
     * starts false, matching setPrivacyState(false), so the WeChat and QQ buttons refuse to log in
     * until the box is ticked.
     */
    public boolean agreementChecked = false;
    /**
     * 一键登录回调
     */
    @SuppressLint("CheckResult")
    public UMTokenResultListener tokenListener = new UMTokenResultListener() {
        // Installed by setAuthListener at the end of initOneKeyLogin. Both callbacks hand the raw
        // JSON to a handler that runs on the main thread via observeOn, so fragment transactions
        // and toasts happen on the UI thread.
        @Override
        public void onTokenSuccess(String data) {
            Observable.just(data).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleTokenSuccess);
        }

        @Override
        public void onTokenFailed(String data) {
            Logger.log("UMTokenResultListener/onTokenFailed:" + data);
            Observable.just(data).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleTokenFailure);
        }

        // Dispatches on the result code. For 600024 it requests the real token with 5000 as the
        // timeout, and for 600000 it sends the token to the presenter. Any code outside the three
        // listed falls back to the account fragment. A parse error is caught and only printed.
        private void handleTokenSuccess(String msg) throws Exception {
            Logger.log("onTokenSuccess:" + msg);
            dismissLoading();
            try{
                UMTokenRet ret = UMTokenRet.fromJson(msg);
                if ("600024".equals(ret.getCode())) {//检测环境可用,开始获取token
                    verifyHelper.getLoginToken(activity,5000);
                }else if ("600001".equals(ret.getCode())) {//唤起授权页成功
                    Logger.log("唤起授权页成功："+msg);
                }else if ("600000".equals(ret.getCode())) {//获取token成功
                    Logger.log("获取token成功："+msg);
                    Logger.log(JSON.toJSONString(ret));
                    String token = ret.getToken();
                    // The request body combines the token, the SDK's verify id and terminalSource
                    // 1, wrapped in SendBase for the presenter.
                    String verifyId = verifyHelper.getVerifyId(activity);
                    JSONObject p = new JSONObject();
                    p.put("terminalSource",1);
                    p.put("token",token);
                    p.put("verifyId",verifyId);
                    presenter.loadUserInfo(new SendBase<>(p));
                }else { //如果是一键登录失败，就是弹出登录页面
                    // If the fragment is already added, possibly hidden, it is only shown;
                    // otherwise it is added for the first time.
                    if (loginFragment.isAdded()) {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.show(loginFragment);
                        ft.commit();
                    }else{
                        addFragment(null,loginFragment);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // Hides the SDK loading view and login page first, then toasts the SDK message for every
        // code. Code 700000 ends the activity; any other code falls back to loginFragment. A parse
        // error is caught and printed.
        private void handleTokenFailure(String msg) throws Exception {
            verifyHelper.hideLoginLoading();
            verifyHelper.quitLoginPage();
            dismissLoading();
            try {
                UMTokenRet ret = UMTokenRet.fromJson(msg);
                showToast(ret.getMsg());

                if ("700000".equals(ret.getCode())) {
                    finish();
                } else {
                    if (loginFragment.isAdded()) {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.show(loginFragment);
                        ft.commit();
                    } else {
                        addFragment(null,loginFragment);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    };

    /**
     * Static accessor for callers holding an activity reference; it returns null until
     * initOneKeyLogin has run.
     */
    public static UMVerifyHelper getVerifyHelper(ActivityUserLogin login) {
        return login.verifyHelper;
    }

    /**
     * Receives UI events from the one-key page. For 700003 the checkbox counts as ticked when
     * jsonString contains "true" anywhere, so a payload with true sets agreementChecked to true
     * and any other payload clears it. Codes 700000 and 700001 close the page.
     */
    private void handleUiClick(String code, Context context, String jsonString) {
        Logger.log(code + "," + jsonString);
        //处理checkbox点击回调
        if (code != null && code.equals("700003")) {
            agreementChecked = jsonString.contains("true");
        }
        //处理一键登录页面关闭按钮回调
        if (code != null && (code.equals("700000") || code.equals("700001"))) {
            verifyHelper.quitLoginPage();
        }
    }

    public static void onWechatAliasSet(boolean isSuccess, String message) {
    }

    public static void onQqAliasSet(boolean isSuccess, String message) {

    }

    /**
     * Detaches both listeners and removes the custom layout and view registrations from the helper
     * before the base teardown, so the helper no longer holds callbacks into this activity.
     */
    @Override
    public void onDestroy() {
        verifyHelper.setAuthListener(null);
        verifyHelper.setUIClickListener(null);
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();
        super.onDestroy();
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public BaseFragment2 createContentFragment() {
        return null;
    }

    /**
     * Counts the user as logged in only when the id is non-empty and not "0". For example, an id
     * of "" or "0" goes to goBindPhone instead. The success branch stores the same keys as
     * onUserLoggedIn and finishes the activity.
     */
    @Override
    public void onUserBound(UserBean bean) {
        verifyHelper.quitLoginPage();
        if (!TextUtils.isEmpty(bean.getId()) && !"0".equals(bean.getId())) {
            showToast("登录成功，开始学习吧");
            String mobile = bean.getPhone();
            String pwd = bean.getPassword();
            SpUtils.put(activity,"sp_key_islogin",true);
            SpUtils.put(activity,"sp_key_login_data", JSON.toJSONString(bean));
            SpUtils.put(activity,"sp_key_account",mobile);
            SpUtils.remove(activity,"sp_key_password");
            UserUtils.save(bean);
            LoginUtils.setUserId(bean.getId());
            PushAgent.getInstance(ActivityUserLogin.this).setAlias(bean.getUserName(),"android", (b, s) -> onQqAliasSet(b,s));
            RxBus.getInstance().post(5, true);
            finish();
        }else {
            goBindPhone(bean);
        }
    }

    /**
     * 跳转到绑定手机号
     */
    public void goBindPhone(UserBean bean){
        // A login type of 2 selects QQ and any other value selects WeChat. That platform's stored
        // profile then supplies the toast name, avatar, nickname and platform id.
        Platform platform = bean.getLoginType() == 2 ? ShareSDK.getPlatform(QQ.NAME) : ShareSDK.getPlatform(Wechat.NAME);
        showToast(String.format("%s登录成功.请绑定手机号码.", platform.getDb().getPlatformNname()));
        // Drops a previously added bind-phone fragment, looked up by canonical class name, before
        // adding a fresh one.
        removeFragment(BindPhoneFragment.class.getCanonicalName());
        Bundle args = new Bundle();
        bean.setAvatar(platform.getDb().getUserIcon());
        bean.setNickName(platform.getDb().getUserName());
        bean.setPlatformId(platform.getDb().getUserId());
        // Normalizes loginType from the resolved platform: WeChat becomes 1 and QQ becomes 2, the
        // same values postThirdPartyLogin sends as type.
        bean.setLoginType(platform.getName().equals(Wechat.NAME) ? 1 : 2);
        // The enriched bean reaches BindPhoneFragment as a JSON string under key_data.
        args.putString("key_data", JSON.toJSONString(bean));

        addFragment(null,BindPhoneFragment.newInstance(args));
    }

    /**
     * 上传第三方登录信息
     */
    public final void postThirdPartyLogin(Platform platform, HashMap<String, Object> data){
        // Builds the request from the platform alone: type 2 for QQ, 1 for anything else, and
        // appuId taken from the platform's stored user id.
        JSONObject p = new JSONObject();
        p.put("type", platform.getName().equals(QQ.NAME) ? 2 : 1);
        p.put("appuId",platform.getDb().getUserId());
        presenter.updateLoginType(new SendBase<>(p));
    }

    /**
     * UserView success callback. It closes the one-key page, stores the login state through
     * SpUtils, UserUtils and LoginUtils, sets the push alias to the user name, posts event 5 with
     * true on RxBus and finishes. Unlike onUserBound, it does not check the id.
     */
    @Override
    public void onUserLoggedIn(UserBean data) {
        verifyHelper.quitLoginPage();
        showToast("登录成功，开始学习吧");
        String mobile = data.getPhone();
        String pwd = data.getPassword();
        SpUtils.put(activity,"sp_key_islogin",true);
        SpUtils.put(activity,"sp_key_login_data", JSON.toJSONString(data));
        SpUtils.put(activity,"sp_key_account",mobile);
        // Only the account phone is kept; the stored password key is removed rather than
        // overwritten.
        SpUtils.remove(activity,"sp_key_password");
        UserUtils.save(data);
        LoginUtils.setUserId(data.getId());
        PushAgent.getInstance(ActivityUserLogin.this).setAlias(data.getUserName(),"android", (b, s) -> onWechatAliasSet(b,s));
        RxBus.getInstance().post(5, true);
        finish();
    }

    /**
     * 初始化一键登录
     */
    public final void initOneKeyLogin() {
        // Handles environment-check results. On 600024 it prefetches the login page, and on
        // failure it falls back to loginFragment. It is the listener passed to getInstance, but
        // setAuthListener at the end of this method installs tokenListener in its place.
        UMTokenResultListener mTokenListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String data) {
                Observable.just(data).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleEnvAvailable);
            }

            @Override
            public void onTokenFailed(String data) {
                Logger.log("UMTokenResultListener/onTokenFailed:" + data);
                Observable.just(data).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleEnvUnavailable);
            }

            private void handleEnvAvailable(String msg) throws Exception {
                Logger.log("onTokenSuccess:" + msg);
                dismissLoading();
                UMTokenRet ret = UMTokenRet.fromJson(msg);
                if ("600024".equals(ret.getCode())) {//检测环境可用
                    // Passes 5000 as the timeout. Only the failure path changes the UI, by hiding
                    // the SDK page and showing the account fragment.
                    verifyHelper.accelerateLoginPage(5000, new UMPreLoginResultListener() {
                        @Override
                        public void onTokenSuccess(String vendor) {
                            Logger.log("预授权成功" + vendor);
                        }

                        @Override
                        public void onTokenFailed(String vendor, String result) {
                            Logger.log("accelerateLoginPage/onTokenFailed:" + result);
                            Observable.just(result).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(this::handlePreLoginFailure);
                        }

                        private void handlePreLoginFailure(String msg) throws Exception {
                            verifyHelper.hideLoginLoading();
                            verifyHelper.quitLoginPage();
                            dismissLoading();
                            showToast("一键登录无效,请尝试其他方式登录");
                            // Shows the fragment only when it is added but hidden, and adds it
                            // when absent; a fragment that is already visible is left as is.
                            if (loginFragment.isAdded()) {
                                if (loginFragment.isHidden()) {
                                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                    ft.show(loginFragment);
                                    ft.commit();
                                }
                            } else {
                                addFragment(null,loginFragment);
                            }
                        }
                    });
                }
            }

            // Runs when the environment check fails. It hides the SDK loading view and page,
            // toasts, then shows loginFragment in the same way as the pre-login failure path.
            private void handleEnvUnavailable(String msg) throws Exception {
                Logger.log("checkEnvAvailable：" + msg);
                verifyHelper.hideLoginLoading();
                verifyHelper.quitLoginPage();
                showToast("一键登录无效,请尝试其他方式登录");
                if (loginFragment.isAdded()) {
                    if (loginFragment.isHidden()) {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.show(loginFragment);
                        ft.commit();
                    }
                } else {
                    addFragment(null,loginFragment);
                }
            }
        };
        // Obtaining the helper here is what makes verifyHelper non-null. The SDK secret is read
        // from the application meta-data key UMENG_VERIFY_SECRET.
        verifyHelper = UMVerifyHelper.getInstance(getApplicationContext(), mTokenListener);
        verifyHelper.setAuthSDKInfo(((MyAppliaction)getApplication()).getMateData("UMENG_VERIFY_SECRET"));
        verifyHelper.setLoggerEnable(false);
        // Previous layout and view registrations are removed before the new layout is added, so a
        // repeated call starts from an empty set.
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();
        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.platform_login, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The platform_login layout has three buttons. WeChat and QQ require
                        // agreementChecked, while the phone button always quits the one-key page
                        // and shows the account fragment.
                        view.findViewById(R.id.ivWX).setOnClickListener(this::onWechatClick);
                        view.findViewById(R.id.ivQQ).setOnClickListener(this::onQqClick);
                        view.findViewById(R.id.ivPhone).setOnClickListener(this::onPhoneClick);
                    }

                    private void onWechatClick(View v) {
                        if (agreementChecked) {
                            loginWechat();
                        } else {
                            Toast.makeText(activity, "请同意服务条款", Toast.LENGTH_SHORT).show();
                        }
                    }

                    private void onQqClick(View v) {
                        if (agreementChecked) {
                            loginQq();
                        } else {
                            Toast.makeText(activity, "请同意服务条款", Toast.LENGTH_SHORT).show();
                        }
                    }

                    private void onPhoneClick(View v) {
                        verifyHelper.quitLoginPage();
                        if (loginFragment.isAdded()) {
                            if (loginFragment.isHidden()) {
                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                ft.show(loginFragment);
                                ft.commit();
                            }
                        } else {
                            addFragment(null,loginFragment);
                        }
                    }
                }).build());
        // API 26 (Android O) gets SCREEN_ORIENTATION_BEHIND and every other level gets sensor
        // portrait; the value feeds setScreenOrientation below.
        int orientation = (Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
                ? ActivityInfo.SCREEN_ORIENTATION_BEHIND
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        // Routes checkbox and close-button events from the one-key page into handleUiClick.
        verifyHelper.setUIClickListener((code, context, jsonString) -> handleUiClick(code, context, jsonString));

        // Configures the one-key page: the account-switch link is hidden, both agreements are
        // linked with URLs from string resources, the checkbox is visible but starts unticked, and
        // the status and navigation bars are white. The image path strings name drawable
        // resources.
        verifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setSwitchAccHidden(true)
                .setAppPrivacyOne("《服务协议》", getString(com.th.kjjl.R.string.app_user_agreement))
                .setAppPrivacyTwo("《隐私政策》", getString(com.th.kjjl.R.string.app_user_privacy_policy))
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                .setNumberSize(25)
                .setCheckedImgPath("ic_checkbox_checked")
                .setUncheckedImgPath("ic_checkbox_normal")
                .setCheckboxHidden(false)
                .setPrivacyState(false)
                .setLogBtnToastHidden(false)
                .setNavReturnImgPath("ic_arrow_back_black_24dp")
                .setStatusBarColor(Color.parseColor("#ffffff"))
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavText("")
                .setSloganTextSize(11)
                .setLogBtnBackgroundPath("bg_radius_red")
                .setStatusBarUIFlag(1)
                .setLightColor(true)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogoImgPath("logo")
                .setScreenOrientation(orientation).create());
        // Replaces the listener given to getInstance with tokenListener. Its 600024 branch asks
        // for the real login token instead of prefetching the page.
        verifyHelper.setAuthListener(tokenListener);
    }

    /**
     * Shows the activity's loading indicator, then asks the SDK to check the environment with
     * argument 2. The result arrives on the SDK's token listener.
     */
    public void checkOneKeyEnv(){
        showLoading();
        verifyHelper.checkEnvAvailable(2);
    }

    /**
     * QQ授权登录
     */
    public void loginQq(){
        // If the QQ client is missing, a message is shown. If QQ is already authorized, the login
        // is posted directly. Otherwise authorize() runs with platformListener, and the loading
        // dialog stays up until one of its callbacks dismisses it.
        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        if (platform.isClientValid()) {
            if (platform.isAuthValid()) {
                postThirdPartyLogin(platform,null);
            } else {
                loadingDialog.show();
                ShareSDK.setActivity(activity);
                platform.setPlatformActionListener(platformListener);
                platform.authorize();
            }
        }else{
            showMessage(1,"未安装QQ软件");
        }
    }

    /**
     * 微信授权登录
     */
    public void loginWechat(){
        // Follows the same flow as loginQq, except that an unauthorized WeChat account goes
        // through showUser(null), which also reports back to platformListener.
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        if (platform.isClientValid()) {
            if (platform.isAuthValid()) {
                    postThirdPartyLogin(platform,null);
            } else {
                loadingDialog.show();
                ShareSDK.setActivity(activity);
                platform.setPlatformActionListener(platformListener);
                platform.showUser(null);
            }
        }else{
            showMessage(1,"未安装微信软件");
        }
    }

    /**
     * 授权监听
     */
    public PlatformActionListener platformListener = new PlatformActionListener() {

        // ShareSDK callbacks are re-posted to the main thread via observeOn before they touch the
        // dialog or show toasts. Each handler first dismisses the loading dialog shown by loginQq
        // or loginWechat.
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Observable.just(platform).compose(bindToLifecycle()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(p -> handleLoginComplete(hashMap,p));
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            throwable.printStackTrace();
            Observable.just(platform).compose(bindToLifecycle()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(p -> handleLoginError(p));
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Observable.just(platform).compose(bindToLifecycle()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(p -> handleLoginCancel(p));
        }

        private void handleLoginComplete(HashMap<String, Object> hashMap, Platform p) throws Exception {
            loadingDialog.dismiss();
            // A completed authorization goes to postThirdPartyLogin through the static
            // sendPlatformLogin.
            sendPlatformLogin(ActivityUserLogin.this,p,hashMap);
        }

        private void handleLoginError(Platform p) throws Exception {
            loadingDialog.dismiss();
            showToast(String.format("%s登录失败", p.getName()));
        }

        private void handleLoginCancel(Platform p) throws Exception {
            loadingDialog.dismiss();
            showToast(String.format("已取消%s登录", p.getName()));
        }
    };

    /**
     * Static bridge from the listener to the instance method postThirdPartyLogin.
     */
    public static void sendPlatformLogin(ActivityUserLogin login, Platform platform, HashMap<String, Object> data) {
        login.postThirdPartyLogin(platform,data);
    }

    /**
     * Presenter error path: after the base handling, it hides the SDK's loading overlay and
     * suggests another login method.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        verifyHelper.hideLoginLoading();
        showToast("登录失败,试试其他方式登录.");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //断开websocket
        WsUtils.getInstance().disConnect();
        // The order here matters. The fragment must exist before initOneKeyLogin registers
        // callbacks that use it, and initOneKeyLogin must assign verifyHelper before
        // checkOneKeyEnv calls it.
        loginFragment = LoginByAccountFragment.newInstance(null);
        initOneKeyLogin();
        checkOneKeyEnv();
    }
}
