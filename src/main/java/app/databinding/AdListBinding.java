/*
 * Holds the views of the today-rates layout: an ad banner, a progress bar, a list, a stateful
 * container, a refresh text and a date text. It also carries a view model and inflates that
 * layout. Binding the view model is left to a subclass through setViewModel. Until something
 * assigns it, mViewModel is null.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textview.MaterialTextView;
import com.gturedi.views.StatefulLayout;

import app.galraren.GalraRenViewModel;

/**
 * Exposes the ad, progress bar, list, stateful layout, refresh and date views together with
 * the GalraRenViewModel they show.
 */
public abstract class AdListBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final MaterialTextView refreshView;

  @NonNull
  public final MaterialTextView dateView;

  /**
   * Public and mutable; the constructor leaves it null.
   */
  public GalraRenViewModel mViewModel;

  static {
    NONE = 0;
  }

  public AdListBinding(Object _bindingComponent, View _root, AdView adView,
      ProgressBar progressBar, RecyclerView recyclerView, StatefulLayout statefulLayout,
      MaterialTextView refreshView, MaterialTextView dateView) {
    // The 2 tells ViewDataBinding how many local observable fields this binding can watch.
    super(_bindingComponent, _root, 2);
    this.adView = adView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.statefulLayout = statefulLayout;
    this.refreshView = refreshView;
    this.dateView = dateView;
  }

  public abstract void setViewModel(@Nullable GalraRenViewModel viewModel);

  public static AdListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates with no binding component; attachToRoot decides whether the new view is added to
    // root.
    return inflateInternal(inflater, com.dravimex.app.R.layout.fragment_today_rates, root, attachToRoot, null);
  }
}
