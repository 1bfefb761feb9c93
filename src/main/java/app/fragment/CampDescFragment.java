/*
 * Shows a camp's HTML description in a WebView and drives one action button whose label and
 * behaviour depend on whether the camp is bought, paid or free. initData asks CampPresenter to
 * load the camp from the "key_data" argument, and showCamp then stores the result in the camp
 * field, which the button handler and openOrderPreview read. A paid camp goes to the order preview
 * screen for a result, and a free camp joins through the presenter. A successful join posts a
 * bought flag on RxBus event 4100, which the subscription set up in onCreate picks up to hide the
 * purchase bar.
 */
package app.fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

import app.account.LoginUtil;
import app.binding.BaseWebViewBinding;
import app.contract.CampView2;
import app.contract.SendBaseCountCallback;
import app.event.RxBus;
import app.presenter.CampPresenter;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.zx.zxjy.activity.ActivityCamp;
import com.zx.zxjy.activity.ActivityOrderPreview;
import com.zx.zxjy.bean.Camp;
import com.zx.zxjy.bean.OrderPreviewGood;
import com.zx.zxjy.bean.SendBase;

import dialog.ConfirmDialog;

import downloadui.DataCache;
import downloadui.DialogBuilder;
import downloadui.LoginUtils;


import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 训练营介绍
 */
public class CampDescFragment extends BaseFragment2<BaseWebViewBinding, SendBaseCountCallback> implements CampView2 {

    /**
     * Registered in initData; on RESULT_OK from the order preview it pops this fragment from
     * ActivityCamp.
     */
    public ActivityResultLauncher activityResultLauncher;

    /**
     * Null until showCamp runs; the button handler, openOrderPreview and onBuyStateChanged all
     * dereference it.
     */
    public Camp camp;

    @Override
    public CampPresenter createPresenter() {
        return new CampPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camp_desc;
    }

