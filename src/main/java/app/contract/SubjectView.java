package app.contract;

import com.chad.library.adapter.base.entity.c_2;
import com.zx.zxjy.bean.Subject;

import java.util.ArrayList;

import app.lifecycle.LifecycleState;
import downloadui.ViewContext;

/**
 * Subjects arrive either as c_2 expandable items or as plain Subject beans.
 */
public interface SubjectView extends ViewContext<LifecycleState> {

  void showSubjectItems(ArrayList<c_2> expandableItems);

  void showSubjects(ArrayList<Subject> subjectItems);
}
