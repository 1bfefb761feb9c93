/*
 * Shows the details of one question and its reply. On creation it wires the toolbar,
 * pull-to-refresh, collect button and two lists, then asks the presenter for the details, passing
 * the id string the launching intent supplies under "key_data". The presenter answers through the
 * QaView callbacks. showQaInfo fills the header, image grid and reply row, then stops the spinner.
 * The other callbacks change the collect flag or a reply's praise flag in place and show a success
 * dialog. The qaInfo field is the state they share; the click handlers read it, so they act on
 * data from the last successful load.
 */
package com.zx.zxjy.activity;

import com.bumptech.glide.request.RequestOptions;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.luck.picture.lib.entity.LocalMedia;
import com.zx.zxjy.bean.QAInfo;
import com.zx.zxjy.bean.SendBase;

import app.contract.QaView;
import app.contract.SendIndexView;
import app.event.RxBus;
import app.presenter.QaDetailPresenter;
import decoration.DividerDecoration;
import decoration.GridDividerDecoration;
import downloadui.DialogBuilder;
import dialog.ConfirmDialog;
import downloadui.FileUtils2;
import com.luck.picture.lib.PictureSelector;
import androidx.core.graphics.drawable.DrawableCompat;
import app.binding.ActivityQaInfoBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;

public class ActivityQAInfo extends ActivityBase<ActivityQaInfoBinding, SendIndexView> implements QaView {
    /**
     * Holds at most one row, the reply set in showQaInfo. A row's position goes to the presenter
     * and comes back to showQaStatus or showQaResult to find the row again.
     */
    public BaseQuickAdapter<QAInfo.ReplyInfo, BaseViewHolder> replyAdapter;
    /**
     * Items are image URLs, split from the question's comma-separated image string.
     */
    public BaseQuickAdapter<String, BaseViewHolder> imageAdapter;

    /**
     * Null until the first showQaInfo call; onCollectClick returns early while it is null.
     */
    public QAInfo qaInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qa_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbarLayout.tvTitle.setText("答疑详情");
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // A swipe already shows the spinner, so this path does not set it; showQaInfo or onError
        // turns it off.
        binding.swipeRefresh.setOnRefreshListener(() -> loadQaInfo());
        binding.btnCollect.setOnClickListener(view -> onCollectClick(view));

        imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.simple_imageview) {
            @Override
            public void convert(BaseViewHolder helper, String localMedia) {
                Glide.with(ActivityQAInfo.this.context).load(localMedia).into((ImageView)helper.getView(R.id.ivIcon));
            }
        };
        // Tapping a tile opens a preview of the whole image list, starting at the tapped position.
        imageAdapter.setOnItemClickListener((adapter, view, position)-> onImageItemClick(adapter,view,position));
        // Both decorations are transparent, so together they add divider_bold-sized gaps between
        // grid tiles without drawing visible lines.
        binding.rvImages.addItemDecoration(new DividerDecoration.Builder(context).colorRes(R.color.transparent).sizeRes(R.dimen.divider_bold).build());
        binding.rvImages.addItemDecoration(new GridDividerDecoration.Builder(context).colorRes(R.color.transparent).sizeRes(R.dimen.divider_bold).build());
        binding.rvImages.setLayoutManager(new GridLayoutManager(context,3));
        binding.rvImages.setAdapter(imageAdapter);

        binding.rvReplies.setLayoutManager(new LinearLayoutManager(context));
        replyAdapter = new BaseQuickAdapter<QAInfo.ReplyInfo, BaseViewHolder>(R.layout.item_activity_qa_parent) {
            @Override
            public void convert(BaseViewHolder helper, QAInfo.ReplyInfo item) {
                Glide.with(ActivityQAInfo.this.context).load(item.getImgStr())
                        .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.head_img).error(R.mipmap.head_img))
                        .into((ImageView) helper.getView(R.id.ivIcon));
                helper.setText(R.id.tvName, item.getTeacherName());
                helper.setText(R.id.tvDate, item.getReplyTime());
                // Registering tvZanCount as a child click target sends taps on the count to
                // onReplyZanClick through the child listener set below.
                helper.setText(R.id.tvContent, item.getReplyCon()).addOnClickListener(R.id.tvZanCount);
                TextView tvZanCount = helper.getView(R.id.tvZanCount);
                // The drawable is wrapped so the tint can be applied. Each bind sets red for
                // praised and grey otherwise, so a recycled row never keeps the previous row's
                // colour.
                Drawable dr = DrawableCompat.wrap(getResources().getDrawable(R.mipmap.icon_zan));
                if (item.isPraise()){
                    DrawableCompat.setTintList(dr, ColorStateList.valueOf(getResources().getColor(R.color.text_red)));
                    tvZanCount.setCompoundDrawablesWithIntrinsicBounds(dr,null,null,null);
                }else {
                    DrawableCompat.setTintList(dr, ColorStateList.valueOf(getResources().getColor(com.th.kjjl.R.color.text_dimgray)));
                    tvZanCount.setCompoundDrawablesWithIntrinsicBounds(dr,null,null,null);
                }
                // Prefixing "" turns the number into text; a bare int passed to setText would be
                // read as a string resource id.
                tvZanCount.setText(""+item.getZanNum());
            }
        };
        replyAdapter.setOnItemChildClickListener((adapter, view, position)-> onReplyZanClick(adapter,view,position));
        binding.rvReplies.setAdapter(replyAdapter);

        // Posting runs the first load after the layout pass, so the spinner turned on in
        // refreshQaInfo can actually be drawn.
        binding.swipeRefresh.post(()-> refreshQaInfo());
    }

    private void onCollectClick(View view) {
        if (qaInfo == null) {
            return;
        }
        // The current flag decides between adding and removing. The icon and flag are not touched
        // here, only in the presenter's callbacks.
        if (!qaInfo.getQustionInfo().isCollect()){
            presenter.addCollect(new SendBase<>(qaInfo.getQustionInfo().getQuestionId()));
        }else {
            presenter.removeCollect(new SendBase<>(qaInfo.getQustionInfo().getQuestionId()));
        }
    }

    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position){
        // Each URL becomes a LocalMedia with only its path set, because the preview takes that
        // type. Position indexes the same list, so the tapped image opens first.
        List<String> urls = imageAdapter.getData();
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(urls.get(i));
            selectList.add(localMedia);
        }
        PictureSelector.create(this)
                .themeStyle(com.th.kjjl.R.style.picture_default_style)
                .isNotPreviewDownload(false)
                .imageEngine(FileUtils2.create())
                .openExternalPreview(position, selectList);
    }

    private void onReplyZanClick(BaseQuickAdapter adapter, View view, int position){
        // Only tvZanCount is registered as a child click target; this check keeps any other child
        // view from triggering praise.
        if (view.getId() == R.id.tvZanCount){
            // The praise flag and reply id come from qaInfo's reply, which is the only row in
            // replyAdapter. Position is forwarded so the callback can redraw that row.
            if (!qaInfo.getReplyInfo().isPraise()){
                presenter.praise(position,new SendBase<>(qaInfo.getReplyInfo().getReplyId()));
            }else {
                presenter.cancelPraise(position,new SendBase<>(qaInfo.getReplyInfo().getReplyId()));
            }
        }
    }

    /**
     * This path is not started by a swipe, so it turns the spinner on itself; it is used for the
     * first load.
     */
    private void refreshQaInfo(){
        binding.swipeRefresh.setRefreshing(true);
        presenter.getQaDetail(new SendBase<>(getIntent().getStringExtra("key_data")));
    }

    private void loadQaInfo(){
        presenter.getQaDetail(new SendBase<>(getIntent().getStringExtra("key_data")));
    }

    @Override
    public void onError(Throwable e) {
        // Without this, a failed load from either path would leave the refresh spinner running.
        super.onError(e);binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public SendIndexView createPresenter() {
        return new QaDetailPresenter(this);
    }

    @Override
    public void showQaInfo(QAInfo qaInfo) {
        this.qaInfo = qaInfo;
        // icon_shoucang_n marks collected and icon_shoucang_ns uncollected, the same pairing used
        // in showQaNotice and showQaError.
        binding.ivCollect.setImageResource(qaInfo.getQustionInfo().isCollect() ? R.mipmap.icon_shoucang_n : R.mipmap.icon_shoucang_ns);
        Glide.with(context).load(qaInfo.getQustionInfo().getUserHeadImg())
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.head_img).error(R.mipmap.head_img))
                .into(binding.ivHead);
        binding.tvUserName.setText(qaInfo.getQustionInfo().getUserName());
        binding.tvCreateTime.setText(qaInfo.getQustionInfo().getCreateTime());
        binding.tvContent.setText(qaInfo.getQustionInfo().getContents());
        binding.tvClickNum.setText(""+qaInfo.getQustionInfo().getClickNum());
        String imgStr = qaInfo.getQustionInfo().getImgStr();
        // An empty or null string leaves the grid as it was. For example, "a.jpg,b.jpg" yields two
        // tiles, in that order.
        if (!TextUtils.isEmpty(imgStr)){
            String[] images = imgStr.split(",");
            imageAdapter.setNewData(Arrays.asList(images));
        }
        // The reply list is replaced only when the question has a reply; otherwise it keeps its
        // current rows.
        if (qaInfo.getQustionInfo().isReply()){
            QAInfo.ReplyInfo data0 = qaInfo.getReplyInfo();
            List<QAInfo.ReplyInfo> replyInfos = new ArrayList<>();
            replyInfos.add(data0);
            replyAdapter.setNewData(replyInfos);
        }
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showQaNotice(String message) {
        // Event 4 with TRUE goes to RxBus subscribers; showQaError posts the same event.
        RxBus.getInstance().post(4, Boolean.TRUE);
        // Updating the local flag makes the next collect tap call removeCollect without reloading
        // the details.
        qaInfo.getQustionInfo().setCollect(true);
        binding.ivCollect.setImageResource(R.mipmap.icon_shoucang_n);
        DialogBuilder.create(context,ConfirmDialog.SUCCESS_TYPE,false).setMessage(message).show();
    }
    @Override
    public void showQaError(String message) {
        RxBus.getInstance().post(4, Boolean.TRUE);
        // Clearing the flag makes the next collect tap call addCollect.
        qaInfo.getQustionInfo().setCollect(false);
        binding.ivCollect.setImageResource(R.mipmap.icon_shoucang_ns);
        DialogBuilder.create(context,ConfirmDialog.SUCCESS_TYPE,false).setMessage(message).show();
    }

    @Override
    public void showQaStatus(int position, String message) {
        // Only the praise flag on the row object changes; notifyItemChanged rebinds that row so
        // convert re-tints its icon.
        QAInfo.ReplyInfo data = replyAdapter.getItem(position);
        data.setPraise(true);
        replyAdapter.notifyItemChanged(position);
        DialogBuilder.create(context,ConfirmDialog.SUCCESS_TYPE,false).setMessage(message).show();
    }

    @Override
    public void showQaResult(int position, String message) {
        // This mirrors showQaStatus, clearing the flag so the rebind tints the icon grey.
        QAInfo.ReplyInfo data = replyAdapter.getItem(position);
        data.setPraise(false);
        replyAdapter.notifyItemChanged(position);
        DialogBuilder.create(context,ConfirmDialog.SUCCESS_TYPE,false).setMessage(message).show();
    }
}
