/*
 * Shows at most three rows of string items; once the count reaches three, footer views are removed
 * and the count is capped at 3.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;

import java.util.List;

public class StringImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StringImageAdapter(int count, List<String> data) {
        super(count,data);
    }

    @Override
    public int getItemCount() {
        // super.getItemCount() includes header and footer views, so they count toward the three.
        if(super.getItemCount() >= 3){
            removeAllFooterView();
            return 3;
        }else{
            return super.getItemCount();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView imgview=helper.getView(R.id.imgview);
    }
}
