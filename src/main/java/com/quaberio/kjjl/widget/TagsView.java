/*
 * A grid of selectable tags on a RecyclerView from view_tags, styled through XML attributes or
 * setters. initAttributeSet stores colors, sizes, backgrounds and gaps. setTags then creates a
 * TagsAdapter and a GridLayoutManager, so spanCount must be set before setTags, while the style
 * fields are read each time a row binds. TagsAdapter binds each TagBean to a tag view sized from
 * the screen width. On a click it updates the selected flags in the shared list and reports the
 * chosen tags to onSelectListener. isMultiSelect picks single or multiple choice, and
 * noNeedSelectStatus lets single clicks report a tag without marking it.
 */
package com.quaberio.kjjl.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.ItemTagsBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.qa.model.TagBean;
import com.th.kjjl.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class TagsView extends FrameLayout {


    /**
     * The list given to setTags, shared with the adapter; clicks change the selected flags of its
     * TagBean items in place.
     */
    public List<TagBean> listTags;
    private Drawable bgNormal;
    private Drawable bgSelect;
    private String textColorNormal;
    private String textColorSelect;
    private int textSizeNormal;
    private int textSizeSelect;
    private int spanCount;
    /**
     * Passed unconverted to the tag's setHeight, unlike the gaps and padding, which are stored
     * already converted through SysUtils.Dp2Px.
     */
    private int height;
    private int gapLeft;
    private int gapRight;
    private int gapTop;
    private int gapBottom;
    private int parentPadding;
    private List<TagBean> listTagsSelect;
    /**
     * False by default, which gives single choice.
     */
    private boolean isMultiSelect;
    /**
     * Used only in single-choice mode: when true, clicks report the tag without changing any
     * selected flags.
     */
    private boolean noNeedSelectStatus;

    public TagsAdapter tagsAdapter;

    private RecyclerView recyclerView;

    public interface OnSelectListener{
        void onSelect(List<TagBean> tags);
    }

    public OnSelectListener onSelectListener;

    @SuppressLint("UseCompatLoadingForDrawables")
    public TagsView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tags, this, true);
        recyclerView = findViewById(R.id.recyclerView);
        initAttributeSet(null);
    }

    public TagsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tags, this, true);
        recyclerView = findViewById(R.id.recyclerView);
        initAttributeSet(attrs);
    }

    public TagsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tags, this, true);
        recyclerView = findViewById(R.id.recyclerView);
        initAttributeSet(attrs);
    }

    /**
     * True only for a non-null list with at least one tag.
     */
    public boolean hasData(){
        if (listTags!=null&&listTags.size()>0){
            return true;
        }else {
            return false;
        }

    }

    /**
     * Without attributes nothing is read, so spanCount, the gaps and the padding stay 0 until
     * their setters run. With attributes, spanCount defaults to 4, the gaps to 5 and the padding
     * to 14 before conversion.
     */
    public void initAttributeSet(AttributeSet attr){
        if (attr != null){
            TypedArray typedArray = getContext().obtainStyledAttributes(attr, R.styleable.TagsView);
            bgNormal = typedArray.getDrawable(R.styleable.TagsView_bgNormal);
            bgSelect = typedArray.getDrawable(R.styleable.TagsView_bgSelect);
            textColorNormal = typedArray.getString(R.styleable.TagsView_textColorNormal);
            textColorSelect = typedArray.getString(R.styleable.TagsView_textColorSelect);
            textSizeNormal = typedArray.getInt(R.styleable.TagsView_textSizeNormal,0);
            textSizeSelect = typedArray.getInt(R.styleable.TagsView_textSizeSelect,0);
            spanCount = typedArray.getInt(R.styleable.TagsView_spanCount,4);
            height = typedArray.getInt(R.styleable.TagsView_height,0);
            gapLeft = SysUtils.Dp2Px(getContext(),typedArray.getInt(R.styleable.TagsView_gapLeft,5));
            gapTop = SysUtils.Dp2Px(getContext(),typedArray.getInt(R.styleable.TagsView_gapTop,5));
            gapRight = SysUtils.Dp2Px(getContext(),typedArray.getInt(R.styleable.TagsView_gapRight,5));
            gapBottom = SysUtils.Dp2Px(getContext(),typedArray.getInt(R.styleable.TagsView_gapBottom,5));
            parentPadding = SysUtils.Dp2Px(getContext(),typedArray.getInt(R.styleable.TagsView_parentPadding,14));
            typedArray.recycle();
        }
    }

    public void setBgNormal(Drawable bgNormal) {
        this.bgNormal = bgNormal;
    }

    public void setBgSelect(Drawable bgSelect) {
        this.bgSelect = bgSelect;
    }

    /**
     * A 0 falls back to 5, the same default as the XML attribute, and the value is stored after
     * SysUtils.Dp2Px; the other gap setters follow the same pattern.
     */
    public void setGapBottom(int gapBottom) {
        if (gapBottom==0){
            gapBottom= 5;
        }
        this.gapBottom = SysUtils.Dp2Px(getContext(),gapBottom);
    }

    public void setGapLeft(int gapLeft) {
        if (gapLeft==0){
            gapLeft= 5;
        }
        this.gapLeft = SysUtils.Dp2Px(getContext(),gapLeft);
    }

    public void setGapRight(int gapRight) {
        if (gapRight==0){
            gapRight= 5;
        }
        this.gapRight = SysUtils.Dp2Px(getContext(),gapRight);
    }

    public void setGapTop(int gapTop) {
        if (gapTop==0){
            gapTop= 5;
        }
        this.gapTop = SysUtils.Dp2Px(getContext(),gapTop);
    }

    public void setHeight(int height) {
        this.height = height;
    }


    public void setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
    }

    public void setNoNeedSelectStatus(boolean noNeedSelectStatus) {
        this.noNeedSelectStatus = noNeedSelectStatus;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * A 0 falls back to 14, matching the XML default, before conversion.
     */
    public void setParentPadding(int parentPadding) {
        if (parentPadding==0){
            parentPadding= 14;
        }
        this.parentPadding = SysUtils.Dp2Px(getContext(),parentPadding);
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * Each call replaces both the adapter and the layout manager. GridLayoutManager needs a span
     * count of at least 1, so spanCount must be set first when the view was built without
     * attributes.
     */
    public void setTags(Context context,List<TagBean> listTags){
        this.listTags = listTags;
        tagsAdapter = new TagsAdapter(context,listTags);
        recyclerView.setLayoutManager(new GridLayoutManager(context,spanCount));
        recyclerView.setAdapter(tagsAdapter);
    }

    public void setTextColorNormal(String textColorNormal) {
        this.textColorNormal = textColorNormal;
    }

    public void setTextColorSelect(String textColorSelect) {
        this.textColorSelect = textColorSelect;
    }

    public void setTextSizeNormal(int textSizeNormal) {
        this.textSizeNormal = textSizeNormal;
    }

    public void setTextSizeSelect(int textSizeSelect) {
        this.textSizeSelect = textSizeSelect;
    }

    /**
     * Binds TagBean items into ItemTagsBinding rows, reading the outer view's style fields at bind
     * time.
     */
    public class TagsAdapter extends BaseAdapter<ItemTagsBinding, TagBean>{

        public TagsAdapter(Context context, List<TagBean> list) {
            super(context, list);
        }

        @Override
        public void convert(ItemTagsBinding viewBinding, TagBean item, final int position) {
            // Example: screen 1080 px, density 3, gaps of 5 dp (15 px each), spanCount 4, padding
            // 14 dp (42 px). (1080 - 30*4 - 42) / 4 = 229 px using integer division, handed to
            // setWidth, which takes pixels.
            viewBinding.flContent.setPadding(gapLeft, gapTop, gapRight, gapBottom);
            // Screen width minus gaps and parent padding, split evenly across spanCount columns
            viewBinding.tvTag.setWidth((SysUtils.getScreenWidth(TagsView.this.getContext())-(gapLeft+gapRight)*spanCount-parentPadding)/spanCount);
            // Style values are copied before select or unSelect so that the state change uses
            // them.
            viewBinding.tvTag.setHeight(height);
            viewBinding.tvTag.setBgNormal(bgNormal);
            viewBinding.tvTag.setBgSelect(bgSelect);
            viewBinding.tvTag.setTextColorNormal(textColorNormal);
            viewBinding.tvTag.setTextColorSelect(textColorSelect);
            viewBinding.tvTag.setTextSizeNormal(textSizeNormal);
            viewBinding.tvTag.setTextSizeSelect(textSizeSelect);

            if (item.isSelected()){
                viewBinding.tvTag.select();
            }else {
                viewBinding.tvTag.unSelect();
            }
            // Concatenating with an empty string turns a null title into the text null.
            viewBinding.tvTag.setTitle(item.title+"");

            // The position is captured at bind time; the notifyDataSetChanged after each click
            // rebinds the rows with fresh positions.
            RxView.clicks(viewBinding.tvTag, view -> onItemClick3(position, view));
        }

        /**
         * Multi-select example: with tags A, B and C and A selected, clicking C selects it and
         * sends [A, C] in list order, and clicking A then sends [C]. Single-select: clicking C
         * clears A, selects C and sends [C].
         */
        private void onItemClick3(final int position, View v) {
            if (isMultiSelect){
                // Toggles only the clicked tag, then rebuilds the selection by scanning the whole
                // list.
                listTags.get(position).setSelected(!listTags.get(position).isSelected());
                notifyDataSetChanged();
                List<TagBean> listTagBeanTemp = new ArrayList<>();
                for (int i=0;i<listTags.size();i++){
                    if (listTags.get(i).isSelected()){
                        listTagBeanTemp.add(listTags.get(i));
                    }
                }
                if (onSelectListener!=null){
                    onSelectListener.onSelect(listTagBeanTemp);
                }
            }else {
                // With noNeedSelectStatus set, the flags and rows are left untouched and only the
                // clicked tag is reported.
                if (!noNeedSelectStatus){
                    for (int i=0;i<listTags.size();i++){
                        listTags.get(i).setSelected(false);
                    }
                    listTags.get(position).setSelected(true);
                    notifyDataSetChanged();
                }
                List<TagBean> listTagBeanTemp = new ArrayList<>();
                listTagBeanTemp.add(listTags.get(position));
                if (onSelectListener!=null){
                    onSelectListener.onSelect(listTagBeanTemp);
                }
            }
        }
    }
}
