/*
 * Renders a customer-service chat in which each row is one KfMsgBody, shown as a date header, a
 * centred system line, a left (agent) bubble, a right (own) bubble or a rating view. convert first
 * hides every section. It then chooses one branch: revoked first, then the cmd and sys types, and
 * for all other types the isSelf side and the payload type. Clicks on images, product cards and
 * files open a preview, the goods detail or the office viewer. A cmd row whose action is
 * "transfor" reports its skillGroupId through the optional OnChangeKfListener each time the row is
 * bound.
 */
package com.th.kjjl.ui.main.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.th.kjjl.databinding.ItemKfChatBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.OfficeWebActivity;
import com.th.kjjl.ui.main.message.bean.KfMsgBody;
import com.th.kjjl.ui.main.message.bean.KfMsgType;
import com.quaberio.kjjl.ui.common.ImagePreviewActivity;
import com.th.kjjl.utils.DateUtils;
import com.th.kjjl.utils.JumpUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class KfChatAdapter extends BaseAdapter<ItemKfChatBinding, KfMsgBody> {
    String id;
    /**
     * Optional; while it is null, transfer commands still render their text but no listener is
     * called.
     */
    OnChangeKfListener onChangeKfListener;

    public KfChatAdapter(Context context, List<KfMsgBody> list, String id) {
        super(context, list);
        this.id = id;
    }

    public void setOnChangeKfListener(OnChangeKfListener onChangeKfListener) {
        this.onChangeKfListener = onChangeKfListener;
    }

    @Override
    public void convert(ItemKfChatBinding binding, KfMsgBody item, int position) {
        // Every section starts hidden, so nothing shown for an earlier item stays visible when
        // this binding is filled for a new one.
        binding.tvDate.setVisibility(View.GONE);
        binding.rlLeft.setVisibility(View.GONE);
        binding.rlRight.setVisibility(View.GONE);
        binding.tvSys.setVisibility(View.GONE);
        binding.kfPjView.setVisibility(View.GONE);
        // The header appears only when creationTime is positive and the row is either first or
        // more than one hour (3,600,000 ms) newer than the previous item. For example, a previous
        // message at 10:00:00 and this one at 11:00:01 gives a gap of 3,601,000 and shows the
        // header, while exactly 11:00:00 does not.
        if (item.creationTime > 0 && (position == 0 || position > 0 && (item.creationTime - listData.get(position - 1).creationTime) > 60 * 60 * 1000)) {
            binding.tvDate.setVisibility(View.VISIBLE);
            binding.tvDate.setText(DateUtils.formatDateHourMinute(item.creationTime));
        }
        // A revoked flag is checked before the type, so a revoked message of any type shows only
        // the fixed recall notice.
        if (item.isRevoke) {//撤回消息
            binding.tvSys.setVisibility(View.VISIBLE);
            binding.tvSys.setText("消息已撤回");
        } else if (item.type.equals(KfMsgType.CMD)) {
            binding.tvSys.setVisibility(View.VISIBLE);
            // Non-empty cmd content always wins for the text shown. The action only picks the text
            // when content is empty.
            if (!TextUtils.isEmpty(item.cmd.content)) {
                binding.tvSys.setText(item.cmd.content);
                // The content branch also reports the transfer, so the listener fires for
                // "transfor" whether or not the command carries its own text.
                if ("transfor".equals(item.cmd.action) && onChangeKfListener != null) {
                    onChangeKfListener.onChangeKf(item.skillGroupId);
                }
            } else {
                if (item.cmd.action.equals("notice")) {
                    binding.tvSys.setText(item.cmd.content);
                } else if (item.cmd.action.equals("close")) {
                    binding.tvSys.setText("会话关闭");
                } else if (item.cmd.action.equals("transfor")) {
                    binding.tvSys.setText("已转接客服");
                    if (onChangeKfListener != null) {
                        onChangeKfListener.onChangeKf(item.skillGroupId);
                    }
                } else {
                    binding.tvSys.setVisibility(View.GONE);
                }
            }
        } else if (item.type.equals(KfMsgType.SYS)) {
            // System messages use the top-level content field, not a nested payload.
            binding.tvSys.setVisibility(View.VISIBLE);
            binding.tvSys.setText(item.content);
        } else {
            // Any exception thrown while binding is caught here, such as a missing nested payload
            // for the declared type. The code inside the click lambdas runs later and is outside
            // this try.
            try {
                // isSelf picks the right-hand layout for own messages and the left-hand one for
                // the agent's. The left side alone handles feedback and file types.
                if (item.isSelf) {
                    binding.rlRight.setVisibility(View.VISIBLE);
                    binding.tvMessageRight.setVisibility(View.GONE);
                    binding.ivMessageRight.setVisibility(View.GONE);
                    binding.llCourseRight.setVisibility(View.GONE);
                    ImageUtils.showAvatar(mContext, item.avatar, binding.headRight);
                    if (item.type.equals(KfMsgType.TXT)) {
                        binding.tvMessageRight.setVisibility(View.VISIBLE);
                        binding.tvMessageRight.setText(item.text.content);
                    } else if (item.type.equals(KfMsgType.IMG)) {
                        binding.ivMessageRight.setVisibility(View.VISIBLE);
                        // The image view is made visible even when the url is missing; it then
                        // just gets no image and no click.
                        if (item.img != null && !TextUtils.isEmpty(item.img.url)) {
                            ImageUtils.showImage(mContext, item.img.url, binding.ivMessageRight);
                            RxView.clicks(binding.ivMessageRight, o -> {
                                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                                intent.putExtra("url", item.img.url);
                                mContext.startActivity(intent);
                            });
                        }
                    } else if (item.type.equals(KfMsgType.PRODUCT_CARD)) {
                        binding.llCourseRight.setVisibility(View.VISIBLE);
                        binding.tvCourseNameRight.setText(item.productCard.name);
                        ImageUtils.showImage(mContext, item.productCard.url, binding.ivCourseCoverRight);
                        RxView.clicks(binding.llCourseRight, o -> {
                            // productId is held as a String and parsed to int only when the card
                            // is tapped.
                            JumpUtils.toGoodsDetail(mContext, Integer.parseInt(item.productCard.productId), item.productCard.productType);
                        });
                    } else {
                        binding.rlLeft.setVisibility(View.GONE);
                        binding.rlRight.setVisibility(View.GONE);
                        binding.kfPjView.setVisibility(View.GONE);
                        binding.tvSys.setVisibility(View.VISIBLE);
                        binding.tvSys.setText("不支持的消息类型");
                    }
                    // The sending flag is a local field of KfMsgBody, so only own messages show
                    // the in-progress marker.
                    binding.tvSending.setVisibility(item.sending ? View.VISIBLE : View.GONE);
                } else {
                    binding.rlLeft.setVisibility(View.VISIBLE);
                    binding.tvMessageLeft.setVisibility(View.GONE);
                    binding.ivMessageLeft.setVisibility(View.GONE);
                    binding.llCourseLeft.setVisibility(View.GONE);
                    binding.llFileLeft.setVisibility(View.GONE);
                    ImageUtils.showAvatar(mContext, item.avatar, binding.headLeft);
                    if (item.type.equals(KfMsgType.TXT)) {
                        binding.tvMessageLeft.setVisibility(View.VISIBLE);
                        binding.tvMessageLeft.setText(item.text.content);
                    } else if (item.type.equals(KfMsgType.IMG)) {
                        binding.ivMessageLeft.setVisibility(View.VISIBLE);
                        if (item.img != null && !TextUtils.isEmpty(item.img.url)) {
                            ImageUtils.showImage(mContext, item.img.url, binding.ivMessageLeft);
                            RxView.clicks(binding.ivMessageLeft, o -> {
                                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                                intent.putExtra("url", item.img.url);
                                mContext.startActivity(intent);
                            });
                        }
                    } else if (item.type.equals(KfMsgType.PRODUCT_CARD)) {
                        binding.llCourseLeft.setVisibility(View.VISIBLE);
                        binding.tvCourseNameLeft.setText(item.productCard.name);
                        ImageUtils.showImage(mContext, item.productCard.url, binding.ivCourseCoverLeft);
                        RxView.clicks(binding.llCourseLeft, o -> {
                            JumpUtils.toGoodsDetail(mContext, Integer.parseInt(item.productCard.productId), item.productCard.productType);
                        });
                    } else if (item.type.equals(KfMsgType.FEEDBACK)) {
                        // A feedback message replaces the whole left bubble with the rating view,
                        // which receives the full item.
                        binding.rlLeft.setVisibility(View.GONE);
                        binding.kfPjView.setVisibility(View.VISIBLE);
                        binding.kfPjView.setData(item);
                    } else if (item.type.equals(KfMsgType.FILE)) {
                        binding.llFileLeft.setVisibility(View.VISIBLE);
                        binding.tvFileNameLeft.setText(item.file.name);
                        RxView.clicks(binding.llFileLeft, o -> {
                            Intent intent = new Intent(mContext, OfficeWebActivity.class);
                            // The file url is passed under the "PARAM_CONTENT" extra that
                            // OfficeWebActivity reads.
                            intent.putExtra("PARAM_CONTENT", item.file.url);
                            mContext.startActivity(intent);
                        });
                    } else {
                        binding.rlLeft.setVisibility(View.GONE);
                        binding.rlRight.setVisibility(View.GONE);
                        binding.kfPjView.setVisibility(View.GONE);
                        binding.tvSys.setVisibility(View.VISIBLE);
                        binding.tvSys.setText("不支持的消息类型");
                    }
                }
            } catch (Exception ex) {
                // On failure all bubble and rating sections are hidden, and the exception message
                // goes into the system line prefixed with "error:".
                binding.rlLeft.setVisibility(View.GONE);
                binding.rlRight.setVisibility(View.GONE);
                binding.kfPjView.setVisibility(View.GONE);
                binding.tvSys.setVisibility(View.VISIBLE);
                binding.tvSys.setText("error:" + ex.getMessage());
            }
        }
    }

    /**
     * Receives the skillGroupId of a message whose cmd action is "transfor".
     */
    public interface OnChangeKfListener {
        void onChangeKf(int groupId);
    }

}
