/*
 * Holds seven final TextViews, for name, level, score, rank, time, count and tag, each assigned
 * once in the constructor and never changed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileStatsBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  /**
   * All seven view parameters are TextViews, so only their position decides which field each lands
   * in; reordered arguments compile without error.
   */
  public ProfileStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView levelText, TextView scoreText, TextView rankText,
      TextView timeText, TextView countText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.levelText = levelText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.timeText = timeText;
    this.countText = countText;
    this.tagText = tagText;
  }
}
