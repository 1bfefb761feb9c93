/*
 * Shows the detail and purchase screen for a combo course and sends the buyer on to order preview.
 * onCreate reads the combo id, builds the coupon list and coupon dialog, hides the layout and asks
 * the presenter for the course. showCourse then does one of two things. It either redirects to
 * another screen, or it fills the header, ad video, stage groupings, advantages, teachers and
 * tabs, then requests coupons. For sku courses, showCourse also builds a bottom dialog where
 * subjects and one term are picked. refreshPriceDisplay prices that selection from skuPriceMap, a
 * seckill entry or a group discount. The buy, commit and coupon paths place an OrderPreviewGood
 * list in DataCache under "key_data" before opening the preview activity.
 */
package com.zx.zxjy.activity;

import app.fragment.ComboCourseSubFragment;
import app.fragment.ComboCourseSubjectFragment;
import app.fragment.ComboCourseTeacherFragment;
import app.fragment.SimpleTextFragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.contract.CouponView2;
import app.contract.SendEventView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.google.android.material.tabs.TabLayout;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.main.mine.combods.ds.ComboDsDetailActivity;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.SharedPreferenceUtils;
import com.th.kjjl.utils.SysUtils;
import com.umeng.analytics.MobclickAgent;
import com.zx.zxjy.bean.ComboCorseSubject;
import com.zx.zxjy.bean.ComboCorseSubjectGroupCoupon;
import com.zx.zxjy.bean.ComboCorseSubjectPrice;
import com.zx.zxjy.bean.ComboCorseSubjectVlaideDate;
import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.CouponPorduct;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.CourseStage;
import com.zx.zxjy.bean.OrderPreviewGood;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TakeProduct;
import com.zx.zxjy.bean.TeacherInfo;

import dialog.ConfirmDialog;

import decoration.DividerDecoration;
import decoration.GridDividerDecoration;

import downloadui.DataCache;
import downloadui.DialogBuilder;
import downloadui.Logger;
import downloadui.LoginUtils;

import app.entity.VideoItem;

import app.presenter.CourseDetailPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import app.api.CourseApi;

import ui.pager.FragmentTabAdapter;

import app.account.LoginUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import app.binding.CourseDetailBindingBase;

/**
 * 系统班详情
 */
@Route(name = "系统班详情", path = "/app/activitComboCourseInfo")
public class ActivityComboCourseInfo extends ActivityBase<CourseDetailBindingBase, SendEventView> implements CouponView2 {
    /**
     * Assigned in showCourse only after both redirect checks pass, so it stays null until then and
     * on the redirect paths; click handlers that read it without a check depend on showCourse
     * having run.
     */
    public Course course;
    /**
     * Read from the "key_data" intent extra in onCreate. It is used as the id for the detail
     * request, the goodsId of the coupon query, and, parsed as an int, the id handed to the DS
     * screen.
     */
    public String comboId = "";
    /**
     * Built only for sku courses in showCourse, so it is null for every other course; onBuyClick
     * and onUseCouponConfirm check it before showing it.
     */
    public AlertDialog skuDialog;
    public BaseQuickAdapter<VideoItem<ComboCorseSubject>, BaseViewHolder> subjectAdapter;
    public BaseQuickAdapter<VideoItem<ComboCorseSubjectVlaideDate>, BaseViewHolder> termAdapter;
    public TextView priceView;
    public TextView originPriceView;
    /**
     * Filled in showCourse from the sku list. refreshPriceDisplay and onSkuCommitClick read it
     * with the same key shape, so both must build keys exactly as the loop in showCourse does.
     */
    public HashMap<String, ComboCorseSubjectPrice> skuPriceMap = new HashMap<>();

    /**
     * Created empty in onCreate; showCoupons replaces its data when the coupon query answers.
     */
    public BaseQuickAdapter<Coupon, BaseViewHolder> couponAdapter;
    public AlertDialog couponDialog;
    public TextView couponAmountView;
    /**
     * Set by showCouponDialog. onReceiveCouponClick sends its id, and showCouponError uses it to
     * find the cell to mark as received.
     */
    public Coupon selectedCoupon;
    public TextView couponUnitView;
    /**
     * Commit button of the sku dialog, assigned only when that dialog is built, which is why
     * showCoupons checks it for null.
     */
    public Button buyButton;
    /**
     * Rebuilt as a fresh list on every showCourse call from the course's combo teachers, and empty
     * when there are none.
     */
    public ArrayList<TeacherInfo> teacherList;

    /**
     * Never returns null; callers get an empty list before any stages are loaded.
     */
    public List<CourseStage> getStageList() {
        return stageList == null ? new ArrayList<>() : stageList;
    }

    public HashMap<String, List<CourseStage>> getStageChildMap() {
        return stageChildMap;
    }

    /**
     * stageList holds top-level stages (parent id "0"), stageChildMap holds child stages keyed by
     * parent id, and courseStageMap holds member courses keyed by stage id. showCourse clears and
     * refills all three.
     */
    public List<CourseStage> stageList = new ArrayList<>();
    public HashMap<String, List<CourseStage>> stageChildMap = new HashMap<>();
    public HashMap<String, List<Course>> courseStageMap = new HashMap<>();

    public ArrayList<TeacherInfo> getTeacherList() {
        return teacherList == null ? new ArrayList<>() : teacherList;
    }


    public HashMap<String, List<Course>> getCourseStageMap() {
        return courseStageMap;
    }


    public Course getCourse() {
        return course;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_combo_course_info;
    }

    @Override
    public SendEventView createPresenter() {
        // The presenter gets this activity as its view, so its results arrive through the show*
        // callbacks below.
        return new CourseDetailPresenter(this, new CourseApi());
    }

