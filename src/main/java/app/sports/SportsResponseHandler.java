/*
 * Runs for each SportsTabResponse that SportsFragment observes, and puts fresh child fragments
 * into its two containers: a SportsCategoryFragment in container and a SportsWebFragment in
 * secondaryView. Each child gets the response as a JSON string in param1, and both get param2 set
 * to 0. Every emission replaces whatever the containers held, so earlier child state is discarded.
 */
package app.sports;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.dravimex.app.model.SportsTabResponse;

import app.databinding.BaseContainersBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Shows the category and web fragments for a loaded {@link SportsTabResponse}. */
public final class SportsResponseHandler extends Lambda
    implements Function1 {
  final public SportsFragment fragment;

  public SportsResponseHandler(SportsFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object o) {
    SportsTabResponse it = (SportsTabResponse) o;
    SportsFragment fragment = this.fragment;
    // The child fragment manager ties these fragments to SportsFragment's lifecycle.
    FragmentManager manager = fragment.getChildFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    BaseContainersBinding binding = fragment.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      // Never reached, since the call above always throws; this line only ends the branch for the
      // compiler.
      throw null;
    }
    int containerId = binding.container.getId();
    // Re-serialized so it fits in a Bundle argument; SportsCategoryFragment parses it back with
    // Gson in onStart.
    String json = (new Gson()).toJson(it);
    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(it)");
    Fragment categoryFragment = new SportsCategoryFragment();
    Bundle args = new Bundle();
    args.putString("param1", json);
    args.putInt("param2", SportsCategoryFragment.initialPosition);
    categoryFragment.setArguments(args);
    transaction.replace(containerId, categoryFragment, null);
    // commit is asynchronous; the two separate transactions are applied later, in order.
    transaction.commit();

    FragmentManager secondaryManager = fragment.getChildFragmentManager();
    FragmentTransaction secondaryTransaction = secondaryManager.beginTransaction();
    BaseContainersBinding secondaryBinding = fragment.binding;
    if (secondaryBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    int secondaryId = secondaryBinding.secondaryView.getId();
    String secondaryJson = (new Gson()).toJson(it);
    Intrinsics.checkNotNullExpressionValue(secondaryJson, "Gson().toJson(it)");
    Fragment webFragment = new SportsWebFragment();
    Bundle webArgs = new Bundle();
    webArgs.putString("param1", secondaryJson);
    webArgs.putInt("param2", 0);
    webFragment.setArguments(webArgs);
    secondaryTransaction.replace(secondaryId, webFragment, null);
    secondaryTransaction.commit();
    return Unit.INSTANCE;
  }
}
