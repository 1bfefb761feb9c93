/*
 * Shows class notices as a publish-time string, with the notice's HTML content rendered into the
 * text view by ParseHtmlUtils.
 */
package com.th.kjjl.ui.myclass.adapter;

import android.content.Context;

import com.th.kjjl.databinding.ItemClassNotice2Binding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.myclass.model.MyClassNoticeBean;
import com.th.kjjl.ui.qb.views.ParseHtmlUtils;

import java.util.List;

public class ClassNoticeAdapter extends BaseAdapter<ItemClassNotice2Binding, MyClassNoticeBean> {


    public ClassNoticeAdapter(Context context, List<MyClassNoticeBean> mList) {
        super(context, mList);
    }

    @Override
    public void convert(ItemClassNotice2Binding binding, MyClassNoticeBean item, int position) {
        // The publish time is shown as received, with no date formatting.
        binding.tvDate.setText(item.getPublishTime());
        ParseHtmlUtils.parseHtml(binding.tvContent, item.getNoticeContent());
    }

}
