/*
 * Shows one training camp. It asks the presenter for the camp whose id arrives under key_data, and
 * onCampSelected then fills a header view and a flat list in which each task's header row (type
 * 10) is followed by its content rows. Taps on the header buttons, rows and row buttons first
 * require a login, then check purchase state and open another fragment through the host activity's
 * showFragment. Three paths mark the camp bought and hide the bottom bar: an OK result from the
 * order preview, a true value on RxBus code 4100, and onCampNameLoaded. The camp field set by
 * onCampSelected is read by every click handler.
 */
package app.fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.zx.zxjy.activity.ActivityCamp;
import com.zx.zxjy.activity.ActivityOrderPreview;
import com.zx.zxjy.bean.Camp;
import com.zx.zxjy.bean.CampTask;
import com.zx.zxjy.bean.CampTaskContent;
import com.zx.zxjy.bean.OrderPreviewGood;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.common.CourseType;
import com.zx.zxjy.common.TaskType;

import app.adapter.CampTaskAdapter;
import app.binding.FragmentCampInfoBinding;
import app.binding.HeaderCampInfoBinding;
import app.contract.CampSelectView;
import app.presenter.CampPresenter2;
import app.event.RxBus;

import app.entity.VideoItem;

import downloadui.DataCache;
import downloadui.DialogBuilder;
import downloadui.LoginUtils;


import app.account.LoginUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Its two CampSelectView callbacks, onCampSelected and onCampNameLoaded, receive the loaded camp
 * and the outcome of a free join. The presenter is built in createPresenter with this fragment as
 * its view.
 */
public class CampInfoFragment extends BaseFragment2<FragmentCampInfoBinding, CampPresenter2> implements CampSelectView {
    /**
     * Current camp, null until onCampSelected runs, so the click handlers and the RxBus handlers
     * can only work after a load has finished. It is also copied into the host ActivityCamp
     * through setCamp.
     */
    public Camp camp;
    /**
     * Inflated with no parent in initView and added to the adapter as its header view only when
     * the adapter is first built.
     */
    public HeaderCampInfoBinding headerBinding;
    /**
     * Built on the first onCampSelected only. Later loads just swap its data, so the termType
     * given to its constructor stays that of the first camp loaded.
     */
    public CampTaskAdapter adapter;
    /**
     * Registered in initData and launched by openOrderPreview. An OK result marks the camp bought.
     */
    public ActivityResultLauncher<Intent> activityLauncher;

