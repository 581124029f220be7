/*
 * Callback run when an article arrives. It formats the date, stores the item on the fragment and
 * splits the body into description rows with alternate images placed among them. It then binds the
 * item, the rows, the source subtitle and the author link. Next it checks connectivity and, only
 * when online, launches a coroutine on the IO dispatcher under the view model's job to load
 * related news, using a query built from Remote Config and the stored language. Last, it requests
 * an interstitial ad on every call.
 */
package app.news.detail;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;


import com.dravimex.app.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dravimex.app.model.DetailedNewsDescItem;
import com.dravimex.app.model.NewsItem;
import app.util.DetailedNewsAdHelper;
import app.util.MediaUtils;
import app.util.PrefsStore;


import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import android.view.View;

public final class NewsLoadedHandler extends Lambda implements Function1 {
    public final DetailedNewsFragment fragment;

    public NewsLoadedHandler(DetailedNewsFragment detailedNewsFragment) {
        super(1);
        this.fragment = detailedNewsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList;
        NewsItem newsItem = (NewsItem) obj;
        DetailedNewsFragment detailedNewsFragment = this.fragment;
        Context context = detailedNewsFragment.requireContext();
        String datePublished = newsItem.getDatePublished();
        // datePublished must be non-null; otherwise checkNotNull throws NullPointerException
        // before anything is shown.
        Intrinsics.checkNotNull(datePublished);
        newsItem.setDateDisplay(MediaUtils.formatDate(context, datePublished));
        detailedNewsFragment.getBinding().scrollView.setVisibility(View.VISIBLE);
        // Stored on the fragment first; the rest of the method reads the item back through
        // getNewsItem().
        detailedNewsFragment.newsItem = newsItem;
        PrefsStore prefsStore = detailedNewsFragment.preferences;
        // With images disabled, the whole body becomes one row and the item's main image is
        // cleared before binding, so no alternate images are placed.
        if (prefsStore.getBoolean("disable_images", false)) {
            arrayList = new ArrayList();
            DetailedNewsDescItem descItem = new DetailedNewsDescItem(null, null, null, 7, null);
            descItem.setDesc(detailedNewsFragment.getNewsItem().getDesc());
            arrayList.add(descItem);
            detailedNewsFragment.getNewsItem().clearImage();
        } else {
            Collection altImages = detailedNewsFragment.getNewsItem().getAltImages();
            // With no alternate images the body is again a single row, but the main image is kept.
            if (altImages == null || altImages.isEmpty()) {
                arrayList = new ArrayList();
                DetailedNewsDescItem descItem = new DetailedNewsDescItem(null, null, null, 7, null);
                descItem.setDesc(detailedNewsFragment.getNewsItem().getDesc());
                arrayList.add(descItem);
            } else {
                arrayList = new ArrayList();
                String desc = detailedNewsFragment.getNewsItem().getDesc();
                Intrinsics.checkNotNull(desc);
                // Paragraphs are split on blank lines (two newlines). Here desc must be non-null,
                // whereas the single-row branches pass it through unchecked.
                List paragraphs = StringsKt.split(desc, new String[]{"\n\n"}, false, 0);
                int paragraphCount = paragraphs.size();
                ArrayList<String> images = detailedNewsFragment.getNewsItem().getAltImages();
                Intrinsics.checkNotNull(images);
                // Paragraphs per image; the next alternate image goes on every interval-th paragraph.
                int interval = Math.max(1, paragraphCount / images.size());
                int count = paragraphs.size();
                int imageIndex = 0;
                // Example: 7 paragraphs and 2 images give interval 3, so paragraphs 3 and 6 get
                // images 0 and 1. With 2 paragraphs and 5 images, max clamps the interval to 1;
                // only paragraph 1 gets an image and the other four images are not shown.
                for (int i = 0; i < count; i++) {
                    // Paragraph 0 never carries an image, even though 0 % interval is 0.
                    if (i == 0) {
                        DetailedNewsDescItem descItem = new DetailedNewsDescItem(null, null, null, 7, null);
                        descItem.setDesc((String) paragraphs.get(i));
                        arrayList.add(descItem);
                    } else if (i % interval == 0) {
                        DetailedNewsDescItem descItem = new DetailedNewsDescItem(null, null, null, 7, null);
                        descItem.setDesc((String) paragraphs.get(i));
                        ArrayList<String> currentImages = detailedNewsFragment.getNewsItem().getAltImages();
                        Intrinsics.checkNotNull(currentImages);
                        // Stops placement once the images run out. Example: 5 paragraphs and 3
                        // images give interval 1, so paragraphs 1, 2 and 3 get images and
                        // paragraph 4 stays text only.
                        if (imageIndex < currentImages.size()) {
                            ArrayList<String> imageList = detailedNewsFragment.getNewsItem().getAltImages();
                            Intrinsics.checkNotNull(imageList);
                            descItem.setImage(imageList.get(imageIndex));
                            imageIndex++;
                        }
                        arrayList.add(descItem);
                    } else {
                        DetailedNewsDescItem descItem = new DetailedNewsDescItem(null, null, null, 7, null);
                        descItem.setDesc((String) paragraphs.get(i));
                        arrayList.add(descItem);
                    }
                }
            }
        }
        detailedNewsFragment.getBinding().setNews(detailedNewsFragment.getNewsItem());
        DescriptionAdapter descriptionAdapter = detailedNewsFragment.descriptionAdapter;
        // A fresh copy is assigned so the adapter does not share the local list.
        descriptionAdapter.items = new ArrayList<>(arrayList);
        descriptionAdapter.notifyDataSetChanged();
        if (detailedNewsFragment.getNewsItem().getVideo() != null) {
            String video = detailedNewsFragment.getNewsItem().getVideo();
            Intrinsics.checkNotNull(video);
            List segments = StringsKt.split(video, new String[]{"/"}, false, 0);
            String lastSegment = (String) segments.get(CollectionsKt.getLastIndex(segments));
        }
        Paint paint = detailedNewsFragment.getBinding().authorText.getPaint();
        if (paint != null) {
            // Underlining the author text's paint marks it as clickable; its listener is set two
            // lines below.
            paint.setUnderlineText(true);
        }
        detailedNewsFragment.getBinding().setSubtitle("News Source : " + detailedNewsFragment.getNewsItem().getPublisherName());
        // Code 2 goes to the app.ui ActionClickListener, a different class from this package's
        // listener of the same name.
        detailedNewsFragment.getBinding().authorText.setOnClickListener(new app.ui.ActionClickListener(2, detailedNewsFragment));
        DetailedNewsViewModel viewModel = detailedNewsFragment.getViewModel();
        Context requestContext = detailedNewsFragment.requireContext();
        NewsItem currentItem = detailedNewsFragment.getNewsItem();
        boolean isConnected = true;
        // Any failure in the lookup, including a missing service or no active network, counts as
        // offline, and then no related-news request is made.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) requestContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            Intrinsics.checkNotNull(connectivityManager);
            if (connectivityManager.getActiveNetworkInfo() != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                Intrinsics.checkNotNull(activeNetworkInfo);
                if (!activeNetworkInfo.isConnected()) {
                    isConnected = false;
                }
            } else {
                isConnected = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isConnected = false;
        }
        if (isConnected) {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            HashMap hashMap = new HashMap();
            hashMap.put("page", "1");
            // The page size is taken from the Remote Config key as given. The other entries fix
            // page 1, no stories and newest-first order.
            hashMap.put("size", "" + remoteConfig.getString("no_relavant_news_in_page"));
            hashMap.put("story", "false");
            hashMap.put("sort", "datePublished,DESC");
            SharedPreferences sharedPreferences = requestContext.getSharedPreferences("Eaadu", Context.MODE_PRIVATE);
            String string = sharedPreferences.getString("selected_news_language", "tamil");
            Intrinsics.checkNotNull(string);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the lowercasing independent of the device locale. "tamil" is used
            // when no language is stored.
            String lowerCase = string.toLowerCase(locale);
            hashMap.put("lang", lowerCase);
            // Adding viewModel.job to the context makes it the coroutine's parent, so cancelling
            // that job also cancels this load. The returned Job is kept on the view model.
            viewModel.completablePageInfoSub = BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(viewModel.job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new RelatedNewsLoader(viewModel, currentItem, hashMap, null));
        }
        androidx.fragment.app.FragmentActivity activity = detailedNewsFragment.requireActivity();
        String adUnitId = detailedNewsFragment.getResources().getString(R.string.ads_interstitial);
        // The ad is requested whether or not the related-news request was launched.
        DetailedNewsAdHelper.showDetailedNewsAd(activity, adUnitId);
        return Unit.INSTANCE;
    }
}
