/*
 * Presenter contract that activates a course and loads exchange courses, each from a SendBase.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

public interface SendBaseHandler extends BasePresenter2 {
    void activateCourse(SendBase sendBase);
    void loadExchangeCourses(SendBase sendBase);
}
