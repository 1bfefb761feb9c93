/*
 * Lists teachers with avatar, name, a title line and how many people asked them. Each row has two
 * tap targets: the ask button opens AskQuestionActivity addressed to that teacher, and the whole
 * row opens the teacher's detail screen. Both pass the teacher id under PARAM_CONTENT.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.ItemTeacherBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.qa.AskQuestionActivity;
import com.quaberio.kjjl.ui.qa.TeacherDetailActivity;
import com.quaberio.kjjl.ui.qa.model.TeacherInfoBean;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class TeacherAdapter extends BaseAdapter<ItemTeacherBinding,TeacherInfoBean> {
    public TeacherAdapter(Context context, List<TeacherInfoBean> datas) {
        super(context, datas);
    }

    @Override
    public void convert(ItemTeacherBinding binding, final TeacherInfoBean item, int position) {
        // Glide center-crops the avatar and shows default_head while loading and on error.
        Glide.with(mContext)
                .load(item.getHeadImg())
                .apply(RequestOptions.centerCropTransform().error(R.drawable.default_head).placeholder(R.drawable.default_head))
                .into(binding.ivAvatar);
        binding.tvUsername.setText(item.getNickName());
        binding.tvTitle.setText(item.getEducation());
        binding.tvTitle.setText(item.getGoodsAt());
        // The reply count gets a fixed suffix reading "people asked"; e.g. 12 gives "12人提问".
        binding.tvAskCounts.setText(item.getReplyNumber() + "人提问");

        // Separate handlers are attached to the ask button and to the whole row, each carrying the
        // same item.
        RxView.clicks(binding.tvAsk, v -> openAskQuestion(item, v));

        RxView.clicks(binding.getRoot(), v -> openTeacherDetail(item, v));
    }

    private void openAskQuestion(TeacherInfoBean bean, View view) {
        Intent intent = new Intent(mContext, AskQuestionActivity.class);
        intent.putExtra("PARAM_CONTENT", bean.getTeacherId());
        // PARAM_TITLE carries the teacher's nickname along with the id.
        intent.putExtra("PARAM_TITLE", bean.getNickName());
        mContext.startActivity(intent);
    }

    private void openTeacherDetail(TeacherInfoBean bean, View view) {
        Intent intent = new Intent(mContext, TeacherDetailActivity.class);
        // Only the teacher id is sent; the detail screen receives nothing else from this row.
        intent.putExtra("PARAM_CONTENT", bean.getTeacherId());
        mContext.startActivity(intent);
    }
}
