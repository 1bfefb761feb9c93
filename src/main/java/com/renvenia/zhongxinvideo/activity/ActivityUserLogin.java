/*
 * Runs a login screen that first tries carrier one-tap login through the Umeng verify SDK, then
 * falls back to a LoginFragment or to QQ and WeChat sign-in through ShareSDK. onCreate builds the
 * fallback fragment and configures verifyHelper with an environment-check listener, a custom
 * layout, UI settings and the auth listener, then starts the environment check. That order matters
 * because every SDK callback touches both loginFragment and verifyHelper. SDK callbacks are
 * re-emitted through RxJava onto the main thread, bound to the activity lifecycle, before they
 * change fragments or show toasts. One-tap tokens go to httpApi.oneKeyLogin and platform user ids
 * go to httpApi.platformLogin; the overridden result callbacks either save the login and finish,
 * or open BindPhoneFragment.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.MyAppliaction;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.pelveno.app.common.bean.LoginData;
import com.quaberio.kjjl.R;
import com.umeng.message.PushAgent;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import app.main.module.fragment.BindPhoneFragment;
import app.main.module.fragment.LoginFragment;
import app.main.module.mvp.contract.LoginView;
import app.main.module.mvp.presenter.LoginPresenter;
import app.library.core.common.config.PageConfig;
import app.library.core.common.bus.EventBus;
import app.library.core.common.util.LogUtil2;
import downloadui.SpUtils;
import app.library.core.common.util.CommonUtil;


import java.util.HashMap;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Registered with ARouter under this path, so the screen can be opened by route string rather than
 * by class reference.
 */
@Route(path = "/app/activityLogin", name = "登录页面")
public class ActivityUserLogin extends ActivityApp<LoginPresenter> implements LoginView {
    /**
     * Assigned in initVerifyHelper and null before that, so startEnvCheck and every verify
     * callback depend on onCreate running initVerifyHelper first.
     */
    public UMVerifyHelper verifyHelper;
    /**
     * Created in onCreate before the verify SDK is set up. It is the fallback page: each failure
     * path shows it again if it is already added, or adds it with addFragment otherwise.
     */
    public LoginFragment loginFragment = null;

