package adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.LiveVideoInfo;

import java.util.List;

import app.entity.ChapterItem;
import app.entity.VideoItem;

/**
 * The live lessons of a live course list, grouped by day: type 10 is a day header (a ChapterItem
 * holding the date), type 20 a lesson (a VideoItem holding its LiveVideoInfo) with its teacher,
 * time, price and whether it is on air now.
 */
public class LiveVideoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public LiveVideoAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.item_live_video_date);
        addItemType(20, R.layout.item_live_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (helper.getItemViewType() == 10) {
            helper.setText(R.id.tvDate, ((ChapterItem) item).getDate());
            return;
        }
        LiveVideoInfo info = (LiveVideoInfo) ((VideoItem) item).getData();
        String end = info.getEndTime();
        helper.setText(R.id.tvName, info.getName())
                .setText(R.id.tvTeacher, "主讲: " + info.getTeacherName())
                .setText(R.id.tvTime, info.getBeginTime() + (end != null && end.length() >= 16 ? " - " + end.substring(11, 16) : ""))
                .setText(R.id.tvPrice, info.isBuyed() ? "已购买" : info.isFree() ? "免费" : info.getPriceStr())
                .setText(R.id.tvState, info.isLiving() ? "直播中" : info.getStatusName());
        Glide.with(helper.itemView.getContext())
                .load(info.getCoverImg())
                .apply(new RequestOptions().placeholder(com.th.kjjl.R.mipmap.ic_default_course).error(com.th.kjjl.R.mipmap.ic_default_course))
                .into((ImageView) helper.getView(R.id.ivCover));
    }
}