    @Override
    public CampPresenter2 createPresenter() {
        return new CampPresenter2(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camp_info;
    }

    @Override
    public String getTitle() {
        return "特训营";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The fragment's arguments must hold the camp id under key_data. The same id is fetched
        // again in onHiddenChanged.
        presenter.fetchCamp(new SendBase<>(getArguments().getString("key_data")));
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only RESULT_OK counts as a purchase. A cancelled or failed order leaves the camp and
            // the bottom bar as they were.
            if (result.getResultCode() == Activity.RESULT_OK) {
                camp.setBuyed(true);
                binding.layoutBottom.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Inflated without a parent because the adapter takes the header as its own view later, in
        // onCampSelected.
        this.headerBinding = (HeaderCampInfoBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_fragment_camp_info, null, false);
        this.headerBinding.btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each header button sends a logged-out user to the login route and stops there.
                if (!LoginUtils.isLogin()) {
                    ARouter.getInstance().build("/app/activityLogin").navigation();
                    return;
                }
                // The description fragment gets the camp name, id and bought flag, and is shown
                // through the host activity's showFragment with this fragment passed as the
                // current one.
                CampDescFragment fragment = new CampDescFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key_title", camp.getName());
                bundle.putString("key_data", camp.getId() + "");
                bundle.putBoolean("key_bool", camp.isBuyed());
                fragment.setArguments(bundle);
                ((ActivityApp) getActivity()).showFragment(CampInfoFragment.this, fragment);
            }
        });
        this.headerBinding.btnTesting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginUtils.isLogin()) {
                    ARouter.getInstance().build("/app/activityLogin").navigation();
                    return;
                }
                // A finished test opens CampTestReportFragment with the camp id. Otherwise
                // ExamPagerFragment opens with the testing exam id and key_type 5.
                if (camp.isTestingFinished()) {
                    CampTestReportFragment fragment = new CampTestReportFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("key_data", camp.getId());
                    fragment.setArguments(bundle);
                    ((ActivityApp) getActivity()).showFragment(CampInfoFragment.this, fragment);
                } else {
                    ExamPagerFragment fragment = new ExamPagerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("key_title", camp.getName());
                    // The exam id comes from testingExamId. onCampSelected shows this button only
                    // when that id is non-empty.
                    bundle.putString("key_data", camp.getTestingExamId());
                    bundle.putBoolean("key_bool", true);
                    bundle.putInt("key_obj2", 0);
                    bundle.putBoolean("check_parsing", false);
                    bundle.putInt("key_type", 5);
                    fragment.setArguments(bundle);
                    ((ActivityApp) getActivity()).showFragment(CampInfoFragment.this, fragment);
                }
            }
        });
        this.headerBinding.btnSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginUtils.isLogin()) {
                    ARouter.getInstance().build("/app/activityLogin").navigation();
                    return;
                }
                // The summary report needs three things in order: the camp bought, status 5, and
                // every content row finished. Each failed check shows its own dialog or tip
                // instead.
                if (camp.isBuyed()) {
                    if (camp.getStatus() == 5) {
                        boolean flag = true;
                        // Walks all rows and skips the type-10 task headers, so only content rows
                        // count. With no content rows, flag stays true and the report opens.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getItem(i).getItemType() != 10) {
                                // Every non-header row is a VideoItem wrapping a CampTaskContent,
                                // as built in onCampSelected.
                                CampTaskContent content = (CampTaskContent) ((VideoItem) adapter.getItem(i)).getData();
                                if (!content.isFinished()) {
                                    flag = false;
                                    break;
                                }
                            }
                        }
                        if (flag) {
                            CampEndReportFragment fragment = new CampEndReportFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("key_data", camp.getId());
                            fragment.setArguments(bundle);
                            ((ActivityApp) getActivity()).showFragment(CampInfoFragment.this, fragment);
                        } else {
                            showTip(3, "请完成所有任务后查看");
                        }
                    } else {
                        DialogBuilder.create(context, 3, false).setTitleText("未结束").setContentText("请在训练营结束后查看.").show();
                    }
                } else {
                    DialogBuilder.create(context, 3, false).setContentText("您还未完成全部课程").show();
                }
            }
        });
        // Pull-to-refresh is switched off. Reloading happens in onHiddenChanged.
        binding.refreshLayout.setEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginUtils.isLogin()) {
                    ARouter.getInstance().build("/app/activityLogin").navigation();
                    return;
                }
                // For a bought camp the button does nothing. onCampSelected hides the bar in that
                // case anyway.
                if (!camp.isBuyed()) {
                    // A price above zero goes through the order preview. Zero or below joins
                    // directly through fetchCampText with termId, accountId and staffId 0.
                    if (camp.getPrice().compareTo(new BigDecimal(0)) > 0) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("accountId", LoginUtil.getUser().getId());
                        jsonObject.put("goodsId", camp.getId());
                        jsonObject.put("goodsType", 15);
                        jsonObject.put("goodsName", camp.getName());
                        jsonObject.put("payPrice", camp.getPrice().stripTrailingZeros().toPlainString());

                        openOrderPreview();
                    } else {
                        JSONObject apply = new JSONObject();
                        apply.put("termId", camp.getId());
                        apply.put("accountId", LoginUtil.getUser().getId());
                        apply.put("staffId", 0);
                        presenter.fetchCampText(new SendBase<>(apply));
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Code 4100 carries a purchase flag. Only true changes state, and false is ignored.
        // bindToLifecycle ends both subscriptions with the fragment's lifecycle.
        RxBus.getInstance().observe(4100, Boolean.class)
                .compose(bindToLifecycle())
                .subscribe(buyed -> {
                    if (buyed) {
                        // Writes to camp directly, so a camp must already be loaded when the event
                        // arrives.
                        camp.setBuyed(buyed);
                        binding.layoutBottom.setVisibility(View.GONE);
                    }
                });
        // The emitted id is not used. The row to mark finished is found by matching the activity's
        // current content, which the click handlers set before opening a task. Only type-20 and
        // type-50 rows are checked, and only the first match is updated. The entry test is no
        // task row: no content was set for it.
        RxBus.getInstance().observe(4101, String.class)
                .compose(bindToLifecycle())
                .filter(id -> ((ActivityCamp) getActivity()).getCampTaskContent() != null)
                .subscribe(id -> {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        VideoItem item = (VideoItem) adapter.getItem(i);
                        // Type 20 and 50 rows both wrap CampTaskContent. The id match ignores
                        // case.
                        if (item.getItemType() == 20 || item.getItemType() == 50) {
                            CampTaskContent content = ((VideoItem<CampTaskContent>) item).getData();
                            if (content.getId().equalsIgnoreCase(((ActivityCamp) getActivity()).getCampTaskContent().getId())) {
                                content.setFinished(true);
                                // adapter positions are shifted by the header view
                                adapter.notifyItemChanged(i + 1);
                                break;
                            }
                        }
                    }
                });
    }

    @Override
    public void onCampNameLoaded(String tips) {
        // Reaches the same end state as a paid purchase, bought and with the bottom bar hidden,
        // then shows a success dialog. The tips string is not displayed.
        camp.setBuyed(true);
        binding.layoutBottom.setVisibility(View.GONE);
        DialogBuilder.create(context, 2, false).setContentText("已成功加入.").show();
    }

    public final void openOrderPreview() {
        // Builds a one-item goods list for the camp with goods type 15 and count 1, and stores it
        // in DataCache under key_data before ActivityOrderPreview is launched.
        List<OrderPreviewGood> list = new ArrayList<>();
        OrderPreviewGood goodService = new OrderPreviewGood();
        goodService.setId(camp.getId());
        goodService.setCoverImg(camp.getCover());
        goodService.setGoodsCount(1);
        goodService.setGoodsType(15);
        goodService.setName(camp.getName());
        // stripTrailingZeros().toPlainString() turns 99.00 into "99", and turns 100 into "100"
        // rather than "1E+2".
        goodService.setPrice(camp.getPrice().stripTrailingZeros().toPlainString());
        goodService.setValidTime(camp.getValidTime());
        list.add(goodService);
        DataCache.getInstance().put("key_data", list);
        // The result comes back to the callback registered in initData.
        activityLauncher.launch(new Intent(getActivity(), ActivityOrderPreview.class));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fetches again each time the fragment becomes visible, and onCampSelected then rebuilds
        // the header and rows from the fresh camp.
        if (!hidden) {
            presenter.fetchCamp(new SendBase<>(getArguments().getString("key_data")));
        }
    }

    @Override
    public void onCampSelected(Camp camp) {
        this.camp = camp;
        ((ActivityCamp) getActivity()).setCamp(this.camp);
        // The bar is hidden first and shown only for a camp that is not bought and has signStatus
        // 2. Its label depends on whether the price is nonzero.
        binding.layoutBottom.setVisibility(View.GONE);
        if (!this.camp.isBuyed() && this.camp.getSignStatus() == 2) {
            if (this.camp.getPrice().compareTo(new BigDecimal(0)) != 0) {
                binding.btnSignUp.setText("报名入营");
            } else {
                binding.btnSignUp.setText("免费入营");
            }
            binding.layoutBottom.setVisibility(View.VISIBLE);
        }
        binding.tvPrice.setText(this.camp.getPrice().stripTrailingZeros().toPlainString());
        ((ActivityCamp) getActivity()).setCamp(this.camp);
        Glide.with(headerBinding.ivCover)
                .load(this.camp.getCover())
                .into(headerBinding.ivCover);
        headerBinding.tvName.setText(this.camp.getName());
        // The start shows its first ten characters and the end shows characters 5 to 9. Both
        // strings need at least ten characters or substring throws.
        headerBinding.tvTime.setText("时间" + this.camp.getStudyStartTime().substring(0, 10) + " ~ " + this.camp.getStudyEndTime().substring(5, 10));
        // The test button and the finished marker both need a non-empty testingExamId. The marker
        // also needs isTestingFinished.
        headerBinding.btnTesting.setVisibility(!TextUtils.isEmpty(this.camp.getTestingExamId()) ? View.VISIBLE : View.GONE);
        headerBinding.tvTestingFinished.setVisibility(!TextUtils.isEmpty(this.camp.getTestingExamId()) && this.camp.isTestingFinished() ? View.VISIBLE : View.GONE);
        List<MultiItemEntity> list = new ArrayList<>();
        // Flattens the tasks into rows: each task gives a type-10 header row, then one row per
        // child content. For example, two tasks with two children and one child give the rows
        // header, content, content, header, content.
        for (int i = 0; i < camp.getTasks().size(); i++) {
            CampTask campTask = camp.getTasks().get(i);
            List<CampTaskContent> contents = new ArrayList<>();
            // The children are copied out and the task's own list cleared, so afterwards the
            // contents exist only as their own rows, not inside the task.
            contents.addAll(campTask.getChildren());
            campTask.getChildren().clear();
            // dayIndex counts from 1, so the first task is day 1.
            campTask.setDayIndex(i + 1);
            VideoItem taskItem = new VideoItem<>(campTask);
            taskItem.setItemType(10);
            list.add(taskItem);
            for (int j = 0; j < contents.size(); j++) {
                CampTaskContent content = contents.get(j);
                if (j == 0) {
                    // A task takes its live start time from its first content. A task with no
                    // children keeps the value it had.
                    campTask.setLiveBeginTime(content.getLiveBeginTime());
                }
                VideoItem item = new VideoItem<>(content);
                // The row type follows the camp's termType. A SINGLE_TASK camp picks 30, 40, 50 or
                // 60 by the content's proType, with VIDEO and LIVE both giving 30. A GROUP_TASK
                // camp gives every content 20. Any other proType or termType leaves setItemType
                // uncalled.
                if (this.camp.getTermType() == TaskType.SINGLE_TASK.getValue()) {
                    if (content.getProType() == CourseType.VIDEO.getValue() || content.getProType() == CourseType.LIVE.getValue()) {
                        item.setItemType(30);
                    } else if (content.getProType() == CourseType.IMAGE_TEXT.getValue()) {
                        item.setItemType(40);
                    } else if (content.getProType() == CourseType.EXAM.getValue()) {
                        item.setItemType(50);
                    } else if (content.getProType() == CourseType.PRACTICE.getValue()) {
                        item.setItemType(60);
                    }
                } else if (this.camp.getTermType() == TaskType.GROUP_TASK.getValue()) {
                    item.setItemType(20);
                }
                list.add(item);
            }
        }
        // Listeners are attached only once. They read this.camp at click time, so they see each
        // later load.
        if (adapter == null) {
            adapter = new CampTaskAdapter(this.camp.getTermType(), list);
            adapter.setOnItemClickListener((quickAdapter, view, position) -> {
                if (!LoginUtils.isLogin()) {
                    ARouter.getInstance().build("/app/activityLogin").navigation();
                    return;
                }
                MultiItemEntity item = CampInfoFragment.this.adapter.getItem(position);
                // Header rows open nothing. Only content rows go on.
                if (item.getItemType() != 10) {
                    CampTask task = null;
                    // Finds the owning task by scanning upward to the nearest type-10 row. With
                    // rows header(0), content(1), header(2), content(3), a click on 3 checks 2 and
                    // takes that task. Task and content are stored on the activity before any
                    // purchase check, which lets the 4101 handler match the content later.
                    for (int i = position - 1; i >= 0; i--) {
                        MultiItemEntity t = CampInfoFragment.this.adapter.getItem(i);
                        if (t.getItemType() == 10) {
                            task = ((VideoItem<CampTask>) t).getData();
                            ((ActivityCamp) getActivity()).setCampTask(task);
                            break;
                        }
                    }
                    CampTaskContent content = ((VideoItem<CampTaskContent>) item).getData();
                    ((ActivityCamp) getActivity()).setCampTaskContent(content);
                    // If the camp is not bought and the task is not free: status 5 shows a closed
                    // notice, a nonzero price offers the order preview, and a free camp points to
                    // the sign-up button. A bought camp or a free task skips all of this and opens
                    // the content.
                    if (!this.camp.isBuyed() && !task.isFree()) {
                        if (this.camp.getStatus() == 5) {
                            DialogBuilder.create(context, 3, false).setContentText("报名已结束").show();
                        } else if (this.camp.getPrice().compareTo(new BigDecimal(0)) != 0) {
                            DialogBuilder.create(context, 1, false).setContentText("抱歉,您尚未购买课程!").setCancelText("取消").setConfirmText("去购买").setConfirmClickListener(dialog -> {
                                dialog.dismiss();
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("accountId", LoginUtil.getUser().getId());
                                jsonObject.put("goodsId", this.camp.getId());
                                jsonObject.put("goodsType", 15);
                                jsonObject.put("goodsName", this.camp.getName());
                                jsonObject.put("payPrice", this.camp.getPrice().stripTrailingZeros().toPlainString());

                                openOrderPreview();
                            }).show();
                        } else {
                            DialogBuilder.create(context, 3, false).setTitleText("免费训练营").setContentText("请点击下方免费报名按钮进行报名.").show();
                        }
                    } else {
                        // Locked content shows a not-yet-open toast whatever the row type.
                        if (content.isLock()) {
                            showToast("暂未开放");
                        } else {
                            // Type 20 opens the task list with key_index 1, type 30 opens it with
                            // no arguments, and type 40 opens the article view by lessonArticleId.
                            if (item.getItemType() == 20) {
                                CampTaskListFragment fragment = new CampTaskListFragment();
                                Bundle bundle = new Bundle();
                                bundle.putInt("key_index", 1);
                                fragment.setArguments(bundle);
                                ((ActivityCamp) getActivity()).showFragment(CampInfoFragment.this, fragment);
                            } else if (item.getItemType() == 30) {
                                CampTaskListFragment fragment = new CampTaskListFragment();
                                ((ActivityCamp) getActivity()).showFragment(CampInfoFragment.this, fragment);
                            } else if (item.getItemType() == 40) {
                                CampVideoTextFragment fragment = new CampVideoTextFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("key_data", content.getLessonArticleId());
                                bundle.putString("key_title", content.getLessonArticleName());
                                fragment.setArguments(bundle);
                                ((ActivityCamp) getActivity()).showFragment(CampInfoFragment.this, fragment);
                            } else if (item.getItemType() == 50) {
                                // A finished exam opens CampExamReportFragment and an unfinished one
                                // opens ExamPagerFragment. Both get key_type 8 and the
                                // content's study time.
                                if (content.isFinished()) {
                                    CampExamReportFragment selectFragment = new CampExamReportFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("key_title", content.getName());
                                    bundle.putString("key_data", content.getProId());
                                    bundle.putBoolean("key_bool", true);
                                    bundle.putString("key_obj", content.getId());
                                    bundle.putInt("key_obj2", content.getStudyTime());
                                    bundle.putInt("key_type", 8);
                                    selectFragment.setArguments(bundle);
                                    ((ActivityCamp) getActivity()).showFragment(CampInfoFragment.this, selectFragment);
                                } else {
                                    ExamPagerFragment fragment = new ExamPagerFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("key_title", content.getName());
                                    bundle.putString("key_data", content.getProId());
                                    bundle.putBoolean("key_bool", true);
                                    bundle.putString("key_obj", content.getId());
                                    bundle.putInt("key_obj2", content.getStudyTime());
                                    bundle.putBoolean("check_parsing", false);
                                    bundle.putInt("key_type", 8);
                                    fragment.setArguments(bundle);
                                    ((ActivityCamp) getActivity()).showFragment(CampInfoFragment.this, fragment);
                                }
                            } else if (item.getItemType() == 60) {
                                // Practice rows open nothing in the app and only show a toast.
                                showToast("实操请在电脑端操作.");
                            }
                        }
                    }
                } else if (item.getItemType() == 10) {
                    CampTask task = ((VideoItem<CampTask>) item).getData();
                }
            });
            // Child clicks act only on type-20 rows, which only GROUP_TASK camps produce. The
            // owner search and the purchase checks work as in the row click above.
            adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
                if (!LoginUtils.isLogin()) {
                    ARouter.getInstance().build("/app/activityLogin").navigation();
                    return;
                }
                MultiItemEntity item = CampInfoFragment.this.adapter.getItem(position);
                if (item.getItemType() == 20) {
                    CampTask task = null;
                    for (int i = position - 1; i >= 0; i--) {
                        MultiItemEntity t = CampInfoFragment.this.adapter.getItem(i);
                        if (t.getItemType() == 10) {
                            task = ((VideoItem<CampTask>) t).getData();
                            ((ActivityCamp) getActivity()).setCampTask(task);
                            break;
                        }
                    }
                    CampTaskContent content = ((VideoItem<CampTaskContent>) item).getData();
                    ((ActivityCamp) getActivity()).setCampTaskContent(content);
                    if (!this.camp.isBuyed() && !task.isFree()) {
                        if (this.camp.getStatus() == 5) {
                            DialogBuilder.create(context, 3, false).setContentText("报名已结束").show();
                        } else if (this.camp.getPrice().compareTo(new BigDecimal(0)) != 0) {
                            DialogBuilder.create(context, 1, false).setContentText("抱歉,您尚未购买课程!").setCancelText("取消").setConfirmText("去购买").setConfirmClickListener(dialog -> {
                                dialog.dismiss();
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("accountId", LoginUtil.getUser().getId());
                                jsonObject.put("goodsId", this.camp.getId());
                                jsonObject.put("goodsType", 15);
                                jsonObject.put("goodsName", this.camp.getName());
                                jsonObject.put("payPrice", this.camp.getPrice().stripTrailingZeros().toPlainString());

                                openOrderPreview();
                            }).show();
                        } else {
                            DialogBuilder.create(context, 3, false).setTitleText("免费训练营").setContentText("请点击下方免费报名按钮进行报名.").show();
                        }
                    } else {
                        if (content.isLock()) {
                            showToast("暂未开放");
                        } else {
                            // Each row button opens its own screen: preview opens the task list
                            // with key_index 0, homework opens it with key_index 2, and the learn
                            // report opens CampReportFragment.
                            if (view.getId() == R.id.btnPreview) {
                                if (!content.isLock()) {
                                    CampTaskListFragment fragment = new CampTaskListFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("key_index", 0);
                                    fragment.setArguments(bundle);
                                    ((ActivityCamp) getActivity()).showFragment(CampInfoFragment.this, fragment);
                                } else {
                                    DialogBuilder.create(context, 3, false).setContentText("开课当天开放预习").setConfirmText("好的").show();
                                }
                            } else if (view.getId() == R.id.btnHomeWork) {
                                // Homework on a live content waits until liveState is 2. Any other
                                // content opens the list at once.
                                if (content.getProType() == CourseType.LIVE.getValue() && content.getLiveState() != 2) {
                                    DialogBuilder.create(context, 3, false).setContentText("课程结束后,方可做题!").setConfirmText("好的").setConfirmClickListener(dialog -> {
                                        dialog.dismiss();
                                    }).show();
                                } else {
                                    CampTaskListFragment fragment = new CampTaskListFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("key_index", 2);
                                    fragment.setArguments(bundle);
                                    ((ActivityApp) getActivity()).showFragment(CampInfoFragment.this, fragment);
                                }
                            } else if (view.getId() == R.id.btnLearnReport) {
                                // The report needs the content finished. It passes lessonExamId,
                                // the content id and the study time.
                                if (!content.isFinished()) {
                                    DialogBuilder.create(context, 1, false).setContentText("作业未提交,暂无做题报告!").setConfirmText("好的").setConfirmClickListener(dialog -> {
                                        dialog.dismiss();
                                    }).show();
                                } else {
                                    CampReportFragment fragment = new CampReportFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("key_data", content.getLessonExamId());
                                    bundle.putString("key_obj", content.getId() + "");
                                    bundle.putInt("key_obj2", content.getStudyTime());
                                    fragment.setArguments(bundle);
                                    ((ActivityApp) getActivity()).showFragment(CampInfoFragment.this, fragment);
                                }
                            }
                        }
                    }
                }
            });
            // The header is added once, right after the adapter is built and before the adapter is
            // set on the RecyclerView.
            adapter.addHeaderView(headerBinding.getRoot());
            binding.recyclerView.setAdapter(adapter);
        } else {
            // Later loads keep the header and the listeners and only replace the rows.
            adapter.setNewData(list);
        }
    }
}
