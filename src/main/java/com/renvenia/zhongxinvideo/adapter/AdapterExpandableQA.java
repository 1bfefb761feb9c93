/*
 * Registers two row layouts for a question and answer list: item_activity_qa_parent for item type
 * 10 and item_activity_qa_sub for type 20. Items must report one of these types to get a layout.
 */
package com.renvenia.zhongxinvideo.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;

import java.util.List;

public class AdapterExpandableQA extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public AdapterExpandableQA(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.item_activity_qa_parent);
        addItemType(20, R.layout.item_activity_qa_sub);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

    }

}
