/*
 * Fragment-bound view contract that shows one page of NewsInfo items together with its Page.
 */
package app.contract;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.NewsInfo;
import downloadui.ViewContext;

import java.util.ArrayList;

public interface NewsPageView extends ViewContext<FragmentEvent> {
    void showNewsPage(ArrayList<NewsInfo> arrayList, Page page);
}
