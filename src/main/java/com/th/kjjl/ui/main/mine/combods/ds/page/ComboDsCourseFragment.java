/*
 * Shows a combo's courses as an expandable list two or three levels deep. lazyLoadData fetches the
 * tree for the comboId and classId that getInstance stores and initView reads, then builds a fresh
 * ParentAdapter. Each group row builds a ChildAdapter over either its chapters or its courses, and
 * a chapter row nests another ChildAdapter over its own courses. Expansion state lives in each
 * bean's isSelect; tapping a title flips it and rebinds the whole adapter. Course rows route taps
 * by proType to goods detail, the question bank screen or a tip dialog.
 */
package com.th.kjjl.ui.main.mine.combods.ds.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.R;
import com.quaberio.kjjl.databinding.FragmentListBinding;
import com.th.kjjl.databinding.ItemComboDsCourseBinding;
import com.th.kjjl.databinding.ItemTrainTaskNewBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.main.mine.combods.ds.bean.ComboDsCourseBean;
import com.th.kjjl.ui.main.utils.ComboDsSubUtil;
import com.th.kjjl.ui.qb.QBExamLxActivity;
import com.th.kjjl.utils.JumpUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.widget.dialog.ScTipDialog;
import com.pelveno.app.common.bean.event.EventMsg;

import java.util.ArrayList;
import java.util.List;

public class ComboDsCourseFragment extends BaseFragment<FragmentListBinding> {
    int comboId;
    int classId;

