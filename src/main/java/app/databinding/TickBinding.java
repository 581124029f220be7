/*
 * Holds the card, title and tick icon views of the district list item together with the category
 * record they show, and inflates that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import entity.DistrictCategoryRecord;

public abstract class TickBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialTextView tickIconView;

  /**
   * May be null. The Impl flags a change only through setVariable() with id 3, not on a direct assignment.
   */
  public DistrictCategoryRecord mDistrictCategory;

  static {
    NONE = 0;
  }

  public TickBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, MaterialTextView titleView, MaterialTextView tickIconView) {
    // 0: no local observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.titleView = titleView;
    this.tickIconView = tickIconView;
  }

  public static TickBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates district_list_item with no binding component; attachToRoot decides whether the view
    // joins root.
    return inflateInternal(inflater, com.dravimex.app.R.layout.district_list_item, root, attachToRoot, null);
  }
}
