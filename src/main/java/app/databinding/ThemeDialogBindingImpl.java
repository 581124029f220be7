/*
 * Binds the theme dialog, whose views are located by id through sViewsWithIds. There are no
 * variables and no bound values. The single dirty bit exists only so hasPendingBindings reports
 * the initial and invalidated states until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dravimex.app.R;

public final class ThemeDialogBindingImpl extends ThemeDialogBinding {
  /**
   * Slots 1 to 7 by id: header, radio group, the three radio buttons, cancel and OK. Only slots 2,
   * 3, 6 and 7 reach the base; the header and the light and dark radio buttons are located but not
   * kept.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txt_header, 1);
    sViewsWithIds.put(R.id.radioGroupTheme, 2);
    sViewsWithIds.put(R.id.radioBtnSystemDefault, 3);
    sViewsWithIds.put(R.id.radioBtnLightTheme, 4);
    sViewsWithIds.put(R.id.radioBtnDarkTheme, 5);
    sViewsWithIds.put(R.id.btn_cancel, 6);
    sViewsWithIds.put(R.id.btn_ok, 7);
  }

  public long mDirtyFlags = -1L;

  public ThemeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root layout at 0 plus the seven id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ThemeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialButton) bindings[6], (MaterialButton) bindings[7], (MaterialRadioButton) bindings[3], (RadioGroup) bindings[2]);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // There are no variables, so a single bit marks the initial pass. hasPendingBindings() stays true until executeBindings()
      // clears it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id reports true, and the value is not stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object,
      int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are watched, so every field change is ignored.
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The same single bit as the constructor sets.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
