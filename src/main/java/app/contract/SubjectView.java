package app.contract;

import com.zx.zxjy.bean.Subject;

import java.util.ArrayList;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.ViewContext;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Subjects arrive either as MultiItemEntity expandable items or as plain Subject beans.
 */
public interface SubjectView extends ViewContext<ActivityEvent> {

  void showSubjectItems(ArrayList<MultiItemEntity> expandableItems);

  void showSubjects(ArrayList<Subject> subjectItems);
}
