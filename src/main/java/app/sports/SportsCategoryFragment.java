/*
 * Shows a grid of cricket tabs parsed from JSON in the fragment arguments, and records which tab
 * the user picks. onCreate keeps the JSON and builds an activity-scoped view model and a
 * preferences store. onViewCreated creates the adapter and grid, and onStart then parses the JSON
 * into sportsTabItems and fills the adapter. The order matters, because onStart and
 * updateSelection throw if binding, adapter or sharedPreference are unset. A click posts the tab
 * to selectedTab, stores its position and re-marks the selection.
 */
package app.sports;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.dravimex.app.repository.MainRepository;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import category.CategoriesWiseNewsViewModel;
import category.CategoriesWiseNewsViewModelFactory;

import app.util.PrefsStore;

import com.dravimex.app.databinding.FragmentSportsCategoryBinding;

import androidx.viewbinding.ViewBindings;
import com.google.gson.Gson;
import com.dravimex.app.R;
import com.dravimex.app.model.SportsTabItems;
import com.dravimex.app.model.SportsTabResponse;
import com.dravimex.app.network.RetrofitService;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;


import android.content.res.Configuration;

public final class SportsCategoryFragment extends Fragment implements OnSportsTabClickListener {

  /**
   * Default tab position that SportsResponseHandler puts into the param2 argument.
   */
  public static final int initialPosition;
  public FragmentSportsCategoryBinding binding;
  public String responseJson;
  public SportsTabAdapter adapter;
  public PrefsStore sharedPreference;
  public CategoriesWiseNewsViewModel viewModel;
  public ArrayList<SportsTabItems> sportsTabItems;

