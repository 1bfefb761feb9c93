/*
 * Shows a combo course detail screen and lets the user collect it, claim coupons and move on to
 * ordering. onCreate hides the root view, wires the toolbar, coupon strip, bottom buttons and
 * coupon dialog, and then asks the presenter for the detail using the "key_data" intent extra.
 * Results come back through the overridden view callbacks. onComboLoaded stores the course, builds
 * the optional subject/term SKU dialog, the stage and course maps, the teacher grid and the tabs,
 * shows the root, and requests the combo's course list. Click handlers read the shared course,
 * skuPriceMap and adapter state. Orders are handed on by putting a list under "key_data" in
 * CacheUtils before opening the preview screen.
 */
package com.renvenia.zhongxinvideo.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.ComboCorseSubject;
import com.renvenia.zhongxinvideo.bean.ComboCorseSubjectGroupCoupon;
import com.renvenia.zhongxinvideo.bean.ComboCorseSubjectPrice;
import com.renvenia.zhongxinvideo.bean.ComboCorseSubjectVlaideDate;
import com.renvenia.zhongxinvideo.bean.Coupon;
import com.renvenia.zhongxinvideo.bean.CouponPorduct;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.CourseStage;
import com.renvenia.zhongxinvideo.bean.OrderPreviewGood;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.TakeProduct;
import com.renvenia.zhongxinvideo.bean.TeacherInfo;
import com.google.android.material.tabs.TabLayout;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.R;
import com.umeng.analytics.MobclickAgent;

import app.account.user.data.local.UserManager;
import app.core.base.common.adapter.PagerFragmentAdapter;
import app.core.base.common.entity.SelectableItem;
import app.core.base.common.util.CacheUtils;
import app.core.base.common.util.CommonUtil;
import app.core.base.common.util.DialogUtils;
import app.core.base.common.util.decoration.divider.ItemDividerBuilder;
import app.core.base.common.util.decoration.space.ItemSpaceBuilder;
import app.course.main.databinding.ActivityComboCourseInfoBinding;
import app.course.main.fragment.CourseCatalogFragment;
import app.course.main.fragment.CourseDetailFragment;
import app.course.main.fragment.EmptyCatalogFragment;
import app.course.main.fragment.TeacherListFragment2;
import app.course.main.mvp.contract.ComboCourseInfoPresenter;
import app.course.main.mvp.contract.ComboCourseInfoView;
import app.course.main.mvp.model.ComboCourseInfoModel;
import app.course.main.mvp.presenter.ComboCourseInfoPresenterImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

@Route(path = "/app/activitComboCourseInfo", name = "系统班详情")
public class ActivityComboCourseInfo extends ActivityBase<ActivityComboCourseInfoBinding, ComboCourseInfoPresenter> implements ComboCourseInfoView {


    /**
     * Horizontal coupon strip. Click handlers look its items up by position, while
     * onReceiveCouponSuccess finds one by indexOf on currentCoupon.
     */
    public BaseQuickAdapter<Coupon, BaseViewHolder> couponAdapter;
    /**
     * These two views live inside couponDialog. They are bound once in onCreate and filled by
     * showCouponUsage each time the dialog opens.
     */
    public TextView couponPriceText;
    public TextView couponDiscountText;
    /**
     * The coupon last opened in the receive dialog. It stays null until showCouponUsage runs, and
     * both the receive request and the success callback depend on it.
     */
    public Coupon currentCoupon;
    public AlertDialog couponDialog;
    /**
     * Stays null until onComboLoaded. Handlers that dereference it can only be reached once the
     * root view is made visible at the end of that load.
     */
    public Course course;
    /**
     * Built only in onComboLoaded, and only for SKU courses with a SKU model. Otherwise it stays
     * null, which is why both ordering paths check it before show().
     */
    public AlertDialog skuDialog;
    /**
     * Multi-select list where each item carries its own selected flag. The first subject starts
     * selected.
     */
    public BaseQuickAdapter<SelectableItem<ComboCorseSubject>, BaseViewHolder> subjectAdapter;
    /**
     * Price entries keyed as "subjectId,termId", for example "a,t" for subject a in term t. When
     * the model has no terms, the part after the comma is left blank both when storing and when
     * looking up.
     */
    public HashMap<String, ComboCorseSubjectPrice> skuPriceMap = new HashMap<>();
    /**
     * Single-select list. Unlike the subject list, the selection is held in selectedTermIndex
     * rather than in item flags, and the adapter exists only when the SKU model has at least one
     * term.
     */
    public BaseQuickAdapter<SelectableItem<ComboCorseSubjectVlaideDate>, BaseViewHolder> termAdapter;
    /**
     * Starts at 0, so the first term is selected by default. convert compares each row's position
     * against it.
     */
    public int selectedTermIndex = 0;
    public TextView skuPriceText;
    public TextView skuMarketPriceText;
    /**
     * Exists only after a SKU dialog has been built. onCouponsLoaded checks it for null before
     * relabelling it.
     */
    public Button commitButton;
    /**
     * Top-level catalog stages, meaning those whose parent id is "0".
     */
    public List<CourseStage> stageList = new ArrayList<>();
    /**
     * Maps a parent stage id to its child stages. The catalog tab picks its fragment based on
     * whether this map is empty.
     */
    public HashMap<String, List<CourseStage>> stageMap = new HashMap<>();
    /**
     * Maps a stage id to the courses in that stage. It is filled only when the combo has stages.
     */
    public HashMap<String, List<Course>> courseMap = new HashMap<>();
    /**
     * Stays null until onComboLoaded copies the deduplicated teacher set into it. getTeacherList
     * covers that gap.
     */
    public ArrayList<TeacherInfo> teacherList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.toolbar.setOnMenuItemClickListener(this::onShareMenuClick);

        // The whole screen stays hidden until onComboLoaded shows it, so no button that reads
        // course can be tapped before the detail has arrived.
        binding.getRoot().setVisibility(View.GONE);

