/*
 * Lists the chapters of one subject's collected questions or wrong questions as an expandable
 * three-level tree. lazyLoadData asks the collect presenter when type is 1 and the error-book
 * presenter otherwise. Both success callbacks go to initList, which builds the tree again and
 * posts the question count on the EventBus. A tap expands or collapses a row, or opens
 * QBExamLxActivity for a permitted leaf. EXAM_UPDATE_PROGRESS events write a new answered count
 * into the matching node and redraw its row, and getInstance sets the two arguments that onCreate
 * reads.
 */
package com.quaberio.kjjl.ui.qb.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbChapterListBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.qb.QBExamLxActivity;
import com.quaberio.kjjl.ui.qb.adapter.AdapterExerciseChapterPractice;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBCollectBean;
import com.th.kjjl.ui.qb.model.QBNodeBean;
import com.th.kjjl.ui.qb.model.UserConfig;
import com.quaberio.kjjl.ui.qb.mvpview.ExamCollectMvpView;
import com.th.kjjl.ui.qb.mvpview.ExamErrorBookMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamCollectPresenter;
import com.quaberio.kjjl.ui.qb.presenter.ExamErrorBookPresenter;
import com.quaberio.kjjl.widget.RxView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.entity.ChapterItem;
import app.entity.VideoItem;
import decoration.DividerDecoration;
import com.th.kjjl.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import org.greenrobot.eventbus.EventBus;

/**
 * 章节
 *
 */