  static {
    initialPosition = 0;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      // Arguments are absent when no setArguments call was made; responseJson then stays null and
      // onStart shows no tabs.
      BaseBundle args = getArguments();
      if (args != null) {
        responseJson = args.getString("param1");
        args.getInt("param2");
      }
      RetrofitService apiService = RetrofitService.Companion.createService(requireContext());
      CategoriesWiseNewsViewModelFactory factory;
      factory = new CategoriesWiseNewsViewModelFactory(new MainRepository(apiService));
      FragmentActivity activity = getActivity();
      if (activity != null) {
        // Scoped to the hosting activity, so the instance outlives this fragment and is a
        // different instance from the one SportsFragment scopes to itself.
        viewModel = new ViewModelProvider(activity, factory).get(CategoriesWiseNewsViewModel.class);
      } else {
        throw new Exception("Invalid Activity");
      }
      sharedPreference = new PrefsStore(requireContext());
    } catch (Throwable thrown) {
      // Any failure, including the checked Exception thrown above, propagates with its original
      // type through rethrow.
      throw rethrow(thrown);
    }
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflate the layout for this fragment
    View view = getLayoutInflater().inflate(R.layout.fragment_sports_category, container, false);
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
    // A layout without that child fails here, with the resource name in the message, instead of at
    // a later null dereference.
    if (recyclerView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(
              view.getResources().getResourceName(id)
          )
      );
    }
    binding = new FragmentSportsCategoryBinding(
        (FrameLayout) view,
        recyclerView
    );
    return (FrameLayout) binding.root;
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Null or empty JSON leaves sportsTabItems and the adapter untouched, so the grid stays empty.
    if (!(responseJson == null || responseJson.isEmpty())) {
      sportsTabItems = new ArrayList<>();
      SportsTabResponse sportsTabResponse = new Gson().fromJson(
          responseJson, SportsTabResponse.class
      );
      if (sportsTabResponse.getCricket() != null) {
        ArrayList<SportsTabItems> cricketItems = sportsTabResponse.getCricket();
        Intrinsics.checkNotNull(cricketItems);
        // This is the parsed list itself, not a copy, so the selected flags that updateSelection
        // sets live on the same objects the adapter copy below holds.
        sportsTabItems = cricketItems;
        updateSelection();
        SportsTabAdapter adapter = this.adapter;
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        ArrayList<SportsTabItems> items = sportsTabResponse.getCricket();
        Intrinsics.checkNotNull(items);
        // The fresh copy holds the same item objects; replacing the list and calling
        // notifyDataSetChanged redraws every card.
        adapter.items = new ArrayList<>(items);
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Set the adapter
      adapter = new SportsTabAdapter(this);
      RecyclerView recyclerView;
      GridLayoutManager layout;
      // One column in landscape, three otherwise
      if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        FragmentSportsCategoryBinding binding = this.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        recyclerView = binding.recyclerView;
        layout = new GridLayoutManager(requireContext(), 1);
      } else {
        FragmentSportsCategoryBinding binding = this.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        recyclerView = binding.recyclerView;
        layout = new GridLayoutManager(requireContext(), 3);
      }
      recyclerView.setLayoutManager(layout);
      FragmentSportsCategoryBinding binding = this.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
      RecyclerView list = binding.recyclerView;
      SportsTabAdapter adapter = this.adapter;
      if (adapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }
      list.setAdapter(adapter);
  }

  @Override
  public final void onItemClicked(
      SportsTabItems sportsTabItems,
      int position
  ) {
    Intrinsics.checkNotNullParameter(sportsTabItems, "sportsTabItems");
    String link = sportsTabItems.getLink();
    // A null or empty link only shows the not-available toast; the selection, the preferences and
    // the view model stay unchanged.
    if(link == null || link.length() == 0) {
      Toast.makeText(requireContext(), sportsTabItems.getTitle()+" not available now", Toast.LENGTH_LONG).show();
    } else {
      Toast.makeText(requireContext(), sportsTabItems.getTitle(), Toast.LENGTH_LONG).show();
      CategoriesWiseNewsViewModel viewModel = this.viewModel;
      if(viewModel == null)
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");

      // postValue delivers the tab to observers later on the main thread, not during this call.
      viewModel.selectedTab.postValue(sportsTabItems);
      PrefsStore sharedPreference = this.sharedPreference;
      if(sharedPreference == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mySharedPreference");
      }
      // Stored before updateSelection, which reads this key to decide which item is selected.
      sharedPreference.setInt("selected_sports_tab_position", position);
      updateSelection();
    }
  }


  public final ArrayList<SportsTabItems> getSportsTabItems() {
    ArrayList<SportsTabItems> items = this.sportsTabItems;
    if(items == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sportsTabItems");
    }
    return items;
  }


  // Marks the stored tab position as selected and all other tabs as not selected
  public final void updateSelection() {
    // With 4 items and stored position 2, items 0, 1 and 3 are cleared, item 2 is set, and one
    // refresh and one delayed task happen. A stored position outside 0..size-1 selects nothing and
    // refreshes nothing.
    int size = this.getSportsTabItems().size();
    for (int i = 0; i < size; i++) {
      PrefsStore sharedPreference = this.sharedPreference;
      if (sharedPreference == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mySharedPreference");
      }

      // Read on every pass with default 0, so a user who never clicked sees the first tab
      // selected.
      if (i == sharedPreference.sharedPref.getInt("selected_sports_tab_position", 0)) {
        this.getSportsTabItems().get(i).setSelected(true);
        SportsTabAdapter adapter = this.adapter;
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        // Later items are cleared only after this refresh, but the copy shares their objects and
        // rebinding happens on a later layout pass, so they still draw unselected.
        adapter.items = new ArrayList<>(this.getSportsTabItems());
        adapter.notifyDataSetChanged();
        // The delayed SelectSportsTabRunnable runs on the current thread's looper, 100 ms later.
        // checkNotNull throws on a thread that has no looper.
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        (new Handler(looper)).postDelayed(new SelectSportsTabRunnable(1, this), 100L);
      } else {
        this.getSportsTabItems().get(i).setSelected(false);
      }
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the throwable leaves with its own type; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }

}
