/*
 * Binds Hyphenate chat messages of a live room into rows whose layout is picked by each
 * VideoItem's type value, with positive numbers for received layouts and negative ones for sent
 * layouts. convert first fills in the timestamp and shows or hides it. For text messages only, it
 * then reads a JSON "extra" attribute into MsgBody and fills the row by content type: plain text,
 * image, course or combo card, or coupon. Coupon rows record their adapter positions in
 * positionMap under the coupon id, so a caller can later find every row showing a given coupon.
 * Text messages without "extra" show the sender name, a default avatar and the HTML-rendered body.
 */
package app.adapter;

import app.entity.VideoItem;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.pelveno.app.common.bean.MsgBody;
import com.pelveno.app.common.bean.MsgExtraBody;
import com.zx.zxjy.activity.player.ActivityLivePlayer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 直播聊天adapter
 */
public class ChatMessageAdapter extends BaseMultiItemQuickAdapter<VideoItem<EMMessage>, BaseViewHolder> {
    /**
     * Maps a coupon id to the set of adapter positions where that coupon has been bound. Entries
     * are only added during convert and are never removed in this class. The set ignores a
     * position that is bound twice.
     */
    public HashMap<String, Set<Integer>> positionMap = new HashMap<>();
    /**
     * Holds whatever setClickPosition last stored; it is public, so callers may also read or write
     * it directly.
     */
    public int clickPosition;
    /**
     * Registers one layout per item type. Types 1 to 11 use the received ("from") layouts and
     * their negatives use the sent ("to") layouts, so the sign of an item's type picks the side.
     */
    public ChatMessageAdapter(List<VideoItem<EMMessage>> data) {
        super(data);
        addItemType(1, R.layout.item_chat_from_text);
        addItemType(2, R.layout.item_chat_from_img);
        addItemType(3, R.layout.item_chat_from_file);
        addItemType(4, R.layout.item_chat_from_audio);
        addItemType(5, R.layout.item_chat_from_video);
        addItemType(6, R.layout.item_chat_from_video_course);
        addItemType(7, R.layout.item_chat_from_live_course);
        addItemType(8, R.layout.item_chat_from_combo_course);
        addItemType(9, R.layout.item_chat_from_book);
        addItemType(11, R.layout.item_chat_from_coupon);
        addItemType(10, R.layout.item_chat_from_unknow);

        addItemType(-1, R.layout.item_chat_to_text);
        addItemType(-2, R.layout.item_chat_to_img);
        addItemType(-3, R.layout.item_chat_to_file);
        addItemType(-4, R.layout.item_chat_to_audio);
        addItemType(-5, R.layout.item_chat_to_video);
        addItemType(-6, R.layout.item_chat_to_video_course);
        addItemType(-7, R.layout.item_chat_to_live_course);
        addItemType(-8, R.layout.item_chat_to_combo_course);
        addItemType(-9, R.layout.item_chat_to_book);
        // Type -11 reuses the received coupon layout; convert mirrors it with a Y-axis rotation
        // instead of using a separate sent layout.
        addItemType(-11, R.layout.item_chat_from_coupon);
        addItemType(-10, R.layout.item_chat_to_unknow);

        // Reward rows (±101) and system rows (±102) look the same on both sides, so each sign maps
        // to one shared layout.
        addItemType(-101, R.layout.item_chat_from_reward);
        addItemType(101, R.layout.item_chat_from_reward);

        addItemType(-102, R.layout.item_chat_from_system);
        addItemType(102, R.layout.item_chat_from_system);
    }

