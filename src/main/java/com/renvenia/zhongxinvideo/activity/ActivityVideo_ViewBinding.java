/*
 * Binds ActivityVideo's pager, tab strip, player and four action TextViews by id. Each of the four
 * TextViews gets a debouncing click listener that calls the activity's onClick with the clicked
 * view, so onClick can compare that view against its own fields. The views are also kept in fields
 * here, so unbind can detach the listeners after nulling the activity's fields. unbind runs once
 * and throws IllegalStateException on a second call.
 */
package com.renvenia.zhongxinvideo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.quaberio.kjjl.R;

public class ActivityVideo_ViewBinding implements Unbinder {
  public ActivityVideo target;

  /**
   * Held only so unbind can remove the listener; collectView, shareView and buyclassView below
   * serve the same purpose.
   */
  public View advisoryView;

  public View collectView;

  public View shareView;

  public View buyclassView;

  public ActivityVideo_ViewBinding(final ActivityVideo target, View source) {
    this.target = target;

    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // findRequiredView followed by castView keeps the untyped view for listener removal, while
    // still failing if the view is missing or is not a TextView.
    View advisory0 = Utils.findRequiredView(source, R.id.tv_advisory, "field 'advisory' and method 'onClick'");
    target.advisory = Utils.castView(advisory0, R.id.tv_advisory, "field 'advisory'", TextView.class);
    advisoryView = advisory0;
    // The listener passes the clicked view on unchanged, so onClick's identity check against
    // advisory matches; the three listeners below do the same for their views.
    advisory0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View collect0 = Utils.findRequiredView(source, R.id.tv_collect, "field 'collect' and method 'onClick'");
    target.collect = Utils.castView(collect0, R.id.tv_collect, "field 'collect'", TextView.class);
    collectView = collect0;
    collect0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View share0 = Utils.findRequiredView(source, R.id.tv_share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(share0, R.id.tv_share, "field 'share'", TextView.class);
    shareView = share0;
    share0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View buyclass0 = Utils.findRequiredView(source, R.id.tv_buyclass, "field 'buyclass' and method 'onClick'");
    target.buyclass = Utils.castView(buyclass0, R.id.tv_buyclass, "field 'buyclass'", TextView.class);
    buyclassView = buyclass0;
    buyclass0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.detail_player = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detail_player'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    ActivityVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw at the check above instead of touching
    // fields that are already null.
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
    target.advisory = null;
    target.collect = null;
    target.share = null;
    target.buyclass = null;
    target.detail_player = null;

    // The listeners are removed from the kept views so that clicks no longer call into the unbound
    // activity.
    advisoryView.setOnClickListener(null);
    advisoryView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    buyclassView.setOnClickListener(null);
    buyclassView = null;
  }
}
