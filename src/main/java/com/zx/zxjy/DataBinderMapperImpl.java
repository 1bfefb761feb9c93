/*
 * Turns this app's layout resources into data-binding objects for the androidx data binding
 * library. A static table maps each R.layout id to a dense internal number from 1 to 210.
 * getDataBinder converts a layout id to that number, reads the root view's tag, and hands off to
 * one of five helper methods, one per block of 50 numbers. Each helper checks the tag string and
 * builds the matching binding class. getLayoutId works the other way, from a tag string to an
 * R.layout id, through a HashMap in a nested class. collectDependencies names two further mappers,
 * and convertBrIdToString resolves only id 0.
 */
package com.zx.zxjy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityAddressBinding;
import app.binding.ActivityAddressListBinding;
import app.binding.ActivityAgreementInfoBinding;
import app.binding.ActivityAgreementSignBinding;
import app.binding.ActivityAgreementSignVerifyBinding;
import app.binding.ActivityBookDetailBinding;
import app.binding.ActivityBookPreOrderBinding;
import app.binding.ActivityBookSearchBinding;
import app.binding.ActivityBookShopBinding;
import app.binding.ActivityCallCenterBinding;
import app.binding.TitleRefreshListBinding;
import app.binding.ActivityChatBinding;
import app.binding.ActivityComboCourseBinding;
import app.binding.CourseDetailBinding2;
import app.binding.CourseDetailBinding;
import app.binding.ActivityComboCourseInfoForMyBinding;
import app.binding.ActivityCourseBinding;
import app.binding.ActivityCourseCdkeyBinding;
import app.binding.ActivityCourseListBinding2;
import app.binding.ActivityCourseNoteAddBinding;
import app.binding.ActivityCoursePlayerBinding;
import app.binding.ActivityCourseSearchBinding2;
import app.binding.ActivityDialogListBinding;
import app.binding.ButtonRefreshListBinding;
import app.binding.ActivityDownloadVideoBinding;
import app.binding.ActivityEditPwdBinding;
import app.binding.CommitBinding;
import app.binding.ExerciseResultBinding;
import app.binding.ActivityExamDailyPracticeBinding;
import app.binding.ActivityExamPagerBinding;
import app.binding.ActivityExerciseCollectBinding;
import app.binding.ActivityExerciseWrongBookBinding;
import app.binding.ActivityFreedbackAddBinding;
import app.binding.ActivityGuideBinding;
import app.binding.ActivityLelinkBinding;
import app.binding.ActivityLelinkDeviceListBinding;
import app.binding.TabsBannerBinding;
import app.binding.ActivityLiveListBinding;
import app.binding.ActivityLiveList2Binding;
import app.binding.VideoPlayerBinding;
import app.binding.VideoPlayBinding;
import app.binding.ActivityLiveSellCourseBinding;
import app.binding.ActivityLoginBinding;
import app.binding.ActivityMainBinding2;
import app.binding.ActivityMain2Binding;
import app.binding.ActivityMain3Binding;
import app.binding.ActivityModPhonenumberBinding;
import app.binding.ActivityMyAppointmentListBinding;
import app.binding.ActivityMyComboCourseBinding;
import app.binding.ActivityMyCourseBinding;
import app.binding.TabPagerBinding4;
import app.binding.ActivityNewsInfoBinding;
import app.binding.TabPagerBinding2;
import app.binding.TitledRefreshListBinding;
import app.binding.ActivityOrderBinding;
import app.binding.ActivityOrderPreviewBinding;
import app.binding.ActivityPersonBinding;
import app.binding.ActivityQaAddBinding;
import app.binding.ActivityQaInfoBinding;
import app.binding.ActivityRegisterBinding;
import app.binding.ActivityResetPasswordBinding;
import app.binding.ActivityResetPwdBinding;
import app.binding.SettingsBinding;
import app.binding.ActivityShareBinding;
import app.binding.ActivityShopCarBinding;
import app.binding.RefreshListBinding2;
import app.binding.TabPagerBinding3;
import app.binding.ActivitySmallVideoPlayerBinding;
import app.binding.ActivitySplashBinding;
import core.app.main.databinding.ActivitySubjectBinding;
import app.binding.ActivityTbsWebBinding;
import app.binding.ActivityVideoPlayerBinding;
import app.binding.ActivityZhifuBinding;
import app.binding.AqFragementaBinding;
import app.binding.AqFragmentaChildBinding;
import app.binding.TwoImageBinding;
import app.binding.DialogEditBinding;
import app.binding.DialogKnowledgeGraspBinding;
import app.binding.DialogTipBinding;
import app.binding.PhoneLoginBinding;
import app.binding.EditPhonebBinding;
import app.binding.FragmentAnswerChildBinding;
import app.binding.FragmentAttachmentBinding;
import app.binding.FragmentBindPhoneBinding;
import app.binding.FragmentBuyedComboCoursesBinding;
import app.binding.FragmentCampCategoryBinding;
import app.binding.FragmentCampChatBinding;
import app.binding.FragmentCampContentVideotxtBinding;
import app.binding.WebPayBinding;
import app.binding.FragmentCampEndReportBinding2;
import app.binding.FragmentCampExamBinding2;
import app.binding.PracticeItemBinding;
import app.binding.QuizAnswerBinding;
import app.binding.FragmentCampExamQuestionBinding2;
import app.binding.FragmentCampExamReportBinding2;
import app.binding.FragmentCampInfoBinding2;
import app.binding.FragmentCampKnowledgePointBinding2;
import app.binding.FragmentCampLearnReportBinding;
import app.binding.FragmentCampPayBinding;
import app.binding.FragmentCampPlayerBinding;
import app.binding.FragmentCampStudyBinding2;
import app.binding.CampDetailBinding;
import app.binding.FragmentClassesInfoBinding;
import app.binding.FragmentClassesInfoExamBinding;
import app.binding.MagicTabBinding;
import app.binding.MagicTabBinding2;
import app.binding.FragmentComboCourseStudyStatisticsBinding;
import app.binding.FragmentComboCourseSubCourseBinding;
import app.binding.FragmentComboCourseSubjectBinding2;
import app.binding.FragmentComboCoursesForMyBinding;
import app.binding.FragmentCourseBinding;
import app.binding.FragmentCourseClassNotesBinding;
import app.binding.FragmentCourseInfoBinding;
import app.binding.FragmentCourseIntroBinding;
import app.binding.FragmentCourseListForComboBinding;
import app.binding.BannerListBinding;
import app.binding.FragmentCourseListForLiveBinding;
import app.binding.CourseListBinding;
import app.binding.FragmentCourseListForReviewLiveBinding;
import app.binding.FragmentCourseListForVideoBinding;
import app.binding.FragmentCourseNodeBinding;
import app.binding.FragmentExamPagerDetialBinding;
import app.binding.FragmentFreeCourseBinding;
import app.binding.FragmentHomeCourseBinding;
import app.binding.FragmentHomeExerciseBinding2;
import app.binding.FragmentHomeNewsBinding;
import app.binding.FragmentHomeShortVideoBinding;
import app.binding.PhoneLoginBinding2;
import app.binding.FragmentInputPwdBinding;
import app.binding.FragmentLiveConsultBinding;
import app.binding.FragmentLiveIntroBinding;
import app.binding.FragmentLivePjBinding;
import app.binding.FragmentLivePlayerAdBinding;
import app.binding.FragmentLoginByAccountBinding;
import app.binding.FragmentLoginByOnekeyBinding;
import app.binding.FragmentRegisterBinding;
import app.binding.FragmentRetrievePwdBinding2;
import app.binding.FragmentTabCourseBinding;
import app.binding.FragmentTabExerciseBinding;
import app.binding.FragmentTabExercise2Binding;
import app.binding.HomeFragmentBinding;
import app.binding.FragmentTabLearnBinding;
import app.binding.FragmentTabLearn2Binding;
import app.binding.FragmentTabLearnHeaderBinding;
import app.binding.FragmentTabMineBinding;
import app.binding.FragmentTabMine2Binding;
import app.binding.FragmentTabQaBinding;
import app.binding.FragmentVideoTeachBinding;
import app.binding.FragmenteOrderListBinding;
import app.binding.HeaderBannerBinding;
import app.binding.HeaderFragmentCampInfoBinding;
import app.binding.HeaderFragmentClassesCourseBinding;
import app.binding.ItemActivityAddressListBinding;
import app.binding.CheckInItemBinding;
import app.binding.ItemActivityCourseCdkeyBinding;
import app.binding.ItemActivityCourseCdkeyBottomBinding;
import app.binding.ItemActivityCourseCdkeyCenterBinding;
import app.binding.ItemActivityCourseCdkeySingleBinding;
import app.binding.ItemActivityCourseCdkeyTopBinding;
import app.binding.ItemActivityShortVideoPlayerBinding;
import app.binding.ItemChatFromAudioBinding;
import app.binding.ItemChatFromBookBinding;
import app.binding.ItemChatFromComboCourseBinding;
import app.binding.ItemChatFromCouponBinding;
import app.binding.ItemChatFromFileBinding;
import app.binding.ItemChatFromImgBinding;
import app.binding.CourseItemBinding;
import app.binding.ItemChatFromRewardBinding;
import app.binding.ItemChatFromSystemBinding;
import app.binding.ItemChatFromTextBinding;
import app.binding.ItemChatFromUnknowBinding;
import app.binding.ItemChatFromVideoBinding;
import app.binding.ItemChatFromVideoCourseBinding;
import app.binding.ItemChatPopupBinding;
import app.binding.ItemChatToAudioBinding;
import app.binding.ItemChatToBookBinding;
import app.binding.ItemChatToComboCourseBinding;
import app.binding.ItemChatToCouponBinding;
import app.binding.ItemChatToFileBinding;
import app.binding.NewsItemBinding;
import app.binding.ItemChatToLiveCourseBinding;
import app.binding.ItemChatToTextBinding;
import app.binding.ItemChatToUnknowBinding;
import app.binding.ItemChatToVideoBinding;
import app.binding.ItemChatToVideoCourseBinding;
import app.binding.ItemCouponFlagBinding;
import app.binding.ItemFlagBinding;
import app.binding.ItemFragmentCampInfoGroupTaskBinding;
import app.binding.ItemFragmentCampInfoSingleTaskExamBinding;
import app.binding.ItemFragmentCampInfoSingleTaskPracticeBinding;
import app.binding.ItemFragmentCampInfoSingleTaskVideoBinding;
import app.binding.ItemFragmentCampInfoSingleTaskVideotxtBinding;
import app.binding.CalendarDayBinding;
import app.binding.ItemFragmentCampListBinding;
import app.binding.ItemFragmentCouponListBinding;
import app.binding.ItemFragmentExchangeCourseBottomBinding;
import app.binding.ItemFragmentExchangeCourseTopBinding;
import app.binding.ItemFragmentOrderListComboCourseBinding;
import app.binding.ItemFragmentOrderListCourseBinding;
import app.binding.LayoutNoScrollyWebviewBinding;
import app.binding.PlatformLoginBinding;
import app.binding.PwAddressAddBinding;
import app.binding.PwBookSkuBinding;
import app.binding.PwCampTestPagerAnswerCardBinding;
import app.binding.PwListBinding;
import app.binding.TabPagerBinding5;
import app.binding.SimpleTabPagerViewBinding;
import app.binding.SimpleTextBinding;
import app.binding.SimpleWebBinding;
import app.binding.ViewBottomActionBinding;

