/*
 * Pushes each list emitted by the view model's apps LiveData into the fragment's adapter, and
 * FunctionObserver wraps it so LiveData can call it. The fragment's adapter must already exist,
 * which holds because onViewCreated creates the adapter before registering this observer.
 */
package app.galderel;

import kotlin.collections.CollectionsKt;
import com.dravimex.app.model.MoreAppsItem;
import app.util.function.UnaryFunction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AdapterListObserver extends Lambda implements UnaryFunction {

  public final GaldeRelInHomeFragment fragment;

  public AdapterListObserver(GaldeRelInHomeFragment fragment) {
    // Arity 1, so invoke takes a single argument.
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    List<MoreAppsItem> list = (List<MoreAppsItem>) value;

    GaldeRelAdapter adapter = fragment.adapter;
    // The adapter's items are replaced as a whole, never merged, before adapter.notifyDataSetChanged() runs.
    adapter.items = (ArrayList<MoreAppsItem>) CollectionsKt.toMutableList((Collection) list);
    adapter.notifyDataSetChanged();
    return Unit.INSTANCE;
  }
}
