/*
 * Hosts three chat popups in one overlay: a course card, a next-live reservation card and a
 * windmill poster. Each setter, given data, first hides the overlay, reveals its own panel and
 * hides the other two, so the overlay stays hidden until show makes it visible when some panel is
 * visible. The course and live close buttons clear the stored body, hide the overlay and call the
 * OnDismissListener, which must be set before they are tapped. The poster hides itself after five
 * seconds unless a course or live panel has appeared since.
 */
package com.th.kjjl.ui.video.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.App;
import com.th.kjjl.databinding.ViewChatDialogBinding;
import com.th.kjjl.im.model.MsgExtraBody;
import com.th.kjjl.ui.video.model.LiveConfigBean;
import com.th.kjjl.utils.JumpUtils;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.SharedPreferenceUtils;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.TextUtil;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.th.kjjl.utils.subscribe.LiveSubscribeUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

public class ChatDialogView extends FrameLayout {
    /**
     * Bound to the main looper, so the delayed auto-hide changes views on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    ViewChatDialogBinding binding = ViewChatDialogBinding.inflate(LayoutInflater.from(getContext()), this, true);
    /**
     * Width given to the course and live panels in landscape, computed once from 400dp.
     */
    int dp400;
    Context mContext;
    OnDismissListener onDismissListener;
    /**
     * Latest body from setCourseData or setLiveData, cleared by the close buttons; the click
     * handlers use their own captured parameter instead of this field.
     */
    MsgExtraBody extraBody;

    public ChatDialogView(@NonNull Context context) {
        super(context);
        mContext = context;
        initAttributeSet(null);
    }


