/*
 * Maps layout resource ids to view-binding objects for the data binding framework. Each supported
 * layout gets a small local code starting at 1. A static block fills layoutIdMap from resource id
 * to that code. getDataBinder(component, view, layoutId) looks up the code, then checks the root
 * view's tag against the tag strings that layout may carry, and builds the matching binding class.
 * Unknown layouts yield null, and a missing or unmatched tag throws. Adding a layout means keeping
 * three places in step: a constant, a map entry and a switch case.
 */
package com.dravimex.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutFragmentBinding;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.AppInfoItemBinding;
import app.databinding.CategoryConfigBindingImpl;
import app.databinding.CategoryItemBinding;
import app.databinding.CategoryLabelBinding;
import app.databinding.CategoryTitleBinding;
import app.databinding.DescriptionBindingImpl;
import app.databinding.FeedbackBinding;
import app.databinding.FragmentNewsConfigBinding;
import app.databinding.HomeOptionBindingImpl;
import app.databinding.HomeOptionItemBinding;
import app.databinding.ImageItemBindingImpl;
import app.databinding.LanguageItemBindingImpl;
import app.databinding.ListScreenDataBinding;
import app.databinding.LiveTvItemBindingImpl;
import app.databinding.LiveTvItemRowBinding;
import app.databinding.MoreAppsItemBinding;
import app.databinding.MoreAppsItemBindingImpl;
import app.databinding.NewsConfigBindingImpl;
import app.databinding.FragmentDetailedNewsBindingImpl;
import app.databinding.NewsDetailBindingImpl;
import app.databinding.NewsTypeSmallImageBindingImpl;
import app.databinding.NewsItemBindingImpl;
import app.databinding.NewsItemCardBindingImpl;
import app.databinding.NewsTabsBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.SectionItemBindingImpl;
import app.databinding.SlidingContainersBinding;
import app.databinding.SlidingPaneBinding;
import app.databinding.SportsTabItemBindingImpl;
import app.databinding.StatefulContainersBinding;
import app.databinding.StatefulContainersBindingImpl;
import app.databinding.StatefulScreenBinding;
import app.databinding.StringItemBindingImpl;
import app.databinding.ThemeDialogBindingImpl;
import app.databinding.TickBindingImpl;
import app.databinding.GalraRenItemBinding;
import app.databinding.TouchImageBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Every layout it knows is served by the single-view lookup. Layouts it does not know, and the
 * array form, fall through to null. collectDependencies names one more mapper alongside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "unknown layout". Each code must be unique and must match exactly one case in getDataBinder's
   * switch.
   */
  private static final int LAYOUT_ACTIVITYCATEGORIESWISENEWS = 1;

  private static final int LAYOUT_ACTIVITYLANGUAGESSELECT = 2;

  private static final int LAYOUT_ACTIVITYPAPERWISENEWS = 3;

  private static final int LAYOUT_ACTIVITYSEARCHNEWS = 4;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 5;

  private static final int LAYOUT_ACTIVITYZOOMIMAGE = 6;

  private static final int LAYOUT_CATEGORIESLISTITEM = 7;

  private static final int LAYOUT_DESCNEWSITEM = 8;

  private static final int LAYOUT_DISTRICTLISTITEM = 9;

  private static final int LAYOUT_FRAGMENTABOUT = 10;

  private static final int LAYOUT_FRAGMENTCATEGORYWISENEWSHOME = 11;

  private static final int LAYOUT_FRAGMENTDETAILEDNEWS = 12;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 13;

  private static final int LAYOUT_FRAGMENTLIVETV = 14;

  private static final int LAYOUT_FRAGMENTSPORTS = 15;

  private static final int LAYOUT_FRAGMENTTHEMECHOOSE = 16;

  private static final int LAYOUT_FRAGMENTTODAYRATES = 17;

  private static final int LAYOUT_HOMECATEGORYLISTITEM = 18;

  private static final int LAYOUT_HOMEDISTRICTLISTITEM = 19;

  private static final int LAYOUT_HOMEHEADINGLISTITEM = 20;

  private static final int LAYOUT_HOMEHEADINGLISTITEM2 = 21;

  /**
   * This code's layout has only a wide-screen variant; see the tag check in its case below.
   */
  private static final int LAYOUT_LANDLIVETVLISTITEM = 22;

  private static final int LAYOUT_LANGUAGELISTITEM = 23;

  private static final int LAYOUT_LIVETVLISTITEM = 24;

  private static final int LAYOUT_MOREAPPS = 25;

  private static final int LAYOUT_NEWSPAPERLISTITEM = 26;

  private static final int LAYOUT_NEWSTYPEBIGIMAGE = 27;

  private static final int LAYOUT_NEWSTYPELOADING = 28;

  private static final int LAYOUT_NEWSTYPENOIMAGE = 29;

  private static final int LAYOUT_NEWSTYPESMALLIMAGE = 30;

  private static final int LAYOUT_OURAPPSITEM = 31;

  private static final int LAYOUT_QUICKCATEGORYITEM = 32;

  private static final int LAYOUT_QUICKCATEGORYPAPERITEM = 33;

  private static final int LAYOUT_RATESLISTITEM = 34;

  private static final int LAYOUT_SHARELISTITEM = 35;

  private static final int LAYOUT_SPORTSCATEGORYITEM = 36;

  private static final int LAYOUT_TRENDINGLISTITEM = 37;

  /**
   * The initial capacity of 37 equals the number of entries put below. Keys are R.layout ids and
   * values are the local codes above. The map is public and mutable, so a put from elsewhere would
   * change which layouts resolve.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(37);

  static {
    // Runs once when the class loads, before any lookup. A layout missing here is never reached by
    // the switch, even if it has a case.
    layoutIdMap.put(R.layout.activity_categories_wise_news, LAYOUT_ACTIVITYCATEGORIESWISENEWS);
    layoutIdMap.put(R.layout.activity_languages_select, LAYOUT_ACTIVITYLANGUAGESSELECT);
    layoutIdMap.put(R.layout.activity_paper_wise_news, LAYOUT_ACTIVITYPAPERWISENEWS);
    layoutIdMap.put(R.layout.activity_search_news, LAYOUT_ACTIVITYSEARCHNEWS);
    layoutIdMap.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    layoutIdMap.put(R.layout.activity_zoom_image, LAYOUT_ACTIVITYZOOMIMAGE);
    layoutIdMap.put(R.layout.categories_list_item, LAYOUT_CATEGORIESLISTITEM);
    layoutIdMap.put(R.layout.desc_news_item, LAYOUT_DESCNEWSITEM);
    layoutIdMap.put(R.layout.district_list_item, LAYOUT_DISTRICTLISTITEM);
    layoutIdMap.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    layoutIdMap.put(R.layout.fragment_category_wise_news_home, LAYOUT_FRAGMENTCATEGORYWISENEWSHOME);
    layoutIdMap.put(R.layout.fragment_detailed_news, LAYOUT_FRAGMENTDETAILEDNEWS);
    layoutIdMap.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    layoutIdMap.put(R.layout.fragment_live_tv, LAYOUT_FRAGMENTLIVETV);
    layoutIdMap.put(R.layout.fragment_sports, LAYOUT_FRAGMENTSPORTS);
    layoutIdMap.put(R.layout.fragment_theme_choose, LAYOUT_FRAGMENTTHEMECHOOSE);
    layoutIdMap.put(R.layout.fragment_today_rates, LAYOUT_FRAGMENTTODAYRATES);
    layoutIdMap.put(R.layout.home_category_list_item, LAYOUT_HOMECATEGORYLISTITEM);
    layoutIdMap.put(R.layout.home_district_list_item, LAYOUT_HOMEDISTRICTLISTITEM);
    layoutIdMap.put(R.layout.home_heading_list_item, LAYOUT_HOMEHEADINGLISTITEM);
    layoutIdMap.put(R.layout.home_heading_list_item_2, LAYOUT_HOMEHEADINGLISTITEM2);
    layoutIdMap.put(R.layout.land_live_tv_list_item, LAYOUT_LANDLIVETVLISTITEM);
    layoutIdMap.put(R.layout.language_list_item, LAYOUT_LANGUAGELISTITEM);
    layoutIdMap.put(R.layout.live_tv_list_item, LAYOUT_LIVETVLISTITEM);
    layoutIdMap.put(R.layout.more_apps, LAYOUT_MOREAPPS);
    layoutIdMap.put(R.layout.news_paper_list_item, LAYOUT_NEWSPAPERLISTITEM);
    layoutIdMap.put(R.layout.news_type_big_image, LAYOUT_NEWSTYPEBIGIMAGE);
    layoutIdMap.put(R.layout.news_type_loading, LAYOUT_NEWSTYPELOADING);
    layoutIdMap.put(R.layout.news_type_no_image, LAYOUT_NEWSTYPENOIMAGE);
    layoutIdMap.put(R.layout.news_type_small_image, LAYOUT_NEWSTYPESMALLIMAGE);
    layoutIdMap.put(R.layout.our_apps_item, LAYOUT_OURAPPSITEM);
    layoutIdMap.put(R.layout.quick_category_item, LAYOUT_QUICKCATEGORYITEM);
    layoutIdMap.put(R.layout.quick_category_paper_item, LAYOUT_QUICKCATEGORYPAPERITEM);
    layoutIdMap.put(R.layout.rates_list_item, LAYOUT_RATESLISTITEM);
    layoutIdMap.put(R.layout.share_list_item, LAYOUT_SHARELISTITEM);
    layoutIdMap.put(R.layout.sports_category_item, LAYOUT_SPORTSCATEGORYITEM);
    layoutIdMap.put(R.layout.trending_list_item, LAYOUT_TRENDINGLISTITEM);
  }

  /**
   * Returns a one-element list holding the base adapters mapper from the data binding library, for
   * the framework to consult alongside this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for one inflated root view. It turns layoutId into a local code, requires a
   * non-null tag on the view, and then compares that tag with each allowed tag string for the
   * layout. When a string matches, it constructs the binding from component and view. It returns
   * null only when layoutId is not in layoutIdMap.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: layoutId = R.layout.fragment_about gives 10 (LAYOUT_FRAGMENTABOUT). An id not put
    // in the static block gives 0.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Zero means unmapped, so such ids skip the tag check and reach the final return null without
    // touching the view.
    if(localizedLayoutId > 0) {
      // The tag names the layout file and its resource folder. It is the only way the code tells
      // apart variants that share one layout id.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root view has no tag is an error here, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no mapped code falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATEGORIESWISENEWS: {
          // The comparison uses exact string equality. The literal is on the left, so a non-String
          // tag simply fails the match and leads to the exception rather than a cast error.
          if("layout/activity_categories_wise_news_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reached when the tag exists but names a different layout or folder. The message
          // includes the received tag, so the mismatch shows in the stack trace.
          throw new IllegalArgumentException("The tag for activity_categories_wise_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESSELECT: {
          if("layout/activity_languages_select_0".equals(tag)) {
            return new ListScreenDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_languages_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAPERWISENEWS: {
          if("layout/activity_paper_wise_news_0".equals(tag)) {
            return new NewsTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paper_wise_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNEWS: {
          if("layout/activity_search_news_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if("layout/activity_splash_screen_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZOOMIMAGE: {
          if("layout/activity_zoom_image_0".equals(tag)) {
            return new TouchImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zoom_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORIESLISTITEM: {
          if("layout/categories_list_item_0".equals(tag)) {
            return new CategoryConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DESCNEWSITEM: {
          if("layout/desc_news_item_0".equals(tag)) {
            return new DescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for desc_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTRICTLISTITEM: {
          if("layout/district_list_item_0".equals(tag)) {
            return new TickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for district_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if("layout/fragment_about_0".equals(tag)) {
            return new AboutFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYWISENEWSHOME: {
          if("layout/fragment_category_wise_news_home_0".equals(tag)) {
            return new FragmentNewsConfigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_wise_news_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILEDNEWS: {
          if("layout/fragment_detailed_news_0".equals(tag)) {
            return new FragmentDetailedNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detailed_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if("layout/fragment_feedback_0".equals(tag)) {
            return new FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        // This layout has two variants with different binding classes. The folder prefix in the
        // tag picks the class.
        case  LAYOUT_FRAGMENTLIVETV: {
          // Example: a tag of "layout-land/fragment_live_tv_0" returns SlidingContainersBinding. A
          // tag of "layout/fragment_live_tv_0" fails here and matches the next check, which
          // returns StatefulContainersBinding.
          if("layout-land/fragment_live_tv_0".equals(tag)) {
            return new SlidingContainersBinding(component, view);
          }
          if("layout/fragment_live_tv_0".equals(tag)) {
            return new StatefulContainersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_tv is invalid. Received: " + tag);
        }
        // Like fragment_live_tv, this layout maps two tags to two classes. Here the plain folder
        // is tested first. Since matches are exact, the order of the two checks does not change
        // the result.
        case  LAYOUT_FRAGMENTSPORTS: {
          if("layout/fragment_sports_0".equals(tag)) {
            return new StatefulContainersBindingImpl(component, view);
          }
          if("layout-land/fragment_sports_0".equals(tag)) {
            return new SlidingPaneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sports is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEMECHOOSE: {
          if("layout/fragment_theme_choose_0".equals(tag)) {
            return new ThemeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYRATES: {
          if("layout/fragment_today_rates_0".equals(tag)) {
            return new StatefulScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_rates is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECATEGORYLISTITEM: {
          if("layout/home_category_list_item_0".equals(tag)) {
            return new CategoryTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDISTRICTLISTITEM: {
          if("layout/home_district_list_item_0".equals(tag)) {
            return new CategoryLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_district_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADINGLISTITEM: {
          if("layout/home_heading_list_item_0".equals(tag)) {
            return new HomeOptionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_heading_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADINGLISTITEM2: {
          if("layout/home_heading_list_item_2_0".equals(tag)) {
            return new HomeOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_heading_list_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LANDLIVETVLISTITEM: {
          // Only the "layout-w600dp" tag is accepted for this layout. A view carrying any other
          // folder prefix for it throws.
          if("layout-w600dp/land_live_tv_list_item_0".equals(tag)) {
            return new LiveTvItemRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for land_live_tv_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGELISTITEM: {
          if("layout/language_list_item_0".equals(tag)) {
            return new LanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVETVLISTITEM: {
          if("layout/live_tv_list_item_0".equals(tag)) {
            return new LiveTvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_tv_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREAPPS: {
          if("layout/more_apps_0".equals(tag)) {
            return new MoreAppsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSPAPERLISTITEM: {
          if("layout/news_paper_list_item_0".equals(tag)) {
            return new NewsConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_paper_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTYPEBIGIMAGE: {
          if("layout/news_type_big_image_0".equals(tag)) {
            return new NewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_type_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTYPELOADING: {
          if("layout/news_type_loading_0".equals(tag)) {
            return new NewsItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_type_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTYPENOIMAGE: {
          if("layout/news_type_no_image_0".equals(tag)) {
            return new NewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_type_no_image is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTYPESMALLIMAGE: {
          if("layout/news_type_small_image_0".equals(tag)) {
            return new NewsTypeSmallImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_type_small_image is invalid. Received: " + tag);
        }
        case  LAYOUT_OURAPPSITEM: {
          if("layout/our_apps_item_0".equals(tag)) {
            return new MoreAppsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for our_apps_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKCATEGORYITEM: {
          if("layout/quick_category_item_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKCATEGORYPAPERITEM: {
          if("layout/quick_category_paper_item_0".equals(tag)) {
            return new SectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_category_paper_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RATESLISTITEM: {
          if("layout/rates_list_item_0".equals(tag)) {
            return new GalraRenItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rates_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARELISTITEM: {
          if("layout/share_list_item_0".equals(tag)) {
            return new AppInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for share_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSCATEGORYITEM: {
          if("layout/sports_category_item_0".equals(tag)) {
            return new SportsTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRENDINGLISTITEM: {
          if("layout/trending_list_item_0".equals(tag)) {
            return new StringItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trending_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIdMap.
    return null;
  }

  /**
   * Multi-root form of the lookup. None of the layouts listed here has a case in it, so after its
   * checks it returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before the map lookup, which keeps views[0] from being read out
    // of bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a mapped layout, a null tag there throws just as in
      // the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For any input that does not throw above, the result is null, whether or not the layout is
    // mapped.
    return null;
  }
}
