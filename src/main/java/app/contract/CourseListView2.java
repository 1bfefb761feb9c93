/*
 * Fragment callbacks that receive each section of a course listing through its own method, so each
 * section can be shown on its own. The sections are banners, categories, courses, recommended
 * courses, subjects, live videos, news categories and short-video categories; an empty-state call
 * and a message call complete the set.
 */
package app.contract;

import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.NewsCategory;
import com.zx.zxjy.bean.ShortVideoCategory;
import com.zx.zxjy.bean.Subject;

import java.util.ArrayList;
import java.util.List;

import com.trello.rxlifecycle3.android.FragmentEvent;
import downloadui.ViewContext;

public interface CourseListView2 extends ViewContext<FragmentEvent> {

    /**
     * Banners come as an ArrayList; every other list section takes a List.
     */
    void showBanners(ArrayList<BannerAD> banners);

    void showCategoryList(List<Category> categories);

    void showCourses(List<Course> courses);

    /**
     * Takes no arguments, unlike every other method here.
     */
    void showEmptyState();

    void showLiveVideoList(List<LiveVideoInfo> videos);

    void showMessage(String message);

    void showNewsCategories(List<NewsCategory> categories);

    void showRecommendedCourses(List<Course> courses);

    void showShortVideoCategories(List<ShortVideoCategory> categories);

    void showSubjects(List<Subject> subjects);
}
