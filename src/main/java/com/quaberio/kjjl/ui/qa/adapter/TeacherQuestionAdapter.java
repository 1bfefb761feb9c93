/*
 * Shows a teacher's questions in a shared comment layout. It hides the layout's date, like and
 * bottom sections and fills in the asker's avatar, name and question text. Tapping a row opens
 * QADetailActivity with that question's id.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaberio.kjjl.R;
import com.th.kjjl.databinding.ItemCommentBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.qa.QADetailActivity;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class TeacherQuestionAdapter extends BaseAdapter<ItemCommentBinding, QuestionInfoBean> {

    public TeacherQuestionAdapter(Context context, List<QuestionInfoBean> datas) {
        super(context, datas);
    }

    @Override
    public void convert(ItemCommentBinding binding, final QuestionInfoBean item, int position) {
        // The hiding happens before the null check, so even a null item leaves these sections
        // hidden.
        binding.tvDate.setVisibility(View.GONE);
        binding.llZan.setVisibility(View.GONE);
        binding.llBottom.setVisibility(View.GONE);

        // A null item returns here, with avatar, name and content not set and no click handler
        // attached.
        if( item == null){
            return;
        }
        Glide.with(mContext)
                .load(item.getHeadImg())
                .apply(RequestOptions.centerCropTransform().error(R.drawable.default_head).placeholder(R.drawable.default_head))
                .into(binding.ivAvatar);
        binding.tvUsername.setText(item.getNickName());
        binding.tvContent.setText(item.getContents());
        RxView.clicks(binding.getRoot(), v -> openQuestionDetail(item, v));
    }

    private void openQuestionDetail(QuestionInfoBean question, View view) {
        Intent intent = new Intent(mContext, QADetailActivity.class);
        // Uses the same PARAM_CONTENT key as QuestionListDelegateAdapter, so the detail screen
        // gets a question id from either list.
        intent.putExtra("PARAM_CONTENT", question.getQuestionId());
        mContext.startActivity(intent);
    }
}
