/*
 * Lets the user pick a city from a sectioned list and returns the choice to the caller. The
 * bundled city asset is parsed, and its hot-city entries go under one header. Every second-level
 * area is grouped under a header for the upper-case first letter of its name's pinyin, with groups
 * in alphabet order. Tapping a city returns the whole list item as JSON under "key_data" with
 * RESULT_OK, and tapping a header does nothing. No presenter is created and pull-to-refresh is
 * disabled.
 */
package com.renvenia.zhongxinvideo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.renvenia.zhongxinvideo.bean.Area;
import com.renvenia.zhongxinvideo.bean.AreaWrapper;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.R;

import com.app.library.core.entity.CityItem;
import com.app.library.core.utils.PagePresenter;
import decoration.DividerDecoration;
import com.app.main.databinding.ActivityDownloadVideoListBinding;
import com.app.main.mvp.contract.ExamResultView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@Route(path = "/app/activityselectcity", name = "城市选择")
public class ActivityAreaList extends ActivityBase<ActivityDownloadVideoListBinding, PagePresenter> implements ExamResultView<Area> {

    /**
     * Holds header and city items in one flat list; an item's isHeader flag decides which layout
     * it uses, and only non-header items carry an Area.
     */
    public BaseSectionQuickAdapter<CityItem<Area>, BaseViewHolder> cityAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_video_list;
    }

    @Override
    public PagePresenter createPresenter() {
        return null;
    }

    @Override
    public void showResult(Area area, Page page) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbarLayout.toolbar.setTitle("选择城市");
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onBackClick);

        binding.listLayout.refreshLayout.setEnabled(false);
        binding.listLayout.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.listLayout.recyclerView.addItemDecoration(new DividerDecoration(context).build());
        cityAdapter = new BaseSectionQuickAdapter<CityItem<Area>, BaseViewHolder>(R.layout.item_city_item, R.layout.item_city_header, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder holder, CityItem<Area> areaCityItem) {
                holder.setText(R.id.tvCityName, areaCityItem.t.getArea_name());
            }

            @Override
            public void convertHead(BaseViewHolder holder, CityItem<Area> areaCityItem) {
                holder.setText(R.id.tvCityName, areaCityItem.header);
            }
        };
        cityAdapter.setOnItemClickListener(this::onCityItemClick);
        binding.listLayout.recyclerView.setAdapter(cityAdapter);
        showLoading();
        // With no schedulers given, the asset is read and sorted synchronously on the calling
        // thread, so the list is filled, and loading dismissed, before onCreate returns.
        Observable.create(this::loadCityList).subscribe(this::onCityListLoaded, this::onCityListError);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onCityItemClick(BaseQuickAdapter videoAdapter, View view, int i) {
        CityItem<Area> area = cityAdapter.getItem(i);
        if (!area.isHeader) {
            Intent intent = new Intent();
            // The serialized object is the CityItem wrapper, so the Area sits inside it rather
            // than at the top level of the JSON.
            intent.putExtra("key_data", JSON.toJSONString(area));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Builds the full list in display order: the hot-city header and its entries first, then one
     * header per letter, each followed by that letter's cities.
     */
    private void loadCityList(ObservableEmitter<ArrayList<CityItem<Area>>> emitter) throws Exception {
        InputStreamReader inputStreamReader = new InputStreamReader(getAssets().open("city_live_2.json"), "UTF-8");
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        String line;
        StringBuilder stringBuilder = new StringBuilder();
        while ((line = bufferedReader.readLine()) != null) {
            stringBuilder.append(line);
        }

        bufferedReader.close();
        inputStreamReader.close();

        AreaWrapper areaWrapper = JSON.parseObject(stringBuilder.toString(), AreaWrapper.class);
        ArrayList<CityItem<Area>> data = new ArrayList<>();
        data.add(new CityItem<Area>(true, "热门城市"));
        List<String> hotCityList = areaWrapper.getHot_city();
        for (int i = 0; i < hotCityList.size(); i++) {
            // Hot-city entries are strings split on "|": the part after the bar is parsed as an
            // integer and passed first to the Area constructor, and the part before it is passed
            // second, so "Foo|101" becomes new Area(101, "Foo"). A missing bar or a non-numeric
            // part throws, and the error ends in onCityListError.
            data.add(new CityItem<>(new Area(Integer.parseInt(hotCityList.get(i).split("\\|")[1])
                    , hotCityList.get(i).split("\\|")[0])));
        }

        // Only the second level is grouped, so provinces never appear as list items.
        HashMap<String, List<Area>> hashMap = new HashMap<>();
        for (int i = 0; i < areaWrapper.getContent().getSub().size(); i++) {
            for (int j = 0; j < ((Area) areaWrapper.getContent().getSub().get(i)).getSub().size(); j++) {
                Area area = (Area) ((Area) areaWrapper.getContent().getSub().get(i)).getSub().get(j);
                char c = area.getArea_name().charAt(0);
                // The group key is the first letter of the first character's first pinyin reading,
                // in upper case. For a non-Han character pinyin4j returns null, and the
                // resulting exception ends up in onCityListError.
                String pinYinFirstLetter = PinyinHelper.toHanyuPinyinStringArray(c)[0].substring(0, 1).toUpperCase();
                if (hashMap.containsKey(pinYinFirstLetter)) {
                    hashMap.get(pinYinFirstLetter).add(area);
                } else {
                    List<Area> areas = new ArrayList<>();
                    areas.add(area);
                    hashMap.put(pinYinFirstLetter, areas);
                }
            }
        }

        String[] keys = hashMap.keySet().toArray(new String[hashMap.keySet().size()]);
        // Keys sort as plain strings, so the letters come in alphabet order.
        Arrays.sort(keys);
        for (int i = 0; i < keys.length; i++) {
            data.add(new CityItem<Area>(true, keys[i]));
            List<Area> areaList = hashMap.get(keys[i]);
            // Within a letter, cities are ordered by the UTF-16 value of their first character,
            // not by pinyin; names with the same first character keep their asset order, since
            // Collections.sort is stable.
            Collections.sort(areaList, (o1, o2) ->
                    Character.compare(o1.getArea_name().charAt(0), o2.getArea_name().charAt(0)));
            for (int j = 0; j < areaList.size(); j++) {
                data.add(new CityItem<Area>(areaList.get(j)));
            }
        }

        emitter.onNext(data);
        emitter.onComplete();
    }

    private void onCityListLoaded(ArrayList data) throws Exception {
        dismissLoading();
        cityAdapter.setNewData(data);
    }

    /**
     * The throwable is discarded here, so a parse failure shows only the generic message.
     */
    private void onCityListError(Throwable throwable) throws Exception {
        dismissLoading();
        showMessage(1, "数据获取失败");
    }
}
