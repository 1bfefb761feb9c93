package app.contract;

import app.lifecycle.LifecycleState;
import com.zx.zxjy.bean.ExchangeCourse;
import downloadui.ViewContext;

import java.util.ArrayList;

public interface CourseExchangeView extends ViewContext<LifecycleState> {
    void showExchangeCourses(ArrayList<ExchangeCourse> arrayList);

    /**
     * Errors use this separate hook and pass only a message string.
     */
    void showExchangeError(String error);
}
