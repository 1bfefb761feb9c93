/*
 * Shows a recorded course: a header with cover, title, teacher, update state and learning
 * progress, above an expandable list of chapters whose children are videos. initView builds the
 * header and the RecordedLessonAdapter; initData queues the course-id request on the refresh
 * layout. The presenter, backed by CourseDetailApi, returns a Course to showItems, which fills the
 * header and rebuilds every chapter and video row. Clicking a video row opens CampStudyFragment
 * when the course is bought or the video is free, and otherwise opens the course player. Clicking
 * a video row's child view opens that video's exam. Both paths cast the host to ActivityClasses.
 */
package app.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityClasses;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.VideoInfo;
import com.zx.zxjy.common.CourseType;

import binding.SimpleRefreshListBinding;

import app.entity.ChapterItem;
import app.entity.VideoItem;

import app.adapter.RecordedLessonAdapter;
import app.api.CourseDetailApi;
import app.binding.HeaderCourseBinding;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import app.presenter.PagedDataPresenter;

import downloadui.GradientSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CourseDetailFragment extends BaseFragment2<SimpleRefreshListBinding, SendStoreView> implements PageItemView<Course> {
    /**
     * The last loaded course; the click handler reads its purchase flag.
     */
    public Course course;
    public RecordedLessonAdapter chapterAdapter;
    /**
     * Inflated without a parent and attached as the adapter's header, so it scrolls with the list.
     */
    public HeaderCourseBinding headerBinding;

    private void requestCourseDetail() {
        // The course id from "key_data" is sent as a plain string payload.
        SendBase<String> sendPackage = new SendBase<>(getArguments().getString("key_data"));
        presenter.onSendStored(sendPackage);
    }

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new CourseDetailApi());
    }

    @Override
    public void showItems(Course course, Page page) {
        // Clears the refresh indicator even though pull-to-refresh is disabled in initView.
        binding.swipeRefresh.setRefreshing(false);
        this.course = course;
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(course.getShortName() + " 录播");
        // The span covers the last two characters, which are the appended tag, e.g. "Java" becomes
        // "Java 录播" (length 7) with the span on 5..7.
        spanBuilder.setSpan(new GradientSpan(0, Color.parseColor("#FF3D45"), Color.parseColor("#FF3D45"), SizeUtils.dp2px(3.0F)), spanBuilder.length() - 2, spanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        headerBinding.tvTitle.setText(spanBuilder);
        headerBinding.tvTeacher.setText(course.getTeacherName());
        // E.g. chapter 3 and section 2 produce "更新至第3章第2节".
        headerBinding.tvUpdate.setText(String.format("更新至第%d章第%d节", course.getLastChapter(), course.getLastSection()));
        headerBinding.tvStatus.setText(course.isFinished() ? "已完结" : "更新中");
        // The learned percentage is rounded half-up to a whole number, e.g. 45.5 becomes 46, and
        // replaces the value set from the arguments in initView.
        headerBinding.progressBar.setProgress(new BigDecimal(course.getLearnPercent()).setScale(0, BigDecimal.ROUND_HALF_UP).intValue());

        // Each chapter becomes a ChapterItem whose sub-items wrap its videos; expandAll then opens
        // every chapter so all video rows are visible at once.
        ArrayList<MultiItemEntity> chapterList = new ArrayList<>();
        for (int i = 0; i < course.getChapterList().size(); i++) {
            ChapterItem item = new ChapterItem<>();
            item.setData(course.getChapterList().get(i));
            ArrayList<VideoItem> videos = new ArrayList<>();
            for (int j = 0; j < course.getChapterList().get(i).getVideoList().size(); j++) {
                videos.add(new VideoItem(course.getChapterList().get(i).getVideoList().get(j)));
            }
            item.setSubItems(videos);
            chapterList.add(item);
        }
        this.chapterAdapter.setNewData(chapterList);
        this.chapterAdapter.expandAll();
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public String getTitle() {
        return getArguments().getString("key_title");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Posting runs the request later on the UI thread, after the current setup work, instead
        // of during initData.
        binding.swipeRefresh.post(() -> requestCourseDetail());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setHasOptionsMenu(false);
        binding.getRoot().setBackgroundColor(Color.WHITE);
        // Pull-to-refresh is off, so the detail is only loaded by initData.
        binding.swipeRefresh.setEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        chapterAdapter = new RecordedLessonAdapter(new ArrayList<MultiItemEntity>());
        final CourseDetailFragment fragment = this;
        chapterAdapter.setOnItemClickListener((adapter1, view, position) -> onChapterItemClick(adapter1, view, position));
        // The clicked row is cast to VideoItem; its exam opens with the video's learn time as
        // "key_obj2" and type 1. `fragment` is this fragment, captured as the source for
        // switchFragment.
        chapterAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            VideoItem item = (VideoItem) chapterAdapter.getItem(position);
            final VideoInfo videoInfo = (VideoInfo) item.getData();
            final ExamPagerFragment fragment1 = new ExamPagerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key_title", videoInfo.getExamName());
            bundle.putString("key_data", videoInfo.getExamId());
            bundle.putBoolean("key_bool", false);
            bundle.putInt("key_obj2", videoInfo.getLearnTime().intValue());
            bundle.putInt("key_type", 1);
            fragment1.setArguments(bundle);
            ((ActivityClasses) getActivity()).switchFragment(fragment, fragment1);
        });

        headerBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), com.renvenia.zhongxinvideo.R.layout.header_fragment_classes_course, null, false);
        RequestBuilder builder = Glide.with(activity)
                .load(getArguments().getString("key_obj"))
                .placeholder(R.mipmap.ic_default_course)
                .error(R.mipmap.ic_default_course);
        builder.into(headerBinding.ivCover);
        // "key_obj2" holds the learned percentage as a string, defaulting to "0". It must parse as
        // a number, or BigDecimal throws; e.g. "33.4" shows "已学:33.4%" and sets the bar to 33.
        String learnProgress = getArguments().getString("key_obj2", "0");
        headerBinding.tvLearned.setText(String.format("已学:%s%%", getArguments().getString("key_obj2", "0")));
        headerBinding.progressBar.setProgress(new BigDecimal(learnProgress).setScale(0, BigDecimal.ROUND_HALF_UP).intValue());
        headerBinding.tvTag.setText("录播");
        headerBinding.tvTag.setBackgroundResource(com.renvenia.zhongxinvideo.R.drawable.bg_video_tag);
        chapterAdapter.addHeaderView(headerBinding.getRoot());
        // Keeps the header visible while the empty view is shown.
        chapterAdapter.setHeaderAndEmpty(true);
        chapterAdapter.bindToRecyclerView(binding.recyclerView);
        chapterAdapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        binding.recyclerView.setAdapter(chapterAdapter);
    }

    /**
     * Position counts data rows only, while getItemViewType expects an adapter position, so the
     * header count is added, e.g. data position 2 with one header is checked at 3.
     */
    private void onChapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        // view type 20 is a video row
        if (chapterAdapter.getItemViewType(chapterAdapter.getHeaderLayoutCount() + position) == 20) {
            VideoItem item = (VideoItem) chapterAdapter.getItem(position);
            VideoInfo info = (VideoInfo) item.getData();
            // A video may be opened when the course is bought or the video itself is free.
            if (course.isBuyed() || info.isFree()) {
                CampStudyFragment fragment = new CampStudyFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("video_type", CourseType.VIDEO.getValue());
                bundle.putString("video_id", info.getVideoId());
                bundle.putString("exam_id", info.getExamId());
                bundle.putString("exam_name", info.getExamName());
                bundle.putInt("study_time", info.getLearnTime().intValue());
                bundle.putBoolean("key_bool", true);
                bundle.putString("key_title", info.getName());
                fragment.setArguments(bundle);
                ((ActivityClasses) getActivity()).switchFragment(CourseDetailFragment.this, fragment);
            } else {
                // Otherwise the user is told to buy and the course player opens with the video's
                // course id.
                showToast("请先购买课程.");
                Bundle bundle = new Bundle();
                bundle.putString("key_data", info.getCourseId());
                openActivityWithArgs(ActivityCoursePlayer.class, bundle);
            }
        }
    }
}
