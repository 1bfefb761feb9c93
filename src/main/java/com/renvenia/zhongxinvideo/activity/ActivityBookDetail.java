/*
 * Shows one book's price, flags, coupons, skus and introduction, and turns taps on it into
 * presenter requests. onCreate sends the id through presenter.onSendRetry, and the OrderView
 * callbacks below carry results back: showBook fills the page and builds both popups, and
 * showOrderStatus updates one coupon row. The shared fields book, couponAdapter, skuAdapter and
 * the popups are read by the click handlers, so those handlers assume showBook has run. Both
 * purchase paths send through presenter.onSendCancelled; they differ only in whether a skuList is
 * included.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zx.zxjy.bean.Book;
import com.zx.zxjy.bean.BookSku;
import com.zx.zxjy.bean.BookSkuType;
import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.CouponPorduct;
import com.zx.zxjy.bean.OrderPreview;
import com.zx.zxjy.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.adapter.SkuAdapter;
import app.binding.ActivityBookDetailBinding;
import com.quaberio.kjjl.databinding.CouponDialogBinding;
import com.quaberio.kjjl.databinding.SkuDialogBinding;
import app.contract.OrderView;
import app.contract.SendProgressView;
import app.presenter.OrderPresenter2;
import com.th.kjjl.utils.StatusBarUtil;

import app.account.LoginUtil;
import dialog.ConfirmDialog;
import ui.pager.FragmentTabAdapter;
import downloadui.DataCache;
import downloadui.LoginUtils;
import downloadui.DialogBuilder;
import downloadui.Logger;
import decoration.GridDividerDecoration;
import decoration.DividerDecoration;
import core.fragment.BookIntroFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.zx.zxjy.activity.ActivityCouponProduct;
import com.zx.zxjy.activity.ActivityCourse;
import com.blankj.utilcode.util.CollectionUtils;

/**
 * Detail page for one book. The book id arrives as the "key_data" extra, and everything that
 * depends on the book, including both popups, is built only once showBook has run.
 */
public class ActivityBookDetail extends ActivityBase<ActivityBookDetailBinding, SendProgressView> implements OrderView {

    /**
     * Stays null until showBook; every handler that dereferences it relies on that callback having
     * arrived first.
     */
    public Book book;

    /**
     * Replaced together with couponAdapter on every showBook, so handlers always see the popup
     * built for the current book.
     */
    public PopupWindow couponPopup;
    public BaseQuickAdapter<Coupon, BaseViewHolder> couponAdapter;

    /**
     * Left null for books whose getSkuList2 is empty, which is why onPurchaseClick checks it for
     * null.
     */
    public PopupWindow skuPopup;
    public SkuDialogBinding skuDialogBinding;
    public SkuAdapter<BookSkuType> skuTypeAdapter;
    public SkuAdapter<BookSku> skuAdapter;