public class QBChapterFragment extends BaseFragment<ActivityQbChapterListBinding> implements
		ExamCollectMvpView,
		ExamErrorBookMvpView
{
	@InjectPresenter
	public ExamCollectPresenter examCollectPresenter;
	@InjectPresenter
	public ExamErrorBookPresenter examErrorBookPresenter;

	/**
	 * subjectId and type both come from the arguments in onCreate, so the fragment must be built
	 * with the PARAM_ID and PARAM_TYPE keys, as getInstance does.
	 */
	public int subjectId;
	public int type;
	/**
	 * Top-level categories from the last successful load, kept so progress events can find a node
	 * by its child exam id; cleared on every load.
	 */
	public List<QBChapterBean> listBean;
	public AdapterExerciseChapterPractice mAdapter;
	/**
	 * Question count from the last load, posted again when the fragment becomes visible.
	 */
	public int questionCount;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		subjectId = getArguments().getInt("PARAM_ID");
		type = getArguments().getInt("PARAM_TYPE");
	}

	@Override
	public void initRecyclerView() {

	}

	@Override
	public void getUserConfig(UserConfig config) {

	}

	@Override
	public void setUserConfig(String result) {

	}

	@Override
	public void cancelCollectSuccess() {

	}

	@Override
	public void initView() {
		vb.mTitleBarView.setVisibility(View.GONE);
		listBean = new ArrayList<>();
		vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		vb.recyclerView.addItemDecoration(new DividerDecoration.Builder(getActivity())
				.colorRes(R.color.base_driver)
				.sizeRes(R.dimen.divider_fine)
				.build());
		vb.recyclerView.setAdapter(mAdapter);

		// The adapter is bound to the RecyclerView, given the empty-data layout and the click
		// handler, and then set as its adapter.
		mAdapter = new AdapterExerciseChapterPractice(new ArrayList<>());
		mAdapter.bindToRecyclerView(vb.recyclerView);
		mAdapter.setEmptyView(R.layout.empty_nodata);
		mAdapter.setOnItemClickListener((adapter, view, position) -> onChapterItemClick(adapter,view,position));
		vb.recyclerView.setAdapter(mAdapter);


	}

	private void onChapterItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Rows of type 10 only toggle between expanded and collapsed.
		if (adapter.getItemViewType(position) == 10) {
			if (((ChapterItem)mAdapter.getData().get(position)).isExpanded()) {
				mAdapter.collapse(position);
			} else {
				mAdapter.expand(position);
			}
		} else if (adapter.getItemViewType(position) == 20) {
			// Type 20 is the type initList gives second-level chapters. A chapter with children
			// toggles, and one without children acts as a leaf and opens its exam.
			ChapterItem item = (ChapterItem) mAdapter.getData().get(position);
			if (item.getSubItems() != null && item.getSubItems().size() > 0) {
				if (item.isExpanded()) {
					mAdapter.collapse(position);
				} else {
					mAdapter.expand(position);
				}
			} else {
				// A getDoVerify() value of 1 opens the exam; any other value shows a no-permission
				// message instead.
				if (((QBNodeBean)item.getData()).getDoVerify() == 1) {
					Intent intent = new Intent(mContext, QBExamLxActivity.class);
					// Only a type of 1 or 2 is passed on as PARAM_TYPE; any other type sends the
					// intent without it.
					if (type == 1) {
						intent.putExtra("PARAM_TYPE", 1);
					} else if (type == 2) {
						intent.putExtra("PARAM_TYPE", 2);
					}
					// The node's subject id and child exam id go in as PARAM_ID and PARAM_ID2.
					intent.putExtra("PARAM_ID", ((QBNodeBean)item.getData()).getSubjectId());
					intent.putExtra("PARAM_ID2", ((QBNodeBean)item.getData()).getChildExamId());
					mContext.startActivity(intent);
				} else {
					showNetError("暂无做题权限.");
				}
			}
		} else if (adapter.getItemViewType(position) == 30) {
			// Type 30 is the type initList sets on third-level VideoItem rows. These rows use the
			// same permission check and extras as a second-level row without children.
			VideoItem item = (VideoItem) mAdapter.getData().get(position);
			if (((QBNodeBean)item.getData()).getDoVerify() == 1) {
				Intent intent = new Intent(mContext, QBExamLxActivity.class);
				if (type == 1) {
					intent.putExtra("PARAM_TYPE", 1);
				} else if (type == 2) {
					intent.putExtra("PARAM_TYPE", 2);
				}

				intent.putExtra("PARAM_ID", ((QBNodeBean)item.getData()).getSubjectId());
				intent.putExtra("PARAM_ID2", ((QBNodeBean)item.getData()).getChildExamId());
				mContext.startActivity(intent);
			} else {
				showNetError("暂无做题权限.");
			}
		}
	}



	@Override
	public void initData() {

	}


	@Override
	public void initRefresh() {
		// Pull-to-refresh loads the whole list again through lazyLoadData, and initList stops the
		// spinner when data arrives.
		vb.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
	}

	private void refreshData(RefreshLayout refreshLayout) {
		lazyLoadData();
	}

	@Override
	public void lazyLoadData() {
		if (type == 1) {
			examCollectPresenter.getCollectChapterList(subjectId);
		} else {
			examErrorBookPresenter.getErrorChapterList(subjectId);
		}

	}

	@Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        if (eventMsg.code == MsgCode.EXAM_UPDATE_PROGRESS) {
        	// The event carries the child exam id as a String in obj and the new answered count as
        	// an int in obj2.
        	String childExamId = (String) eventMsg.obj;
			int aCounts = (int) eventMsg.obj2;
			// The search covers only top-level categories and their direct children, and it stops
			// at the first match. A top-level match redraws its row only if the adapter's key
			// index holds its id.
			for (int i = 0; i < listBean.size(); i++) {
				if (childExamId.equals(listBean.get(i).getChildExamId())) {
					listBean.get(i).setAnwserCount(aCounts);
					if (mAdapter.getKeyIndex().containsKey(listBean.get(i).getId())) {
						mAdapter.notifyItemChanged(mAdapter.getKeyIndex().get(listBean.get(i).getId()));
					}
					break;
				} else {
					for (int j = 0; j < listBean.get(i).getChildren().size(); j++){
						if (childExamId.equals(listBean.get(i).getChildren().get(j).getChildExamId())) {
							listBean.get(i).getChildren().get(j).setAnwserCount(aCounts);
							// A child match redraws the row found under the child's id in the
							// adapter's key index, and the method then returns.
							mAdapter.notifyItemChanged(mAdapter.getKeyIndex().get(listBean.get(i).getChildren().get(j).getId()));
							return;
						}
					}
				}
			}
		} else if (eventMsg.code == MsgCode.EXAM_DEL_COLLECT) {
        	// The toast appears only in the fragment the user is looking at.
        	if (isVisibleToUser) {
				ToastUtil.show(mContext, "");
			}

		}
	}

	@Override
	public void initClick() {
		// The retry button of the no-data view loads the list again.
		RxView.clicks(vb.mNoDataView.getRetry(), view -> onRetryClick(view));
	}

	private void onRetryClick(View view) {
		lazyLoadData();
	}

	@Override
	public void fail(int code, String msg) {
		showNetError(msg);
	}

	@Override
    public void getCollectChapterListSuccess(QBCollectBean data) {
		// Collected and wrong-question results share one builder, because both arrive as
		// QBCollectBean.
		initList(data);
    }

	@Override
    public void getErrorChapterListSuccess(QBCollectBean data) {
        initList(data);
    }

    @Override
    public void getCollectMockListSuccess(QBCollectBean data) {

    }

    @Override
    public void getErrorMockListSuccess(QBCollectBean data) {

    }

    @Override
    public void addCollectSuccess() {

    }

    @Override
    public void delSuccess() {

    }

    public void initList(QBCollectBean bean) {
		vb.refreshLayout.finishRefresh();
			// A null bean, null categories and an empty list all take the empty branch: a count of
			// 0 is posted, the no-data view is shown and the adapter is cleared.
			if (bean != null && bean.getExamSetPaperCategorys() != null && bean.getExamSetPaperCategorys().size() > 0) {
				questionCount = bean.getQuestionCount();
				// The count is posted on every load, so any listener for
				// EXAM_COLLECT_OR_ERROR_COUNTS gets the total for this list.
				EventBus.getDefault().post(new EventMsg(MsgCode.EXAM_COLLECT_OR_ERROR_COUNTS, questionCount));
				vb.mNoDataView.setVisibility(View.GONE);
				listBean.clear();
				listBean.addAll(bean.getExamSetPaperCategorys());

				// Each category becomes a ChapterItem, each of its children a type-20 ChapterItem,
				// and each grandchild a type-30 VideoItem, nested through setSubItems so the
				// adapter can expand them. Example: one category with two chapters of three
				// sections each gives one top row with two sub rows, and each sub row holds three
				// rows.
				ArrayList<MultiItemEntity> res = new ArrayList<>();
				for (int i = 0; i < listBean.size(); i++) {
					ChapterItem firstLevel = new ChapterItem();
					QBChapterBean firstLevelBean = listBean.get(i);
					firstLevel.setData(firstLevelBean);
					firstLevel.setTitle(firstLevelBean.getName());

					List<ChapterItem> secondList = new ArrayList<>();
					for (int j = 0; j < firstLevelBean.getChildren().size(); j++) {
						QBNodeBean secondLevelBean = firstLevelBean.getChildren().get(j);
						ChapterItem secondLevel = new ChapterItem();
						secondLevel.setTitle(secondLevelBean.getName());
						secondLevel.setData(secondLevelBean);
						secondLevel.setItemType(20);
						secondLevel.setLevel(20);

						List<VideoItem> thirdList = new ArrayList<>();
						for (int k = 0; k < secondLevelBean.getChildren().size(); k++) {
							VideoItem thirdLevel = new VideoItem(secondLevelBean.getChildren().get(k));
							thirdLevel.setType(30);
							thirdList.add(thirdLevel);
						}
						secondLevel.setSubItems(thirdList);
						secondList.add(secondLevel);

					}
					firstLevel.setSubItems(secondList);
					res.add(firstLevel);
				}
				// setNewData replaces all rows with the new top-level list.
				mAdapter.setNewData(res);
			} else {
				questionCount = 0;
				EventBus.getDefault().post(new EventMsg(MsgCode.EXAM_COLLECT_OR_ERROR_COUNTS, questionCount));
				vb.mNoDataView.setVisibility(View.VISIBLE);
				listBean.clear();
				mAdapter.setNewData(new ArrayList<>());
			}
    }

	/**
	 * param1 is the subject id and param2 the type: 1 for collected questions, and any other value
	 * for wrong questions.
	 */
	public static QBChapterFragment getInstance(int param1, int param2) {
		QBChapterFragment fragment = new QBChapterFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("PARAM_ID", param1);
		bundle.putInt("PARAM_TYPE", param2);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// When the fragment becomes visible, the stored count is posted again if it is above 0, so
		// the listener shows this tab's count. A count of 0 is not posted again.
		if (isVisibleToUser) {
			if (questionCount > 0){
				EventBus.getDefault().post(new EventMsg(MsgCode.EXAM_COLLECT_OR_ERROR_COUNTS, questionCount));
			}
		}

	}
}
