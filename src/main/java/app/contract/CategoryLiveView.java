/*
 * Display callbacks for a fragment-hosted live listing. Categories and teachers arrive as whole
 * lists, while lives and live videos also carry a Page, so those two can be shown page by page.
 */
package app.contract;

import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.TeacherInfo;

import java.util.ArrayList;

import com.trello.rxlifecycle3.android.FragmentEvent;
import downloadui.ViewContext;

public interface CategoryLiveView extends ViewContext<FragmentEvent> {
	void showCategories(ArrayList<Category> categories);

	void showTeachers(ArrayList<TeacherInfo> teachers);

	void showLives(ArrayList<LiveInfo> lives, Page page);

	void showLiveVideos(ArrayList<LiveVideoInfo> liveVideos, Page page);
}
