/*
 * Shows one question-and-answer record and lets the user collect the question or praise its reply.
 * The record is fetched through the presenter using the intent's "key_data" extra, both on first
 * layout and on pull-to-refresh. showQAInfo fills the header, the image grid and the reply list,
 * and caches the record in qaInfo for the tap handlers. Collect and praise taps only send
 * requests. The presenter's success callbacks then flip the cached flags, redraw the icons and
 * show a dialog. The refresh spinner is turned off either in showQAInfo or in onError.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvenia.zhongxinvideo.bean.QAInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaberio.kjjl.R;

import app.binding.ActivityQaInfoBinding;
import app.edu.video.mvp.contract.QAInfoPresenter;
import app.edu.video.mvp.contract.QAInfoView;
import app.edu.video.mvp.presenter.QAInfoPresenterImpl;
import app.library.core.common.event.AppEventBus;
import app.library.core.common.utils.DialogUtils;
import app.library.core.common.utils.GlideEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import androidx.core.graphics.drawable.DrawableCompat;

public class ActivityQAInfo extends ActivityBase<ActivityQaInfoBinding, QAInfoPresenter> implements QAInfoView {
    /**
     * Holds the image URLs split from the question's comma-separated image string; tapping a cell
     * previews the whole set.
     */
    public BaseQuickAdapter<String, BaseViewHolder> imageAdapter;
    /**
     * Only ever receives a one-element list from showQAInfo, so praise positions refer to that
     * single reply row.
     */
    public BaseQuickAdapter<QAInfo.ReplyInfo, BaseViewHolder> replyAdapter;
    /**
     * Stays null until the first showQAInfo. The praise handler reads it, so it relies on a load
     * having finished; the collect handler ignores taps until then.
     */
    public QAInfo qaInfo;
    @Override
    public int getLayoutId() {
        return 2131492984;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbarLayout.tvTitle.setText("答疑详情");
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onBackClick);
        // Pull-to-refresh reloads through loadData, which leaves the spinner to the refresh
        // gesture instead of turning it on itself.
        binding.refreshLayout.setOnRefreshListener(this::loadData);
        binding.collectLayout.setOnClickListener(this::onCollectClick);
        imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(2131493637) {
            @Override
            public void convert(BaseViewHolder holder, String item) {
                // Each cell loads its URL string straight into the item's image view.
                Glide.with(context).load(item).into((ImageView) holder.getView(R.id.image));
            }
        };
        imageAdapter.setOnItemClickListener(this::onImageItemClick);
        binding.rvImages.addItemDecoration(new h.s.a.a.k.v.b.a(context)
                .k(2131100222).n(2131165343).p());
        binding.rvImages.addItemDecoration(new h.s.a.a.k.v.c_2.a(context)
                .k(2131100222).n(2131165343).p());
        // Three images per row.
        binding.rvImages.setLayoutManager(new GridLayoutManager(context,3));
        binding.rvImages.setAdapter(imageAdapter);
        binding.rvReply.setLayoutManager(new LinearLayoutManager(context));
       replyAdapter = new BaseQuickAdapter<QAInfo.ReplyInfo, BaseViewHolder>(2131493262) {
           @Override
           public void convert(BaseViewHolder holder, QAInfo.ReplyInfo item) {
               Glide.with(context).m(item.getImgStr()).a(RequestOptions.centerCropTransform().placeholder(2131623991).error(2131623991))
                       .x0((ImageView) holder.getView(R.id.image));
               holder.j(R.id.teacher_name,item.getTeacherName());
               holder.j(R.id.timeText,item.getReplyTime());
               holder.j(R.id.reply,item.getReplyCon());
               // Registering the praise view as a child click target is what routes its taps to
               // onPraiseClick through setOnItemChildClickListener.
               holder.addOnClickListener(R.id.click_praise);
               TextView view = (TextView) holder.getView(R.id.click_praise);
               // Wrapping the drawable lets DrawableCompat apply the tint list across API levels;
               // the tint colour below reflects the item's praise flag.
               Drawable drawable = DrawableCompat.wrap(getResources().getDrawable(2131624368));
               // Tint the praise icon according to the praise state
               if(item.isPraise()){
                   DrawableCompat.setTintList(drawable, ColorStateList.valueOf(getResources().getColor(2131100215)));
                   view.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
               }else {
                   DrawableCompat.setTintList(drawable, ColorStateList.valueOf(getResources().getColor(R.color.text_dimgray)));
                   view.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
               }
               view.setText(item.getZanNum()+"");

           }
       };
       // Called for every registered child view, which is why onPraiseClick checks the view id.
       replyAdapter.setOnItemChildClickListener(this::onPraiseClick);
       binding.rvReply.setAdapter(replyAdapter);
       // Posting defers the first load until the refresh layout is attached, so
       // setRefreshing(true) in refreshData can show the spinner.
       binding.refreshLayout.post(this::refreshData);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void loadData(){
        presenter.getQAInfo(new SendBase<>(getIntent().getStringExtra("key_data")));
    }

    private void onCollectClick(View view) {
        // Taps before the first successful load do nothing.
        if(qaInfo == null){
            return;
        }
        // The cached flag only changes in onCollectSuccess or onCancelCollectSuccess, so a failed
        // request leaves the icon and state as they were.
        if(!qaInfo.getQustionInfo().isCollect()){
            presenter.collectQuestion(new SendBase<>(qaInfo.getQustionInfo().getQuestionId()));
        }else {
            presenter.cancelCollectQuestion(new SendBase<>(qaInfo.getQustionInfo().getQuestionId()));
        }
    }

    /**
     * Converts every URL in the grid into a LocalMedia entry and opens the preview at the tapped
     * index. For example, tapping the third of five images opens the preview at index 2, with all
     * five available to swipe through.
     */
    private void onImageItemClick(BaseQuickAdapter adapter, View view, int i) {
        List<String>imageList = imageAdapter.getData();
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        for (int i1=0;i1<imageList.size();i1++){
            LocalMedia media = new LocalMedia();
            media.setPath(imageList.get(i1));
            selectList.add(media);
        }
        PictureSelectionModel selectModel = PictureSelector.create(this).themeStyle(R.style.picture_default_style);
        selectModel.isNotPreviewDownload(true);
        selectModel.k(GlideEngine.createGlideEngine());
        selectModel.openExternalPreview(i, selectList);
    }

    private void onPraiseClick(BaseQuickAdapter adapter,View view,int position) {
        // Only click_praise is registered as a child click target, but the id check keeps other
        // child views from triggering praise.
        if(view.getId() == R.id.click_praise){
            // The position is passed through so the presenter hands it back to onPraiseSuccess or
            // onCancelPraiseSuccess, which update that adapter row.
            if(!qaInfo.getReplyInfo().isPraise()){
                presenter.praiseReply(position,new SendBase<>(qaInfo.getReplyInfo().getReplyId()));
            }else {
                presenter.cancelPraiseReply(position,new SendBase<>(qaInfo.getReplyInfo().getReplyId()));
            }
        }
    }

    /**
     * Unlike loadData, this turns the spinner on itself, because no refresh gesture started it.
     */
    private void refreshData(){
        binding.refreshLayout.setRefreshing(true);
        presenter.getQAInfo(new SendBase<>(getIntent().getStringExtra("key_data")));
    }
    @Override
    public QAInfoPresenter createPresenter() {
        return new QAInfoPresenterImpl(this);
    }

    @Override
    public void showQAInfo(QAInfo info) {
        // Cached for onCollectClick, onPraiseClick and the collect callbacks, which read and
        // change its flags.
        this.qaInfo = info;
        binding.ivCollect.setImageResource(info.getQustionInfo().isCollect()?2131624300:2131624301);
        Glide.with(context).m(info.getQustionInfo().getUserHeadImg()).a(RequestOptions.centerCropTransform().placeholder(2131623991).error(2131623991)).x0(binding.ivAvatar);
        binding.tvUserName.setText(info.getQustionInfo().getUserName());
        binding.tvCreateTime.setText(info.getQustionInfo().getCreateTime());
        binding.tvContent.setText(info.getQustionInfo().getContents());
        binding.tvClickNum.setText(info.getQustionInfo().getClickNum()+"");
        String str = info.getQustionInfo().getImgStr();
        // An empty image string leaves the grid's current data untouched. A value such as
        // "a.jpg,b.jpg" becomes two cells.
        if(!TextUtils.isEmpty(str)){
            String[] imagelist = str.split(",");
            imageAdapter.setNewData(Arrays.asList(imagelist));
        }
        // The reply list is replaced only when the question is marked as replied; it then holds
        // the single reply from the record.
        if(info.getQustionInfo().isReply()){
            QAInfo.ReplyInfo reply = info.getReplyInfo();
            ArrayList<QAInfo.ReplyInfo>list = new ArrayList<>();
            list.add(reply);
            replyAdapter.setNewData(list);
        }
        // Stops the spinner started by refreshData or by the pull gesture.
        binding.refreshLayout.setRefreshing(false);

    }

    @Override
    public void onCancelPraiseSuccess(int pos,String msg) {
        // Only the praise flag changes here. notifyItemChanged reruns convert for that row, which
        // retints the icon and redraws the count the item holds.
        replyAdapter.getItem(pos).setPraise(false);
        replyAdapter.notifyItemChanged(pos);
        SweetAlertDialog dialog = DialogUtils.createDialog(context,2,false);
        dialog.setContentText(msg);
        dialog.show();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // Without this, a failed load would leave the spinner running.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onPraiseSuccess(int pos,String msg) {
        replyAdapter.getItem(pos).setPraise(true);
        replyAdapter.notifyItemChanged(pos);
        SweetAlertDialog dialog = DialogUtils.createDialog(context,2,false);
        dialog.setContentText(msg);
        dialog.show();
    }

    @Override
    public void onCollectSuccess(String msg) {
        // The same event code with true is posted for both collect and cancel, so listeners learn
        // only that the collection changed.
        AppEventBus.getDefault().post(4,true);
        qaInfo.getQustionInfo().setCollect(true);
        binding.ivCollect.setImageResource(2131624300);
        SweetAlertDialog dialog = DialogUtils.createDialog(context,2,false);
        dialog.setContentText(msg);
        dialog.show();
    }

    @Override
    public void onCancelCollectSuccess(String msg) {
        // Mirrors onCollectSuccess, with the flag and icon set back to the uncollected state.
        AppEventBus.getDefault().post(4,true);
        qaInfo.getQustionInfo().setCollect(false);
        binding.ivCollect.setImageResource(2131624301);
        SweetAlertDialog dialog = DialogUtils.createDialog(context,2,false);
        dialog.setContentText(msg);
        dialog.show();
    }
}
