package com.zx.zxjy.activity;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.utils.StatusBarUtil;
import com.zx.zxjy.bean.Address;
import com.zx.zxjy.bean.Area;
import com.zx.zxjy.bean.AreaWrapper;

import app.binding.ButtonListRefreshBinding;
import app.binding.PwAddressAddBinding;
import decoration.DividerDecoration;
import dialog.ConfirmDialog;
import downloadui.BasePresenter2;
import downloadui.DialogBuilder;
import io.reactivex.ObservableEmitter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Lists the user's addresses. The add button toggles a popup, and tapping its area field opens a
 * three-level area picker that is built lazily from a bundled JSON asset.
 */
public class ActivityAddress extends ActivityBase<ButtonListRefreshBinding, BasePresenter2> {

    public BaseQuickAdapter<Address, BaseViewHolder> adapter;
    public PopupWindow popupWindow;
    public TextView selectedAreaText;
    public OptionsPickerView areaPicker;
    public AreaWrapper areaWrapper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(context, getResources().getColor(R.color.white));
        binding.titleLayout.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.titleLayout.titleText.setText("我的地址");
        page = new Page();

        adapter = new BaseQuickAdapter<Address, BaseViewHolder>(R.layout.item_activity_address_list) {
            @Override
            public void convert(BaseViewHolder helper, Address item) {
                helper.addOnClickListener(R.id.tvEdit).addOnClickListener(R.id.tvDel);
            }
        };
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onAddressClick);
        adapter.setOnItemChildClickListener(this::onAddressChildClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(context).setColorResId(R.color.transparent)
                .setSizeResId(com.th.kjjl.R.dimen.dp8).build());
        adapter.setOnLoadMoreListener(this::onLoadMore, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        binding.button.setOnClickListener(this::showAddressPopup);
        refreshAddressList();
    }

    private void onRefresh() {
        // Page 1 makes refreshAddressList replace the list instead of appending to it.
        page.setPageNo(1);
        refreshAddressList();
    }

    /**
     * Returns the tapped address as a JSON string under "key_data" to the caller.
     */
    private void onAddressClick(BaseQuickAdapter adapter, View view, int position) {
        Address address = this.adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("key_data", JSON.toJSONString(address));
        setResult(RESULT_OK, intent);
        finish();
    }

    public static void dismissDialog(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    private void onAddressChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete view reaches the confirm dialog. A tap on the edit view falls through.
        if (view.getId() != R.id.tvEdit && view.getId() == R.id.tvDel) {
            DialogBuilder.create(context, ConfirmDialog.WARNING_TYPE, false)
                    .setTitle("确定删除").setCancelText("取消")
                    .setConfirmText("删除")
                    .setConfirmListener(ActivityAddress::dismissDialog).show();
        }
    }

    private void onLoadMore() {
        // Any page after 1 makes refreshAddressList append and end the load-more state.
        page.setPageNo(page.getPageNo() + 1);
        refreshAddressList();
    }

    private void onPopupCancel(View v) {
        popupWindow.dismiss();
    }

    /**
     * Hides the keyboard using the window token of the add button, not the tapped field. The first
     * tap loads the areas and builds the picker, and later taps reuse it.
     */
    private void onPopupConfirm(View address, View v) {
        InputMethodManager imm = (InputMethodManager) address.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(address.getWindowToken(), 0);
        if (areaPicker == null) loadAreas();
        else areaPicker.show();
    }

    /**
     * Builds 50 generated entries per call. Page 1 replaces the data and stops the pull-to-refresh
     * spinner, and other pages append and end load-more. Each branch must clear its own indicator
     * or it stays on screen.
     */
    public final void refreshAddressList() {
        ArrayList<Address> addresses = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            Address address = new Address();
            address.setName("name" + i);
            address.setPhone("phone" + i);
            address.setAddress("address" + i);
            addresses.add(address);
        }
        if (page.getPageNo() == 1) {
            adapter.setNewData(addresses);
            binding.refreshLayout.setRefreshing(false);
        } else {
            adapter.addData(addresses);
            adapter.loadMoreComplete();
        }
    }

    private void onPopupClose(View v) {
        popupWindow.dismiss();
    }

    /**
     * The first call inflates and shows the popup. Later calls only dismiss it if it is showing,
     * or show it again, so its fields keep their values between openings.
     */
    private void showAddressPopup(View address) {
        if (popupWindow == null) {
            PwAddressAddBinding addressBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pw_address_add, null, false);
            selectedAreaText = addressBinding.areaText;
            addressBinding.cancelButton.setOnClickListener(this::onPopupCancel);
            // Captures the add button view so onPopupConfirm can take its window token.
            addressBinding.areaText.setOnClickListener(v -> onPopupConfirm(address, v));
            Point screenSize = new Point();
            getWindowManager().getDefaultDisplay().getSize(screenSize);
            // Width is five sixths of the screen width. Multiplying before dividing keeps integer
            // precision: 1080 px gives 5 * 1080 / 6 = 900. Passing true makes the popup focusable,
            // so its fields can take keyboard input.
            popupWindow = new PopupWindow(addressBinding.getRoot(), 5 * screenSize.x / 6, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.bottom_to_top);
            // A background drawable, even an empty one, is what lets outside touches dismiss the
            // popup on older platform versions.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            addressBinding.closeButton.setOnClickListener(this::onPopupClose);
            popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        } else if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * Reads and parses the asset on the IO scheduler and delivers the result on the main thread,
     * where the picker is built.
     */
    public final void loadAreas() {
        Observable.create(this::readAreaJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAreaLoaded, this::onAreaLoadError);
    }

    /**
     * Concatenates the file line by line and drops the line breaks, which is harmless for JSON
     * outside string values. Emits exactly one parsed wrapper, then completes.
     */
    private void readAreaJson(ObservableEmitter<AreaWrapper> emitter) throws Exception {
        InputStreamReader inputReader = new InputStreamReader(getAssets().open("city_live_3.json"), "UTF-8");
        BufferedReader bufferedReader = new BufferedReader(inputReader);
        String line;
        StringBuilder result = new StringBuilder();
        while ((line = bufferedReader.readLine()) != null) result.append(line);
        bufferedReader.close();
        inputReader.close();
        emitter.onNext(JSON.parseObject(result.toString(), AreaWrapper.class));
        emitter.onComplete();
    }

    /**
     * The three positions index straight into areaWrapper because onAreaLoaded builds the picker
     * lists in the same order as its sub lists. Names are joined with two spaces.
     */
    private void onAreaSelected(int provincePos, int cityPos, int areaPos, View v) {
        Area city = areaWrapper.getContent().getSub().get(provincePos).getSub().get(cityPos);
        String text =
                areaWrapper.getContent().getSub().get(provincePos).getArea_name() + "  " +
                        city.getArea_name() +
                        (city.getSub().isEmpty() ? "" : "  " + city.getSub().get(areaPos).getArea_name());
        selectedAreaText.setText(text);
    }

    /**
     * Stores the wrapper before building the picker because onAreaSelected reads it. The tree is
     * flattened into parallel lists: provinces[i], city[i][j] and area[i][j][k]. A province or
     * city with an empty sub list gives an empty column for it.
     */
    private void onAreaLoaded(AreaWrapper areaWrapper) throws Exception {
        dismissLoading();
        this.areaWrapper = areaWrapper;
        List<String> provinces = new ArrayList<>();
        List<List<String>> city = new ArrayList<>();
        List<List<List<String>>> area = new ArrayList<>();
        List<Area> subs = this.areaWrapper.getContent().getSub();
        for (int i = 0; i < subs.size(); i++) {
            Area currentProvince = subs.get(i);
            // 添加省份
            provinces.add(currentProvince.getArea_name());
            List<String> cities = new ArrayList<>();
            List<List<String>> areas = new ArrayList<>();
            // 当前省份的所有城市
            for (int j = 0; j < currentProvince.getSub().size(); j++) {
                Area currentCity = currentProvince.getSub().get(j);
                cities.add(currentCity.getArea_name());
                List<String> currentCityAreas = new ArrayList<>();
                // 当前城市下的所有区县
                for (int k = 0; k < currentCity.getSub().size(); k++) {
                    Area currentArea = currentCity.getSub().get(k);
                    currentCityAreas.add(currentArea.getArea_name());
                }
                // 区县列表添加
                areas.add(currentCityAreas);
            }
            area.add(areas);
            city.add(cities);
        }
        // Starts on the first province, city and district.
        areaPicker = new OptionsPickerBuilder(context, this::onAreaSelected)
                .setOutSideCancelable(true).isDialog(false).setTitleText("请选择").setTitleSize(15)
                .setContentTextSize(13).setLineSpacingMultiplier(3.0F).setItemVisibleCount(6).setSelectOptions(0, 0, 0).build();

        areaPicker.setPicker(provinces, city, area);
        areaPicker.show();
    }

    /**
     * areaPicker stays null on failure, so the next tap on the area field tries the load again.
     */
    private void onAreaLoadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        dismissLoading();
        showMessage(1, "数据获取失败");
    }
}