    /**
     * Stores both ids under PARAM_ID and PARAM_ID2; initView reads them back by the same keys, so
     * both sides must change together.
     */
    public static ComboDsCourseFragment getInstance(int comboId, int classId) {
        ComboDsCourseFragment fragment = new ComboDsCourseFragment();
        Bundle args = new Bundle();
        args.putInt("PARAM_ID", comboId);
        args.putInt("PARAM_ID2", classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
    }

    @Override
    public void initClick() {
        // The retry button runs the same query as the first load.
        RxView.clicks(vb.mNoDataView.getRetry(), v -> lazyLoadData());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        vb.refreshLayout.setEnableLoadMore(false);
        vb.refreshLayout.setEnableRefresh(false);
        // Needs the arguments set by getInstance; a missing key reads as 0.
        comboId = getArguments().getInt("PARAM_ID");
        classId = getArguments().getInt("PARAM_ID2");
    }

    @Override
    public void lazyLoadData() {
        // Each successful call builds a new adapter instead of updating one, so a retry shows only
        // the latest tree.
        ComboDsSubUtil.QueryChapterCourseForDS(mContext, comboId, classId, (listBeen, errMsg) -> {
            // errMsg is a boolean flag. On failure the list is hidden and the empty view is shown.
            if (errMsg) {
                vb.recyclerView.setVisibility(View.GONE);
                vb.mNoDataView.setVisibility(View.VISIBLE);
                return;
            }
            // On success the list is shown even if it is empty, because no emptiness check is made
            // here.
            vb.mNoDataView.setVisibility(View.GONE);
            vb.recyclerView.setVisibility(View.VISIBLE);
            ParentAdapter adapter = new ParentAdapter(mContext, listBeen);
            vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            vb.recyclerView.setAdapter(adapter);
        });
    }

    /**
     * Top-level rows; every bind builds a new nested ChildAdapter, so expansion state is kept only
     * in the beans.
     */
    public static class ParentAdapter extends BaseAdapter<ItemTrainTaskNewBinding, ComboDsCourseBean> {

        public ParentAdapter(Context ctx, List<ComboDsCourseBean> list) {
            super(ctx, list);
        }

        @Override
        public void convert(ItemTrainTaskNewBinding binding, ComboDsCourseBean item, int position) {
            binding.tvDay.setText(item.name);
            // The children are copied into a new list. For example, a group with hasChildren true
            // shows its chapters, and one with false shows its courses directly.
            List<ComboDsCourseBean> listBean = new ArrayList<>();
            if (item.hasChildren) {
                listBean.addAll(item.children);
            } else {
                listBean.addAll(item.courseList);
            }
            ChildAdapter adapter = new ChildAdapter(mContext, listBean);
            // Tells the nested adapter whether its rows are chapters or courses, before the
            // RecyclerView binds them.
            adapter.setHasChildren(item.hasChildren);
            binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            binding.mRecyclerView.setAdapter(adapter);

            if (item.isSelect) {
                binding.ivArrow.setImageResource(R.mipmap.ic_train_arrow_up);
                binding.mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.ivArrow.setImageResource(R.mipmap.ic_train_arrow_down);
                binding.mRecyclerView.setVisibility(View.GONE);
            }

            // Flipping isSelect and rebinding every row redraws the arrow and the visibility; the
            // state survives scrolling because it lives in the bean.
            binding.flTitle.setOnClickListener(v -> {
                item.isSelect = !item.isSelect;
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Shows either chapter rows or course rows, chosen per adapter by hasChildren, which defaults
     * to false.
     */
    public static class ChildAdapter extends BaseAdapter<ItemComboDsCourseBinding, ComboDsCourseBean> {
        ScTipDialog scTipDialog;
        boolean hasChildren = false;

        public void setHasChildren(boolean hasChildren) {
            this.hasChildren = hasChildren;
        }

        public ChildAdapter(Context ctx, List<ComboDsCourseBean> list) {
            super(ctx, list);
            // One tip dialog per adapter, shared by all of its proType 4 rows.
            scTipDialog = new ScTipDialog(ctx);
        }

        @Override
        public void convert(ItemComboDsCourseBinding binding, ComboDsCourseBean i, int p) {
            // In chapter mode each row nests a new ChildAdapter over the chapter's courses, and
            // hasChildren stays false there, so nesting stops at course rows.
            if (hasChildren) {
                binding.llChapter.setVisibility(View.VISIBLE);
                binding.llCourseList.setVisibility(View.GONE);
                binding.tvTitle.setText(i.name);
                ChildAdapter adapter = new ChildAdapter(mContext, i.courseList);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                binding.recyclerView.setAdapter(adapter);

                if (i.isSelect) {
                    binding.ivRes.setImageResource(R.mipmap.icon_qb_chapter_list_close);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.ivRes.setImageResource(R.mipmap.icon_qb_chapter_list_expand);
                    binding.recyclerView.setVisibility(View.GONE);
                }


                binding.llTitle.setOnClickListener(v -> {
                    i.isSelect = !i.isSelect;
                    notifyDataSetChanged();
                });
            } else {
                binding.llChapter.setVisibility(View.GONE);
                binding.llCourseList.setVisibility(View.VISIBLE);
                // Course rows show aliasName, not name.
                binding.tvCourseName.setText(i.aliasName);
                ImageUtils.showImage(mContext, i.coverImg, binding.ivCourseCover);
                if (i.proType == 1) {//录播课
                    binding.ivProType.setVisibility(View.VISIBLE);
                    binding.ivProType.setImageResource(R.mipmap.ic_train_video_new);
                    binding.tvTeacher.setText(i.teacherName);
                    // proId must hold a decimal integer because it is parsed before the goods
                    // detail jump; proType 6 takes the same route.
                    RxView.clicks(binding.getRoot(), v -> {
                        JumpUtils.toGoodsDetail(mContext, Integer.parseInt(i.proId), i.proType);
                    });
                } else if (i.proType == 6) {//直播课
                    binding.ivProType.setVisibility(View.VISIBLE);
                    binding.ivProType.setImageResource(R.mipmap.ic_train_live_new);
                    binding.tvTeacher.setText(i.teacherName);
                    RxView.clicks(binding.getRoot(), v -> {
                        JumpUtils.toGoodsDetail(mContext, Integer.parseInt(i.proId), i.proType);
                    });
                } else if (i.proType == 2) {//题库
                    binding.ivProType.setVisibility(View.GONE);
                    binding.tvTeacher.setText("题库");
                    RxView.clicks(binding.getRoot(), v -> {
                        // Here proId is passed as a string, alongside the int subjectId.
                        Intent intent = new Intent(mContext, QBExamLxActivity.class);
                        intent.putExtra("PARAM_ID", i.subjectId);
                        intent.putExtra("PARAM_ID2", i.proId);
                        mContext.startActivity(intent);
                    });
                } else if (i.proType == 4) {//实操
                    binding.ivProType.setVisibility(View.GONE);
                    binding.tvTeacher.setText("实操");
                    // proType 4 rows open no screen and only show the shared tip dialog; any other
                    // proType sets no icon, text or click here.
                    RxView.clicks(binding.getRoot(), v -> {
                        scTipDialog.show();
                    });
                }

            }


        }
    }
}
