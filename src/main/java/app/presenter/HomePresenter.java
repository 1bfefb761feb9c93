/*
 * Loads the home screen through one subscription that delivers many typed lists and routes each
 * list to the view section it belongs to. onSendReset marks every section pending, and each
 * onLoaded call clears the flag of the section it fills. When the subscription finishes, each
 * section still pending receives an empty list and showEmptyState is called last. The pending
 * flags are public fields shared by these listener callbacks. Two other callbacks fetch a news
 * detail string and the news category list.
 */
package app.presenter;

import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.NewsCategory;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.ShortVideo;
import com.zx.zxjy.bean.ShortVideoCategory;
import com.zx.zxjy.bean.Subject;
import com.zx.zxjy.http.ApiResponse;

import java.util.ArrayList;

import app.api.HomeDataRequest;
import app.contract.CourseListView2;
import app.contract.NewsCategoryApi;
import app.contract.SendActionView;
import app.base.BasePresenter2;
import com.zx.zxjy.http.ApiCallback;
import network.ResponseCall;
import downloadui.Logger;

public class HomePresenter extends BasePresenter2<CourseListView2, NewsCategoryApi> implements SendActionView {

    // Sections that have not received any data yet during the current load
    public boolean liveVideoPending = false, categoryPending = false,
            newsPending = false, bannerPending = false, subjectPending = false,
            shortVideoPending = false, coursePending = false, shortVideoCategoryPending = false;

    public HomePresenter(CourseListView2 view) {
        super(view, new HomeDataRequest());
    }


    @Override
    public void onSendReset() {
        // Every flag is set before subscribing, so each load starts with every section unfilled,
        // even sections a previous load had filled.
        liveVideoPending = true;
        categoryPending = true;
        newsPending = true;
        subjectPending = true;
        bannerPending = true;
        shortVideoPending = true;
        coursePending = true;
        shortVideoCategoryPending = true;

        model.subscribeNewsUpdates(viewContext.getRequestContext(), new HomeDataListener() {
            @Override
            public void onLoaded(ArrayList data) {
                // Loading is dismissed on every delivered list, not only the first one, and before
                // the list is examined.
                Logger.e("dismissLoading", "dismissLoading");
                HomePresenter.this.viewContext.dismissLoading();

                // An empty list has no element to identify its section, so it clears no flag and
                // its section stays pending until onFinish.
                if (data.size() > 0) {
                    // The type of the first element tells which section the list belongs to
                    Object o = data.get(0);
                    // For example, a list whose first element is a BannerAD clears bannerPending
                    // and goes to showBanners; the later elements are never checked.
                    if (o instanceof BannerAD) {
                        bannerPending = false;
                        HomePresenter.this.viewContext.showBanners(data);
                    } else if (o instanceof LiveVideoInfo) {
                        liveVideoPending = false;
                        HomePresenter.this.viewContext.showLiveVideoList(data);
                    } else if (o instanceof ShortVideo) {
                        shortVideoPending = false;
                        HomePresenter.this.viewContext.showRecommendedCourses(data);
                    } else if (o instanceof Course) {
                        // Course lists are split by course type. Type 1 fills the recommended
                        // section, the same as ShortVideo lists. Type 2 fills the course section.
                        // Any other type is ignored and clears no flag.
                        Course course = (Course) data.get(0);
                        if (course.getCourseType() == 1) {
                            shortVideoPending = false;
                            HomePresenter.this.viewContext.showRecommendedCourses(data);
                        } else if (course.getCourseType() == 2) {
                            coursePending = false;
                            HomePresenter.this.viewContext.showCourses(data);
                        }
                    } else if (o instanceof Category) {
                        categoryPending = false;
                        HomePresenter.this.viewContext.showCategoryList(data);
                    } else if (o instanceof ShortVideoCategory) {
                        shortVideoCategoryPending = false;
                        HomePresenter.this.viewContext.showShortVideoCategories(data);
                    } else if (o instanceof Subject) {
                        subjectPending = false;
                        HomePresenter.this.viewContext.showSubjects(data);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors dismiss loading and go to the view, but they leave every pending flag as
                // it was.
                e.printStackTrace();
                HomePresenter.this.viewContext.dismissLoading();
                HomePresenter.this.viewContext.showError(e);
            }

            @Override
            public void onFinish() {
                // For example, if only banners and categories arrived, this fills live video,
                // recommended, courses, subjects and short-video categories with empty lists.
                if (bannerPending) {
                    HomePresenter.this.viewContext.showBanners(new ArrayList<BannerAD>());
                }
                if (liveVideoPending) {
                    HomePresenter.this.viewContext.showLiveVideoList(new ArrayList<LiveVideoInfo>());
                }
                if (categoryPending) {
                    HomePresenter.this.viewContext.showCategoryList(new ArrayList<Category>());
                }
                if (shortVideoPending) {
                    // The recommended section gets an empty list whose type is inferred; this is
                    // the section fed by both ShortVideo lists and type 1 Course lists.
                    HomePresenter.this.viewContext.showRecommendedCourses(new ArrayList<>());
                }
                if (coursePending) {
                    HomePresenter.this.viewContext.showCourses(new ArrayList<Course>());
                }
                if (subjectPending) {
                    HomePresenter.this.viewContext.showSubjects(new ArrayList<Subject>());
                }
                if (shortVideoCategoryPending) {
                    HomePresenter.this.viewContext.showShortVideoCategories(new ArrayList<ShortVideoCategory>());
                }
                HomePresenter.this.viewContext.showEmptyState();
            }

        });
    }

    @Override
    public void onSendPaused(SendBase base) {
        // The news detail response string is passed straight to showMessage.
        model.loadNewsDetail(viewContext.getRequestContext(), base, new ApiCallback<String>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                HomePresenter.this.viewContext.showMessage(data);
            }
        });
    }

    @Override
    public void onSendResumed(SendBase base) {
        model.loadNewsCategories(viewContext.getRequestContext(), base, new ApiCallback<ArrayList<NewsCategory>>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<NewsCategory>>> call, ArrayList<NewsCategory> data) {
                HomePresenter.this.viewContext.showNewsCategories(data);
            }
        });
    }

    /**
     * This is the callback contract for the home subscription. onLoaded receives a raw ArrayList
     * whose first element's type picks the section, onError reports a failure, and onFinish ends
     * the load and triggers the empty fills.
     */
    public interface HomeDataListener {
        void onLoaded(ArrayList data);

        void onError(Throwable e);

        void onFinish();
    }
}