/**
 * Answers only for the layouts listed in its two tables. For any other layout it returns null from
 * getDataBinder and 0 from getLayoutId, which lets a caller that holds several mappers try the
 * next one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats 0 as "not one of this mapper's layouts", so no real layout may be
   * numbered 0.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 1;

  /**
   * Each constant is used twice: as the value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a case
   * label in one helper. Both uses must agree, or a layout resolves to a case that was never
   * written for it.
   */
  private static final int LAYOUT_ACTIVITYADDRESSLIST = 2;

  private static final int LAYOUT_ACTIVITYAGREEMENTINFO = 3;

  private static final int LAYOUT_ACTIVITYAGREEMENTSIGN = 4;

  private static final int LAYOUT_ACTIVITYAGREEMENTSIGNVERIFY = 5;

  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 6;

  private static final int LAYOUT_ACTIVITYBOOKPREORDER = 7;

  private static final int LAYOUT_ACTIVITYBOOKSEARCH = 8;

  private static final int LAYOUT_ACTIVITYBOOKSHOP = 9;

  private static final int LAYOUT_ACTIVITYCALLCENTER = 10;

  /**
   * Numbered 11, so (11 - 1) / 50 = 0 in getDataBinder, and its case lives in
   * internalGetViewDataBinding0. The binding built for this layout is TitleRefreshListBinding, not
   * a class named after the layout.
   */
  private static final int LAYOUT_ACTIVITYCHAPTERSTUDY = 11;

  private static final int LAYOUT_ACTIVITYCHAT = 12;

  private static final int LAYOUT_ACTIVITYCOMBOCOURSE = 13;

  private static final int LAYOUT_ACTIVITYCOMBOCOURSEINFO = 14;

  /**
   * The combo-course-info layouts are numbered in the order info (14), info2 (15), info_for_my
   * (16). This follows the character codes of the names: '2' sorts before '_', so the
   * trailing-digit name comes before the underscore name.
   */
  private static final int LAYOUT_ACTIVITYCOMBOCOURSEINFO2 = 15;

  private static final int LAYOUT_ACTIVITYCOMBOCOURSEINFOFORMY = 16;

  private static final int LAYOUT_ACTIVITYCOURSE = 17;

  private static final int LAYOUT_ACTIVITYCOURSECDKEY = 18;

  private static final int LAYOUT_ACTIVITYCOURSELIST = 19;

  private static final int LAYOUT_ACTIVITYCOURSENOTEADD = 20;

  private static final int LAYOUT_ACTIVITYCOURSEPLAYER = 21;

  private static final int LAYOUT_ACTIVITYCOURSESEARCH = 22;

  private static final int LAYOUT_ACTIVITYDIALOGLIST = 23;

  private static final int LAYOUT_ACTIVITYDOWNLOADCOURSE = 24;

  private static final int LAYOUT_ACTIVITYDOWNLOADVIDEO = 25;

  private static final int LAYOUT_ACTIVITYEDITPWD = 26;

  private static final int LAYOUT_ACTIVITYEXAMANSWERCARD = 27;

  private static final int LAYOUT_ACTIVITYEXAMANSWERRESULT = 28;

  private static final int LAYOUT_ACTIVITYEXAMDAILYPRACTICE = 29;

  private static final int LAYOUT_ACTIVITYEXAMPAGER = 30;

  /**
   * Three spellings meet here. This constant reads COLOCT, the layout resource is
   * activity_exercise_colloct, and the binding class is ActivityExerciseCollectBinding. Only the
   * resource spelling matters at run time, because the tag string compared in the helper uses it.
   */
  private static final int LAYOUT_ACTIVITYEXERCISECOLOCT = 31;

  private static final int LAYOUT_ACTIVITYEXERCISEWRONGBOOK = 32;

  private static final int LAYOUT_ACTIVITYFREEDBACKADD = 33;

  private static final int LAYOUT_ACTIVITYGUIDE = 34;

  private static final int LAYOUT_ACTIVITYLELINK = 35;

  private static final int LAYOUT_ACTIVITYLELINKDEVICELIST = 36;

  private static final int LAYOUT_ACTIVITYLIVEINFO = 37;

  private static final int LAYOUT_ACTIVITYLIVELIST = 38;

  private static final int LAYOUT_ACTIVITYLIVELIST2 = 39;

  private static final int LAYOUT_ACTIVITYLIVEPLAYER = 40;

  private static final int LAYOUT_ACTIVITYLIVEPLAYER2 = 41;

  private static final int LAYOUT_ACTIVITYLIVESELLCOURSE = 42;

  private static final int LAYOUT_ACTIVITYLOGIN = 43;

  private static final int LAYOUT_ACTIVITYMAIN = 44;

  private static final int LAYOUT_ACTIVITYMAIN2 = 45;

  private static final int LAYOUT_ACTIVITYMAIN3 = 46;

  private static final int LAYOUT_ACTIVITYMODPHONENUMBER = 47;

  private static final int LAYOUT_ACTIVITYMYAPPOINTMENTLIST = 48;

  private static final int LAYOUT_ACTIVITYMYCOMBOCOURSE = 49;

  /**
   * Number 50 is the last one routed to internalGetViewDataBinding0: (50 - 1) / 50 = 0. Any
   * constant at or below 50 must keep its case in that helper.
   */
  private static final int LAYOUT_ACTIVITYMYCOURSE = 50;

  /**
   * Number 51 is the first routed to internalGetViewDataBinding1: (51 - 1) / 50 = 1. Its case
   * label therefore sits at the top of that helper's switch, not at the end of helper 0.
   */
  private static final int LAYOUT_ACTIVITYMYCOURSE2 = 51;

  private static final int LAYOUT_ACTIVITYNEWSINFO = 52;

  private static final int LAYOUT_ACTIVITYNEWSLIST = 53;

  private static final int LAYOUT_ACTIVITYNODELIST = 54;

  private static final int LAYOUT_ACTIVITYORDER = 55;

  private static final int LAYOUT_ACTIVITYORDERPREVIEW = 56;

  private static final int LAYOUT_ACTIVITYPERSON = 57;

  private static final int LAYOUT_ACTIVITYQAADD = 58;

  private static final int LAYOUT_ACTIVITYQAINFO = 59;

  private static final int LAYOUT_ACTIVITYREGISTER = 60;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 61;

  private static final int LAYOUT_ACTIVITYRESETPWD = 62;

  private static final int LAYOUT_ACTIVITYSETTING = 63;

  private static final int LAYOUT_ACTIVITYSHARE = 64;

  private static final int LAYOUT_ACTIVITYSHOPCAR = 65;

  private static final int LAYOUT_ACTIVITYSIMPLELIST = 66;

  private static final int LAYOUT_ACTIVITYSIMPLEPAGER = 67;

  private static final int LAYOUT_ACTIVITYSMALLVIDEOPLAYER = 68;

  private static final int LAYOUT_ACTIVITYSPLASH = 69;

  /**
   * This layout's binding class is imported from a package outside the one that holds the other
   * bindings. Moving or renaming that class breaks only this one entry.
   */
  private static final int LAYOUT_ACTIVITYSUBJECT = 70;

  private static final int LAYOUT_ACTIVITYTBSWEB = 71;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 72;

  private static final int LAYOUT_ACTIVITYZHIFU = 73;

  private static final int LAYOUT_AQFRAGEMENTA = 74;

  private static final int LAYOUT_AQFRAGMENTACHILD = 75;

  private static final int LAYOUT_DIALOGBANNERALERT = 76;

  private static final int LAYOUT_DIALOGEDIT = 77;

  private static final int LAYOUT_DIALOGKNOWLEDGEGRASP = 78;

  private static final int LAYOUT_DIALOGUSERGRANTED = 79;

  /**
   * edit_phonea and edit_phoneb (80 and 81) are bound by PhoneLoginBinding and EditPhonebBinding.
   * The two classes are not named in parallel the way the layouts are.
   */
  private static final int LAYOUT_EDITPHONEA = 80;

  private static final int LAYOUT_EDITPHONEB = 81;

  private static final int LAYOUT_FRAGMENTANSWERCHILD = 82;

  private static final int LAYOUT_FRAGMENTATTACHMENT = 83;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 84;

  private static final int LAYOUT_FRAGMENTBUYEDCOMBOCOURSES = 85;

  private static final int LAYOUT_FRAGMENTCAMPCATEGORY = 86;

  private static final int LAYOUT_FRAGMENTCAMPCHAT = 87;

  private static final int LAYOUT_FRAGMENTCAMPCONTENTVIDEOTXT = 88;

  private static final int LAYOUT_FRAGMENTCAMPDESC = 89;

  private static final int LAYOUT_FRAGMENTCAMPENDREPORT = 90;

  private static final int LAYOUT_FRAGMENTCAMPEXAM = 91;

  private static final int LAYOUT_FRAGMENTCAMPEXAMKNOWLEDGEPOINTINFO = 92;

  private static final int LAYOUT_FRAGMENTCAMPEXAMPAGER = 93;

  private static final int LAYOUT_FRAGMENTCAMPEXAMQUESTION = 94;

  private static final int LAYOUT_FRAGMENTCAMPEXAMREPORT = 95;

  private static final int LAYOUT_FRAGMENTCAMPINFO = 96;

  private static final int LAYOUT_FRAGMENTCAMPKNOWLEDGEPOINT = 97;

  private static final int LAYOUT_FRAGMENTCAMPLEARNREPORT = 98;

  private static final int LAYOUT_FRAGMENTCAMPPAY = 99;

  /**
   * Number 100 is the last one routed to internalGetViewDataBinding1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTCAMPPLAYER = 100;

  /**
   * Number 101 opens internalGetViewDataBinding2: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTCAMPSTUDY = 101;

  private static final int LAYOUT_FRAGMENTCAMPTESTREPORT = 102;

  private static final int LAYOUT_FRAGMENTCLASSESINFO = 103;

  private static final int LAYOUT_FRAGMENTCLASSESINFOEXAM = 104;

  private static final int LAYOUT_FRAGMENTCLASSESINFOSUBJECT = 105;

  private static final int LAYOUT_FRAGMENTCLASSESQASUBJECT = 106;

  private static final int LAYOUT_FRAGMENTCOMBOCOURSESTUDYSTATISTICS = 107;

  private static final int LAYOUT_FRAGMENTCOMBOCOURSESUBCOURSE = 108;

  private static final int LAYOUT_FRAGMENTCOMBOCOURSESUBJECT = 109;

  private static final int LAYOUT_FRAGMENTCOMBOCOURSESFORMY = 110;

  private static final int LAYOUT_FRAGMENTCOURSE = 111;

  private static final int LAYOUT_FRAGMENTCOURSECLASSNOTES = 112;

  private static final int LAYOUT_FRAGMENTCOURSEINFO = 113;

  private static final int LAYOUT_FRAGMENTCOURSEINTRO = 114;

  private static final int LAYOUT_FRAGMENTCOURSELISTFORCOMBO = 115;

  /**
   * fragment_course_list_for_combo2 (116) is bound by BannerListBinding, while
   * fragment_course_list_for_combo (115) is bound by a class named after its layout. The numbers
   * are next to each other, but the binding classes are unrelated by name.
   */
  private static final int LAYOUT_FRAGMENTCOURSELISTFORCOMBO2 = 116;

  private static final int LAYOUT_FRAGMENTCOURSELISTFORLIVE = 117;

  private static final int LAYOUT_FRAGMENTCOURSELISTFORRECENTLIVE = 118;

  private static final int LAYOUT_FRAGMENTCOURSELISTFORREVIEWLIVE = 119;

  private static final int LAYOUT_FRAGMENTCOURSELISTFORVIDEO = 120;

  private static final int LAYOUT_FRAGMENTCOURSENODE = 121;

  private static final int LAYOUT_FRAGMENTEXAMPAGERDETIAL = 122;

  private static final int LAYOUT_FRAGMENTFREECOURSE = 123;

  private static final int LAYOUT_FRAGMENTHOMECOURSE = 124;

  private static final int LAYOUT_FRAGMENTHOMEEXERCISE = 125;

  private static final int LAYOUT_FRAGMENTHOMENEWS = 126;

  private static final int LAYOUT_FRAGMENTHOMESHORTVIDEO = 127;

  private static final int LAYOUT_FRAGMENTINPUTCHECKCODE = 128;

  private static final int LAYOUT_FRAGMENTINPUTPWD = 129;

  private static final int LAYOUT_FRAGMENTLIVECONSULT = 130;

  private static final int LAYOUT_FRAGMENTLIVEINTRO = 131;

  private static final int LAYOUT_FRAGMENTLIVEPJ = 132;

  private static final int LAYOUT_FRAGMENTLIVEPLAYERAD = 133;

  private static final int LAYOUT_FRAGMENTLOGINBYACCOUNT = 134;

  private static final int LAYOUT_FRAGMENTLOGINBYONEKEY = 135;

  private static final int LAYOUT_FRAGMENTREGISTER = 136;

  private static final int LAYOUT_FRAGMENTRETRIEVEPWD = 137;

  private static final int LAYOUT_FRAGMENTTABCOURSE = 138;

  private static final int LAYOUT_FRAGMENTTABEXERCISE = 139;

  private static final int LAYOUT_FRAGMENTTABEXERCISE2 = 140;

  /**
   * fragment_tab_home (141) is bound by HomeFragmentBinding. Searching for a class named after the
   * layout will not find it.
   */
  private static final int LAYOUT_FRAGMENTTABHOME = 141;

  private static final int LAYOUT_FRAGMENTTABLEARN = 142;

  private static final int LAYOUT_FRAGMENTTABLEARN2 = 143;

  private static final int LAYOUT_FRAGMENTTABLEARNHEADER = 144;

  private static final int LAYOUT_FRAGMENTTABMINE = 145;

  private static final int LAYOUT_FRAGMENTTABMINE2 = 146;

  private static final int LAYOUT_FRAGMENTTABQA = 147;

  private static final int LAYOUT_FRAGMENTVIDEOTEACH = 148;

  /**
   * The layout is fragmente_order_list, with the extra "e". Because '_' sorts before 'e', it
   * follows every fragment_ layout and is numbered 149, after fragment_video_teach at 148.
   */
  private static final int LAYOUT_FRAGMENTEORDERLIST = 149;

  /**
   * Number 150 is the last one routed to internalGetViewDataBinding2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_HEADERBANNER = 150;

  /**
   * Number 151 opens internalGetViewDataBinding3: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_HEADERFRAGMENTCAMPINFO = 151;

  private static final int LAYOUT_HEADERFRAGMENTCLASSESCOURSE = 152;

  private static final int LAYOUT_ITEMACTIVITYADDRESSLIST = 153;

  private static final int LAYOUT_ITEMACTIVITYAGREEMENT = 154;

  private static final int LAYOUT_ITEMACTIVITYCOURSECDKEY = 155;

  private static final int LAYOUT_ITEMACTIVITYCOURSECDKEYBOTTOM = 156;

  private static final int LAYOUT_ITEMACTIVITYCOURSECDKEYCENTER = 157;

  private static final int LAYOUT_ITEMACTIVITYCOURSECDKEYSINGLE = 158;

  private static final int LAYOUT_ITEMACTIVITYCOURSECDKEYTOP = 159;

  private static final int LAYOUT_ITEMACTIVITYSHORTVIDEOPLAYER = 160;

  private static final int LAYOUT_ITEMCHATFROMAUDIO = 161;

  private static final int LAYOUT_ITEMCHATFROMBOOK = 162;

  private static final int LAYOUT_ITEMCHATFROMCOMBOCOURSE = 163;

  private static final int LAYOUT_ITEMCHATFROMCOUPON = 164;

  private static final int LAYOUT_ITEMCHATFROMFILE = 165;

  private static final int LAYOUT_ITEMCHATFROMIMG = 166;

  private static final int LAYOUT_ITEMCHATFROMLIVECOURSE = 167;

  private static final int LAYOUT_ITEMCHATFROMREWARD = 168;

  private static final int LAYOUT_ITEMCHATFROMSYSTEM = 169;

  private static final int LAYOUT_ITEMCHATFROMTEXT = 170;

  private static final int LAYOUT_ITEMCHATFROMUNKNOW = 171;

  private static final int LAYOUT_ITEMCHATFROMVIDEO = 172;

  private static final int LAYOUT_ITEMCHATFROMVIDEOCOURSE = 173;

  /**
   * item_chat_popup (174) falls between the item_chat_from_ group (161–173) and the item_chat_to_
   * group (175–185), because "popup" sorts between "from" and "to".
   */
  private static final int LAYOUT_ITEMCHATPOPUP = 174;

  private static final int LAYOUT_ITEMCHATTOAUDIO = 175;

  private static final int LAYOUT_ITEMCHATTOBOOK = 176;

  private static final int LAYOUT_ITEMCHATTOCOMBOCOURSE = 177;

  private static final int LAYOUT_ITEMCHATTOCOUPON = 178;

  private static final int LAYOUT_ITEMCHATTOFILE = 179;

  private static final int LAYOUT_ITEMCHATTOIMG = 180;

  private static final int LAYOUT_ITEMCHATTOLIVECOURSE = 181;

  private static final int LAYOUT_ITEMCHATTOTEXT = 182;

  private static final int LAYOUT_ITEMCHATTOUNKNOW = 183;

  private static final int LAYOUT_ITEMCHATTOVIDEO = 184;

  private static final int LAYOUT_ITEMCHATTOVIDEOCOURSE = 185;

  private static final int LAYOUT_ITEMCOUPONFLAG = 186;

  private static final int LAYOUT_ITEMFLAG = 187;

  private static final int LAYOUT_ITEMFRAGMENTCAMPINFOGROUPTASK = 188;

  private static final int LAYOUT_ITEMFRAGMENTCAMPINFOSINGLETASKEXAM = 189;

  private static final int LAYOUT_ITEMFRAGMENTCAMPINFOSINGLETASKPRACTICE = 190;

  private static final int LAYOUT_ITEMFRAGMENTCAMPINFOSINGLETASKVIDEO = 191;

  private static final int LAYOUT_ITEMFRAGMENTCAMPINFOSINGLETASKVIDEOTXT = 192;

  private static final int LAYOUT_ITEMFRAGMENTCAMPINFOTITLE = 193;

  private static final int LAYOUT_ITEMFRAGMENTCAMPLIST = 194;

  private static final int LAYOUT_ITEMFRAGMENTCOUPONLIST = 195;

  private static final int LAYOUT_ITEMFRAGMENTEXCHANGECOURSEBOTTOM = 196;

  private static final int LAYOUT_ITEMFRAGMENTEXCHANGECOURSETOP = 197;

  private static final int LAYOUT_ITEMFRAGMENTORDERLISTCOMBOCOURSE = 198;

  private static final int LAYOUT_ITEMFRAGMENTORDERLISTCOURSE = 199;

  /**
   * Number 200 is the last one routed to internalGetViewDataBinding3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTNOSCROLLYWEBVIEW = 200;

  /**
   * Number 201 opens internalGetViewDataBinding4: (201 - 1) / 50 = 4. That helper holds only the
   * ten numbers 201–210.
   */
  private static final int LAYOUT_PLATFORMLOGIN = 201;

  private static final int LAYOUT_PWADDRESSADD = 202;

  private static final int LAYOUT_PWBOOKSKU = 203;

  private static final int LAYOUT_PWCAMPTESTPAGERANSWERCARD = 204;

  private static final int LAYOUT_PWLIST = 205;

  /**
   * simple_tab2_pager_view gets 206 and simple_tab_pager_view gets 207, because '2' sorts before
   * '_'. Their bindings are TabPagerBinding5 and SimpleTabPagerViewBinding respectively.
   */
  private static final int LAYOUT_SIMPLETAB2PAGERVIEW = 206;

  private static final int LAYOUT_SIMPLETABPAGERVIEW = 207;

  private static final int LAYOUT_SIMPLETEXT = 208;

  private static final int LAYOUT_SIMPLEWEB = 209;

  /**
   * 210 is the highest number, giving (210 - 1) / 50 = 4. A number from 251 upward would give
   * methodIndex 5, which has no case in getDataBinder's switch, so that layout would get null.
   */
  private static final int LAYOUT_VIEWBOTTOMACTION = 210;

  /**
   * Keyed by R.layout resource id, valued by the internal numbers above. 210 is only the starting
   * capacity and equals the number of put calls that follow. A lookup of any other id yields 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(210);

  static {
    // Each put pairs a resource id with the constant for the same layout name. If a pair were
    // crossed, getDataBinder would run the other layout's case, and that case would throw
    // IllegalArgumentException because the view's tag names a different layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_agreement_info, LAYOUT_ACTIVITYAGREEMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_agreement_sign, LAYOUT_ACTIVITYAGREEMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_agreement_sign_verify, LAYOUT_ACTIVITYAGREEMENTSIGNVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_book_detail, LAYOUT_ACTIVITYBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_book_pre_order, LAYOUT_ACTIVITYBOOKPREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_book_search, LAYOUT_ACTIVITYBOOKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_book_shop, LAYOUT_ACTIVITYBOOKSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_call_center, LAYOUT_ACTIVITYCALLCENTER);
    // activity_chapter_study is stored as 11. Its case later builds TitleRefreshListBinding rather
    // than a class named after the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_chapter_study, LAYOUT_ACTIVITYCHAPTERSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_combo_course, LAYOUT_ACTIVITYCOMBOCOURSE);
    // These two puts send activity_combo_course_info to 14 and activity_combo_course_info2 to 15.
    // In helper 0 those numbers build CourseDetailBinding2 and CourseDetailBinding respectively,
    // so the digit sits on opposite sides of the two names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_combo_course_info, LAYOUT_ACTIVITYCOMBOCOURSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_combo_course_info2, LAYOUT_ACTIVITYCOMBOCOURSEINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_combo_course_info_for_my, LAYOUT_ACTIVITYCOMBOCOURSEINFOFORMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_course_cdkey, LAYOUT_ACTIVITYCOURSECDKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_course_note_add, LAYOUT_ACTIVITYCOURSENOTEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_course_player, LAYOUT_ACTIVITYCOURSEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_course_search, LAYOUT_ACTIVITYCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_dialog_list, LAYOUT_ACTIVITYDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_download_course, LAYOUT_ACTIVITYDOWNLOADCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_download_video, LAYOUT_ACTIVITYDOWNLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_edit_pwd, LAYOUT_ACTIVITYEDITPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_exam_answer_card, LAYOUT_ACTIVITYEXAMANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_exam_answer_result, LAYOUT_ACTIVITYEXAMANSWERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_exam_daily_practice, LAYOUT_ACTIVITYEXAMDAILYPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_exam_pager, LAYOUT_ACTIVITYEXAMPAGER);
    // The resource here is spelled activity_exercise_colloct, and the constant it maps to is
    // spelled LAYOUT_ACTIVITYEXERCISECOLOCT.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_exercise_colloct, LAYOUT_ACTIVITYEXERCISECOLOCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_exercise_wrong_book, LAYOUT_ACTIVITYEXERCISEWRONGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_freedback_add, LAYOUT_ACTIVITYFREEDBACKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_lelink, LAYOUT_ACTIVITYLELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_lelink_device_list, LAYOUT_ACTIVITYLELINKDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_live_info, LAYOUT_ACTIVITYLIVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_live_list, LAYOUT_ACTIVITYLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_live_list2, LAYOUT_ACTIVITYLIVELIST2);
    // activity_live_player (40) and activity_live_player2 (41) later build VideoPlayerBinding and
    // VideoPlayBinding. activity_video_player (72) builds ActivityVideoPlayerBinding, so three
    // similar class names serve three layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_live_player, LAYOUT_ACTIVITYLIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_live_player2, LAYOUT_ACTIVITYLIVEPLAYER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_live_sell_course, LAYOUT_ACTIVITYLIVESELLCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main (44) builds ActivityMainBinding2, while activity_main2 (45) builds
    // ActivityMain2Binding. The "2" is in a different place in each class name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_main3, LAYOUT_ACTIVITYMAIN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_mod_phonenumber, LAYOUT_ACTIVITYMODPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_my_appointment_list, LAYOUT_ACTIVITYMYAPPOINTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_my_combo_course, LAYOUT_ACTIVITYMYCOMBOCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_my_course, LAYOUT_ACTIVITYMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_my_course2, LAYOUT_ACTIVITYMYCOURSE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_news_info, LAYOUT_ACTIVITYNEWSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_node_list, LAYOUT_ACTIVITYNODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_order_preview, LAYOUT_ACTIVITYORDERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_qa_add, LAYOUT_ACTIVITYQAADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_qa_info, LAYOUT_ACTIVITYQAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_shop_car, LAYOUT_ACTIVITYSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_simple_list, LAYOUT_ACTIVITYSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_simple_pager, LAYOUT_ACTIVITYSIMPLEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_small_video_player, LAYOUT_ACTIVITYSMALLVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // activity_subject maps to 70, whose case builds a binding class imported from a separate
    // package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_subject, LAYOUT_ACTIVITYSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_tbs_web, LAYOUT_ACTIVITYTBSWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.activity_zhifu, LAYOUT_ACTIVITYZHIFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.aq_fragementa, LAYOUT_AQFRAGEMENTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.aq_fragmenta_child, LAYOUT_AQFRAGMENTACHILD);
    // dialog_banner_alert (76) and dialog_user_granted (79) build TwoImageBinding and
    // DialogTipBinding. Neither class is named after its layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.dialog_banner_alert, LAYOUT_DIALOGBANNERALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.dialog_knowledge_grasp, LAYOUT_DIALOGKNOWLEDGEGRASP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.dialog_user_granted, LAYOUT_DIALOGUSERGRANTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.edit_phonea, LAYOUT_EDITPHONEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.edit_phoneb, LAYOUT_EDITPHONEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_answer_child, LAYOUT_FRAGMENTANSWERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_attachment, LAYOUT_FRAGMENTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_buyed_combo_courses, LAYOUT_FRAGMENTBUYEDCOMBOCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_camp_category, LAYOUT_FRAGMENTCAMPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_camp_chat, LAYOUT_FRAGMENTCAMPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_camp_content_videotxt, LAYOUT_FRAGMENTCAMPCONTENTVIDEOTXT);
    // fragment_camp_desc maps to 89, whose case builds WebPayBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_camp_desc, LAYOUT_FRAGMENTCAMPDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_camp_end_report, LAYOUT_FRAGMENTCAMPENDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_camp_exam, LAYOUT_FRAGMENTCAMPEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_camp_exam_knowledge_point_info, LAYOUT_FRAGMENTCAMPEXAMKNOWLEDGEPOINTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_camp_exam_pager, LAYOUT_FRAGMENTCAMPEXAMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_camp_exam_question, LAYOUT_FRAGMENTCAMPEXAMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_camp_exam_report, LAYOUT_FRAGMENTCAMPEXAMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_camp_info, LAYOUT_FRAGMENTCAMPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_camp_knowledge_point, LAYOUT_FRAGMENTCAMPKNOWLEDGEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_camp_learn_report, LAYOUT_FRAGMENTCAMPLEARNREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_camp_pay, LAYOUT_FRAGMENTCAMPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_camp_player, LAYOUT_FRAGMENTCAMPPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_camp_study, LAYOUT_FRAGMENTCAMPSTUDY);
    // fragment_camp_test_report maps to 102, whose case builds CampDetailBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_camp_test_report, LAYOUT_FRAGMENTCAMPTESTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_classes_info, LAYOUT_FRAGMENTCLASSESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_classes_info_exam, LAYOUT_FRAGMENTCLASSESINFOEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_classes_info_subject, LAYOUT_FRAGMENTCLASSESINFOSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_classes_qa_subject, LAYOUT_FRAGMENTCLASSESQASUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_combo_course_study_statistics, LAYOUT_FRAGMENTCOMBOCOURSESTUDYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_combo_course_sub_course, LAYOUT_FRAGMENTCOMBOCOURSESUBCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_combo_course_subject, LAYOUT_FRAGMENTCOMBOCOURSESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_combo_courses_for_my, LAYOUT_FRAGMENTCOMBOCOURSESFORMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_course_class_notes, LAYOUT_FRAGMENTCOURSECLASSNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_course_info, LAYOUT_FRAGMENTCOURSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_course_intro, LAYOUT_FRAGMENTCOURSEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_course_list_for_combo, LAYOUT_FRAGMENTCOURSELISTFORCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_course_list_for_combo2, LAYOUT_FRAGMENTCOURSELISTFORCOMBO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_course_list_for_live, LAYOUT_FRAGMENTCOURSELISTFORLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_course_list_for_recent_live, LAYOUT_FRAGMENTCOURSELISTFORRECENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_course_list_for_review_live, LAYOUT_FRAGMENTCOURSELISTFORREVIEWLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_course_list_for_video, LAYOUT_FRAGMENTCOURSELISTFORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_course_node, LAYOUT_FRAGMENTCOURSENODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_exam_pager_detial, LAYOUT_FRAGMENTEXAMPAGERDETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_free_course, LAYOUT_FRAGMENTFREECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_home_course, LAYOUT_FRAGMENTHOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_home_exercise, LAYOUT_FRAGMENTHOMEEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_home_news, LAYOUT_FRAGMENTHOMENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_home_short_video, LAYOUT_FRAGMENTHOMESHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_input_check_code, LAYOUT_FRAGMENTINPUTCHECKCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_input_pwd, LAYOUT_FRAGMENTINPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_live_consult, LAYOUT_FRAGMENTLIVECONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_live_intro, LAYOUT_FRAGMENTLIVEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_live_pj, LAYOUT_FRAGMENTLIVEPJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_live_player_ad, LAYOUT_FRAGMENTLIVEPLAYERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_login_by_account, LAYOUT_FRAGMENTLOGINBYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_login_by_onekey, LAYOUT_FRAGMENTLOGINBYONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_retrieve_pwd, LAYOUT_FRAGMENTRETRIEVEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_tab_course, LAYOUT_FRAGMENTTABCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_tab_exercise, LAYOUT_FRAGMENTTABEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_tab_exercise2, LAYOUT_FRAGMENTTABEXERCISE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_tab_learn, LAYOUT_FRAGMENTTABLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_tab_learn2, LAYOUT_FRAGMENTTABLEARN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_tab_learn_header, LAYOUT_FRAGMENTTABLEARNHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_tab_mine, LAYOUT_FRAGMENTTABMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_tab_mine2, LAYOUT_FRAGMENTTABMINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_tab_qa, LAYOUT_FRAGMENTTABQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragment_video_teach, LAYOUT_FRAGMENTVIDEOTEACH);
    // The last fragment-prefixed entry. The stored constant is LAYOUT_FRAGMENTEORDERLIST, which
    // keeps the extra "e" of the resource name fragmente_order_list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.fragmente_order_list, LAYOUT_FRAGMENTEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.header_banner, LAYOUT_HEADERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.header_fragment_camp_info, LAYOUT_HEADERFRAGMENTCAMPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.header_fragment_classes_course, LAYOUT_HEADERFRAGMENTCLASSESCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_activity_address_list, LAYOUT_ITEMACTIVITYADDRESSLIST);
    // item_activity_agreement maps to 154, whose case builds CheckInItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_activity_agreement, LAYOUT_ITEMACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_activity_course_cdkey, LAYOUT_ITEMACTIVITYCOURSECDKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_activity_course_cdkey_bottom, LAYOUT_ITEMACTIVITYCOURSECDKEYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_activity_course_cdkey_center, LAYOUT_ITEMACTIVITYCOURSECDKEYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_activity_course_cdkey_single, LAYOUT_ITEMACTIVITYCOURSECDKEYSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_activity_course_cdkey_top, LAYOUT_ITEMACTIVITYCOURSECDKEYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_activity_short_video_player, LAYOUT_ITEMACTIVITYSHORTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_from_audio, LAYOUT_ITEMCHATFROMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_from_book, LAYOUT_ITEMCHATFROMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_from_combo_course, LAYOUT_ITEMCHATFROMCOMBOCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_from_coupon, LAYOUT_ITEMCHATFROMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_from_file, LAYOUT_ITEMCHATFROMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_from_img, LAYOUT_ITEMCHATFROMIMG);
    // item_chat_from_live_course maps to 167 and builds CourseItemBinding. The item_chat_to_img
    // entry further down maps to 180 and builds NewsItemBinding. Both sit among chat-item layouts
    // whose other classes follow the ItemChat naming.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_from_live_course, LAYOUT_ITEMCHATFROMLIVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_from_reward, LAYOUT_ITEMCHATFROMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_from_system, LAYOUT_ITEMCHATFROMSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_from_text, LAYOUT_ITEMCHATFROMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_from_unknow, LAYOUT_ITEMCHATFROMUNKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_from_video, LAYOUT_ITEMCHATFROMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_from_video_course, LAYOUT_ITEMCHATFROMVIDEOCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_popup, LAYOUT_ITEMCHATPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_to_audio, LAYOUT_ITEMCHATTOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_to_book, LAYOUT_ITEMCHATTOBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_to_combo_course, LAYOUT_ITEMCHATTOCOMBOCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_to_coupon, LAYOUT_ITEMCHATTOCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_to_file, LAYOUT_ITEMCHATTOFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_to_img, LAYOUT_ITEMCHATTOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_to_live_course, LAYOUT_ITEMCHATTOLIVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_to_text, LAYOUT_ITEMCHATTOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_to_unknow, LAYOUT_ITEMCHATTOUNKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_to_video, LAYOUT_ITEMCHATTOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_chat_to_video_course, LAYOUT_ITEMCHATTOVIDEOCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_coupon_flag, LAYOUT_ITEMCOUPONFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_flag, LAYOUT_ITEMFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_fragment_camp_info_group_task, LAYOUT_ITEMFRAGMENTCAMPINFOGROUPTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_fragment_camp_info_single_task_exam, LAYOUT_ITEMFRAGMENTCAMPINFOSINGLETASKEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_fragment_camp_info_single_task_practice, LAYOUT_ITEMFRAGMENTCAMPINFOSINGLETASKPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_fragment_camp_info_single_task_video, LAYOUT_ITEMFRAGMENTCAMPINFOSINGLETASKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_fragment_camp_info_single_task_videotxt, LAYOUT_ITEMFRAGMENTCAMPINFOSINGLETASKVIDEOTXT);
    // item_fragment_camp_info_title maps to 193, whose case builds CalendarDayBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_fragment_camp_info_title, LAYOUT_ITEMFRAGMENTCAMPINFOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_fragment_camp_list, LAYOUT_ITEMFRAGMENTCAMPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_fragment_coupon_list, LAYOUT_ITEMFRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_fragment_exchange_course_bottom, LAYOUT_ITEMFRAGMENTEXCHANGECOURSEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_fragment_exchange_course_top, LAYOUT_ITEMFRAGMENTEXCHANGECOURSETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_fragment_order_list_combocourse, LAYOUT_ITEMFRAGMENTORDERLISTCOMBOCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.item_fragment_order_list_course, LAYOUT_ITEMFRAGMENTORDERLISTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.layout_no_scrolly_webview, LAYOUT_LAYOUTNOSCROLLYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.platform_login, LAYOUT_PLATFORMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.pw_address_add, LAYOUT_PWADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.pw_book_sku, LAYOUT_PWBOOKSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.pw_camp_test_pager_answer_card, LAYOUT_PWCAMPTESTPAGERANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.pw_list, LAYOUT_PWLIST);
    // The tab2 entry is put before the plain tab entry, matching their numbers 206 and 207. Order
    // of put calls does not affect lookups, but keeping it aligned makes the table easy to check
    // against the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.simple_tab2_pager_view, LAYOUT_SIMPLETAB2PAGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.simple_tab_pager_view, LAYOUT_SIMPLETABPAGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.simple_text, LAYOUT_SIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.simple_web, LAYOUT_SIMPLEWEB);
    // Last entry. The table now holds 210 keys, one per constant, and every value lies in 1–210.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvenia.zhongxinvideo.R.layout.view_bottom_action, LAYOUT_VIEWBOTTOMACTION);
  }

  /**
   * Returns the other mappers the library should also consult. One is the base-adapters mapper
   * from androidx; the other comes from a separate library module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list on every call, sized for exactly the two entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds a mapper from the androidx base-adapters package, built fresh on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adds the library module's own mapper, so that module's layouts resolve through its mapper
    // and not through this one.
    result.add(new com.fenterex.app.librarycore.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding for one root view. It returns null when layoutId is not a layout of this
   * mapper, and throws when the layout is known but the view's tag is null or names another
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into this mapper's 1–210 numbering. An unknown id comes back as
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known layouts only. For 0, the method skips to the final return null without touching the
    // view.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the "layout/<name>_0" string that each helper compares
      // against.
      final Object tag = view.getTag();
      // A known layout whose view has no tag stops here with a plain RuntimeException. A tag that
      // is present but wrong throws IllegalArgumentException later, inside the helper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50 by one helper each.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: fragment_tab_home looks up as 141, (141 - 1) / 50 = 2, so
      // internalGetViewDataBinding2 runs, matches LAYOUT_FRAGMENTTABHOME, checks for
      // "layout/fragment_tab_home_0" and returns a HomeFragmentBinding.
      switch(methodIndex) {
        // Numbers 1–50 go here.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51–100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101–150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Numbers 151–200.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Numbers 201–210. Any higher number would produce a methodIndex with no case here.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for any number whose methodIndex has no case or whose
    // helper finds no matching case.
    return null;
  }

  /**
   * The overload for several root views. After its checks it returns null for every input,
   * including known layouts whose first view carries a valid tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-number table as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views are not examined.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws here, exactly as the single-view
      // overload does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for known and unknown layouts alike once the tag check passes.
    return null;
  }

  /**
   * Handles internal numbers 1–50. Each case accepts exactly one tag string and builds one binding
   * class from the same (component, view) pair. Any other non-null tag throws.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Case labels are the constants for 1–50. A label from another block placed here would never
    // be reached, because getDataBinder only sends numbers 1–50 to this method.
    switch(internalId) {
      // The pattern that repeats through all five helpers: compare the tag against the single
      // accepted string, return a new binding on a match, otherwise throw with the received tag in
      // the message.
      case  LAYOUT_ACTIVITYADDRESS: {
        // equals is called on the string literal, so a tag that is not a String, or is a String
        // with different text, simply fails the test. Null never reaches this point.
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBinding(component, view);
        }
        // Thrown for a non-null tag that is not "layout/activity_address_0", for example a tag
        // naming a different layout. Its message appends the tag's toString value.
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENTINFO: {
        if ("layout/activity_agreement_info_0".equals(tag)) {
          return new ActivityAgreementInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENTSIGN: {
        if ("layout/activity_agreement_sign_0".equals(tag)) {
          return new ActivityAgreementSignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENTSIGNVERIFY: {
        if ("layout/activity_agreement_sign_verify_0".equals(tag)) {
          return new ActivityAgreementSignVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement_sign_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKDETAIL: {
        if ("layout/activity_book_detail_0".equals(tag)) {
          return new ActivityBookDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKPREORDER: {
        if ("layout/activity_book_pre_order_0".equals(tag)) {
          return new ActivityBookPreOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_pre_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKSEARCH: {
        if ("layout/activity_book_search_0".equals(tag)) {
          return new ActivityBookSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKSHOP: {
        if ("layout/activity_book_shop_0".equals(tag)) {
          return new ActivityBookShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLCENTER: {
        if ("layout/activity_call_center_0".equals(tag)) {
          return new ActivityCallCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_center is invalid. Received: " + tag);
      }
      // Number 11 is served by TitleRefreshListBinding. activity_node_list, number 54 in the next
      // helper, uses TitledRefreshListBinding, which differs by one letter.
      case  LAYOUT_ACTIVITYCHAPTERSTUDY: {
        if ("layout/activity_chapter_study_0".equals(tag)) {
          // Every constructor in these helpers takes the same (component, view) pair, so the
          // compiler cannot detect when two layouts' constructor calls are swapped.
          return new TitleRefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_study is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMBOCOURSE: {
        if ("layout/activity_combo_course_0".equals(tag)) {
          return new ActivityComboCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_combo_course is invalid. Received: " + tag);
      }
      // Number 14 builds CourseDetailBinding2, while number 15 just below builds
      // CourseDetailBinding. Keep the pairing as written when editing either case.
      case  LAYOUT_ACTIVITYCOMBOCOURSEINFO: {
        if ("layout/activity_combo_course_info_0".equals(tag)) {
          return new CourseDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_combo_course_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMBOCOURSEINFO2: {
        if ("layout/activity_combo_course_info2_0".equals(tag)) {
          // Counterpart of the case above: activity_combo_course_info2 is bound by the class
          // without the trailing 2.
          return new CourseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_combo_course_info2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMBOCOURSEINFOFORMY: {
        if ("layout/activity_combo_course_info_for_my_0".equals(tag)) {
          return new ActivityComboCourseInfoForMyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_combo_course_info_for_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSE: {
        if ("layout/activity_course_0".equals(tag)) {
          return new ActivityCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSECDKEY: {
        if ("layout/activity_course_cdkey_0".equals(tag)) {
          return new ActivityCourseCdkeyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_cdkey is invalid. Received: " + tag);
      }
      // activity_course_list is bound by ActivityCourseListBinding2, a class whose name ends in 2
      // although the layout name has no digit.
      case  LAYOUT_ACTIVITYCOURSELIST: {
        if ("layout/activity_course_list_0".equals(tag)) {
          return new ActivityCourseListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSENOTEADD: {
        if ("layout/activity_course_note_add_0".equals(tag)) {
          return new ActivityCourseNoteAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_note_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEPLAYER: {
        if ("layout/activity_course_player_0".equals(tag)) {
          return new ActivityCoursePlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_player is invalid. Received: " + tag);
      }
      // The same pattern as activity_course_list: activity_course_search is bound by
      // ActivityCourseSearchBinding2.
      case  LAYOUT_ACTIVITYCOURSESEARCH: {
        if ("layout/activity_course_search_0".equals(tag)) {
          return new ActivityCourseSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIALOGLIST: {
        if ("layout/activity_dialog_list_0".equals(tag)) {
          return new ActivityDialogListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialog_list is invalid. Received: " + tag);
      }
      // activity_download_course is bound by ButtonRefreshListBinding, while
      // activity_download_video in the next case has a class named after its layout.
      case  LAYOUT_ACTIVITYDOWNLOADCOURSE: {
        if ("layout/activity_download_course_0".equals(tag)) {
          return new ButtonRefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADVIDEO: {
        if ("layout/activity_download_video_0".equals(tag)) {
          return new ActivityDownloadVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPWD: {
        if ("layout/activity_edit_pwd_0".equals(tag)) {
          return new ActivityEditPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_pwd is invalid. Received: " + tag);
      }
      // activity_exam_answer_card is bound by CommitBinding.
      case  LAYOUT_ACTIVITYEXAMANSWERCARD: {
        if ("layout/activity_exam_answer_card_0".equals(tag)) {
          return new CommitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_answer_card is invalid. Received: " + tag);
      }
      // activity_exam_answer_result is bound by ExerciseResultBinding.
      case  LAYOUT_ACTIVITYEXAMANSWERRESULT: {
        if ("layout/activity_exam_answer_result_0".equals(tag)) {
          return new ExerciseResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_answer_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMDAILYPRACTICE: {
        if ("layout/activity_exam_daily_practice_0".equals(tag)) {
          return new ActivityExamDailyPracticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_daily_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMPAGER: {
        if ("layout/activity_exam_pager_0".equals(tag)) {
          return new ActivityExamPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXERCISECOLOCT: {
        // The accepted tag uses the resource spelling "colloct". A view tagged with any other
        // spelling of this layout name throws below.
        if ("layout/activity_exercise_colloct_0".equals(tag)) {
          // The class name spells the word "Collect", unlike both the tag and the constant above.
          return new ActivityExerciseCollectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_colloct is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXERCISEWRONGBOOK: {
        if ("layout/activity_exercise_wrong_book_0".equals(tag)) {
          return new ActivityExerciseWrongBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_wrong_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREEDBACKADD: {
        if ("layout/activity_freedback_add_0".equals(tag)) {
          return new ActivityFreedbackAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_freedback_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLELINK: {
        if ("layout/activity_lelink_0".equals(tag)) {
          return new ActivityLelinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lelink is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLELINKDEVICELIST: {
        if ("layout/activity_lelink_device_list_0".equals(tag)) {
          return new ActivityLelinkDeviceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lelink_device_list is invalid. Received: " + tag);
      }
      // activity_live_info is bound by TabsBannerBinding.
      case  LAYOUT_ACTIVITYLIVEINFO: {
        if ("layout/activity_live_info_0".equals(tag)) {
          return new TabsBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVELIST: {
        if ("layout/activity_live_list_0".equals(tag)) {
          return new ActivityLiveListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVELIST2: {
        if ("layout/activity_live_list2_0".equals(tag)) {
          return new ActivityLiveList2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_list2 is invalid. Received: " + tag);
      }
      // activity_live_player builds VideoPlayerBinding.
      case  LAYOUT_ACTIVITYLIVEPLAYER: {
        if ("layout/activity_live_player_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_player is invalid. Received: " + tag);
      }
      // activity_live_player2 builds VideoPlayBinding, a different class from the one above
      // despite the similar name.
      case  LAYOUT_ACTIVITYLIVEPLAYER2: {
        if ("layout/activity_live_player2_0".equals(tag)) {
          return new VideoPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_player2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVESELLCOURSE: {
        if ("layout/activity_live_sell_course_0".equals(tag)) {
          return new ActivityLiveSellCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_sell_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main builds ActivityMainBinding2, and activity_main2 in the next case builds
      // ActivityMain2Binding.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN2: {
        if ("layout/activity_main2_0".equals(tag)) {
          return new ActivityMain2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN3: {
        if ("layout/activity_main3_0".equals(tag)) {
          return new ActivityMain3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODPHONENUMBER: {
        if ("layout/activity_mod_phonenumber_0".equals(tag)) {
          return new ActivityModPhonenumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mod_phonenumber is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYAPPOINTMENTLIST: {
        if ("layout/activity_my_appointment_list_0".equals(tag)) {
          return new ActivityMyAppointmentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_appointment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOMBOCOURSE: {
        if ("layout/activity_my_combo_course_0".equals(tag)) {
          return new ActivityMyComboCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_combo_course is invalid. Received: " + tag);
      }
      // Number 50, the last case in this helper, matching the block bound (50 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMYCOURSE: {
        if ("layout/activity_my_course_0".equals(tag)) {
          return new ActivityMyCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_course is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not a case here. getDataBinder never passes such a value,
    // since it routes 1–50 to this helper and every one of those numbers has a case.
    return null;
  }

  /**
   * Handles internal numbers 51–100, using the same tag-check-then-construct pattern as
   * internalGetViewDataBinding0.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Labels run from LAYOUT_ACTIVITYMYCOURSE2 (51) to LAYOUT_FRAGMENTCAMPPLAYER (100).
    switch(internalId) {
      // Number 51, the first in this block. activity_my_course2 is bound by TabPagerBinding4.
      case  LAYOUT_ACTIVITYMYCOURSE2: {
        if ("layout/activity_my_course2_0".equals(tag)) {
          return new TabPagerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_course2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSINFO: {
        if ("layout/activity_news_info_0".equals(tag)) {
          return new ActivityNewsInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_info is invalid. Received: " + tag);
      }
      // activity_news_list is bound by TabPagerBinding2. TabPagerBinding3, 4 and 5 serve
      // activity_simple_pager, activity_my_course2 and simple_tab2_pager_view.
      case  LAYOUT_ACTIVITYNEWSLIST: {
        if ("layout/activity_news_list_0".equals(tag)) {
          return new TabPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
      }
      // activity_node_list is bound by TitledRefreshListBinding, which is not the
      // TitleRefreshListBinding used by activity_chapter_study.
      case  LAYOUT_ACTIVITYNODELIST: {
        if ("layout/activity_node_list_0".equals(tag)) {
          return new TitledRefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPREVIEW: {
        if ("layout/activity_order_preview_0".equals(tag)) {
          return new ActivityOrderPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSON: {
        if ("layout/activity_person_0".equals(tag)) {
          return new ActivityPersonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQAADD: {
        if ("layout/activity_qa_add_0".equals(tag)) {
          return new ActivityQaAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qa_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQAINFO: {
        if ("layout/activity_qa_info_0".equals(tag)) {
          return new ActivityQaInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qa_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // activity_reset_password (61) and activity_reset_pwd (62) are separate layouts with
      // separate tags and separate binding classes. A view from one fails the other's tag test.
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPWD: {
        if ("layout/activity_reset_pwd_0".equals(tag)) {
          return new ActivityResetPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
      }
      // activity_setting is bound by SettingsBinding.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPCAR: {
        if ("layout/activity_shop_car_0".equals(tag)) {
          return new ActivityShopCarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_car is invalid. Received: " + tag);
      }
      // activity_simple_list is bound by RefreshListBinding2.
      case  LAYOUT_ACTIVITYSIMPLELIST: {
        if ("layout/activity_simple_list_0".equals(tag)) {
          return new RefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_list is invalid. Received: " + tag);
      }
      // activity_simple_pager is bound by TabPagerBinding3.
      case  LAYOUT_ACTIVITYSIMPLEPAGER: {
        if ("layout/activity_simple_pager_0".equals(tag)) {
          return new TabPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMALLVIDEOPLAYER: {
        if ("layout/activity_small_video_player_0".equals(tag)) {
          return new ActivitySmallVideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Number 70 builds ActivitySubjectBinding, the one binding class in this mapper imported
      // from a separate package.
      case  LAYOUT_ACTIVITYSUBJECT: {
        if ("layout/activity_subject_0".equals(tag)) {
          return new ActivitySubjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTBSWEB: {
        if ("layout/activity_tbs_web_0".equals(tag)) {
          return new ActivityTbsWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tbs_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      // Number 73. Its tag and class both keep the layout name activity_zhifu as it stands.
      case  LAYOUT_ACTIVITYZHIFU: {
        if ("layout/activity_zhifu_0".equals(tag)) {
          return new ActivityZhifuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhifu is invalid. Received: " + tag);
      }
      case  LAYOUT_AQFRAGEMENTA: {
        if ("layout/aq_fragementa_0".equals(tag)) {
          return new AqFragementaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for aq_fragementa is invalid. Received: " + tag);
      }
      case  LAYOUT_AQFRAGMENTACHILD: {
        if ("layout/aq_fragmenta_child_0".equals(tag)) {
          return new AqFragmentaChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for aq_fragmenta_child is invalid. Received: " + tag);
      }
      // dialog_banner_alert is bound by TwoImageBinding.
      case  LAYOUT_DIALOGBANNERALERT: {
        if ("layout/dialog_banner_alert_0".equals(tag)) {
          return new TwoImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_banner_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDIT: {
        if ("layout/dialog_edit_0".equals(tag)) {
          return new DialogEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGKNOWLEDGEGRASP: {
        if ("layout/dialog_knowledge_grasp_0".equals(tag)) {
          return new DialogKnowledgeGraspBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_knowledge_grasp is invalid. Received: " + tag);
      }
      // dialog_user_granted is bound by DialogTipBinding.
      case  LAYOUT_DIALOGUSERGRANTED: {
        if ("layout/dialog_user_granted_0".equals(tag)) {
          return new DialogTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_granted is invalid. Received: " + tag);
      }
      // edit_phonea is bound by PhoneLoginBinding, and fragment_input_check_code in the next
      // helper uses PhoneLoginBinding2.
      case  LAYOUT_EDITPHONEA: {
        if ("layout/edit_phonea_0".equals(tag)) {
          return new PhoneLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_phonea is invalid. Received: " + tag);
      }
      // edit_phoneb keeps a class named after its layout, EditPhonebBinding, unlike its neighbor
      // edit_phonea.
      case  LAYOUT_EDITPHONEB: {
        if ("layout/edit_phoneb_0".equals(tag)) {
          return new EditPhonebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_phoneb is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWERCHILD: {
        if ("layout/fragment_answer_child_0".equals(tag)) {
          return new FragmentAnswerChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTACHMENT: {
        if ("layout/fragment_attachment_0".equals(tag)) {
          return new FragmentAttachmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDPHONE: {
        if ("layout/fragment_bind_phone_0".equals(tag)) {
          return new FragmentBindPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYEDCOMBOCOURSES: {
        if ("layout/fragment_buyed_combo_courses_0".equals(tag)) {
          return new FragmentBuyedComboCoursesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buyed_combo_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPCATEGORY: {
        if ("layout/fragment_camp_category_0".equals(tag)) {
          return new FragmentCampCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPCHAT: {
        if ("layout/fragment_camp_chat_0".equals(tag)) {
          return new FragmentCampChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPCONTENTVIDEOTXT: {
        if ("layout/fragment_camp_content_videotxt_0".equals(tag)) {
          return new FragmentCampContentVideotxtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_content_videotxt is invalid. Received: " + tag);
      }
      // fragment_camp_desc is bound by WebPayBinding.
      case  LAYOUT_FRAGMENTCAMPDESC: {
        if ("layout/fragment_camp_desc_0".equals(tag)) {
          return new WebPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_desc is invalid. Received: " + tag);
      }
      // Several camp fragments, namely end_report, exam, exam_question, exam_report, info,
      // knowledge_point and, in the next helper, study, build classes ending in Binding2.
      // learn_report, pay and player build classes without the suffix.
      case  LAYOUT_FRAGMENTCAMPENDREPORT: {
        if ("layout/fragment_camp_end_report_0".equals(tag)) {
          return new FragmentCampEndReportBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_end_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPEXAM: {
        if ("layout/fragment_camp_exam_0".equals(tag)) {
          return new FragmentCampExamBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_exam is invalid. Received: " + tag);
      }
      // fragment_camp_exam_knowledge_point_info is bound by PracticeItemBinding.
      case  LAYOUT_FRAGMENTCAMPEXAMKNOWLEDGEPOINTINFO: {
        if ("layout/fragment_camp_exam_knowledge_point_info_0".equals(tag)) {
          return new PracticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_exam_knowledge_point_info is invalid. Received: " + tag);
      }
      // fragment_camp_exam_pager is bound by QuizAnswerBinding.
      case  LAYOUT_FRAGMENTCAMPEXAMPAGER: {
        if ("layout/fragment_camp_exam_pager_0".equals(tag)) {
          return new QuizAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_exam_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPEXAMQUESTION: {
        if ("layout/fragment_camp_exam_question_0".equals(tag)) {
          return new FragmentCampExamQuestionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_exam_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPEXAMREPORT: {
        if ("layout/fragment_camp_exam_report_0".equals(tag)) {
          return new FragmentCampExamReportBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_exam_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPINFO: {
        if ("layout/fragment_camp_info_0".equals(tag)) {
          return new FragmentCampInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPKNOWLEDGEPOINT: {
        if ("layout/fragment_camp_knowledge_point_0".equals(tag)) {
          return new FragmentCampKnowledgePointBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_knowledge_point is invalid. Received: " + tag);
      }
      // Unlike the camp classes above it, this one has no trailing 2:
      // FragmentCampLearnReportBinding.
      case  LAYOUT_FRAGMENTCAMPLEARNREPORT: {
        if ("layout/fragment_camp_learn_report_0".equals(tag)) {
          return new FragmentCampLearnReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_learn_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPPAY: {
        if ("layout/fragment_camp_pay_0".equals(tag)) {
          return new FragmentCampPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_pay is invalid. Received: " + tag);
      }
      // Number 100, the last case in this helper: (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTCAMPPLAYER: {
        if ("layout/fragment_camp_player_0".equals(tag)) {
          return new FragmentCampPlayerBinding(component, view);
        }
        // Every case ends by either returning or throwing, so no case falls through into the next
        // one.
        throw new IllegalArgumentException("The tag for fragment_camp_player is invalid. Received: " + tag);
      }
    }
    // Not reached for any number getDataBinder sends here, because 51–100 all have cases.
    return null;
  }

  /**
   * Handles internal numbers 101–150, using the same per-case tag check as the other helpers.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 101, the first in this block. fragment_camp_study builds FragmentCampStudyBinding2.
      case  LAYOUT_FRAGMENTCAMPSTUDY: {
        if ("layout/fragment_camp_study_0".equals(tag)) {
          return new FragmentCampStudyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_study is invalid. Received: " + tag);
      }
      // fragment_camp_test_report is bound by CampDetailBinding.
      case  LAYOUT_FRAGMENTCAMPTESTREPORT: {
        if ("layout/fragment_camp_test_report_0".equals(tag)) {
          return new CampDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_test_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSESINFO: {
        if ("layout/fragment_classes_info_0".equals(tag)) {
          return new FragmentClassesInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classes_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSESINFOEXAM: {
        if ("layout/fragment_classes_info_exam_0".equals(tag)) {
          return new FragmentClassesInfoExamBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classes_info_exam is invalid. Received: " + tag);
      }
      // fragment_classes_info_subject (105) and fragment_classes_qa_subject (106) build
      // MagicTabBinding and MagicTabBinding2.
      case  LAYOUT_FRAGMENTCLASSESINFOSUBJECT: {
        if ("layout/fragment_classes_info_subject_0".equals(tag)) {
          return new MagicTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classes_info_subject is invalid. Received: " + tag);
      }
      // The "2" class goes with the qa layout, not with the info layout above it.
      case  LAYOUT_FRAGMENTCLASSESQASUBJECT: {
        if ("layout/fragment_classes_qa_subject_0".equals(tag)) {
          return new MagicTabBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classes_qa_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMBOCOURSESTUDYSTATISTICS: {
        if ("layout/fragment_combo_course_study_statistics_0".equals(tag)) {
          return new FragmentComboCourseStudyStatisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_combo_course_study_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMBOCOURSESUBCOURSE: {
        if ("layout/fragment_combo_course_sub_course_0".equals(tag)) {
          return new FragmentComboCourseSubCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_combo_course_sub_course is invalid. Received: " + tag);
      }
      // fragment_combo_course_subject builds FragmentComboCourseSubjectBinding2.
      case  LAYOUT_FRAGMENTCOMBOCOURSESUBJECT: {
        if ("layout/fragment_combo_course_subject_0".equals(tag)) {
          return new FragmentComboCourseSubjectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_combo_course_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMBOCOURSESFORMY: {
        if ("layout/fragment_combo_courses_for_my_0".equals(tag)) {
          return new FragmentComboCoursesForMyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_combo_courses_for_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSE: {
        if ("layout/fragment_course_0".equals(tag)) {
          return new FragmentCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSECLASSNOTES: {
        if ("layout/fragment_course_class_notes_0".equals(tag)) {
          return new FragmentCourseClassNotesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_class_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEINFO: {
        if ("layout/fragment_course_info_0".equals(tag)) {
          return new FragmentCourseInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEINTRO: {
        if ("layout/fragment_course_intro_0".equals(tag)) {
          return new FragmentCourseIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSELISTFORCOMBO: {
        if ("layout/fragment_course_list_for_combo_0".equals(tag)) {
          return new FragmentCourseListForComboBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list_for_combo is invalid. Received: " + tag);
      }
      // fragment_course_list_for_combo2 is bound by BannerListBinding, while number 115 just above
      // builds FragmentCourseListForComboBinding.
      case  LAYOUT_FRAGMENTCOURSELISTFORCOMBO2: {
        if ("layout/fragment_course_list_for_combo2_0".equals(tag)) {
          return new BannerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list_for_combo2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSELISTFORLIVE: {
        if ("layout/fragment_course_list_for_live_0".equals(tag)) {
          return new FragmentCourseListForLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list_for_live is invalid. Received: " + tag);
      }
      // fragment_course_list_for_recent_live is bound by CourseListBinding. The live, review_live
      // and video list layouts around it have classes named after themselves.
      case  LAYOUT_FRAGMENTCOURSELISTFORRECENTLIVE: {
        if ("layout/fragment_course_list_for_recent_live_0".equals(tag)) {
          return new CourseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list_for_recent_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSELISTFORREVIEWLIVE: {
        if ("layout/fragment_course_list_for_review_live_0".equals(tag)) {
          return new FragmentCourseListForReviewLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list_for_review_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSELISTFORVIDEO: {
        if ("layout/fragment_course_list_for_video_0".equals(tag)) {
          return new FragmentCourseListForVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list_for_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSENODE: {
        if ("layout/fragment_course_node_0".equals(tag)) {
          return new FragmentCourseNodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_node is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXAMPAGERDETIAL: {
        if ("layout/fragment_exam_pager_detial_0".equals(tag)) {
          return new FragmentExamPagerDetialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_pager_detial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREECOURSE: {
        if ("layout/fragment_free_course_0".equals(tag)) {
          return new FragmentFreeCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECOURSE: {
        if ("layout/fragment_home_course_0".equals(tag)) {
          return new FragmentHomeCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_course is invalid. Received: " + tag);
      }
      // fragment_home_exercise builds FragmentHomeExerciseBinding2.
      case  LAYOUT_FRAGMENTHOMEEXERCISE: {
        if ("layout/fragment_home_exercise_0".equals(tag)) {
          return new FragmentHomeExerciseBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEWS: {
        if ("layout/fragment_home_news_0".equals(tag)) {
          return new FragmentHomeNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESHORTVIDEO: {
        if ("layout/fragment_home_short_video_0".equals(tag)) {
          return new FragmentHomeShortVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_short_video is invalid. Received: " + tag);
      }
      // fragment_input_check_code is bound by PhoneLoginBinding2, paired by name with
      // edit_phonea's PhoneLoginBinding in the previous helper.
      case  LAYOUT_FRAGMENTINPUTCHECKCODE: {
        if ("layout/fragment_input_check_code_0".equals(tag)) {
          return new PhoneLoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_check_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTPWD: {
        if ("layout/fragment_input_pwd_0".equals(tag)) {
          return new FragmentInputPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVECONSULT: {
        if ("layout/fragment_live_consult_0".equals(tag)) {
          return new FragmentLiveConsultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEINTRO: {
        if ("layout/fragment_live_intro_0".equals(tag)) {
          return new FragmentLiveIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEPJ: {
        if ("layout/fragment_live_pj_0".equals(tag)) {
          return new FragmentLivePjBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_pj is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEPLAYERAD: {
        if ("layout/fragment_live_player_ad_0".equals(tag)) {
          return new FragmentLivePlayerAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINBYACCOUNT: {
        if ("layout/fragment_login_by_account_0".equals(tag)) {
          return new FragmentLoginByAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_by_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINBYONEKEY: {
        if ("layout/fragment_login_by_onekey_0".equals(tag)) {
          return new FragmentLoginByOnekeyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_by_onekey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      // fragment_retrieve_pwd builds FragmentRetrievePwdBinding2.
      case  LAYOUT_FRAGMENTRETRIEVEPWD: {
        if ("layout/fragment_retrieve_pwd_0".equals(tag)) {
          return new FragmentRetrievePwdBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retrieve_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABCOURSE: {
        if ("layout/fragment_tab_course_0".equals(tag)) {
          return new FragmentTabCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABEXERCISE: {
        if ("layout/fragment_tab_exercise_0".equals(tag)) {
          return new FragmentTabExerciseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABEXERCISE2: {
        if ("layout/fragment_tab_exercise2_0".equals(tag)) {
          return new FragmentTabExercise2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_exercise2 is invalid. Received: " + tag);
      }
      // Number 141, the worked example in getDataBinder: fragment_tab_home builds
      // HomeFragmentBinding.
      case  LAYOUT_FRAGMENTTABHOME: {
        if ("layout/fragment_tab_home_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLEARN: {
        if ("layout/fragment_tab_learn_0".equals(tag)) {
          return new FragmentTabLearnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLEARN2: {
        if ("layout/fragment_tab_learn2_0".equals(tag)) {
          return new FragmentTabLearn2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_learn2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLEARNHEADER: {
        if ("layout/fragment_tab_learn_header_0".equals(tag)) {
          return new FragmentTabLearnHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_learn_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABMINE: {
        if ("layout/fragment_tab_mine_0".equals(tag)) {
          return new FragmentTabMineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABMINE2: {
        if ("layout/fragment_tab_mine2_0".equals(tag)) {
          return new FragmentTabMine2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_mine2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABQA: {
        if ("layout/fragment_tab_qa_0".equals(tag)) {
          return new FragmentTabQaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_qa is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOTEACH: {
        if ("layout/fragment_video_teach_0".equals(tag)) {
          return new FragmentVideoTeachBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_teach is invalid. Received: " + tag);
      }
      // Number 149. The constant, the tag and the class all keep the "fragmente" spelling of the
      // resource name.
      case  LAYOUT_FRAGMENTEORDERLIST: {
        // The accepted string is "layout/fragmente_order_list_0". A tag spelled
        // "fragment_order_list" would not match and would throw below.
        if ("layout/fragmente_order_list_0".equals(tag)) {
          return new FragmenteOrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmente_order_list is invalid. Received: " + tag);
      }
      // Number 150, the last case in this helper: (150 - 1) / 50 = 2.
      case  LAYOUT_HEADERBANNER: {
        if ("layout/header_banner_0".equals(tag)) {
          return new HeaderBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_banner is invalid. Received: " + tag);
      }
    }
    // Not reached for numbers 101–150, which all have cases.
    return null;
  }

  /**
   * Handles internal numbers 151–200. This covers the header layouts, the item_ layouts for lists
   * and chat, and layout_no_scrolly_webview.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 151, the first in this block: (151 - 1) / 50 = 3.
      case  LAYOUT_HEADERFRAGMENTCAMPINFO: {
        if ("layout/header_fragment_camp_info_0".equals(tag)) {
          return new HeaderFragmentCampInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_fragment_camp_info is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERFRAGMENTCLASSESCOURSE: {
        if ("layout/header_fragment_classes_course_0".equals(tag)) {
          return new HeaderFragmentClassesCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_fragment_classes_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYADDRESSLIST: {
        if ("layout/item_activity_address_list_0".equals(tag)) {
          return new ItemActivityAddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_address_list is invalid. Received: " + tag);
      }
      // item_activity_agreement is bound by CheckInItemBinding.
      case  LAYOUT_ITEMACTIVITYAGREEMENT: {
        if ("layout/item_activity_agreement_0".equals(tag)) {
          return new CheckInItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_agreement is invalid. Received: " + tag);
      }
      // The five item_activity_course_cdkey layouts (155–159), namely plain, bottom, center,
      // single and top, each have their own tag and binding class. A view from one fails the
      // others' tag checks.
      case  LAYOUT_ITEMACTIVITYCOURSECDKEY: {
        if ("layout/item_activity_course_cdkey_0".equals(tag)) {
          return new ItemActivityCourseCdkeyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_course_cdkey is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYCOURSECDKEYBOTTOM: {
        if ("layout/item_activity_course_cdkey_bottom_0".equals(tag)) {
          return new ItemActivityCourseCdkeyBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_course_cdkey_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYCOURSECDKEYCENTER: {
        if ("layout/item_activity_course_cdkey_center_0".equals(tag)) {
          return new ItemActivityCourseCdkeyCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_course_cdkey_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYCOURSECDKEYSINGLE: {
        if ("layout/item_activity_course_cdkey_single_0".equals(tag)) {
          return new ItemActivityCourseCdkeySingleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_course_cdkey_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYCOURSECDKEYTOP: {
        if ("layout/item_activity_course_cdkey_top_0".equals(tag)) {
          return new ItemActivityCourseCdkeyTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_course_cdkey_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYSHORTVIDEOPLAYER: {
        if ("layout/item_activity_short_video_player_0".equals(tag)) {
          return new ItemActivityShortVideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_short_video_player is invalid. Received: " + tag);
      }
      // The item_chat_from_ cases (161–173) and item_chat_to_ cases (175–185) are separate layouts
      // with separate tags, so a "from" view passed under a "to" layout id throws.
      case  LAYOUT_ITEMCHATFROMAUDIO: {
        if ("layout/item_chat_from_audio_0".equals(tag)) {
          return new ItemChatFromAudioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATFROMBOOK: {
        if ("layout/item_chat_from_book_0".equals(tag)) {
          return new ItemChatFromBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATFROMCOMBOCOURSE: {
        if ("layout/item_chat_from_combo_course_0".equals(tag)) {
          return new ItemChatFromComboCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_combo_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATFROMCOUPON: {
        if ("layout/item_chat_from_coupon_0".equals(tag)) {
          return new ItemChatFromCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATFROMFILE: {
        if ("layout/item_chat_from_file_0".equals(tag)) {
          return new ItemChatFromFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATFROMIMG: {
        if ("layout/item_chat_from_img_0".equals(tag)) {
          return new ItemChatFromImgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_img is invalid. Received: " + tag);
      }
      // item_chat_from_live_course is bound by CourseItemBinding. Its "to" counterpart, number
      // 181, builds ItemChatToLiveCourseBinding.
      case  LAYOUT_ITEMCHATFROMLIVECOURSE: {
        if ("layout/item_chat_from_live_course_0".equals(tag)) {
          return new CourseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_live_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATFROMREWARD: {
        if ("layout/item_chat_from_reward_0".equals(tag)) {
          return new ItemChatFromRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATFROMSYSTEM: {
        if ("layout/item_chat_from_system_0".equals(tag)) {
          return new ItemChatFromSystemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_system is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATFROMTEXT: {
        if ("layout/item_chat_from_text_0".equals(tag)) {
          return new ItemChatFromTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATFROMUNKNOW: {
        if ("layout/item_chat_from_unknow_0".equals(tag)) {
          return new ItemChatFromUnknowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_unknow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATFROMVIDEO: {
        if ("layout/item_chat_from_video_0".equals(tag)) {
          return new ItemChatFromVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATFROMVIDEOCOURSE: {
        if ("layout/item_chat_from_video_course_0".equals(tag)) {
          return new ItemChatFromVideoCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_video_course is invalid. Received: " + tag);
      }
      // Number 174 sits between the from and to groups because of name order.
      case  LAYOUT_ITEMCHATPOPUP: {
        if ("layout/item_chat_popup_0".equals(tag)) {
          return new ItemChatPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTOAUDIO: {
        if ("layout/item_chat_to_audio_0".equals(tag)) {
          return new ItemChatToAudioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTOBOOK: {
        if ("layout/item_chat_to_book_0".equals(tag)) {
          return new ItemChatToBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTOCOMBOCOURSE: {
        if ("layout/item_chat_to_combo_course_0".equals(tag)) {
          return new ItemChatToComboCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_combo_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTOCOUPON: {
        if ("layout/item_chat_to_coupon_0".equals(tag)) {
          return new ItemChatToCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTOFILE: {
        if ("layout/item_chat_to_file_0".equals(tag)) {
          return new ItemChatToFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_file is invalid. Received: " + tag);
      }
      // item_chat_to_img is bound by NewsItemBinding. Its "from" counterpart, number 166, builds
      // ItemChatFromImgBinding.
      case  LAYOUT_ITEMCHATTOIMG: {
        if ("layout/item_chat_to_img_0".equals(tag)) {
          return new NewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTOLIVECOURSE: {
        if ("layout/item_chat_to_live_course_0".equals(tag)) {
          return new ItemChatToLiveCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_live_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTOTEXT: {
        if ("layout/item_chat_to_text_0".equals(tag)) {
          return new ItemChatToTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTOUNKNOW: {
        if ("layout/item_chat_to_unknow_0".equals(tag)) {
          return new ItemChatToUnknowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_unknow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTOVIDEO: {
        if ("layout/item_chat_to_video_0".equals(tag)) {
          return new ItemChatToVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTOVIDEOCOURSE: {
        if ("layout/item_chat_to_video_course_0".equals(tag)) {
          return new ItemChatToVideoCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_video_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONFLAG: {
        if ("layout/item_coupon_flag_0".equals(tag)) {
          return new ItemCouponFlagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_flag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLAG: {
        if ("layout/item_flag_0".equals(tag)) {
          return new ItemFlagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flag is invalid. Received: " + tag);
      }
      // The camp_info task items (188–192) come as one group_task layout and four single_task
      // layouts, each with its own binding class.
      case  LAYOUT_ITEMFRAGMENTCAMPINFOGROUPTASK: {
        if ("layout/item_fragment_camp_info_group_task_0".equals(tag)) {
          return new ItemFragmentCampInfoGroupTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_camp_info_group_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTCAMPINFOSINGLETASKEXAM: {
        if ("layout/item_fragment_camp_info_single_task_exam_0".equals(tag)) {
          return new ItemFragmentCampInfoSingleTaskExamBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_camp_info_single_task_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTCAMPINFOSINGLETASKPRACTICE: {
        if ("layout/item_fragment_camp_info_single_task_practice_0".equals(tag)) {
          return new ItemFragmentCampInfoSingleTaskPracticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_camp_info_single_task_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTCAMPINFOSINGLETASKVIDEO: {
        if ("layout/item_fragment_camp_info_single_task_video_0".equals(tag)) {
          return new ItemFragmentCampInfoSingleTaskVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_camp_info_single_task_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTCAMPINFOSINGLETASKVIDEOTXT: {
        if ("layout/item_fragment_camp_info_single_task_videotxt_0".equals(tag)) {
          return new ItemFragmentCampInfoSingleTaskVideotxtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_camp_info_single_task_videotxt is invalid. Received: " + tag);
      }
      // item_fragment_camp_info_title is bound by CalendarDayBinding.
      case  LAYOUT_ITEMFRAGMENTCAMPINFOTITLE: {
        if ("layout/item_fragment_camp_info_title_0".equals(tag)) {
          return new CalendarDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_camp_info_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTCAMPLIST: {
        if ("layout/item_fragment_camp_list_0".equals(tag)) {
          return new ItemFragmentCampListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_camp_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTCOUPONLIST: {
        if ("layout/item_fragment_coupon_list_0".equals(tag)) {
          return new ItemFragmentCouponListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTEXCHANGECOURSEBOTTOM: {
        if ("layout/item_fragment_exchange_course_bottom_0".equals(tag)) {
          return new ItemFragmentExchangeCourseBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_exchange_course_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTEXCHANGECOURSETOP: {
        if ("layout/item_fragment_exchange_course_top_0".equals(tag)) {
          return new ItemFragmentExchangeCourseTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_exchange_course_top is invalid. Received: " + tag);
      }
      // item_fragment_order_list_combocourse (198) builds ItemFragmentOrderListComboCourseBinding.
      // The layout writes "combocourse" as one word, and the tag follows the layout.
      case  LAYOUT_ITEMFRAGMENTORDERLISTCOMBOCOURSE: {
        if ("layout/item_fragment_order_list_combocourse_0".equals(tag)) {
          return new ItemFragmentOrderListComboCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_order_list_combocourse is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTORDERLISTCOURSE: {
        if ("layout/item_fragment_order_list_course_0".equals(tag)) {
          return new ItemFragmentOrderListCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_order_list_course is invalid. Received: " + tag);
      }
      // Number 200, the last case in this helper: (200 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTNOSCROLLYWEBVIEW: {
        if ("layout/layout_no_scrolly_webview_0".equals(tag)) {
          return new LayoutNoScrollyWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_scrolly_webview is invalid. Received: " + tag);
      }
    }
    // Not reached for numbers 151–200, which all have cases.
    return null;
  }

  /**
   * Handles internal numbers 201–210. Its block could hold numbers up to 250, but only ten are in
   * use.
   */
  public final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 201, the first in this block: (201 - 1) / 50 = 4.
      case  LAYOUT_PLATFORMLOGIN: {
        if ("layout/platform_login_0".equals(tag)) {
          return new PlatformLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for platform_login is invalid. Received: " + tag);
      }
      case  LAYOUT_PWADDRESSADD: {
        if ("layout/pw_address_add_0".equals(tag)) {
          return new PwAddressAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pw_address_add is invalid. Received: " + tag);
      }
      case  LAYOUT_PWBOOKSKU: {
        if ("layout/pw_book_sku_0".equals(tag)) {
          return new PwBookSkuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pw_book_sku is invalid. Received: " + tag);
      }
      case  LAYOUT_PWCAMPTESTPAGERANSWERCARD: {
        if ("layout/pw_camp_test_pager_answer_card_0".equals(tag)) {
          return new PwCampTestPagerAnswerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pw_camp_test_pager_answer_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PWLIST: {
        if ("layout/pw_list_0".equals(tag)) {
          return new PwListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pw_list is invalid. Received: " + tag);
      }
      // simple_tab2_pager_view is bound by TabPagerBinding5.
      case  LAYOUT_SIMPLETAB2PAGERVIEW: {
        if ("layout/simple_tab2_pager_view_0".equals(tag)) {
          return new TabPagerBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_tab2_pager_view is invalid. Received: " + tag);
      }
      // simple_tab_pager_view is bound by SimpleTabPagerViewBinding, so the two similarly named
      // pager layouts use unrelated class names.
      case  LAYOUT_SIMPLETABPAGERVIEW: {
        if ("layout/simple_tab_pager_view_0".equals(tag)) {
          return new SimpleTabPagerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_tab_pager_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLETEXT: {
        if ("layout/simple_text_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_text is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEWEB: {
        if ("layout/simple_web_0".equals(tag)) {
          return new SimpleWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_web is invalid. Received: " + tag);
      }
      // Number 210, the highest internal number and the last case in the mapper.
      case  LAYOUT_VIEWBOTTOMACTION: {
        if ("layout/view_bottom_action_0".equals(tag)) {
          return new ViewBottomActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_action is invalid. Received: " + tag);
      }
    }
    // Reached only for 211–250. getDataBinder can route those numbers here, but the lookup table
    // never produces them.
    return null;
  }

  /**
   * The layout id of a root view's tag ("layout/<name>_0"), for binding a view that was inflated
   * without this mapper; 0 for a tag of no layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup is attempted.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup and runs its static block. Until
    // then the string table is not built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields null from HashMap.get and comes back as 0. A known tag unboxes to its
    // R.layout id. Example: "layout/fragment_tab_home_0" returns R.layout.fragment_tab_home.
    return tmpVal == null ? 0 : tmpVal;
  }

  /** The name of a BR id; the layouts bind no variables, so only BR._all (0) has one. */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 returns null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Holds the reverse table from tag string to resource id. As a nested class it is initialized
   * separately, when sKeys is first read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 210 is the starting capacity passed to HashMap, not a cap on entries. The map grows as the
     * static block adds its 210 keys.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(210);

    static {
      // Each key is the same string that the matching helper case tests with equals. The two must
      // stay identical, or getLayoutId and getDataBinder would disagree about a view.
      sKeys.put("layout/activity_address_0", com.renvenia.zhongxinvideo.R.layout.activity_address);
      sKeys.put("layout/activity_address_list_0", com.renvenia.zhongxinvideo.R.layout.activity_address_list);
      sKeys.put("layout/activity_agreement_info_0", com.renvenia.zhongxinvideo.R.layout.activity_agreement_info);
      sKeys.put("layout/activity_agreement_sign_0", com.renvenia.zhongxinvideo.R.layout.activity_agreement_sign);
      sKeys.put("layout/activity_agreement_sign_verify_0", com.renvenia.zhongxinvideo.R.layout.activity_agreement_sign_verify);
      sKeys.put("layout/activity_book_detail_0", com.renvenia.zhongxinvideo.R.layout.activity_book_detail);
      sKeys.put("layout/activity_book_pre_order_0", com.renvenia.zhongxinvideo.R.layout.activity_book_pre_order);
      sKeys.put("layout/activity_book_search_0", com.renvenia.zhongxinvideo.R.layout.activity_book_search);
      sKeys.put("layout/activity_book_shop_0", com.renvenia.zhongxinvideo.R.layout.activity_book_shop);
      sKeys.put("layout/activity_call_center_0", com.renvenia.zhongxinvideo.R.layout.activity_call_center);
      // The key "layout/activity_chapter_study_0" returns the id that the outer table maps to 11,
      // the TitleRefreshListBinding case.
      sKeys.put("layout/activity_chapter_study_0", com.renvenia.zhongxinvideo.R.layout.activity_chapter_study);
      sKeys.put("layout/activity_chat_0", com.renvenia.zhongxinvideo.R.layout.activity_chat);
      sKeys.put("layout/activity_combo_course_0", com.renvenia.zhongxinvideo.R.layout.activity_combo_course);
      sKeys.put("layout/activity_combo_course_info_0", com.renvenia.zhongxinvideo.R.layout.activity_combo_course_info);
      sKeys.put("layout/activity_combo_course_info2_0", com.renvenia.zhongxinvideo.R.layout.activity_combo_course_info2);
      sKeys.put("layout/activity_combo_course_info_for_my_0", com.renvenia.zhongxinvideo.R.layout.activity_combo_course_info_for_my);
      sKeys.put("layout/activity_course_0", com.renvenia.zhongxinvideo.R.layout.activity_course);
      sKeys.put("layout/activity_course_cdkey_0", com.renvenia.zhongxinvideo.R.layout.activity_course_cdkey);
      sKeys.put("layout/activity_course_list_0", com.renvenia.zhongxinvideo.R.layout.activity_course_list);
      sKeys.put("layout/activity_course_note_add_0", com.renvenia.zhongxinvideo.R.layout.activity_course_note_add);
      sKeys.put("layout/activity_course_player_0", com.renvenia.zhongxinvideo.R.layout.activity_course_player);
      sKeys.put("layout/activity_course_search_0", com.renvenia.zhongxinvideo.R.layout.activity_course_search);
      sKeys.put("layout/activity_dialog_list_0", com.renvenia.zhongxinvideo.R.layout.activity_dialog_list);
      sKeys.put("layout/activity_download_course_0", com.renvenia.zhongxinvideo.R.layout.activity_download_course);
      sKeys.put("layout/activity_download_video_0", com.renvenia.zhongxinvideo.R.layout.activity_download_video);
      sKeys.put("layout/activity_edit_pwd_0", com.renvenia.zhongxinvideo.R.layout.activity_edit_pwd);
      sKeys.put("layout/activity_exam_answer_card_0", com.renvenia.zhongxinvideo.R.layout.activity_exam_answer_card);
      sKeys.put("layout/activity_exam_answer_result_0", com.renvenia.zhongxinvideo.R.layout.activity_exam_answer_result);
      sKeys.put("layout/activity_exam_daily_practice_0", com.renvenia.zhongxinvideo.R.layout.activity_exam_daily_practice);
      sKeys.put("layout/activity_exam_pager_0", com.renvenia.zhongxinvideo.R.layout.activity_exam_pager);
      // The key keeps the resource spelling "colloct", as the helper's tag test does.
      sKeys.put("layout/activity_exercise_colloct_0", com.renvenia.zhongxinvideo.R.layout.activity_exercise_colloct);
      sKeys.put("layout/activity_exercise_wrong_book_0", com.renvenia.zhongxinvideo.R.layout.activity_exercise_wrong_book);
      sKeys.put("layout/activity_freedback_add_0", com.renvenia.zhongxinvideo.R.layout.activity_freedback_add);
      sKeys.put("layout/activity_guide_0", com.renvenia.zhongxinvideo.R.layout.activity_guide);
      sKeys.put("layout/activity_lelink_0", com.renvenia.zhongxinvideo.R.layout.activity_lelink);
      sKeys.put("layout/activity_lelink_device_list_0", com.renvenia.zhongxinvideo.R.layout.activity_lelink_device_list);
      sKeys.put("layout/activity_live_info_0", com.renvenia.zhongxinvideo.R.layout.activity_live_info);
      sKeys.put("layout/activity_live_list_0", com.renvenia.zhongxinvideo.R.layout.activity_live_list);
      sKeys.put("layout/activity_live_list2_0", com.renvenia.zhongxinvideo.R.layout.activity_live_list2);
      sKeys.put("layout/activity_live_player_0", com.renvenia.zhongxinvideo.R.layout.activity_live_player);
      sKeys.put("layout/activity_live_player2_0", com.renvenia.zhongxinvideo.R.layout.activity_live_player2);
      sKeys.put("layout/activity_live_sell_course_0", com.renvenia.zhongxinvideo.R.layout.activity_live_sell_course);
      sKeys.put("layout/activity_login_0", com.renvenia.zhongxinvideo.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.renvenia.zhongxinvideo.R.layout.activity_main);
      sKeys.put("layout/activity_main2_0", com.renvenia.zhongxinvideo.R.layout.activity_main2);
      sKeys.put("layout/activity_main3_0", com.renvenia.zhongxinvideo.R.layout.activity_main3);
      sKeys.put("layout/activity_mod_phonenumber_0", com.renvenia.zhongxinvideo.R.layout.activity_mod_phonenumber);
      sKeys.put("layout/activity_my_appointment_list_0", com.renvenia.zhongxinvideo.R.layout.activity_my_appointment_list);
      sKeys.put("layout/activity_my_combo_course_0", com.renvenia.zhongxinvideo.R.layout.activity_my_combo_course);
      sKeys.put("layout/activity_my_course_0", com.renvenia.zhongxinvideo.R.layout.activity_my_course);
      // The first key belonging to the 51–100 block. Keys in this map carry no block information;
      // only the outer table does.
      sKeys.put("layout/activity_my_course2_0", com.renvenia.zhongxinvideo.R.layout.activity_my_course2);
      sKeys.put("layout/activity_news_info_0", com.renvenia.zhongxinvideo.R.layout.activity_news_info);
      sKeys.put("layout/activity_news_list_0", com.renvenia.zhongxinvideo.R.layout.activity_news_list);
      sKeys.put("layout/activity_node_list_0", com.renvenia.zhongxinvideo.R.layout.activity_node_list);
      sKeys.put("layout/activity_order_0", com.renvenia.zhongxinvideo.R.layout.activity_order);
      sKeys.put("layout/activity_order_preview_0", com.renvenia.zhongxinvideo.R.layout.activity_order_preview);
      sKeys.put("layout/activity_person_0", com.renvenia.zhongxinvideo.R.layout.activity_person);
      sKeys.put("layout/activity_qa_add_0", com.renvenia.zhongxinvideo.R.layout.activity_qa_add);
      sKeys.put("layout/activity_qa_info_0", com.renvenia.zhongxinvideo.R.layout.activity_qa_info);
      sKeys.put("layout/activity_register_0", com.renvenia.zhongxinvideo.R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", com.renvenia.zhongxinvideo.R.layout.activity_reset_password);
      sKeys.put("layout/activity_reset_pwd_0", com.renvenia.zhongxinvideo.R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_setting_0", com.renvenia.zhongxinvideo.R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", com.renvenia.zhongxinvideo.R.layout.activity_share);
      sKeys.put("layout/activity_shop_car_0", com.renvenia.zhongxinvideo.R.layout.activity_shop_car);
      sKeys.put("layout/activity_simple_list_0", com.renvenia.zhongxinvideo.R.layout.activity_simple_list);
      sKeys.put("layout/activity_simple_pager_0", com.renvenia.zhongxinvideo.R.layout.activity_simple_pager);
      sKeys.put("layout/activity_small_video_player_0", com.renvenia.zhongxinvideo.R.layout.activity_small_video_player);
      sKeys.put("layout/activity_splash_0", com.renvenia.zhongxinvideo.R.layout.activity_splash);
      // The key for activity_subject, whose binding class is imported from a separate package.
      sKeys.put("layout/activity_subject_0", com.renvenia.zhongxinvideo.R.layout.activity_subject);
      sKeys.put("layout/activity_tbs_web_0", com.renvenia.zhongxinvideo.R.layout.activity_tbs_web);
      sKeys.put("layout/activity_video_player_0", com.renvenia.zhongxinvideo.R.layout.activity_video_player);
      sKeys.put("layout/activity_zhifu_0", com.renvenia.zhongxinvideo.R.layout.activity_zhifu);
      sKeys.put("layout/aq_fragementa_0", com.renvenia.zhongxinvideo.R.layout.aq_fragementa);
      sKeys.put("layout/aq_fragmenta_child_0", com.renvenia.zhongxinvideo.R.layout.aq_fragmenta_child);
      sKeys.put("layout/dialog_banner_alert_0", com.renvenia.zhongxinvideo.R.layout.dialog_banner_alert);
      sKeys.put("layout/dialog_edit_0", com.renvenia.zhongxinvideo.R.layout.dialog_edit);
      sKeys.put("layout/dialog_knowledge_grasp_0", com.renvenia.zhongxinvideo.R.layout.dialog_knowledge_grasp);
      sKeys.put("layout/dialog_user_granted_0", com.renvenia.zhongxinvideo.R.layout.dialog_user_granted);
      sKeys.put("layout/edit_phonea_0", com.renvenia.zhongxinvideo.R.layout.edit_phonea);
      sKeys.put("layout/edit_phoneb_0", com.renvenia.zhongxinvideo.R.layout.edit_phoneb);
      sKeys.put("layout/fragment_answer_child_0", com.renvenia.zhongxinvideo.R.layout.fragment_answer_child);
      sKeys.put("layout/fragment_attachment_0", com.renvenia.zhongxinvideo.R.layout.fragment_attachment);
      sKeys.put("layout/fragment_bind_phone_0", com.renvenia.zhongxinvideo.R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_buyed_combo_courses_0", com.renvenia.zhongxinvideo.R.layout.fragment_buyed_combo_courses);
      sKeys.put("layout/fragment_camp_category_0", com.renvenia.zhongxinvideo.R.layout.fragment_camp_category);
      sKeys.put("layout/fragment_camp_chat_0", com.renvenia.zhongxinvideo.R.layout.fragment_camp_chat);
      sKeys.put("layout/fragment_camp_content_videotxt_0", com.renvenia.zhongxinvideo.R.layout.fragment_camp_content_videotxt);
      sKeys.put("layout/fragment_camp_desc_0", com.renvenia.zhongxinvideo.R.layout.fragment_camp_desc);
      sKeys.put("layout/fragment_camp_end_report_0", com.renvenia.zhongxinvideo.R.layout.fragment_camp_end_report);
      sKeys.put("layout/fragment_camp_exam_0", com.renvenia.zhongxinvideo.R.layout.fragment_camp_exam);
      sKeys.put("layout/fragment_camp_exam_knowledge_point_info_0", com.renvenia.zhongxinvideo.R.layout.fragment_camp_exam_knowledge_point_info);
      sKeys.put("layout/fragment_camp_exam_pager_0", com.renvenia.zhongxinvideo.R.layout.fragment_camp_exam_pager);
      sKeys.put("layout/fragment_camp_exam_question_0", com.renvenia.zhongxinvideo.R.layout.fragment_camp_exam_question);
      sKeys.put("layout/fragment_camp_exam_report_0", com.renvenia.zhongxinvideo.R.layout.fragment_camp_exam_report);
      sKeys.put("layout/fragment_camp_info_0", com.renvenia.zhongxinvideo.R.layout.fragment_camp_info);
      sKeys.put("layout/fragment_camp_knowledge_point_0", com.renvenia.zhongxinvideo.R.layout.fragment_camp_knowledge_point);
      sKeys.put("layout/fragment_camp_learn_report_0", com.renvenia.zhongxinvideo.R.layout.fragment_camp_learn_report);
      sKeys.put("layout/fragment_camp_pay_0", com.renvenia.zhongxinvideo.R.layout.fragment_camp_pay);
      sKeys.put("layout/fragment_camp_player_0", com.renvenia.zhongxinvideo.R.layout.fragment_camp_player);
      // The first key belonging to the 101–150 block.
      sKeys.put("layout/fragment_camp_study_0", com.renvenia.zhongxinvideo.R.layout.fragment_camp_study);
      sKeys.put("layout/fragment_camp_test_report_0", com.renvenia.zhongxinvideo.R.layout.fragment_camp_test_report);
      sKeys.put("layout/fragment_classes_info_0", com.renvenia.zhongxinvideo.R.layout.fragment_classes_info);
      sKeys.put("layout/fragment_classes_info_exam_0", com.renvenia.zhongxinvideo.R.layout.fragment_classes_info_exam);
      sKeys.put("layout/fragment_classes_info_subject_0", com.renvenia.zhongxinvideo.R.layout.fragment_classes_info_subject);
      sKeys.put("layout/fragment_classes_qa_subject_0", com.renvenia.zhongxinvideo.R.layout.fragment_classes_qa_subject);
      sKeys.put("layout/fragment_combo_course_study_statistics_0", com.renvenia.zhongxinvideo.R.layout.fragment_combo_course_study_statistics);
      sKeys.put("layout/fragment_combo_course_sub_course_0", com.renvenia.zhongxinvideo.R.layout.fragment_combo_course_sub_course);
      sKeys.put("layout/fragment_combo_course_subject_0", com.renvenia.zhongxinvideo.R.layout.fragment_combo_course_subject);
      sKeys.put("layout/fragment_combo_courses_for_my_0", com.renvenia.zhongxinvideo.R.layout.fragment_combo_courses_for_my);
      sKeys.put("layout/fragment_course_0", com.renvenia.zhongxinvideo.R.layout.fragment_course);
      sKeys.put("layout/fragment_course_class_notes_0", com.renvenia.zhongxinvideo.R.layout.fragment_course_class_notes);
      sKeys.put("layout/fragment_course_info_0", com.renvenia.zhongxinvideo.R.layout.fragment_course_info);
      sKeys.put("layout/fragment_course_intro_0", com.renvenia.zhongxinvideo.R.layout.fragment_course_intro);
      sKeys.put("layout/fragment_course_list_for_combo_0", com.renvenia.zhongxinvideo.R.layout.fragment_course_list_for_combo);
      sKeys.put("layout/fragment_course_list_for_combo2_0", com.renvenia.zhongxinvideo.R.layout.fragment_course_list_for_combo2);
      sKeys.put("layout/fragment_course_list_for_live_0", com.renvenia.zhongxinvideo.R.layout.fragment_course_list_for_live);
      sKeys.put("layout/fragment_course_list_for_recent_live_0", com.renvenia.zhongxinvideo.R.layout.fragment_course_list_for_recent_live);
      sKeys.put("layout/fragment_course_list_for_review_live_0", com.renvenia.zhongxinvideo.R.layout.fragment_course_list_for_review_live);
      sKeys.put("layout/fragment_course_list_for_video_0", com.renvenia.zhongxinvideo.R.layout.fragment_course_list_for_video);
      sKeys.put("layout/fragment_course_node_0", com.renvenia.zhongxinvideo.R.layout.fragment_course_node);
      sKeys.put("layout/fragment_exam_pager_detial_0", com.renvenia.zhongxinvideo.R.layout.fragment_exam_pager_detial);
      sKeys.put("layout/fragment_free_course_0", com.renvenia.zhongxinvideo.R.layout.fragment_free_course);
      sKeys.put("layout/fragment_home_course_0", com.renvenia.zhongxinvideo.R.layout.fragment_home_course);
      sKeys.put("layout/fragment_home_exercise_0", com.renvenia.zhongxinvideo.R.layout.fragment_home_exercise);
      sKeys.put("layout/fragment_home_news_0", com.renvenia.zhongxinvideo.R.layout.fragment_home_news);
      sKeys.put("layout/fragment_home_short_video_0", com.renvenia.zhongxinvideo.R.layout.fragment_home_short_video);
      sKeys.put("layout/fragment_input_check_code_0", com.renvenia.zhongxinvideo.R.layout.fragment_input_check_code);
      sKeys.put("layout/fragment_input_pwd_0", com.renvenia.zhongxinvideo.R.layout.fragment_input_pwd);
      sKeys.put("layout/fragment_live_consult_0", com.renvenia.zhongxinvideo.R.layout.fragment_live_consult);
      sKeys.put("layout/fragment_live_intro_0", com.renvenia.zhongxinvideo.R.layout.fragment_live_intro);
      sKeys.put("layout/fragment_live_pj_0", com.renvenia.zhongxinvideo.R.layout.fragment_live_pj);
      sKeys.put("layout/fragment_live_player_ad_0", com.renvenia.zhongxinvideo.R.layout.fragment_live_player_ad);
      sKeys.put("layout/fragment_login_by_account_0", com.renvenia.zhongxinvideo.R.layout.fragment_login_by_account);
      sKeys.put("layout/fragment_login_by_onekey_0", com.renvenia.zhongxinvideo.R.layout.fragment_login_by_onekey);
      sKeys.put("layout/fragment_register_0", com.renvenia.zhongxinvideo.R.layout.fragment_register);
      sKeys.put("layout/fragment_retrieve_pwd_0", com.renvenia.zhongxinvideo.R.layout.fragment_retrieve_pwd);
      sKeys.put("layout/fragment_tab_course_0", com.renvenia.zhongxinvideo.R.layout.fragment_tab_course);
      sKeys.put("layout/fragment_tab_exercise_0", com.renvenia.zhongxinvideo.R.layout.fragment_tab_exercise);
      sKeys.put("layout/fragment_tab_exercise2_0", com.renvenia.zhongxinvideo.R.layout.fragment_tab_exercise2);
      sKeys.put("layout/fragment_tab_home_0", com.renvenia.zhongxinvideo.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_tab_learn_0", com.renvenia.zhongxinvideo.R.layout.fragment_tab_learn);
      sKeys.put("layout/fragment_tab_learn2_0", com.renvenia.zhongxinvideo.R.layout.fragment_tab_learn2);
      sKeys.put("layout/fragment_tab_learn_header_0", com.renvenia.zhongxinvideo.R.layout.fragment_tab_learn_header);
      sKeys.put("layout/fragment_tab_mine_0", com.renvenia.zhongxinvideo.R.layout.fragment_tab_mine);
      sKeys.put("layout/fragment_tab_mine2_0", com.renvenia.zhongxinvideo.R.layout.fragment_tab_mine2);
      sKeys.put("layout/fragment_tab_qa_0", com.renvenia.zhongxinvideo.R.layout.fragment_tab_qa);
      sKeys.put("layout/fragment_video_teach_0", com.renvenia.zhongxinvideo.R.layout.fragment_video_teach);
      // The key is spelled "fragmente_order_list", matching the resource name and the helper's tag
      // test.
      sKeys.put("layout/fragmente_order_list_0", com.renvenia.zhongxinvideo.R.layout.fragmente_order_list);
      sKeys.put("layout/header_banner_0", com.renvenia.zhongxinvideo.R.layout.header_banner);
      // The first key belonging to the 151–200 block.
      sKeys.put("layout/header_fragment_camp_info_0", com.renvenia.zhongxinvideo.R.layout.header_fragment_camp_info);
      sKeys.put("layout/header_fragment_classes_course_0", com.renvenia.zhongxinvideo.R.layout.header_fragment_classes_course);
      sKeys.put("layout/item_activity_address_list_0", com.renvenia.zhongxinvideo.R.layout.item_activity_address_list);
      sKeys.put("layout/item_activity_agreement_0", com.renvenia.zhongxinvideo.R.layout.item_activity_agreement);
      sKeys.put("layout/item_activity_course_cdkey_0", com.renvenia.zhongxinvideo.R.layout.item_activity_course_cdkey);
      sKeys.put("layout/item_activity_course_cdkey_bottom_0", com.renvenia.zhongxinvideo.R.layout.item_activity_course_cdkey_bottom);
      sKeys.put("layout/item_activity_course_cdkey_center_0", com.renvenia.zhongxinvideo.R.layout.item_activity_course_cdkey_center);
      sKeys.put("layout/item_activity_course_cdkey_single_0", com.renvenia.zhongxinvideo.R.layout.item_activity_course_cdkey_single);
      sKeys.put("layout/item_activity_course_cdkey_top_0", com.renvenia.zhongxinvideo.R.layout.item_activity_course_cdkey_top);
      sKeys.put("layout/item_activity_short_video_player_0", com.renvenia.zhongxinvideo.R.layout.item_activity_short_video_player);
      sKeys.put("layout/item_chat_from_audio_0", com.renvenia.zhongxinvideo.R.layout.item_chat_from_audio);
      sKeys.put("layout/item_chat_from_book_0", com.renvenia.zhongxinvideo.R.layout.item_chat_from_book);
      sKeys.put("layout/item_chat_from_combo_course_0", com.renvenia.zhongxinvideo.R.layout.item_chat_from_combo_course);
      sKeys.put("layout/item_chat_from_coupon_0", com.renvenia.zhongxinvideo.R.layout.item_chat_from_coupon);
      sKeys.put("layout/item_chat_from_file_0", com.renvenia.zhongxinvideo.R.layout.item_chat_from_file);
      sKeys.put("layout/item_chat_from_img_0", com.renvenia.zhongxinvideo.R.layout.item_chat_from_img);
      sKeys.put("layout/item_chat_from_live_course_0", com.renvenia.zhongxinvideo.R.layout.item_chat_from_live_course);
      sKeys.put("layout/item_chat_from_reward_0", com.renvenia.zhongxinvideo.R.layout.item_chat_from_reward);
      sKeys.put("layout/item_chat_from_system_0", com.renvenia.zhongxinvideo.R.layout.item_chat_from_system);
      sKeys.put("layout/item_chat_from_text_0", com.renvenia.zhongxinvideo.R.layout.item_chat_from_text);
      sKeys.put("layout/item_chat_from_unknow_0", com.renvenia.zhongxinvideo.R.layout.item_chat_from_unknow);
      sKeys.put("layout/item_chat_from_video_0", com.renvenia.zhongxinvideo.R.layout.item_chat_from_video);
      sKeys.put("layout/item_chat_from_video_course_0", com.renvenia.zhongxinvideo.R.layout.item_chat_from_video_course);
      sKeys.put("layout/item_chat_popup_0", com.renvenia.zhongxinvideo.R.layout.item_chat_popup);
      sKeys.put("layout/item_chat_to_audio_0", com.renvenia.zhongxinvideo.R.layout.item_chat_to_audio);
      sKeys.put("layout/item_chat_to_book_0", com.renvenia.zhongxinvideo.R.layout.item_chat_to_book);
      sKeys.put("layout/item_chat_to_combo_course_0", com.renvenia.zhongxinvideo.R.layout.item_chat_to_combo_course);
      sKeys.put("layout/item_chat_to_coupon_0", com.renvenia.zhongxinvideo.R.layout.item_chat_to_coupon);
      sKeys.put("layout/item_chat_to_file_0", com.renvenia.zhongxinvideo.R.layout.item_chat_to_file);
      // The key for item_chat_to_img. Its case in the outer dispatch builds NewsItemBinding.
      sKeys.put("layout/item_chat_to_img_0", com.renvenia.zhongxinvideo.R.layout.item_chat_to_img);
      sKeys.put("layout/item_chat_to_live_course_0", com.renvenia.zhongxinvideo.R.layout.item_chat_to_live_course);
      sKeys.put("layout/item_chat_to_text_0", com.renvenia.zhongxinvideo.R.layout.item_chat_to_text);
      sKeys.put("layout/item_chat_to_unknow_0", com.renvenia.zhongxinvideo.R.layout.item_chat_to_unknow);
      sKeys.put("layout/item_chat_to_video_0", com.renvenia.zhongxinvideo.R.layout.item_chat_to_video);
      sKeys.put("layout/item_chat_to_video_course_0", com.renvenia.zhongxinvideo.R.layout.item_chat_to_video_course);
      sKeys.put("layout/item_coupon_flag_0", com.renvenia.zhongxinvideo.R.layout.item_coupon_flag);
      sKeys.put("layout/item_flag_0", com.renvenia.zhongxinvideo.R.layout.item_flag);
      sKeys.put("layout/item_fragment_camp_info_group_task_0", com.renvenia.zhongxinvideo.R.layout.item_fragment_camp_info_group_task);
      sKeys.put("layout/item_fragment_camp_info_single_task_exam_0", com.renvenia.zhongxinvideo.R.layout.item_fragment_camp_info_single_task_exam);
      sKeys.put("layout/item_fragment_camp_info_single_task_practice_0", com.renvenia.zhongxinvideo.R.layout.item_fragment_camp_info_single_task_practice);
      sKeys.put("layout/item_fragment_camp_info_single_task_video_0", com.renvenia.zhongxinvideo.R.layout.item_fragment_camp_info_single_task_video);
      sKeys.put("layout/item_fragment_camp_info_single_task_videotxt_0", com.renvenia.zhongxinvideo.R.layout.item_fragment_camp_info_single_task_videotxt);
      sKeys.put("layout/item_fragment_camp_info_title_0", com.renvenia.zhongxinvideo.R.layout.item_fragment_camp_info_title);
      sKeys.put("layout/item_fragment_camp_list_0", com.renvenia.zhongxinvideo.R.layout.item_fragment_camp_list);
      sKeys.put("layout/item_fragment_coupon_list_0", com.renvenia.zhongxinvideo.R.layout.item_fragment_coupon_list);
      sKeys.put("layout/item_fragment_exchange_course_bottom_0", com.renvenia.zhongxinvideo.R.layout.item_fragment_exchange_course_bottom);
      sKeys.put("layout/item_fragment_exchange_course_top_0", com.renvenia.zhongxinvideo.R.layout.item_fragment_exchange_course_top);
      sKeys.put("layout/item_fragment_order_list_combocourse_0", com.renvenia.zhongxinvideo.R.layout.item_fragment_order_list_combocourse);
      sKeys.put("layout/item_fragment_order_list_course_0", com.renvenia.zhongxinvideo.R.layout.item_fragment_order_list_course);
      sKeys.put("layout/layout_no_scrolly_webview_0", com.renvenia.zhongxinvideo.R.layout.layout_no_scrolly_webview);
      // The first key belonging to the final block, 201–210.
      sKeys.put("layout/platform_login_0", com.renvenia.zhongxinvideo.R.layout.platform_login);
      sKeys.put("layout/pw_address_add_0", com.renvenia.zhongxinvideo.R.layout.pw_address_add);
      sKeys.put("layout/pw_book_sku_0", com.renvenia.zhongxinvideo.R.layout.pw_book_sku);
      sKeys.put("layout/pw_camp_test_pager_answer_card_0", com.renvenia.zhongxinvideo.R.layout.pw_camp_test_pager_answer_card);
      sKeys.put("layout/pw_list_0", com.renvenia.zhongxinvideo.R.layout.pw_list);
      // The tab2 key and the plain tab key on the next line are distinct strings, so each resolves
      // to its own layout id.
      sKeys.put("layout/simple_tab2_pager_view_0", com.renvenia.zhongxinvideo.R.layout.simple_tab2_pager_view);
      sKeys.put("layout/simple_tab_pager_view_0", com.renvenia.zhongxinvideo.R.layout.simple_tab_pager_view);
      sKeys.put("layout/simple_text_0", com.renvenia.zhongxinvideo.R.layout.simple_text);
      sKeys.put("layout/simple_web_0", com.renvenia.zhongxinvideo.R.layout.simple_web);
      // Last key. The map now holds one entry per layout in the outer table, and each value is a
      // resource id, not an internal number.
      sKeys.put("layout/view_bottom_action_0", com.renvenia.zhongxinvideo.R.layout.view_bottom_action);
    }
  }
}
