/*
 * Resolves a layout resource id and its inflated view's root tag to the matching generated binding
 * class for 31 layouts spread over several packages. A layout id is first turned into a local id
 * from 1 to 31 through INTERNAL_LAYOUT_ID_LOOKUP; the switch then checks the view's tag against
 * that layout's expected tag and constructs the binding. InnerLayoutIdLookup goes the other way,
 * from tag to layout id. The two tables and the switch must list the same layouts, and
 * collectDependencies adds the library's base adapters mapper.
 */
package com.fenterex.app.librarycore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the library's data-binding layouts (the title bar, the refresh list and the other layouts
 * that the app's layouts include) to their binding classes. Layouts not in the table return null
 * so that the other mappers are asked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * not one of this mapper's layouts.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENTSIGNVERIFYTOOLBARLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 2;

  private static final int LAYOUT_ACTIVITYCOURSEPLAYER2 = 3;

  private static final int LAYOUT_ACTIVITYCOURSEPLAYER2BOTTOMBAR = 4;

  private static final int LAYOUT_ACTIVITYCOURSEPLAYERBOTTOMBAR = 5;

  /**
   * Dispatches to ActivityDownloadLiveBindingImpl, the binding with four includes and two id
   * views.
   */
  private static final int LAYOUT_ACTIVITYDOWNLOADLIVE = 6;

  private static final int LAYOUT_ACTIVITYDOWNLOADVIDEOLIST = 7;

  private static final int LAYOUT_ACTIVITYEXAMANSWER = 8;

  private static final int LAYOUT_ACTIVITYEXAMPAGERRESULT = 9;

  private static final int LAYOUT_ACTIVITYLELINKDEVICELIST = 10;

  private static final int LAYOUT_ACTIVITYLELINKDEVICELISTLISTLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYLIVEPLAYER2LAYOUTBOTTOM = 12;

  private static final int LAYOUT_ACTIVITYMYCOMBOCOURSEINFO2 = 13;

  private static final int LAYOUT_ACTIVITYMYCOMBOCOURSEINFO2BOTTOMBAR = 14;

  private static final int LAYOUT_ACTIVITYMYLIVECOURSELIST = 15;

  private static final int LAYOUT_ACTIVITYORDERINFO = 16;

  private static final int LAYOUT_ACTIVITYORDERPREVIEWFORSKU = 17;

  private static final int LAYOUT_ACTIVITYPAY = 18;

  private static final int LAYOUT_ACTIVITYPRACTICECHAPTER = 19;

  private static final int LAYOUT_ACTIVITYPRELOCALFILE = 20;

  private static final int LAYOUT_ACTIVITYRESETPHONE = 21;

  private static final int LAYOUT_ACTIVITYSHOPPINGCAR = 22;

  private static final int LAYOUT_COURSEINTRO = 23;

  private static final int LAYOUT_DIALOGCOUPON = 24;

  private static final int LAYOUT_DIALOGSKU = 25;

  private static final int LAYOUT_FRAGMENTTABHOME2 = 26;

  /**
   * main_activity4 and my_appointment_activity map to bindings whose only view is the root
   * LinearLayout.
   */
  private static final int LAYOUT_MAINACTIVITY4 = 27;

  private static final int LAYOUT_MYAPPOINTMENTACTIVITY = 28;

  private static final int LAYOUT_SIMPLEREFRESHLIST = 29;

  private static final int LAYOUT_TITLELAYOUT = 30;

  /**
   * The highest local id; it equals the table capacity of 31 and the number of switch cases.
   */
  private static final int LAYOUT_VIDEOPLAYER = 31;

  /**
   * Capacity 31, one entry per layout; the array grows if more are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // The key is the app's resource id and the value is the local id the switch uses; a layout
    // left out here makes getDataBinder return null even when its tag is right.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement_sign_verify_toolbar_layout, LAYOUT_ACTIVITYAGREEMENTSIGNVERIFYTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_player2, LAYOUT_ACTIVITYCOURSEPLAYER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_player2_bottom_bar, LAYOUT_ACTIVITYCOURSEPLAYER2BOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_player_bottom_bar, LAYOUT_ACTIVITYCOURSEPLAYERBOTTOMBAR);
    // Uses local id 6; the same resource id must also appear in InnerLayoutIdLookup under
    // "layout/activity_download_live_0" so that tag and id lookups agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_live, LAYOUT_ACTIVITYDOWNLOADLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_video_list, LAYOUT_ACTIVITYDOWNLOADVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examanswer, LAYOUT_ACTIVITYEXAMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exampager_result, LAYOUT_ACTIVITYEXAMPAGERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_le_link_device_list, LAYOUT_ACTIVITYLELINKDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_le_link_device_list_list_layout, LAYOUT_ACTIVITYLELINKDEVICELISTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_player2_layout_bottom, LAYOUT_ACTIVITYLIVEPLAYER2LAYOUTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_combo_course_info2, LAYOUT_ACTIVITYMYCOMBOCOURSEINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_combo_course_info2_bottom_bar, LAYOUT_ACTIVITYMYCOMBOCOURSEINFO2BOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_live_course_list, LAYOUT_ACTIVITYMYLIVECOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_info, LAYOUT_ACTIVITYORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_preview_for_sku, LAYOUT_ACTIVITYORDERPREVIEWFORSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practice_chapter, LAYOUT_ACTIVITYPRACTICECHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_local_file, LAYOUT_ACTIVITYPRELOCALFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_phone, LAYOUT_ACTIVITYRESETPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_car, LAYOUT_ACTIVITYSHOPPINGCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_intro, LAYOUT_COURSEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon, LAYOUT_DIALOGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sku, LAYOUT_DIALOGSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home2, LAYOUT_FRAGMENTTABHOME2);
    // Both this entry and the next build classes from com.app.main.databinding, the package whose
    // bases and Impl classes appear in this program.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity4, LAYOUT_MAINACTIVITY4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_appointment_activity, LAYOUT_MYAPPOINTMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_refresh_list, LAYOUT_SIMPLEREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout, LAYOUT_TITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player, LAYOUT_VIDEOPLAYER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a view inflated from R.layout.activity_pay gives 18 here, while a layout with no
    // entry gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId <= 0) {
      // Returning null rather than throwing tells the caller this mapper has no binding for the
      // layout.
      return null;
    }
    // The tag is read only after the lookup succeeded, so untagged views of other layouts never
    // reach this throw.
    final Object tag = view.getTag();
    if (tag == null) {
      // An untagged view of a known layout is an error here, not a fallback to another mapper.
      throw new RuntimeException("view must have a tag");
    }
    // Each case accepts only its layout's "layout/<name>_0" tag and throws
    // IllegalArgumentException with the received tag otherwise. The binding classes live in
    // different packages, so each case names its class rather than deriving it.
    switch (localizedLayoutId) {
      case LAYOUT_ACTIVITYAGREEMENTSIGNVERIFYTOOLBARLAYOUT: {
        if ("layout/activity_agreement_sign_verify_toolbar_layout_0".equals(tag)) {
          return new app.binding.ActivityAgreementSignVerifyToolbarLayoutBindingImpl(component, view);
        }
        // The message names the layout and the received tag, for example when a view tagged for
        // another layout is passed with this layout's id.
        throw new IllegalArgumentException("The tag for activity_agreement_sign_verify_toolbar_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOUPONLIST: {
        if ("layout/activity_coupon_list_0".equals(tag)) {
          return new app.module.main.databinding.ActivityCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOURSEPLAYER2: {
        if ("layout/activity_course_player2_0".equals(tag)) {
          // This class sits in a different package from the bottom bar bindings in the next cases,
          // which are built from app.binding.
          return new modules.education.video.databinding.ActivityCoursePlayer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_player2 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOURSEPLAYER2BOTTOMBAR: {
        if ("layout/activity_course_player2_bottom_bar_0".equals(tag)) {
          return new app.binding.ActivityCoursePlayer2BottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_player2_bottom_bar is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOURSEPLAYERBOTTOMBAR: {
        if ("layout/activity_course_player_bottom_bar_0".equals(tag)) {
          return new app.binding.ActivityCoursePlayerBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_player_bottom_bar is invalid. Received: " + tag);
      }
      // Traced: R.layout.activity_download_live gives local id 6, then the tag
      // "layout/activity_download_live_0" selects ActivityDownloadLiveBindingImpl, whose
      // constructor maps seven slots from this view.
      case LAYOUT_ACTIVITYDOWNLOADLIVE: {
        if ("layout/activity_download_live_0".equals(tag)) {
          return new com.app.video.databinding.ActivityDownloadLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_live is invalid. Received: " + tag);
      }
      // activity_download_video_list and activity_download_live share no package: one builds a
      // com.app.main class, the other a com.app.video class.
      case LAYOUT_ACTIVITYDOWNLOADVIDEOLIST: {
        if ("layout/activity_download_video_list_0".equals(tag)) {
          return new com.app.main.databinding.ActivityDownloadVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_video_list is invalid. Received: " + tag);
      }
      // The class here is ExamAnswerCardBindingImpl, not named after activity_examanswer; trace a
      // layout to its binding by the layout name in these cases, not by the class name.
      case LAYOUT_ACTIVITYEXAMANSWER: {
        if ("layout/activity_examanswer_0".equals(tag)) {
          return new app.main.ui.databinding.ExamAnswerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examanswer is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEXAMPAGERRESULT: {
        if ("layout/activity_exampager_result_0".equals(tag)) {
          return new app.main.ui.databinding.ExamPagerResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exampager_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLELINKDEVICELIST: {
        if ("layout/activity_le_link_device_list_0".equals(tag)) {
          // Built from a different package than its list layout in the next case, which builds
          // from app.binding.
          return new com.renvenia.video.databinding.ActivityLeLinkDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_le_link_device_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLELINKDEVICELISTLISTLAYOUT: {
        if ("layout/activity_le_link_device_list_list_layout_0".equals(tag)) {
          return new app.binding.ActivityLeLinkDeviceListListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_le_link_device_list_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLIVEPLAYER2LAYOUTBOTTOM: {
        if ("layout/activity_live_player2_layout_bottom_0".equals(tag)) {
          return new app.binding.ActivityLivePlayer2LayoutBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_player2_layout_bottom is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYCOMBOCOURSEINFO2: {
        if ("layout/activity_my_combo_course_info2_0".equals(tag)) {
          return new app.video.main.databinding.ActivityMyComboCourseInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_combo_course_info2 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYCOMBOCOURSEINFO2BOTTOMBAR: {
        if ("layout/activity_my_combo_course_info2_bottom_bar_0".equals(tag)) {
          return new app.binding.ActivityMyComboCourseInfo2BottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_combo_course_info2_bottom_bar is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYLIVECOURSELIST: {
        if ("layout/activity_my_live_course_list_0".equals(tag)) {
          return new app.education.video.databinding.ActivityMyLiveCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_live_course_list is invalid. Received: " + tag);
      }
      // activity_order_info builds OrderInfoBindingImpl, another class named apart from its
      // layout.
      case LAYOUT_ACTIVITYORDERINFO: {
        if ("layout/activity_order_info_0".equals(tag)) {
          return new com.renvenia.zhongxinvideo.databinding.OrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERPREVIEWFORSKU: {
        if ("layout/activity_order_preview_for_sku_0".equals(tag)) {
          return new app.edu.video.databinding.ActivityOrderPreviewForSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_preview_for_sku is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new app.edu.video.databinding.ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      // activity_practice_chapter builds ChapterPracticeBindingImpl, with the words of the layout
      // name reversed.
      case LAYOUT_ACTIVITYPRACTICECHAPTER: {
        if ("layout/activity_practice_chapter_0".equals(tag)) {
          return new app.binding.ChapterPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_practice_chapter is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRELOCALFILE: {
        if ("layout/activity_pre_local_file_0".equals(tag)) {
          // ActivityPreLocalFileBindingImpl comes from the top-level binding package, like the
          // classes for simple_refresh_list and title_layout.
          return new binding.ActivityPreLocalFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_local_file is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRESETPHONE: {
        if ("layout/activity_reset_phone_0".equals(tag)) {
          return new app.video.main.databinding.ActivityResetPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_phone is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSHOPPINGCAR: {
        if ("layout/activity_shopping_car_0".equals(tag)) {
          return new app.video.main.databinding.ActivityShoppingCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_car is invalid. Received: " + tag);
      }
      case LAYOUT_COURSEINTRO: {
        if ("layout/course_intro_0".equals(tag)) {
          return new app.binding.CourseIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_intro is invalid. Received: " + tag);
      }
      // dialog_coupon and dialog_sku build CouponDialogBindingImpl and SkuDialogBindingImpl, both
      // from the same package.
      case LAYOUT_DIALOGCOUPON: {
        if ("layout/dialog_coupon_0".equals(tag)) {
          return new com.quaberio.kjjl.databinding.CouponDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSKU: {
        if ("layout/dialog_sku_0".equals(tag)) {
          return new com.quaberio.kjjl.databinding.SkuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sku is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTABHOME2: {
        if ("layout/fragment_tab_home2_0".equals(tag)) {
          // fragment_tab_home2 is the only fragment layout in the table; its class follows the
          // layout name.
          return new app.main.module.databinding.FragmentTabHome2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_home2 is invalid. Received: " + tag);
      }
      // MainActivityBindingImpl takes a view tagged "layout/main_activity4_0"; its include and id
      // tables are null, so it maps only the root.
      case LAYOUT_MAINACTIVITY4: {
        if ("layout/main_activity4_0".equals(tag)) {
          return new com.app.main.databinding.MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity4 is invalid. Received: " + tag);
      }
      case LAYOUT_MYAPPOINTMENTACTIVITY: {
        if ("layout/my_appointment_activity_0".equals(tag)) {
          return new com.app.main.databinding.MyAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_appointment_activity is invalid. Received: " + tag);
      }
      // simple_refresh_list and title_layout resolve to classes in the top-level binding package.
      case LAYOUT_SIMPLEREFRESHLIST: {
        if ("layout/simple_refresh_list_0".equals(tag)) {
          return new binding.SimpleRefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_refresh_list is invalid. Received: " + tag);
      }
      case LAYOUT_TITLELAYOUT: {
        if ("layout/title_layout_0".equals(tag)) {
          return new binding.TitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
      }
      case LAYOUT_VIDEOPLAYER: {
        if ("layout/video_player_0".equals(tag)) {
          return new app.binding.VideoPlayerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_player is invalid. Received: " + tag);
      }
    }
    // Reached only if a local id had no case; each of the 31 ids above has one.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts arrive as an array; null or empty input returns null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must still be tagged, but none of these layouts has a
    // multi-root binding, so a tagged match returns null too.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        // The same RuntimeException as the single-view overload, thrown before the null return.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag means no binding layout, reported as 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/title_layout_0" gives R.layout.title_layout; an unknown tag gets null from
    // the map, which is turned into 0 here instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0, "_all", is known; any other id returns null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list on each call, holding only the data binding library's base adapters mapper as
    // this mapper's dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Its package is written in full because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the BR names in a nested class means the table is built when first accessed, not when
   * the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is BR._all, the id the binding library uses when every property changed.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag; as a nested class it is built on
   * the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 31 matches the 31 tags; the map resizes past its load factor, so this is a sizing
     * hint, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key is the same string the switch in getDataBinder compares; changing one without the
      // other makes getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_agreement_sign_verify_toolbar_layout_0", R.layout.activity_agreement_sign_verify_toolbar_layout);
      sKeys.put("layout/activity_coupon_list_0", R.layout.activity_coupon_list);
      sKeys.put("layout/activity_course_player2_0", R.layout.activity_course_player2);
      sKeys.put("layout/activity_course_player2_bottom_bar_0", R.layout.activity_course_player2_bottom_bar);
      sKeys.put("layout/activity_course_player_bottom_bar_0", R.layout.activity_course_player_bottom_bar);
      sKeys.put("layout/activity_download_live_0", R.layout.activity_download_live);
      sKeys.put("layout/activity_download_video_list_0", R.layout.activity_download_video_list);
      sKeys.put("layout/activity_examanswer_0", R.layout.activity_examanswer);
      sKeys.put("layout/activity_exampager_result_0", R.layout.activity_exampager_result);
      sKeys.put("layout/activity_le_link_device_list_0", R.layout.activity_le_link_device_list);
      sKeys.put("layout/activity_le_link_device_list_list_layout_0", R.layout.activity_le_link_device_list_list_layout);
      sKeys.put("layout/activity_live_player2_layout_bottom_0", R.layout.activity_live_player2_layout_bottom);
      sKeys.put("layout/activity_my_combo_course_info2_0", R.layout.activity_my_combo_course_info2);
      sKeys.put("layout/activity_my_combo_course_info2_bottom_bar_0", R.layout.activity_my_combo_course_info2_bottom_bar);
      sKeys.put("layout/activity_my_live_course_list_0", R.layout.activity_my_live_course_list);
      sKeys.put("layout/activity_order_info_0", R.layout.activity_order_info);
      sKeys.put("layout/activity_order_preview_for_sku_0", R.layout.activity_order_preview_for_sku);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_practice_chapter_0", R.layout.activity_practice_chapter);
      sKeys.put("layout/activity_pre_local_file_0", R.layout.activity_pre_local_file);
      sKeys.put("layout/activity_reset_phone_0", R.layout.activity_reset_phone);
      sKeys.put("layout/activity_shopping_car_0", R.layout.activity_shopping_car);
      sKeys.put("layout/course_intro_0", R.layout.course_intro);
      sKeys.put("layout/dialog_coupon_0", R.layout.dialog_coupon);
      sKeys.put("layout/dialog_sku_0", R.layout.dialog_sku);
      sKeys.put("layout/fragment_tab_home2_0", R.layout.fragment_tab_home2);
      sKeys.put("layout/main_activity4_0", R.layout.main_activity4);
      sKeys.put("layout/my_appointment_activity_0", R.layout.my_appointment_activity);
      sKeys.put("layout/simple_refresh_list_0", R.layout.simple_refresh_list);
      sKeys.put("layout/title_layout_0", R.layout.title_layout);
      sKeys.put("layout/video_player_0", R.layout.video_player);
    }
  }
}
