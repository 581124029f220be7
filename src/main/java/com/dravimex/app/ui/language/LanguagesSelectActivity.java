/*
 * Shows the server's language list and saves the user's choice before moving on to MainActivity.
 * onCreate sets up the toolbar and an empty list, then waits for Firebase Remote Config to fetch
 * and activate its values. loadLanguages runs when that task completes, whether it succeeded or
 * not, and only then builds the repository, the view model and its three observers. A tap writes
 * the preference and finishes this screen, so Back does not return to it.
 */
package com.dravimex.app.ui.language;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ListScreenDataBinding;
import app.language.LanguageItemClickHandler;
import app.language.LanguageListAdapter;
import app.language.LanguageViewModel;
import app.language.LanguageViewModelFactory;
import app.util.PrefsStore;

import com.dravimex.app.MainActivity;
import com.dravimex.app.R;
import com.dravimex.app.model.LanguageItem;
import com.dravimex.app.network.RetrofitService;
import com.dravimex.app.repository.MainRepository;
import com.gturedi.views.CustomStateOptions;

import java.util.ArrayList;
import java.util.Locale;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Language choice on first start: lists the languages from the server; a tap stores the language's
 * id (lower case) as "selected_news_language" and opens the main screen.
 */
public final class LanguagesSelectActivity extends AppCompatActivity implements LanguageItemClickHandler {
  public ListScreenDataBinding binding;
  /**
   * Stays null until the remote config task completes; the refresh button's listener reads it only
   * after that.
   */
  public LanguageViewModel viewModel;
  public LanguageListAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_languages_select, null, false);
    setContentView(binding.getRoot());
    binding.setLifecycleOwner(this);
    binding.setTitle(getString(R.string.choose_language));
    setSupportActionBar(binding.toolbar);
    adapter = new LanguageListAdapter(this);
    binding.recyclerView.setAdapter(adapter);
    // The server address comes from remote config, so its values are fetched and made active first.
    FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
    // addOnCompleteListener fires on success and on failure, so the list still loads when fetch or
    // activate fails, using whatever values were active before; passing this ties the listener to
    // the activity's lifecycle.
    config.fetch().onSuccessTask(unused -> config.activate()).addOnCompleteListener(this, task -> loadLanguages());
  }

  private void loadLanguages() {
    MainRepository repository = new MainRepository(RetrofitService.ServiceFactory.createService(this));
    viewModel = new ViewModelProvider(this, new LanguageViewModelFactory(repository)).get(LanguageViewModel.class);
    viewModel.languageItems.observe(this, items -> {
      // The adapter gets its own copy of the list and redraws every row, since
      // notifyDataSetChanged does not compare old and new items.
      adapter.items = new ArrayList<>(items);
      adapter.notifyDataSetChanged();
      binding.statefulLayout.showContent();
    });
    viewModel.isLoading.observe(this, loading -> {
      // Only true changes the state; false leaves it to the list or error observer to replace the
      // loading view.
      if (loading) {
        binding.statefulLayout.showLoading();
      }
    });
    // Refresh calls load again on the same view model, so the observers registered here stay in
    // place and receive the new result.
    viewModel.errorMessage.observe(this, message -> binding.statefulLayout.showCustom(new CustomStateOptions()
        .image(R.drawable.stf_ic_empty).message(message).buttonText(getString(R.string.refresh))
        .buttonClickListener(view -> viewModel.load())));
    viewModel.load();
  }

  @Override
  public void onLanguageItemClicked(LanguageItem item) {
    new PrefsStore(this).setString("selected_news_language", item.getId().toLowerCase(Locale.ROOT));
    startActivity(new Intent(this, MainActivity.class));
    finish();
  }
}
