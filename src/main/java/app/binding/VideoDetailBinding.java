/*
 * Holds final references to the twenty-eight views of a video detail screen: an EmptyControlVideo
 * player, an AppBarLayout with a CollapsingToolbarLayout and an AppCompat Toolbar, eight
 * LinearLayout sections, three lists, a TabLayout with a ViewPager, back and share images, a buy
 * Button and eight TextViews. Every field is set once in the constructor, and the class declares
 * no methods, so it only exposes views and keeps no state of its own.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenterex.app.librarycore.view.NoScrollRecyclerView;
import com.renvenia.zhongxinvideo.widget.EmptyControlVideo;

public abstract class VideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final EmptyControlVideo videoPlayer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final LinearLayout containerTitle;

  @NonNull
  public final LinearLayout containerPrice;

  @NonNull
  public final LinearLayout containerTeacher;

  @NonNull
  public final LinearLayout containerCatalog;

  @NonNull
  public final LinearLayout containerComment;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final LinearLayout containerTab;

  /**
   * A plain RecyclerView, unlike commentList and chapterList, which are typed
   * NoScrollRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoScrollRecyclerView commentList;

  @NonNull
  public final NoScrollRecyclerView chapterList;

  /**
   * Stored apart from viewPager; the binding does not link the tabs to the pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is androidx.appcompat.widget.Toolbar, the type setSupportActionBar expects, not
   * android.widget.Toolbar; keep this import if the field is passed there.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView catalogText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes twenty-eight views after the three ViewDataBinding arguments; the eight LinearLayouts
   * and eight TextViews come in runs of one type, so the order here must match the assignments
   * below, since a swap compiles but wires the wrong section.
   */
  public VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyControlVideo videoPlayer, AppBarLayout appBar, ImageView backImage, ImageView shareImage,
      Button buyButton, LinearLayout containerTitle, LinearLayout containerPrice,
      LinearLayout containerTeacher, LinearLayout containerCatalog, LinearLayout containerComment,
      LinearLayout containerBottom, LinearLayout containerTop, LinearLayout containerTab,
      RecyclerView recyclerView, NoScrollRecyclerView commentList,
      NoScrollRecyclerView chapterList, TabLayout tabLayout, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, TextView titleText, TextView priceText,
      TextView infoText, TextView catalogText, TextView commentText, TextView timeText,
      TextView nameText, TextView tagText, ViewPager viewPager) {
    // Java requires this call before the view fields are written, so ViewDataBinding is set up
    // with the component, root and local field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
    this.appBar = appBar;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.buyButton = buyButton;
    this.containerTitle = containerTitle;
    this.containerPrice = containerPrice;
    this.containerTeacher = containerTeacher;
    this.containerCatalog = containerCatalog;
    this.containerComment = containerComment;
    this.containerBottom = containerBottom;
    this.containerTop = containerTop;
    this.containerTab = containerTab;
    this.recyclerView = recyclerView;
    this.commentList = commentList;
    this.chapterList = chapterList;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.titleText = titleText;
    this.priceText = priceText;
    this.infoText = infoText;
    this.catalogText = catalogText;
    this.commentText = commentText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.tagText = tagText;
    this.viewPager = viewPager;
  }
}
