/*
 * Lets the user rate a lesson and its teacher. initView reads the ids and the teacher info from
 * the intent. initData fetches the rating tree, takes the first node's children as five rating
 * levels, and selects the fifth one by clicking it. Each level click swaps the icons, stores that
 * level in pingJiaBean and redraws its tags through setTags, where tapping a tag toggles its
 * isSelect. Submit joins the level title and the selected tag titles into one string and posts it
 * together with the typed comment.
 */
package com.th.kjjl.ui.common;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ActivityPingJaBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.common.model.PingJiaBean;
import com.th.kjjl.utils.image.ImageUtils;
import com.th.kjjl.utils.subscribe.CommonSubscribeUtil;
import com.quaberio.kjjl.widget.RxView;

import app.account.ToastUtil2;

import java.util.List;

public class PingJjaActivity extends BaseActivity<ActivityPingJaBinding> {
    /**
     * The "0" defaults are replaced in initView by the intent extras, which may be null.
     */
    String GoodsId = "0";
    String ChapterId = "0";
    String TeacherId = "0";

    String avatar = "";
    String teacherName = "";

    /**
     * The selected level; while it is null, submit does nothing.
     */
    PingJiaBean pingJiaBean;
    /**
     * The five levels in order, so ll1 to ll5 map to indices 0 to 4.
     */
    List<PingJiaBean> list;

    @Override
    public void initView() {
        GoodsId = getIntent().getStringExtra("PARAM_ID");
        ChapterId = getIntent().getStringExtra("PARAM_ID2");
        TeacherId = getIntent().getStringExtra("PARAM_ID3");
        avatar = getIntent().getStringExtra("PARAM_CONTENT");
        teacherName = getIntent().getStringExtra("PARAM_CONTENT2");
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtils.showImage(mContext, avatar, vb.ivAvatar);
        }
        if (!TextUtils.isEmpty(teacherName)) {
            vb.tvName.setText(teacherName);
            vb.tvTips.setText("您对 " + teacherName + " 讲的本节课程还满意吗?");
        }
    }

    @Override
    public void initData() {
        CommonSubscribeUtil.getPingJiaTree((data, isError) -> {
            // On an error or an empty tree, list stays null, and the level clicks then do nothing.
            if (!isError && data != null && data.size() > 0) {
                list = data.get(0).children;
                // performClick runs ll5's click handler, which makes the fifth level the default
                // selection.
                vb.ll5.performClick();
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void initClick() {
        RxView.clicks(vb.ll1, o -> {
            // Every level handler acts only when there are exactly five levels, so a fixed index
            // is never out of range.
            if (list != null && list.size() == 5) {
                vb.iv1.setImageResource(R.mipmap.icon_pj1_s);
                vb.iv2.setImageResource(R.mipmap.icon_pj2);
                vb.iv3.setImageResource(R.mipmap.icon_pj3);
                vb.iv4.setImageResource(R.mipmap.icon_pj4);
                vb.iv5.setImageResource(R.mipmap.icon_pj5);
                pingJiaBean = list.get(0);
                setTags();
            }
        });
        RxView.clicks(vb.ll2, o -> {
            if (list != null && list.size() == 5) {
                vb.iv1.setImageResource(R.mipmap.icon_pj1);
                vb.iv2.setImageResource(R.mipmap.icon_pj2_s);
                vb.iv3.setImageResource(R.mipmap.icon_pj3);
                vb.iv4.setImageResource(R.mipmap.icon_pj4);
                vb.iv5.setImageResource(R.mipmap.icon_pj5);
                pingJiaBean = list.get(1);
                setTags();
            }
        });
        RxView.clicks(vb.ll3, o -> {
            if (list != null && list.size() == 5) {
                vb.iv1.setImageResource(R.mipmap.icon_pj1);
                vb.iv2.setImageResource(R.mipmap.icon_pj2);
                vb.iv3.setImageResource(R.mipmap.icon_pj3_s);
                vb.iv4.setImageResource(R.mipmap.icon_pj4);
                vb.iv5.setImageResource(R.mipmap.icon_pj5);
                pingJiaBean = list.get(2);
                setTags();
            }
        });
        RxView.clicks(vb.ll4, o -> {
            if (list != null && list.size() == 5) {
                vb.iv1.setImageResource(R.mipmap.icon_pj1);
                vb.iv2.setImageResource(R.mipmap.icon_pj2);
                vb.iv3.setImageResource(R.mipmap.icon_pj3);
                vb.iv4.setImageResource(R.mipmap.icon_pj4_s);
                vb.iv5.setImageResource(R.mipmap.icon_pj5);
                pingJiaBean = list.get(3);
                setTags();
            }
        });
        RxView.clicks(vb.ll5, o -> {
            if (list != null && list.size() == 5) {
                vb.iv1.setImageResource(R.mipmap.icon_pj1);
                vb.iv2.setImageResource(R.mipmap.icon_pj2);
                vb.iv3.setImageResource(R.mipmap.icon_pj3);
                vb.iv4.setImageResource(R.mipmap.icon_pj4);
                vb.iv5.setImageResource(R.mipmap.icon_pj5_s);
                pingJiaBean = list.get(4);
                setTags();
            }
        });
        RxView.clicks(vb.tvSubmit, o -> {
            if (pingJiaBean == null) {
                return;
            }
            showLoading();
            // Example: level "Good" with tags "Clear" and "Patient" selected gives
            // "Good:Clear,Patient"; with no tag selected it stays "Good:".
            String keyValue = pingJiaBean.title + ":";
            for (int i = 0; i < pingJiaBean.children.size(); i++) {
                if (pingJiaBean.children.get(i).isSelect) {
                    keyValue += pingJiaBean.children.get(i).title + ",";
                }
            }
            // Removes the trailing comma left after the last selected tag.
            if (keyValue.endsWith(",")) {
                keyValue = keyValue.substring(0, keyValue.length() - 1);
            }
            // Sends the level's type together with the joined string and the typed comment.
            CommonSubscribeUtil.addPingJia(GoodsId, ChapterId, TeacherId, pingJiaBean.type, keyValue, vb.etContent.getText().toString(),
                    (data, isError) -> {
                        // Loading is dismissed on both outcomes, and only a success closes the
                        // screen.
                        dismissLoading();
                        if (isError) {
                            ToastUtil2.showToast(mContext, "评价失败");
                            return;
                        }
                        ToastUtil2.showToast(mContext, "评价成功");
                        finish();
                    });
        });
    }

    public void setTags() {
        // A tap toggles the first tag with a matching id and then redraws, so the display follows
        // isSelect. Selections are stored on the bean, so they are kept when the user switches to
        // another level and back.
        vb.mMyFlexboxLayout.setPingJiaTags(pingJiaBean.children, tag -> {
            for (int i = 0; i < pingJiaBean.children.size(); i++) {
                if (pingJiaBean.children.get(i).id == tag.id) {
                    pingJiaBean.children.get(i).isSelect = !pingJiaBean.children.get(i).isSelect;
                    break;
                }
            }
            setTags();
        });
    }
}
