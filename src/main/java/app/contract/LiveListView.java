/*
 * Four asynchronous live-listing loads that share one shape: a LifecycleOwner, a SendBase request,
 * and an ApiCallback that receives an ArrayList. They supply the same four kinds that
 * CategoryLiveView displays. That view's lives and live videos also take a Page, which these
 * callbacks do not deliver.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TeacherInfo;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import downloadui.ModelHost;

public interface LiveListView extends ModelHost {
	void loadLiveVideos(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<LiveVideoInfo>> callback);

	void loadCategories(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<Category>> callback);

	void loadLives(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<LiveInfo>> callback);

	void loadTeachers(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<TeacherInfo>> callback);
}
