package com.quaberio.kjjl.widget.citypicker;

import android.content.Context;
import android.graphics.Color;

import com.quaberio.kjjl.databinding.ItemCityBinding;
import com.th.kjjl.ui.base.BaseAdapter;

import java.util.List;

/**
 * One column of the region picker: the places of one level, the chosen one highlighted.
 */
public class CityPickerAdapter extends BaseAdapter<ItemCityBinding, CityBean> {

    public CityPickerAdapter(Context context, List<CityBean> list) {
        super(context, list);
    }

    @Override
    public void convert(ItemCityBinding vb, CityBean item, int pos) {
        vb.tvCity.setText(item.getName());
        vb.tvCity.setTextColor(item.isSelect() ? Color.parseColor("#FF8825") : Color.parseColor("#333333"));
    }
}
