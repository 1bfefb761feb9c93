/*
 * Shows the teacher list of the hosting ActivityComboCourseInfo as a fixed list with refresh
 * turned off. The list is handed to the adapter once in onViewCreated, and loadData fetches
 * nothing. Each row shows the teacher's nickname, a circle-cropped head image loaded by Glide, and
 * the intro text parsed from HTML. The fragment therefore works only when its host activity is an
 * ActivityComboCourseInfo, because that cast is how it gets its data.
 */
package app.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import binding.SimpleRefreshListBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityComboCourseInfo;
import com.zx.zxjy.bean.TeacherInfo;

import decoration.DividerDecoration;

import downloadui.BasePresenter2;
import downloadui.HtmlImageGetter;
import downloadui.HtmlTagHandler;
import com.bumptech.glide.request.RequestOptions;

public class ComboCourseTeacherFragment extends BaseFragment2<SimpleRefreshListBinding, BasePresenter2 > {
    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        // Swipe-to-refresh is switched off because nothing here reloads the list.
        binding.refreshLayout.setEnabled(false);
        binding.list.setNestedScrollingEnabled(true);
        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        // Rows are separated by a light grey divider 0.5 dp thick, converted to pixels for the
        // current screen density.
        binding.list.addItemDecoration(new DividerDecoration.Builder(activity).color(Color.parseColor("#F0F0F0")).size(SizeUtils.dp2px(0.5f)).build());
        // The adapter takes the activity's teacher list as its data, so the cast fails if the
        // fragment is attached to any other activity.
        binding.list.setAdapter(new BaseQuickAdapter<TeacherInfo, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_combo_course_teacher_info, ((ActivityComboCourseInfo)getActivity()).getTeacherList()) {
            @Override
            public void convert(BaseViewHolder helper, TeacherInfo item) {
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvText,item.getNickName());
                Glide.with(activity).load(item.getHeadImg()).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(com.renvenia.zhongxinvideo.R.id.ivIcon));
                TextView textView = helper.getView(R.id.tvDesc);
                // The intro is HTML; images in it are resolved through HtmlImageGetter for this
                // TextView, and other tags go through HtmlTagHandler.
                textView.setText(Html.fromHtml(item.getIntro(), new HtmlImageGetter(textView), new HtmlTagHandler(getActivity())));
            }
        });
    }

    @Override
    public String getTitle() {
        return null;
    }

    /**
     * Left empty because all data comes from the host activity in onViewCreated.
     */
    @Override
    public void loadData(Bundle arguments) {

    }
}
