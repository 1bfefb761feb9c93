/*
 * Settings screen with links to web pages for the about text, agreement and privacy policy. It
 * also clears caches, toggles a stored recommendation switch, and handles logout and account
 * closing. Login state is read at creation to show or hide the account rows, and each account
 * action checks it again when tapped. Logout is local: it clears user data, ends the chat session
 * and socket, removes saved login keys and posts an RxBus event before finishing. Account closing
 * goes to the presenter, built around a CancelAccountRequest, and its reply arrives in
 * showPagedResult as a notice dialog.
 */
package com.zx.zxjy.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.activity.ActivityWeb;
import com.fenterex.app.librarycore.http.Page;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.th.kjjl.utils.UserUtils;
import com.th.kjjl.ws.WsUtils;
import com.zx.zxjy.bean.SendBase;

import app.api.CancelAccountRequest;
import app.common.AppCleaner;
import app.event.RxBus;
import dialog.ConfirmDialog;
import downloadui.DialogBuilder;
import downloadui.LoginUtils;
import downloadui.SpUtils;
import app.presenter.PagedPresenter;
import app.contract.PagedResultView;
import app.contract.SendBaseNoticeView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import app.binding.BaseSettingsBinding;

public class ActivitySetting extends ActivityBase<BaseSettingsBinding, SendBaseNoticeView> implements PagedResultView<String>, View.OnClickListener {
    @Override
    public SendBaseNoticeView createPresenter() {
        // The presenter is built with this view and the cancel-account request; confirmLogout is
        // its only caller here.
        return new PagedPresenter<>(this, new CancelAccountRequest());
    }

