/*
 * Builds an exam answer sheet from heading rows that carry a title and question cells that carry a
 * number shaded by answer state.
 */
package app.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.ExamPagerQuestion;

import java.util.List;

import app.entity.ChapterItem;
import app.entity.VideoItem;

public class ExamQuestionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ExamQuestionAdapter(List<MultiItemEntity> dataList) {
        super(dataList);
        // Both layouts expose tvText, which is the only view convert sets.
        addItemType(10, R.layout.simple_left_text);//第一项大标题注册
        addItemType(20, R.layout.item_fragment_camp_exam_report_sub);//第二项注册
    }


    /**
     * Only passes the caller's lookup on to the library, so the caller alone decides the span
     * sizes.
     */
    @Override
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        super.setSpanSizeLookup(spanSizeLookup);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Type 10 is a heading showing its title (the question type). Every other type is cast to
        // a VideoItem wrapping an ExamPagerQuestion.
        if (item.getItemType()==10){
            CharSequence mbean = ((ChapterItem)item).getTitle();
            helper.setText(R.id.tvText,mbean);
        } else {
            ExamPagerQuestion nbean = (ExamPagerQuestion)((VideoItem)item).getData();
            // The 0-based position is shown 1-based, so position 0 reads 1.
            helper.setText(R.id.tvText,""+(nbean.getPosition()+1));
            // An empty or null user answer gets the neutral background. An answered question gets
            // the ok or error background, chosen by isWrong.
            if(!TextUtils.isEmpty(nbean.getUserAnwser())){
                if(!nbean.isWrong()){
                    helper.setBackgroundRes(R.id.tvText,R.drawable.bg_exam_options_ok);
                }else{
                    helper.setBackgroundRes(R.id.tvText,R.drawable.bg_exam_options_error);
                }
            }else{
                helper.setBackgroundRes(R.id.tvText, R.drawable.bg_exam_options_normal);
            }
        }
    }
}