    public ChatDialogView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initAttributeSet(attrs);
    }

    public ChatDialogView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttributeSet(attrs);
    }

    /**
     * Resets all three panels as well as the overlay, so a later show keeps the overlay hidden
     * until a setter reveals a panel again.
     */
    public void hide() {
        binding.llCourse.setVisibility(GONE);
        binding.llNextLive.setVisibility(GONE);
        binding.llPoster.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void initAttributeSet(AttributeSet attrs) {
        // Every constructor assigns mContext before calling this method, and this conversion
        // depends on that order.
        dp400 = SysUtils.Dp2Px(mContext, 400);

        // Each panel has a gray and a white close icon that act the same; the setters show white
        // in landscape and gray in portrait.
        RxView.clicks(binding.ivCloseCourseGray, view -> {
            extraBody = null;
            setVisibility(GONE);
            onDismissListener.onDismiss();
        });
        RxView.clicks(binding.ivCloseCourseWhite, view -> {
            extraBody = null;
            setVisibility(GONE);
            onDismissListener.onDismiss();
        });
        RxView.clicks(binding.ivCloseNextLiveGray, view -> {
            extraBody = null;
            setVisibility(GONE);
            onDismissListener.onDismiss();
        });
        RxView.clicks(binding.ivCloseNextLiveWhite, view -> {
            extraBody = null;
            setVisibility(GONE);
            onDismissListener.onDismiss();
        });
    }

    public void setCourseData(MsgExtraBody course, boolean isLandScape, int videoId) {
        // Hidden first, so a null course leaves the overlay hidden while the panels keep whatever
        // visibility they already had.
        setVisibility(GONE);
        this.extraBody = course;
        if (extraBody == null) return;
        LogUtil.e("课程消息弹窗>>");
        binding.llCourse.setVisibility(VISIBLE);
        binding.llNextLive.setVisibility(GONE);
        binding.llPoster.setVisibility(GONE);

        // In landscape the card is 400dp wide at the bottom right; in portrait it spans the full
        // width. In both cases it sits 50dp above the bottom.
        LayoutParams params = new LayoutParams(isLandScape ? dp400 : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        params.bottomMargin = SysUtils.Dp2Px(mContext, 50);
        binding.llCourse.setLayoutParams(params);

        if (isLandScape) {
            binding.ivCloseCourseWhite.setVisibility(VISIBLE);
            binding.ivCloseCourseGray.setVisibility(GONE);
        } else {
            binding.ivCloseCourseWhite.setVisibility(GONE);
            binding.ivCloseCourseGray.setVisibility(VISIBLE);
        }

        ImageUtils.showImage(mContext, course.getCoverImg(), binding.ivCourseCover);
        binding.tvCourseTitle.setText(course.getTitle());
        binding.tvCoursePrice.setText(course.getPrice() + "");
        // An active value of 2 shows the flash-sale price label; any other value hides the label
        // and clears its text.
        if (course.getActive() == 2) {
            binding.tvActive.setVisibility(VISIBLE);
            binding.tvActive.setText("秒杀价");
        } else {
            binding.tvActive.setVisibility(GONE);
            binding.tvActive.setText("");
        }

        // The original price appears only when it is above zero, with TextUtil.addDelLine applied;
        // 0 or less hides it.
        if (course.getOriginPrice() > 0) {
            binding.tvOldPrice.setVisibility(VISIBLE);
            binding.tvOldPrice.setText("￥" + course.getOriginPrice());
            TextUtil.addDelLine(binding.tvOldPrice);
        } else {
            binding.tvOldPrice.setVisibility(GONE);
        }

        // The tap uses the course's own id and type plus the live room id, then hides every panel
        // and the overlay.
        RxView.clicks(binding.llCourse, view -> {
            JumpUtils.toGoodsDetailWithVideoId(mContext, course.getId(), course.getType(), videoId);
            hide();
        });

    }

    public void setLiveData(MsgExtraBody live, boolean isLandScape) {
        setVisibility(GONE);
        this.extraBody = live;
        if (extraBody == null) return;
        LogUtil.e("直播消息弹窗>>");
        binding.llCourse.setVisibility(GONE);
        binding.llNextLive.setVisibility(VISIBLE);
        binding.llPoster.setVisibility(GONE);

        LayoutParams params = new LayoutParams(isLandScape ? dp400 : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        params.bottomMargin = SysUtils.Dp2Px(mContext, 50);
        binding.llNextLive.setLayoutParams(params);

        if (isLandScape) {
            binding.ivCloseNextLiveWhite.setVisibility(VISIBLE);
            binding.ivCloseNextLiveGray.setVisibility(GONE);
        } else {
            binding.ivCloseNextLiveWhite.setVisibility(GONE);
            binding.ivCloseNextLiveGray.setVisibility(VISIBLE);
        }

        binding.tvNextLiveTime.setText(live.getStartTime() + "直播");
        binding.tvNextLiveTitle.setText(live.getTitle());

        RxView.clicks(binding.tvSub, view -> {
            // Inside the callback given to LiveSubscribeUtil.sub, the button text changes, the id
            // is recorded, LIVE_SUB_NEXT is posted with true and the id, and the overlay hides.
            LiveSubscribeUtil.sub(mContext, live.getId(), () -> {
                binding.tvSub.setText("已预约");
                // Subscribed live ids are stored as "#id#id#..."
                String ids = SharedPreferenceUtils.getString("CLICK_LIVE_SUB_IDS");
                // For example, reserving id 12 first stores "#12#", and a later id 30 gives
                // "#12#30#". Reserving the same id twice appends it twice.
                ids = TextUtils.isEmpty(ids) ? "#" + live.getId() + "#" : ids + live.getId() + "#";
                SharedPreferenceUtils.putString("CLICK_LIVE_SUB_IDS", ids);
                App.post(new EventMsg(MsgCode.LIVE_SUB_NEXT, true, live.getId()));
                hide();
            });
        });

    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setWindmillData(LiveConfigBean.WindMill windMill, boolean isLandScape, boolean landAvoidLikeBtn) {
        setVisibility(GONE);
        if (windMill == null) {
            ToastUtil.showToast(mContext, "暂无数据");
            return;
        }
        LogUtil.e("小风车消息弹窗>>");
        binding.llCourse.setVisibility(GONE);
        binding.llNextLive.setVisibility(GONE);
        binding.llPoster.setVisibility(VISIBLE);
        // Right padding is 33dp when landAvoidLikeBtn is true and 10dp otherwise.
        binding.llPoster.setPadding(0, 0, landAvoidLikeBtn ? SysUtils.Dp2Px(mContext, 33) : SysUtils.Dp2Px(mContext, 10), 0);

        binding.vH.setVisibility(!isLandScape ? View.VISIBLE : View.GONE);
        ImageUtils.showImage(mContext, windMill.windmillPoster, binding.ivPoster);
        // Tapping the poster records the windmill id through LiveSubscribeUtil.addWindmillLog and
        // does not hide the poster.
        RxView.clicks(binding.ivPoster, view -> LiveSubscribeUtil.addWindmillLog(mContext, windMill.id));

        binding.ivClosePoster.setOnClickListener(v -> hide());

        // Auto-hide the poster after 5s unless another popup is showing
        handler.removeCallbacksAndMessages(null);
        // Clearing pending callbacks first means a newer poster restarts the 5000 ms timer, so an
        // older timer cannot hide it early.
        handler.postDelayed(() -> {
            if (binding.llCourse.getVisibility() == VISIBLE) return;
            if (binding.llNextLive.getVisibility() == VISIBLE) return;
            hide();
        }, 5000);
    }

    public void show() {
        // Visibility is derived from the panels, so calling show after hide, or after a setter
        // that got null, keeps the overlay gone.
        if (binding.llCourse.getVisibility() == VISIBLE || binding.llNextLive.getVisibility() == VISIBLE || binding.llPoster.getVisibility() == VISIBLE) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