    public PopupWindow optionsPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setSupportActionBar(binding.toolbar);
        StatusBarUtil.setColor(context, getResources().getColor(R.color.page_title_bg));
        binding.toolbar.setTitle("图书详情");
        binding.toolbar.setNavigationOnClickListener(this::onBookDetailBackClick);
        binding.toolbar.inflateMenu(R.menu.menu_book_detail);
        // Only the share item is handled; the listener returns false for every item, reporting the
        // click as not consumed.
        binding.toolbar.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.book_share) {
                LoginUtils.share("", "图书名", null, "图书介绍", "图书地址", "web地址");
            }
            return false;
        });
        // tvDiscountInfo is visible only when the book has coupons (set in showBook), so this
        // toggle is reached only in that case.
        binding.tvDiscountInfo.setOnClickListener(this::toggleCouponPopup);

        binding.layoutGuarantee.setOnClickListener(v -> {

        });

        binding.btnPurchase.setOnClickListener(this::onPurchaseClick);

        // The response arrives in showBook, which sets book and creates couponPopup and, for
        // books with skus, skuPopup.
        presenter.onSendRetry(new SendBase<>(getIntent().getStringExtra("key_data")));
    }

    /**
     * Dims the whole window to 0.7 alpha before showing; resetCouponPopupAlpha, set as the dismiss
     * listener, restores 1.0 on every way of closing, so this branch never undoes the dimming
     * itself.
     */
    private void toggleCouponPopup(View view) {
        if (couponPopup.isShowing()) {
            couponPopup.dismiss();
        } else {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);
            couponPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Books with skus open the sku picker and send nothing yet, and onSkuConfirmClick sends later;
     * books without skus send the purchase request at once.
     */
    private void onPurchaseClick(View view) {
        if (book.getSkuList2().size() > 0) {
            // The isShowing check stops a second tap from dimming and showing the popup again
            // while it is already open.
            if (skuPopup != null && !skuPopup.isShowing()) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.7f;
                getWindow().setAttributes(lp);
                skuPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        } else {
            // Without skus the request carries only bookID, the same call onSkuConfirmClick makes
            // but with no skuList.
            JSONObject params = new JSONObject();
            params.put("bookID", book.getId());
            presenter.onSendCancelled(new SendBase<>(params));
        }
    }

    /**
     * Rebuilt on every showBook, replacing the previous adapter and popup. The popup is half
     * the screen height, for example 1920 px gives 960 px.
     */
    public final void initCouponList() {
        // Inflated with no parent and not attached, because the root becomes the PopupWindow's
        // content view.
        CouponDialogBinding couponDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_coupon, null, false);
        couponDialogBinding.tvTitle.setText("领取优惠券");
        couponDialogBinding.ivClose.setOnClickListener(this::dismissCouponPopup);
        couponDialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        couponAdapter = new BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_money_number) {

            @Override
            public void convert(BaseViewHolder helper, Coupon coupon) {
                // Type 1 rows show a fixed amount and a spend threshold; type 2 rows show the
                // discount layout, a rate and an optional cap; any other type sets neither block.
                if (coupon.getCouponType() == 1) {
                    helper.setGone(R.id.layoutDiscount, true);
                    helper.setText(R.id.tvMoneyValue, String.format("%s元", coupon.getCouponPrice()));
                    helper.setGone(R.id.tvCondition, true);
                    helper.setText(R.id.tvCondition, String.format("满%s元可使用", coupon.getFullAmount()));
                    helper.setText(R.id.tvCouponName, coupon.getCouponName());
                } else if (coupon.getCouponType() == 2) {
                    helper.setGone(R.id.layoutDiscount, false);
                    helper.setText(R.id.tvMoneyValue, String.format("%s 折", coupon.getCouponDiscount()));
                    // The cap row is shown for type 2 only when the cap parses to a value above
                    // zero.
                    helper.setGone(R.id.tvCondition, !TextUtils.isEmpty(coupon.getMostDiscountPrice()) && Float.parseFloat(coupon.getMostDiscountPrice()) > 0);
                    helper.setText(R.id.tvCondition, String.format("最多抵扣%s元", coupon.getMostDiscountPrice()));
                    helper.setText(R.id.tvCouponName, coupon.getCouponName());
                }
                helper.setText(R.id.tvTime, coupon.getStartTime() + " - " + coupon.getEndTime());
                helper.setText(R.id.btnReceive, "领取");

                // Received coupons show the received icon and the use button; unreceived ones show
                // the receive button only when isCanReceived is true, otherwise none of the three.
                helper.setGone(R.id.ivReceived, coupon.isReceived());
                helper.setGone(R.id.btnReceive, !coupon.isReceived() && coupon.isCanReceived());
                helper.setGone(R.id.btnUse, coupon.isReceived());

                // Registering these ids routes taps on them to onCouponChildClick, which branches
                // on the view id.
                helper.addOnClickListener(R.id.tvDesc);
                helper.addOnClickListener(R.id.btnUse);
                helper.addOnClickListener(R.id.btnReceive);
            }
        };
        couponDialogBinding.recyclerView.setAdapter(couponAdapter);
        couponAdapter.setOnItemChildClickListener(this::onCouponChildClick);
        couponAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        // getSize reports pixels, so the height passed to the popup is in pixels.
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        couponPopup = new PopupWindow(couponDialogBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, point.y / 2, true);
        couponPopup.setOnDismissListener(this::resetCouponPopupAlpha);
        couponPopup.setAnimationStyle(R.style.popupwindow_anim_style);
        // An empty BitmapDrawable background, with focusable set to true above, lets a touch
        // outside the popup or Back close it, and closing runs the alpha reset.
        couponPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
    }

    private void resetCouponPopupAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    private void dismissCouponPopup(View view) {
        couponPopup.dismiss();
    }

    /**
     * Handles the three registered child views: tvDesc builds an explanation dialog, btnUse opens
     * where the coupon applies, and btnReceive asks the presenter to claim the coupon.
     */
    private void onCouponChildClick(BaseQuickAdapter adapter1, View view, int position) {
        Coupon coupon = couponAdapter.getItem(position);
        if (view.getId() == R.id.tvDesc) {
            String msg = "";
            // Example: a type 2 coupon with cap "20" starts the message with its cap line; a type
            // 1 coupon starts with its threshold; other types start with nothing before the
            // product heading.
            if (coupon.getCouponType() == 2 && Float.parseFloat(coupon.getMostDiscountPrice()) > 0) {
                msg = String.format("最多抵扣%s元,", coupon.getMostDiscountPrice());
            } else if (coupon.getCouponType() == 1) {
                msg = String.format("满%s元可使用,", coupon.getFullAmount());
            }
            msg += "\n适用商品:";
            // Use type 0 means the coupon applies to everything, so no product list is read.
            if (coupon.getUseProductType() == 0) {
                msg += "通用券。";
            } else {
                // Each product adds "courseNum(teacherName),", for example two products give
                // "A(t1),B(t2),", and the trim below swaps the last comma for the closing mark.
                List products = coupon.getProductList();
                for (int i = 0; i < products.size(); i++) {
                    msg += ((CouponPorduct) products.get(i)).getCourseNum() + "(" + coupon.getProductList().get(i).getTeacherName() + "),";
                }
                // replace the trailing comma
                msg = msg.substring(0, msg.length() - 1) + "。";
            }
            ConfirmDialog dialog = DialogBuilder.createDialog(context);
            dialog.setTitleText("使用说明");
            dialog.setContentText(msg);
            dialog.show();
        } else if (view.getId() == R.id.btnUse) {
            // Type 0 goes to the general course list; otherwise the product list goes to
            // ActivityCouponProduct through DataCache under "key_data", not as an Intent extra.
            if (coupon.getUseProductType() == 0) {
                startActivity(new Intent(context, ActivityCourse.class));
            } else {
                Intent intent = new Intent(context, ActivityCouponProduct.class);
                DataCache.getInstance().put("key_data", coupon.getProductList());
                startActivity(intent);
            }
        } else if (view.getId() == R.id.btnReceive) {
            // The claim uses the logged-in user's id, so LoginUtil.getUser() must return a user
            // here.
            JSONObject params = new JSONObject();
            params.put("accountId", LoginUtil.getUser().getId());
            params.put("couponId", coupon.getCouponId());
            // The row position is passed along so showOrderStatus can update that same row.
            presenter.onSendProgress(position, new SendBase<>(params));
        }
    }

    /**
     * Expects book.getSkuList() to be non-empty, because the first sku type seeds the sku list. It
     * runs only after showBook has grouped skus under their types.
     */
    public final void initSkuViews() {
        // Builds the two-level picker: a single-choice list of sku types above a list of skus
        // belonging to the chosen type.
        LayoutInflater inflater = getLayoutInflater();
        skuDialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_sku, null, false);
        skuDialogBinding.ivClose.setOnClickListener(this::dismissSkuPopup);
        skuDialogBinding.ivPlus.setOnClickListener(this::increaseQuantity);
        skuDialogBinding.ivMinus.setOnClickListener(this::decreaseQuantity);
        skuTypeAdapter = new SkuAdapter<BookSkuType>(R.layout.item_sku, book.getSkuList()) {
            @Override
            public void convert(BaseViewHolder helper, BookSkuType item) {
                super.convert(helper, item);
                helper.setText(R.id.tvName, item.getSkuName());
            }
        };
        // Only one type can be selected at a time; each selection replaces the contents of the sku
        // list below.
        skuTypeAdapter.setMultiChoice(false);
        skuTypeAdapter.setOnSelectListener(this::onSkuTypeSelected);
        skuDialogBinding.rvSkuType.setLayoutManager(new GridLayoutManager(context, 2));
        DividerDecoration.Builder skuTypeDivider = new DividerDecoration.Builder(context);
        skuTypeDivider.color(R.color.divider);
        skuTypeDivider.size(R.dimen.dp10);
        skuDialogBinding.rvSkuType.addItemDecoration(skuTypeDivider.build());
        GridDividerDecoration.Builder skuTypeGridDivider = new GridDividerDecoration.Builder(context);
        skuTypeGridDivider.setColor(R.color.divider);
        skuTypeGridDivider.size(R.dimen.dp10);
        skuDialogBinding.rvSkuType.addItemDecoration(skuTypeGridDivider.build());
        skuDialogBinding.rvSkuType.setAdapter(skuTypeAdapter);
        skuTypeAdapter.setNewData(book.getSkuList());

        // The first type fills the sku list at first, so the picker opens on it; enumGroup 1 makes
        // that list multi-choice, any other value single-choice.
        final BookSkuType skuType = book.getSkuList().get(0);

        skuAdapter = new SkuAdapter<BookSku>(R.layout.item_sku, skuType.getSkuList()) {
            @Override
            public void convert(BaseViewHolder helper, BookSku item) {
                super.convert(helper, item);
                helper.setText(R.id.tvName, item.getSkuName());
            }
        };
        skuAdapter.setMultiChoice(skuType.getEnumGroup() == 1);
        skuDialogBinding.rvSku.setLayoutManager(new GridLayoutManager(context, 2));
        DividerDecoration.Builder skuDivider = new DividerDecoration.Builder(context);
        skuDivider.color(R.color.divider);
        skuDivider.size(R.dimen.dp10);
        skuDialogBinding.rvSku.addItemDecoration(skuDivider.build());
        GridDividerDecoration.Builder skuGridDivider = new GridDividerDecoration.Builder(context);
        skuGridDivider.setColor(R.color.divider);
        skuGridDivider.size(R.dimen.dp10);
        skuDialogBinding.rvSku.addItemDecoration(skuGridDivider.build());
        skuDialogBinding.rvSku.setAdapter(skuAdapter);

        skuDialogBinding.btnConfirm.setOnClickListener(this::onSkuConfirmClick);

        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        // Two-thirds of the display height, multiplied before dividing so integer division loses
        // less; for example 1920 px gives 1280 px.
        skuPopup = new PopupWindow(skuDialogBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, point.y * 2 / 3, true);
        skuPopup.setOnDismissListener(this::resetSkuPopupAlpha);
        skuPopup.setAnimationStyle(R.style.popupwindow_anim_style);
        skuPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
    }

    /**
     * Swaps in the chosen type's skus and its choice mode, so onSkuConfirmClick reads positions
     * from that type's list only.
     */
    private void onSkuTypeSelected(int position) {
        BookSkuType selectedSkuType = skuTypeAdapter.getItem(position);
        skuAdapter.setNewData(selectedSkuType.getSkuList());
        skuAdapter.setMultiChoice(selectedSkuType.getEnumGroup() == 1);
    }

    /**
     * Turns the selected positions into sku ids in the set's iteration order; for example
     * positions {0, 2} give an array of two ids. An empty selection shows a warning instead of
     * sending.
     */
    private void onSkuConfirmClick(View view) {
        Set<Integer> selections = skuAdapter.getSelectedPositions();

        if (selections.size() > 0) {
            Iterator<Integer> iterator = selections.iterator();
            String[] skuIds = new String[selections.size()];
            int j = 0;
            while (iterator.hasNext()) {
                skuIds[j++] = skuAdapter.getItem(iterator.next()).getId();
            }
            JSONObject params = new JSONObject();
            params.put("bookID", book.getId());
            params.put("skuList", skuIds);
            presenter.onSendCancelled(new SendBase<>(params));
        } else {
            ConfirmDialog dialog = DialogBuilder.create(context, ConfirmDialog.WARNING_TYPE, false);
            dialog.setConfirmText("请选择科目");
            dialog.show();
        }
    }

    /**
     * The count is kept only as the text of tvQuantity and is parsed back on every tap; increasing
     * has no upper bound.
     */
    private void increaseQuantity(View view) {
        int currentQuantity = Integer.parseInt(skuDialogBinding.tvQuantity.getText().toString()) + 1;
        skuDialogBinding.tvQuantity.setText(currentQuantity + "");
    }

    /**
     * Decreasing stops at 1: from 3 it shows 2, from 1 it stays 1.
     */
    private void decreaseQuantity(View view) {
        int currentQuantity = Integer.parseInt(skuDialogBinding.tvQuantity.getText().toString());
        if (currentQuantity > 1) {
            skuDialogBinding.tvQuantity.setText((currentQuantity - 1) + "");
        }
    }

    private void dismissSkuPopup(View view) {
        skuPopup.dismiss();
    }

    private void resetSkuPopupAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    private void onBookDetailBackClick(View view) {
        onBackPressed();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    @Override
    public SendProgressView createPresenter() {
        // Passes this activity in as the OrderView whose callbacks (showBook, showOrderStatus,
        // showOrderPreview) follow.
        return new OrderPresenter2(this);
    }

    @Override
    public void showBook(Book book) {
        this.book = book;
        Glide.with(context).load(this.book.getCoverImg()).into(binding.ivCover);
        binding.tvPrice.setText("¥ " + this.book.getPrice().stripTrailingZeros().toString());

        // The market price shows only when present and strictly above the price; for example price
        // 39.00 and market 59.90 display as "¥ 39" and "¥ 59.9" after stripTrailingZeros.
        if (this.book.getMarketPrice() != null && this.book.getMarketPrice().compareTo(this.book.getPrice()) > 0) {
            binding.tvMarketPrice.setText("¥ " + this.book.getMarketPrice().stripTrailingZeros().toString());
            binding.tvMarketPrice.setVisibility(View.VISIBLE);
        } else {
            binding.tvMarketPrice.setVisibility(View.GONE);
        }

        binding.tvBookName.setText(this.book.getName());
        binding.tvShortIntro.setText(this.book.getShortIntroduce());

        binding.tvPrice.setText("¥ " + this.book.getPrice().stripTrailingZeros().toString());

        int visibility = book.isPresell() ? View.VISIBLE : View.GONE;
        binding.tvIsPresale.setVisibility(visibility);

        binding.tvIsFreeShipping.setVisibility(book.getIsFreight() == 1 ? View.VISIBLE : View.GONE);

        // The row shows if either flag is 1, and the text joins whichever labels apply; with only
        // the seven-day flag the text begins with that label's leading spaces.
        binding.layoutGuarantee.setVisibility(book.getIsLegal() == 1 || book.getIsSevenDayReplace() == 1 ? View.VISIBLE : View.GONE);
        binding.tvGuaranteeInfo.setText("" + (book.getIsLegal() == 1 ? "● 正品保障" : "")
                + (book.getIsSevenDayReplace() == 1 ? "   ● 七天无理由" : ""));

        binding.tvDiscountInfo.setVisibility(book.getCoupons().size() > 0 ? View.VISIBLE : View.GONE);
        // Built even when the book has no coupons, so couponPopup is non-null after every
        // showBook.
        initCouponList();
        couponAdapter.setNewData(book.getCoupons());

        binding.tvCommentNum.setVisibility(View.GONE);

        // Each sku is appended to the first type whose id equals its parentID; a sku matching no
        // type is left out of the picker. Example: types 1 and 2 with skus x(1), y(2), z(1) give
        // type 1 [x, z] and type 2 [y].
        if (book.getSkuList2().size() > 0) {
            // group each sku under the sku type it belongs to
            for (int i = 0; i < book.getSkuList2().size(); i++) {
                BookSku sku = book.getSkuList2().get(i);
                for (int k = 0; k < book.getSkuList().size(); k++) {
                    final BookSkuType skuType = book.getSkuList().get(k);
                    if (sku.getParentID() == skuType.getId()) {
                        if (!CollectionUtils.isEmpty(skuType.getSkuList())) {
                            skuType.getSkuList().add(sku);
                        } else {
                            ArrayList<BookSku> skuList = new ArrayList<>();
                            skuList.add(sku);
                            skuType.setSkuList(skuList);
                        }
                        break;
                    }
                }
            }
            initSkuViews();
        }

        // A single tab whose fragment gets the introduction text under "key_data" and false under
        // "key_bool".
        String[] titles = new String[]{"详情介绍"};
        Bundle args = new Bundle();
        args.putBoolean("key_bool", false);
        args.putString("key_data", this.book.getIntroduction());

        List<Fragment> fragments = new ArrayList<>();
        final BookIntroFragment fragment = new BookIntroFragment();
        fragment.setArguments(args);
        fragments.add(fragment);

        binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void showOrderStatus(int position, String msg) {
        couponAdapter.getItem(position).setReceived(true);
        couponAdapter.notifyItemChanged(position);
        ConfirmDialog dialog = DialogBuilder.create(context, ConfirmDialog.SUCCESS_TYPE, false);
        dialog.setContentText("领取成功");
        dialog.setConfirmText("确定");
        dialog.show();
    }

    @Override
    public void showOrderPreview(OrderPreview orderPreview) {
        Logger.d(JSON.toJSONString(orderPreview));
    }
}
