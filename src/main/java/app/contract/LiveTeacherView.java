/*
 * The same shape as LiveListView, minus lives: live videos, teachers and categories, each as an
 * ArrayList through an ApiCallback, with the LifecycleOwner passed first.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TeacherInfo;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import downloadui.ModelHost;

public interface LiveTeacherView extends ModelHost {
	/**
	 * Results come whole, with no Page attached.
	 */
	void getLiveVideoList(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<LiveVideoInfo>> callback);

	void getTeacherList(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<TeacherInfo>> callback);

	void getCategoryList(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<Category>> callback);
}
