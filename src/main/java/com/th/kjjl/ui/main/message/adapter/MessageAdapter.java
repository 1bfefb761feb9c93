/*
 * Lists in-app notifications, showing typeName as the title, title as the body and the raw
 * createTime string. Tapping a row opens the target through the same routing used for tapped push
 * notifications.
 */
package com.th.kjjl.ui.main.message.adapter;

import android.content.Context;

import com.th.kjjl.databinding.ItemMessageInfoBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.PushBean;
import com.th.kjjl.ui.main.message.bean.MessageInfo;
import com.th.kjjl.utils.JumpPushUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class MessageAdapter extends BaseAdapter<ItemMessageInfoBinding, MessageInfo> {

    public MessageAdapter(Context context, List<MessageInfo> list) {
        super(context, list);
    }

    @Override
    public void convert(ItemMessageInfoBinding binding, MessageInfo item, int position) {
        binding.tvTitle.setText(item.typeName);
        binding.tvContent.setText(item.title);
        binding.tvTime.setText(item.createTime);
        // Only messageType, relationId and spreadType are copied into the PushBean. JumpPushUtils
        // decides the destination from those three fields alone.
        RxView.clicks(binding.getRoot(), o -> {
            PushBean pushBean = new PushBean();
            pushBean.setMessageType(item.messageType);
            pushBean.setRelationId(item.relationId);
            pushBean.setSpreadType(item.spreadType);
            JumpPushUtils.clickPushToJump(mContext, pushBean);
        });
    }
}
