/*
 * Binds each of the user's questions to a row showing the asker, text, date, answer state, view,
 * praise and reply counts. Tapping the row starts QADetailActivity with the question id. When
 * showDel is on, a delete icon calls cancelCollect. That call asks the server to drop the question
 * from the collection and, on success, removes the row locally.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.databinding.ItemMyQaBinding;
import com.quaberio.kjjl.ui.qa.QADetailActivity;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.api.subscribe.QASubscribe;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.image.ImageUtils;

import java.util.List;

/**
 * The user's questions (asked, answered, collected): asker, text, date, answer state and counts;
 * a tap opens the question. In the collected list each row can also be removed from the
 * collection.
 */
public class MyQAAdapter extends BaseAdapter<ItemMyQaBinding, QuestionInfoBean> {
    /**
     * Defaults to false, so only the collected list, which turns it on, shows the delete icon.
     */
    public boolean showDel;

    public MyQAAdapter(Context context, List<QuestionInfoBean> list) {
        super(context, list);
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    @Override
    public void convert(ItemMyQaBinding binding, QuestionInfoBean item, int position) {
        ImageUtils.showAvatar(mContext, item.getUserHeadImg(), binding.ivAvatar);
        binding.tvUsername.setText(item.getNickName());
        binding.tvContent.setText(item.getContents());
        binding.tvDate.setText(item.getCreateTime());
        // isIsReply true shows "已回答" and false shows "待回答".
        binding.tvStatus.setText(item.isIsReply() ? "已回答" : "待回答");
        binding.tvSeeCounts.setText(item.getClickNum() + "");
        binding.tvPraiseCounts.setText(item.getPraiseNumber() + "");
        binding.tvCommentCounts.setText(item.getReplyNumber() + "");
        binding.ivPraise.setSelected(item.isIsPraise());
        // The click is bound even while the icon is hidden, but a GONE view cannot be tapped.
        binding.ivDel.setVisibility(showDel ? View.VISIBLE : View.GONE);
        RxView.clicks(binding.ivDel, v -> cancelCollect(item));
        RxView.clicks(binding.llContent, v -> {
            Intent intent = new Intent(mContext, QADetailActivity.class);
            // Only the question id travels in the intent, not the bean.
            intent.putExtra("PARAM_CONTENT", item.getQuestionId());
            mContext.startActivity(intent);
        });
    }

    /**
     * The removal waits for the server. A failure only shows a toast and leaves the row in place.
     */
    private void cancelCollect(QuestionInfoBean item) {
        QASubscribe.newInstance().QuestionCancelCollect(item.getQuestionId())
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onSuccess(HttpResult response) {
                        // The index is looked up when the response arrives rather than taken from
                        // the bind position, because rows may have moved meanwhile. If the item is
                        // already gone, indexOf gives -1 and nothing happens.
                        int index = listData.indexOf(item);
                        if (index >= 0) {
                            listData.remove(index);
                            notifyItemRemoved(index);
                            // After removal the rows from index to the end are rebound: removing
                            // index 1 from five items leaves four, so rows 1 to 3 refresh.
                            notifyItemRangeChanged(index, listData.size() - index);
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        ToastUtil.showNetError(mContext, errorMsg);
                    }
                });
    }
}
