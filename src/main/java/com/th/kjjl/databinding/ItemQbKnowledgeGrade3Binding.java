/*
 * Binds the item_qb_knowledge_grade3 layout, a LinearLayout root with nine required children: five
 * ShapeTextViews, three TextViews and a divider View. inflate builds the tree and hands it to
 * bind, which resolves the children one by one. bind returns a binding only when all nine are
 * found. A missing child aborts with a NullPointerException whose message carries that child's
 * resource name.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

public final class ItemQbKnowledgeGrade3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvContinue;

  @NonNull
  public final ShapeTextView tvDo;

  @NonNull
  public final TextView tvDoCounts;

  @NonNull
  public final ShapeTextView tvReport;

  @NonNull
  public final TextView tvRightPercent;

  @NonNull
  public final ShapeTextView tvSkillLevel0;

  @NonNull
  public final ShapeTextView tvSkillLevel1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Arguments follow field order. Five of them are ShapeTextView, so mixing up two of those would
   * compile yet bind the wrong views.
   */
  private ItemQbKnowledgeGrade3Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvContinue, @NonNull ShapeTextView tvDo, @NonNull TextView tvDoCounts,
      @NonNull ShapeTextView tvReport, @NonNull TextView tvRightPercent,
      @NonNull ShapeTextView tvSkillLevel0, @NonNull ShapeTextView tvSkillLevel1,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvContinue = tvContinue;
    this.tvDo = tvDo;
    this.tvDoCounts = tvDoCounts;
    this.tvReport = tvReport;
    this.tvRightPercent = tvRightPercent;
    this.tvSkillLevel0 = tvSkillLevel0;
    this.tvSkillLevel1 = tvSkillLevel1;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQbKnowledgeGrade3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater creates no LayoutParams for the root from its layout
    // attributes. Use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQbKnowledgeGrade3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below separates inflating from attaching. A null
    // parent is allowed with attachToParent false, while true with a null parent throws.
    View root = inflater.inflate(R.layout.item_qb_knowledge_grade3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQbKnowledgeGrade3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The checks start at tvContinue and end at v_line. For example, with tv_report and v_line
      // both gone, the message names only tv_report, because the block exits at the first failure.
      id = R.id.tvContinue;
      ShapeTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDo;
      ShapeTextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tv_do_counts;
      TextView tvDoCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDoCounts == null) {
        break missingId;
      }

      id = R.id.tvReport;
      ShapeTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_right_percent;
      TextView tvRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tvSkillLevel0;
      ShapeTextView tvSkillLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillLevel0 == null) {
        break missingId;
      }

      id = R.id.tvSkillLevel1;
      ShapeTextView tvSkillLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all nine null checks pass. The root cast is the last point of failure
      // and throws a ClassCastException for a root that is not a LinearLayout.
      return new ItemQbKnowledgeGrade3Binding((LinearLayout) rootView, tvContinue, tvDo, tvDoCounts,
          tvReport, tvRightPercent, tvSkillLevel0, tvSkillLevel1, tvTitle, vLine);
    }
    // The id left over from the failed step is resolved to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