    /**
     * Binds one row. Every message gets its date, but only TXT messages get past the type check,
     * since all other fields come from a text body or its attributes.
     */
    @Override
    public void convert(BaseViewHolder holder, VideoItem<EMMessage> item) {
        EMMessage emMessage = item.getData();
        EMMessageBody body = item.getData().getBody();
        SimpleDateFormat sdf;

        // Renders the message time in the device's default time zone, because both
        // Calendar.getInstance and SimpleDateFormat use it.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(emMessage.getMsgTime());
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        holder.setText(R.id.tvDate, sdf.format(calendar.getTime()));

        // The date is shown on the first row and whenever at least five minutes (300000 ms) have
        // passed since the previous row's message; setGone(id, true) keeps the view visible. For
        // example, previous at 10:00:00 and this at 10:03:00 gives 180000 ms, so the date is
        // hidden; at 10:06:00 it gives 360000 ms, so the date is shown.
        if (holder.getAdapterPosition() > 0) {
            if (emMessage.getMsgTime() - getData().get(holder.getAdapterPosition() - 1).getData().getMsgTime() < 5 * 60 * 1000) {
                holder.setGone(R.id.tvDate, false);
            } else {
                holder.setGone(R.id.tvDate, true);
            }
        } else {
            holder.setGone(R.id.tvDate, true);
        }

        // Non-text messages stop here with only the date bound.
        if (emMessage.getType() != EMMessage.Type.TXT)
            return;

        // The empty default means a message without the "extra" attribute falls through to the
        // plain-text branch below.
        String stringAttribute = emMessage.getStringAttribute("extra", "");
        if (!TextUtils.isEmpty(stringAttribute)) {
            MsgBody msgBody = JSON.parseObject(stringAttribute, MsgBody.class);
            // Message type 1 is a full user message: name, role title, avatar and typed content.
            // The role title is visible only for role 1 with a non-empty title.
            if (msgBody.getMsgType() == 1) {
                holder.setText(R.id.tvName, msgBody.getUserName())
                        .setText(R.id.tvRole, msgBody.getUserTitle())
                        .setGone(R.id.tvRole, msgBody.getUserRole() == 1 && !TextUtils.isEmpty(msgBody.getUserTitle()));
                Glide.with(mContext).load(msgBody.getUserAvatar())
                        .apply(RequestOptions.circleCropTransform().error(R.mipmap.head_img).placeholder(R.mipmap.head_img))
                        .into((ImageView) holder.getView(R.id.ivIcon));
                // Taps on the avatar and content views go to the adapter's child-click listener,
                // so the host can tell which part of the row was hit.
                holder.addOnClickListener(R.id.ivIcon)
                        .addOnClickListener(R.id.ivContent)
                        .addOnClickListener(R.id.tvContent)
                        .addOnClickListener(R.id.llContent);
                // Content types without a case here, for example 3, 4, 5, 9 and 10, get only the
                // name, role and avatar bound above.
                switch (msgBody.getContentType()) {
                    case 1:
                    case -1:
                        // Plain text; text selection is enabled only for senders with role 1.
                        holder.setText(R.id.tvContent, msgBody.getContent());
                        ((TextView) holder.getView(R.id.tvContent)).setTextIsSelectable(msgBody.getUserRole() == 1);
                        break;
                    case 2:
                    case -2:
                        // For images, the content field is the URL that Glide loads, with a square
                        // default image as placeholder and on error.
                        Glide.with(mContext).load(msgBody.getContent())
                                .apply(RequestOptions.centerCropTransform().placeholder(com.th.kjjl.R.mipmap.ic_default_square).error(com.th.kjjl.R.mipmap.ic_default_square))
                                .into((ImageView) holder.getView(R.id.ivContent));
                        break;
                    case 6:
                    case -6:
                    case 7:
                    case -7:
                        // Video and live course cards parse a second JSON string, contentExtra,
                        // for title, prices and cover. The struck-through market price is shown
                        // only when the origin price is above the sale price. For example, origin
                        // "199" and price "99" shows both prices, while equal prices hide the
                        // market price.
                        MsgExtraBody msgExtraBody = JSON.parseObject(msgBody.getContentExtra(), MsgExtraBody.class);
                        holder.setText(R.id.tvCourseName, msgExtraBody.getTitle())
                                .setText(R.id.tvPrice, String.format("¥ %s", msgExtraBody.getPrice()))
                                .setText(R.id.tvMarketPrice, String.format("¥ %s", msgExtraBody.getOriginPrice()))
                                .setGone(R.id.tvMarketPrice, Float.parseFloat(msgExtraBody.getOriginPrice()) > Float.parseFloat(msgExtraBody.getPrice()));
                        ((TextView) holder.getView(R.id.tvMarketPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                        Glide.with(mContext).load(msgExtraBody.getCoverImg())
                                .apply(RequestOptions.centerCropTransform().placeholder(com.th.kjjl.R.mipmap.ic_default_course).error(com.th.kjjl.R.mipmap.ic_default_course))
                                .into((ImageView) holder.getView(R.id.ivCourse));
                        break;
                    case 8:
                    case -8:
                        // Combo cards bind the same fields as course cards and differ only in the
                        // cover placeholder image.
                        msgExtraBody = JSON.parseObject(msgBody.getContentExtra(), MsgExtraBody.class);
                        holder.setText(R.id.tvCourseName, msgExtraBody.getTitle())
                                .setText(R.id.tvPrice, String.format("¥ %s", msgExtraBody.getPrice()))
                                .setText(R.id.tvMarketPrice, String.format("¥ %s", msgExtraBody.getOriginPrice()))
                                .setGone(R.id.tvMarketPrice, Float.parseFloat(msgExtraBody.getOriginPrice()) > Float.parseFloat(msgExtraBody.getPrice()));
                        ((TextView) holder.getView(R.id.tvMarketPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                        Glide.with(mContext).load(msgExtraBody.getCoverImg())
                                .apply(RequestOptions.centerCropTransform().placeholder(com.th.kjjl.R.mipmap.ic_default_combo_course).error(com.th.kjjl.R.mipmap.ic_default_combo_course))
                                .into((ImageView) holder.getView(R.id.ivCourse));
                        break;
                    case -11:
                    case 11:
                        // A sent coupon (-11) uses the received layout rotated 180 degrees around
                        // Y, which mirrors its arrangement to the other side. Each listed child is
                        // rotated another 180 degrees so its own contents read normally. Received
                        // coupons set every rotation to 0.
                        holder.itemView.setRotationY(msgBody.getContentType() > 0 ? 0 : 180);
                        holder.getView(R.id.tvDate).setRotationY(msgBody.getContentType() > 0 ? 0 : 180);
                        holder.getView(R.id.ivIcon).setRotationY(msgBody.getContentType() > 0 ? 0 : 180);
                        holder.getView(R.id.tvName).setRotationY(msgBody.getContentType() > 0 ? 0 : 180);
                        holder.getView(R.id.tvRole).setRotationY(msgBody.getContentType() > 0 ? 0 : 180);
                        holder.getView(R.id.llContent).setRotationY(msgBody.getContentType() > 0 ? 0 : 180);

                        // Records this row's position under the coupon id, creating the set the
                        // first time that id is seen.
                        msgExtraBody = JSON.parseObject(msgBody.getContentExtra(), MsgExtraBody.class);
                        if(positionMap.containsKey(msgExtraBody.getId())){
                            positionMap.get(msgExtraBody.getId()).add(holder.getAdapterPosition());
                        }else{
                            Set<Integer>positions = new HashSet<>();
                            positions.add(holder.getAdapterPosition());
                            positionMap.put(msgExtraBody.getId(),positions);
                        }
                        // Coupon type 1 is a fixed amount: price is the amount in yuan and origin
                        // price is the minimum spend. Type 2 is a discount: price is the rate and
                        // origin price is the cap, which is shown only when above 0. Any other
                        // type leaves these texts as they were.
                        if(msgExtraBody.getType() == 1){
                            holder.setText(R.id.tvAmount, String.format("%s元", msgExtraBody.getPrice()))
                                    .setText(R.id.tvFullAmount, String.format("满%s元可用", msgExtraBody.getOriginPrice()))
                                    .setGone(R.id.tvRMB, true)
                                    .setGone(R.id.tvFullAmount, true);
                        }else if(msgExtraBody.getType() == 2){
                            holder.setText(R.id.tvAmount, String.format("%s折", msgExtraBody.getPrice()))
                                    .setText(R.id.tvFullAmount, String.format("最多抵扣%s元", msgExtraBody.getOriginPrice()))
                                    .setGone(R.id.tvRMB, true)
                                    .setGone(R.id.tvFullAmount, Float.parseFloat(msgExtraBody.getOriginPrice()) > 0);
                        }
                        // The flag chooses which of the received/receive buttons is visible. The
                        // host context must be ActivityLivePlayer, since it is cast to read the
                        // user role; viewAction shows only for role 2.
                        holder.setText(R.id.tvTitle, msgExtraBody.getTitle())
                                .setGone(R.id.btnReceived, msgExtraBody.isFlag())
                                .setGone(R.id.btnReceive, !msgExtraBody.isFlag())
                                .setGone(R.id.viewAction, ((ActivityLivePlayer) mContext).getUserRole() == 2);
                        holder.addOnClickListener(com.th.kjjl.R.id.tvDesc);
                        break;
                }
            }else if(msgBody.getMsgType() == 2||msgBody.getMsgType() == 3){
                holder.setText(R.id.tvContent,msgBody.getContent());
            }
        } else {
            // Without "extra", the row shows the sender's Hyphenate user name, or "***" when it is
            // empty, always with the default head image.
            if (!TextUtils.isEmpty(emMessage.getUserName())) {
                holder.setText(R.id.tvName, emMessage.getUserName());
                Glide.with(mContext).load(R.mipmap.head_img)
                        .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.head_img).error(R.mipmap.head_img))
                        .into((ImageView) holder.getView(R.id.ivIcon));
            } else {
                holder.setText(R.id.tvName, "***");
                holder.setImageResource(R.id.ivIcon, R.mipmap.head_img);
            }
            // The cast holds because only TXT messages reach this point; the body is parsed as
            // HTML before display.
            holder.setText(R.id.tvContent, Html.fromHtml(((EMTextMessageBody) body).getMessage()));
            View tvRole = holder.getView(R.id.tvRole);
            // tvRole is hidden only if the bound layout contains it.
            if (tvRole != null)
                tvRole.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the map itself, not a copy, so callers see later additions; if the public field was
     * set to null, a new empty map is returned instead.
     */
    public HashMap<String, Set<Integer>> getPositionMap() {
        if(positionMap == null){
            return  new HashMap<>();
        }
        return positionMap;
    }

    /**
     * Only assigns the field; no row is rebound.
     */
    public void setClickPosition(int position) {
        this.clickPosition = position;
    }
}
