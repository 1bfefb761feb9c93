/*
 * Renders a question-and-answer conversation as chat rows, one ReplyInfoBean per row. Row 0 also
 * shows the asked question, using the avatar and text given to setAskContent. Each row first hides
 * every bubble. It then reveals the left (replyRole 1), right (replyRole 2) or system (replyRole
 * 3) view, choosing text or image by contentType. Tapping an image gathers every image reply in
 * the data into one preview list and opens it at the tapped image.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import com.alibaba.android.vlayout.LayoutHelper;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.ui.base.BaseDelegateAdapter;
import com.quaberio.kjjl.ui.base.RecyclerHolder;
import com.quaberio.kjjl.ui.qa.model.ReplyInfoBean;
import com.th.kjjl.utils.TextUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import com.quaberio.kjjl.utils.FileSelectUtil;

import java.util.ArrayList;

public class QAChatDelegateAdapter extends BaseDelegateAdapter<ReplyInfoBean> {
    /**
     * Set by setAskContent; when it is empty, row 0 falls back to that row's own reply text.
     */
    public String askContent;
    public String askAvatar;
    public QAChatDelegateAdapter(Activity context, LayoutHelper onItemClickListener) {
        super(context, onItemClickListener);
    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_chat_qa, parent, false);
    }

    public void setAskContent(String avatar, String content) {
        this.askAvatar = avatar;
        this.askContent = content;
    }

    @Override
    public void convert(RecyclerHolder holder, final ReplyInfoBean bean, int position) {
        LinearLayout il = (LinearLayout) holder.getView(R.id.ll_content);
        // On every bind the content block fills the parent's width and wraps its height, whatever
        // params the inflated layout had.
        il.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //提问问题
        LinearLayout question = (LinearLayout) holder.getView(R.id.ll_question);
        ImageView avatar = (ImageView) holder.getView(R.id.iv_avatar);
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        TextView tvDate = (TextView) holder.getView(R.id.tv_date);

        //左侧老师布局
        RelativeLayout teacherLayout = (RelativeLayout) holder.getView(R.id.rl_left);
        ImageView teacherAvatar = (ImageView) holder.getView(R.id.head_left);
        ImageView leftImage = (ImageView) holder.getView(R.id.iv_message_left);
        TextView leftText = (TextView) holder.getView(R.id.tv_message_left);

        //右侧布局
        RelativeLayout patientLayout = (RelativeLayout) holder.getView(R.id.rl_right);
        ImageView patientAvatar = (ImageView) holder.getView(R.id.head_right);
        ImageView rightImage = (ImageView) holder.getView(R.id.iv_message_right);
        TextView rightText = (TextView) holder.getView(R.id.tv_message_right);

        TextView sys = (TextView) holder.getView(R.id.tv_sys);

        //处理问题布局
        if (position == 0) {
            question.setVisibility(View.VISIBLE);
            avatar.setVisibility(View.VISIBLE);
            ImageUtils.showAvatar(mContext, askAvatar, avatar);
            if (!TextUtils.isEmpty(askContent)) {
                tvContent.setText(askContent);
            } else {
                // e.g. askContent null or empty: row 0 shows its bean's replyCon as the question
                // text.
                tvContent.setText(bean.getReplyCon());
            }
        } else {
            question.setVisibility(View.GONE);
        }
        tvDate.setVisibility(View.GONE);

        //处理回复布局
        teacherLayout.setVisibility(View.GONE);
        leftImage.setVisibility(View.GONE);
        leftText.setVisibility(View.GONE);

        patientLayout.setVisibility(View.GONE);
        rightImage.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
        sys.setVisibility(View.GONE);

        // Any replyRole other than 1, 2 or 3 leaves the row with every reply view hidden.
        switch (bean.getReplyRole()) {
            case 1:
                teacherLayout.setVisibility(View.VISIBLE);
                ImageUtils.showAvatar(mContext, bean.getTeacherAvatar(), teacherAvatar);
                // contentType 1 is text with HTML tags stripped and 2 is an image loaded from
                // imgStr; any other type shows a fixed upgrade notice instead.
                switch (bean.getContentType()) {
                    case 1://文字
                        leftText.setVisibility(View.VISIBLE);
                        leftText.setText(TextUtil.filterHtmlTag(bean.getReplyCon()));
                        break;
                    case 2://图片
                        leftImage.setVisibility(View.VISIBLE);
                        ImageUtils.showImage(mContext, bean.getImgStr(), leftImage);
                        RxView.clicks(leftImage, v -> onLeftImageClick(bean, v));
                        break;
                    default:
                        leftText.setVisibility(View.VISIBLE);
                        leftText.setText("暂不支持该消息类型，请升级APP！");
                        break;
                }
                break;
            case 2:
                patientLayout.setVisibility(View.VISIBLE);
                ImageUtils.showAvatar(mContext, bean.getCoachAvatar(), patientAvatar);
                switch (bean.getContentType()) {
                    case 1://文字
                        rightText.setVisibility(View.VISIBLE);
                        rightText.setText(TextUtil.filterHtmlTag(bean.getReplyCon()));
                        break;
                    case 2://图片
                        rightImage.setVisibility(View.VISIBLE);
                        ImageUtils.showImage(mContext, bean.getImgStr(), rightImage);
                        RxView.clicks(rightImage, v -> onRightImageClick(bean, v));
                        break;
                    default:
                        rightText.setVisibility(View.VISIBLE);
                        rightText.setText("暂不支持该消息类型，请升级APP！");
                        break;
                }
                break;
            case 3://系统消息
                // A system message with empty text leaves the row blank.
                if (!TextUtils.isEmpty(bean.getReplyCon())) {
                    sys.setVisibility(View.VISIBLE);
                    sys.setText(bean.getReplyCon());
                }
                break;
        }

    }

    /**
     * Both sides preview through the same path; the clicked View is not used.
     */
    private void onLeftImageClick(ReplyInfoBean bean, View view) {
        previewImage(bean.getImgStr());
    }

    private void onRightImageClick(ReplyInfoBean bean, View view) {
        previewImage(bean.getImgStr());
    }

    /**
     * Walks getRealDatas() in order and keeps only contentType 2 replies with a non-empty imgStr,
     * so the index counts images, not rows. Example: rows [text, image A, text, image B]; tapping
     * B gives images [A, B] and index 1. If url matches nothing, index stays 0. url must be
     * non-null because equals is called on it.
     */
    public void previewImage(String url) {
        ArrayList<LocalMedia> images = new ArrayList<LocalMedia>();
        int index = 0;
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < getRealDatas().size(); i++) {
            if (getRealDatas().get(i).getContentType() == 2 && !TextUtils.isEmpty(getRealDatas().get(i).getImgStr())) {
                LocalMedia media = new LocalMedia();
                media.setPath(getRealDatas().get(i).getImgStr());
                images.add(media);
                list.add(getRealDatas().get(i).getImgStr());
                if (url.equals(getRealDatas().get(i).getImgStr())) {
                    // indexOf returns the first occurrence, so when the same URL appears twice the
                    // preview opens at its first copy.
                    index = list.indexOf(getRealDatas().get(i).getImgStr());
                }
            }
        }
        FileSelectUtil.previewImages(mContext, images, index);
    }
}
