package com.renvenia.zhongxinvideo.activity;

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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.renvenia.zhongxinvideo.bean.Address;
import com.renvenia.zhongxinvideo.bean.Area;
import com.renvenia.zhongxinvideo.bean.AreaWrapper;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.R;
import com.th.kjjl.utils.StatusBarUtil;



import app.binding.AddressBinding;
import app.binding.AddressPickerBinding;
import h.s.a.a.k.DialogUtils;
import h.s.a.a.k.PagePresenter;
import h.s.a.a.k.v.b.DividerBuilderImpl;


import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import cn.pedant.SweetAlert.SweetAlertDialog;
import androidx.databinding.DataBindingUtil;

/**
 * 我的地址
 */
public class ActivityAddress extends ActivityBase<AddressBinding, PagePresenter> {

    public BaseQuickAdapter<Address, BaseViewHolder> addressAdapter;
    public PopupWindow popupWindow;
    /**
     * Built once, after the first successful area load, and reused afterwards.
     */
    public OptionsPickerView areaPicker;

    public TextView areaText;
    /**
     * Parsed area tree. onAreaPicked indexes into it with the picker positions.
     */
    public AreaWrapper areaWrapper;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Resetting to page 1 makes loadAddresses replace the list rather than append to it.
     */
    private void onAddressesRefresh() {
        page.setPageNo(1);
        loadAddresses();
    }

    /**
     * The page number is advanced before the load, so loadAddresses sees the new page.
     */
    private void loadNextPage() {
        page.setPageNo(page.getPageNo() + 1);
        loadAddresses();
    }

    /**
     * Returns the tapped address as JSON under "key_data". The activity stays open after setting
     * the result.
     */
    private void onAddressItemClicked(BaseQuickAdapter adapter, View view, int position) {
        Address address = addressAdapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("key_data", JSON.toJSONString(address));
        setResult(RESULT_OK, intent);
    }

