/*
 * Binds each class entry to a list row showing its cover image, name and formatted start time.
 * Tapping anywhere on the row opens the class detail screen with the whole entry attached. The
 * base adapter calls convert once per bound row.
 */
package com.th.kjjl.ui.myclass.adapter;

import android.content.Context;
import android.content.Intent;

import com.th.kjjl.databinding.ItemClass2Binding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.myclass.MyClassDetailActivity;
import com.th.kjjl.ui.myclass.model.MyClassBean;
import com.th.kjjl.utils.DateUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class ClassAdapter extends BaseAdapter<ItemClass2Binding, MyClassBean> {

    public ClassAdapter(Context context, List<MyClassBean> mList) {
        super(context, mList);
    }


    @Override
    public void convert(ItemClass2Binding binding, MyClassBean item, int position) {

        ImageUtils.showImage(mContext, item.getQrcodes(), binding.ivCover);
        binding.tvTitle.setText(item.getName());
        binding.tvDate.setText("开班时间：" + DateUtils.MMddHHmm(item.getTeachTimeStart()));

        // The whole bean goes under PARAM_CONTENT, so MyClassBean must stay Parcelable or
        // Serializable for this putExtra call to compile.
        RxView.clicks(binding.getRoot(), aVoid -> {
            Intent intent = new Intent(mContext, MyClassDetailActivity.class);
            intent.putExtra("PARAM_CONTENT", item);
            mContext.startActivity(intent);
        });
    }

}