    public final void initTopBar() {
        binding.topbar.tvTitle.setText(getString(R.string.my_text14));
        binding.topbar.toolbar.setNavigationOnClickListener(this::onBackClick);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvClearCache:
                // Three caches are cleared in turn: the app cache, the Glide image cache and the
                // video player's default cache. The toast follows without waiting on any result.
                AppCleaner.clearCache(this);
                AppCleaner.clearGlideCache(this);
                GSYVideoManager.instance().clearAllDefaultCache(activity);
                ToastUtils.showShort("缓存已清理");
                break;
            case R.id.tvAbout: {
                //关于
                Bundle bundle = new Bundle();
                bundle.putString("key_data", getString(com.th.kjjl.R.string.app_about));
                openActivityWithBundle(ActivityWeb.class, bundle);
            }
            break;
            case R.id.tvUserAgreement: {
                //用户协议
                Bundle bundle = new Bundle();
                bundle.putString("key_data", getString(com.th.kjjl.R.string.app_user_agreement));
                openActivityWithBundle(ActivityWeb.class, bundle);
            }
            break;
            case R.id.tvUserPrivacy: {
                //用户隐私
                Bundle bundle = new Bundle();
                bundle.putString("key_data", getString(com.th.kjjl.R.string.app_user_privacy_policy));
                openActivityWithBundle(ActivityWeb.class, bundle);
            }
            break;
            case R.id.tvUserInfo:
                if (!LoginUtils.isLogin(this)) {
                    showWarning("未登录");
                    return;
                }
                openActivity(ActivityPerson.class);
                break;
            case R.id.ll_recommend:
                // The switch shows the stored value; turning it off needs confirmation, while
                // turning it on does not.
                if (binding.switchRecommend.isChecked()) {
                    DialogBuilder.create(activity, ConfirmDialog.WARNING_TYPE)
                            .setContentText("关闭后，将无法为您推荐感兴趣的内容，确定关闭吗？")
                            .setCancelText("取消")
                            .setConfirmText("关闭")
                            .setConfirmClickListener(dialog -> {
                                cancelRecommendClose(dialog);
                            }).show();
                } else {
                    binding.switchRecommend.setChecked(true);
                    // Stored under the same key that onCreate reads with true as its default, so a
                    // never-written key also means on.
                    SpUtils.put(activity, "sp_key_set_recommend", Boolean.TRUE);
                }
                break;
            case R.id.closeAccount:
                if (!LoginUtils.isLogin(this)) {
                    showWarning("未登录");
                    return;
                }
                // After confirmation the closing request is sent; nothing is cleared locally on
                // this path.
                DialogBuilder.create(activity, ConfirmDialog.WARNING_TYPE)
                        .setContentText("账号注销后无法恢复，请谨慎操作")
                        .setCancelText("取消")
                        .setConfirmText("注销")
                        .setConfirmClickListener(dialog -> {
                            confirmLogout(dialog);
                        }).show();
                break;
        }
    }

    /**
     * Runs only from the confirm button: the switch is unchecked and the preference stored as
     * false together, so both stay in step.
     */
    private void cancelRecommendClose(ConfirmDialog dialog) {
        dialog.dismiss();
        binding.switchRecommend.setChecked(false);
        SpUtils.put(activity, "sp_key_set_recommend", Boolean.FALSE);
    }

    private void confirmLogout(ConfirmDialog dialog) {
        dialog.dismiss();
        // Sends the account-closing request with an empty SendBase; the presenter's reply is
        // handled in showPagedResult.
        presenter.onSendBaseNotice(new SendBase<>());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopBar();
        binding.tvUserInfo.setOnClickListener(this);
        binding.tvAbout.setOnClickListener(this);
        binding.tvUserAgreement.setOnClickListener(this);
        binding.tvUserPrivacy.setOnClickListener(this);
        binding.tvClearCache.setOnClickListener(this);
        binding.llRecommend.setOnClickListener(this);

        binding.switchRecommend.setChecked(SpUtils.getBoolean(activity, "sp_key_set_recommend", true));

        // Visibility is set once here, so logging in or out elsewhere while this screen stays open
        // does not update it.
        if(LoginUtils.isLogin(this)){
            binding.tvUserInfo.setVisibility(View.VISIBLE);
            binding.loginOnlyView.setVisibility(View.VISIBLE);
            binding.closeAccount.setVisibility(View.VISIBLE);
        }else {
            binding.tvUserInfo.setVisibility(View.GONE);
            binding.loginOnlyView.setVisibility(View.GONE);
            binding.closeAccount.setVisibility(View.GONE);
        }
        // closeAccount gets its listener whatever the login state, so the login check in onClick
        // is what guards it.
        binding.closeAccount.setOnClickListener(this);
        binding.tvLogout.setOnClickListener(view -> {
            if (!LoginUtils.isLogin(this)) {
                showWarning("未登录");
                return;
            }
            // User data and the socket go first, then the chat logout, then the video cache and
            // the four saved login keys. The RxBus event with code 5 and value true is posted
            // after the keys are removed, so any listener reading them finds them gone.
            clearUserData();
            logoutIm();

            GSYVideoManager.instance().clearAllDefaultCache(activity);
            SpUtils.remove(activity, "sp_key_islogin");
            SpUtils.remove(activity, "sp_key_login_data");
            SpUtils.remove(activity, "sp_key_password");
            SpUtils.remove(activity, "sp_key_error_count_to_remove_error_book");
            RxBus.getInstance().post(5, true);
            ToastUtils.showShort("您已退出当前账号");
            finish();
        });
    }

    public final void logoutIm() {
        //登出会话
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            // On failure the session ends locally only, without unbinding the push token.
            @Override
            public void onError(int code, String message) {
                EMClient.getInstance().logout(false);
            }
        });
    }

    /**
     * Static entry point that performs only the chat logout for the given screen, none of the
     * other logout steps.
     */
    public static void performLogout(ActivitySetting activitySetting) {
        activitySetting.logoutIm();
    }

    /**
     * Clears the stored user through UserUtils and closes the WsUtils connection; the SpUtils
     * login keys are left for the caller.
     */
    public void clearUserData() {
        UserUtils.clear();
        WsUtils.getInstance().disConnect();
    }

    @Override
    public void showPagedResult(String value, Page page) {
        DialogBuilder.create(activity, ConfirmDialog.SUCCESS_TYPE)
                .setTitleText("注销账号")
                .setContentText("我们将在15个工作日内回复您的申请需求，在注销账户之后，我们将停止为您提供产品或服务，并依据您的要求，删除您的个人信息，法律法规另有规定的除外。")
                .setConfirmText("关闭").show();
    }
}
