/*
 * Creates the data-binding object for an inflated layout root from its layout resource id, and
 * turns a root view's tag string back into that resource id. getDataBinder looks the resource id
 * up in INTERNAL_LAYOUT_ID_LOOKUP to get an index from 1 to 207 and requires the view to have a
 * tag. It then passes the index to one of five createBindingsPart methods, which compare the tag
 * to the layout's "layout/<name>_0" string and construct the binding. getLayoutId works in the
 * opposite direction through the sKeys map in the nested InnerLayoutIdLookup class. Both tables
 * are written only by static initializers and only read afterwards, while convertBrIdToString and
 * collectDependencies return values that use neither table.
 */
package com.renvenia.zhongxinvideo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;


import app.main.view.databinding.ActivityAddressBinding;
import app.main.ui.databinding.ActivityComboCourseInfo2Binding;
import app.main.view.databinding.ActivityExamAnswerCardBinding;
import app.main.view.databinding.ActivityLivePlayer2Binding;
import app.education.video.databinding.ActivityNewsListBinding;
import app.main.view.databinding.ActivitySimpleListBinding;
import app.main.view.databinding.DialogUserGrantedBinding;
import app.main.view.databinding.FragmentCampExamPagerBinding;
import app.main.view.databinding.FragmentClassesQaSubjectBinding;
import app.binding.FragmentCourseListForReviewLiveBinding;
import app.binding.FragmentLivePlayerAdBinding;
import app.binding.FragmentTabMineBinding;
import app.binding.ItemActivityShortVideoPlayerBinding;
import app.binding.ItemChatFromVideoCourseBinding;
import app.binding.ItemCouponFlagBinding;
import app.binding.ItemFragmentOrderListCourseBinding;
import app.main.view.databinding.ActivityComboCourseInfoBinding2;
import app.main.view.databinding.ActivityExamAnswerResultBinding;
import app.main.view.databinding.ActivityLivePlayerBinding;
import app.main.view.databinding.ActivityNodeListBinding;
import app.main.view.databinding.ActivitySimplePagerBinding;
import app.main.view.databinding.EditPhoneaBinding;
import app.binding.FragmentCampExamQuestionBinding;
import app.binding.FragmentComboCourseStudyStatisticsBinding;
import app.binding.FragmentCourseListForVideoBinding;
import app.binding.FragmentLoginByAccountBinding;
import app.main.view.databinding.ActivityAddressListBinding2;
import app.main.view.databinding.FragmentTabQaBinding;
import app.binding.ItemChatFromAudioBinding;
import app.binding.ItemChatPopupBinding;
import app.binding.ItemFlagBinding;
import app.binding.LayoutNoScrollyWebviewBinding;
import app.binding.ActivityComboCourseInfoForMyBinding;
import app.binding.ActivityExamDailyPracticeBinding;
import app.binding.ActivityLiveSellCourseBinding;
import app.main.view.databinding.ActivityOrderBinding;
import app.main.view.databinding.ActivitySmallVideoPlayerBinding;
import app.binding.EditPhonebBinding;
import app.binding.FragmentCampExamReportBinding;
import app.binding.FragmentComboCourseSubCourseBinding;
import app.binding.FragmentCourseNodeBinding;
import app.binding.FragmentLoginByOnekeyBinding;
import app.binding.ActivityAgreementInfoBinding;
import app.binding.FragmenteOrderListBinding;
import app.binding.ItemChatFromBookBinding;
import app.binding.ItemChatToAudioBinding;
import app.binding.ItemFragmentCampInfoGroupTaskBinding;
import app.binding.PlatformLoginBinding;
import app.binding.ActivityCourseBinding;
import app.main.view.databinding.ActivityExamPagerBinding;
import app.binding.ActivityLoginBinding;
import app.main.view.databinding.ActivityOrderPreviewBinding;
import app.binding.ActivitySplashBinding;
import app.binding.FragmentAnswerChildBinding;
import app.binding.FragmentCampInfoBinding;
import app.binding.FragmentComboCourseSubjectBinding;
import app.main.view.databinding.FragmentExamPagerDetialBinding;
import app.binding.FragmentRegisterBinding;
import app.binding.ActivityAgreementSignBinding;
import app.binding.HeaderBannerBinding;
import app.binding.ItemChatFromComboCourseBinding;
import app.binding.ItemChatToBookBinding;
import app.binding.ItemFragmentCampInfoSingleTaskExamBinding;
import app.binding.PwAddressAddBinding;
import app.binding.ActivityCourseCdkeyBinding;
import app.binding.ActivityExerciseColloctBinding;
import app.main.view.databinding.ActivityMain2Binding;
import app.binding.ActivityPersonBinding;
import core.app.main.databinding.ActivitySubjectBinding;
import app.binding.FragmentBindPhoneBinding;
import app.binding.FragmentCampKnowledgePointBinding;
import app.binding.FragmentComboCoursesForMyBinding;
import app.binding.FragmentFreeCourseBinding;
import app.binding.FragmentRetrievePwdBinding;
import app.binding.ActivityAgreementSignVerifyBinding;
import app.main.view.databinding.HeaderFragmentCampInfoBinding;
import app.binding.ItemChatFromCouponBinding;
import app.binding.ItemChatToComboCourseBinding;
import app.binding.ItemFragmentCampInfoSingleTaskPracticeBinding;
import app.binding.PwBookSkuBinding;
import app.binding.ActivityCourseListBinding;
import app.binding.ActivityExerciseWrongBookBinding;
import app.binding.ActivityMain3Binding;
import app.main.view.databinding.ActivityQaAddBinding;
import app.binding.ActivityTbsWebBinding;
import app.binding.FragmentBuyedComboCoursesBinding;
import app.main.view.databinding.FragmentCampLearnReportBinding;
import app.binding.FragmentCourseBinding;
import app.binding.FragmentHomeCourseBinding;
import app.binding.FragmentTabCourseBinding;
import app.binding.ActivityBookDetailBinding;
import app.binding.HeaderFragmentClassesCourseBinding;
import app.binding.ItemChatFromFileBinding;
import app.binding.ItemChatToCouponBinding;
import app.binding.ItemFragmentCampInfoSingleTaskVideoBinding;
import app.main.view.databinding.PwCampTestPagerAnswerCardBinding;
import app.main.view.databinding.ActivityCourseNoteAddBinding;
import app.main.view.databinding.ActivityFreedbackAddBinding;
import app.main.view.databinding.ActivityMainBinding2;
import app.binding.ActivityQaInfoBinding;
import app.binding.ActivityVideoPlayerBinding;
import app.binding.FragmentCampCategoryBinding;
import app.binding.FragmentCampPayBinding;
import app.main.view.databinding.FragmentCourseClassNotesBinding;
import app.binding.FragmentHomeExerciseBinding;
import app.binding.FragmentTabExercise2Binding;
import app.binding.ActivityBookPreOrderBinding;
import app.binding.ItemActivityAddressListBinding;
import app.binding.ItemChatFromImgBinding;
import app.binding.ItemChatToFileBinding;
import app.binding.ItemFragmentCampInfoSingleTaskVideotxtBinding;
import app.binding.PwListBinding;
import app.binding.ActivityBookSearchBinding;
import app.binding.ActivityCoursePlayerBinding;
import app.binding.ActivityGuideBinding;
import app.main.view.databinding.ActivityModPhonenumberBinding;
import app.binding.ActivityRegisterBinding;
import app.binding.ActivityZhifuBinding;
import app.binding.FragmentCampChatBinding;
import app.binding.FragmentCampPlayerBinding;
import app.binding.FragmentCourseInfoBinding;
import app.main.view.databinding.FragmentHomeNewsBinding;
import app.binding.FragmentTabExerciseBinding;
import app.main.view.databinding.ItemActivityAgreementBinding;
import app.main.view.databinding.ItemChatFromLiveCourseBinding;
import app.main.view.databinding.ItemChatToImgBinding;
import app.main.view.databinding.ItemFragmentCampInfoTitleBinding;
import app.main.view.databinding.SimpleTab2PagerViewBinding;
import app.binding.ActivityBookShopBinding;
import app.binding.ActivityCourseSearchBinding;
import app.binding.ActivityLelinkBinding;
import app.binding.ActivityMyAppointmentListBinding;
import app.main.view.databinding.ActivityResetPasswordBinding;
import app.binding.AqFragementaBinding;
import app.main.view.databinding.FragmentCampContentVideotxtBinding;
import app.binding.FragmentCampStudyBinding;
import app.binding.FragmentCourseIntroBinding;
import app.binding.FragmentHomeShortVideoBinding;
import app.main.view.databinding.FragmentTabHomeBinding;
import app.binding.ItemActivityCourseCdkeyBinding;
import app.binding.ItemChatFromRewardBinding;
import app.binding.ItemChatToLiveCourseBinding;
import app.binding.ItemFragmentCampListBinding;
import app.main.view.databinding.SimpleTabPagerViewBinding;
import app.binding.ActivityCallCenterBinding;
import app.main.view.databinding.ActivityDialogListBinding;
import app.binding.ActivityLelinkDeviceListBinding;
import app.binding.ActivityMyComboCourseBinding;
import app.binding.ActivityResetPwdBinding;
import app.binding.AqFragmentaChildBinding;
import app.main.view.databinding.FragmentCampDescBinding;
import app.main.view.databinding.FragmentCampTestReportBinding;
import app.main.view.databinding.FragmentCourseListForCombo2Binding;
import app.main.view.databinding.FragmentInputCheckCodeBinding;
import app.binding.FragmentTabLearn2Binding;
import app.binding.ItemActivityCourseCdkeyBottomBinding;
import app.binding.ItemChatFromSystemBinding;
import app.binding.ItemChatToTextBinding;
import app.binding.ItemFragmentCouponListBinding;
import app.binding.SimpleTextBinding;
import app.main.view.databinding.ActivityChapterStudyBinding;
import app.main.view.databinding.ActivityDownloadCourseBinding;
import app.main.view.databinding.ActivityLiveInfoBinding;
import app.education.video.databinding.ActivityMyCourse2Binding;
import app.main.view.databinding.ActivitySettingBinding;
import app.main.view.databinding.DialogBannerAlertBinding;
import app.binding.FragmentCampEndReportBinding;
import app.binding.FragmentClassesInfoBinding;
import app.binding.FragmentCourseListForComboBinding;
import app.main.view.databinding.FragmentInputPwdBinding;
import app.binding.FragmentTabLearnBinding;
import app.binding.ItemActivityCourseCdkeyCenterBinding;
import app.binding.ItemChatFromTextBinding;
import app.binding.ItemChatToUnknowBinding;
import app.binding.ItemFragmentExchangeCourseBottomBinding;
import app.binding.SimpleWebBinding;
import app.main.view.databinding.ActivityChatBinding;
import app.main.view.databinding.ActivityDownloadVideoBinding;
import app.binding.ActivityLiveList2Binding;
import app.binding.ActivityMyCourseBinding;
import app.main.view.databinding.ActivityShareBinding;
import app.binding.DialogEditBinding;
import app.binding.FragmentCampExamBinding;
import app.main.view.databinding.FragmentClassesInfoExamBinding;
import app.binding.FragmentCourseListForLiveBinding;
import app.binding.FragmentLiveConsultBinding;
import app.binding.FragmentTabLearnHeaderBinding;
import app.binding.ItemActivityCourseCdkeySingleBinding;
import app.binding.ItemChatFromUnknowBinding;
import app.binding.ItemChatToVideoBinding;
import app.binding.ItemFragmentExchangeCourseTopBinding;
import app.binding.ViewBottomActionBinding;
import app.binding.ActivityComboCourseBinding;
import app.main.view.databinding.ActivityEditPwdBinding2;
import app.binding.ActivityLiveListBinding;
import app.main.view.databinding.ActivityNewsInfoBinding;
import app.main.view.databinding.ActivityShopCarBinding;
import app.binding.DialogKnowledgeGraspBinding;
import app.main.view.databinding.FragmentCampExamKnowledgePointInfoBinding;
import app.main.view.databinding.FragmentClassesInfoSubjectBinding;
import app.main.view.databinding.FragmentCourseListForRecentLiveBinding;
import app.binding.FragmentLiveIntroBinding;
import app.binding.FragmentTabMine2Binding;
import app.binding.ItemActivityCourseCdkeyTopBinding;
import app.binding.ItemChatFromVideoBinding;
import app.binding.ItemChatToVideoCourseBinding;
import app.main.view.databinding.ItemFragmentOrderListCombocourseBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Turns a layout resource id into the binding object for that layout, after checking the root
 * view's tag. The lookup has two steps. First, the resource id becomes a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. Second, that index picks a constructor in one of the five
 * createBindingsPart methods. Adding, removing or renaming a layout means changing the put in the
 * static block, the case in the right part, the tag string (with its key in InnerLayoutIdLookup)
 * and the import together. A mismatch between any two of these shows up only at runtime, as null
 * or an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to local indexes 1..207 used by the creator methods below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(207);

  static {
    // The static block runs once, during class initialization, so every instance method sees all
    // 207 entries, and nothing in this class writes the table later. Indexes run from 1 to 207
    // with none skipped or repeated, and each layout id appears once; a second put for the same
    // layout id would silently replace the first index. Index 0 is never assigned, because
    // SparseIntArray.get answers 0 for an absent key and getDataBinder reads 0 as "not one of
    // these layouts". The capacity 207 given to the constructor equals the number of puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, 1);
    // SparseIntArray keeps its keys sorted and places each put by binary search, so these lines
    // may run in any order relative to the numeric resource ids. What matters is that the index on
    // the right matches the case label that builds this layout's binding, which here is case 2 in
    // createBindingsPart1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement_info, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement_sign, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement_sign_verify, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_detail, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_pre_order, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_search, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_shop, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_center, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter_study, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_combo_course, 13);
    // activity_combo_course_info (14) and activity_combo_course_info2 (15) differ by one character
    // in name and by one in index. Swapping their indexes would not quietly return the wrong
    // binding. A view tagged "layout/activity_combo_course_info_0" would reach case 15, fail the
    // comparison against "layout/activity_combo_course_info2_0" and throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_combo_course_info, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_combo_course_info2, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_combo_course_info_for_my, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_cdkey, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_list, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_note_add, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_player, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_search, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_list, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_course, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_video, 25);
    // Index 26 builds ActivityEditPwdBinding2 in createBindingsPart1. That class name does not
    // spell out the layout name the way most others here do, so when editing, find the case by its
    // index or tag string rather than by searching for a class named after the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_pwd, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_answer_card, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_answer_result, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_daily_practice, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_pager, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_colloct, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_wrong_book, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_freedback_add, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lelink, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lelink_device_list, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_info, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_list, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_list2, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_player, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_player2, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_sell_course, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 43);
    // activity_main at index 44 builds ActivityMainBinding2, while activity_main2 and
    // activity_main3 (45 and 46) build ActivityMain2Binding and ActivityMain3Binding. The three
    // are separate layouts with separate tags, and each index must stay attached to its own layout
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main3, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mod_phonenumber, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_appointment_list, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_combo_course, 49);
    // Index 50 closes the first block, because (50 - 1) / 50 = 0 sends it to createBindingsPart1.
    // The next index, 51, gives (51 - 1) / 50 = 1 and goes to createBindingsPart2. A case label
    // placed in a part its index does not select is never reached, and that layout then yields
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_course, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_course2, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_info, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_node_list, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_preview, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qa_add, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qa_info, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, 60);
    // activity_reset_password (61) and activity_reset_pwd (62) are distinct layouts with distinct
    // tags and binding classes. Merging or renaming either one means changing its put, its case in
    // createBindingsPart2 and its sKeys entry together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_car, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_list, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_pager, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_video_player, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 69);
    // activity_subject builds ActivitySubjectBinding, imported from core.app.main.databinding
    // rather than the app.binding or app.main.view.databinding packages that most other cases use.
    // The case refers to the class only by its simple name, so the import alone decides which
    // class is constructed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tbs_web, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhifu, 73);
    // The names aq_fragementa (74) and aq_fragmenta_child (75) spell their shared stem
    // differently. Whatever spelling a layout has must be copied exactly into its tag literal and
    // its sKeys key, because the tag check is an exact String.equals and getLayoutId is an exact
    // HashMap lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aq_fragementa, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aq_fragmenta_child, 75);
    // The dialog_ layouts (76 to 79) follow the same path as the activity layouts. Nothing here
    // treats a dialog root differently, and each still needs the "layout/<name>_0" tag on its
    // root.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_banner_alert, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_knowledge_grasp, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_granted, 79);
    // edit_phonea and edit_phoneb (80, 81) differ only in their last letter. Both land in
    // createBindingsPart2, since (80 - 1) / 50 and (81 - 1) / 50 both come to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_phonea, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_phoneb, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_child, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buyed_combo_courses, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camp_category, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camp_chat, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camp_content_videotxt, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camp_desc, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camp_end_report, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camp_exam, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camp_exam_knowledge_point_info, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camp_exam_pager, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camp_exam_question, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camp_exam_report, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camp_info, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camp_knowledge_point, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camp_learn_report, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camp_pay, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camp_player, 99);
    // Index 100 is the last of the second block, since (100 - 1) / 50 = 1 selects
    // createBindingsPart2. Index 101 below gives (101 - 1) / 50 = 2 and is handled by
    // createBindingsPart3, even though its layout name continues the same fragment_camp run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camp_study, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camp_test_report, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classes_info, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classes_info_exam, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classes_info_subject, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classes_qa_subject, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_combo_course_study_statistics, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_combo_course_sub_course, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_combo_course_subject, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_combo_courses_for_my, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_class_notes, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_info, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_intro, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_list_for_combo, 114);
    // This entry's full path works as follows. getDataBinder receives
    // R.layout.fragment_course_list_for_combo2 and this table answers 115. Then (115 - 1) / 50 = 2
    // selects createBindingsPart3, where case 115 builds FragmentCourseListForCombo2Binding only
    // if the root's tag is "layout/fragment_course_list_for_combo2_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_list_for_combo2, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_list_for_live, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_list_for_recent_live, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_list_for_review_live, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_list_for_video, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_node, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_pager_detial, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_course, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_course, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_exercise, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_news, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_short_video, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_check_code, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_pwd, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_consult, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_intro, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_player_ad, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_by_account, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_by_onekey, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retrieve_pwd, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_course, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_exercise, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_exercise2, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_learn, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_learn2, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_learn_header, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_mine, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_mine2, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_qa, 145);
    // The name fragmente_order_list appears identically in this put, in the tag literal of case
    // 146 and in its sKeys key. Renaming the layout means editing all three, because any one left
    // unchanged stops the lookups from meeting.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmente_order_list, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_banner, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_fragment_camp_info, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_fragment_classes_course, 149);
    // Index 150 ends the third block, since (150 - 1) / 50 = 2 selects createBindingsPart3. Index
    // 151 gives (151 - 1) / 50 = 3 and moves to createBindingsPart4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_address_list, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_agreement, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_course_cdkey, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_course_cdkey_bottom, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_course_cdkey_center, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_course_cdkey_single, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_course_cdkey_top, 156);
    // The item_ layouts, indexes 150 to 196, use the same lookup as the activity and fragment
    // layouts. Each call for one of them constructs a new binding, so no binding instance is
    // shared between two roots of the same layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_short_video_player, 157);
    // The chat item layouts (158 to 182) are separate entries, even when two differ only in from
    // or to. Each one needs its own put, its own case in createBindingsPart4 and its own sKeys
    // line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_from_audio, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_from_book, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_from_combo_course, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_from_coupon, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_from_file, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_from_img, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_from_live_course, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_from_reward, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_from_system, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_from_text, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_from_unknow, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_from_video, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_from_video_course, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_popup, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_to_audio, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_to_book, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_to_combo_course, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_to_coupon, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_to_file, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_to_img, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_to_live_course, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_to_text, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_to_unknow, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_to_video, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_to_video_course, 182);
    // The name item_flag is the tail of item_coupon_flag, but the two tags are compared as whole
    // strings, so a root carrying either tag matches only its own case, 183 or 184.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_flag, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flag, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_camp_info_group_task, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_camp_info_single_task_exam, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_camp_info_single_task_practice, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_camp_info_single_task_video, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_camp_info_single_task_videotxt, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_camp_info_title, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_camp_list, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_coupon_list, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_exchange_course_bottom, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_exchange_course_top, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_order_list_combocourse, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_order_list_course, 196);
    // layout_no_scrolly_webview begins with "layout_", so its tag reads
    // "layout/layout_no_scrolly_webview_0". The "layout/" prefix is added to every name regardless
    // of how the name starts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_scrolly_webview, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platform_login, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pw_address_add, 199);
    // Index 200 is the last one handled by createBindingsPart4, since (200 - 1) / 50 = 3. Index
    // 201 gives (201 - 1) / 50 = 4 and is the first for createBindingsPart5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pw_book_sku, 200);
    // The pw_ layouts are split across two parts. pw_address_add and pw_book_sku (199, 200) go to
    // createBindingsPart4, and pw_camp_test_pager_answer_card and pw_list (201, 202) go to
    // createBindingsPart5. The split follows the index, not the name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pw_camp_test_pager_answer_card, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pw_list, 202);
    // simple_tab2_pager_view comes before simple_tab_pager_view here. The indexes only need to
    // agree with the case labels, so the order of names in this block has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_tab2_pager_view, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_tab_pager_view, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_text, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_web, 206);
    // Index 207 is the highest in use. A new layout added as 208 still falls in
    // createBindingsPart5, since (208 - 1) / 50 = 4, and indexes up to 250 fit there. Index 251
    // gives (251 - 1) / 50 = 5, and getDataBinder's switch has no case 5, so that layout would
    // return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_action, 207);
  }

  /**
   * Returns a new list on every call, so changes a caller makes to it do not reach later calls.
   * The order is fixed: the androidx baseAdapters DataBinderMapperImpl comes first, then the
   * com.fenterex.app.librarycore one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 2 matches the two add calls below. Each call also constructs new instances of
    // both dependency mappers rather than reusing stored ones, and no field in this class keeps
    // them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenterex.app.librarycore.DataBinderMapperImpl());
    return result;
  }

  /**
   * There are three outcomes. A layout id absent from INTERNAL_LAYOUT_ID_LOOKUP gives null without
   * the view being touched. A listed layout whose root has no tag throws RuntimeException here,
   * and one whose tag differs from the expected string throws IllegalArgumentException from the
   * selected part. Otherwise a new binding is constructed on every call, and none is cached. For
   * example, R.layout.activity_chat maps to 12, (12 - 1) / 50 = 0 picks createBindingsPart1, and
   * case 12 builds ActivityChatBinding if the tag is "layout/activity_chat_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get without a default value answers 0 for a key it does not hold, so any id
    // not put in the static block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Indexes start at 1, so this test separates the listed layouts from everything else. For an
    // unknown id the tag check is skipped and control falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for a listed layout. A null view paired with an unknown layout id
      // returns null, while a null view with a listed id fails at this getTag call with
      // NullPointerException.
      final Object tag = view.getTag();
      // An absent tag and a wrong tag are reported differently. A null tag stops here with a
      // generic RuntimeException, while a tag with the wrong value reaches the part method, whose
      // IllegalArgumentException names the layout. Because null is rejected here, the part methods
      // never see a null tag on this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each creator method handles a block of 50 local indexes
      switch((localizedLayoutId-1)/50) {
        // Integer division maps indexes 1 through 50 to 0. Subtracting 1 first is what keeps 50 in
        // this block, since 50 / 50 alone would be 1 and would send it to createBindingsPart2.
        case 0: {
          return createBindingsPart1(bindingComponent, view, localizedLayoutId, tag);
        }
        // This case covers indexes 51 through 100; for example, 75 - 1 = 74 and 74 / 50 = 1.
        case 1: {
          return createBindingsPart2(bindingComponent, view, localizedLayoutId, tag);
        }
        // This case covers indexes 101 through 150; for example, 150 - 1 = 149 and 149 / 50 = 2.
        case 2: {
          return createBindingsPart3(bindingComponent, view, localizedLayoutId, tag);
        }
        // This case covers indexes 151 through 200; for example, 200 - 1 = 199 and 199 / 50 = 3.
        case 3: {
          return createBindingsPart4(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indexes 201 through 250 land here, but only 201 to 207 have cases in
        // createBindingsPart5. An index from 208 to 250 would reach that method and get its null.
        case 4: {
          return createBindingsPart5(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached for a layout id not in the table, or for an index whose quotient has no case
    // above. The caller gets null rather than an exception, so an unlisted layout is reported as
    // "not handled here" instead of as an error.
    return null;
  }

  /**
   * This overload only validates and never builds a binding. It returns null for a null or empty
   * array, throws RuntimeException when the layout is listed and the first view has no tag, and
   * returns null in every other case, whether the layout is listed or not. For example, a listed
   * layout id with views[0] tagged "layout/pw_list_0" still yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so a null array cannot raise NullPointerException
    // and an empty one cannot raise ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view overload, giving 0 for any layout id not in the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined, and the other views in the array are not read at
      // all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The message is the same as in the single-view overload, so the exception text alone does
        // not show which overload threw.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including a listed layout whose first view has a
    // tag.
    return null;
  }

  /**
   * This method handles indexes 1 to 50 only and does no range check of its own: any other index
   * matches no case and it returns null. Each test is written as "literal".equals(tag), so a null
   * tag, or a tag that is not a String such as an Integer, is simply unequal. A direct caller
   * passing such a tag therefore gets IllegalArgumentException, not NullPointerException. Within
   * this class, getDataBinder is its only caller.
   */
  public final ViewDataBinding createBindingsPart1(DataBindingComponent bindingComponent, View view, int localizedLayoutId,
      Object tag) {
    // The switch value is the index from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id itself.
    // Every case body ends in a return or a throw, so no case falls through into the next.
    switch(localizedLayoutId) {
      // Case 1 shows the pattern that every case in the five parts repeats: compare the tag,
      // construct the binding on a match, and throw otherwise.
      case 1: {
        // The constant is on the left of equals, so a null tag produces false instead of an
        // exception. A tag string with any difference, such as a "_1" suffix instead of "_0",
        // fails the comparison.
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBinding(bindingComponent, view);
        }
        // The message embeds the tag by string concatenation, so a null or non-String tag still
        // produces a readable message, for example "Received: null".
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      // Layout activity_address_list builds ActivityAddressListBinding2. The layout name in the
      // tag and the message is what identifies this case, not the class name.
      case 2: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_agreement_info_0".equals(tag)) {
          return new ActivityAgreementInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement_info is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_agreement_sign_0".equals(tag)) {
          return new ActivityAgreementSignBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement_sign is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_agreement_sign_verify_0".equals(tag)) {
          return new ActivityAgreementSignVerifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement_sign_verify is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_book_detail_0".equals(tag)) {
          return new ActivityBookDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_book_pre_order_0".equals(tag)) {
          return new ActivityBookPreOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_pre_order is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_book_search_0".equals(tag)) {
          return new ActivityBookSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_search is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_book_shop_0".equals(tag)) {
          return new ActivityBookShopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_shop is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_call_center_0".equals(tag)) {
          return new ActivityCallCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_center is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_chapter_study_0".equals(tag)) {
          return new ActivityChapterStudyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_study is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_combo_course_0".equals(tag)) {
          return new ActivityComboCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_combo_course is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_combo_course_info_0".equals(tag)) {
          // activity_combo_course_info builds ActivityComboCourseInfoBinding2, while the next
          // case, for activity_combo_course_info2, builds ActivityComboCourseInfo2Binding. The
          // digit sits in different places in the two class names, so check both tag strings when
          // editing either case.
          return new ActivityComboCourseInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_combo_course_info is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_combo_course_info2_0".equals(tag)) {
          return new ActivityComboCourseInfo2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_combo_course_info2 is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_combo_course_info_for_my_0".equals(tag)) {
          return new ActivityComboCourseInfoForMyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_combo_course_info_for_my is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_course_0".equals(tag)) {
          return new ActivityCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_course_cdkey_0".equals(tag)) {
          return new ActivityCourseCdkeyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_cdkey is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_course_list_0".equals(tag)) {
          return new ActivityCourseListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_course_note_add_0".equals(tag)) {
          return new ActivityCourseNoteAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_note_add is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_course_player_0".equals(tag)) {
          return new ActivityCoursePlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_player is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_course_search_0".equals(tag)) {
          return new ActivityCourseSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_search is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_dialog_list_0".equals(tag)) {
          return new ActivityDialogListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialog_list is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_download_course_0".equals(tag)) {
          return new ActivityDownloadCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_course is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_download_video_0".equals(tag)) {
          return new ActivityDownloadVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_video is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_edit_pwd_0".equals(tag)) {
          // activity_edit_pwd builds ActivityEditPwdBinding2, which the imports take from
          // app.main.view.databinding.
          return new ActivityEditPwdBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_pwd is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_exam_answer_card_0".equals(tag)) {
          return new ActivityExamAnswerCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_answer_card is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_exam_answer_result_0".equals(tag)) {
          return new ActivityExamAnswerResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_answer_result is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_exam_daily_practice_0".equals(tag)) {
          return new ActivityExamDailyPracticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_daily_practice is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_exam_pager_0".equals(tag)) {
          return new ActivityExamPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_pager is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_exercise_colloct_0".equals(tag)) {
          return new ActivityExerciseColloctBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_colloct is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_exercise_wrong_book_0".equals(tag)) {
          return new ActivityExerciseWrongBookBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_wrong_book is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_freedback_add_0".equals(tag)) {
          return new ActivityFreedbackAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_freedback_add is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_lelink_0".equals(tag)) {
          // The two lelink cases (35 and 36) are both in this block. Their tags share a prefix,
          // but equals compares the whole string, so "layout/activity_lelink_0" never matches the
          // device-list root.
          return new ActivityLelinkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lelink is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_lelink_device_list_0".equals(tag)) {
          return new ActivityLelinkDeviceListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lelink_device_list is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_live_info_0".equals(tag)) {
          return new ActivityLiveInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_info is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_live_list_0".equals(tag)) {
          return new ActivityLiveListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_live_list2_0".equals(tag)) {
          return new ActivityLiveList2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_list2 is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_live_player_0".equals(tag)) {
          return new ActivityLivePlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_player is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_live_player2_0".equals(tag)) {
          return new ActivityLivePlayer2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_player2 is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_live_sell_course_0".equals(tag)) {
          return new ActivityLiveSellCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_sell_course is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_main_0".equals(tag)) {
          // Index 44 builds ActivityMainBinding2 for activity_main, while 45 and 46 build
          // ActivityMain2Binding and ActivityMain3Binding. The tag string, not the class name,
          // decides which binding a root gets.
          return new ActivityMainBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_main2_0".equals(tag)) {
          return new ActivityMain2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_main3_0".equals(tag)) {
          return new ActivityMain3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main3 is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_mod_phonenumber_0".equals(tag)) {
          return new ActivityModPhonenumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mod_phonenumber is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_my_appointment_list_0".equals(tag)) {
          return new ActivityMyAppointmentListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_appointment_list is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_my_combo_course_0".equals(tag)) {
          return new ActivityMyComboCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_combo_course is invalid. Received: " + tag);
      }
      // Index 50 is the last label in this method; its neighbour activity_my_course2 (51) is in
      // createBindingsPart2.
      case 50: {
        if ("layout/activity_my_course_0".equals(tag)) {
          return new ActivityMyCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_course is invalid. Received: " + tag);
      }
    }
    // This is reached only when the index is outside 1 to 50, which getDataBinder never passes
    // here. A direct call with, say, 51 gets null here.
    return null;
  }

  /**
   * This method follows the same rule as createBindingsPart1 for indexes 51 to 100. getDataBinder
   * calls it when (index - 1) / 50 equals 1.
   */
  public final ViewDataBinding createBindingsPart2(DataBindingComponent bindingComponent, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      case 51: {
        if ("layout/activity_my_course2_0".equals(tag)) {
          // ActivityMyCourse2Binding comes from app.education.video.databinding. The only other
          // import from that package is ActivityNewsListBinding, used in case 53.
          return new ActivityMyCourse2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_course2 is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_news_info_0".equals(tag)) {
          return new ActivityNewsInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_info is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_news_list_0".equals(tag)) {
          return new ActivityNewsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_node_list_0".equals(tag)) {
          return new ActivityNodeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_node_list is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_order_preview_0".equals(tag)) {
          return new ActivityOrderPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_preview is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_person_0".equals(tag)) {
          return new ActivityPersonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_qa_add_0".equals(tag)) {
          return new ActivityQaAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_qa_add is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_qa_info_0".equals(tag)) {
          return new ActivityQaInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_qa_info is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_reset_pwd_0".equals(tag)) {
          // This tag differs from case 61's "layout/activity_reset_password_0" only after
          // "reset_p", and exact comparison keeps the two roots apart.
          return new ActivityResetPwdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_shop_car_0".equals(tag)) {
          return new ActivityShopCarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_car is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_simple_list_0".equals(tag)) {
          return new ActivitySimpleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_list is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_simple_pager_0".equals(tag)) {
          return new ActivitySimplePagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_pager is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_small_video_player_0".equals(tag)) {
          return new ActivitySmallVideoPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_video_player is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_subject_0".equals(tag)) {
          // ActivitySubjectBinding is the only class in this mapper imported from
          // core.app.main.databinding.
          return new ActivitySubjectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_subject is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_tbs_web_0".equals(tag)) {
          return new ActivityTbsWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tbs_web is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_zhifu_0".equals(tag)) {
          return new ActivityZhifuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhifu is invalid. Received: " + tag);
      }
      case 74: {
        // The tag "layout/aq_fragementa_0" here and "layout/aq_fragmenta_child_0" in case 75 spell
        // their shared stem differently. Each must exactly equal the tag its own root carries.
        if ("layout/aq_fragementa_0".equals(tag)) {
          return new AqFragementaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aq_fragementa is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/aq_fragmenta_child_0".equals(tag)) {
          return new AqFragmentaChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aq_fragmenta_child is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/dialog_banner_alert_0".equals(tag)) {
          return new DialogBannerAlertBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_banner_alert is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/dialog_edit_0".equals(tag)) {
          return new DialogEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/dialog_knowledge_grasp_0".equals(tag)) {
          return new DialogKnowledgeGraspBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_knowledge_grasp is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/dialog_user_granted_0".equals(tag)) {
          return new DialogUserGrantedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_granted is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/edit_phonea_0".equals(tag)) {
          // edit_phonea and edit_phoneb differ only in the final letter of the layout name, and
          // the comparison catches that one letter. A root tagged "layout/edit_phoneb_0" that
          // arrives with index 80 throws.
          return new EditPhoneaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_phonea is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/edit_phoneb_0".equals(tag)) {
          return new EditPhonebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_phoneb is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_answer_child_0".equals(tag)) {
          return new FragmentAnswerChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_child is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_bind_phone_0".equals(tag)) {
          return new FragmentBindPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_buyed_combo_courses_0".equals(tag)) {
          return new FragmentBuyedComboCoursesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buyed_combo_courses is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_camp_category_0".equals(tag)) {
          return new FragmentCampCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_category is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_camp_chat_0".equals(tag)) {
          return new FragmentCampChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_chat is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_camp_content_videotxt_0".equals(tag)) {
          return new FragmentCampContentVideotxtBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_content_videotxt is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_camp_desc_0".equals(tag)) {
          return new FragmentCampDescBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_desc is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_camp_end_report_0".equals(tag)) {
          return new FragmentCampEndReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_end_report is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_camp_exam_0".equals(tag)) {
          return new FragmentCampExamBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_exam is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_camp_exam_knowledge_point_info_0".equals(tag)) {
          return new FragmentCampExamKnowledgePointInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_exam_knowledge_point_info is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_camp_exam_pager_0".equals(tag)) {
          return new FragmentCampExamPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_exam_pager is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_camp_exam_question_0".equals(tag)) {
          return new FragmentCampExamQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_exam_question is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_camp_exam_report_0".equals(tag)) {
          return new FragmentCampExamReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_exam_report is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_camp_info_0".equals(tag)) {
          return new FragmentCampInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_info is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_camp_knowledge_point_0".equals(tag)) {
          return new FragmentCampKnowledgePointBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_knowledge_point is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_camp_learn_report_0".equals(tag)) {
          return new FragmentCampLearnReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_learn_report is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_camp_pay_0".equals(tag)) {
          return new FragmentCampPayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_pay is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_camp_player_0".equals(tag)) {
          return new FragmentCampPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_player is invalid. Received: " + tag);
      }
      // Index 100 is the final label here; fragment_camp_test_report, at 101, continues in
      // createBindingsPart3.
      case 100: {
        if ("layout/fragment_camp_study_0".equals(tag)) {
          return new FragmentCampStudyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_study is invalid. Received: " + tag);
      }
    }
    // Any index outside 51 to 100 reaches this null, for example index 50 passed directly.
    return null;
  }

  /**
   * This method handles indexes 101 to 150 and is reached when (index - 1) / 50 equals 2. It
   * follows the same compare-then-construct rule as the other parts.
   */
  public final ViewDataBinding createBindingsPart3(DataBindingComponent bindingComponent, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      case 101: {
        if ("layout/fragment_camp_test_report_0".equals(tag)) {
          return new FragmentCampTestReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camp_test_report is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_classes_info_0".equals(tag)) {
          return new FragmentClassesInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classes_info is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_classes_info_exam_0".equals(tag)) {
          return new FragmentClassesInfoExamBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classes_info_exam is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_classes_info_subject_0".equals(tag)) {
          return new FragmentClassesInfoSubjectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classes_info_subject is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_classes_qa_subject_0".equals(tag)) {
          return new FragmentClassesQaSubjectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classes_qa_subject is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_combo_course_study_statistics_0".equals(tag)) {
          return new FragmentComboCourseStudyStatisticsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_combo_course_study_statistics is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_combo_course_sub_course_0".equals(tag)) {
          return new FragmentComboCourseSubCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_combo_course_sub_course is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_combo_course_subject_0".equals(tag)) {
          return new FragmentComboCourseSubjectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_combo_course_subject is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_combo_courses_for_my_0".equals(tag)) {
          return new FragmentComboCoursesForMyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_combo_courses_for_my is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_course_0".equals(tag)) {
          // "layout/fragment_course_0" is matched as a whole string. Roots tagged
          // "layout/fragment_course_info_0" or "layout/fragment_course_node_0" do not match it,
          // even though their names begin the same way.
          return new FragmentCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_course_class_notes_0".equals(tag)) {
          return new FragmentCourseClassNotesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_class_notes is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_course_info_0".equals(tag)) {
          return new FragmentCourseInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_info is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_course_intro_0".equals(tag)) {
          return new FragmentCourseIntroBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_intro is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_course_list_for_combo_0".equals(tag)) {
          return new FragmentCourseListForComboBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list_for_combo is invalid. Received: " + tag);
      }
      case 115: {
        // A root tagged "layout/fragment_course_list_for_combo2_0" with index 115 returns a new
        // FragmentCourseListForCombo2Binding. The same root sent with index 114 throws, because
        // case 114 expects "layout/fragment_course_list_for_combo_0".
        if ("layout/fragment_course_list_for_combo2_0".equals(tag)) {
          return new FragmentCourseListForCombo2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list_for_combo2 is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_course_list_for_live_0".equals(tag)) {
          return new FragmentCourseListForLiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list_for_live is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_course_list_for_recent_live_0".equals(tag)) {
          return new FragmentCourseListForRecentLiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list_for_recent_live is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_course_list_for_review_live_0".equals(tag)) {
          return new FragmentCourseListForReviewLiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list_for_review_live is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_course_list_for_video_0".equals(tag)) {
          return new FragmentCourseListForVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list_for_video is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_course_node_0".equals(tag)) {
          return new FragmentCourseNodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_node is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_exam_pager_detial_0".equals(tag)) {
          return new FragmentExamPagerDetialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_pager_detial is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_free_course_0".equals(tag)) {
          return new FragmentFreeCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_course is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_home_course_0".equals(tag)) {
          return new FragmentHomeCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_course is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_home_exercise_0".equals(tag)) {
          return new FragmentHomeExerciseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_exercise is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_home_news_0".equals(tag)) {
          return new FragmentHomeNewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_news is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_home_short_video_0".equals(tag)) {
          return new FragmentHomeShortVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_short_video is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_input_check_code_0".equals(tag)) {
          return new FragmentInputCheckCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_check_code is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_input_pwd_0".equals(tag)) {
          return new FragmentInputPwdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_pwd is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_live_consult_0".equals(tag)) {
          return new FragmentLiveConsultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_consult is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_live_intro_0".equals(tag)) {
          return new FragmentLiveIntroBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_intro is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_live_player_ad_0".equals(tag)) {
          return new FragmentLivePlayerAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player_ad is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_login_by_account_0".equals(tag)) {
          return new FragmentLoginByAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_by_account is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_login_by_onekey_0".equals(tag)) {
          return new FragmentLoginByOnekeyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_by_onekey is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_retrieve_pwd_0".equals(tag)) {
          return new FragmentRetrievePwdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retrieve_pwd is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_tab_course_0".equals(tag)) {
          return new FragmentTabCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_course is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_tab_exercise_0".equals(tag)) {
          return new FragmentTabExerciseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_exercise is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_tab_exercise2_0".equals(tag)) {
          return new FragmentTabExercise2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_exercise2 is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_tab_home_0".equals(tag)) {
          return new FragmentTabHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_tab_learn_0".equals(tag)) {
          return new FragmentTabLearnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_learn is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_tab_learn2_0".equals(tag)) {
          return new FragmentTabLearn2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_learn2 is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_tab_learn_header_0".equals(tag)) {
          return new FragmentTabLearnHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_learn_header is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_tab_mine_0".equals(tag)) {
          return new FragmentTabMineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_mine is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_tab_mine2_0".equals(tag)) {
          return new FragmentTabMine2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_mine2 is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_tab_qa_0".equals(tag)) {
          return new FragmentTabQaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_qa is invalid. Received: " + tag);
      }
      case 146: {
        // The layout name fragmente_order_list and the class FragmenteOrderListBinding have the
        // same spelling as the put for index 146 and its sKeys key.
        if ("layout/fragmente_order_list_0".equals(tag)) {
          return new FragmenteOrderListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragmente_order_list is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/header_banner_0".equals(tag)) {
          return new HeaderBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_banner is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/header_fragment_camp_info_0".equals(tag)) {
          return new HeaderFragmentCampInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_fragment_camp_info is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/header_fragment_classes_course_0".equals(tag)) {
          return new HeaderFragmentClassesCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_fragment_classes_course is invalid. Received: " + tag);
      }
      case 150: {
        // Index 150 closes this block; item_activity_agreement, at 151, starts
        // createBindingsPart4.
        if ("layout/item_activity_address_list_0".equals(tag)) {
          return new ItemActivityAddressListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_address_list is invalid. Received: " + tag);
      }
    }
    // This returns null for any index outside 101 to 150, for example a direct call with 151.
    return null;
  }

  /**
   * This method handles indexes 151 to 200 and is chosen when (index - 1) / 50 equals 3. The chat
   * item cases here come in from/to pairs with separate tags, so a "to" root cannot be built as
   * its "from" counterpart.
   */
  public final ViewDataBinding createBindingsPart4(DataBindingComponent bindingComponent, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      case 151: {
        if ("layout/item_activity_agreement_0".equals(tag)) {
          return new ItemActivityAgreementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_agreement is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_activity_course_cdkey_0".equals(tag)) {
          return new ItemActivityCourseCdkeyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_course_cdkey is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/item_activity_course_cdkey_bottom_0".equals(tag)) {
          return new ItemActivityCourseCdkeyBottomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_course_cdkey_bottom is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_activity_course_cdkey_center_0".equals(tag)) {
          return new ItemActivityCourseCdkeyCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_course_cdkey_center is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_activity_course_cdkey_single_0".equals(tag)) {
          return new ItemActivityCourseCdkeySingleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_course_cdkey_single is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_activity_course_cdkey_top_0".equals(tag)) {
          return new ItemActivityCourseCdkeyTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_course_cdkey_top is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_activity_short_video_player_0".equals(tag)) {
          return new ItemActivityShortVideoPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_short_video_player is invalid. Received: " + tag);
      }
      case 158: {
        // Case 158 begins the item_chat_from run, which continues to 170. Each tag differs in its
        // final words, and equals rejects a root tagged for any sibling.
        if ("layout/item_chat_from_audio_0".equals(tag)) {
          return new ItemChatFromAudioBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_audio is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_chat_from_book_0".equals(tag)) {
          return new ItemChatFromBookBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_book is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_chat_from_combo_course_0".equals(tag)) {
          return new ItemChatFromComboCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_combo_course is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_chat_from_coupon_0".equals(tag)) {
          return new ItemChatFromCouponBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_coupon is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_chat_from_file_0".equals(tag)) {
          return new ItemChatFromFileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_file is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_chat_from_img_0".equals(tag)) {
          return new ItemChatFromImgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_img is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_chat_from_live_course_0".equals(tag)) {
          return new ItemChatFromLiveCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_live_course is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_chat_from_reward_0".equals(tag)) {
          return new ItemChatFromRewardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_reward is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/item_chat_from_system_0".equals(tag)) {
          return new ItemChatFromSystemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_system is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_chat_from_text_0".equals(tag)) {
          return new ItemChatFromTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_text is invalid. Received: " + tag);
      }
      case 168: {
        // The "unknow" spelling is part of the layout name. The tag, the message, the class
        // ItemChatFromUnknowBinding and the sKeys key all use it exactly as written.
        if ("layout/item_chat_from_unknow_0".equals(tag)) {
          return new ItemChatFromUnknowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_unknow is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_chat_from_video_0".equals(tag)) {
          return new ItemChatFromVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_video is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_chat_from_video_course_0".equals(tag)) {
          return new ItemChatFromVideoCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_from_video_course is invalid. Received: " + tag);
      }
      case 171: {
        // item_chat_popup (171) sits between the from and to runs and is a separate layout with
        // its own tag.
        if ("layout/item_chat_popup_0".equals(tag)) {
          return new ItemChatPopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_popup is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_chat_to_audio_0".equals(tag)) {
          return new ItemChatToAudioBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_audio is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_chat_to_book_0".equals(tag)) {
          return new ItemChatToBookBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_book is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_chat_to_combo_course_0".equals(tag)) {
          return new ItemChatToComboCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_combo_course is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_chat_to_coupon_0".equals(tag)) {
          return new ItemChatToCouponBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_coupon is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_chat_to_file_0".equals(tag)) {
          return new ItemChatToFileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_file is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/item_chat_to_img_0".equals(tag)) {
          return new ItemChatToImgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_img is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_chat_to_live_course_0".equals(tag)) {
          return new ItemChatToLiveCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_live_course is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_chat_to_text_0".equals(tag)) {
          return new ItemChatToTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_text is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_chat_to_unknow_0".equals(tag)) {
          return new ItemChatToUnknowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_unknow is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_chat_to_video_0".equals(tag)) {
          return new ItemChatToVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_video is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_chat_to_video_course_0".equals(tag)) {
          return new ItemChatToVideoCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_to_video_course is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_coupon_flag_0".equals(tag)) {
          return new ItemCouponFlagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_flag is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_flag_0".equals(tag)) {
          return new ItemFlagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_flag is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_fragment_camp_info_group_task_0".equals(tag)) {
          return new ItemFragmentCampInfoGroupTaskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_camp_info_group_task is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_fragment_camp_info_single_task_exam_0".equals(tag)) {
          return new ItemFragmentCampInfoSingleTaskExamBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_camp_info_single_task_exam is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_fragment_camp_info_single_task_practice_0".equals(tag)) {
          return new ItemFragmentCampInfoSingleTaskPracticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_camp_info_single_task_practice is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_fragment_camp_info_single_task_video_0".equals(tag)) {
          return new ItemFragmentCampInfoSingleTaskVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_camp_info_single_task_video is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_fragment_camp_info_single_task_videotxt_0".equals(tag)) {
          return new ItemFragmentCampInfoSingleTaskVideotxtBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_camp_info_single_task_videotxt is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_fragment_camp_info_title_0".equals(tag)) {
          return new ItemFragmentCampInfoTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_camp_info_title is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_fragment_camp_list_0".equals(tag)) {
          return new ItemFragmentCampListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_camp_list is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_fragment_coupon_list_0".equals(tag)) {
          return new ItemFragmentCouponListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_coupon_list is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_fragment_exchange_course_bottom_0".equals(tag)) {
          return new ItemFragmentExchangeCourseBottomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_exchange_course_bottom is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_fragment_exchange_course_top_0".equals(tag)) {
          return new ItemFragmentExchangeCourseTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_exchange_course_top is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_fragment_order_list_combocourse_0".equals(tag)) {
          return new ItemFragmentOrderListCombocourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_order_list_combocourse is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_fragment_order_list_course_0".equals(tag)) {
          return new ItemFragmentOrderListCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_order_list_course is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/layout_no_scrolly_webview_0".equals(tag)) {
          return new LayoutNoScrollyWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_scrolly_webview is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/platform_login_0".equals(tag)) {
          return new PlatformLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for platform_login is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/pw_address_add_0".equals(tag)) {
          return new PwAddressAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pw_address_add is invalid. Received: " + tag);
      }
      case 200: {
        // Index 200 is the last label here; 201 belongs to createBindingsPart5.
        if ("layout/pw_book_sku_0".equals(tag)) {
          return new PwBookSkuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pw_book_sku is invalid. Received: " + tag);
      }
    }
    // This returns null for indexes outside 151 to 200.
    return null;
  }

  /**
   * This method handles indexes 201 to 207 and is selected when (index - 1) / 50 equals 4. It is
   * the only part with room left: labels 208 to 250 could be added here without changing
   * getDataBinder's switch.
   */
  public final ViewDataBinding createBindingsPart5(DataBindingComponent bindingComponent, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      case 201: {
        if ("layout/pw_camp_test_pager_answer_card_0".equals(tag)) {
          return new PwCampTestPagerAnswerCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pw_camp_test_pager_answer_card is invalid. Received: " + tag);
      }
      case 202: {
        // Here is a round trip. getLayoutId("layout/pw_list_0") answers R.layout.pw_list.
        // getDataBinder with that id gets 202 from the table, and (202 - 1) / 50 = 4 calls this
        // method. This case then returns a new PwListBinding when the root carries that same tag.
        if ("layout/pw_list_0".equals(tag)) {
          return new PwListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pw_list is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/simple_tab2_pager_view_0".equals(tag)) {
          return new SimpleTab2PagerViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_tab2_pager_view is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/simple_tab_pager_view_0".equals(tag)) {
          return new SimpleTabPagerViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_tab_pager_view is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/simple_text_0".equals(tag)) {
          return new SimpleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_text is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/simple_web_0".equals(tag)) {
          return new SimpleWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_web is invalid. Received: " + tag);
      }
      case 207: {
        // Index 207 is the highest in use and the last put in the static block.
        if ("layout/view_bottom_action_0".equals(tag)) {
          return new ViewBottomActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_action is invalid. Received: " + tag);
      }
    }
    // getDataBinder routes indexes 208 to 250 here, but they have no case, so they end at this
    // null. So does any index outside 201 to 207 that a direct caller passes.
    return null;
  }

  /**
   * The layout id of a root view's tag ("layout/<name>_0"), for binding a view that was inflated
   * without this mapper; 0 for a tag of no layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 before sKeys is touched, so it never causes InnerLayoutIdLookup to be
    // initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers InnerLayoutIdLookup's static initializer, so the map is
    // built on the first getLayoutId call with a non-null tag. The value found is a resource id,
    // not the 1..207 index, so it can be passed straight to getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get answers null for an absent key, and testing for null before unboxing avoids a
    // NullPointerException. For example, "layout/simple_text_0" yields R.layout.simple_text, while
    // "layout/simple_text_1" or plain "simple_text" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /** The name of a BR id; the layouts bind no variables, so only BR._all (0) has one. */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0, negative or positive, returns null, and the answer depends on no table.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Keeping the map in its own nested class delays building it. The JVM initializes a class on its
   * first active use, so the 207 puts below run only when getLayoutId first reads sKeys, and
   * getDataBinder never triggers them.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings, including the "layout/" prefix and the "_0" suffix. Values
     * are R.layout ids, the same ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. The map is written
     * only in the static block below, and the JVM completes class initialization before another
     * thread can read the field.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(207);

    static {
      // Each key here must exactly equal the literal compared in the create case for the same
      // layout; for activity_address that is case 1. A key that differs makes getLayoutId return
      // 0, even though getDataBinder still builds the binding for a correctly tagged root.
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_agreement_info_0", R.layout.activity_agreement_info);
      sKeys.put("layout/activity_agreement_sign_0", R.layout.activity_agreement_sign);
      sKeys.put("layout/activity_agreement_sign_verify_0", R.layout.activity_agreement_sign_verify);
      sKeys.put("layout/activity_book_detail_0", R.layout.activity_book_detail);
      sKeys.put("layout/activity_book_pre_order_0", R.layout.activity_book_pre_order);
      sKeys.put("layout/activity_book_search_0", R.layout.activity_book_search);
      sKeys.put("layout/activity_book_shop_0", R.layout.activity_book_shop);
      sKeys.put("layout/activity_call_center_0", R.layout.activity_call_center);
      sKeys.put("layout/activity_chapter_study_0", R.layout.activity_chapter_study);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_combo_course_0", R.layout.activity_combo_course);
      // These are two keys for the similarly named combo_course_info layouts. Each points at its
      // own R.layout id, and the two differ only by the "2".
      sKeys.put("layout/activity_combo_course_info_0", R.layout.activity_combo_course_info);
      sKeys.put("layout/activity_combo_course_info2_0", R.layout.activity_combo_course_info2);
      sKeys.put("layout/activity_combo_course_info_for_my_0", R.layout.activity_combo_course_info_for_my);
      sKeys.put("layout/activity_course_0", R.layout.activity_course);
      sKeys.put("layout/activity_course_cdkey_0", R.layout.activity_course_cdkey);
      sKeys.put("layout/activity_course_list_0", R.layout.activity_course_list);
      sKeys.put("layout/activity_course_note_add_0", R.layout.activity_course_note_add);
      sKeys.put("layout/activity_course_player_0", R.layout.activity_course_player);
      sKeys.put("layout/activity_course_search_0", R.layout.activity_course_search);
      sKeys.put("layout/activity_dialog_list_0", R.layout.activity_dialog_list);
      sKeys.put("layout/activity_download_course_0", R.layout.activity_download_course);
      sKeys.put("layout/activity_download_video_0", R.layout.activity_download_video);
      // The key for activity_edit_pwd maps to R.layout.activity_edit_pwd; the class name
      // ActivityEditPwdBinding2 plays no part in this map.
      sKeys.put("layout/activity_edit_pwd_0", R.layout.activity_edit_pwd);
      sKeys.put("layout/activity_exam_answer_card_0", R.layout.activity_exam_answer_card);
      sKeys.put("layout/activity_exam_answer_result_0", R.layout.activity_exam_answer_result);
      sKeys.put("layout/activity_exam_daily_practice_0", R.layout.activity_exam_daily_practice);
      sKeys.put("layout/activity_exam_pager_0", R.layout.activity_exam_pager);
      sKeys.put("layout/activity_exercise_colloct_0", R.layout.activity_exercise_colloct);
      sKeys.put("layout/activity_exercise_wrong_book_0", R.layout.activity_exercise_wrong_book);
      sKeys.put("layout/activity_freedback_add_0", R.layout.activity_freedback_add);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_lelink_0", R.layout.activity_lelink);
      sKeys.put("layout/activity_lelink_device_list_0", R.layout.activity_lelink_device_list);
      sKeys.put("layout/activity_live_info_0", R.layout.activity_live_info);
      sKeys.put("layout/activity_live_list_0", R.layout.activity_live_list);
      sKeys.put("layout/activity_live_list2_0", R.layout.activity_live_list2);
      sKeys.put("layout/activity_live_player_0", R.layout.activity_live_player);
      sKeys.put("layout/activity_live_player2_0", R.layout.activity_live_player2);
      sKeys.put("layout/activity_live_sell_course_0", R.layout.activity_live_sell_course);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // activity_main, activity_main2 and activity_main3 are three keys with three different
      // values.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout/activity_main3_0", R.layout.activity_main3);
      sKeys.put("layout/activity_mod_phonenumber_0", R.layout.activity_mod_phonenumber);
      sKeys.put("layout/activity_my_appointment_list_0", R.layout.activity_my_appointment_list);
      sKeys.put("layout/activity_my_combo_course_0", R.layout.activity_my_combo_course);
      sKeys.put("layout/activity_my_course_0", R.layout.activity_my_course);
      sKeys.put("layout/activity_my_course2_0", R.layout.activity_my_course2);
      sKeys.put("layout/activity_news_info_0", R.layout.activity_news_info);
      sKeys.put("layout/activity_news_list_0", R.layout.activity_news_list);
      sKeys.put("layout/activity_node_list_0", R.layout.activity_node_list);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_preview_0", R.layout.activity_order_preview);
      sKeys.put("layout/activity_person_0", R.layout.activity_person);
      sKeys.put("layout/activity_qa_add_0", R.layout.activity_qa_add);
      sKeys.put("layout/activity_qa_info_0", R.layout.activity_qa_info);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_shop_car_0", R.layout.activity_shop_car);
      sKeys.put("layout/activity_simple_list_0", R.layout.activity_simple_list);
      sKeys.put("layout/activity_simple_pager_0", R.layout.activity_simple_pager);
      sKeys.put("layout/activity_small_video_player_0", R.layout.activity_small_video_player);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subject_0", R.layout.activity_subject);
      sKeys.put("layout/activity_tbs_web_0", R.layout.activity_tbs_web);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_zhifu_0", R.layout.activity_zhifu);
      // These two keys use the spellings aq_fragementa and aq_fragmenta_child exactly as the puts
      // and tag literals do.
      sKeys.put("layout/aq_fragementa_0", R.layout.aq_fragementa);
      sKeys.put("layout/aq_fragmenta_child_0", R.layout.aq_fragmenta_child);
      sKeys.put("layout/dialog_banner_alert_0", R.layout.dialog_banner_alert);
      sKeys.put("layout/dialog_edit_0", R.layout.dialog_edit);
      sKeys.put("layout/dialog_knowledge_grasp_0", R.layout.dialog_knowledge_grasp);
      sKeys.put("layout/dialog_user_granted_0", R.layout.dialog_user_granted);
      sKeys.put("layout/edit_phonea_0", R.layout.edit_phonea);
      sKeys.put("layout/edit_phoneb_0", R.layout.edit_phoneb);
      sKeys.put("layout/fragment_answer_child_0", R.layout.fragment_answer_child);
      sKeys.put("layout/fragment_bind_phone_0", R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_buyed_combo_courses_0", R.layout.fragment_buyed_combo_courses);
      sKeys.put("layout/fragment_camp_category_0", R.layout.fragment_camp_category);
      sKeys.put("layout/fragment_camp_chat_0", R.layout.fragment_camp_chat);
      sKeys.put("layout/fragment_camp_content_videotxt_0", R.layout.fragment_camp_content_videotxt);
      sKeys.put("layout/fragment_camp_desc_0", R.layout.fragment_camp_desc);
      sKeys.put("layout/fragment_camp_end_report_0", R.layout.fragment_camp_end_report);
      sKeys.put("layout/fragment_camp_exam_0", R.layout.fragment_camp_exam);
      sKeys.put("layout/fragment_camp_exam_knowledge_point_info_0", R.layout.fragment_camp_exam_knowledge_point_info);
      sKeys.put("layout/fragment_camp_exam_pager_0", R.layout.fragment_camp_exam_pager);
      sKeys.put("layout/fragment_camp_exam_question_0", R.layout.fragment_camp_exam_question);
      sKeys.put("layout/fragment_camp_exam_report_0", R.layout.fragment_camp_exam_report);
      sKeys.put("layout/fragment_camp_info_0", R.layout.fragment_camp_info);
      sKeys.put("layout/fragment_camp_knowledge_point_0", R.layout.fragment_camp_knowledge_point);
      sKeys.put("layout/fragment_camp_learn_report_0", R.layout.fragment_camp_learn_report);
      sKeys.put("layout/fragment_camp_pay_0", R.layout.fragment_camp_pay);
      sKeys.put("layout/fragment_camp_player_0", R.layout.fragment_camp_player);
      // This is the key for fragment_camp_study. That layout is index 100 in the other table, but
      // this map holds no indexes, only resource ids.
      sKeys.put("layout/fragment_camp_study_0", R.layout.fragment_camp_study);
      sKeys.put("layout/fragment_camp_test_report_0", R.layout.fragment_camp_test_report);
      sKeys.put("layout/fragment_classes_info_0", R.layout.fragment_classes_info);
      sKeys.put("layout/fragment_classes_info_exam_0", R.layout.fragment_classes_info_exam);
      sKeys.put("layout/fragment_classes_info_subject_0", R.layout.fragment_classes_info_subject);
      sKeys.put("layout/fragment_classes_qa_subject_0", R.layout.fragment_classes_qa_subject);
      sKeys.put("layout/fragment_combo_course_study_statistics_0", R.layout.fragment_combo_course_study_statistics);
      sKeys.put("layout/fragment_combo_course_sub_course_0", R.layout.fragment_combo_course_sub_course);
      sKeys.put("layout/fragment_combo_course_subject_0", R.layout.fragment_combo_course_subject);
      sKeys.put("layout/fragment_combo_courses_for_my_0", R.layout.fragment_combo_courses_for_my);
      sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
      sKeys.put("layout/fragment_course_class_notes_0", R.layout.fragment_course_class_notes);
      sKeys.put("layout/fragment_course_info_0", R.layout.fragment_course_info);
      sKeys.put("layout/fragment_course_intro_0", R.layout.fragment_course_intro);
      sKeys.put("layout/fragment_course_list_for_combo_0", R.layout.fragment_course_list_for_combo);
      sKeys.put("layout/fragment_course_list_for_combo2_0", R.layout.fragment_course_list_for_combo2);
      sKeys.put("layout/fragment_course_list_for_live_0", R.layout.fragment_course_list_for_live);
      sKeys.put("layout/fragment_course_list_for_recent_live_0", R.layout.fragment_course_list_for_recent_live);
      sKeys.put("layout/fragment_course_list_for_review_live_0", R.layout.fragment_course_list_for_review_live);
      sKeys.put("layout/fragment_course_list_for_video_0", R.layout.fragment_course_list_for_video);
      sKeys.put("layout/fragment_course_node_0", R.layout.fragment_course_node);
      sKeys.put("layout/fragment_exam_pager_detial_0", R.layout.fragment_exam_pager_detial);
      sKeys.put("layout/fragment_free_course_0", R.layout.fragment_free_course);
      sKeys.put("layout/fragment_home_course_0", R.layout.fragment_home_course);
      sKeys.put("layout/fragment_home_exercise_0", R.layout.fragment_home_exercise);
      sKeys.put("layout/fragment_home_news_0", R.layout.fragment_home_news);
      sKeys.put("layout/fragment_home_short_video_0", R.layout.fragment_home_short_video);
      sKeys.put("layout/fragment_input_check_code_0", R.layout.fragment_input_check_code);
      sKeys.put("layout/fragment_input_pwd_0", R.layout.fragment_input_pwd);
      sKeys.put("layout/fragment_live_consult_0", R.layout.fragment_live_consult);
      sKeys.put("layout/fragment_live_intro_0", R.layout.fragment_live_intro);
      sKeys.put("layout/fragment_live_player_ad_0", R.layout.fragment_live_player_ad);
      sKeys.put("layout/fragment_login_by_account_0", R.layout.fragment_login_by_account);
      sKeys.put("layout/fragment_login_by_onekey_0", R.layout.fragment_login_by_onekey);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_retrieve_pwd_0", R.layout.fragment_retrieve_pwd);
      sKeys.put("layout/fragment_tab_course_0", R.layout.fragment_tab_course);
      sKeys.put("layout/fragment_tab_exercise_0", R.layout.fragment_tab_exercise);
      sKeys.put("layout/fragment_tab_exercise2_0", R.layout.fragment_tab_exercise2);
      sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_tab_learn_0", R.layout.fragment_tab_learn);
      sKeys.put("layout/fragment_tab_learn2_0", R.layout.fragment_tab_learn2);
      sKeys.put("layout/fragment_tab_learn_header_0", R.layout.fragment_tab_learn_header);
      sKeys.put("layout/fragment_tab_mine_0", R.layout.fragment_tab_mine);
      sKeys.put("layout/fragment_tab_mine2_0", R.layout.fragment_tab_mine2);
      sKeys.put("layout/fragment_tab_qa_0", R.layout.fragment_tab_qa);
      // This key for fragmente_order_list is spelled as in the put for index 146 and in case 146.
      sKeys.put("layout/fragmente_order_list_0", R.layout.fragmente_order_list);
      sKeys.put("layout/header_banner_0", R.layout.header_banner);
      sKeys.put("layout/header_fragment_camp_info_0", R.layout.header_fragment_camp_info);
      sKeys.put("layout/header_fragment_classes_course_0", R.layout.header_fragment_classes_course);
      sKeys.put("layout/item_activity_address_list_0", R.layout.item_activity_address_list);
      sKeys.put("layout/item_activity_agreement_0", R.layout.item_activity_agreement);
      sKeys.put("layout/item_activity_course_cdkey_0", R.layout.item_activity_course_cdkey);
      sKeys.put("layout/item_activity_course_cdkey_bottom_0", R.layout.item_activity_course_cdkey_bottom);
      sKeys.put("layout/item_activity_course_cdkey_center_0", R.layout.item_activity_course_cdkey_center);
      sKeys.put("layout/item_activity_course_cdkey_single_0", R.layout.item_activity_course_cdkey_single);
      sKeys.put("layout/item_activity_course_cdkey_top_0", R.layout.item_activity_course_cdkey_top);
      sKeys.put("layout/item_activity_short_video_player_0", R.layout.item_activity_short_video_player);
      sKeys.put("layout/item_chat_from_audio_0", R.layout.item_chat_from_audio);
      sKeys.put("layout/item_chat_from_book_0", R.layout.item_chat_from_book);
      sKeys.put("layout/item_chat_from_combo_course_0", R.layout.item_chat_from_combo_course);
      sKeys.put("layout/item_chat_from_coupon_0", R.layout.item_chat_from_coupon);
      sKeys.put("layout/item_chat_from_file_0", R.layout.item_chat_from_file);
      sKeys.put("layout/item_chat_from_img_0", R.layout.item_chat_from_img);
      sKeys.put("layout/item_chat_from_live_course_0", R.layout.item_chat_from_live_course);
      sKeys.put("layout/item_chat_from_reward_0", R.layout.item_chat_from_reward);
      sKeys.put("layout/item_chat_from_system_0", R.layout.item_chat_from_system);
      sKeys.put("layout/item_chat_from_text_0", R.layout.item_chat_from_text);
      sKeys.put("layout/item_chat_from_unknow_0", R.layout.item_chat_from_unknow);
      sKeys.put("layout/item_chat_from_video_0", R.layout.item_chat_from_video);
      sKeys.put("layout/item_chat_from_video_course_0", R.layout.item_chat_from_video_course);
      sKeys.put("layout/item_chat_popup_0", R.layout.item_chat_popup);
      sKeys.put("layout/item_chat_to_audio_0", R.layout.item_chat_to_audio);
      sKeys.put("layout/item_chat_to_book_0", R.layout.item_chat_to_book);
      sKeys.put("layout/item_chat_to_combo_course_0", R.layout.item_chat_to_combo_course);
      sKeys.put("layout/item_chat_to_coupon_0", R.layout.item_chat_to_coupon);
      sKeys.put("layout/item_chat_to_file_0", R.layout.item_chat_to_file);
      sKeys.put("layout/item_chat_to_img_0", R.layout.item_chat_to_img);
      sKeys.put("layout/item_chat_to_live_course_0", R.layout.item_chat_to_live_course);
      sKeys.put("layout/item_chat_to_text_0", R.layout.item_chat_to_text);
      sKeys.put("layout/item_chat_to_unknow_0", R.layout.item_chat_to_unknow);
      sKeys.put("layout/item_chat_to_video_0", R.layout.item_chat_to_video);
      sKeys.put("layout/item_chat_to_video_course_0", R.layout.item_chat_to_video_course);
      sKeys.put("layout/item_coupon_flag_0", R.layout.item_coupon_flag);
      sKeys.put("layout/item_flag_0", R.layout.item_flag);
      sKeys.put("layout/item_fragment_camp_info_group_task_0", R.layout.item_fragment_camp_info_group_task);
      sKeys.put("layout/item_fragment_camp_info_single_task_exam_0", R.layout.item_fragment_camp_info_single_task_exam);
      sKeys.put("layout/item_fragment_camp_info_single_task_practice_0", R.layout.item_fragment_camp_info_single_task_practice);
      sKeys.put("layout/item_fragment_camp_info_single_task_video_0", R.layout.item_fragment_camp_info_single_task_video);
      sKeys.put("layout/item_fragment_camp_info_single_task_videotxt_0", R.layout.item_fragment_camp_info_single_task_videotxt);
      sKeys.put("layout/item_fragment_camp_info_title_0", R.layout.item_fragment_camp_info_title);
      sKeys.put("layout/item_fragment_camp_list_0", R.layout.item_fragment_camp_list);
      sKeys.put("layout/item_fragment_coupon_list_0", R.layout.item_fragment_coupon_list);
      sKeys.put("layout/item_fragment_exchange_course_bottom_0", R.layout.item_fragment_exchange_course_bottom);
      sKeys.put("layout/item_fragment_exchange_course_top_0", R.layout.item_fragment_exchange_course_top);
      sKeys.put("layout/item_fragment_order_list_combocourse_0", R.layout.item_fragment_order_list_combocourse);
      sKeys.put("layout/item_fragment_order_list_course_0", R.layout.item_fragment_order_list_course);
      sKeys.put("layout/layout_no_scrolly_webview_0", R.layout.layout_no_scrolly_webview);
      sKeys.put("layout/platform_login_0", R.layout.platform_login);
      sKeys.put("layout/pw_address_add_0", R.layout.pw_address_add);
      sKeys.put("layout/pw_book_sku_0", R.layout.pw_book_sku);
      sKeys.put("layout/pw_camp_test_pager_answer_card_0", R.layout.pw_camp_test_pager_answer_card);
      sKeys.put("layout/pw_list_0", R.layout.pw_list);
      sKeys.put("layout/simple_tab2_pager_view_0", R.layout.simple_tab2_pager_view);
      sKeys.put("layout/simple_tab_pager_view_0", R.layout.simple_tab_pager_view);
      sKeys.put("layout/simple_text_0", R.layout.simple_text);
      sKeys.put("layout/simple_web_0", R.layout.simple_web);
      // This is the last key, for view_bottom_action. sKeys and INTERNAL_LAYOUT_ID_LOOKUP each
      // hold 207 entries for the same layouts. A layout added to only one of them works in one
      // direction only.
      sKeys.put("layout/view_bottom_action_0", R.layout.view_bottom_action);
    }
  }
}
