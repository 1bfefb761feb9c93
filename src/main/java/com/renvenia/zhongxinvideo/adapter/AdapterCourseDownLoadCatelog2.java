/*
 * Subclasses the multi-type adapter with a list of entries but registers no item layouts.
 */
package com.renvenia.zhongxinvideo.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AdapterCourseDownLoadCatelog2 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public AdapterCourseDownLoadCatelog2(List<MultiItemEntity> data) {
        super(data);
    }

    /**
     * Binds nothing, so every row stays as it was inflated.
     */
    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {

    }
}