    private void onAddressChildClicked(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_edit_address) {//编辑

        } else if (view.getId() == R.id.tv_del_address) {//删除地址
            SweetAlertDialog deleteDialog = DialogUtils.createDialog(ActivityAddress.this.activity, 3, false);
            deleteDialog.setContentText("确定删除");
            deleteDialog.setCancelText("取消");
            deleteDialog.setConfirmText("删除");
            deleteDialog.setConfirmClickListener(dialog -> dialog.dismiss());
            deleteDialog.show();
        }
    }

    /**
     * Toggle. The first call builds and shows the popup; later calls hide it if it is showing and
     * show it otherwise. The popup is built once, so the anchor captured on the first call is
     * kept.
     */
    private void showAreaPicker(View anchor) {
        if (popupWindow == null) {
            AddressPickerBinding pickerBinding = DataBindingUtil.inflate(getLayoutInflater(), 2131493606, null, false);
            areaText = pickerBinding.tvArea;
            pickerBinding.btnCancel.setOnClickListener(this::onPopupCancelClicked);
            pickerBinding.tvArea.setOnClickListener(view -> onPopupConfirmClicked(anchor, view));
            Point point = new Point();
            getWindowManager().getDefaultDisplay().getSize(point);
            // Width is 5/6 of the screen, e.g. 1080 px gives 900 px. The last argument makes the
            // popup focusable.
            popupWindow = new PopupWindow(pickerBinding.getRoot(), point.x * 5 / 6, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(2131886949);//设置进入，退出动画
            // A non-null background together with setOutsideTouchable lets a touch outside the
            // popup dismiss it on older platform versions.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap)null));
            pickerBinding.btnClose.setOnClickListener(v -> onPopupDismissClicked(v));
            popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        } else if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Builds 50 addresses, name0 to name49, for every page. Page 1 replaces the list and stops the
     * refresh spinner; later pages append and end the load-more state.
     */
    public final void loadAddresses() {
        ArrayList<Address> addresses = new ArrayList<>();
        Address address;
        for (int i = 0; i < 50; i++) {
            address = new Address();
            address.setName("name" + i);
            address.setPhone("phone" + i);
            address.setAddress("address" + i);
            addresses.add(address);
        }
        if (page.getPageNo() == 1) {
            addressAdapter.setNewData(addresses);
            binding.refreshLayout.setRefreshing(false);
        } else {
            addressAdapter.addData(addresses);
            addressAdapter.loadMoreComplete();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492894;
    }

    @Override
    public PagePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(activity, getResources().getColor(2131100254));

        binding.titleBar.toolbar.setNavigationOnClickListener(this::onBackClicked);

        binding.titleBar.tvTitle.setText("我的地址");

        // Must exist before loadAddresses runs at the end of onCreate, and before refresh or
        // load-more read it.
        page = new Page();

        addressAdapter = new BaseQuickAdapter<Address, BaseViewHolder>(2131493238) {
            @Override
            public void convert(BaseViewHolder holder, Address item) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_phone, item.getPhone());
                holder.setText(R.id.tv_address, item.getAddress());
                // Registers both views for child clicks so onAddressChildClicked receives them.
                holder.addOnClickListener(R.id.tv_edit_address);
                holder.addOnClickListener(R.id.tv_del_address);
            }
        };
        binding.refreshLayout.setOnRefreshListener(this::onAddressesRefresh);
        addressAdapter.setOnItemClickListener(this::onAddressItemClicked);
        addressAdapter.setOnItemChildClickListener(this::onAddressChildClicked);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new DividerBuilderImpl(activity).setColorRes(2131100222).setSizeRes(R.dimen.dp8).build());
        addressAdapter.setOnLoadMoreListener(this::loadNextPage, binding.recyclerView);
        binding.recyclerView.setAdapter(addressAdapter);

        binding.btnArea.setOnClickListener(parentView -> showAreaPicker(parentView));

        //初始化时加载第一页数据
        loadAddresses();
    }

    private void onPopupDismissClicked(View view) {
        popupWindow.dismiss();
    }

    private void onPopupCancelClicked(View view) {
        popupWindow.dismiss();
    }

    private void onPopupConfirmClicked(View anchor, View view) {
        // Hides the keyboard before the area picker appears.
        InputMethodManager imm = (InputMethodManager) anchor.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(anchor.getWindowToken(), 0);
        // The first tap loads areas, and the picker is built in onAreasLoaded. Later taps only
        // show the existing picker.
        if (areaPicker == null) {
            loadAreas();
        } else {
            areaPicker.show();
        }
    }

    private void onAreaPicked(int options1, int options2, int options3, View v) {
        // Positions index the same tree the picker lists were built from. Names are joined with
        // two spaces, e.g. "A  B  C".
        Area city = areaWrapper.getContent().getSub().get(options1).getSub().get(options2);
        String area = areaWrapper.getContent().getSub().get(options1).getArea_name() + "  "
                + city.getArea_name()
                + (city.getSub().isEmpty() ? "" : "  " + city.getSub().get(options3).getArea_name());
        areaText.setText(area);
    }

    public final void loadAreas() {
        // Reading and parsing happen in loadAreasFromAssets. The parsed tree goes to onAreasLoaded
        // and errors go to onAreasLoadFailed.
        Observable.create(this::loadAreasFromAssets)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onAreasLoaded, this::onAreasLoadFailed);
    }

    private void loadAreasFromAssets(ObservableEmitter emitter)
            throws Exception {
        // The asset is read as UTF-8. Lines are concatenated without separators, which leaves JSON
        // valid.
        InputStreamReader streamReader = new InputStreamReader(getAssets().open("city_live_3.json"), "UTF-8");
        BufferedReader input = new BufferedReader(streamReader);
        StringBuilder builder = new StringBuilder();
        String temp;
        while ((temp = input.readLine()) != null) {
            builder.append(temp);
        }
        input.close();
        streamReader.close();
        AreaWrapper areaWrapper = JSON.parseObject(builder.toString(), AreaWrapper.class);
        // Emits exactly one parsed tree, then completes.
        emitter.onNext(areaWrapper);
        emitter.onComplete();
    }

    private void onAreasLoaded(Object o)
            throws Exception {
        dismissLoading();
        areaWrapper = (AreaWrapper) o;

        // Three parallel lists: options2Items.get(i) holds the cities of province i, and
        // options3Items.get(i).get(j) holds the counties of city j of that province.
        List<String> options1Items = new ArrayList<>();
        //二级菜单散列
        List<List<String>> options2Items = new ArrayList<>();
        //三级菜单散列
        List<List<List<String>>> options3Items = new ArrayList<>();

        List<Area> provinceList = areaWrapper.getContent().getSub();

        for (int i = 0; i < provinceList.size(); i++) {//遍历省份
            Area provincePojo = provinceList.get(i);
            options1Items.add(provincePojo.getArea_name());

            List<String> options2List = new ArrayList<>();
            List<List<String>> options3List = new ArrayList<>();

            for (int j = 0; j < provincePojo.getSub().size(); j++) {
                Area cityPojo = provincePojo.getSub().get(j);
                options2List.add(cityPojo.getArea_name());

                List<String> options3ItemList = new ArrayList<>();
                for (int k = 0; k < cityPojo.getSub().size(); k++) {
                    Area countyPojo = cityPojo.getSub().get(k);
                    options3ItemList.add(countyPojo.getArea_name());
                }

                // Added even when empty, so list positions stay aligned with the tree.
                options3List.add(options3ItemList);
            }

            options3Items.add(options3List);
            options2Items.add(options2List);
        }

        OptionsPickerBuilder builder = new OptionsPickerBuilder(activity, this::onAreaPicked);
        builder.setOutSideCancelable(true);
        builder.isDialog(false);
        builder.setTitleText("请选择");
        builder.setTitleSize(15);
        builder.setContentTextSize(13);
        builder.setLineSpacingMultiplier(3.0f);
        builder.setItemVisibleCount(6);
        builder.setSelectOptions(0, 0, 0);
        // Stored so later taps reuse the picker instead of reloading the asset.
        areaPicker = builder.build();
        areaPicker.setPicker(options1Items, options2Items, options3Items);
        areaPicker.show();
    }

    /**
     * areaPicker stays null here, so the next tap loads again.
     */
    private void onAreasLoadFailed(Throwable throwable)
            throws Exception {
        throwable.printStackTrace();
        dismissLoading();
        showMessage(1, "数据获取失败");
    }
}
