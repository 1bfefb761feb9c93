/*
 * One action, which loads courses from a SendBase request.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendBaseSingleView extends BasePresenter2 {
    void loadCourses(SendBase sendBase);
}
