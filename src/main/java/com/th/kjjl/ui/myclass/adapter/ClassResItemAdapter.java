/*
 * Adapter for resource items whose convert binds nothing, so each row shows only its layout's
 * defaults.
 */
package com.th.kjjl.ui.myclass.adapter;

import android.content.Context;

import com.th.kjjl.databinding.ItemClassResItem2Binding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.myclass.model.ResBean;

import app.account.LoginUtil;

import java.util.List;

public class ClassResItemAdapter extends BaseAdapter<ItemClassResItem2Binding, ResBean> {

    /**
     * The user id is read once, when the adapter is constructed, and not again on each bind.
     */
    String user_id = LoginUtil.getUserId();

    public ClassResItemAdapter(Context context, List<ResBean> mList) {
        super(context, mList);
    }

    @Override
    public void convert(ItemClassResItem2Binding binding, ResBean item, int position) {

    }

}
