/*
 * Declares the three requests of a combo course category page. Each request takes a lifecycle
 * owner, the request body as a SendBase, and a callback typed with the list that request delivers.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;
import java.util.ArrayList;

/**
 * Requests of a combo course category page: courses, categories and banners.
 */
public interface CourseListModel extends ModelHost {

    void requestCourseList(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<Course>> callback);

    void requestCategoryList(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<Category>> callback);

    void requestBannerList(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<BannerAD>> callback);
}
