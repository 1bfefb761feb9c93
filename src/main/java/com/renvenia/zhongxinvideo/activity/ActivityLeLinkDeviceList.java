/*
 * Lists screen-casting receivers found by LelinkSourceSDK and hands the chosen one to
 * ActivityLelink. onCreate builds the list adapter, registers the browse, connect and bind
 * listeners and binds the SDK. onResume, the pull-to-refresh gesture, the refresh menu item and
 * the return from Wi-Fi settings all lead into checkWifiAndBrowse, which starts a search only when
 * a Wi-Fi SSID is present. Browse results reach browseListener and are moved to the UI thread
 * before they touch any view. Tapping an online device forwards this activity's own extras
 * together with the device to the playback screen.
 */
package com.renvenia.zhongxinvideo.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.base.library.core.common.BaseViewModel;
import com.base.library.core.common.DialogUtils;
import downloadui.SpUtils;
import com.base.library.core.common.recycler.decoration.GridSpaceItemDecoration;
import com.base.library.core.widget.ListLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.video.databinding.ActivityLeLinkDeviceListBinding;
import com.renvenia.zhongxinvideo.R;
import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.fenterex.app.librarycore.BaseApplication;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.List;

public class ActivityLeLinkDeviceList extends ActivityBase<ActivityLeLinkDeviceListBinding, BaseViewModel> {

    /**
     * Created in onCreate and filled by browseListener; item clicks read devices back out of it by
     * position, so it must exist before any browse result arrives.
     */
    public BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder> deviceAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_le_link_device_list;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    /**
     * Every branch changes views or the adapter, so each is run through runOnUiThread. Any state
     * other than 1, 2 or 3 is treated as a failed search.
     */
    public IBrowseListener browseListener = new IBrowseListener() {
        @Override
        public void onBrowse(int state, List<LelinkServiceInfo> list) {
            // 1: 搜索到设备, 2: 搜索结束, 3: 忽略, 其他: 搜索失败
            switch (state) {
                case 1:
                    runOnUiThread(() -> showDevices(list));
                    break;
                case 3:
                    // ignore
                    break;
                case 2:
                    runOnUiThread(() -> showSearchEnd());
                    break;
                default:
                    runOnUiThread(() -> showSearchFailed());
                    break;
            }
        }

        // Replaces the whole list with the latest result instead of appending to it. It also marks
        // loading as finished, so the adapter asks for no further page, and stops the
        // pull-to-refresh spinner.
        private void showDevices(List<LelinkServiceInfo> list) {
            binding.deviceListContainer.setVisibility(View.VISIBLE);
            binding.placeholderView.setVisibility(View.GONE);
            deviceAdapter.setNewData(list);
            deviceAdapter.loadMoreEnd();
            binding.listLayout.swipeRefreshLayout.setRefreshing(false);
        }

        // An ended search hides the list container again, so devices shown by an earlier state 1
        // stay hidden until the next search reports them.
        private void showSearchEnd() {
            binding.deviceListContainer.setVisibility(View.GONE);
            binding.placeholderView.setVisibility(View.VISIBLE);
            showToast("搜索结束");
            binding.listLayout.swipeRefreshLayout.setRefreshing(false);
        }

        private void showSearchFailed() {
            binding.deviceListContainer.setVisibility(View.GONE);
            binding.placeholderView.setVisibility(View.VISIBLE);
            showError("搜索失败,请检查您的网络设置!");
            binding.listLayout.swipeRefreshLayout.setRefreshing(false);
        }
    };

    /**
     * Only disconnects with failType 212000 or 212010 produce an error, and both show the same
     * text; other fail types and all connect events are ignored.
     */
    public IConnectListener connectListener = new IConnectListener() {
        @Override
        public void onConnect(LelinkServiceInfo connectInfo, int state) {
        }

        @Override
        public void onDisconnect(LelinkServiceInfo discoverInfo, int failType, int extra) {
            switch (failType) {
                case 212000:
                    runOnUiThread(() -> showConnectFailedAlt());
                    break;
                case 212010:
                    runOnUiThread(() -> showConnectFailed());
                    break;
                default:
                    break;
            }
        }

        private void showConnectFailedAlt() {
            showError("连接失败");
        }

        private void showConnectFailed() {
            showError("连接失败");
        }
    };

