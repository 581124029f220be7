package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import district.DistrictCategoryRecord;

/**
 * A card row showing a district category name beside a tick icon view.
 */
public abstract class TickBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialTextView tickIconView;

  /**
   * May be null. The Impl flags a change only through p() with id 3, not on a direct assignment.
   */
  public DistrictCategoryRecord mDistrictCategory;

  static {
    NONE = 0;
  }

  public TickBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, MaterialTextView titleView, MaterialTextView tickIconView) {
    super(0, _root, _bindingComponent);
    this.cardView = cardView;
    this.titleView = titleView;
    this.tickIconView = tickIconView;
  }
}
