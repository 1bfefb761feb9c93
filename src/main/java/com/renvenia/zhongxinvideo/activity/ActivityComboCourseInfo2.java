/*
 * Shows a combo course detail screen. onCreate sends the course id from the intent extra
 * "key_data" to the presenter, and onComboCourseLoaded uses the returned Course to fill the page:
 * the header, preview video, features, teacher grid and tabs, plus a subject/term selection dialog
 * when the course has SKUs. At its end, onComboCourseLoaded asks for the coupon data, which
 * onCouponsLoaded puts into the coupon strip. The click handlers all read the shared `course`
 * field. Buying either opens the SKU dialog or places a one-item OrderPreviewGood list in
 * CacheUtils under "key_data" and then starts an order preview screen. In the SKU dialog,
 * refreshPrice totals the prices of the selected subjects for the chosen term, looked up in
 * skuPriceMap, and then applies at most one subject-group discount.
 */
package com.renvenia.zhongxinvideo.activity;

import android.app.AlertDialog;
import android.content.Intent;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.bean.ComboCorseSubject;
import com.renvenia.zhongxinvideo.bean.ComboCorseSubjectGroupCoupon;
import com.renvenia.zhongxinvideo.bean.ComboCorseSubjectPrice;
import com.renvenia.zhongxinvideo.bean.ComboCorseSubjectVlaideDate;
import com.renvenia.zhongxinvideo.bean.Coupon;
import com.renvenia.zhongxinvideo.bean.CouponPorduct;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.OrderPreviewGood;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.TakeProduct;
import com.renvenia.zhongxinvideo.bean.TeacherInfo;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.R;
import com.umeng.analytics.MobclickAgent;

