/*
 * Shows a subject's chapters in a vertical list that is loaded on demand. init attaches an adapter
 * over an empty list, so the view is blank until loaded. setData only records the subject id, and
 * getData, called after it, fetches the chapters for that id through QbSubscribeUtils. The result
 * goes to the caller's listener and, when it has chapters, is shown through a newly built adapter.
 */
package com.th.kjjl.ui.qb.v2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.databinding.ViewExamChapterBinding;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.v2.adapter.QBNewChapterAdapter;
import com.th.kjjl.ui.qb.v2.model.QBNewChapterBean;
import com.th.kjjl.ui.qb.v2.subscribe.QbSubscribeUtils;

import java.util.ArrayList;
import java.util.List;

public class ExamChapterView extends FrameLayout {
    QBNewChapterAdapter adapter;
    Context mContext;
    int subjectId;
    /**
     * Backs the placeholder adapter from init; getData never fills it.
     */
    List<QBChapterBean> list ;

    private ViewExamChapterBinding vb;
    public ExamChapterView(@NonNull Context context) {
        super(context);
        vb= ViewExamChapterBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }

    public void getData(OnResultListener listener){
        // Uses subjectId as last set by setData; if setData was never called, the field is still
        // 0.
        QbSubscribeUtils.getChapterList(mContext, subjectId, (bean, error) -> {
            // The listener is called before the chapter check, so it receives the bean even when
            // no chapters are shown. The error flag is not consulted here.
            listener.onResult(bean);
            if(bean.getChapters()!=null){
                // A new adapter and layout manager replace those set in init, while the adapter
                // field keeps the original empty one.
                QBNewChapterAdapter adapter=new QBNewChapterAdapter(mContext,bean.getChapters());
                vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                vb.recyclerView.setAdapter(adapter);
            }
        });
    }

    public void init(Context context){
        this.mContext=context;
        list=new ArrayList<>();
        adapter=new QBNewChapterAdapter(mContext,list);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    public void setData(int subjectId){
        this.subjectId=subjectId;
    }
    public interface OnResultListener{
        void onResult(QBNewChapterBean result);
    }

    public ExamChapterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vb= ViewExamChapterBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }

    public ExamChapterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vb= ViewExamChapterBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }
}
