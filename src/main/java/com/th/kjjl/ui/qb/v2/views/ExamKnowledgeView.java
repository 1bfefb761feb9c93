/*
 * Shows the detail of one knowledge point: an optional video plus up to four HTML text sections.
 * getData fetches the point by id through QbSubscribeUtils. When the call succeeds, it reveals
 * only the sections whose content is non-empty. configurationChanged and stopPlay act on the
 * player that getData set up.
 */
package com.th.kjjl.ui.qb.v2.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.databinding.ViewExamKnowledgeBinding;
import com.th.kjjl.ui.qb.v2.model.QBNewKnowledgePointBean;
import com.th.kjjl.ui.qb.v2.subscribe.QbSubscribeUtils;

public class ExamKnowledgeView extends FrameLayout {
    Context mContext;
    int kpId;
    private ViewExamKnowledgeBinding vb;
    public ExamKnowledgeView(@NonNull Context context) {
        super(context);
        vb=ViewExamKnowledgeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }
    /**
     * Acts only when the player has orientation utilities; otherwise a configuration change is
     * ignored here.
     */
    public void configurationChanged(){
        if(vb.player.getOrientationUtils()!=null){
            vb.player.getOrientationUtils().backToProtVideo();
        }
    }
    public void getData(int kpId){
        this.kpId=kpId;
        QbSubscribeUtils.getKdDetail(mContext, kpId, (QBNewKnowledgePointBean bean, boolean error) -> {
            // On error nothing is shown or hidden, and every section keeps the visibility the
            // layout gives it.
            if(!error){
                // The player is initialised only for points that have a video. Each non-empty
                // field below reveals its section, and no section is hidden here, so a second
                // getData on the same view leaves earlier sections visible.
                if(!TextUtils.isEmpty(bean.getVideoUrl())){
                    vb.llVideo.setVisibility(VISIBLE);
                    vb.player.initPlayer(mContext);
                    vb.player.getCurrentPlayer().setUp(bean.getVideoUrl(), true, "");
                }
                if(!TextUtils.isEmpty(bean.getPitfallGuid())){//文字解析
                    vb.llTextAnalysis.setVisibility(VISIBLE);
                    vb.htmlFormWebViewText.setHtml(bean.getPitfallGuid());
                }
                if(!TextUtils.isEmpty(bean.getSolutionTable())){//表格解析
                    vb.llTableAnalysis.setVisibility(VISIBLE);
                    vb.htmlFormWebViewTable.setHtml(bean.getSolutionTable());
                }
                if(!TextUtils.isEmpty(bean.getShorthandTip())){//速记
                    vb.llSuJiAnalysis.setVisibility(VISIBLE);
                    vb.htmlFormWebViewSuji.setHtml(bean.getShorthandTip());
                }
                if(!TextUtils.isEmpty(bean.getSolutionFramework())){//框架解析
                    vb.llKuangJiaAnalysis.setVisibility(VISIBLE);
                    vb.htmlFormWebViewKuangJia.setHtml(bean.getSolutionFramework());
                }
            }
        });
    }
    public void init(Context context){
        this.mContext=context;
    }
    public void stopPlay() {
        // Pausing comes before release, so playback stops first and then the player's resources
        // are freed.
        vb.player.getCurrentPlayer().onVideoPause();
        // 停止播放
        vb.player.getCurrentPlayer().release();
    }
    public ExamKnowledgeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vb=ViewExamKnowledgeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }

    public ExamKnowledgeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vb=ViewExamKnowledgeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }
}