    @Override
    public String getTitle() {
        // Falls back to the fixed title only when there are no arguments at all; a bundle without
        // "key_title" yields null.
        return getArguments() != null ? getArguments().getString("key_title") : "特训营介绍";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The raw "key_data" string is handed to the presenter as the request parameter; the
        // loaded camp comes back through showCamp.
        String key_data = getArguments().getString("key_data");
        SendBase sb = new SendBase();
        sb.setParam(key_data);
        presenter.onSendBaseNotified(sb);
        // A successful order preview closes this description page.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult door) -> {
            if (door.getResultCode() == Activity.RESULT_OK) {
                ((ActivityCamp) getActivity()).popFragment();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setGeolocationEnabled(true);
        // Geolocation data is kept in the app-private "database" directory.
        webSettings.setGeolocationDatabasePath(getActivity().getApplicationContext().
                getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load ignore cached content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Removes these named JavaScript bridges so page scripts cannot call them.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
        binding.webView.removeJavascriptInterface("accessibility");

        // 当前页面加载，解决点击链接用系统浏览器
        binding.webView.setWebViewClient(new WebViewClient() {
            // For Android Version < 21, 后面 21 被废弃
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true cancels the original navigation, so only the loadUrl above runs,
                // inside this WebView.
                return true;
            }

            // For Lollipop 21
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        // A plain WebChromeClient gives the page default handling of dialogs and progress.
        binding.webView.setWebChromeClient(new WebChromeClient());

        // Relies on showCamp having set camp before the button is tapped.
        binding.button.setOnClickListener(v -> {
            // A logged-out user is sent to the login route and nothing else happens on this tap.
            if (!LoginUtils.isLogin()) {
                ARouter.getInstance().build("/app/activityLogin").navigation();
                return;
            }
            // A bought camp opens its CampInfoFragment in place of this page.
            if (camp.isBuyed()) {
                // Pops an existing CampInfoFragment first so only one instance is on the stack.
                if (((ActivityApp) getActivity()).hasFragment(CampInfoFragment.class.getCanonicalName())) {
                    ((ActivityApp) getActivity()).popFragment();
                }
                CampInfoFragment campInfoFragment = new CampInfoFragment();
                Bundle arg = new Bundle();
                arg.putString("key_title", camp.getName());
                // The camp id is passed as a string under "key_data".
                arg.putString("key_data", "" + camp.getId());
                arg.putBoolean("key_bool", camp.isBuyed());
                campInfoFragment.setArguments(arg);
                ((ActivityApp) getActivity()).switchFragment(this, campInfoFragment);
                ((ActivityApp) getActivity()).removeFragment(CampDescFragment.class.getCanonicalName());
            } else {
                // Only a price above zero goes through checkout; zero or less takes the free join
                // path below.
                if (camp.getPrice().compareTo(new BigDecimal(0)) > 0) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("accountId", LoginUtil.getUser().getId()); // 用户id
                    jsonObject.put("goodsId", camp.getId()); // 关联的商品id
                    jsonObject.put("goodsType", 15); // 商品类型
                    jsonObject.put("goodsName", camp.getName()); // 商品名称
                    // stripTrailingZeros plus toPlainString turns 12.50 into "12.5" and 100.00
                    // into "100", not "1E+2".
                    jsonObject.put("payPrice", camp.getPrice().stripTrailingZeros().toPlainString()); // 支付价格
                    openOrderPreview();
                } else {
                    // Free join: sends the camp id as termId, the user id and staffId 0 to the
                    // presenter.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("termId", camp.getId());
                    jsonObject.put("accountId", LoginUtil.getUser().getId()); // 用户id
                    jsonObject.put("staffId", 0);
                    presenter.onSendBaseCounted(new SendBase<>(jsonObject));
                }
            }
        });
    }

    /**
     * Builds a one-item goods list from camp, caches it under "key_data" and opens the order
     * preview; the preview's RESULT_OK is handled by activityResultLauncher.
     */
    public final void openOrderPreview() {
        ArrayList<OrderPreviewGood> goods = new ArrayList<>();
        OrderPreviewGood good = new OrderPreviewGood();
        good.setId(camp.getId());
        good.setCoverImg(camp.getCover());
        good.setGoodsCount(1);
        good.setGoodsType(15);
        good.setName(camp.getName());
        good.setPrice(camp.getPrice().stripTrailingZeros().toPlainString());
        good.setValidTime(camp.getValidTime());
        goods.add(good);
        // The list travels through DataCache rather than the Intent.
        DataCache.getInstance().put("key_data", goods);
        activityResultLauncher.launch(new Intent(getActivity(), ActivityOrderPreview.class));
    }

    @Override
    public void showCampText(String campText) {
        // The campText argument is not used; a fixed joined message is shown, and confirming it
        // runs onJoinConfirmed.
        DialogBuilder.create(activity, 2, false).
                setMessage("已成功加入.").
                setConfirmListener(dialog -> {
                    onJoinConfirmed(dialog);
                }).
                show();
    }

    private void onJoinConfirmed(ConfirmDialog dialog) {
        dialog.dismiss();
        // Posts true on event 4100, so subscribers such as the one in onCreate mark the camp
        // bought before this page is popped.
        RxBus.getInstance().post(4100, true);
        ((ActivityApp) getActivity()).popFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription is tied to this fragment's lifecycle so it stops when the fragment is
        // destroyed.
        RxBus.getInstance().observe(4100, Boolean.class).
                compose(bindToLifecycle()).
                subscribe(buyed -> {
                    onBuyStateChanged(buyed);
                });
    }

    /**
     * Only a true value changes anything: the camp becomes bought and the purchase bar is hidden.
     */
    private void onBuyStateChanged(Boolean buyed) throws Exception {
        if (buyed) {
            camp.setBuyed(buyed);
            binding.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the WebView once its view hierarchy is gone.
        binding.webView.destroy();
    }

    /**
     * Stores the loaded camp here and in ActivityCamp, then sets the button label, the purchase
     * bar, the price text and the description.
     */
    @Override
    public void showCamp(Camp camp) {
        this.camp = camp;
        ((ActivityCamp) getActivity()).setCamp(this.camp);
        // With signStatus 5 the purchase bar is hidden whatever the purchase state.
        if (camp.getSignStatus() != 5) {
            if (this.camp.isBuyed()) {
                binding.button.setText("入营听课");
            } else {
                // Label order: bought gives "入营听课", any nonzero price gives "报名入营", and zero gives
                // "免费入营".
                if (this.camp.getPrice().compareTo(new BigDecimal(0)) != 0) {
                    binding.button.setText("报名入营");
                } else {
                    binding.button.setText("免费入营");
                }
            }
            binding.container.setVisibility(this.camp.isBuyed() ? View.GONE : View.VISIBLE);
        } else {
            binding.container.setVisibility(View.GONE);
        }
        binding.textView.setText(camp.getPrice().stripTrailingZeros().toPlainString());
        // Adds a full-width attribute to every img tag so images fit the WebView width.
        String detail = camp.getDetail().replace("<img", "<img width='100%' ");
        // A null base URL loads the HTML as inline data without a page origin.
        binding.webView.loadDataWithBaseURL(null, detail, "text/html", "utf-8", null);
    }
}
