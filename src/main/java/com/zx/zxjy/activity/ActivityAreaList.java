/*
 * Shows a sectioned list of cities built from the bundled region JSON asset and returns the tapped
 * city as JSON. The list starts with a section of hot cities, followed by one section per
 * upper-case pinyin initial in alphabetical order. loadCityList builds the rows, and
 * onCityListLoaded hands them to the adapter. Header rows cannot be selected. createPresenter
 * returns null, so no presenter is used.
 */
package com.zx.zxjy.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.Area;
import com.zx.zxjy.bean.AreaWrapper;

import app.contract.PagedResultView;

import downloadui.BasePresenter2;

import app.entity.SectionItem;

import decoration.DividerDecoration;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;


import app.binding.BottomBarBinding;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import net.sourceforge.pinyin4j.PinyinHelper;

@Route(path = "/app/activityselectcity", name = "城市选择")
public class ActivityAreaList extends ActivityBase<BottomBarBinding, BasePresenter2> implements PagedResultView<Area> {
    /**
     * Header rows show their section title, and item rows show the area name from the item's Area.
     */
    public BaseSectionQuickAdapter<SectionItem<Area>, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_list;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.emptyView.toolbar.setTitle("选择城市");
        binding.emptyView.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.bottomBar.refreshLayout.setEnabled(false);
        binding.bottomBar.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.bottomBar.recyclerView.addItemDecoration(new DividerDecoration.Builder(context).build());
        adapter = new BaseSectionQuickAdapter<SectionItem<Area>, BaseViewHolder>(R.layout.item_area_section_header, R.layout.item_area_section_area, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, SectionItem<Area> item) {
                helper.setText(R.id.tvText, item.t.getArea_name());
            }

            @Override
            public void convertHead(BaseViewHolder helper, SectionItem<Area> item) {
                helper.setText(R.id.tvText, item.header);
            }
        };
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onCityItemClick(baseQuickAdapter, view, i));
        binding.bottomBar.recyclerView.setAdapter(adapter);
        showLoading();
        // No scheduler is applied, so the asset is read and grouped synchronously on the main
        // thread during onCreate. Any exception goes to onCityListError.
        Observable.create(this::loadCityList)
                .subscribe(this::onCityListLoaded, this::onCityListError);
    }

    private void loadCityList(ObservableEmitter<ArrayList<SectionItem<Area>>> em) throws Exception {
        InputStream is = getAssets().open("city_live_2.json");
        InputStreamReader isr = new InputStreamReader(is, "UTF-8");
        BufferedReader br = new BufferedReader(isr);
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }
        br.close();
        isr.close();
        AreaWrapper wrapper = JSON.parseObject(sb.toString(), AreaWrapper.class);
        ArrayList<SectionItem<Area>> list = new ArrayList<>();
        // The hot-city section header comes first, followed by its entries.
        list.add(new SectionItem<>(true, "热门城市"));
        // Hot cities are stored as "name|id"
        List<String> hotCity = wrapper.getHot_city();
        int id = 0;
        String name = null;
        for (int i = 0; i < hotCity.size(); i++) {
            // Each entry is split on "|": for example "name|12" gives id 12 and name "name". A
            // malformed id throws and goes to the error handler.
            id = Integer.parseInt(hotCity.get(i).split("\\|")[1]);
            name = hotCity.get(i).split("\\|")[0];
            list.add(new SectionItem<>(new Area(id, name)));
        }
        // Group the second-level areas by the upper-case first letter of their first character's pinyin
        HashMap<String, List<Area>> map = new HashMap<>();
        for (int i = 0; i < wrapper.getContent().getSub().size(); i++) {
            for (int j = 0; j < wrapper.getContent().getSub().get(i).getSub().size(); j++) {
                Area area = wrapper.getContent().getSub().get(i).getSub().get(j);
                // Takes the first pinyin reading of the name's first character and upper-cases its
                // first letter, so the reading "bei3" gives "B".
                String index = PinyinHelper.toHanyuPinyinStringArray(area.getArea_name().charAt(0))[0].substring(0, 1).toUpperCase();
                if (map.containsKey(index)) {
                    map.get(index).add(area);
                } else {
                    List<Area> group = new ArrayList<>();
                    group.add(area);
                    map.put(index, group);
                }
            }
        }
        // HashMap key order is undefined, so the keys are copied and sorted to produce the A to Z
        // section order.
        String[] keys = map.keySet().toArray(new String[map.keySet().size()]);
        Arrays.sort(keys);
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            list.add(new SectionItem<>(true, key));
            List<Area> items = map.get(key);
            // Sorts within a group by the first character's code point, not by pinyin. The sort is
            // stable, so areas with the same first character keep their file order.
            Collections.sort(items, ActivityAreaList::compareByInitial);
            for (int j = 0; j < items.size(); j++) {
                list.add(new SectionItem<>(items.get(j)));
            }
        }
        em.onNext(list);
        em.onComplete();
    }

    private void onCityListLoaded(ArrayList<SectionItem<Area>> list) throws Exception {
        dismissLoading();
        adapter.setNewData(list);
    }

    private void onCityListError(Throwable e) throws Exception {
        dismissLoading();
        showToast(1, "数据获取失败");
    }

    /**
     * Taps on header rows are ignored. Any other row returns the whole SectionItem, not just its
     * Area, as JSON under "key_data".
     */
    private void onCityItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SectionItem<Area> item = adapter.getItem(i);
        if (!item.isHeader) {
            Intent intent = new Intent();
            intent.putExtra("key_data", JSON.toJSONString(item));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Compares only the first characters of the names, so "AB" and "AC" count as equal.
     */
    public static int compareByInitial(Area area1, Area area2) {
        return Character.compare(area1.getArea_name().charAt(0), area2.getArea_name().charAt(0));
    }

    @Override
    public void showPagedResult(Area data, Page page) {

    }
}
