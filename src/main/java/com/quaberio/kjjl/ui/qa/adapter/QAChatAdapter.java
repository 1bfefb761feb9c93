/*
 * Binds each reply of a question's conversation. The role picks the side: teacher replies go left,
 * the asker's right, system lines in the middle. The content type picks text or a picture. Tapping
 * a picture gathers every picture reply in the list and opens GalleryImagePreviewActivity at the
 * tapped one.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.quaberio.kjjl.databinding.ItemChatQaBinding;
import com.quaberio.kjjl.ui.common.GalleryImagePreviewActivity;
import com.quaberio.kjjl.ui.qa.model.ReplyInfoBean;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.utils.TextUtil;
import com.th.kjjl.utils.image.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation of one question: teacher replies on the left, the asker's on the right,
 * system lines in the middle; text or a picture that opens the gallery of all the pictures.
 */
public class QAChatAdapter extends BaseAdapter<ItemChatQaBinding, ReplyInfoBean> {

    public QAChatAdapter(Context context, List<ReplyInfoBean> list) {
        super(context, list);
    }

    @Override
    public void convert(ItemChatQaBinding binding, ReplyInfoBean bean, int position) {
        // Everything is hidden first because rows are recycled. Each case below then shows only
        // what it needs, and the question block and date stay hidden in every case.
        binding.llQuestion.setVisibility(View.GONE);
        binding.tvDate.setVisibility(View.GONE);
        binding.rlLeft.setVisibility(View.GONE);
        binding.ivMessageLeft.setVisibility(View.GONE);
        binding.tvMessageLeft.setVisibility(View.GONE);
        binding.rlRight.setVisibility(View.GONE);
        binding.ivMessageRight.setVisibility(View.GONE);
        binding.tvMessageRight.setVisibility(View.GONE);
        binding.tvMessageRightStatus.setVisibility(View.GONE);
        binding.tvSys.setVisibility(View.GONE);

        // Role 1 is the teacher, role 2 the asker, role 3 a system line.
        switch (bean.getReplyRole()) {
            case 1:
                binding.rlLeft.setVisibility(View.VISIBLE);
                ImageUtils.showAvatar(mContext, bean.getTeacherAvatar(), binding.headLeft);
                showContent(bean, binding.tvMessageLeft, binding.ivMessageLeft);
                break;
            case 2:
                binding.rlRight.setVisibility(View.VISIBLE);
                // The right side takes its avatar from getCoachAvatar.
                ImageUtils.showAvatar(mContext, bean.getCoachAvatar(), binding.headRight);
                showContent(bean, binding.tvMessageRight, binding.ivMessageRight);
                break;
            case 3:
                // A system line with empty text leaves the whole row blank.
                if (!TextUtils.isEmpty(bean.getReplyCon())) {
                    binding.tvSys.setVisibility(View.VISIBLE);
                    binding.tvSys.setText(bean.getReplyCon());
                }
                break;
            // An unknown role also leaves the row blank, since everything was hidden above.
            default:
                break;
        }
    }

    /**
     * Content type 1 is text (html tags dropped), 2 a picture; others ask for an update.
     */
    private void showContent(ReplyInfoBean bean, android.widget.TextView text, android.widget.ImageView image) {
        switch (bean.getContentType()) {
            case 1:
                text.setVisibility(View.VISIBLE);
                // The reply text is shown with html tags filtered out.
                text.setText(TextUtil.filterHtmlTag(bean.getReplyCon()));
                break;
            case 2:
                image.setVisibility(View.VISIBLE);
                ImageUtils.showImage(mContext, bean.getImgStr(), image);
                // The click is bound only on the picture branch. Since the view is hidden on every
                // bind, a recycled row never shows a stale picture.
                RxView.clicks(image, v -> previewImage(bean.getImgStr()));
                break;
            default:
                text.setVisibility(View.VISIBLE);
                text.setText("暂不支持该消息类型，请升级APP！");
                break;
        }
    }

    private void previewImage(String url) {
        ArrayList<String> urls = new ArrayList<>();
        // Collects picture URLs in list order and skips picture replies whose URL is empty.
        for (ReplyInfoBean reply : listData) {
            if (reply.getContentType() == 2 && !TextUtils.isEmpty(reply.getImgStr())) {
                urls.add(reply.getImgStr());
            }
        }
        Intent intent = new Intent(mContext, GalleryImagePreviewActivity.class);
        intent.putStringArrayListExtra("urls", urls);
        // With pictures A, B and C, tapping B opens at 1. A URL not in the list gives -1, which is
        // clamped to 0. A URL that appears twice opens at its first occurrence.
        intent.putExtra("position", Math.max(0, urls.indexOf(url)));
        mContext.startActivity(intent);
    }
}