import app.account.data.local.user.UserManager;
import app.library.core.common.adapter.PagerFragmentAdapter;
import app.library.core.common.entity.SelectableItem;
import app.library.core.common.utils.CacheUtils;
import app.library.core.common.utils.CommonUtil;
import app.library.core.common.utils.DialogUtils;
import app.library.core.common.utils.decoration.grid.GridSpaceDecoration;
import app.library.core.common.utils.decoration.linear.LinearSpaceDecoration;
import app.main.ui.databinding.ActivityComboCourseInfo2Binding;
import app.main.ui.fragment.CourseDetailFragment;
import app.main.ui.fragment.EmptyCatalogFragment;
import app.main.ui.fragment.TeacherListFragment2;
import app.main.ui.mvp.contract.ComboCourseInfoPresenter;
import app.main.ui.mvp.contract.ComboCourseInfoView;
import app.main.ui.mvp.model.ComboCourseInfoModel;
import app.main.ui.mvp.presenter.ComboCourseInfoPresenterImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class ActivityComboCourseInfo2 extends ActivityBase<ActivityComboCourseInfo2Binding, ComboCourseInfoPresenter> implements ComboCourseInfoView {
    /**
     * Horizontal coupon strip. convert sets a name only for coupon types 1 and 2, so rows of any
     * other type get no name text from this method.
     */
    public BaseQuickAdapter<Coupon, BaseViewHolder> couponAdapter;

    /**
     * Distinct teachers of the combo's sub-courses, rebuilt in onComboCourseLoaded from a HashSet,
     * so their order follows set iteration and not the course list.
     */
    public ArrayList<TeacherInfo> teacherList;
    /**
     * Null until onComboCourseLoaded assigns it. onMenuItemClick is the only handler here that
     * checks it for null before use.
     */
    public Course course;
    /**
     * Created together with the SKU dialog and rewritten on every refreshPrice call.
     */
    public TextView skuPriceText;
    public TextView skuMarketPriceText;
    /**
     * Subjects can be toggled independently, so any number of them, including none, may be
     * selected. The first subject starts out selected.
     */
    public BaseQuickAdapter<SelectableItem<ComboCorseSubject>, BaseViewHolder> subjectAdapter;
    /**
     * Highlighting is driven by selectedTermPosition, not by the SelectableItem flag, so exactly
     * one term shows as chosen. This stays unassigned on a load whose term list is empty.
     */
    public BaseQuickAdapter<SelectableItem<ComboCorseSubjectVlaideDate>, BaseViewHolder> termAdapter;
    /**
     * Built only when the course has SKUs and a non-null SKU model, which is why onBuyClick checks
     * it for null.
     */
    public AlertDialog skuDialog;
    /**
     * Null for courses without SKUs. onCouponsLoaded checks it before relabelling.
     */
    public Button skuCommitButton;
    public AlertDialog couponDialog;
    public TextView couponValueText;
    public TextView couponLimitText;
    /**
     * Set by showCouponDialog and read by onClaimCouponClick and onReceiveCouponSuccess. The
     * latter locates the coupon's row with indexOf, which relies on Coupon equality.
     */
    public Coupon selectedCoupon;
    /**
     * Keyed by "subjectId,termId", or by "subjectId," when the course has no terms. For example,
     * subject 12 with term 4 gives "12,4", and subject 12 with no terms gives "12,". The map is
     * never cleared, so entries from an earlier load remain and matching keys are overwritten.
     */
    public HashMap<String, ComboCorseSubjectPrice> skuPriceMap = new HashMap<>();
    /**
     * Index into termAdapter. It starts at 0 so the first term is highlighted, and it is not reset
     * when the course reloads.
     */
    public int selectedTermPosition = 0;

    @Override
    public ComboCourseInfoPresenter createPresenter() {
        return new ComboCourseInfoPresenterImpl(this, new ComboCourseInfoModel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_combo_course_info2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request code 2457 returns RESULT_OK, the course is fetched again with the same
        // intent id. This reruns onComboCourseLoaded, which rebuilds the SKU dialog, the tabs and
        // the coupon request.
        if (requestCode == 2457 && resultCode == RESULT_OK) {
            presenter.getComboCourseInfo(new SendBase<>(getIntent().getStringExtra("key_data")));

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        binding.toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        // The root view stays hidden until onComboCourseLoaded makes it visible, so an unfilled
        // layout is never shown.
        binding.getRoot().setVisibility(View.GONE);
        couponAdapter = new BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_coupon_list_for_confirm2) {
            @Override
            public void convert(BaseViewHolder helper, Coupon item) {
                // Type 1 shows a threshold plus a reduction amount. Type 2 shows a discount, with
                // a cap when the parsed cap is above 0; for example, a cap of "20" picks the
                // capped text and "0" picks the no-threshold text. parseFloat throws
                // NumberFormatException on text that is not a number.
                if (item.getCouponType() == 1) {
                    helper.j(R.id.tvName, String.format("满%s元减%s元", item.getFullAmount(), item.getCouponPrice()));
                } else if (item.getCouponType() == 2) {
                    if (Float.parseFloat(item.getMostDiscountPrice()) > 0) {
                        helper.j(R.id.tvName, String.format("%s折最多抵扣%s元", item.getCouponDiscount(), item.getMostDiscountPrice()));
                    } else {
                        helper.j(R.id.tvName, String.format("%s折无门槛", item.getCouponDiscount()));
                    }
                }
            }
        };
        couponAdapter.setOnItemClickListener(this::onCouponItemClick);

        // Coupons scroll sideways with 10dp white gaps. Tapping the surrounding bar opens the full
        // coupon list instead.
        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvCoupon.addItemDecoration(new LinearSpaceDecoration(context).setColorRes(R.color.white).setSpaceRes(R.dimen.dp10).build());
        binding.rvCoupon.setAdapter(couponAdapter);
        binding.layoutCoupon.setOnClickListener(this::onViewCouponsClick);

        // The chat screen is opened by ARouter path, with no extras.
        binding.layoutChat.setOnClickListener(view -> ARouter.getInstance().build("/app/activitychat").navigation());

        binding.layoutCollect.setOnClickListener(this::onCollectClick);
        binding.btnBuy.setOnClickListener(this::onBuyClick);

        //优惠券领取弹窗
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_coupon, null);
        couponValueText = dialogView.findViewById(R.id.tvCouponValue);
        couponLimitText = dialogView.findViewById(R.id.tvCouponLimit);

        dialogView.findViewById(R.id.ivClose).setOnClickListener(this::onCouponDialogCloseClick);
        dialogView.findViewById(R.id.btnCommit).setOnClickListener(this::onClaimCouponClick);

        builder.setView(dialogView);
        couponDialog = builder.create();
        couponDialog.getWindow().setBackgroundDrawableResource(R.color.white);

        // The same intent string is sent again later as goodsId in the coupon request made by
        // onComboCourseLoaded.
        presenter.getComboCourseInfo(new SendBase<>(getIntent().getStringExtra("key_data")));
        binding.videoPlayer.setCloseListener(this::closeVideoPreview);

        //封面图片
        Point pt = new Point();
        // The cover fills the display width at a 5:4 ratio. For example, a 1080 px wide display
        // gives 864 px of height, and the cast to int truncates any fraction.
        getWindowManager().getDefaultDisplay().getSize(pt);
        ViewGroup.LayoutParams layoutParams = binding.ivCover.getLayoutParams();
        layoutParams.width = pt.x;
        layoutParams.height = (int) (pt.x * 0.8);
        binding.ivCover.setLayoutParams(layoutParams);
    }

    /**
     * 关闭视频预览
     *
     * @param view
     */
    private void closeVideoPreview(View view) {
        // The player is paused, released and then hidden. onResume still calls onVideoResume on it
        // later.
        binding.videoPlayer.onVideoPause();
        binding.videoPlayer.release();
        binding.videoPlayer.setVisibility(View.GONE);
    }

    /**
     * 领取优惠卷点击
     *
     * @param view
     */
    private void onClaimCouponClick(View view) {
        // The request carries the logged-in user's id and the id of selectedCoupon. This dialog is
        // opened only through showCouponDialog, which sets that field first.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accountId", UserManager.getInstance().getId());
        jsonObject.put("couponId", selectedCoupon.getCouponId());
        presenter.receiveCoupon(new SendBase<>(jsonObject));
        // The dialog is closed on the next main-looper pass, whatever the outcome of the receive
        // request.
        new Handler(Looper.getMainLooper()).post(this::dismissCouponDialogDelayed);
    }

    /**
     * 优惠卷条目点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onCouponItemClick(BaseQuickAdapter adapter, View view, int position) {
        Coupon coupon = couponAdapter.getItem(position);
        // A logged-out user is sent to login, and the tapped coupon is not used.
        if (!CommonUtil.isLogin(context)) {
            startActivity(ActivityUserLogin.class);
        } else {
            // A coupon already received shows its usage text. One not yet received opens the claim
            // dialog.
            if (coupon.isReceived()) {
                StringBuilder sb = new StringBuilder();
                // A capped type 2 coupon adds its cap, and a type 1 coupon adds its threshold. An
                // uncapped type 2 coupon adds no line.
                if (coupon.getCouponType() == 2 && Float.parseFloat(coupon.getMostDiscountPrice()) > 0) {
                    sb.append(String.format("最多抵扣%s元,", coupon.getMostDiscountPrice()));
                } else if (coupon.getCouponType() == 1) {
                    sb.append(String.format("满%s元可使用,", coupon.getFullAmount()));
                }
                sb.append("\n适用商品:");
                // A useProductType of 0 marks a general coupon. Otherwise each product is appended
                // as "courseNum(teacherName),", and then the final character is cut and "。" added.
                // For example, products A/T1 and B/T2 give "A(T1),B(T2)。".
                if (coupon.getUseProductType() == 0) {
                    //通用券
                    sb.append("通用券。");
                } else {
                    List<CouponPorduct> productList = coupon.getProductList();
                    for (int i = 0; i < productList.size(); i++) {
                        sb.append(productList.get(i).getCourseNum() + "(" + coupon.getProductList().get(i).getTeacherName() + "),");
                    }
                    String tmp = sb.toString();
                    tmp = tmp.substring(0, tmp.length() - 1);
                    tmp += "。";
                    sb.replace(0, sb.length(), tmp);
                }

                SweetAlertDialog dialog = DialogUtils.createDialog(context);
                dialog.setTitleText("使用说明");
                dialog.setContentText(sb.toString());
                dialog.show();
            } else {
                showCouponDialog(coupon);
            }
        }
    }

    /**
     * 查看全部优惠劵点击
     *
     * @param view
     */
    private void onViewCouponsClick(View view) {
        // The current course goes into the shared cache as a single TakeProduct under "key_data"
        // before the coupon list screen starts.
        TakeProduct product = new TakeProduct();
        product.setProductId(course.getCourseId());
        product.setProductType(course.getGoodsType());
        ArrayList<TakeProduct> products = new ArrayList<>();
        products.add(product);
        CacheUtils.getInstance().put("key_data", products);
        startActivity(ActivityCouponListForToReceive.class);
    }

    /**
     * 收藏点击
     *
     * @param view
     */
    private void onCollectClick(View view) {
        // The course's collect flag only changes in onCollectSuccess or onCollectCancelSuccess, so
        // the icon and label update after the server replies.
        if (CommonUtil.isLogin(context)) {
            if (course.isCollect()) {
                presenter.cancelCollect(new SendBase<>(course.getCourseId()));
            } else {
                presenter.collectCourse(new SendBase<>(course.getCourseId()));
            }
        } else {
            startActivity(ActivityUserLogin.class);
        }
    }

    /**
     * 立即购买点击
     *
     * @param view
     */
    private void onBuyClick(View view) {
        if (CommonUtil.isLogin(context)) {
            // A course with SKUs shows the prebuilt dialog, unless it is already on screen. Any
            // other course goes straight to the order preview with one item.
            if (course.isSku() && course.getSkuModel() != null) {
                //有规格属性
                if (skuDialog != null && !skuDialog.isShowing()) {
                    skuDialog.show();
                }
            } else {
                //转至下单界面
                ArrayList<OrderPreviewGood> goods = new ArrayList<>();
                // Both the price and the promotion amount are the course price, and seckill
                // carries the course id. dismissDialogAndBuy and onSkuCommitClick build the same
                // fields, so a change to this payload belongs in all three places.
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
                CacheUtils.getInstance().put("key_data", goods);
                startActivity(ActivityOrderPreview.class);
            }

        } else {
            startActivity(ActivityUserLogin.class);
        }
    }

    @Override
    public void onCouponsLoaded(ArrayList<Coupon> coupons) {
        couponAdapter.setNewData(coupons);
        // The coupon bar is visible only while there are coupons. In that case both the main buy
        // button and the SKU confirm button switch to the coupon-buy label.
        binding.layoutCoupon.setVisibility(coupons.size() > 0 ? View.VISIBLE : View.GONE);
        if (coupons.size() > 0) {
            binding.btnBuy.setText("领劵购买");
            //没有规格属性时不存在规格选择弹窗
            if (skuCommitButton != null) {
                skuCommitButton.setText("领劵购买");
            }
        }
    }

    /**
     * 优惠券弹窗关闭点击
     *
     * @param view
     */
    private void onCouponDialogCloseClick(View view) {
        // The dismissal is posted to the main looper rather than done inside the click callback.
        new Handler(Looper.getMainLooper()).post(this::dismissCouponDialog);
    }

    private void dismissCouponDialog() {
        couponDialog.dismiss();
    }

    /**
     * Called from onClaimCouponClick. dismissCouponDialog serves the close icon. Both close the
     * same dialog.
     */
    private void dismissCouponDialogDelayed() {
        couponDialog.dismiss();
    }

    @Override
    public void onReceiveCouponSuccess(String msg) {

        // Marking the coupon as received means a later tap shows its usage text instead of the
        // claim dialog.
        int index = couponAdapter.getData().indexOf(selectedCoupon);
        couponAdapter.getItem(index).setReceived(true);
        couponAdapter.notifyItemChanged(index);

        SweetAlertDialog dialog = DialogUtils.createTypedDialog(context, 2, false);
        dialog.setContentText("领取成功");
        dialog.setCancelText("知道了");
        dialog.setConfirmText("去使用");
        // Confirming goes to dismissDialogAndBuy, which builds the same one-item payload as the
        // non-SKU branch of onBuyClick.
        dialog.setConfirmClickListener(confirmDialog -> dismissDialogAndBuy(confirmDialog));
        dialog.show();
    }

    public void showCouponDialog(Coupon coupon) {
        this.selectedCoupon = coupon;
        // Type 1 shows an amount and reveals the limit line. Type 2 shows a discount and hides it.
        // Any other type leaves the texts from the previous coupon.
        if (coupon.getCouponType() == 1) {
            couponValueText.setText(String.format("%s 元", selectedCoupon.getCouponPrice()));
            couponLimitText.setVisibility(View.VISIBLE);
        } else if (coupon.getCouponType() == 2) {
            couponValueText.setText(String.format("%s 折", selectedCoupon.getCouponDiscount()));
            couponLimitText.setVisibility(View.GONE);
        }
        couponDialog.show();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // Every presenter error shows a dialog, and confirming it leaves the screen. After a
        // failed first load the root view is still hidden, so leaving is the only way out.
        SweetAlertDialog dialog = DialogUtils.createTypedDialog(context, 1, false);
        dialog.setConfirmClickListener(confirmDialog -> dismissDialogAndGoBack(confirmDialog));
        dialog.setContentText(throwable.getMessage());
        dialog.show();
    }

    private void dismissDialogAndGoBack(SweetAlertDialog confirmDialog) {
        confirmDialog.dismiss();
        onBackPressed();
    }

    private void dismissDialogAndBuy(SweetAlertDialog confirmDialog) {
        confirmDialog.dismiss();
        //转至下单界面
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
        CacheUtils.getInstance().put("key_data", goods);
        startActivity(ActivityOrderPreview.class);
    }

    @Override
    public void onCollectCancelSuccess(String msg) {
        //取消课程收藏
        course.setCollect(false);
        // The uncollected icon used here is a different resource from the one onComboCourseLoaded
        // uses for the same state.
        binding.tvCollect.setText("收藏");
        binding.ivCollect.setImageResource(R.mipmap.icon_uncollected);
        SweetAlertDialog confirmDialog = DialogUtils.createTypedDialog(context, 2, false);
        confirmDialog.setContentText(msg);
        confirmDialog.show();
    }


    @Override
    public void onCollectSuccess(String msg) {
        //收藏课程成功
        course.setCollect(true);
        binding.tvCollect.setText("已收藏");
        binding.ivCollect.setImageResource(R.mipmap.icon_collected);
        SweetAlertDialog confirmDialog = DialogUtils.createTypedDialog(context, 2, false);
        confirmDialog.setContentText(msg);
        confirmDialog.show();
    }

    @Override
    public void onComboCourseLoaded(Course combo) {
        // The analytics event is sent before `course` is replaced. "isbuy" is true when the course
        // is bought or its price parses to 0 or less, and the user fields are empty strings when
        // nobody is logged in.
        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put("combo_id", combo.getCourseId());
        eventData.put("combo_name", combo.getName());
        eventData.put("category", combo.getCourseClassid());
        eventData.put("category_name", combo.getClassName());
        eventData.put("price", combo.getPrice());
        eventData.put("isbuy", combo.isBuyed() || Float.parseFloat(combo.getPrice()) <= 0);
        eventData.put("user_id", CommonUtil.isLogin(context) ? UserManager.getInstance().getId() : "");
        eventData.put("user_name", CommonUtil.isLogin(context) ? UserManager.getInstance().getTrueName() : "");
        MobclickAgent.onEventObject(getApplicationContext(), "course_combo_statistics", eventData);

        // From this point, every click handler reads the newly loaded course.
        course = combo;

        binding.toolbar.setTitle(course.getName());

        // The preview plays only when the course is not bought, its price is above 0 and it has a
        // short-video URL. getShortVideo is dereferenced without a null check.
        if (course.isBuyed() || Float.parseFloat(course.getPrice()) <= 0 ||
                TextUtils.isEmpty(course.getShortVideo().getVideoUrl())
        ) {
            //已购买或商品金额不大于0或未设置视频：隐藏视频
            binding.videoPlayer.setVisibility(View.GONE);

        } else {
            binding.videoPlayer.setVisibility(View.VISIBLE);
            String videoUrl = course.getShortVideo().getVideoUrl();
            // In GSYVideoPlayer's setUp, the second argument enables caching while playing, and
            // the empty string is the title.
            binding.videoPlayer.setUp(videoUrl, true, "");
            binding.videoPlayer.startPlayLogic();
        }

        // The SKU dialog is built only when the course has SKUs and a non-null SKU model.
        // Otherwise skuDialog keeps its earlier value, which stays null if no SKU course has
        // loaded.
        if (!course.isSku() || course.getSkuModel() == null) {
            //没有规格属性
            //不需要多规格选择弹窗
        } else {
            //有规格属性，初始化规格属性选择弹窗
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog_bottom);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_sku_select, null);

            ImageView coverImage = dialogView.findViewById(R.id.ivCover);
            Glide.with(context).m(combo.getCoverImg()).a(RequestOptions.centerCropTransform()
                    .error(R.mipmap.ic_default_combo_course)
                    .placeholder(R.mipmap.ic_default_combo_course)).x0(coverImage);

            skuPriceText = dialogView.findViewById(R.id.tvPrice);
            // These starting texts are provisional, because refreshPrice at the end of this branch
            // overwrites both with computed values.
            skuPriceText.setText(String.format("¥ %s", course.getPrice()));

            skuMarketPriceText = dialogView.findViewById(R.id.tvMarketPrice);
            skuMarketPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The market price appears only when it is positive and above the course price. For
            // example, 199 against 99 is shown, and 99 against 99 is hidden.
            skuMarketPriceText.setVisibility(Float.parseFloat(course.getMarketPrice()) > 0 && Float.parseFloat(course.getMarketPrice()) > Float.parseFloat(course.getPrice()) ? View.VISIBLE : View.GONE);
            skuMarketPriceText.setText(String.format("原价: ¥ %s", course.getMarketPrice()));

            TextView intro = dialogView.findViewById(R.id.tvIntro);
            intro.setText(course.getName());

            //科目列表初始化

            RecyclerView subjectListRecycler = dialogView.findViewById(R.id.rvSubjectList);
            // The subject grid gets both a grid decoration and a linear one, each with 8dp divider
            // spacing.
            subjectListRecycler.addItemDecoration(new GridSpaceDecoration(context)
                    .setColorRes(R.color.divider)
                    .setSpaceRes(R.dimen.dp8)
                    .build());

            subjectListRecycler.addItemDecoration(new LinearSpaceDecoration(context)
                    .setColorRes(R.color.divider)
                    .setSpaceRes(R.dimen.dp8)
                    .build());

            subjectListRecycler.setLayoutManager(new GridLayoutManager(context, 3));
            ArrayList<SelectableItem<ComboCorseSubject>> subjects = new ArrayList<>();
            for (int i = 0; i < course.getSkuModel().getSubjectList().size(); i++) {
                SelectableItem<ComboCorseSubject> subject = new SelectableItem<>(course.getSkuModel().getSubjectList().get(i));
                // Only index 0 starts selected, so the first refreshPrice totals the first
                // subject's price alone.
                subject.setSelected(i == 0);
                subjects.add(subject);
            }

            subjectAdapter = new BaseQuickAdapter<SelectableItem<ComboCorseSubject>, BaseViewHolder>(R.layout.item_combo_subject, subjects) {

                @Override
                public void convert(BaseViewHolder helper, SelectableItem<ComboCorseSubject> item) {
                    if (item.isSelected()) {
                        helper.itemView.setBackgroundResource(R.drawable.shape_round_orange);
                        helper.setTextColor(R.id.tvName, getResources().getColor(R.color.text_selected));
                    } else {
                        helper.itemView.setBackgroundResource(R.drawable.shape_round_gray);
                        helper.setTextColor(R.id.tvName, getResources().getColor(R.color.gray222));
                    }
                    helper.j(R.id.tvName, item.getData().getTitle());
                }
            };
            // A tap toggles that subject and recalculates the price.
            subjectAdapter.setOnItemClickListener((adapter, view, position) -> onSubjectItemClick(adapter, view, position));
            subjectListRecycler.setAdapter(subjectAdapter);

            //期数列表初始化
            RecyclerView termListRecycler = dialogView.findViewById(R.id.rvTermList);
            termListRecycler.setLayoutManager(new GridLayoutManager(context, 3));

            termListRecycler.addItemDecoration(new GridSpaceDecoration(context)
                    .setColorRes(R.color.divider)
                    .setSpaceRes(R.dimen.dp8)
                    .build());

            termListRecycler.addItemDecoration(new LinearSpaceDecoration(context)
                    .setColorRes(R.color.divider)
                    .setSpaceRes(R.dimen.dp8)
                    .build());

            ArrayList<SelectableItem<ComboCorseSubjectVlaideDate>> terms = new ArrayList<>();
            // The term adapter is built only when terms exist. refreshPrice and onSkuCommitClick
            // check the same term-list size before touching termAdapter.
            if (course.getSkuModel().getTermList().size() > 0) {
                for (int i = 0; i < course.getSkuModel().getTermList().size(); i++) {
                    SelectableItem<ComboCorseSubjectVlaideDate> term = new SelectableItem<>(
                            course.getSkuModel().getTermList().get(i)
                    );
                    terms.add(term);
                }

                termAdapter = new BaseQuickAdapter<SelectableItem<ComboCorseSubjectVlaideDate>, BaseViewHolder>(R.layout.item_combo_subject, terms) {

                    @Override
                    public void convert(BaseViewHolder helper, SelectableItem<ComboCorseSubjectVlaideDate> item) {
                        // The highlight comes from selectedTermPosition compared with the holder's
                        // adapter position, not from the item's selected flag.
                        if (selectedTermPosition == helper.getAdapterPosition()) {
                            helper.itemView.setBackgroundResource(R.drawable.shape_round_orange);
                            helper.setTextColor(R.id.tvName, getResources().getColor(R.color.text_selected));
                        } else {
                            helper.itemView.setBackgroundResource(R.drawable.shape_round_gray);
                            helper.setTextColor(R.id.tvName, getResources().getColor(R.color.gray222));
                        }
                        helper.j(R.id.tvName, item.getData().getTitle());
                    }
                };
                // A tap moves the single selection to that term.
                termAdapter.setOnItemClickListener((adapter, view, position) -> onTermItemClick(adapter, view, position));
                termListRecycler.setAdapter(termAdapter);
            }

            //skuList，键为“科目id,期数id”
            if (course.getSkuModel().getSkuList().size() > 0) {
                for (int i = 0; i < course.getSkuModel().getSkuList().size(); i++) {
                    ComboCorseSubjectPrice skuCourse = course.getSkuModel().getSkuList().get(i);
                    // These keys must match the format refreshPrice and onSkuCommitClick use for
                    // lookups, so all three change together.
                    String key = skuCourse.getSubjectId() + "," + (course.getSkuModel().getTermList().size() > 0 ? skuCourse.getTermId() : "");
                    skuPriceMap.put(key, skuCourse);
                }
            }

            dialogView.findViewById(R.id.ivClose).setOnClickListener(this::onSkuCloseClick);
            skuCommitButton = dialogView.findViewById(R.id.btnCommit);
            skuCommitButton.setOnClickListener(this::onSkuCommitClick);

            builder.setView(dialogView);
            skuDialog = builder.create();
            skuDialog.getWindow().setGravity(Gravity.BOTTOM);
            skuDialog.getWindow().setBackgroundDrawableResource(R.color.white);
            // This call needs subjectAdapter, termAdapter, skuPriceMap and both price texts, so it
            // must run after they are all set up.
            refreshPrice();
        }

        // This uses icon_collect_normal for the uncollected state, while onCollectCancelSuccess
        // uses icon_uncollected.
        binding.ivCollect.setImageResource(course.isCollect() ?
                R.mipmap.icon_collected :
                R.mipmap.icon_collect_normal);
        binding.tvCollect.setText(course.isCollect() ? "已收藏" : "收藏");

        binding.getRoot().setVisibility(View.VISIBLE);
        binding.tvName.setText(combo.getName());
        Glide.with(context).m(combo.getCoverImg()).a(RequestOptions.centerCropTransform()
                .error(R.mipmap.ic_default_combo_course)
                .placeholder(R.mipmap.ic_default_combo_course))
                .x0(binding.ivCover);

        // Duplicates collapse only as far as TeacherInfo's equals and hashCode treat two teachers
        // as equal.
        Set<TeacherInfo> teacherInfos = new HashSet<>();
        for (int i = 0; i < course.getCourseList().size(); i++) {
            Course itemCourse = course.getCourseList().get(i);
            TeacherInfo teacherInfo = new TeacherInfo(itemCourse.getTeacherId(), itemCourse.getTeacherName(), itemCourse.getTeacherAvatar());
            teacherInfos.add(teacherInfo);
        }

        ArrayList<String> youshiArray = null;
        String availableContent = null;
        String endDateDesc = null;
        String content = null;
        // Without a features model, all four feature values stay null, and the sections that use
        // them are hidden below.
        if (combo.getFeaturesModel() != null) {
            youshiArray = course.getFeaturesModel().getYouShiArray();
            availableContent = combo.getFeaturesModel().getService();
            endDateDesc = combo.getFeaturesModel().getEndDateDesc();
            content = combo.getFeaturesModel().getZengDesc();
        }

        binding.tvZengDesc.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        binding.tvZengDesc.setText(content);

        // The features block is hidden only when there are no teachers, no gift text, no advantage
        // items and no service text.
        binding.layoutFeatures.setVisibility(teacherInfos.size() == 0
                && TextUtils.isEmpty(content)
                && (youshiArray == null || youshiArray.size() == 0)
                && TextUtils.isEmpty(availableContent)
                ? View.GONE : View.VISIBLE);

        if (youshiArray != null && youshiArray.size() > 0) {
            binding.rvYouShi.setLayoutManager(new GridLayoutManager(context, 3));
            // The decoration is added only once, so a reload does not stack extra spacing on the
            // grid.
            if (binding.rvYouShi.getItemDecorationCount() == 0) {
                binding.rvYouShi.addItemDecoration(new GridSpaceDecoration(context).setSpaceRes(R.dimen.dp5).setColorRes(R.color.white).build());
            }
            binding.rvYouShi.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_combo_youshi, youshiArray) {
                @Override
                public int getItemCount() {
                    // At most 9 cells are shown. For example, 12 items render as 9.
                    return super.getItemCount() <= 9 ? super.getItemCount() : 9;
                }

                @Override
                public void convert(BaseViewHolder helper, String item) {
                    TextView textView = (TextView) helper.getView(R.id.tvName);
                    textView.setTextSize(11);
                    textView.setSingleLine(true);
                    textView.setText(item);
                }
            });
            binding.layoutYouShi.setVisibility(View.VISIBLE);
        } else {
            binding.layoutYouShi.setVisibility(View.GONE);
        }

        teacherList = new ArrayList<>(teacherInfos);
        if (teacherList.size() > 0) {
            binding.rvTeacher.setLayoutManager(new GridLayoutManager(context, 5));
            if (binding.rvTeacher.getItemDecorationCount() == 0) {
                binding.rvTeacher.addItemDecoration(new LinearSpaceDecoration(context).setRadius(ConvertUtils.dp2px(20.0F)).setColorRes(R.color.white).build());
            }
            BaseQuickAdapter<TeacherInfo, BaseViewHolder> adapter = new BaseQuickAdapter<TeacherInfo, BaseViewHolder>(R.layout.item_combo_teacher, teacherList) {
                @Override
                public void convert(BaseViewHolder helper, TeacherInfo item) {
                    // Positions 0 to 3 show an avatar and a name. Position 4, the last cell
                    // because getItemCount caps the list at 5, shows only the "more" icon. For
                    // example, 7 teachers give 4 avatars plus the more tile, and so do exactly 5
                    // teachers.
                    if (helper.getLayoutPosition() < 4) {
                        helper.setGone(R.id.ivMore, false);
                        helper.j(R.id.tvName, item.getNickName());
                        Glide.with(ActivityComboCourseInfo2.this.context).m(item.getHeadImg()).a(RequestOptions.centerCropTransform())
                                .x0((ImageView) helper.getView(R.id.ivCover));
                        helper.setGone(R.id.llAvatar, true);
                    } else {
                        helper.setGone(R.id.llAvatar, false);
                        helper.setGone(R.id.ivMore, true);
                    }
                }

                @Override
                public int getItemCount() {
                    return super.getItemCount() <= 5 ? super.getItemCount() : 5;
                }
            };
            // Taps are handled by onTeacherItemClick, which reacts only to the more tile.
            adapter.setOnItemClickListener((adapter1, view, position) -> onTeacherItemClick(adapter1, view, position));
            binding.rvTeacher.setAdapter(adapter);
            binding.layoutTeacher.setVisibility(View.VISIBLE);
        } else {
            binding.layoutTeacher.setVisibility(View.GONE);
        }

        // The service row and the end-date row appear only when their text is non-empty.
        if (!TextUtils.isEmpty(availableContent)) {
            binding.tvService.setText(availableContent);
            binding.layoutService.setVisibility(View.VISIBLE);
        } else {
            binding.layoutService.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(endDateDesc)) {
            binding.tvEndDate.setText(endDateDesc);
            binding.layoutEndDate.setVisibility(View.VISIBLE);
        } else {
            binding.layoutEndDate.setVisibility(View.GONE);
        }

        // The strikethrough is set up, but the top market price is then hidden on every load.
        binding.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        binding.tvMarketPrice.setVisibility(View.GONE);
        binding.tvPrice.setText(combo.getPriceStr());

        binding.tvLearnNumber.setText(String.format("%d人报名", combo.getLearnNumber()));

        // Index 2, "授课老师", is the tab that onTeacherItemClick selects.
        String[] titles = {
                "课程详情",
                "课程目录",
                "授课老师",
                "学习情况"
        };
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CourseDetailFragment.newInstance(null));
        fragments.add(EmptyCatalogFragment.newInstance(null));
        fragments.add(new TeacherListFragment2());
        Bundle bundle = new Bundle();
        bundle.putString("params1", combo.getLearnPercent());
        bundle.putString("params2", combo.getLearnLivingPercent());
        bundle.putString("params3", combo.getLearnBackPercent());

        // A new pager adapter is created on every load, replacing the previous one.
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.btnBuy.setVisibility(View.VISIBLE);

        //获取课程优惠券
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("goodsId", getIntent().getStringExtra("key_data"));
        jsonObject.put("goodsType", 5);
        presenter.loadComboCourseExtra(new SendBase<>(jsonObject, new Page(1, 999)));
    }

    /**
     * 科目条目点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onSubjectItemClick(BaseQuickAdapter adapter, View view, int position) {
        SelectableItem<ComboCorseSubject> item = subjectAdapter.getItem(position);
        // Deselecting every subject is allowed here. refreshPrice then shows 0, and
        // onSkuCommitClick refuses to continue with no subject selected.
        item.setSelected(!item.isSelected());
        subjectAdapter.notifyItemChanged(position);
        refreshPrice();
    }

    /**
     * 期数条目点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onTermItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the current term does nothing. Otherwise both the old row and the new row are
        // redrawn so the highlight moves.
        if (position != selectedTermPosition) {
            int lastPosition = selectedTermPosition;
            selectedTermPosition = position;
            termAdapter.notifyItemChanged(lastPosition);
            termAdapter.notifyItemChanged(selectedTermPosition);
            refreshPrice();
        }
    }

    public final void refreshPrice() {
        // Subjects are filtered with blankj's CollectionUtils.select and keep their list order.
        Collection<SelectableItem<ComboCorseSubject>> selectedSubjects = CollectionUtils.select(subjectAdapter.getData(), item -> item.isSelected());

        // With no terms, the term part of each key is empty, matching the "subjectId," keys stored
        // in onComboCourseLoaded.
        SelectableItem<ComboCorseSubjectVlaideDate> selectedTerm = null;
        if (course.getSkuModel().getTermList().size() > 0) {
            selectedTerm = termAdapter.getItem(selectedTermPosition);
        }

        int selectedCount = 0;
        float totalPrice = 0;
        float marketPrice = 0;

        Iterator<SelectableItem<ComboCorseSubject>> iterator = selectedSubjects.iterator();
        while (iterator.hasNext()) {
            // The sale price and market price of each selected subject are added as floats. For
            // example, subjects priced 100 and 150 make a total of 250.
            selectedCount++;
            SelectableItem<ComboCorseSubject> selectedSubject = iterator.next();
            String key2 = selectedSubject.getData().getId() + "," + (selectedTerm == null ? "" : selectedTerm.getData().getId());
            totalPrice += Float.parseFloat(skuPriceMap.get(key2).getPrice());
            marketPrice += Float.parseFloat(skuPriceMap.get(key2).getMarketPrice());
        }

        //对选择的科目分组设置的折扣进行优惠扣减
        ArrayList<ComboCorseSubjectGroupCoupon> skuGroupList = course.getSkuModel().getSkuGroupList();
        Collections.sort(skuGroupList,
                (o1, o2) -> {
                    return o2.getSubjectNum() - o1.getSubjectNum();
                });
        for (int i = 0; i < skuGroupList.size(); i++) {
            ComboCorseSubjectGroupCoupon coupon = skuGroupList.get(i);
            if (selectedCount < coupon.getSubjectNum()) {
                continue;
            } else {
                if (coupon.getCouponType() == 0) {
                    totalPrice -= Float.parseFloat(coupon.getCouponAmount());
                } else if (coupon.getCouponType() == 1) {
                    totalPrice = (100 - Float.parseFloat(coupon.getCouponAmount())) * totalPrice / 100f;
                }
                break;
            }
        }

        // stripTrailingZeros followed by toPlainString prints 270.0 as "270" rather than "2.7E+2".
        skuPriceText.setText(String.format("¥ %s", new BigDecimal(totalPrice).stripTrailingZeros().toPlainString()));
        // The struck-through original price appears only when it is positive and above the
        // discounted total.
        skuMarketPriceText.setVisibility(marketPrice > 0 && marketPrice > totalPrice ? View.VISIBLE : View.GONE);
        skuMarketPriceText.setText(String.format("原价: ¥ %s", new BigDecimal(marketPrice).stripTrailingZeros().toPlainString()));
    }

    /**
     * 师资团队条目点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onTeacherItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position 4 is the more tile, and it switches the pager to the teacher tab at index 2.
        if (position == 4) {
            //跳转到讲师列表
            binding.viewPager.setCurrentItem(2);
        }
    }

    /**
     * 多规格选择弹窗关闭点击
     *
     * @param view
     */
    private void onSkuCloseClick(View view) {
        // The dismissal is posted to the main looper, as with the coupon dialog.
        new Handler(Looper.getMainLooper()).post(this::dismissSkuDialog);
    }

    private void dismissSkuDialog() {
        skuDialog.dismiss();
    }

    /**
     * 多规格选择弹窗确定点击
     *
     * @param view
     */
    private void onSkuCommitClick(View view) {
        // Keys are built the same way as in refreshPrice, and the matching price entries are
        // collected in subject order.
        Collection<SelectableItem<ComboCorseSubject>> selectedSubjects = CollectionUtils.select(subjectAdapter.getData(), item -> item.isSelected());
        SelectableItem<ComboCorseSubjectVlaideDate> selectedTerm = null;
        if (course.getSkuModel().getTermList().size() > 0) {
            selectedTerm = termAdapter.getItem(selectedTermPosition);
        }
        int selectedCount = 0;
        Iterator<SelectableItem<ComboCorseSubject>> iterator = selectedSubjects.iterator();
        ArrayList<ComboCorseSubjectPrice> skuPrices = new ArrayList<>();
        while (iterator.hasNext()) {
            selectedCount++;
            SelectableItem<ComboCorseSubject> selectedSubject = iterator.next();

            String key2 = selectedSubject.getData().getId() + "," + (selectedTerm == null ? "" : selectedTerm.getData().getId());
            skuPrices.add(skuPriceMap.get(key2));
        }

        // At least one subject must be selected before ordering.
        if (selectedCount < 1) {
            showMessage(3, "请选择科目");
            return;
        }

        if(selectedTermPosition<0){
            showMessage(3, "请选择科目");
            return;
        }

        // The item-level fields match the non-SKU payload, and the chosen subject price entries
        // ride along. The SKU order preview screen is opened instead of the plain one.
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
        good.setComboCorseSubjectPrices(skuPrices);

        goods.add(good);
        CacheUtils.getInstance().put("key_data", goods);
        startActivity(ActivityOrderPreviewForSku.class);
    }

    /**
     * 返回按钮点击
     *
     * @param view
     */
    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * 分享按钮点击
     *
     * @param menuItem
     * @return
     */
    private boolean onMenuItemClick(MenuItem menuItem) {
        // Sharing needs a loaded course, and it reads the features model's advantage text.
        // Returning false does not mark the menu event as consumed.
        if (menuItem.getItemId() == R.id.action_share && course != null) {
            CommonUtil.shareWeb(null, course.getName(), getString(R.string.app_url), course.getFeaturesModel().getYouShi(), course.getCoverImg(), String.format(getString(R.string.web_combo_course), course.getCourseId()));
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // The player's callbacks are cleared before all GSYVideoPlayer videos are released, and
        // only then does super.onDestroy run.
        binding.videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses and resumes with the activity's lifecycle.
        binding.videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();
    }
}
