/*
 * Home-page fetches for banners, courses, categories and teachers, each triggered by a SendBase
 * request.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendBaseFlowView extends BasePresenter2 {
  void loadBanners(SendBase sendBase);
  void loadCourses(SendBase sendBase);
  void loadCategories(SendBase sendBase);
  void loadTeachers(SendBase sendBase);
}