    /**
     * Stores the bind outcome as 1 or 0 under sp_key_lelink_init through SpUtils. It then turns on
     * debug mode and sets option 1048649 on the SDK, whether or not binding succeeded.
     */
    public IBindSdkListener bindSdkListener = success -> {
        // 记录SDK绑定结果
        SpUtils.put(BaseApplication.getApplication().getApplicationContext(), "sp_key_lelink_init", success ? 1 : 0);
        LelinkSourceSDK.getInstance().setDebugMode(true);
        LelinkSourceSDK.getInstance().setOption(1048649, Boolean.TRUE);
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        binding.toolbarLayout.tvTitle.setText("投屏设备");
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        binding.deviceListContainer.setVisibility(View.GONE);
        binding.placeholderView.setVisibility(View.VISIBLE);
        binding.listLayout.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.listLayout.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.listLayout.recyclerView.addItemDecoration(new GridSpaceItemDecoration(context).build());
        // Each row shows the device name followed by its online (在线) or offline (离线) label in
        // parentheses.
        deviceAdapter = new BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder>(R.layout.item_device_info) {
            @Override
            public void convert(BaseViewHolder helper, LelinkServiceInfo item) {
                helper.setText(R.id.deviceName, String.format("%s   (%s)", item.getName(), item.isOnLine() ? "在线" : "离线"));
            }
        };
        deviceAdapter.setOnItemClickListener(this::onDeviceItemClick);
        deviceAdapter.bindToRecyclerView(binding.listLayout.recyclerView);
        deviceAdapter.setLoadMoreView(new ListLoadMoreView());
        // Together with loadMoreEnd in showDevices, this keeps the load-more footer from asking
        // for further pages, since a search delivers its devices as one list.
        deviceAdapter.disableLoadMoreIfNotFullPage();
        binding.listLayout.recyclerView.setAdapter(deviceAdapter);
        // All three listeners are attached before bindSdk, so callbacks from binding and browsing
        // have somewhere to go. The app id and secret come from the application's LELINK_APP_ID
        // and LELINK_APP_SECRET metadata.
        LelinkSourceSDK.getInstance().setBrowseResultListener(browseListener)
                .setConnectListener(connectListener)// 监听当前连接情况
                .setBindSdkListener(bindSdkListener)
                .setDebugMode(true)// 日志开关
                .setSdkInitInfo(getApplicationContext(), ((BaseApplication) getApplication()).getMateData("LELINK_APP_ID"), ((BaseApplication) getApplication()).getMateData("LELINK_APP_SECRET"))
                .bindSdk();
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void onRefresh() {
        checkWifiAndBrowse();
    }

    /**
     * Offline devices are rejected with an error. For an online device, the extras this activity
     * was started with are reused and the device is added under key_obj. Whatever the caller
     * supplied, such as the key_data address that ActivityLelink reads, therefore travels along
     * with the chosen receiver.
     */
    private void onDeviceItemClick(BaseQuickAdapter adapter, View view, int position) {
        LelinkServiceInfo info = deviceAdapter.getItem(position);
        if (info.isOnLine()) {
            if (!info.isConnect()) {
                LelinkSourceSDK.getInstance().disConnect(info);
            }
            Bundle bundle = getIntent().getExtras();
            bundle.putParcelable("key_obj", info);
            openActivity(ActivityLelink.class, bundle);
        } else {
            showError("设备已离线");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dev_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Posting to the refresh layout runs the scan after the menu event has been handled; the
        // event is still passed on to the superclass.
        if (id == R.id.action_refresh) {
            binding.listLayout.swipeRefreshLayout.post(this::onRescanMenuClick);
        }

        return super.onOptionsItemSelected(item);
    }

    private void onRescanMenuClick() {
        checkWifiAndBrowse();
    }

    @Override
    public void onDestroy() {
        // Releases the SDK binding made in onCreate before the superclass finishes tearing down
        // the activity.
        LelinkSourceSDK.getInstance().unBindSdk();
        super.onDestroy();
    }

    /**
     * Runs on every resume, so coming back to the screen repeats the permission check and starts a
     * fresh search each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        // On Android 10 and above, location and Wi-Fi state permissions are requested first, and
        // the search starts from onPermissionResult only once all of them are granted. Older
        // versions search straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionBuilder request = PermissionX.init(context).permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_WIFI_STATE);
            request.onExplainRequestReason((rationale, permissions) -> rationale.showRequestReasonDialog(
                    permissions,
                    "当前需获取wifi信息,请授权.",
                    "我已明白"));
            request.onForwardToSettings((denied, permissions) -> denied.showForwardToSettingsDialog(
                    permissions,
                    "您需要去应用程序设置当中手动开启权限",
                    "我已明白"));
            request.request(this::onPermissionResult);
        } else {
            // post queues the check on the UI thread instead of running it inside onResume itself.
            binding.listLayout.swipeRefreshLayout.post(this::onResumeBrowse);
        }
    }

    private void onResumeBrowse() {
        checkWifiAndBrowse();
    }

    /**
     * First resets the screen to the placeholder, so stale devices stay hidden while a new search
     * runs. Missing connection info or an empty SSID counts as no Wi-Fi: the label says so, and a
     * dialog offers the Wi-Fi settings or leaving the screen. Otherwise the SSID is shown and the
     * SDK search starts, with results coming back through browseListener.
     */
    public final void checkWifiAndBrowse() {
        binding.deviceListContainer.setVisibility(View.GONE);
        binding.placeholderView.setVisibility(View.VISIBLE);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (null == wifiInfo || TextUtils.isEmpty(wifiInfo.getSSID())) {
            binding.tvWifiName.setText("WIFI未连接!");
            SweetAlertDialog dialog = DialogUtils.createDialog(context, 3, false);
            dialog.setContentText("WIFI未连接,请连接WIFI后重试");
            dialog.setConfirmText("开启");
            dialog.setConfirmClickListener(this::openWifiSettings);
            dialog.setCancelText("取消");
            dialog.setCancelClickListener(this::onWifiDialogCancel);
            dialog.show();
        } else {
            binding.tvWifiName.setText(String.format("当前WI-FI: %s", wifiInfo.getSSID()));
            LelinkSourceSDK.getInstance().startBrowse();
        }
    }

    private void onWifiDialogCancel(SweetAlertDialog dialog) {
        dialog.dismiss();
        onBackPressed();
    }

    private void openWifiSettings(SweetAlertDialog dialog) {
        dialog.dismiss();
        // 2457 is the request code that onActivityResult matches to run the Wi-Fi check again when
        // settings returns, whatever the result code.
        startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 2457);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2457) {
            //wifi设置
            checkWifiAndBrowse();
        }
    }

    /**
     * Any denied permission ends the activity once the user confirms the dialog; only a full grant
     * leads to a search.
     */
    private void onPermissionResult(boolean isAllGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
        if (isAllGranted) {
            binding.listLayout.swipeRefreshLayout.post(this::onRetryBrowse);
        } else {
            SweetAlertDialog dialog = DialogUtils.createDialog(context, 1, false);
            dialog.setContentText("您拒绝了程序需要使用的权限.");
            dialog.setConfirmClickListener(this::onPermissionDeniedExit);
            dialog.show();
        }
    }

    private void onPermissionDeniedExit(SweetAlertDialog dialog) {
        dialog.dismiss();
        finish();
    }

    private void onRetryBrowse() {
        checkWifiAndBrowse();
    }
}
