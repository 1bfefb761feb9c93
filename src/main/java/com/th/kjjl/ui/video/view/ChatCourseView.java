/*
 * Renders a course card inside the chat. setContent fills the cover image, title, lecturer line
 * and price from a message's extra body. It makes a tap on the card open the goods detail page for
 * that item id, together with the caller's type and live room id.
 */
package com.th.kjjl.ui.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.databinding.ViewChatCourseBinding;
import com.th.kjjl.im.model.MsgExtraBody;
import com.th.kjjl.utils.JumpUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

public class ChatCourseView extends FrameLayout {
    /**
     * Field initializers run after the super constructor returns, so getContext is already set
     * here and the layout is attached to this view before initAttributeSet runs.
     */
    ViewChatCourseBinding binding = ViewChatCourseBinding.inflate(LayoutInflater.from(getContext()), this, true);

    public ChatCourseView(@NonNull Context context) {
        super(context);
        initAttributeSet(null);
    }

    public ChatCourseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributeSet(attrs);
    }

    public ChatCourseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(attrs);
    }

    public void initAttributeSet(AttributeSet attrs) {

    }

    public void setContent(Context context, MsgExtraBody extraBody, int type, int videoId) {
        ImageUtils.showImage(context, extraBody.getCoverImg(), binding.ivCover);
        binding.tvTitle.setText(extraBody.getTitle());
        binding.tvSubTitle.setText("主讲：" + extraBody.getSubTitle());
        // The price is concatenated after the yuan sign as is, with no formatting applied.
        binding.tvPrice.setText("￥" + extraBody.getPrice());
        RxView.clicks(binding.getRoot(), v -> JumpUtils.toGoodsDetailWithVideoId(context, extraBody.getId(), type, videoId));
    }
}