    /**
     * Entry point for loaded course data. DS-editable and already-bought courses are forwarded
     * elsewhere and this screen finishes. Otherwise the course is stored, every section is bound,
     * the sku dialog is built when needed, and the coupon query is sent last.
     */
    @Override
    public void showCourse(Course course) {
        LogUtil.e("isDS>>" + course.isDS() + ",isUseDSEdit>>" + course.isUseDSEdit() + ",baseClassId>>" + course.getBaseClassID());
        // comboId must be integer text here, since Integer.parseInt throws NumberFormatException
        // otherwise. The overridePendingTransition(0, 0) calls around finish suppress both the
        // opening and the closing animation so the swap looks seamless.
        if (course.isDS() && course.isUseDSEdit()) {
            Intent intent = new Intent(this, ComboDsDetailActivity.class);
            intent.putExtra("PARAM_ID", Integer.parseInt(comboId));
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // A bought course opens the owned-course screen with the base class id, combo id and name,
        // then this screen closes the same way as the DS redirect.
        if (course.isBuyed()) {
            Intent intent = new Intent(this, ActivityMyComboCourseInfo.class);
            intent.putExtra("key_obj", course.getBaseClassID());
            intent.putExtra("key_data", comboId);
            intent.putExtra("key_title", course.getName());
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        // Analytics payload. isbuy is true when the course is bought or its price parses to 0 or
        // less; for example a price of "0" gives true. The price must parse as a float or this
        // throws.
        HashMap<String, Object> map = new HashMap<>();
        map.put("combo_id", course.getCourseId());
        map.put("combo_name", course.getName());
        map.put("category", course.getCourseClassid());
        map.put("category_name", course.getClassName());
        map.put("price", course.getPrice());
        map.put("isbuy", course.isBuyed() || Float.parseFloat(course.getPrice()) <= 0);
        // The user id and name are sent as empty strings when nobody is logged in, so
        // LoginUtil.getUser is only touched for a logged-in user.
        map.put("user_id", LoginUtils.isLoggedIn(context) == false ? "" : LoginUtil.getUser().getId());
        map.put("user_name", LoginUtils.isLoggedIn(context) == false ? "" : LoginUtil.getUser().getTrueName());
        MobclickAgent.onEventObject(getApplicationContext(), "course_combo_statistics", map);

        // Stored after the redirects, so everything below and every later handler reads the same
        // instance through this.course or getCourse.
        this.course = course;

        // The promo video plays only for unbought, paid courses with a short-video url.
        // getShortVideo must return non-null for this check, even for free or bought courses,
        // because the url is read whenever the earlier conditions are false.
        if (this.course.isBuyed() || Float.parseFloat(this.course.getPrice()) <= 0 || TextUtils.isEmpty(this.course.getShortVideo().getVideoUrl())) {
            binding.adPlayer.setVisibility(View.GONE);
        } else {
            binding.adPlayer.setVisibility(View.VISIBLE);
            String videoUrl = this.course.getShortVideo().getVideoUrl();
            binding.adPlayer.setUp(videoUrl, true, "");
            binding.adPlayer.startPlayLogic();
        }

        // The purchase-parameters dialog exists only for sku courses that carry a sku model;
        // onBuyClick uses the same condition to decide whether to show it.
        if (this.course.isSku() && this.course.getSkuModel() != null) {
            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, com.th.kjjl.R.style.dialog_bottom);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_combo_course_buy_parameters, null);
            ImageView ivIcon = dialogView.findViewById(R.id.ivIcon);
            Glide.with(context).load(course.getCoverImg()).apply(RequestOptions.centerCropTransform().error(com.th.kjjl.R.mipmap.ic_default_combo_course)).into(ivIcon);
            priceView = dialogView.findViewById(R.id.tvPrice);
            priceView.setText(String.format("¥ %s", this.course.getPrice()));
            originPriceView = dialogView.findViewById(R.id.tvOriginPrice);
            originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The struck-through original price is shown only when the market price is positive
            // and above the sale price; for example market "199" with price "99" shows it, while
            // "99" with "99" hides it.
            originPriceView.setVisibility(Float.parseFloat(this.course.getMarketPrice()) > 0 && (Float.parseFloat(this.course.getMarketPrice()) > Float.parseFloat(this.course.getPrice())) ? View.VISIBLE : View.GONE);
            originPriceView.setText(String.format("原价: ¥ %s", this.course.getMarketPrice()));
            TextView tvName = dialogView.findViewById(R.id.tvName);
            tvName.setText(this.course.getName());
            RecyclerView rvCategory = dialogView.findViewById(R.id.rvCategory);
            // A linear divider and a grid divider are both added to space the three-column subject
            // grid.
            rvCategory.addItemDecoration(
                    new DividerDecoration.Builder(context)
                            .colorResId(R.color.white)
                            .sizeResId(com.th.kjjl.R.dimen.dp8)
                            .build());
            rvCategory.addItemDecoration(
                    new GridDividerDecoration.GridDividerBuilder(context)
                            .colorResId(R.color.white)
                            .sizeResId(com.th.kjjl.R.dimen.dp8)
                            .build());
            rvCategory.setLayoutManager(new GridLayoutManager(context, 3));
            // Only the first subject starts selected, so the first price shown is for one subject;
            // an empty subject list leaves nothing selected.
            List<VideoItem<ComboCorseSubject>> data = new ArrayList<>();
            for (int i = 0; i < this.course.getSkuModel().getSubjectList().size(); i++) {
                VideoItem<ComboCorseSubject> subjectItem = new VideoItem<>(this.course.getSkuModel().getSubjectList().get(i));
                subjectItem.setSelected(i == 0);
                data.add(subjectItem);
            }
            subjectAdapter = new BaseQuickAdapter<VideoItem<ComboCorseSubject>, BaseViewHolder>(R.layout.item_bug_parameters, data) {
                @Override
                public void convert(BaseViewHolder helper, VideoItem<ComboCorseSubject> item) {
                    // Selected subjects get the red outline and red text, and the rest get the
                    // gray background and black text.
                    if (item.isSelected()) {
                        helper.itemView.setBackgroundResource(R.drawable.bg_radius_red_white);
                        helper.setTextColor(R.id.tvText, getResources().getColor(R.color.text_red));

                    } else {
                        helper.itemView.setBackgroundResource(R.drawable.bg_radius_gray);
                        helper.setTextColor(R.id.tvText, getResources().getColor(R.color.text_black));
                    }
                    helper.setText(R.id.tvText, item.getData().getTitle());
                }
            };
            // Subjects toggle independently, so several can be chosen. After each click only that
            // cell is redrawn and the whole price is recomputed.
            subjectAdapter.setOnItemClickListener((adapter, view, position) -> {
                                                      VideoItem<ComboCorseSubject> videoItem = subjectAdapter.getItem(position);
                                                      videoItem.setSelected(videoItem.isSelected() == false);
                                                      subjectAdapter.notifyItemChanged(position);
                                                      refreshPriceDisplay();
                                                  }
            );
            rvCategory.setAdapter(subjectAdapter);

            RecyclerView rvDuration = dialogView.findViewById(R.id.rvDuration);
            rvDuration.setLayoutManager(new GridLayoutManager(context, 3));
            rvDuration.addItemDecoration(
                    new DividerDecoration.Builder(context)
                            .colorResId(R.color.white)
                            .sizeResId(com.th.kjjl.R.dimen.dp8)
                            .build());
            rvDuration.addItemDecoration(
                    new GridDividerDecoration.GridDividerBuilder(context)
                            .colorResId(R.color.white)
                            .sizeResId(com.th.kjjl.R.dimen.dp8)
                            .build());

            // Terms are shown unselected in the wrapper; term choice lives in selectedTermIndex
            // instead, so exactly one term is highlighted at a time.
            List<VideoItem<ComboCorseSubjectVlaideDate>> dataTerm = new ArrayList<>();
            // termAdapter is only created when terms exist. refreshPriceDisplay and
            // onSkuCommitClick touch it only under the same size check, so it can stay null for
            // term-less courses.
            if (this.course.getSkuModel().getTermList().size() > 0) {
                for (int i = 0; i < this.course.getSkuModel().getTermList().size(); i++) {
                    VideoItem<ComboCorseSubjectVlaideDate> videoItem = new VideoItem<>(this.course.getSkuModel().getTermList().get(i));
                    dataTerm.add(videoItem);
                }
                termAdapter = new BaseQuickAdapter<VideoItem<ComboCorseSubjectVlaideDate>, BaseViewHolder>(R.layout.item_bug_parameters, dataTerm) {
                    @Override
                    public void convert(BaseViewHolder helper, VideoItem<ComboCorseSubjectVlaideDate> item) {
                        // The highlight comes from comparing the cell position with
                        // selectedTermIndex, which starts at 0, so the first term shows as chosen
                        // initially.
                        if (selectedTermIndex == helper.getAdapterPosition()) {
                            helper.itemView.setBackgroundResource(R.drawable.bg_radius_red_white);
                            helper.setTextColor(R.id.tvText, getResources().getColor(R.color.text_red));
                        } else {
                            helper.itemView.setBackgroundResource(R.drawable.bg_radius_gray);
                            helper.setTextColor(R.id.tvText, getResources().getColor(R.color.text_black));
                        }
                        helper.setText(R.id.tvText, item.getData().getTitle());
                    }
                };
                termAdapter.setOnItemClickListener((adapter, view, position) -> {
                                                       // Clicking the current term does nothing. Otherwise
                                                       // both the old and the new positions are notified so
                                                       // that the old cell loses its highlight and the new
                                                       // one gains it, before the price is recomputed.
                                                       if (position != selectedTermIndex) {
                                                           int pos = selectedTermIndex;
                                                           selectedTermIndex = position;
                                                           termAdapter.notifyItemChanged(pos);
                                                           termAdapter.notifyItemChanged(selectedTermIndex);
                                                           refreshPriceDisplay();
                                                       }
                                                   }
                );
                rvDuration.setAdapter(termAdapter);
            }
            // Each subject that can be checked needs an entry for the chosen term, because
            // refreshPriceDisplay dereferences the looked-up value without a null check.
            if (this.course.getSkuModel().getSkuList().size() > 0) {
                for (int i = 0; i < this.course.getSkuModel().getSkuList().size(); i++) {
                    ComboCorseSubjectPrice skuPrice = this.course.getSkuModel().getSkuList().get(i);
                    // key is "subjectId,termId"; the term part stays empty when the course has no terms
                    skuPriceMap.put(skuPrice.getSubjectId() + "," + (this.course.getSkuModel().getTermList().size() > 0 ? skuPrice.getTermId() : ""), skuPrice);
                }
            }
            View ivClose = dialogView.findViewById(R.id.ivClose);
            // Dismissal is posted to the main looper rather than called directly inside the click.
            ivClose.setOnClickListener(v -> new Handler(Looper.getMainLooper()).post(() -> skuDialog.dismiss()));
            buyButton = dialogView.findViewById(com.th.kjjl.R.id.btnCommit);
            buyButton.setOnClickListener(v -> onSkuCommitClick());
            //设置内容视图
            builder.setView(dialogView);
            skuDialog = builder.create();
            // The dialog window is pinned to the bottom with a transparent background so the
            // layout's own rounded panel shows.
            Window dialogWindow = skuDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            // Runs once the map and adapters exist, so the opening price reflects the first
            // subject and the first term rather than the course price set above.
            refreshPriceDisplay();
        }


        // Collection state is drawn from the course here and later flipped by showCourseError and
        // showCourseMessage.
        binding.ivCollect.setImageResource(this.course.isCollect() ? R.mipmap.icon_sc : R.mipmap.icon_sc1);
        binding.tvCollect.setText(this.course.isCollect() ? "已收藏" : "收藏");

        // The root was hidden in onCreate and only becomes visible once data has been bound.
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.tvName.setText(course.getName());

        // The cover keeps a 600:480 ratio to the screen width; for example a 1080 px wide screen
        // gives an 864 px tall image.
        binding.ivIcon.setLayoutParams(new LinearLayout.LayoutParams(SysUtils.getScreenWidth(this), SysUtils.getScreenWidth(this) * 480 / 600));

        Glide.with(context).load(course.getCoverImg()).apply(RequestOptions.centerCropTransform().error(com.th.kjjl.R.mipmap.ic_default_combo_course)).into(binding.ivIcon);
        // Cleared first so that a repeated showCourse call does not append duplicate stages or
        // courses.
        stageList.clear();
        stageChildMap.clear();
        courseStageMap.clear();
        // Example: stages A (parent "0") and B (parent A's id) give stageList [A] and
        // stageChildMap {A's id: [B]}. getParentID must be non-null, since equals is called on it.
        for (int i = 0; i < this.course.getCourseStageList().size(); i++) {
            CourseStage stage = this.course.getCourseStageList().get(i);
            if (stage.getParentID().equals("0")) {
                stageList.add(stage);
            } else {
                if (stageChildMap.containsKey(stage.getParentID())) {
                    stageChildMap.get(stage.getParentID()).add(stage);
                } else {
                    List<CourseStage> children = new ArrayList<>();
                    children.add(stage);
                    stageChildMap.put(stage.getParentID(), children);
                }
            }
        }

        // isTop latches: once any member course is top it stays true, and it later decides whether
        // the catalog tab shows the audition badge.
        boolean isTop = false;
        for (int i = 0; i < this.course.getCourseList().size(); i++) {
            Course memberCourse = this.course.getCourseList().get(i);
            if (!isTop) {
                isTop = memberCourse.isTop();
            }
            // Member courses are grouped by stage id only when the course has stages; otherwise
            // courseStageMap stays empty.
            if (this.course.getCourseStageList().size() > 0) {
                if (courseStageMap.containsKey(memberCourse.getCourseStageId())) {
                    courseStageMap.get(memberCourse.getCourseStageId()).add(memberCourse);
                } else {
                    List<Course> children = new ArrayList<>();
                    children.add(memberCourse);
                    courseStageMap.put(memberCourse.getCourseStageId(), children);
                }
            }
        }

        // All four feature values stay null when there is no features model, and the checks below
        // treat null as empty.
        List<String> youshiData = null;
        String service = null, endDateDesc = null;
        String ziValue = null;
        if (course.getFeaturesModel() != null) {
            youshiData = this.course.getFeaturesModel().getYouShiArray();
            service = course.getFeaturesModel().getService();
            endDateDesc = course.getFeaturesModel().getEndDateDesc();
            ziValue = course.getFeaturesModel().getZengDesc();
        }
        binding.tvDesc.setVisibility(TextUtils.isEmpty(ziValue) ? View.GONE : View.VISIBLE);
        binding.tvDesc.setText(ziValue);
        teacherList = new ArrayList<>();
        if (this.course.getComboTeacherList() != null && !this.course.getComboTeacherList().isEmpty()) {
            teacherList.addAll(this.course.getComboTeacherList());
        }

        // The whole points section is hidden only when teachers, the zeng text, the advantages and
        // the service text are all empty.
        binding.llCoursePoint.setVisibility(teacherList.isEmpty() && TextUtils.isEmpty(ziValue) && (youshiData == null || youshiData.isEmpty()) && TextUtils.isEmpty(service) ? View.GONE : View.VISIBLE);

        if (youshiData != null && youshiData.size() > 0) {
            binding.rvCourseAdvantages.setLayoutManager(new GridLayoutManager(context, 3));
            // The decoration is added only when none exists, because showCourse can run again on
            // the same RecyclerView and decorations would otherwise stack.
            if (binding.rvCourseAdvantages.getItemDecorationCount() == 0)
            binding.rvCourseAdvantages.addItemDecoration(new DividerDecoration.Builder(context).sizeResId(com.th.kjjl.R.dimen.dp5).colorResId(R.color.transparent).build());
            binding.rvCourseAdvantages.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course_advantages, youshiData) {

                @Override
                public int getItemCount() {
                    return super.getItemCount();
                }

                @Override
                public void convert(BaseViewHolder helper, String item) {
                    TextView tvText = helper.getView(R.id.tvText);
                    // Advantage tags are forced to 11sp and a single line so they fit the
                    // three-column grid.
                    tvText.setTextSize(11);
                    tvText.setSingleLine(true);
                    tvText.setText(item);
                }
            });
            binding.llCourseAdvantages.setVisibility(View.VISIBLE);
        } else {
            binding.llCourseAdvantages.setVisibility(View.GONE);
        }


        if (!teacherList.isEmpty()) {

            // Teachers sit in a five-column row, which matches the five-cell cap of the adapter
            // below.
            binding.rvCourseTeachers.setLayoutManager(new GridLayoutManager(context, 5));
            // Same once-only guard as for the advantages list; the spacing is 20dp converted to
            // pixels.
            if (binding.rvCourseTeachers.getItemDecorationCount() == 0)
            binding.rvCourseTeachers.addItemDecoration(new GridDividerDecoration.GridDividerBuilder(context).size(SizeUtils.dp2px(20.0F)).colorResId(R.color.transparent).build());
            BaseQuickAdapter<TeacherInfo, BaseViewHolder> adapter = new BaseQuickAdapter<TeacherInfo, BaseViewHolder>(R.layout.item_combo_course_teacher, teacherList) {

                // at most five cells: four teachers and a "more" entry
                @Override
                public int getItemCount() {
                    return super.getItemCount() <= 5 ? super.getItemCount() : 5;
                }

                @Override
                public void convert(BaseViewHolder helper, TeacherInfo item) {

                    // Positions 0 to 3 show avatar and nickname, and position 4 shows only the
                    // "more" icon. With 7 teachers, for example, the count is capped at 5, four
                    // teachers are drawn, and the fifth cell is the "more" entry.
                    if (helper.getLayoutPosition() < 4) {
                        helper.setGone(com.th.kjjl.R.id.ivMore, false);
                        helper.setText(R.id.tvText, item.getNickName());
                        Glide.with(context).load(item.getHeadImg()).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(R.id.ivIcon));
                        helper.setGone(R.id.llHeader, true);
                    } else {
                        helper.setGone(R.id.llHeader, false);
                        helper.setGone(com.th.kjjl.R.id.ivMore, true);
                    }


                }
            };
            // Only the fifth cell reacts; see onTeacherItemClick.
            adapter.setOnItemClickListener(this::onTeacherItemClick);
            binding.rvCourseTeachers.setAdapter(adapter);
            binding.llTeacher.setVisibility(View.VISIBLE);
        } else {
            binding.llTeacher.setVisibility(View.GONE);
        }


        // The service and validity rows are each shown only when their text is non-empty.
        if (!TextUtils.isEmpty(service)) {
            binding.tvServiceAssurance.setText(service);
            binding.llServiceAssurance.setVisibility(View.VISIBLE);
        } else {
            binding.llServiceAssurance.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(endDateDesc)) {
            binding.tvValidate.setText(endDateDesc);
            binding.llValidate.setVisibility(View.VISIBLE);
        } else {
            binding.llValidate.setVisibility(View.GONE);
        }

        // The old-price view is given strike-through styling but kept hidden on this screen.
        binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.tvOldPrice.setVisibility(View.GONE);

        binding.tvPrice.setText(course.getPriceStr());

        // learnNumber must be an integer type for the %d format; a non-integer value would make
        // String.format throw.
        binding.tvLearnCount.setText(String.format("%d人报名", course.getLearnNumber()));
        String[] mTitles = {"课程详情", "课程目录", "授课老师", "学习情况"};
        List<Fragment> fragments = new ArrayList<>();
        // Old listeners and tabs are removed before rebuilding, so a second showCourse call does
        // not stack duplicate tabs or listeners.
        binding.tabLayout.clearOnTabSelectedListeners();
        binding.vpPager.clearOnPageChangeListeners();
        binding.tabLayout.removeAllTabs();
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("课程详情"));
        // The intro text goes to shared preferences under "intro", while the details fragment
        // itself is created with a null argument.
        SharedPreferenceUtils.putString(context, "intro", this.course.getIntro());
        fragments.add(SimpleTextFragment.newInstance(null));
        View view = getLayoutInflater().inflate(R.layout.tab_combo_course_catlog, null);
        // The catalog tab uses a custom view so it can carry the audition badge; the tab listener
        // below relies on that view holding a TextView with id android.R.id.text1.
        view.findViewById(R.id.ivAuditioned).setVisibility((isTop ? View.VISIBLE : View.GONE));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(view).setText("课程目录"));
        // Courses whose stages have children get the subject-grouped catalog, and courses without
        // children get the flat one.
        if (stageChildMap.size() > 0) {
            fragments.add(ComboCourseSubjectFragment.newInstance(null));
        } else {
            fragments.add(ComboCourseSubFragment.newInstance(null));
        }
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("授课老师"));
        fragments.add(new ComboCourseTeacherFragment());
        Bundle bundle = new Bundle();
        bundle.putString("params1", course.getLearnPercent());
        bundle.putString("params2", course.getLearnLivingPercent());
        bundle.putString("params3", course.getLearnBackPercent());
        // The pager receives the fragments built above together with the title array.
        binding.vpPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, mTitles));
        // Selecting a page selects its tab, and selecting a tab sets the pager page, so swipes and
        // tab taps stay in sync.
        binding.vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the catalog tab (position 1) is recolored red and collapses the app bar so
                // the list gets the full height; it turns gray again when unselected.
                if (tab.getPosition() == 1) {
                    TextView titleTextView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                    titleTextView.setTextColor(Color.parseColor("#EF222D"));
                    binding.appBar.setExpanded(false);
                }
                binding.vpPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    TextView titleTextView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                    titleTextView.setTextColor(Color.parseColor("#777777"));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.llBuy.setVisibility(View.VISIBLE);

        // Coupons are requested for this combo with goods type 5, page 1 and a page size of 999,
        // which lets one page cover the whole list.
        JSONObject couponQuery = new JSONObject();
        couponQuery.put("goodsId", comboId);
        couponQuery.put("goodsType", 5);
        presenter.onSendFailedState(new SendBase<>(couponQuery, new Page(1, 999)));


    }

    /**
     * Position 4 is the "more" cell; it jumps to pager page 2, the teachers tab, and collapses the
     * app bar. Other cells do nothing.
     */
    private void onTeacherItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 4) {
            binding.vpPager.setCurrentItem(2);
            binding.appBar.setExpanded(false);
        }
    }

    /**
     * Collects one price entry per checked subject for the chosen term, requires at least one
     * subject, and passes a single order item carrying those entries to the sku order preview.
     */
    private void onSkuCommitClick() {
        Collection<VideoItem<ComboCorseSubject>> checkedSubjects = CollectionUtils.select(subjectAdapter.getData(), subject -> isSubjectChecked(subject));
        //term
        VideoItem<ComboCorseSubjectVlaideDate> selectTerm = null;
        // A term is looked up only when the course has terms; otherwise the key uses an empty term
        // part, matching how skuPriceMap was filled.
        if (course.getSkuModel().getTermList().size() > 0) {
            selectTerm = termAdapter.getItem(selectedTermIndex);
        }
        List<ComboCorseSubjectPrice> selectSubjectsPrice = new ArrayList<>();

        VideoItem<ComboCorseSubjectVlaideDate> finalSelectTerm = selectTerm;
        int subjectNum = 0;
        // A missing map key adds null to the list, because the result of get is added without
        // checking.
        for (VideoItem<ComboCorseSubject> item : checkedSubjects) {
            subjectNum++;
            selectSubjectsPrice.add(skuPriceMap.get(item.getData().getId() + "," + (finalSelectTerm != null ? finalSelectTerm.getData().getId() : "")));
        }

        // At least one subject must be checked before ordering; otherwise a message is shown and
        // nothing is stored.
        if (subjectNum < 1) {
            showMessage(3, "请选择科目");
            return;
        }
        if (selectedTermIndex < 0) {
            showMessage(3, "请选择科目");
            return;
        }

        // The item carries the course's base price and promotion amount; the per-subject prices
        // travel in the attached list. It is handed over through DataCache under "key_data" rather
        // than as intent extras.
        ArrayList<OrderPreviewGood> goods = new ArrayList<>();

        OrderPreviewGood good = new OrderPreviewGood();
        good.setId(course.getCourseId());
        good.setClassName(course.getClassName());
        good.setCoverImg(course.getCoverImg());
        good.setDiscountDetail(course.getIntro());
        good.setGoodsCount(1);
        good.setGoodsType(5);
        good.setName(course.getName());
        good.setPrice(course.getPrice());
        good.setPromotionAmount(course.getPrice());
        good.setSeckill(course.getCourseId());
        good.setTeacherName(course.getTeacherName());
        good.setValidTime(course.getValidTime());
        good.setComboCorseSubjectPrices(selectSubjectsPrice);
        goods.add(good);
        DataCache.getInstance().put("key_data", goods);
        openActivity(ActivityOrderPreviewForSku.class);

    }

    /**
     * Shared by term rendering, term clicks, price calculation and commit; when terms exist it
     * must be a valid termAdapter position.
     */
    public int selectedTermIndex = 0;

    /**
     * Replaces the coupon list; the coupon bar is shown only when at least one coupon exists, and
     * then both buy buttons read as claim-and-buy.
     */
    @Override
    public void showCoupons(ArrayList<Coupon> coupons) {
        couponAdapter.setNewData(coupons);
        binding.llCoupon.setVisibility(coupons.size() > 0 ? View.VISIBLE : View.GONE);
        if (coupons.size() > 0) {
            binding.llBuy.setText("领劵购买");
            // the buy button only exists for courses with a sku dialog
            if (buyButton != null) {
                buyButton.setText("领劵购买");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2457 with RESULT_OK repeats the detail request that onCreate sent,
        // reloading the course.
        if (requestCode == 2457 && resultCode == RESULT_OK) {
            presenter.onSendAdded(new SendBase<>(comboId));
        }
    }

    /**
     * These three predicates all return the item's selection flag; each serves a different
     * selection pass (commit, total, seckill).
     */
    public static boolean isSubjectChecked(VideoItem subject) {
        return subject.isSelected();
    }

    public static boolean isSubjectCheckedForTotal(VideoItem subject) {
        return subject.isSelected();
    }

    public static boolean isSubjectCheckedForSeckill(VideoItem subject) {
        return subject.isSelected();
    }

    /**
     * Sorts in descending subject count; for example 3 comes before 2, so the largest tier is
     * tried first.
     */
    public static int compareBySubjectNum(ComboCorseSubjectGroupCoupon c1, ComboCorseSubjectGroupCoupon c2) {
        return c2.getSubjectNum() - c1.getSubjectNum();

    }

    /**
     * Recomputes the price of the selected subjects for the selected term, applying a seckill
     * price when present, otherwise the best matching group discount.
     */
    public final void refreshPriceDisplay() {
        List<VideoItem<ComboCorseSubject>> subjects = subjectAdapter.getData();
        Collection<VideoItem<ComboCorseSubject>> checkedSubjects = CollectionUtils.select(subjects, subject -> isSubjectCheckedForTotal(subject));
        //term
        VideoItem<ComboCorseSubjectVlaideDate> selectTerm = null;
        if (course.getSkuModel().getTermList().size() > 0) {
            selectTerm = termAdapter.getItem(selectedTermIndex);
        }
        // Courses without terms use an empty term id, matching how skuPriceMap was filled.
        String termId = selectTerm == null ? "" : selectTerm.getData().getId();

        // Sums sale and market prices over the checked subjects; for example A at 100/150 and B at
        // 80/120 give price 180 and market price 270.
        int subjectNum = 0;
        float price = 0;
        float marketPrice = 0;
        for (VideoItem<ComboCorseSubject> item : checkedSubjects) {
            subjectNum++;
            price += Float.parseFloat(skuPriceMap.get(item.getData().getId() + "," + termId).getPrice());
            marketPrice += Float.parseFloat(skuPriceMap.get(item.getData().getId() + "," + termId).getMarketPrice());
        }
        Logger.debug("subjectNum>>" + subjectNum);
        // The plain sum is the result unless a seckill or group discount below replaces it.
        double lastPrice = price;
        Logger.debug("lastPrice：" + lastPrice);
        // An active seckill product takes precedence; group discounts are used only when there is
        // none.
        if (getCourse().getSeckill() != null && getCourse().getSeckill().getProduct() != null) {
            Logger.debug("有秒杀>>");
            boolean set = false;
            for (int i = 0; i < getCourse().getSeckill().getProduct().getSkuGroupSeckillDetails().size(); i++) {
                Course.SkuGroupSeckillDetail bean = getCourse().getSeckill().getProduct().getSkuGroupSeckillDetails().get(i);
                Logger.debug("组合秒杀价：" + bean.getPrice() + ",数量：" + bean.getSkuGroupNum());
                // A group seckill entry applies only when its group count equals the number of
                // checked subjects exactly; for example with 2 subjects, an entry of count 2 and
                // price 150 makes the total 150.
                if (bean.getSkuGroupNum() == subjectNum) {
                    if (bean.getPrice() > 0) {
                        lastPrice = bean.getPrice();
                        Logger.debug("最终价格：" + lastPrice);
                        set = true;
                    }
                    // only the first entry for this subject count is considered
                    break;
                }
            }
            // Without a usable group price the total is the sum of single-subject seckill prices
            // for this term; a subject with no matching entry adds its normal price.
            if (!set) {
                Logger.debug("组合价格如果为0，查询单科秒杀价>>");
                double seckillPrice = 0;
                // Selects the same checked subjects again to price each one on its own.
                Collection<VideoItem<ComboCorseSubject>> seckillSubjects = CollectionUtils.select(subjects, subject -> isSubjectCheckedForSeckill(subject));
                for (VideoItem<ComboCorseSubject> item : seckillSubjects) {
                    String subjectId = item.getData().getId();
                    Logger.debug("subjectId,termId>>" + subjectId + "," + termId);
                    boolean found = false;
                    for (int i = 0; i < getCourse().getSeckill().getProduct().getSeckillDetails().size(); i++) {
                        Course.SeckillDetail seckillDetail = getCourse().getSeckill().getProduct().getSeckillDetails().get(i);
                        Logger.debug("seckillDetail>>" + seckillDetail.getSubjectId() + "," + seckillDetail.getTermId());
                        // Both ids go through String.valueOf so they compare as text with the
                        // adapter's subject id and the chosen term id.
                        if (String.valueOf(seckillDetail.getSubjectId()).equals(subjectId) && String.valueOf(seckillDetail.getTermId()).equals(termId)) {
                            seckillPrice += seckillDetail.getPrice();
                            Logger.debug("lastPrice>>" + seckillPrice);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        seckillPrice += Float.parseFloat(skuPriceMap.get(subjectId + "," + termId).getPrice());
                    }


                }
                // Example: subject A has a seckill price of 60 and B has none and a normal price
                // of 80, so the total becomes 140.
                lastPrice = seckillPrice;
            }
        } else {

            // Sorting is done in place on the course's own list, so the first tier with a subject
            // count no larger than the selection is the richest one that applies. Type 0 subtracts
            // an amount, and type 1 takes a percentage off. For example, a price of 180 with 2
            // subjects skips a 3-subject tier and uses the 2-subject tier: amount 30 under type 0
            // gives 150, and amount 10 under type 1 gives 162. Any other type keeps the sum.
            List<ComboCorseSubjectGroupCoupon> groupCoupons = course.getSkuModel().getSkuGroupList();
            Collections.sort(groupCoupons, ActivityComboCourseInfo::compareBySubjectNum);
            for (int i = 0; i < groupCoupons.size(); i++) {
                ComboCorseSubjectGroupCoupon bean = groupCoupons.get(i);
                if (subjectNum < bean.getSubjectNum()) {
                    continue;
                }
                if (bean.getCouponType() == 0) {
                    lastPrice = price - Float.parseFloat(bean.getCouponAmount());
                } else if (bean.getCouponType() == 1) {
                    lastPrice = price * (100 - Float.parseFloat(bean.getCouponAmount())) / 100.0f;
                }
                break;
            }
        }

        // The value goes through float and Float.toString before BigDecimal, and trailing zeros
        // are stripped; for example 162.0 shows as "162" and 99.5 as "99.5".
        priceView.setText(String.format("¥ %s", new BigDecimal(Float.toString((float) lastPrice)).stripTrailingZeros().toPlainString()));
        // The original price is shown only when it exceeds the final price, for example 270
        // against 162.
        originPriceView.setVisibility(marketPrice > 0 && (marketPrice > lastPrice) ? View.VISIBLE : View.GONE);
        originPriceView.setText(String.format("原价: ¥ %s", new BigDecimal(Float.toString(marketPrice)).stripTrailingZeros().toPlainString()));


    }

    /**
     * Reads the combo id, wires the toolbar and bottom bar, and hides the root until showCourse
     * binds data. It builds the coupon adapter and the coupon dialog once for reuse, then sends
     * the detail request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        comboId = getIntent().getStringExtra("key_data");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.toolbar.setOnMenuItemClickListener(this::onShareMenuClick);
        binding.getRoot().setVisibility(View.GONE);
        couponAdapter = new BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_coupon_flag) {
            @Override
            public void convert(BaseViewHolder helper, Coupon item) {
                // Type 1 shows a spend-and-reduce label. Type 2 shows a discount with its cap when
                // the cap parses above 0, or a no-threshold label otherwise. Any other type leaves
                // the text from the layout.
                if (item.getCouponType() == 1) {
                    helper.setText(R.id.tvText, String.format(("满%s元减%s元"), item.getFullAmount(), item.getCouponPrice()));
                } else if (item.getCouponType() == 2) {
                    if (Float.parseFloat(item.getMostDiscountPrice()) > 0) {
                        helper.setText(R.id.tvText, String.format(("%s折最多抵扣%s元"), item.getCouponDiscount(), item.getMostDiscountPrice()));
                    } else {
                        helper.setText(R.id.tvText, String.format(("%s折无门槛"), item.getCouponDiscount()));
                    }
                }
            }
        };
        couponAdapter.setOnItemClickListener(this::onCouponItemClick);
        // Coupons scroll horizontally in a single row.
        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvCoupon.addItemDecoration(new GridDividerDecoration.GridDividerBuilder(context).colorResId(R.color.transparent).sizeResId(com.th.kjjl.R.dimen.dp10).build());
        binding.rvCoupon.setAdapter(couponAdapter);

        binding.llCoupon.setOnClickListener(v -> onCouponBarClick());

        binding.llService.setOnClickListener(ActivityComboCourseInfo::onChatClick);
        binding.llCollect.setOnClickListener(v -> onCollectClick());
        binding.llBuy.setOnClickListener(v -> onBuyClick());
        // The coupon dialog is built once here; showCouponDialog only refreshes its text before
        // showing it.
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_coupon, null);
        couponAmountView = dialogView.findViewById(R.id.tvAmount);
        couponUnitView = dialogView.findViewById(R.id.tvRMB);
        dialogView.findViewById(R.id.ivClose).setOnClickListener(v -> onCouponCloseClick(v));
        dialogView.findViewById(R.id.btnReceive).setOnClickListener(v -> onReceiveCouponClick());
        //设置内容视图
        builder.setView(dialogView);
        couponDialog = builder.create();
        Window dialogWindow = couponDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);

        // Sends the detail request; its result comes back through showCourse.
        presenter.onSendAdded(new SendBase<>(comboId));

        // Closing the promo video pauses it, releases it and hides the player.
        binding.adPlayer.setCloseListener(v -> onVideoCloseClick());
    }

    /**
     * Hands this course as a single TakeProduct to the coupon list screen through DataCache under
     * "key_data"; course must already be loaded.
     */
    private void onCouponBarClick() {
        TakeProduct product = new TakeProduct();
        product.setProductId(course.getCourseId());
        product.setProductType(course.getGoodsType());
        ArrayList<TakeProduct> products = new ArrayList<>();
        products.add(product);
        DataCache.getInstance().put("key_data", products);
        openActivity(ActivityCouponListForToReceive.class);
    }

    private void onVideoCloseClick() {
        binding.adPlayer.onVideoPause();
        binding.adPlayer.release();
        binding.adPlayer.setVisibility(View.GONE);
    }

    /**
     * Clears the player callbacks and releases all GSY players before the activity tears down.
     */
    @Override
    public void onDestroy() {
        binding.adPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    /**
     * Pauses and resumes the promo video together with the activity lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.adPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.adPlayer.onVideoResume();
    }

    /**
     * Login is required first. A received coupon shows its usage text, and an unreceived one opens
     * the claim dialog. For a type 1 coupon with full amount 100 and universal use, the text reads
     * "满100元可使用," then a newline and "适用商品:通用券。".
     */
    private void onCouponItemClick(BaseQuickAdapter adapter, View view, int position) {
        Coupon coupon = couponAdapter.getItem(position);
        if (!LoginUtils.isLoggedIn(context)) {
            openActivity(ActivityUserLogin.class);
            return;
        }
        if (coupon.isReceived()) {
            String usageText = "";
            if (coupon.getCouponType() == 2 && Float.parseFloat(coupon.getMostDiscountPrice()) > 0) {
                usageText = usageText + String.format("最多抵扣%s元,", coupon.getMostDiscountPrice());
            } else if (coupon.getCouponType() == 1) {
                usageText = usageText + String.format("满%s元可使用,", coupon.getFullAmount());
            }


            usageText = usageText + "\n适用商品:";


            if (coupon.getUseProductType() == 0) {
                usageText += "通用券。";
            } else {
                List<CouponPorduct> products = coupon.getProductList();

                // Each product adds its course number with the teacher in brackets and a comma;
                // the last comma is then cut and a full stop appended.
                for (int i = 0; i < products.size(); i++) {
                    usageText += products.get(i).getCourseNum() + "(" + coupon.getProductList().get(i).getTeacherName() + "),";
                }
                usageText = usageText.substring(0, usageText.length() - 1);
                usageText += "。";
            }
            DialogBuilder.create(context).setTitleText("使用说明").setContentText(usageText).show();
        } else {
            showCouponDialog(coupon);
        }
    }

    /**
     * Type 1 shows an amount in yuan with the unit label visible, and type 2 shows a discount with
     * the unit hidden. Other types keep the previous text.
     */
    public void showCouponDialog(Coupon coupon) {
        this.selectedCoupon = coupon;
        if (coupon.getCouponType() == 1) {
            couponAmountView.setText(String.format("%s 元", this.selectedCoupon.getCouponPrice()));
            couponUnitView.setVisibility(View.VISIBLE);
        } else if (coupon.getCouponType() == 2) {
            couponAmountView.setText(String.format("%s 折", this.selectedCoupon.getCouponDiscount()));
            couponUnitView.setVisibility(View.GONE);
        }

        couponDialog.show();
    }

    private void onCouponCloseClick(View v) {
        new Handler(Looper.getMainLooper()).post(() -> couponDialog.dismiss());
    }

    /**
     * Requires a logged-in user for getUser; onCouponItemClick checks login before this dialog can
     * open. The dialog is dismissed right after sending, without waiting for the reply.
     */
    private void onReceiveCouponClick() {
        JSONObject receiveRequest = new JSONObject();
        receiveRequest.put("accountId", LoginUtil.getUser().getId());
        receiveRequest.put("couponId", selectedCoupon.getCouponId());
        presenter.onSendDone(new SendBase<>(receiveRequest));
        new Handler(Looper.getMainLooper()).post(() -> couponDialog.dismiss());
    }

    /**
     * Marks the coupon chosen in the dialog as received, redraws its cell and offers to go on
     * to ordering.
     */
    @Override
    public void showCouponError(String message) {

        // selectedCoupon is the instance taken from this adapter in onCouponItemClick, so indexOf
        // finds its cell for the redraw.
        int index = couponAdapter.getData().indexOf(selectedCoupon);
        couponAdapter.getItem(index).setReceived(true);
        couponAdapter.notifyItemChanged(index);
        DialogBuilder.createWithType(context, ConfirmDialog.SUCCESS_TYPE, false)
                .setContentText("领取成功").setCancelText("知道了").setConfirmText("去使用")
                .setConfirmClickListener(this::onUseCouponConfirm)
                .show();
    }

    /**
     * Login is required. Sku courses open the parameter dialog if it is not already showing, and
     * other courses go straight to order preview with a single item.
     */
    private void onBuyClick() {
        if (LoginUtils.isLoggedIn(context)) {


            if (course.isSku() && course.getSkuModel() != null) {
                if (skuDialog != null) {
                    if (!skuDialog.isShowing()) {
                        skuDialog.show();
                    }
                }
            } else {

                // The item fields come straight from the course, with count 1, goods type 5 and
                // the course price as both price and promotion amount.
                ArrayList<OrderPreviewGood> goods = new ArrayList<>();


                OrderPreviewGood good = new OrderPreviewGood();
                good.setId(course.getCourseId());
                good.setClassName(course.getClassName());
                good.setCoverImg(course.getCoverImg());
                good.setDiscountDetail(course.getIntro());
                good.setGoodsCount(1);
                good.setGoodsType(5);
                good.setName(course.getName());
                good.setPrice(course.getPrice());
                good.setPromotionAmount(course.getPrice());
                good.setSeckill(course.getCourseId());
                good.setTeacherName(course.getTeacherName());
                good.setValidTime(course.getValidTime());
                goods.add(good);
                DataCache.getInstance().put("key_data", goods);
                openActivity(ActivityOrderPreview.class);
            }
        } else {
            openActivity(ActivityUserLogin.class);
        }
    }

    /**
     * A collected course sends onSendChanged and an uncollected one sends onSendCanceled. The icon
     * and label change only when showCourseError or showCourseMessage is called.
     */
    private void onCollectClick() {
        if (LoginUtils.isLoggedIn(context)) {
            if (course.isCollect()) {
                presenter.onSendChanged(new SendBase<>(course.getCourseId()));

            } else {
                presenter.onSendCanceled(new SendBase<>(course.getCourseId()));
            }

        } else {
            openActivity(ActivityUserLogin.class);
        }
    }

    /**
     * Opens the chat screen through the ARouter path; the clicked view is not used.
     */
    public static void onChatClick(View view) {
        ARouter.getInstance().build("/app/activitychat").navigation();

    }

    /**
     * Marks the course as collected, updates the label and icon, and shows the message in a
     * success dialog.
     */
    @Override
    public void showCourseError(String message) {
        course.setCollect(true);
        binding.tvCollect.setText("已收藏");
        binding.ivCollect.setImageResource(R.mipmap.icon_sc);

        DialogBuilder.createWithType(context, ConfirmDialog.SUCCESS_TYPE, false)
                .setContentText(message).show();

    }

    /**
     * Marks the course as not collected and shows the message in a success dialog.
     */
    @Override
    public void showCourseMessage(String message) {
        course.setCollect(false);
        binding.tvCollect.setText("收藏");
        binding.ivCollect.setImageResource(R.mipmap.icon_sc_n);
        DialogBuilder.createWithType(context, ConfirmDialog.SUCCESS_TYPE, false).setContentText(message).show();
    }

    /**
     * Sharing is done only after the course has loaded. It uses the course name, the app url, the
     * advantage text, the cover or app icon, and a web link formatted with the course id. The
     * method returns false for every item.
     */
    private boolean onShareMenuClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_share) {
            if (course != null) {
                //分享
                LoginUtils.share(null,
                        course.getName()
                        , getString(com.th.kjjl.R.string.app_url)
                        , course.getFeaturesModel() == null ? null : course.getFeaturesModel().getYouShi()
                        , !TextUtils.isEmpty(course.getCoverImg()) ? course.getCoverImg() : getString(com.th.kjjl.R.string.app_icon)
                        , String.format(getString(com.th.kjjl.R.string.web_combo_course), course.getCourseId()));

            }
        }
        return false;
    }


    /**
     * Sku courses open the subject and term dialog, as the buy button does; every other course
     * gets the same single item as the non-sku buy path.
     */
    private void onUseCouponConfirm(ConfirmDialog dialog) {
        // The success dialog is dismissed before the buy flow continues.
        dialog.dismiss();
        if (course.isSku() && course.getSkuModel() != null) {
            if (skuDialog != null && !skuDialog.isShowing()) {
                skuDialog.show();
            }
            return;
        }
        ArrayList<OrderPreviewGood> goods = new ArrayList<>();


        OrderPreviewGood good = new OrderPreviewGood();
        good.setId(course.getCourseId());
        good.setClassName(course.getClassName());
        good.setCoverImg(course.getCoverImg());
        good.setDiscountDetail(course.getIntro());
        good.setGoodsCount(1);
        good.setGoodsType(5);
        good.setName(course.getName());
        good.setPrice(course.getPrice());
        good.setPromotionAmount(course.getPrice());
        good.setSeckill(course.getCourseId());
        good.setTeacherName(course.getTeacherName());
        good.setValidTime(course.getValidTime());
        goods.add(good);
        DataCache.getInstance().put("key_data", goods);
        openActivity(ActivityOrderPreview.class);
    }

    /**
     * Dismisses the dialog and then leaves the screen.
     */
    private void onLeaveConfirm(ConfirmDialog dialog) {
        dialog.dismiss();

        onBackPressed();
    }

    /**
     * Any error is shown in an error dialog whose confirm button closes this screen through
     * onLeaveConfirm.
     */
    @Override
    public void showError(Throwable e) {
        super.showError(e);
        DialogBuilder.createWithType(context, ConfirmDialog.ERROR_TYPE, false)
                .setConfirmClickListener(this::onLeaveConfirm)
                .setContentText(e.getMessage())
                .show();
    }

}
