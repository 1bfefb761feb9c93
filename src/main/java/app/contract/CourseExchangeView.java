/*
 * Activity-bound view contract for course exchange that shows either the exchangeable courses or
 * an error message.
 */
package app.contract;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.zx.zxjy.bean.ExchangeCourse;
import downloadui.ViewContext;

import java.util.ArrayList;

public interface CourseExchangeView extends ViewContext<ActivityEvent> {
    void showExchangeCourses(ArrayList<ExchangeCourse> arrayList);

    void showExchangeError(String error);
}
