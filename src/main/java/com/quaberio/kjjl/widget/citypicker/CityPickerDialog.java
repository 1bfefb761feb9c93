/*
 * Bottom-anchored dialog that leads the user through three levels of region choice: province, then
 * city, then district. Each level has its own RecyclerView and tab. The constructor starts a load
 * through CityUtil; its callback fills the province list and keeps two maps keyed by parent code.
 * Picking a province fills the city list from cities, and picking a city fills the district list
 * from districts. Picking a district closes the dialog and reports all three picks to the
 * listener. Selection is shown by the isSelect flag on the CityBean objects themselves, which are
 * the same objects held in the maps.
 */
package com.quaberio.kjjl.widget.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.R;
import com.th.kjjl.databinding.DialogCityPickerBinding;
import com.th.kjjl.utils.SysUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityPickerDialog extends Dialog {


    /**
     * Set only by loadProvinces. cities maps a province code to its cities, and districts maps a
     * city code to its districts.
     */
    public List<CityBean> provinces;
    public HashMap<String, List<CityBean>> cities;
    public HashMap<String, List<CityBean>> districts;
    /**
     * Index in listPro of the chosen province; -1 until one is picked.
     */
    public int positionPro = -1;
    /**
     * Current picks. city and area keep values from an earlier pass until a new city or district
     * is picked.
     */
    public CityBean pro;
    public CityBean city;
    public CityBean area;
    public OnCityPickerListener onCityPickerListener;
    /**
     * Field initializers run after Dialog's constructor, so getLayoutInflater works here and vb
     * exists before setContentView in the constructor body.
     */
    private DialogCityPickerBinding vb = DialogCityPickerBinding.inflate(getLayoutInflater());
    /**
     * Each list is its adapter's backing list. The lists are cleared and refilled in place so the
     * adapter keeps the same list object.
     */
    public List<CityBean> listPro;
    private CityPickerAdapter cityPickerAdapterPro;
    public List<CityBean> listCity;
    private CityPickerAdapter cityPickerAdapterCity;
    public List<CityBean> listArea;
    private CityPickerAdapter cityPickerAdapterArea;


    public interface OnCityPickerListener {
        void onCityPicker(CityBean pro, CityBean city, CityBean area);
    }

    /**
     * Replaces listPro's contents with the loaded provinces and redraws. It relies on the lists
     * and adapters being built before the load starts.
     */
    private void loadProvinces(List<CityBean> provinces, HashMap<String, List<CityBean>> cities, HashMap<String, List<CityBean>> districts) {
        this.provinces = provinces;
        this.cities = cities;
        this.districts = districts;
        listPro.clear();
        listPro.addAll(provinces);
        cityPickerAdapterPro.notifyDataSetChanged();
    }

    private void selectProvince(int position) {
        // Tapping the province already chosen does nothing, so the city list and the visible list
        // stay unchanged.
        if(positionPro==position){
            return;
        }
        // Clears the flag on the previously chosen province, found by its stored index rather than
        // by a scan.
        if(positionPro!=-1){
            listPro.get(positionPro).setSelect(false);
        }
        positionPro = position;
        vb.tbCity.setVisibility(View.VISIBLE);
        vb.tbArea.setVisibility(View.GONE);
        vb.tbCity.select();
        pro = listPro.get(positionPro);
        vb.tbPro.setTitle(pro.getName());
        listPro.get(positionPro).setSelect(true);
        cityPickerAdapterPro.notifyDataSetChanged();

        vb.tbCity.setTitle("请选择");

        listCity.clear();
        // Every province code must be a key in cities with a non-null list, since addAll(null)
        // throws NullPointerException.
        listCity.addAll(cities.get(pro.getCode()));
        // The beans are shared with the cities map, so a city picked in an earlier pass still
        // carries its flag. This clears the first flagged one, which is enough while at most one
        // is set.
        for(int i=0;i<listCity.size();i++){
            if(listCity.get(i).isSelect()){
                listCity.get(i).setSelect(false);
                break;
            }
        }
        cityPickerAdapterCity.notifyDataSetChanged();

        vb.mRecyclerViewPro.setVisibility(View.GONE);
        vb.mRecyclerViewCity.setVisibility(View.VISIBLE);
        vb.mRecyclerViewArea.setVisibility(View.GONE);
    }

    private void selectCity(int position) {
        // There is no early return, so picking the same city again rebuilds the district list.
        vb.tbArea.setVisibility(View.VISIBLE);
        vb.tbArea.select();
        // No city index is kept, so the previously picked city is found and unflagged by a scan.
        for(int i=0;i<listCity.size();i++){
            if(listCity.get(i).isSelect()){
                listCity.get(i).setSelect(false);
                break;
            }
        }
        city = listCity.get(position);
        vb.tbCity.setTitle(city.getName());
        listCity.get(position).setSelect(true);
        cityPickerAdapterCity.notifyDataSetChanged();

        vb.tbArea.setTitle("请选择");

        listArea.clear();
        // Like cities, districts must map this city's code to a non-null list.
        listArea.addAll(districts.get(city.getCode()));
        for(int i=0;i<listArea.size();i++){
            if(listArea.get(i).isSelect()){
                listArea.get(i).setSelect(false);
                break;
            }
        }
        cityPickerAdapterArea.notifyDataSetChanged();

        vb.mRecyclerViewPro.setVisibility(View.GONE);
        vb.mRecyclerViewCity.setVisibility(View.GONE);
        vb.mRecyclerViewArea.setVisibility(View.VISIBLE);
    }

    private void selectArea(int position) {
        // Unflags the previous district by a scan, as no district index is kept.
        for(int i=0;i<listArea.size();i++){
            if(listArea.get(i).isSelect()){
                listArea.get(i).setSelect(false);
                break;
            }
        }
        area = listArea.get(position);
        vb.tbArea.setTitle(area.getName());
        listArea.get(position).setSelect(true);
        cityPickerAdapterArea.notifyDataSetChanged();
        // The dialog is dismissed before the listener runs. A listener must have been set, or this
        // call throws NullPointerException.
        dismiss();
        onCityPickerListener.onCityPicker(pro, city, area);
    }

    /**
     * Each tab handler selects its tab and shows only its own list, leaving the data and the picks
     * untouched.
     */
    private void showProvinceTab(View v){
        vb.tbPro.select();
        vb.mRecyclerViewPro.setVisibility(View.VISIBLE);
        vb.mRecyclerViewCity.setVisibility(View.GONE);
        vb.mRecyclerViewArea.setVisibility(View.GONE);
    }
    private void showCityTab(View v){
        vb.tbCity.select();
        vb.mRecyclerViewPro.setVisibility(View.GONE);
        vb.mRecyclerViewCity.setVisibility(View.VISIBLE);
        vb.mRecyclerViewArea.setVisibility(View.GONE);
    }
    private void showAreaTab(View v){
        vb.tbArea.select();
        vb.mRecyclerViewPro.setVisibility(View.GONE);
        vb.mRecyclerViewCity.setVisibility(View.GONE);
        vb.mRecyclerViewArea.setVisibility(View.VISIBLE);
    }

    public void setOnCityPickerListener(OnCityPickerListener onCityPickerListener) {
        this.onCityPickerListener = onCityPickerListener;
    }

    public CityPickerDialog(Context context) {
        // Uses the app's AlertDialogStyle theme.
        this(context, R.style.AlertDialogStyle);
    }

    public CityPickerDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(vb.getRoot());
        // The root spans the full screen width. With the window gravity set to BOTTOM, the picker
        // sits along the lower edge of the screen.
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams(SysUtils.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // Lists and adapters are created before getCityList because its callback writes to listPro
        // and cityPickerAdapterPro.
        listPro = new ArrayList<>();
        cityPickerAdapterPro = new CityPickerAdapter(context, listPro);
        vb.mRecyclerViewPro.setLayoutManager(new LinearLayoutManager(context));
        vb.mRecyclerViewPro.setAdapter(cityPickerAdapterPro);

        listCity = new ArrayList<>();
        cityPickerAdapterCity = new CityPickerAdapter(context, listCity);
        vb.mRecyclerViewCity.setLayoutManager(new LinearLayoutManager(context));
        vb.mRecyclerViewCity.setAdapter(cityPickerAdapterCity);

        listArea = new ArrayList<>();
        cityPickerAdapterArea = new CityPickerAdapter(context, listArea);
        vb.mRecyclerViewArea.setLayoutManager(new LinearLayoutManager(context));
        vb.mRecyclerViewArea.setAdapter(cityPickerAdapterArea);

        CityUtil.getCityList(context, (provinces, cities, districts) -> {loadProvinces(provinces, cities, districts);});


        // Item clicks drive the three-step flow; tab clicks only switch which list is shown.
        cityPickerAdapterPro.setOnItemClickListener(position -> selectProvince(position));

        cityPickerAdapterCity.setOnItemClickListener(position -> selectCity(position));

        cityPickerAdapterArea.setOnItemClickListener(position -> selectArea(position));

        RxView.clicks(vb.tbPro, view -> showProvinceTab(view));

        RxView.clicks(vb.tbCity, view -> showCityTab(view));

        RxView.clicks(vb.tbArea, view -> showAreaTab(view));
    }
}
