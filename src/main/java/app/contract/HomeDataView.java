/*
 * Fragment-bound home callbacks like HomeBannerView but without teachers. Here only courses carry
 * a Page, and banners arrive as a plain list.
 */
package app.contract;

import com.fenterex.app.librarycore.http.Page;
import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;

import java.util.ArrayList;

import com.trello.rxlifecycle3.android.FragmentEvent;
import downloadui.ViewContext;

public interface HomeDataView extends ViewContext<FragmentEvent> {
	void onCategoriesLoaded(ArrayList<Category> categories);

	void onBannersLoaded(ArrayList<BannerAD> banners);

	void onCoursesLoaded(ArrayList<Course> courses, Page page);
}
