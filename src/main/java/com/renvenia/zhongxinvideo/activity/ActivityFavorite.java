/*
 * Marked deprecated. It shows only a top bar with the favorite title and a back button, and its
 * initData and initListener do nothing.
 */
package com.renvenia.zhongxinvideo.activity;

import android.view.View;

import butterknife.BindView;

import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.common.UIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.blankj.utilcode.util.ActivityUtils;


@Deprecated
public class ActivityFavorite extends UIActivity {

  @BindView(R.id.mTopBar)
  public QMUITopBarLayout mTopBar;

  @Override
  public int getLayoutId() {
    return R.layout.activity_favorite;
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView() {
    initTopBar();
  }


  public final void initTopBar() {
    mTopBar.setTitle(getString(R.string.favorite));
    //添加左侧图片按钮
    mTopBar.addLeftImageButton(R.mipmap.dhs_nav_icon_back, R.id.topbar_left_change_mode_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Closes this screen through ActivityUtils, by class.
        ActivityUtils.finishActivity(ActivityFavorite.class);
      }
    });
  }

  @Override
  public void initListener() {

  }

}
