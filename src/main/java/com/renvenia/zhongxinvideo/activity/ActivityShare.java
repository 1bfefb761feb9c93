/*
 * Shows share targets in a full-width panel anchored to the bottom of the screen. onCreate
 * requires four intent extras, stores them, and lists three platforms in a five-column grid.
 * Tapping a platform passes the stored values to UrlUtils.openShare with a per-platform index. The
 * panel then closes with a slide-down animation. Back closes it with the same animation.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renvenia.zhongxinvideo.bean.SharePlatform;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.quaberio.kjjl.R;

import app.base.library.core.util.PagePresenter;
import decoration.DividerDecoration;
import app.video.main.databinding.ActivityShareBinding;
import app.video.main.mvp.contract.SharePresenter;
import app.video.main.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;

public class ActivityShare extends ActivityBase<ActivityShareBinding, PagePresenter> {

    public BaseQuickAdapter<SharePlatform, BaseViewHolder> shareAdapter;

    /**
     * These are filled once from intent extras in onCreate and read only by onPlatformClick.
     */
    public String shareUrl;
    public String shareTitle;
    public String shareDesc;
    public int shareImgResId;

    /**
     * Back and platform taps use the same pair of exit animations, so the panel always leaves the
     * same way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.page_stay, R.anim.page_to_bottom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // 获取 Window 的 LayoutParams
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 设置窗口的宽度为屏幕宽度
        layoutParams.width = getWindowManager().getDefaultDisplay().getWidth();
        // 设置窗口的高度为 WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width, WRAP_CONTENT height and BOTTOM gravity place the window along the bottom
        // edge, sized to fit the grid.
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        // All four extras are required. If any is missing, onCreate throws and the screen never
        // shows, so callers must supply url, title, desc and imgResId.
        if (!getIntent().hasExtra("url") ||
                !getIntent().hasExtra("title") ||
                !getIntent().hasExtra("desc") ||
                !getIntent().hasExtra("imgResId")) {
            throw new NullPointerException("缺少必要的参数");
        }
        shareUrl = getIntent().getStringExtra("url");
        shareTitle = getIntent().getStringExtra("title");
        shareDesc = getIntent().getStringExtra("desc");
        // The key was checked above, so the launcher icon default applies only when imgResId was
        // stored as a type other than int.
        shareImgResId = getIntent().getIntExtra("imgResId", R.mipmap.ic_launcher);
        // Five columns hold only three entries, so the single row is partly empty.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mBinding.recyclerView.addItemDecoration(new DividerDecoration(mContext).setDrawable(2131165344).
                setColor(2131099688).build());
        List<SharePlatform> platforms = new ArrayList<>();
        platforms.add(new SharePlatform("微信", 1, 2131624433));
        platforms.add(new SharePlatform("朋友圈", 2, 2131624435));
        platforms.add(new SharePlatform("收藏", 3, 2131624434));
        shareAdapter = new BaseQuickAdapter<SharePlatform, BaseViewHolder>(R.layout.item_platform) {
            @Override
            public void convert(BaseViewHolder viewHolder, SharePlatform data) {
                viewHolder.j(R.id.item_share_platform_title, data.getName());
                Glide.with(ActivityShare.this.mContext).k(data.getIcon())
                        .x0((ImageView) viewHolder.getView(R.id.item_share_platform_icon));
            }
        };
        shareAdapter.setOnItemClickListener((adapter, view, position) -> onPlatformClick(adapter, view, position));
        mBinding.recyclerView.setAdapter(shareAdapter);
    }


    private void onPlatformClick(BaseQuickAdapter adapter, View view, int position) {
        // The platform's type, not its position, picks the target: type 1 passes 0, type 2 passes
        // 1 and type 3 passes 2. Any other type shares nothing but still closes the panel.
        SharePlatform sharePlatform = shareAdapter.getItem(position);
        switch (sharePlatform.getType()) {
            case 1:// 微信
                UrlUtils.openShare(mContext, 0, shareUrl, shareTitle, shareDesc, shareImgResId);
                break;
            case 2:// 朋友圈
                UrlUtils.openShare(mContext, 1, shareUrl, shareTitle, shareDesc, shareImgResId);
                break;
            case 3:// 收藏
                UrlUtils.openShare(mContext, 2, shareUrl, shareTitle, shareDesc, shareImgResId);
                break;
        }
        finish();
        overridePendingTransition(R.anim.page_stay, R.anim.page_to_bottom);
    }

    @Override
    public SharePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

}
