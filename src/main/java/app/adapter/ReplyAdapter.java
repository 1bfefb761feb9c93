/*
 * Lists the replies to a question. When the user is logged in, each row shows the nickname,
 * formatted time and content, with the like and view counts hidden. When logged out, rows are left
 * unbound and the list is cut to three data rows followed by the footer.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.AqDetailsBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import downloadui.LoginUtils;

public class ReplyAdapter extends BaseQuickAdapter<AqDetailsBean.DataBean.ReplyData, BaseViewHolder> {
    public ReplyAdapter(int count, List<AqDetailsBean.DataBean.ReplyData> mList) {
        super(count,mList);
    }

    @Override
    public void convert(BaseViewHolder helper, AqDetailsBean.DataBean.ReplyData item) {
        ImageView imgHeader = helper.getView(R.id.headimage);
        if (LoginUtils.isLoggedIn(mContext)) {
            helper.setText(R.id.name, item.getP_NickName());
            // Parse and format use the same pattern, so the round trip mainly swaps the T for a
            // space. parse ignores any text after the seconds, so fractions or a zone suffix are
            // dropped, and a failed parse leaves the time view unchanged.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            try {
                Date date = simpleDateFormat.parse(item.getP_Createdate());
                helper.setText(R.id.time, simpleDateFormat.format(date).replace("T", " "));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            helper.setText(R.id.content, item.getP_Content());
            helper.getView(R.id.tallnum).setVisibility(View.GONE);// 赞
            helper.getView(R.id.seenum).setVisibility(View.GONE);// 浏览
        }
    }

    @Override
    public int getItemCount() {
        // mContext is set with the first row, after the list has asked for the count.
        if (LoginUtils.isLoggedIn(getRecyclerView().getContext())) {
            return super.getItemCount();
        } else {
            // Logged out with more than three replies: the footer is made visible and the data rows
            // are capped at 3, with the header and footer laid out around them.
            if (mData.size() > 3){
                getFooterLayout().setVisibility(View.VISIBLE);
                return getHeaderLayoutCount() + 3 + getFooterLayoutCount();
            } else {
                return super.getItemCount();
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The three data rows start at the header count, so the slot right after them is forced to
        // the footer type; with one header, that slot is position 4.
        if (!LoginUtils.isLoggedIn(getRecyclerView().getContext()) && mData.size() > 3
                && position == getHeaderLayoutCount() + 3) {
            return FOOTER_VIEW;
        }
        return super.getItemViewType(position);
    }

}
