/*
 * Shows question-bank entry tiles and picks each tile's icon and subtitle from the entry's display
 * name. Taps are routed by the same name to the mock, daily practice, chapter or error-prone
 * screens. Each screen receives subjectId, which callers set through setSubjectId and which stays
 * 0 if never set. Names with no screen only show a not-yet-open toast.
 */
package com.th.kjjl.ui.myclass.adapter;

import android.content.Context;
import android.content.Intent;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemClassQb2Binding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.myclass.model.MyClassQbBean;
import com.th.kjjl.ui.qb.QBChapterActivity;
import com.quaberio.kjjl.ui.qb.QBDayLxActivity;
import com.quaberio.kjjl.ui.qb.QBEasyErrorActivity;
import com.quaberio.kjjl.ui.qb.QBMockActivity;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class ClassQbAdapter extends BaseAdapter<ItemClassQb2Binding, MyClassQbBean> {


    /**
     * Read when a row is tapped, not when it is bound, so a later setSubjectId call also affects
     * rows already on screen.
     */
    int subjectId;

    public ClassQbAdapter(Context context, List<MyClassQbBean> mList) {
        super(context, mList);
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    @Override
    public void convert(ItemClassQb2Binding binding, MyClassQbBean item, int position) {

        // The name is the default subtitle. Cases without their own subtitle keep it, and so does
        // the default branch, which uses the VIP icon.
        binding.tvDes.setText(item.getName());
        // Matching is on exact display strings, so these names and those in the click switch must
        // stay in step. A null name throws here, because a String switch on null raises
        // NullPointerException.
        switch (item.getName()) {
            case "模拟试题":
            case "模拟试卷":
                binding.ivCover.setImageResource(R.mipmap.icon_qb_mnst);
                binding.tvDes.setText("在线模拟真实考试");
                break;
            case "每日一练":
                binding.ivCover.setImageResource(R.mipmap.icon_qb_mryl);
                binding.tvDes.setText("每天提升一点点");
                break;
            case "章节练习":
                binding.ivCover.setImageResource(R.mipmap.icon_qb_zjlx);
                binding.tvDes.setText("按章节练习");
                break;
            case "专题考点":
                binding.ivCover.setImageResource(R.mipmap.icon_qb_ztkd);
                break;
            case "精品试卷":
                binding.ivCover.setImageResource(R.mipmap.icon_qb_jpsj);
                break;
            case "历年真题":
                binding.ivCover.setImageResource(R.mipmap.icon_qb_lnzt);
                binding.tvDes.setText("提供往年真题练习");
                break;
            case "易错易混":
                binding.ivCover.setImageResource(R.mipmap.icon_qb_ycyh);
                break;
            case "VIP题库":
                binding.ivCover.setImageResource(R.mipmap.icon_qb_vip);
                break;

            default:
                binding.ivCover.setImageResource(R.mipmap.icon_qb_vip);
                break;
        }

        // tvName always shows the raw name, while tvDes may have been replaced above.
        binding.tvName.setText(item.getName());

        RxView.clicks(binding.getRoot(), aVoid -> {
            switch (item.getName()) {
                // Mock papers and past papers share QBMockActivity and differ only by PARAM_TYPE:
                // 1 for the mock entries, 2 for past papers.
                case "模拟试卷":
                case "模拟试题":
                    Intent intent = new Intent(mContext, QBMockActivity.class);
                    intent.putExtra("PARAM_CONTENT", subjectId);
                    intent.putExtra("PARAM_TYPE", 1);
                    mContext.startActivity(intent);
                    break;
                case "每日一练":
                    Intent intent1 = new Intent(mContext, QBDayLxActivity.class);
                    intent1.putExtra("PARAM_CONTENT", subjectId);
                    mContext.startActivity(intent1);

                    break;
                case "章节练习":
                    Intent intent2 = new Intent(mContext, QBChapterActivity.class);
                    intent2.putExtra("PARAM_CONTENT", subjectId);
                    mContext.startActivity(intent2);
                    break;
                case "历年真题":
                    Intent intent3 = new Intent(mContext, QBMockActivity.class);
                    intent3.putExtra("PARAM_CONTENT", subjectId);
                    intent3.putExtra("PARAM_TYPE", 2);
                    mContext.startActivity(intent3);
                    break;
                case "易错易混":
                    Intent intent4 = new Intent(mContext, QBEasyErrorActivity.class);
                    intent4.putExtra("PARAM_CONTENT", subjectId);
                    mContext.startActivity(intent4);
                    break;
                // Topic, premium paper, VIP and any unknown names have an icon but no screen, so
                // tapping them only shows the toast.
                default:
                    ToastUtil.showToast(mContext, "暂未开放");
                    break;
            }
        });
    }

}
