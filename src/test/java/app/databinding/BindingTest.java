/*
 * Robolectric checks of the generated data-binding classes and the app's binding adapters. Layouts
 * are inflated under a MaterialComponents DayNight theme and bound with model objects or LiveData.
 * The views are read back after the main looper runs or pending bindings are executed. One test
 * writes a real PNG so Glide can load a local file. Another drives the rates layout through a
 * GalraRenViewModel and a lifecycle owner marked STARTED.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.galraren.GalraRenViewModel;
import app.home.adapters.HeadingAdapter;
import com.dravimex.app.network.RetrofitService;
import com.dravimex.app.repository.MainRepository;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.NewsScreens;

import com.dravimex.app.R;
import com.dravimex.app.model.AboutItems;
import com.dravimex.app.model.DetailedNewsDescItem;
import com.dravimex.app.model.HomeOptionItem;
import com.dravimex.app.model.NewsConfigItem;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    /**
     * Material widgets in these layouts need a MaterialComponents theme to inflate, hence the
     * theme wrapper; a null parent with attachToRoot false gives a detached root view.
     */
    private static View inflate(int layout) {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                R.style.Theme_MaterialComponents_DayNight_NoActionBar);
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void textsAreBoundToTheirViewsOnTheNextFrame() {
        AboutFragmentBinding binding = new AboutFragmentBinding(null, inflate(R.layout.fragment_about));
        binding.setItem(new AboutItems("Version : 1.0", "About us", "Website : w", "Email : e", "Policy", "Thanks"));
        // setItem only schedules the rebind, and idling the main looper runs it, so the texts are
        // read only afterwards.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Version : 1.0", binding.fifthText.getText().toString());
        assertEquals("Email : e", binding.ninthText.getText().toString());
        assertEquals("About us", binding.seventhText.getText().toString());
        // Whatever the field names say, firstText to thirdText must point at the imgFaceBook,
        // imgTelegram and imgTwitter views.
        assertEquals(R.id.imgFaceBook, binding.firstText.getId());
        assertEquals(R.id.imgTelegram, binding.secondText.getId());
        assertEquals(R.id.imgTwitter, binding.thirdText.getId());
    }

    /** A home option card, as the home page's adapter binds it: the title on top, the subtitle below. */
    @Test
    public void homeOptionCardShowsItsTitleAboveItsSubtitle() {
        // A no-op click listener is enough, since the test only reads the bound texts.
        HeadingAdapter adapter = new HeadingAdapter(item -> { });
        adapter.items.add(new HomeOptionItem(1, "Today's rates", "galraren", null, "Gold, silver, fuel"));
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                R.style.Theme_MaterialComponents_DayNight_NoActionBar));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        NewsScreens.layOut(list);
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        // The generated binding is kept on the row's root view under the R.id.dataBinding tag,
        // which is how the test reaches it from the view holder.
        HomeOptionItemBinding binding = (HomeOptionItemBinding) card.getTag(R.id.dataBinding);

        assertEquals("Today's rates", binding.titleView.getText().toString());
        assertEquals("Gold, silver, fuel", binding.subtitleView.getText().toString());
    }

    @Test
    public void missingValuesHideTheirViews() {
        DescriptionBindingImpl binding = new DescriptionBindingImpl(null, inflate(R.layout.desc_news_item));
        binding.setVariable(9, new DetailedNewsDescItem(1, null, "Body"));
        // executePendingBindings binds at once, so no looper idling is needed before the checks.
        binding.executePendingBindings();

        // The item's null second value must leave the image view GONE while the body text shows.
        assertEquals(View.GONE, binding.image.getVisibility());
        assertEquals(View.VISIBLE, binding.body.getVisibility());
        assertEquals("Body", binding.body.getText().toString());
    }

    /**
     * Native graphics mode lets Robolectric really encode and decode bitmaps, which Glide needs to
     * turn the PNG into a drawable.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageUrlIsLoadedIntoTheImageView() throws Exception {
        NewsConfigBindingImpl binding = new NewsConfigBindingImpl(null, inflate(R.layout.news_paper_list_item));
        File file = File.createTempFile("icon", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes an 8 × 8 image; PNG is lossless, so the quality of 100 has no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String icon = file.getAbsolutePath();
        // The local file's absolute path goes in as the icon URL.
        binding.setVariable(8, new NewsConfigItem("1", "p", "Paper", null, icon, "ta", null));
        binding.executePendingBindings();
        // Glide decodes off the main thread and posts the result back, so the loop idles the main
        // looper up to 200 times, 10 ms apart (about 2 s), and stops as soon as a drawable is set.
        for (int i = 0; i < 200 && binding.image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("Paper", binding.title.getText().toString());
        assertNotNull(binding.image.getDrawable());
    }

    /** Rates screen through the app's mapper: LiveData drives the views, the retry text calls back. */
    @Test
    public void liveDataChangesRebindAndClickCallsBack() throws Exception {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                R.style.Theme_MaterialComponents_DayNight_NoActionBar);
        AdListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_today_rates, null, false);
        // A one-element array lets the owner lambda refer to the registry before the registry
        // exists, since the registry needs its owner to be built.
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner started = () -> registry[0];
        // createUnsafe skips the registry's main-thread checks.
        registry[0] = LifecycleRegistry.createUnsafe(started);
        // LiveData only delivers to observers whose owner is at least STARTED, so the binding's
        // LiveData would not update the views otherwise.
        registry[0].setCurrentState(Lifecycle.State.STARTED);
        // Nothing listens on port 1, so the fetch the retry starts ends in the view model's error message.
        RetrofitService service = new Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(RetrofitService.class);
        GalraRenViewModel viewModel = new GalraRenViewModel(new MainRepository(service));
        // The lifecycle owner is set before the view model, so the binding observes the view
        // model's LiveData from the first bind.
        binding.setLifecycleOwner(started);
        binding.setViewModel(viewModel);
        shadowOf(Looper.getMainLooper()).idle();
        viewModel.getDateText().setValue("2026/12/15");
        viewModel.getRefreshing().setValue(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2026/12/15", binding.dateView.getText().toString());
        // While refreshing is true, the progress bar shows and the retry view is gone.
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        assertEquals(View.GONE, binding.refreshView.getVisibility());

        viewModel.getRefreshing().setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.refreshView.getVisibility());

        // The retry click must set refreshing back to true at once.
        binding.refreshView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, viewModel.getRefreshing().getValue());
        // The failed request completes in the background, so the loop polls up to 300 times, 10 ms
        // apart (about 3 s), for the error message.
        for (int i = 0; i < 300 && viewModel.errorMessage.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(viewModel.errorMessage.getValue());
    }
}
