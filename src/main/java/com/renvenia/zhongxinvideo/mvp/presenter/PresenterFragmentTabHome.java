/*
 * Loads the home tab in one batch through ModelFragmentTabHome and a custom CallBack. Each
 * onSuccess delivers one list, and the type of its first element picks the section it fills:
 * banner, recent live, course category, news category or exercise category. Five flags, shared by
 * the callbacks, mark the sections still without data. onFinish clears those sections and then
 * calls loadCompleted. Live appointment, cancellation and exam countdown are separate single
 * requests.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.BannerData;
import com.renvenia.zhongxinvideo.bean.Category;
import com.renvenia.zhongxinvideo.bean.LiveAppointment;
import com.renvenia.zhongxinvideo.bean.LiveVideoInfo;
import com.renvenia.zhongxinvideo.bean.NewsCategory;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.Subject;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentTabHome;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentTabHome;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;
import com.fenterex.app.librarycore.utils.LogUtils;

import java.util.ArrayList;

public class PresenterFragmentTabHome extends BaseContract.BasePresenter<ContractFragmentTabHome.View, ContractFragmentTabHome.Model> implements ContractFragmentTabHome.Presenter {


    /**
     * Each flag is true while its section has not yet received a non-empty list during the current
     * loadData call. It is false before the first call.
     */
    boolean liveEmptyValue = false;
    boolean courseCategoryEmptyValue = false;
    boolean newsCategoryEmptyValue = false;
    boolean bannerEmptyValue = false;
    boolean exerciseCategotyEmptyValue = false;


    public PresenterFragmentTabHome(ContractFragmentTabHome.View view) {
        super(view, new ModelFragmentTabHome());
    }


    @Override
    public void loadData() {
        // A loading indicator is shown before the batch starts. onSuccess, onFinish and onError
        // each dismiss it again.
        mView.showLoading();
        // All flags are set back to true before the request, so data from an earlier load cannot
        // stop a section from being cleared this time.
        liveEmptyValue = true;
        courseCategoryEmptyValue = true;
        newsCategoryEmptyValue = true;
        bannerEmptyValue = true;
        exerciseCategotyEmptyValue = true;
        // The model reports through CallBack rather than ApiCallback. onSuccess can fire once per
        // section list, with onFinish or onError as the closing call.
        mModel.loadData(mView.getLifecycleProvider(), new CallBack() {
            @Override
            public void onFinish() {
                mView.dismissLoading();
                //如果某项没有返回值，默认清空对应数据
                if (bannerEmptyValue) {
                    mView.loadBanner(new ArrayList());
                }
                if (liveEmptyValue) {
                    mView.loadRecentLinve(new ArrayList());
                }
                if (courseCategoryEmptyValue) {
                    mView.loadCourseCategory(new ArrayList());
                }
                if (newsCategoryEmptyValue) {
                    mView.loadNewsCategory(new ArrayList());
                }
                if (exerciseCategotyEmptyValue) {
                    mView.loadExerciseCategory(new ArrayList());
                }
                // loadCompleted is only reached on this path. onError does not call it.
                mView.loadCompleted();
            }

            @Override
            public void onSuccess(ArrayList response) {
                LogUtils.i("dismissLoading","dismissLoading");
                mView.dismissLoading();
                // An empty list changes no flag, so its section is cleared in onFinish. The
                // section is chosen by the class of the first element, and a list whose first
                // element matches none of the five types is ignored.
                if (response.size() > 0) {
                    Object o = response.get(0);
                    if (o instanceof BannerData) {
                        bannerEmptyValue = false;
                        mView.loadBanner(response);
                    } else if (o instanceof LiveVideoInfo) {
                        liveEmptyValue = false;
                        mView.loadRecentLinve(response);
                    } else if (o instanceof Category) {
                        courseCategoryEmptyValue = false;
                        mView.loadCourseCategory(response);
                    } else if (o instanceof NewsCategory) {
                        newsCategoryEmptyValue = false;
                        mView.loadNewsCategory(response);
                    } else if (o instanceof Subject) {
                        exerciseCategotyEmptyValue = false;
                        mView.loadExerciseCategory(response);
                    }
                }

            }

            @Override
            public void onError(Throwable t) {
                // On error the flags are left as they are, and no section is cleared.
                t.printStackTrace();
                mView.dismissLoading();
                mView.onFail(t);
            }
        });
    }

    @Override
    public void loadRecentLinve(JSONObject param) {

    }

    @Override
    public void appointment(int position, SendBase base) {
        // The list position is captured by the callback and handed back to the view with the
        // appointment result, so the view can update that item.
        mModel.appointment(mView.getLifecycleProvider(), base, new ApiCallback<LiveAppointment>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<LiveAppointment>> call, LiveAppointment response) {
                mView.appointment(position, response);
            }
        });
    }

    @Override
    public void appointmentCancel(int position, SendBase base) {
        // The position works the same as in appointment, and the string reply is forwarded
        // alongside it.
        mModel.appointmentCancel(mView.getLifecycleProvider(), base, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<String>> call, String response) {
                mView.appointmentCancel(position, response);
            }
        });
    }

    @Override
    public void getExamCountDown(SendBase base) {
        // The countdown arrives as a string and is passed to the view unchanged.
        mModel.getExamCountDown(mView.getLifecycleProvider(), base, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<String>> call, String response) {
                mView.getExamCountDown(response);
            }
        });
    }

    /**
     * The callback contract between the model and loadData above: section lists, a finish signal
     * and an error.
     */
    public interface CallBack {

        void onFinish();

        void onSuccess(ArrayList response);

        void onError(Throwable t);
    }


}
