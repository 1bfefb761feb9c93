/*
 * Shows a bottom-anchored, full-width list of customer-service contacts and acts on a tap.
 * onCreate sizes the window, sets up the list adapter and asks the presenter for services.
 * showServices turns the reply into list entries, with QQ contacts first and phone contacts after.
 * Tapping a QQ entry opens a QQ chat if the QQ app is installed; tapping a phone entry asks for
 * the call permission and dials only once it is granted. Leaving by back or by the close view
 * plays the same slide-down exit animation.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.Services;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.quaberio.kjjl.R;

import app.binding.ActivityCallCenterBinding;
import app.main.module.mvp.contract.CallCenterPresenter;
import app.main.module.mvp.contract.CallCenterView;
import app.main.module.mvp.presenter.CallCenterPresenterImpl;
import app.shared.library.core.entity.ListEntry;
import app.shared.library.core.util.CommonUtil;
import app.shared.library.core.util.DialogUtils;
import decoration.DividerDecoration;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import cn.pedant.SweetAlert.SweetAlertDialog;

@Deprecated
public class ActivityCallCenter extends ActivityBase<ActivityCallCenterBinding, CallCenterPresenter> implements CallCenterView {
    /**
     * Built in onCreate. onItemClick reads entries back from it by position, and showServices
     * replaces its data.
     */
    public BaseQuickAdapter<MultiItemEntity, BaseViewHolder> adapter;
    @Override
    public int getLayoutId() {
        return R.layout.app_layout_popup_call_center;
    }
    @Override
    public CallCenterPresenter createPresenter() {
        return new CallCenterPresenterImpl(this);
    }
    /**
     * Runs when the PermissionX request completes. If any permission is refused, a dialog says so
     * and nothing is dialed. Otherwise the entry's data supplies the number; onItemClick only
     * requests for phone-service entries, so the data is a phone service here.
     */
    private void onPermissionResult(final ListEntry entry, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (!allGranted) {
            SweetAlertDialog dialog = DialogUtils.createDialog(activity, 1, false);
            dialog.setContentText("您拒绝了使用的权限");
            dialog.setConfirmClickListener(d -> d.dismiss());
            dialog.show();
        } else {
            Services.PhoneService phoneService = (Services.PhoneService) entry.getData();
            CommonUtil.callPhone(activity, phoneService.getTel());
        }
    }
    private void onBackClick(View view) {
        this.onBackPressed();
    }
    /**
     * Only entries whose data is a QQ or phone service react; any other kind of entry is ignored.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final ListEntry entry = (ListEntry) this.adapter.getItem(position);
        if (entry.getData() instanceof Services.QQService) {
            if (CommonUtil.isAppInstalled(activity, "com.tencent.mobileqq")) {
                // The chat URL carries the contact's QQ number as uin. After launching it, the
                // page finishes with the same slide-down animation used on back.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + ((Services.QQService) entry.getData()).getQq();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.page_stay, R.anim.page_to_bottom);
            } else {
                ToastUtils.showShort("请安装QQ客户端");
            }
        } else if (entry.getData() instanceof Services.PhoneService) {
            // PermissionX shows the reason dialog when the system asks for a rationale, and the
            // settings dialog when the permission can no longer be requested in place. The final
            // result goes to onPermissionResult with the tapped entry captured.
            PermissionBuilder request = PermissionX.init(activity).permissions("android.permission.CALL_PHONE");
            request.onExplainRequestReason((presenter, shouldRequest, bundle) -> presenter.showRequestReasonDialog(shouldRequest, "需要申请拨打电话权限.", "确定", "取消"));
            request.onForwardToSettings((presenter, permissions) -> presenter.showForwardToSettingsDialog(permissions, "您需要去应用程序设置当中手动开启权限", "开启", "取消"));
            request.request((allGranted, grantedList, deniedList) -> onPermissionResult(entry, allGranted, grantedList, deniedList));
        }
    }

    @Override
    public void showServices(Services data) {
        // Both lists are read without null checks, so the reply must carry them, even if empty.
        // Each entry keeps its source object as data, which convert and onItemClick later test by
        // type. With one QQ and two phone contacts the list reads QQ, phone, phone.
        ArrayList<MultiItemEntity> datas = new ArrayList<>();
        ListEntry entry;
        for (int i = 0; i < data.getQqPepoles().size(); i++) {
            entry = new ListEntry<>();
            entry.setTitle(data.getQqPepoles().get(i).getName());
            entry.setData(data.getQqPepoles().get(i));
            datas.add(entry);
        }

        for (int i = 0; i < data.getTelPepoles().size(); i++) {
            entry = new ListEntry<>();
            entry.setTitle(data.getTelPepoles().get(i).getName());
            entry.setData(data.getTelPepoles().get(i));
            datas.add(entry);
        }
        adapter.setNewData(datas);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();

        // The exit animation is set right after finishing, so the page stays in place while
        // sliding downward instead of using the default transition.
        overridePendingTransition(R.anim.page_stay, R.anim.page_to_bottom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

//        region 位置设定 底部
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Width is the full display width and height wraps the content; with bottom gravity the
        // page sits at the foot of the screen.
        attributes.width = getWindowManager().getDefaultDisplay().getWidth();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);
//        endregion
        binding.viewClose.setOnClickListener(this::onBackClick);

//        region 初始化排列与Adapter
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DividerDecoration divider = new DividerDecoration(activity);
        divider.sizeRes(R.dimen.thin);
        divider.colorRes(R.color.eb);
        binding.recyclerView.addItemDecoration(divider.build());
        adapter = new BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.app_item_call_center) {
            @Override
            public void convert(BaseViewHolder helper, MultiItemEntity item) {
                // Both kinds set the name the same way and load the avatar centre-cropped. They
                // differ only in the image shown while loading and on error: the QQ icon for QQ
                // contacts, and a fixed drawable id for phone contacts.
                ListEntry entry = (ListEntry) item;
                if (entry.getData() instanceof Services.QQService) {
                    helper.j(R.id.textName, entry.getTitle());
                    Glide.with(ActivityCallCenter.this.activity).m(((Services.QQService) entry.getData()).getAvatar())
                            .a(RequestOptions.centerCropTransform().error(R.drawable.ssdk_oks_classic_qq).placeholder(R.drawable.ssdk_oks_classic_qq))
                            .x0((ImageView) helper.getView(R.id.imageAvatar));
                } else if (entry.getData() instanceof Services.PhoneService) {
                    helper.j(R.id.textName, entry.getTitle());
                    Glide.with(ActivityCallCenter.this.activity).m(((Services.PhoneService) entry.getData()).getAvatar())
                            .a(RequestOptions.centerCropTransform().error(2131624138).placeholder(2131624138))
                            .x0((ImageView) helper.getView(R.id.imageAvatar));
                }
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);
        // Binding to the RecyclerView before setEmptyView lets the adapter inflate the empty
        // layout into it. That layout shows while no services are loaded.
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEmptyView(R.layout.app_layout_recycler_empty_view);
        binding.recyclerView.setAdapter(adapter);
//        endregion

        presenter.requestServices(new SendBase<>());
    }
}