    //授权页回调
    public UMTokenResultListener tokenResultListener = new UMTokenResultListener() {

        // Handles token results from the listener passed to setAuthListener, already moved to the
        // main thread. The parsed code picks the branch: 600024 requests a login token with a 5000
        // ms timeout, 600001 only logs, 600000 sends the token and verify id to oneKeyLogin, and
        // any other code reveals the fallback fragment. If parsing throws, the exception is
        // printed and no fallback is shown.
        private void handleTokenSuccess(String data) throws Exception {
            LogUtil2.d("onTokenSuccess");
            dismissLoading();
            try {
                UMTokenRet tokenRet = UMTokenRet.fromJson(data);

                if ("600024".equals(tokenRet.getCode())) {
                    verifyHelper.getLoginToken(activity, 5000);
                } else if ("600001".equals(tokenRet.getCode())) {
                    LogUtil2.e(tag, "唤起授权页成功：" + data);
                } else if ("600000".equals(tokenRet.getCode())) {
                    LogUtil2.e(tag, "获取token成功");
                    String token = tokenRet.getToken();
                    String verifyId = verifyHelper.getVerifyId(activity);
                    // The request body is {terminalSource: 1, token, verifyId}, wrapped in
                    // SendBase before it is passed to httpApi.
                    JSONObject object = new JSONObject();
                    object.put("terminalSource", 1);
                    object.put("token", token);
                    object.put("verifyId", verifyId);
                    httpApi.oneKeyLogin(new SendBase<>(object));
                } else {
                    // When the fragment is already attached, it is shown again so the same
                    // instance is not added a second time.
                    if (loginFragment.isAdded()) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.show(loginFragment);
                        transaction.commit();
                    } else {
                        addFragment(null,loginFragment);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Closes the SDK loading state and login page, then the activity's own loading indicator,
        // and only then parses the result. The parsed message is always toasted. Code 700000
        // finishes the activity; any other code leaves the user on the fallback LoginFragment.
        private void handleLoginFailed(String data) throws Exception {
            verifyHelper.hideLoginLoading();
            verifyHelper.quitLoginPage();
            dismissLoading();
            try {
                UMTokenRet tokenRet = UMTokenRet.fromJson(data);
                showToast(tokenRet.getMsg());
                if ("700000".equals(tokenRet.getCode())) {
                    finish();
                }else {
                    if (loginFragment.isAdded()) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.show(loginFragment);
                        transaction.commit();
                    } else {
                        addFragment(null, loginFragment);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTokenFailed(String data) {
            LogUtil2.d("UMTokenResultListener/onTokenFailed:" + data);
            // Whatever thread the SDK calls on, Observable.just re-emits the payload on the main
            // thread, and bindToLifecycle ties the subscription to this activity's lifecycle. The
            // handlers may declare throws Exception because RxJava's Consumer.accept does.
            Observable.just(data).compose(ActivityUserLogin.this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((s) -> {
                        handleLoginFailed(s);
                    });

        }

        @Override
        public void onTokenSuccess(String data) {
            // Same main-thread hop as onTokenFailed. The lambda passes the captured data, which is
            // the same string that just emits as s.
            Observable.just(data).compose(ActivityUserLogin.this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((s) -> handleTokenSuccess(data));
        }
    };

    @Override
    public LoginPresenter createPresenter() {
        // The presenter receives this activity as its LoginView.
        return new LoginPresenter(this);
    }

    /**
     * Shows the activity loading indicator, then starts the availability check with argument 2.
     * The result arrives in envCheckListener from initVerifyHelper, which dismisses the indicator
     * or replaces it with the fallback.
     */
    public void startEnvCheck() {
        showLoading();
        verifyHelper.checkEnvAvailable(2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initVerifyHelper and startEnvCheck, because their callbacks call
        // isAdded and show on this instance.
        loginFragment = LoginFragment.newInstance(null);
        initVerifyHelper();
        startEnvCheck();
    }

    /**
     * All three arguments are ignored; an SDK UI click only dismisses the activity's loading
     * indicator.
     */
    private void dismissVerifyLoading(String jsonString, Context context, String viewId) {
        dismissLoading();
    }

    /**
     * The first argument carries the click code from the SDK listener. Codes 700000 and 700001
     * close the SDK login page; null and every other code do nothing.
     */
    private void quitVerifyPageOnSuccess(String jsonString, Context context, String viewId) {
        if (null != jsonString) {
            if (jsonString.equals("700000") || jsonString.equals("700001")) {
                verifyHelper.quitLoginPage();
            }
        }
    }

    /**
     * Wires verifyHelper in a fixed order. It supplies the environment listener through
     * getInstance, then the SDK key, logging, a click listener, removal of earlier custom configs,
     * the custom layout and its buttons, the UI config, and last the auth listener for token
     * results.
     */
    public final void initVerifyHelper() {
        //环境检查回调
        UMTokenResultListener envCheckListener = new UMTokenResultListener() {

            // The environment check failed. This closes any SDK page and loading state, toasts,
            // and makes the fallback visible. A show transaction is committed only when the
            // attached fragment is actually hidden.
            private void handleEnvFailed(String data) throws Exception {
                LogUtil2.info(tag, "checkEnvAvailable：" + data);
                verifyHelper.hideLoginLoading();
                verifyHelper.quitLoginPage();
                showToast("一键登录无效,请尝试其他方式登录");
                if (loginFragment.isAdded()) {
                    if (loginFragment.isHidden()) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.show(loginFragment);
                        transaction.commit();
                    }
                } else {
                    addFragment(null, loginFragment);
                }
            }

            // Only code 600024 acts: it preloads the authorization page with a 5000 ms timeout.
            // Any other success code just dismisses loading and shows no fallback.
            private void handleEnvSuccess(String data) throws Exception {
                LogUtil2.d("onTokenSuccess:" + data);
                dismissLoading();
                if ("600024".equals(UMTokenRet.fromJson(data).getCode())) {
                    //预取授权页
                    verifyHelper.accelerateLoginPage(5000, new UMPreLoginResultListener() {

                        // Preloading failed. This does the same teardown and fallback as
                        // handleEnvFailed, and also dismisses the activity loading indicator.
                        private void handlePreLoginFailed(String message) throws Exception {
                            verifyHelper.hideLoginLoading();
                            verifyHelper.quitLoginPage();
                            dismissLoading();
                            showToast("一键登录无效,请尝试其他方式登录");
                            if (loginFragment.isAdded()) {
                                if (loginFragment.isHidden()) {
                                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                    transaction.show(loginFragment);
                                    transaction.commit();
                                }
                            } else {
                                addFragment(null, loginFragment);
                            }
                        }

                        @Override
                        public void onTokenFailed(String vendor, String message) {
                            LogUtil2.d("accelerateLoginPage/onTokenFailed:" + message);
                            // Same main-thread and lifecycle hop used by the other SDK callbacks.
                            Observable.just(message).compose(ActivityUserLogin.this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe((s) -> handlePreLoginFailed(s));
                        }

                        @Override
                        public void onTokenSuccess(String vendor) {
                            // Preload success only logs. The page itself is requested by
                            // getLoginToken in tokenResultListener.
                            LogUtil2.d("预授权成功" + vendor);
                        }
                    });
                }
            }

            @Override
            public void onTokenFailed(String data) {
                LogUtil2.d("UMTokenResultListener/onTokenFailed:" + data);
                Observable.just(data).compose(ActivityUserLogin.this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe((s) -> handleEnvFailed(s));
            }

            @Override
            public void onTokenSuccess(String data) {
                Observable.just(data).compose(ActivityUserLogin.this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe((s) -> handleEnvSuccess(s));
            }
        };

        // The environment listener is passed here with the application context. Token results for
        // the authorization page are routed to tokenResultListener by setAuthListener at the end
        // of this method.
        verifyHelper = UMVerifyHelper.getInstance(this.getApplicationContext(), envCheckListener);
        // The SDK key is read from application metadata under UMENG_VERIFY_SECRET through
        // MyAppliaction.getMateData.
        String secret = ((MyAppliaction) getApplication()).getMateData("UMENG_VERIFY_SECRET");
        verifyHelper.setAuthSDKInfo(secret);
        verifyHelper.setLoggerEnable(false);
        //UI控件点击回调
        verifyHelper.setUIClickListener((code, context, jsonObj) -> {
            dismissVerifyLoading(code, context, jsonObj);
        });
        // Removes previously registered custom layout and view configs before the new layout is
        // added; onDestroy makes the same two calls.
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();
        //自定义控件
        //1.界面
        verifyHelper.addAuthRegisterXmlConfig(
                //界面布局 按钮事件逻辑
                new UMAuthRegisterXmlConfig.Builder()
                        .setLayout(R.layout.view_auth_login, new UMAbstractPnsViewDelegate() {

                            // Binds the custom layout's WeChat, QQ and back buttons. WeChat and QQ
                            // start ShareSDK login and leave the SDK page open, while back closes
                            // the page and reveals the fallback fragment.
                            @Override
                            public void onViewCreated(View view) {
                                //第三方授权登录接入
                                View iv_login_wechat = view.findViewById(R.id.iv_login_wechat);
                                View iv_login_qq = view.findViewById(R.id.iv_login_qq);
                                View iv_back = view.findViewById(R.id.iv_back);
                                iv_login_wechat.setOnClickListener((v) -> {
                                    onWechatClick(v);
                                });
                                iv_login_qq.setOnClickListener((v2) -> {
                                    onQqClick(v2);
                                });
                                iv_back.setOnClickListener((v3) -> {
                                    onBackClick(v3);
                                });
                            }


                            private void onBackClick(View v) {
                                verifyHelper.quitLoginPage();
                                if (loginFragment.isAdded()) {
                                    if (loginFragment.isHidden()) {
                                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                        transaction.show(loginFragment);
                                        transaction.commit();
                                    }
                                } else {
                                    addFragment(null, loginFragment);
                                }
                            }


                            private void onQqClick(View v2) {
                                loginByQq();
                            }

                            private void onWechatClick(View v) {
                                loginByWechat();
                            }
                        })
                        .build());

        // API 26 gets SCREEN_ORIENTATION_BEHIND and every other version gets sensor portrait. The
        // value feeds setScreenOrientation in the UI config below.
        int screenOrientation = Build.VERSION.SDK_INT == 26 ?
                ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        //UI控件点击回调
        verifyHelper.setUIClickListener((code, context, jsonObj) -> {
            // Registered after the first click listener in this method; the code it forwards
            // decides whether the SDK page closes.
            quitVerifyPageOnSuccess(code, context, jsonObj);
        });
        //设置自定义UI配置
        verifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setSwitchAccHidden(true)
                .setAppPrivacyOne("《服务协议》", getString(R.string.app_user_agreement))//自定义点击跳转url
                .setAppPrivacyTwo("《隐私政策》", getString(R.string.app_user_privacy_policy))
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
                .setScreenOrientation(screenOrientation)
                .create()
        );
        //授权回调
        verifyHelper.setAuthListener(tokenResultListener);
    }

    @Override
    public void onDestroy() {
        // The listeners set in initVerifyHelper capture this activity, and verifyHelper came from
        // getInstance with the application context. So they are cleared, and the custom configs
        // removed, before super.onDestroy.
        verifyHelper.setAuthListener(null);
        verifyHelper.setUIClickListener(null);
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();
        super.onDestroy();
    }


    /**
     * If the QQ client is missing, a hint is shown. If ShareSDK already holds valid authorization,
     * the stored user id is sent at once. Otherwise the loading dialog opens and authorize() runs,
     * with platformListener receiving the outcome.
     */
    public void loginByQq() {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        //检查指定平台的客户端是否存在且合法。
        if (qq.isClientValid()) {
            //检查指定平台是否授权并可以使用
            if (qq.isAuthValid()) {
                sendPlatformLogin(qq, null);
            } else {
                loadingDialog.show();
                ShareSDK.setActivity(activity);
                qq.setPlatformActionListener(platformListener);
                qq.authorize();
            }
        } else {
            showHint(1, "未安装QQ软件");
        }
    }

    /**
     * Same flow as loginByQq, except that WeChat uses showUser(null) instead of authorize().
     */
    public void loginByWechat() {
        Platform wx = ShareSDK.getPlatform(Wechat.NAME);
        //检查指定平台的客户端是否存在且合法。
        if (wx.isClientValid()) {
            //检查指定平台是否授权并可以使用
            if (wx.isAuthValid()) {
                sendPlatformLogin(wx, null);
            } else {
                loadingDialog.show();
                ShareSDK.setActivity(activity);
                wx.setPlatformActionListener(platformListener);
                wx.showUser(null);
            }
        } else {
            showHint(1, "未安装微信软件");
        }
    }

    /**
     * Shared by both platforms. Each callback subscribes on io, observes on the main thread bound
     * to the lifecycle, and first dismisses the loading dialog that loginByQq or loginByWechat
     * opened. Completion forwards to sendPlatformLogin; error and cancel only toast the platform
     * name.
     */
    public PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Observable.just(platform).compose(ActivityUserLogin.this.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((p) -> {
                loadingDialog.dismiss();
                loginWithPlatform(ActivityUserLogin.this,platform,hashMap);
            });
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            throwable.printStackTrace();
            Observable.just(platform).compose(ActivityUserLogin.this.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((p) -> {
                loadingDialog.dismiss();
                showToast(String.format("%s登录失败", platform.getName()));
            });
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Observable.just(platform).compose(ActivityUserLogin.this.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((p) -> {
                loadingDialog.dismiss();
                showToast(String.format("已取消%s登录", platform.getName()));
            });
        }
    };

    /**
     * Builds {type, appuId}. type is 2 for QQ and 1 for any other platform, here WeChat. appuId is
     * the user id ShareSDK stored for that platform.
     */
    public final void sendPlatformLogin(Platform platform, HashMap<String, Object> hashMap) {
        JSONObject object = new JSONObject();
        object.put("type",platform.getName().equals(QQ.NAME)?2:1);
        object.put("appuId",platform.getDb().getUserId());
        httpApi.platformLogin(new SendBase<>(object));
    }

    /**
     * Intents delivered to this screen are not read.
     */
    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public PageConfig getPageConfig() {
        // Returns null, so no PageConfig comes from this screen.
        return null;
    }

    /**
     * Static forwarder used by platformListener; it calls sendPlatformLogin on the given activity.
     */
    public static void loginWithPlatform(ActivityUserLogin loginActivity, Platform platform, HashMap hashMap) {
        loginActivity.sendPlatformLogin(platform,hashMap);
    }

    /**
     * Picks the platform from loginType: 2 selects QQ and anything else WeChat, matching the type
     * values sent by sendPlatformLogin. Any existing BindPhoneFragment is removed by canonical
     * name, so only one is present afterwards. The login is then filled with avatar, nickname,
     * platform id and a re-derived loginType (WeChat 1, otherwise 2), and passed to the new
     * fragment as JSON under key_data.
     */
    public void bindPhone(LoginData login) {
        Platform account = ShareSDK.getPlatform(login.getLoginType()==2 ? QQ.NAME : Wechat.NAME);
        showToast(String.format("%s登录成功.请绑定手机号码.", account.getDb().getPlatformNname()));
        removeFragment(BindPhoneFragment.class.getCanonicalName());
        Bundle bundle = new Bundle();
        login.setAvatar(account.getDb().getUserIcon());
        login.setNickName(account.getDb().getUserName());
        login.setPlatformId(account.getDb().getUserId());
        login.setLoginType(account.getName().equals(Wechat.NAME)?1:2);
        bundle.putString("key_data", JSON.toJSONString(login));
        addFragment(null, BindPhoneFragment.newInstance(bundle));
    }

    @Override
    public void onLoginSuccess(LoginData login) {
        // Closes the SDK page, then saves the logged-in flag, the login JSON and the phone as
        // account. It removes any stored password, sets the user id, sets the push alias to the
        // user name, posts event 5 with true, and finishes.
        verifyHelper.quitLoginPage();
        showToast("登陆成功，开始学习吧");
        String account = login.getPhone();
        String pwd = login.getPassword();
        SpUtils.put(activity, "sp_key_islogin", true);
        SpUtils.put(activity, "sp_key_login_data", JSON.toJSONString(login));
        SpUtils.put(activity, "sp_key_account", account);
        SpUtils.remove(activity, "sp_key_password");
        CommonUtil.setUserId(login.getId());
        // The alias callback ignores both its success flag and its message.
        PushAgent.getInstance(this).setAlias(login.getUserName(), "android", (isSuccess, message) -> {
        });
        EventBus.getInstance().post(5, true);
        finish();
    }

    @Override
    public void onRequestError(Throwable e) {
        // After the base class handles the error, the SDK's login loading indicator is hidden and
        // a toast suggests another login method.
        super.onRequestError(e);
        verifyHelper.hideLoginLoading();
        showToast("登录失败,试试其他方式登录.");
    }

    @Override
    public void onPlatformLoginResult(LoginData login) {
        verifyHelper.quitLoginPage();
        // An empty id or "0" sends the user to bindPhone instead of finishing. For example, id "0"
        // opens BindPhoneFragment, while id "123" saves the login exactly as onLoginSuccess does.
        if(TextUtils.isEmpty(login.getId()) || "0".equals(login.getId())){
            bindPhone(login);
            return;
        }
        showToast("登陆成功，开始学习吧");
        String account = login.getPhone();
        String pwd = login.getPassword();
        SpUtils.put(activity, "sp_key_islogin", true);
        SpUtils.put(activity, "sp_key_login_data", JSON.toJSONString(login));
        SpUtils.put(activity, "sp_key_account", account);
        SpUtils.remove(activity, "sp_key_password");
        CommonUtil.setUserId(login.getId());
        PushAgent.getInstance(this).setAlias(login.getUserName(), "android", (isSuccess, message) -> {
        });
        EventBus.getInstance().post(5, true);
        finish();
    }
}
