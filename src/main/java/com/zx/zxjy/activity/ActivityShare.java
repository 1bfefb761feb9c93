/*
 * Bottom-panel share picker. Another screen starts it with url, title, desc and imgResId extras,
 * and it offers three WeChat targets in a five-column grid. Tapping a target passes the stored
 * extras to ShareUtil2.shareWebpage with a scene number derived from the target type, then closes
 * with a slide-down animation. The window is set to full width and wrap-content height and pinned
 * to the bottom, and no presenter is used.
 */
package com.zx.zxjy.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.th.kjjl.R;
import com.zx.zxjy.bean.SharePlatform;

import java.util.ArrayList;
import java.util.List;

import app.common.ShareUtil2;
import decoration.DividerDecoration;
import downloadui.BasePresenter2;
import app.contract.SendMarkerView;
import app.binding.ShareBinding;

public class ActivityShare extends ActivityBase<ShareBinding, BasePresenter2> {
    /**
     * Created in onCreate over a fixed list of three platforms; onShareItemClick reads each item's
     * type from it.
     */
    public BaseQuickAdapter<SharePlatform, BaseViewHolder> shareAdapter;
    /**
     * The four share fields are filled from the intent extras in onCreate and passed unchanged on
     * every tap.
     */
    public String shareUrl;
    public String shareTitle;
    public String shareDesc;
    public int shareImgResId;

    @Override
    public void onBackPressed() {
        // finish and overridePendingTransition after super give the back key the same slide-down
        // exit as a share tap.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.page_stay, R.anim.page_to_bottom);

    }

    @Override
    public int getLayoutId() {
        return com.renvenia.zhongxinvideo.R.layout.activity_share;
    }

    @Override
    public BasePresenter2 createPresenter() {
        // Called only for its side effect; setupShareData returns null and no presenter is
        // created.
        setupShareData();
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full display width, wrap-content height and bottom gravity make the window sit as a
        // panel along the screen's lower edge.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);

        // All four extras are required; if any is missing the screen throws before the list is
        // built, so callers must put every key.
        if (!getIntent().hasExtra("url") || !getIntent().hasExtra("title") || !getIntent().hasExtra("desc") || !getIntent().hasExtra("imgResId")) {
            throw new NullPointerException("缺少必要的参数");
        }
        shareUrl = getIntent().getStringExtra("url");
        shareTitle =getIntent().getStringExtra("title");
        shareDesc = getIntent().getStringExtra("desc");
        // The launcher icon is only a fallback for a non-int value, since the key's presence was
        // checked above.
        shareImgResId = getIntent().getIntExtra("imgResId", com.renvenia.zhongxinvideo.R.mipmap.ic_launcher);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        binding.recyclerView.addItemDecoration(
                new DividerDecoration.Builder(activity)
                        .sizeResId(com.renvenia.zhongxinvideo.R.dimen.divider_fine)
                        .colorResId(com.renvenia.zhongxinvideo.R.color.base_driver)
                        .build());
        List<SharePlatform> list = new ArrayList<>();
        // The second argument is the type that onShareItemClick switches on: 1, 2 and 3.
        list.add(new SharePlatform("微信", 1, com.renvenia.zhongxinvideo.R.mipmap.ssdk_oks_classic_wechat));
        list.add(new SharePlatform("朋友圈", 2, com.renvenia.zhongxinvideo.R.mipmap.ssdk_oks_classic_wechatmoments));
        list.add(new SharePlatform("收藏", 3, com.renvenia.zhongxinvideo.R.mipmap.ssdk_oks_classic_wechatfavorite));
        (shareAdapter = new BaseQuickAdapter<SharePlatform, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_fragment_tab_home_func, list) {
            @Override
            public void convert(BaseViewHolder helper, SharePlatform item) {
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvText, item.getName());
                Glide.with(ActivityShare.this.activity).load(item.getIcon()).into((ImageView) helper.getView(com.renvenia.zhongxinvideo.R.id.ivIcon));
            }
        }).setOnItemClickListener((adapter, view, position) -> onShareItemClick(adapter, view, position));
        binding.recyclerView.setAdapter(shareAdapter);
    }

    private void onShareItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each type maps to a scene one lower: type 1 passes 0, type 2 passes 1, type 3 passes 2.
        // Any other type shares nothing but still closes the screen.
        switch (shareAdapter.getItem(position).getType()) {
            case 1:
                ShareUtil2.shareWebpage(activity, 0, shareUrl, shareTitle, shareDesc, shareImgResId);
                break;
            case 2:
                ShareUtil2.shareWebpage(activity, 1, shareUrl, shareTitle, shareDesc, shareImgResId);
                break;
            case 3:
                ShareUtil2.shareWebpage(activity, 2, shareUrl, shareTitle, shareDesc, shareImgResId);
                break;
            default:

                break;
        }
        finish();
        overridePendingTransition(R.anim.page_stay, R.anim.page_to_bottom);
    }

    /**
     * Always returns null.
     */
    public SendMarkerView setupShareData() {
        return null;
    }
}
