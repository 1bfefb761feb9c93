/*
 * Four asynchronous home-page requests. Each takes a LifecycleOwner and a SendBase and answers
 * with an ArrayList through its ApiCallback. The result kinds match the callbacks of
 * HomeBannerView, but there banners and courses also carry a Page, which these callbacks do not
 * deliver.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TeacherInfo;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import downloadui.ModelHost;

public interface HomeCourseView extends ModelHost {
    void requestCourses(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<Course>> callback);

    void requestTeachers(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<TeacherInfo>> callback);

    void requestCategories(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<Category>> callback);

    void requestBanners(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<BannerAD>> callback);
}
