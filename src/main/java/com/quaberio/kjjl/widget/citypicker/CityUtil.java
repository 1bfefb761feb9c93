/*
 * Loads the region tree from city.json and flattens it into lookup maps for the picker dialog. The
 * io step parses the JSON with Gson into an array of top-level CityBean entries. It then maps each
 * entry's code to its children, and each child's code to that child's own children. The main step
 * passes the three results to the caller's listener. CityJson only carries those results from one
 * step to the other.
 */
package com.quaberio.kjjl.widget.citypicker;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.th.kjjl.utils.download.utils.FileUtils;
import com.quaberio.kjjl.utils.ThreadUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CityUtil {

    @SuppressLint("CheckResult")
    public static void getCityList(Context context, OnLoadCityListener onLoadCityListener) {
        ThreadUtil.newThread(new ThreadUtil.RunListener<CityJson>() {
            @Override
            public CityJson io() {
                String cityJson = FileUtils.getJson("city.json", context);
                // Arrays.asList gives a fixed-size list backed by the parsed array; the dialog
                // copies it into its own list.
                List<CityBean> cityBeans = Arrays.asList(new Gson().fromJson(cityJson, CityBean[].class));

                HashMap<String, List<CityBean>> cities = new HashMap<>();
                HashMap<String, List<CityBean>> districts = new HashMap<>();
                // Two levels are indexed: a province code keys its list of cities, and a city code
                // keys its list of districts. Each province must have a non-null children list, or
                // size() throws. A repeated code overwrites the earlier entry, so the last one
                // read wins.
                for(int i=0;i<cityBeans.size();i++){
                    cities.put(cityBeans.get(i).getCode(), cityBeans.get(i).getChildren());
                    for(int j=0;j<cityBeans.get(i).getChildren().size();j++){
                        // Only references are stored, so the lists in the maps are the same
                        // objects as the children in the tree.
                        districts.put(cityBeans.get(i).getChildren().get(j).getCode(), cityBeans.get(i).getChildren().get(j).getChildren());
                    }
                }
                return new CityJson(cityBeans, cities, districts);
            }

            @Override
            public void main(CityJson cityJson) {
                // Hands the parsed data to the listener; CityPickerDialog uses this to fill its
                // province list and keep the two maps.
                onLoadCityListener.onLoadCity(cityJson.getCityBean(), cityJson.getCities(), cityJson.getDistricts());
            }
        });

    }

    public interface OnLoadCityListener {
        void onLoadCity(List<CityBean> provinces, HashMap<String, List<CityBean>> cities, HashMap<String, List<CityBean>> districts);
    }

    /**
     * Holder for the three results passed from io to main. getCityBean and setCityBean read and
     * write the provinces field.
     */
    public static class CityJson {
        public List<CityBean> provinces;
        public HashMap<String, List<CityBean>> cities;
        public HashMap<String, List<CityBean>> districts;

        public CityJson(List<CityBean> cityBean, HashMap<String, List<CityBean>> cities, HashMap<String, List<CityBean>> districts) {
            this.provinces = cityBean;
            this.cities = cities;
            this.districts = districts;
        }

        public HashMap<String, List<CityBean>> getCities() {
            return cities;
        }

        public List<CityBean> getCityBean() {
            return provinces;
        }

        public HashMap<String, List<CityBean>> getDistricts() {
            return districts;
        }

        public void setCities(HashMap<String, List<CityBean>> cities) {
            this.cities = cities;
        }

        public void setCityBean(List<CityBean> cityBean) {
            this.provinces = cityBean;
        }

        public void setDistricts(HashMap<String, List<CityBean>> districts) {
            this.districts = districts;
        }
    }
}
