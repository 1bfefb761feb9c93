/*
 * Runs the settings screen. Three rows open web pages through ActivityWeb, and one clears the
 * image and video caches. A logout button appears only when CommonUtil reports a logged-in user.
 * Logout signs out of the chat client, clears the video cache and four stored preference keys,
 * posts an event and closes the screen. No presenter is created.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.activity.ActivityWeb;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.quaberio.kjjl.R;

import app.base.library.core.event.EventDispatcher;
import app.base.library.core.util.CommonUtil;
import app.base.library.core.util.PagePresenter;
import downloadui.SpUtils;
import app.main.view.databinding.ActivitySettingBinding;
import app.video.main.util.CacheCleaner;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 设置
 */
public class ActivitySetting extends ActivityBase<ActivitySettingBinding, PagePresenter> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        mBinding.layoutAbout.setOnClickListener(this);
        mBinding.layoutAgreement.setOnClickListener(this);
        mBinding.layoutPrivacy.setOnClickListener(this);
        mBinding.layoutClearCache.setOnClickListener(this);

        // Visibility is decided once, in onCreate, so a login change while this screen is open
        // does not update it.
        if (CommonUtil.isLoggedIn(this)) {
            mBinding.layoutLogout.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutLogout.setVisibility(View.GONE);
        }

        mBinding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chat logout reports back through a callback; the cleanup and finish below
                // run right away without waiting for it.
                performLogout(ActivitySetting.this);
                GSYVideoManager.instance().clearAllDefaultCache(mContext);
                SpUtils.remove(mContext, "sp_key_islogin");
                SpUtils.remove(mContext, "sp_key_login_data");
                SpUtils.remove(mContext, "sp_key_password");
                SpUtils.remove(mContext, "sp_key_error_count_to_remove_error_book");
                // The event is posted only after the stored keys are removed, and before the
                // activity finishes.
                EventDispatcher.getDefault().post(5, Boolean.TRUE);
                ToastUtils.showShort("您已退出当前账号");
                finish();
            }
        });
    }

    public final void initTitleBar() {
        mBinding.layoutTitle.tvTitle.setText(getString(R.string.setting));
        mBinding.layoutTitle.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public PagePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // The About row is matched by its resource id and the other rows by their binding view
        // ids. Each web row passes a different string resource under "key_data".
        int id = view.getId();
        if (id == R.id.layout_about) {
            Bundle args = new Bundle();
            args.putString("key_data", getString(R.string.app_about));
            launchActivity(ActivityWeb.class, args);
        } else if (id == mBinding.layoutAgreement.getId()) {
            Bundle args = new Bundle();
            args.putString("key_data", getString(R.string.app_user_agreement));
            launchActivity(ActivityWeb.class, args);
        } else if (id == mBinding.layoutPrivacy.getId()) {
            Bundle args = new Bundle();
            args.putString("key_data", getString(R.string.app_user_privacy_policy));
            launchActivity(ActivityWeb.class, args);
        } else if (id == mBinding.layoutClearCache.getId()) {
            // Clears the memory cache first, then the disk cache, then the video player's default
            // cache, and confirms with a toast.
            CacheCleaner.clearMemoryCache(this);
            CacheCleaner.clearDiskCache(this);
            GSYVideoManager.instance().clearAllDefaultCache(mContext);
            ToastUtils.showShort("缓存已清理");
        }
    }

    /**
     * Static entry point for the chat logout on the given activity.
     */
    public static void performLogout(ActivitySetting m) {
        m.logoutChatClient();
    }

    public final void logoutChatClient() {
        // The first call passes true. The onError branch retries with false, so a failed first
        // attempt still ends the session locally.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                // 退出成功
            }

            @Override
            public void onError(int i, String s) {
                // 退出失败，不解绑推送，仅在本地退出
                EMClient.getInstance().logout(false);
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }

}
