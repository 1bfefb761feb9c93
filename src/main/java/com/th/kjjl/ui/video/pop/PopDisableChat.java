/*
 * Shows a small popup anchored under a chat message with two actions: muting the message's author
 * in the live room and replying to them. Callers set the account id and name with setInfo, the
 * room with setLiveInfoId and the disposables with setDisposables before show, because the click
 * handlers read those fields only when tapped. Muting calls LiveSubscribe.LiveBlockUser and
 * reports the outcome in a toast; replying posts a CHAT_TO_REPLY EventMsg carrying the name
 * through App.post. Both actions dismiss the popup before doing their work.
 */
package com.th.kjjl.ui.video.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.th.kjjl.App;
import com.th.kjjl.R;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.Disposables;
import com.th.kjjl.api.subscribe.LiveSubscribe;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

public class PopDisableChat {

    /**
     * Handed to the mute request's BaseObserver; stays null until setDisposables is called.
     */
    Disposables disposables;
    String accountId;
    String accountName;
    int liveInfoId;
    private View view;
    private Context mContext;
    private PopupWindow pop;

    public PopDisableChat(Context context) {
        mContext = context;
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_chat_disable, null);
        // The trailing true makes the window focusable, so it takes touches and key events while
        // it is shown.
        this.pop = new PopupWindow(this.view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        initPop();
        initView();
    }

    private void initPop() {
        this.pop.setAnimationStyle(android.R.style.Animation_Dialog);
        this.pop.setFocusable(true);
        // Outside-touchable is paired with a background drawable so a tap outside closes the
        // popup; the empty BitmapDrawable adds no visible background.
        this.pop.setOutsideTouchable(true);
        this.pop.setBackgroundDrawable(new BitmapDrawable());
        this.pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initView() {

        RxView.clicks(view.findViewById(R.id.ll_disable), v -> {
            // The popup closes at once, before the request starts; the result arrives later as a
            // toast shown through mContext.
            dismiss();
            LiveSubscribe.newInstance().LiveBlockUser(liveInfoId, accountId)
                    .subscribe(new BaseObserver<HttpResult<Boolean>>(disposables) {
                        @Override
                        public void onFailure(int code, String eMsg) {
                            ToastUtil.showToast(mContext, "禁言失败:" + eMsg);
                        }

                        @Override
                        public void onSuccess(HttpResult<Boolean> booleanHttpResult) {
                            ToastUtil.showToast(mContext, "禁言成功");
                        }
                    });
        });
        RxView.clicks(view.findViewById(R.id.ll_reply), v -> {
            dismiss();
            App.post(new EventMsg(MsgCode.CHAT_TO_REPLY, accountName));
        });
    }

    public void dismiss() {
        if (this.pop != null) {
            this.pop.dismiss();
        }
    }

    public void setDisposables(Disposables disposables) {
        this.disposables = disposables;
    }

    public void setInfo(String accountId, String userName) {
        this.accountId = accountId;
        this.accountName = userName;
    }

    public void setLiveInfoId(int liveInfoId) {
        this.liveInfoId = liveInfoId;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.pop.setOnDismissListener(onDismissListener);
    }

    public void show(View parent) {
        // The popup is placed 15 pixels to the right of and 15 pixels below the anchor's
        // bottom-left corner.
        this.pop.showAsDropDown(parent, 15, 15);
    }

    /**
     * The mute row and the v_line view are toggled together, so hiding the row also removes that
     * view and leaves no empty gap.
     */
    public void showDisableChatBtn(boolean isShow) {
        this.view.findViewById(R.id.ll_disable).setVisibility(isShow ? View.VISIBLE : View.GONE);
        this.view.findViewById(R.id.v_line).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
