package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dravimex.app.R;

public final class ThemeDialogBindingImpl extends ThemeDialogBinding {
  /**
   * Maps layout ids to slots 1–7. Slot 0 is cast to LinearLayoutCompat below.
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

  public ThemeDialogBindingImpl(@Nullable c_2 bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.l(root, 8, sViewsWithIds));
  }

  private ThemeDialogBindingImpl(c_2 bindingComponent, View root, Object[] bindings) {
    // Only slots 6, 7, 3 and 2 become fields. The header and the light and dark radios are looked
    // up but not kept.
    super(bindingComponent, root
        , (MaterialButton) bindings[6], (MaterialButton) bindings[7], (MaterialRadioButton) bindings[3], (RadioGroup) bindings[2]);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // There are no variables, so a single bit marks the initial pass. i() stays true until e()
      // clears it.
      mDirtyFlags = 1L;
    }
    o();
  }

  @Override
  public void e() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean i() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean p(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean m(int localFieldId, int fieldId,
      @Nullable Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