        (couponAdapter = new BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_combo_course_coupon) {
            @Override
            public void convert(BaseViewHolder helper, Coupon item) {
                // Coupon type 1 is formatted from the threshold and reduction amounts. Type 2 is
                // formatted from the discount, with a cap added only when mostDiscountPrice parses
                // above 0.
                if (item.getCouponType() == 1) {
                    helper.j(R.id.tvText, String.format("满%s元减%s元", item.getFullAmount(), item.getCouponPrice()));
                } else if (item.getCouponType() == 2) {
                    // mostDiscountPrice is a string parsed as a float here. A value that is not
                    // numeric throws NumberFormatException during binding.
                    if (Float.parseFloat(item.getMostDiscountPrice()) > 0)
                        helper.j(R.id.tvText, String.format("%s折最多抵扣%s元", item.getCouponDiscount(), item.getMostDiscountPrice()));
                    else
                        helper.j(R.id.tvText, String.format("%s折无门槛", item.getCouponDiscount()));
                }
            }
        }).setOnItemClickListener(this::onCouponItemClick);
        binding.recyclerViewCoupon.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Transparent 10dp spacing between coupon chips.
        binding.recyclerViewCoupon.addItemDecoration(new ItemSpaceBuilder(context)
                .setColor(R.color.transparent)
                .setSize(R.dimen.dp10)
                .build());
        binding.recyclerViewCoupon.setAdapter(couponAdapter);
        // The coupon row opens the full coupon list, while tapping a single chip is handled by
        // onCouponItemClick.
        binding.llCoupon.setOnClickListener(this::onCouponListClick);
        binding.llChat.setOnClickListener((v) -> {
            ARouter.getInstance().build("/app/activitychat").navigation();
        });
        binding.llCollect.setOnClickListener(this::onCollectClick);
        binding.btnBuy.setOnClickListener(this::onBuyClick);

        // 创建购买前的优惠券弹窗
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated without a parent because AlertDialog.Builder.setView attaches the view itself.
        View couponDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_coupon_use, null);
        couponPriceText = couponDialogView.findViewById(R.id.tvCouponPrice);
        couponDiscountText = couponDialogView.findViewById(R.id.tvDiscountDescription);
        couponDialogView.findViewById(R.id.ivClose).setOnClickListener(this::onCouponDialogCloseClick);
        couponDialogView.findViewById(R.id.btnReceive).setOnClickListener(this::onReceiveCouponClick);
        builder.setView(couponDialogView);
        couponDialog = builder.create();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        couponDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        // The "key_data" extra is the combo id. The same extra is reused for the course-list
        // request in onComboLoaded and for the reload in onActivityResult.
        presenter.getComboDetail(new SendBase<>(getIntent().getStringExtra("key_data")));


        binding.videoPlayer.setCloseListener(this::onVideoCloseClick);

        // Sizes the cover to the full screen width with a height of 0.8 times that width. For
        // example, a 1080 px wide screen gives an 864 px high cover.
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        ViewGroup.LayoutParams layoutParams = binding.ivCover.getLayoutParams();
        layoutParams.width = point.x;
        layoutParams.height = (int) (layoutParams.width * 0.8);
        binding.ivCover.setLayoutParams(layoutParams);

    }

    /**
     * Pausing before release stops playback before the player's resources are dropped. The player
     * is then hidden so it no longer covers the cover image.
     */
    private void onVideoCloseClick(View v) {
        binding.videoPlayer.onVideoPause();
        binding.videoPlayer.release();
        binding.videoPlayer.setVisibility(View.GONE);
    }

    /**
     * Login is checked before anything else. A coupon already received opens a usage-description
     * dialog, and one not yet received opens the receive dialog through showCouponUsage.
     */
    private void onCouponItemClick(BaseQuickAdapter adapter, View view, int position) {
        Coupon item = couponAdapter.getItem(position);
        if (!CommonUtil.isLogin(context)) {
            openActivity(ActivityUserLogin.class);
            return;
        }
        if (item.isReceived()) {
            // The description starts with the cap (type 2 with a positive cap) or the threshold
            // (type 1). Then come the applicable products, with useProductType 0 meaning a single
            // fixed phrase in place of a product list.
            String usageDescription = "";
            if (item.getCouponType() == 2 && Float.parseFloat(item.getMostDiscountPrice()) > 0)
                usageDescription = String.format("最多抵扣%s元,", item.getMostDiscountPrice());
            else if (item.getCouponType() == 1)
                usageDescription = String.format("满%s元可使用,", item.getFullAmount());
            usageDescription += "\n适用商品:";
            if (item.getUseProductType() == 0) usageDescription += "通用券。";
            else {
                List<CouponPorduct> productList = item.getProductList();
                for (int i = 0; i < productList.size(); i++) {
                    // Each product is appended as courseNum(teacherName) followed by a comma. With
                    // products A by T1 and B by T2, the text ends "A(T1),B(T2),".
                    usageDescription += productList.get(i).getCourseNum() + "(" + item.getProductList().get(i).getTeacherName() + "),";
                }
                // Cuts the last character, which is the trailing comma after the final product,
                // and ends the text with a full stop instead.
                usageDescription = usageDescription.substring(0, usageDescription.length() - 1) + "。";
            }
            SweetAlertDialog confirmDialog = DialogUtils.createInfoDialog(context);
            confirmDialog.setTitleText("使用说明");
            confirmDialog.setContentText(usageDescription);
            confirmDialog.show();
        } else showCouponUsage(item);
    }

    /**
     * Passes this course as a one-item TakeProduct list under "key_data" in CacheUtils, then opens
     * the coupon list screen.
     */
    private void onCouponListClick(View v) {
        TakeProduct product = new TakeProduct();
        product.setProductId(course.getCourseId());
        product.setProductType(course.getGoodsType());

        ArrayList<TakeProduct> products = new ArrayList<>();
        products.add(product);
        CacheUtils.getInstance().put("key_data", products);

        openActivity(ActivityCouponListForToReceive.class);
    }

    /**
     * Sends collect or cancel according to the course's current flag. The flag, label and icon
     * change only in the success callbacks, so a failed request leaves the UI untouched.
     */
    private void onCollectClick(View v) {
        if (CommonUtil.isLogin(context)) {
            if (course.isCollect())
                presenter.cancelCollect(new SendBase<>(course.getCourseId()));
            else
                presenter.collect(new SendBase<>(course.getCourseId()));
        } else
            openActivity(ActivityUserLogin.class);
    }


    /**
     * SKU courses open the subject/term dialog and skip it when it is already showing. All other
     * courses go straight to the order preview with a single item: count 1, goods type 5, the
     * price also used as the promotion amount, and the course id passed to setSeckill.
     */
    private void onBuyClick(View v) {
        if (CommonUtil.isLogin(context)) {
            if (course.isSku() && course.getSkuModel() != null) {
                if (skuDialog != null && !skuDialog.isShowing())
                    skuDialog.show();
            } else {
                ArrayList<OrderPreviewGood> orderPreviews = new ArrayList<>();
                OrderPreviewGood orderPreviewGood = new OrderPreviewGood();
                orderPreviewGood.setId(course.getCourseId());
                orderPreviewGood.setClassName(course.getClassName());
                orderPreviewGood.setCoverImg(course.getCoverImg());
                orderPreviewGood.setDiscountDetail(course.getIntro());
                orderPreviewGood.setGoodsCount(1);
                orderPreviewGood.setGoodsType(5);
                orderPreviewGood.setName(course.getName());
                orderPreviewGood.setPrice(course.getPrice());
                orderPreviewGood.setPromotionAmount(course.getPrice());
                orderPreviewGood.setSeckill(course.getCourseId());
                orderPreviewGood.setTeacherName(course.getTeacherName());
                orderPreviewGood.setValidTime(course.getValidTime());
                orderPreviews.add(orderPreviewGood);

                CacheUtils.getInstance().put("key_data", orderPreviews);
                openActivity(ActivityOrderPreview.class);
            }
        } else openActivity(ActivityUserLogin.class);
    }

    /**
     * Posts the dismissal to the main looper's queue rather than calling it directly, so it runs
     * after the current click dispatch returns.
     */
    private void onCouponDialogCloseClick(View v) {
        new Handler(Looper.getMainLooper()).post(this::dismissCouponDialog);
    }

    /**
     * Sends the claim with the user's account id and the current coupon id, then closes the dialog
     * without waiting. The result arrives in onReceiveCouponSuccess or onLoadError.
     */
    private void onReceiveCouponClick(View v) {
        JSONObject object = new JSONObject();
        object.put("accountId", UserManager.getInstance().getId());
        object.put("couponId", currentCoupon.getCouponId());
        presenter.receiveCoupon(new SendBase<>(object));
        new Handler(Looper.getMainLooper()).post(this::dismissCouponDialog);
    }

    /**
     * Used as the confirm action of the error dialog in onLoadError: it closes that dialog and
     * then leaves the screen through onBackPressed.
     */
    private void onCouponSuccessCancel(SweetAlertDialog dialog) {
        dialog.dismiss();
        onBackPressed();
    }

    /**
     * Confirm action of the "received" dialog shown in onReceiveCouponSuccess.
     */
    private void goToOrderPreview(SweetAlertDialog dialog) {
        dialog.dismiss();
        // SKU courses are ordered through the subject/term dialog, as the buy button does.
        if (course.isSku() && course.getSkuModel() != null) {
            if (skuDialog != null && !skuDialog.isShowing())
                skuDialog.show();
            return;
        }
        // Builds the same single-item order as the non-SKU path of onBuyClick.
        ArrayList<OrderPreviewGood> orderPreviews = new ArrayList<>();
        OrderPreviewGood orderPreviewGood = new OrderPreviewGood();
        orderPreviewGood.setId(course.getCourseId());
        orderPreviewGood.setClassName(course.getClassName());
        orderPreviewGood.setCoverImg(course.getCoverImg());
        orderPreviewGood.setDiscountDetail(course.getIntro());
        orderPreviewGood.setGoodsCount(1);
        orderPreviewGood.setGoodsType(5);
        orderPreviewGood.setName(course.getName());
        orderPreviewGood.setPrice(course.getPrice());
        orderPreviewGood.setPromotionAmount(course.getPrice());
        orderPreviewGood.setSeckill(course.getCourseId());
        orderPreviewGood.setTeacherName(course.getTeacherName());
        orderPreviewGood.setValidTime(course.getValidTime());
        orderPreviews.add(orderPreviewGood);

        CacheUtils.getInstance().put("key_data", orderPreviews);
        openActivity(ActivityOrderPreview.class);
    }

    /**
     * Toggles only the tapped subject, so several can be selected at once. It then recomputes the
     * total from the new selection.
     */
    private void onSubjectItemClick(BaseQuickAdapter adapter, View view, int position) {
        SelectableItem<ComboCorseSubject> subjectComboCorseSubjectSelectableItem = subjectAdapter.getItem(position);
        subjectComboCorseSubjectSelectableItem.setSelected(!subjectComboCorseSubjectSelectableItem.isSelected());
        subjectAdapter.notifyItemChanged(position);
        updatePriceDisplay();
    }

    /**
     * Tapping the term that is already selected does nothing. Otherwise both the old row and the
     * new row are rebound, because convert decides highlighting by comparing each position with
     * selectedTermIndex.
     */
    private void onTermItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position != selectedTermIndex) {
            int previousIndex = selectedTermIndex;
            selectedTermIndex = position;
            termAdapter.notifyItemChanged(previousIndex);
            termAdapter.notifyItemChanged(selectedTermIndex);
            updatePriceDisplay();
        }
    }

    private void onSkuDialogCloseClick(View v) {
        new Handler(Looper.getMainLooper()).post(this::dismissSkuDialog);
    }

    /**
     * Collects the price entry for each selected subject under the current term, using the same
     * "subjectId,termId" key that onComboLoaded stored. The entries go to the SKU order preview
     * attached to one order item.
     */
    private void onSkuCommitClick(View v) {
        Iterator<SelectableItem<ComboCorseSubject>> iterator = CollectionUtils.select(subjectAdapter.getData(), item -> item.isSelected()).iterator();
        SelectableItem<ComboCorseSubjectVlaideDate> selectedTerm = null;
        // Without terms, termAdapter was never built, so selectedTerm stays null and the lookup
        // key keeps an empty term part.
        if (course.getSkuModel().getTermList().size() > 0)
            selectedTerm = termAdapter.getItem(selectedTermIndex);
        int counter = 0;
        List<ComboCorseSubjectPrice> subjectList = new ArrayList<>();
        while (iterator.hasNext()) {
            counter++;
            String subjectId = iterator.next().getData().getId();
            String termId = "";
            if (selectedTerm != null) {
                termId = selectedTerm.getData().getId();
            }
            ComboCorseSubjectPrice corseSubjectPrice = skuPriceMap.get(subjectId + "," + termId);
            subjectList.add(corseSubjectPrice);
        }
        // Stops with a toast when no subject is selected, which happens after the user deselects
        // the preselected one.
        if (counter < 1) {
            showToast(3, "请选择科目");
            return;
        }
        if (selectedTermIndex < 0) {
            showToast(3, "请选择科目");
            return;
        }

        // The order item carries the course-level price. The per-subject prices travel separately
        // via setComboCorseSubjectPrices.
        ArrayList<OrderPreviewGood> orderPreviews = new ArrayList<>();
        OrderPreviewGood orderPreviewGood = new OrderPreviewGood();
        orderPreviewGood.setId(course.getCourseId());
        orderPreviewGood.setClassName(course.getClassName());
        orderPreviewGood.setCoverImg(course.getCoverImg());
        orderPreviewGood.setDiscountDetail(course.getIntro());
        orderPreviewGood.setGoodsCount(1);
        orderPreviewGood.setGoodsType(5);
        orderPreviewGood.setName(course.getName());
        orderPreviewGood.setPrice(course.getPrice());
        orderPreviewGood.setPromotionAmount(course.getPrice());
        orderPreviewGood.setSeckill(course.getCourseId());
        orderPreviewGood.setTeacherName(course.getTeacherName());
        orderPreviewGood.setValidTime(course.getValidTime());
        orderPreviewGood.setComboCorseSubjectPrices(subjectList);
        orderPreviews.add(orderPreviewGood);

        CacheUtils.getInstance().put("key_data", orderPreviews);
        openActivity(ActivityOrderPreviewForSku.class);

    }

    /**
     * Position 4 is the fifth cell, which the teacher adapter draws as the "more" cell. Tapping it
     * switches the pager to the teacher tab (index 2) and collapses the app bar.
     */
    private void onTeacherItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 4) {
            binding.viewPager.setCurrentItem(2);
            binding.appBarLayout.setExpanded(false);
        }
    }

    private void dismissSkuDialog() {
        skuDialog.dismiss();
    }

    private void dismissCouponDialog() {
        couponDialog.dismiss();
    }

    /**
     * The coupon row is shown only for a non-empty list. When coupons exist, both the main buy
     * button and any SKU commit button get the coupon-purchase label, and an empty list does not
     * change the labels back.
     */
    @Override
    public void onCouponsLoaded(ArrayList<Coupon> list) {
        couponAdapter.setNewData(list);
        binding.llCoupon.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        if (list.size() > 0) {
            binding.btnBuy.setText("领劵购买");
            // the SKU dialog and its button only exist for SKU courses
            if (commitButton != null)
                commitButton.setText("领劵购买");
        }
    }

    @Override
    public void onReceiveCouponSuccess(String message) {
        // Relies on currentCoupon still being the same entry as in the adapter's data. Marking it
        // received means the next tap on that chip shows usage text instead of the receive dialog.
        int couponPosition = couponAdapter.getData().indexOf(currentCoupon);
        couponAdapter.getItem(couponPosition).setReceived(true);
        couponAdapter.notifyItemChanged(couponPosition);
        SweetAlertDialog dialog = DialogUtils.createConfirmDialog(context, 2, false);
        dialog.setContentText("领取成功");
        dialog.setCancelText("知道了");
        dialog.setConfirmText("去使用");
        // The "use" action goes on to ordering this course, as the buy button does.
        dialog.setConfirmClickListener(this::goToOrderPreview);
        dialog.show();

    }

    /**
     * 获取系统班详情回调
     *
     * @param course
     */
    @Override
    public void onComboLoaded(Course course) {
        // Analytics payload for the detail view. isbuy is true for bought or free courses (price
        // parsed ≤ 0), and the user fields are empty strings when logged out.
        HashMap<String, Object> map = new HashMap<>();
        map.put("combo_id", course.getCourseId());
        map.put("combo_name",course.getName());
        map.put("category",course.getCourseClassid());
        map.put("category_name", course.getClassName());
        map.put("price",course.getPrice());
        map.put("isbuy",course.isBuyed()||Float.parseFloat(course.getPrice())<=0);
        map.put("user_id", CommonUtil.isLogin(context)?UserManager.getInstance().getId():"");
        map.put("user_name", CommonUtil.isLogin(context)? UserManager.getInstance().getTrueName():"");
        MobclickAgent.onEventObject(getApplicationContext(),"course_combo_statistics",map);
        // Stored before the SKU section, because updatePriceDisplay, called further down in this
        // method, reads this.course.
        this.course = course;

        // The trailer autoplays only for paid courses the user has not bought that also have a
        // non-empty short-video URL. In every other case the player is hidden.
        if (!course.isBuyed() && Float.parseFloat(this.course.getPrice()) > 0 && !TextUtils.isEmpty(this.course.getShortVideo().getVideoUrl())) {
            binding.videoPlayer.setVisibility(View.VISIBLE);


            String url = this.course.getShortVideo().getVideoUrl();
            binding.videoPlayer.setUp(url, true, "");
            binding.videoPlayer.startPlayLogic();

        } else binding.videoPlayer.setVisibility(View.GONE);

        // The SKU dialog and its adapters are rebuilt on every call of this method, but only for
        // SKU courses with a model. Other courses keep skuDialog as it was.
        if (this.course.isSku() && this.course.getSkuModel() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog_bottom);
            View skuDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_course_combo_select, null);
            ImageView cover = skuDialogView.findViewById(R.id.ivCover);
            Glide.with(context)
                    .m(course.getCoverImg())
                    .a(RequestOptions.centerCropTransform()
                            .error(R.mipmap.ic_default_combo_course)
                            .placeholder(R.mipmap.ic_default_combo_course))
                    .x0(cover);

            skuPriceText = skuDialogView.findViewById(R.id.tvPrice);
            // Starts with the course price. updatePriceDisplay at the end of this block replaces
            // it with the total for the default selection.
            skuPriceText.setText(String.format("¥ %s", this.course.getPrice()));

            skuMarketPriceText = skuDialogView.findViewById(R.id.tvMarketPrice);
            skuMarketPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The struck-through market price is shown only when it is positive and above the
            // selling price.
            skuMarketPriceText.setVisibility(Float.parseFloat(this.course.getMarketPrice()) > 0 && Float.parseFloat(this.course.getMarketPrice()) > Float.parseFloat(this.course.getPrice()) ? View.VISIBLE : View.GONE);
            skuMarketPriceText.setText(String.format("原价: ¥ %s", this.course.getMarketPrice()));


            ((TextView) skuDialogView.findViewById(R.id.tvName)).setText(this.course.getName());
            RecyclerView subjectSelector = skuDialogView.findViewById(R.id.recyclerViewSubject);
            subjectSelector.addItemDecoration(new ItemDividerBuilder(context).setColor(R.color.color_white).setSize(R.dimen.dp8).build());
            subjectSelector.addItemDecoration(new ItemSpaceBuilder(context).setColor(R.color.color_white).setSize(R.dimen.dp8).build());
            // Subjects are laid out three per row, with white 8dp dividers and spacing.
            subjectSelector.setLayoutManager(new GridLayoutManager(context, 3));
            List<SelectableItem<ComboCorseSubject>> subjectList = new ArrayList<>();

            for (int i = 0; i < this.course.getSkuModel().getSubjectList().size(); i++) {
                SelectableItem<ComboCorseSubject> data = new SelectableItem<>(this.course.getSkuModel().getSubjectList().get(i));
                // Only the first subject starts selected. With subjects A and B, the initial total
                // covers A alone.
                data.setSelected(i == 0);
                subjectList.add(data);
            }
            (subjectAdapter = new BaseQuickAdapter<SelectableItem<ComboCorseSubject>, BaseViewHolder>(R.layout.item_combo_selector_item, subjectList) {
                @Override
                public void convert(BaseViewHolder helper, SelectableItem<ComboCorseSubject> item) {
                    if (item.isSelected()) {
                        helper.itemView.setBackgroundResource(R.drawable.background_selected);
                        helper.setTextColor(R.id.tvText, getResources().getColor(R.color.color_accent));
                    } else {
                        helper.itemView.setBackgroundResource(R.drawable.background_unselected);
                        helper.setTextColor(R.id.tvText, getResources().getColor(R.color.font_dark));
                    }
                    helper.j(R.id.tvText, item.getData().getTitle());
                }
            }).setOnItemClickListener(this::onSubjectItemClick);
            subjectSelector.setAdapter(subjectAdapter);


            RecyclerView termSelector = skuDialogView.findViewById(R.id.recyclerViewDate);
            termSelector.setLayoutManager(new GridLayoutManager(context, 3));

            termSelector.addItemDecoration(new ItemDividerBuilder(context).setColor(R.color.color_white).setSize(R.dimen.dp8).build());
            termSelector.addItemDecoration(new ItemSpaceBuilder(context).setColor(R.color.color_white).setSize(R.dimen.dp8).build());
            List<SelectableItem<ComboCorseSubjectVlaideDate>> termList = new ArrayList<>();

            // The term adapter is created only for a non-empty term list. Without terms, every
            // lookup uses the blank term part, matching how the keys are built below.
            if (this.course.getSkuModel().getTermList().size() > 0) {
                for (int i = 0; i < this.course.getSkuModel().getTermList().size(); i++) {
                    termList.add(new SelectableItem<>(this.course.getSkuModel().getTermList().get(i)));
                }
                (termAdapter = new BaseQuickAdapter<SelectableItem<ComboCorseSubjectVlaideDate>, BaseViewHolder>(R.layout.item_combo_selector_item, termList) {
                    @Override
                    public void convert(BaseViewHolder helper, SelectableItem<ComboCorseSubjectVlaideDate> item) {
                        if (selectedTermIndex == helper.getAdapterPosition()) {
                            helper.itemView.setBackgroundResource(R.drawable.background_selected);
                            helper.setTextColor(R.id.tvText, getResources().getColor(R.color.color_accent));
                        } else {
                            helper.itemView.setBackgroundResource(R.drawable.background_unselected);
                            helper.setTextColor(R.id.tvText, getResources().getColor(R.color.font_dark));
                        }
                        helper.j(R.id.tvText, item.getData().getTitle());
                    }
                }).setOnItemClickListener(this::onTermItemClick);
                termSelector.setAdapter(termAdapter);

            }

            if (this.course.getSkuModel().getSkuList().size() > 0) {
                for (int i = 0; i < this.course.getSkuModel().getSkuList().size(); i++) {
                    ComboCorseSubjectPrice comboCorseSubjectPrice = this.course.getSkuModel().getSkuList().get(i);
                    // The term id is part of the key only when terms exist. This must mirror the
                    // key built in updatePriceDisplay and onSkuCommitClick, or lookups miss.
                    String key = comboCorseSubjectPrice.getSubjectId() + "," + (this.course.getSkuModel().getTermList().size() > 0 ? comboCorseSubjectPrice.getTermId() : "");
                    skuPriceMap.put(key, comboCorseSubjectPrice);
                }
            }
            skuDialogView.findViewById(R.id.ivClose).setOnClickListener(this::onSkuDialogCloseClick);
            commitButton = skuDialogView.findViewById(R.id.btnCommit);
            commitButton.setOnClickListener(this::onSkuCommitClick);
            builder.setView(skuDialogView);
            skuDialog = builder.create();
            // Bottom gravity plus a transparent background makes the dialog appear as a bottom
            // sheet styled by its own layout.
            skuDialog.getWindow().setGravity(Gravity.BOTTOM);
            skuDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            // Shows the price for the default selection (first subject, term index 0). This must
            // run after skuPriceMap is filled, because the total is read from it.
            updatePriceDisplay();
        }


        binding.ivCollect.setImageResource(this.course.isCollect() ? R.mipmap.ic_collect : R.mipmap.ic_uncollect);
        binding.tvCollect.setText(this.course.isCollect() ? "已收藏" : "收藏");
        binding.getRoot().setVisibility(View.VISIBLE);

        binding.tvName.setText(course.getName());
        Glide.with(context).m(course.getCoverImg())
                .a(RequestOptions.centerCropTransform().error(R.mipmap.ic_default_combo_course).placeholder(R.mipmap.ic_default_combo_course))
                .x0(binding.ivCover);

        //目录-第一层
        stageList.clear();
        stageMap.clear();
        courseMap.clear();
        // Splits the flat stage list into top-level stages and a parent-to-children map in a
        // single pass.
        for (int i = 0; i < this.course.getCourseStageList().size(); i++) {
            CourseStage courseStage = this.course.getCourseStageList().get(i);
            // A parent id of "0" marks a top-level stage. Every other stage is grouped under its
            // parent id in stageMap. These collections are cleared and refilled on each call.
            if (courseStage.getParentID().equals("0")) {
                stageList.add(courseStage);
            } else if (this.stageMap.containsKey(courseStage.getParentID())) {
                this.stageMap.get(courseStage.getParentID()).add(courseStage);
            } else {
                List<CourseStage> list = new ArrayList<>();
                list.add(courseStage);
                this.stageMap.put(courseStage.getParentID(), list);
            }
        }
        // A HashSet drops duplicate teachers according to TeacherInfo equality. Its iteration
        // order is unspecified, so the teacher grid does not follow course order.
        Set<TeacherInfo> teachers = new HashSet<>();
        // Becomes true once any course is marked top and stays true. It controls the red point on
        // the catalog tab.
        boolean hasTop = false;
        //目录-第二层
        for (int i = 0; i < this.course.getCourseList().size(); i++) {
            Course course1 = this.course.getCourseList().get(i);
            // 授课老师列表
            TeacherInfo teacherInfo = new TeacherInfo(course1.getTeacherId(),
                    course1.getTeacherName(), course1.getTeacherAvatar());
            teacherInfo.setIntro(course1.getTeacherIntro());
            teachers.add(teacherInfo);
            if (!hasTop)
                hasTop = course1.isTop();
            // Courses are grouped by stage id only when the combo defines stages. Otherwise
            // courseMap stays empty.
            if (this.course.getCourseStageList().size() > 0) {
                if (this.courseMap.containsKey(course1.getCourseStageId()))
                    this.courseMap.get(course1.getCourseStageId()).add(course1);
                else {
                    List<Course> list = new ArrayList<>();
                    list.add(course1);
                    this.courseMap.put(course1.getCourseStageId(), list);
                }
            }
        }
        ArrayList<String> youShis = null;
        String learnNumberDecription = null;
        String endTimeDecription = null;
        String couponDescription = null;

        // Without a features model, all four descriptions stay null, and the sections below treat
        // null like empty.
        if (course.getFeaturesModel() != null) {
            youShis = this.course.getFeaturesModel().getYouShiArray();
            learnNumberDecription = course.getFeaturesModel().getService();
            endTimeDecription = course.getFeaturesModel().getEndDateDesc();
            couponDescription = course.getFeaturesModel().getZengDesc();
        }

        binding.tvGift.setVisibility(TextUtils.isEmpty(couponDescription) ? View.GONE : View.VISIBLE);
        binding.tvGift.setText(couponDescription);
        // The features block is hidden only when there are no teachers, no gift text, no
        // advantages and no service text together.
        binding.llFeatures.setVisibility(teachers.size() == 0 && TextUtils.isEmpty(couponDescription) && (youShis == null || youShis.size() == 0) && TextUtils.isEmpty(learnNumberDecription) ? View.GONE : View.VISIBLE);

        if (youShis != null && youShis.size() > 0) {
            binding.recyclerViewYouShi.setLayoutManager(new GridLayoutManager(context, 3));
            // Decorations are added only when none exist yet, because this method can run again on
            // the same RecyclerView and each addition would widen the spacing.
            if (binding.recyclerViewYouShi.getItemDecorationCount() == 0)
            binding.recyclerViewYouShi.addItemDecoration(new ItemDividerBuilder(context)
                    .setSize(R.dimen.dp5)
                    .setColor(R.color.transparent)
                    .build());

            binding.recyclerViewYouShi.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course_youshi, youShis) {
                @Override
                public int getItemCount() {
                    return super.getItemCount();
                }

                @Override
                public void convert(BaseViewHolder helper, String item) {
                    TextView textView = (TextView) helper.getView(R.id.tvText);
                    textView.setTextSize(11f);
                    textView.setSingleLine(true);
                    textView.setText(item);
                }
            });
            binding.llYouShi.setVisibility(View.VISIBLE);
        } else binding.llYouShi.setVisibility(View.GONE);


        // Copies the set into a list so the adapter and getTeacherList have indexed access.
        teacherList = new ArrayList<>(teachers);
        if (teachers.size() > 0) {
            // Five columns match the five-item cap on the teacher adapter below.
            binding.recyclerViewTeacher.setLayoutManager(new GridLayoutManager(context, 5));
            if (binding.recyclerViewTeacher.getItemDecorationCount() == 0)
            binding.recyclerViewTeacher.addItemDecoration(new ItemSpaceBuilder(context)
                    .setRadius(ConvertUtils.dp2px(20.0F))
                    .setColor(R.color.transparent)
                    .build());
            BaseQuickAdapter<TeacherInfo, BaseViewHolder> adapter = new BaseQuickAdapter<TeacherInfo, BaseViewHolder>(R.layout.item_course_teacher, teacherList) {
                @Override
                public void convert(BaseViewHolder helper, TeacherInfo item) {
                    // Positions 0 to 3 show a teacher's avatar and name. From position 4 on, the
                    // cell shows only the "more" icon, and getItemCount caps the list at 5. For
                    // example, 7 teachers give 4 faces plus one "more" cell.
                    if (helper.getLayoutPosition() < 4) {
                        helper.setGone(R.id.ivMore, false);
                        helper.j(R.id.tvText, item.getNickName());
                        Glide.with(ActivityComboCourseInfo.this.context).m(item.getHeadImg())
                                .a(RequestOptions.centerCropTransform())
                                .x0((ImageView) helper.getView(R.id.ivCover));
                        helper.setGone(R.id.llInfo, true);
                    } else {
                        helper.setGone(R.id.llInfo, false);
                        helper.setGone(R.id.ivMore, true);
                    }
                }

                @Override
                public int getItemCount() {
                    return super.getItemCount() <= 5 ? super.getItemCount() : 5;
                }
            };
            adapter.setOnItemClickListener(this::onTeacherItemClick);
            binding.recyclerViewTeacher.setAdapter(adapter);
            binding.llTeacher.setVisibility(View.VISIBLE);
        } else binding.llTeacher.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(learnNumberDecription)) {
            binding.tvService.setText(learnNumberDecription);
            binding.llService.setVisibility(View.VISIBLE);
        } else binding.llService.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(endTimeDecription)) {
            binding.tvEndDate.setText(endTimeDecription);
            binding.llEndDate.setVisibility(View.VISIBLE);
        } else binding.llEndDate.setVisibility(View.GONE);


        // The main-screen market price gets strike-through styling but is always hidden here. The
        // SKU dialog has its own market price.
        binding.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.tvMarketPrice.setVisibility(View.GONE);

        binding.tvPrice.setText(course.getPriceStr());
        // "%d" needs getLearnNumber to return an integer type, or String.format throws.
        binding.tvLearnNumber.setText(String.format("%d人报名", course.getLearnNumber()));
        String[] tabTitles = {"课程详情", "课程目录", "授课老师", "学习情况"};

        List<Fragment> fragments = new ArrayList<>();
        // Listeners and tabs are cleared before being added again, so a repeated load does not
        // stack duplicate listeners or tabs.
        binding.tabLayout.clearOnTabSelectedListeners();
        binding.viewPager.clearOnPageChangeListeners();
        binding.tabLayout.removeAllTabs();
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[0]));

        fragments.add(CourseDetailFragment.newInstance(null));
        // Only the catalog tab uses this custom view, which carries the red point set from hasTop.
        View tabView = getLayoutInflater().inflate(R.layout.item_table, null);
        tabView.findViewById(R.id.ivPoint).setVisibility(hasTop ? View.VISIBLE : View.GONE);

        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tabView).setText(tabTitles[1]));

        // The catalog fragment is chosen only when at least one child stage exists. A combo whose
        // stages all have parent "0" leaves stageMap empty and gets the empty-catalog fragment.
        if (stageMap.size() > 0)
            fragments.add(CourseCatalogFragment.newInstance(null));
        else
            fragments.add(EmptyCatalogFragment.newInstance(null));

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[2]));

        fragments.add(new TeacherListFragment2());

        Bundle bundle = new Bundle();
        bundle.putString("params1", course.getLearnPercent());
        bundle.putString("params2", course.getLearnLivingPercent());
        bundle.putString("params3", course.getLearnBackPercent());

        binding.viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles));
        // Keeps the tab selection following swipes. The tab listener below does the reverse by
        // moving the pager when a tab is tapped.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
                binding.tabLayout.selectTab(tab);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the tab at position 1 was given a custom view, so only it is recoloured.
                // Selecting it also collapses the app bar.
                if (tab.getPosition() == 1) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                    textView.setTextColor(Color.parseColor("#EF222D"));
                    binding.appBarLayout.setExpanded(false);
                }
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                    textView.setTextColor(Color.parseColor("#777777"));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.btnBuy.setVisibility(View.VISIBLE);

        JSONObject object = new JSONObject();
        object.put("goodsId", getIntent().getStringExtra("key_data"));
        object.put("goodsType", 5);
        // Asks for the combo's courses in a single page of up to 999 items, identified by the same
        // "key_data" id and goods type 5.
        presenter.getComboCourseList(new SendBase<>(object, new Page(1, 999)));
    }

    /**
     * Sums the price and market price of every selected subject under the current term, then
     * applies at most one group discount. Rules are tried from the highest subject count down, and
     * the first rule whose count is at or below the number of selected subjects wins. Type 0
     * subtracts a fixed amount and type 1 takes off a percentage. For example, three subjects at
     * 100 with rules {2 subjects, type 0, 30} and {3 subjects, type 1, 20} give 300 × 80 / 100 =
     * 240.
     */
    public final void updatePriceDisplay() {
        Iterator<SelectableItem<ComboCorseSubject>> iterator = CollectionUtils.select(subjectAdapter.getData(), item -> item.isSelected()).iterator();
        SelectableItem<ComboCorseSubjectVlaideDate> selectedTerm = null;
        // Term index is read only when terms exist. Otherwise the blank term part matches the keys
        // stored for term-less models.
        if (course.getSkuModel().getTermList().size() > 0)
            selectedTerm = termAdapter.getItem(selectedTermIndex);
        int counter = 0;
        float sellPriceTotal = 0f;
        float marketPriceTotal = 0f;
        while (iterator.hasNext()) {
            counter++;
            String subjectId = iterator.next().getData().getId();
            String termId = "";
            if (selectedTerm != null) {
                termId = selectedTerm.getData().getId();
            }
            // Price and market price arrive as strings and are parsed per subject. A missing map
            // entry for a key fails on this line.
            sellPriceTotal += Float.parseFloat(skuPriceMap.get(subjectId + "," + termId).getPrice());
            marketPriceTotal += Float.parseFloat(skuPriceMap.get(subjectId + "," + termId).getMarketPrice());
        }

        List<ComboCorseSubjectGroupCoupon> optionalPriceList = (ArrayList<ComboCorseSubjectGroupCoupon>) course.getSkuModel().getSkuGroupList();
        // Sorts the course's own group list in place, descending by subject count. The order is
        // therefore also changed for anyone else reading getSkuGroupList.
        Collections.sort(optionalPriceList, (coupon1, coupon2)-> coupon2.getSubjectNum() - coupon1.getSubjectNum());
        for (int i = 0; i < optionalPriceList.size(); i++) {
            ComboCorseSubjectGroupCoupon coupon = optionalPriceList.get(i);
            if (counter >= coupon.getSubjectNum()){
                if (coupon.getCouponType() == 0) {
                    sellPriceTotal -= Float.parseFloat(coupon.getCouponAmount());
                }else if (coupon.getCouponType() == 1){
                    sellPriceTotal = sellPriceTotal * (100 - Float.parseFloat(coupon.getCouponAmount())) / 100;
                }
                // Stops after the first matching rule, so discounts never stack. A matching rule
                // with another coupon type leaves the total unchanged.
                break;
            }
        }

        // Going through Float.toString and stripTrailingZeros prints 240.0 as "240" and 12.50 as
        // "12.5", without float noise from a direct BigDecimal(float) conversion.
        skuPriceText.setText(String.format("¥ %s", new BigDecimal(Float.toString(sellPriceTotal)).stripTrailingZeros().toPlainString()));


        // Market total is shown only when positive and above the discounted selling total.
        skuMarketPriceText.setVisibility(marketPriceTotal > 0 && marketPriceTotal > sellPriceTotal ? View.VISIBLE : View.GONE);
        skuMarketPriceText.setText(String.format("原价: ¥ %s", new BigDecimal(Float.toString(marketPriceTotal)).stripTrailingZeros().toPlainString()));
    }

    /**
     * Shows the load error's message. Confirming it closes the screen through
     * onCouponSuccessCancel.
     */
    @Override
    public void onLoadError(Throwable throwable) {
        super.onLoadError(throwable);
        SweetAlertDialog errorDialog = DialogUtils.createConfirmDialog(context, 1, false);
        errorDialog.setConfirmClickListener(this::onCouponSuccessCancel);
        errorDialog.setContentText(throwable.getMessage());
        errorDialog.show();
    }

    public void showCouponUsage(Coupon coupon) {
        // Set before the dialog opens so the receive button claims the coupon shown. Type 1 shows
        // an amount with the description line, type 2 a discount without it, and other types leave
        // the previous text.
        currentCoupon = coupon;

        if (coupon.getCouponType() == 1) {
            couponPriceText.setText(String.format("%s 元", currentCoupon.getCouponPrice()));
            couponDiscountText.setVisibility(View.VISIBLE);
        }
        else if (coupon.getCouponType() == 2) {
            couponPriceText.setText(String.format("%s 折", currentCoupon.getCouponDiscount()));
            couponDiscountText.setVisibility(View.GONE);
        }
        couponDialog.show();
    }

    /**
     * Shares only once the course has loaded. The description is the features text when a features
     * model exists, and the image falls back to the app icon when the cover is empty. Returning
     * false means the click is not reported as consumed.
     */
    private boolean onShareMenuClick(MenuItem item) {
        if (item.getItemId() == R.id.i_share) {
            if (course != null)
                CommonUtil.share(
                        null,
                        course.getName(),
                        getString(R.string.app_url),
                        course.getFeaturesModel() == null ? null : course.getFeaturesModel().getYouShi(),
                        TextUtils.isEmpty(course.getCoverImg()) ? getString(R.string.app_icon) : course.getCoverImg(),
                        String.format(getString(R.string.web_combo_course), course.getCourseId())
                );
        }
        return false;
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onCancelCollectSuccess(String message) {
        // The local flag is updated too, so the next tap on the collect row sends a collect
        // request rather than another cancel.
        course.setCollect(false);
        binding.tvCollect.setText("收藏");
        binding.ivCollect.setImageResource(R.mipmap.ic_collect_cancel);
        SweetAlertDialog confirmDialog = DialogUtils.createConfirmDialog(context, 2, false);
        confirmDialog.setContentText(message);
        confirmDialog.show();
    }

    @Override
    public void onCollectSuccess(String message) {
        // Mirrors onCancelCollectSuccess, so the following tap sends a cancel request.
        course.setCollect(true);
        binding.tvCollect.setText("已收藏");
        binding.ivCollect.setImageResource(R.mipmap.ic_collect);
        SweetAlertDialog confirmDialog = DialogUtils.createConfirmDialog(context, 2, false);
        confirmDialog.setContentText(message);
        confirmDialog.show();
    }

    public Course getCourse() {
        return course;
    }

    public HashMap<String, List<CourseStage>> getStageMap() {
        return stageMap;
    }

    /**
     * Falls back to a new empty list whenever the field is null.
     */
    public List<CourseStage> getStageList() {
        return stageList == null ? new ArrayList<>() : stageList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_combo_course_info;
    }

    @Override
    public ComboCourseInfoPresenter createPresenter() {
        return new ComboCourseInfoPresenterImpl(this, new ComboCourseInfoModel());
    }

    @Override
    public void onPause() {
        super.onPause();
        // The trailer follows the activity lifecycle: it pauses here and resumes in onResume.
        binding.videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();

    }

    @Override
    public void onDestroy() {
        // Removes the player's callbacks and releases every player before the base class tears
        // down, so no playback callback reaches a destroyed activity.
        binding.videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();

        super.onDestroy();
    }

    public HashMap<String, List<Course>> getCourseMap() {
        return courseMap;
    }

    /**
     * Returns a fresh empty list before onComboLoaded has filled teacherList.
     */
    public ArrayList<TeacherInfo> getTeacherList() {
        return teacherList == null ? new ArrayList<>() : teacherList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 2457 with RESULT_OK, re-requests the combo detail with the same extra
        // that onCreate used.
        if (requestCode == 2457 && resultCode == RESULT_OK) {
            presenter.getComboDetail(new SendBase<>(getIntent().getStringExtra("key_data")));
        }
    }
}
