/*
 * Sets up the app's main screen and its background checks. onCreate builds the view binding by
 * hand and throws when a required view is missing. It then wires the drawer, the toolbar, a
 * five-page pager that cannot be swiped and whichever navigation control the layout has, and it
 * starts a flexible Play update when one is offered. onResume continues an update that is already
 * running and registers the PushReceiver, and onDestroy undoes both registrations. onStart fetches
 * remote config, shows a remote message a limited number of times, may ask for an in-app review,
 * and clears stored news after a remotely set number of days. Most methods reach the binding,
 * remote config and update manager, so onCreate must have completed first.
 */
package com.dravimex.app;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gturedi.views.StatefulLayout;
import com.dravimex.app.database.AppDatabase;
import com.dravimex.app.database.DatabaseHelper;
import com.dravimex.app.ui.news.detailed.DetailedNewsActivity;

import adapters.HomePagerAdapter;

import appupdate.ContextModule;
import appupdate.UpdateComponent;
import appupdate.UpdateComponents;
import appupdate.UpdateInfo;
import appupdate.UpdateManager;
import appupdate.UpdateOptions;

import async.DrawerItemListener;

import com.dravimex.app.databinding.ActivityMainBinding;

import androidx.core.app.NotificationManagerCompat;

import feedback.ReviewCompleteListener;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.dravimex.app.databinding.ContentMainBinding;

import app.main.BottomNavListener;
import app.main.CacheCleanTask;
import app.main.HomeUiCallbacks;
import app.main.DelayedNavigation;
import app.main.DrawerToggleListener;
import app.main.ClickDispatcher;
import app.main.ResetFlagRunnable;
import app.main.TaskResultForwarder;
import app.main.ToolbarMenuListener;

import playcore.PlayCoreLogger;
import playcore.ServiceConnectionManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import review.InAppReviewManager;
import app.review.RequestReviewTask;
import review.ReviewService;
import review.ReviewUnavailableException;

import tasks.DirectExecutor;
import tasks.ExecutorNotifier;
import tasks.SuccessNotifier;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;

import app.util.MediaUtils;
import app.util.PrefsStore;
import androidx.viewbinding.ViewBindings;

public final class MainActivity extends AppCompatActivity implements InstallStateUpdatedListener {
  public static final int updateRequestCode = 0;

  /**
   * Set once in onCreate. Before that, getBinding throws instead of returning null.
   */
  public ActivityMainBinding binding;

  /**
   * Set on the first back press while the home item is checked. A ResetFlagRunnable is posted 2000
   * ms later, and a second press while the flag is still set leaves the activity.
   */
  public boolean backPressedOnce;

  /**
   * Replaced with a new manager on each onStart that asks for a review.
   */
  public InAppReviewManager reviewManager;

  public FirebaseRemoteConfig remoteConfig;

  public PrefsStore sharedPreference;

  public DatabaseHelper db;

  public UpdateManager appUpdateManager;

  public ReviewInfo reviewInfo;

  /**
   * Passed to FirebaseRemoteConfig.fetch, which reads it as a minimum interval in seconds, so 3600
   * means one hour.
   */
  public final long fetchInterval = 3600L;

  /**
   * Stays null until selectTabDelayed first runs. onResume requires it to be non-null.
   */
  public PushReceiver pushReceiver;

  /**
   * Returns the binding, or throws an UninitializedPropertyAccessException when onCreate has not
   * yet assigned it. getRemoteConfig and getSharedPreference below follow the same pattern.
   */
  public final ActivityMainBinding getBinding() {
    ActivityMainBinding value = this.binding;
    if (value != null) {
      return value;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  public final FirebaseRemoteConfig getRemoteConfig() {
    FirebaseRemoteConfig value = this.remoteConfig;
    if (value != null) {
      return value;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mRemoteConfig");
      throw null;
    }
  }

  public final PrefsStore getSharedPreference() {
    PrefsStore value = this.sharedPreference;
    if (value != null) {
      return value;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mySharedPreference");
      throw null;
    }
  }

  /**
   * Posts the switch 100 ms later on the main looper. onCreate calls this before the pager adapter
   * is set, so the delay lets the switch run after setup. The first call also makes the
   * PushReceiver, which is what gives onResume a non-null receiver to register; later calls keep it.
   */
  public final void selectTabDelayed(int tabId) {
    Handler handler = new Handler(this.getMainLooper());
    Runnable navigation = new DelayedNavigation(this, tabId);
    handler.postDelayed(navigation, 100L);
    if (this.pushReceiver == null) {
      this.pushReceiver = new PushReceiver();
    }
  }

  /**
   * Called by the update manager because onCreate registers this activity as its listener. It
   * shows a restart prompt anchored near the toolbar.
   */
  @Override
  public final void onStateUpdate(InstallState state) {
    Intrinsics.checkNotNullParameter(state, "state");
    // Only the downloaded install state shows the restart prompt; every other state is ignored.
    if (state.installStatus() == InstallStatus.DOWNLOADED) {
      View anchor = this.getBinding().content.toolbar;
      CharSequence text = anchor.getResources().getText(R.string.restart_to_update);

      // Find the view that hosts the snackbar: a CoordinatorLayout or the content frame,
      // falling back to the outermost FrameLayout met on the way up.
      ViewGroup parentGroup = null;
      View current = anchor;
      while (current != null) {
        if (current instanceof CoordinatorLayout) {
          parentGroup = (ViewGroup)current;
          break;
        }
        if (current instanceof FrameLayout) {
          if (current.getId() == android.R.id.content) {
            parentGroup = (ViewGroup)current;
            break;
          }
          // A plain FrameLayout is only kept as a candidate and the walk goes on, so a
          // CoordinatorLayout or the content frame found higher up replaces it.
          parentGroup = (ViewGroup)current;
        }
        ViewParent parent = current.getParent();
        // The topmost view's parent is not a View, so the walk ends there.
        current = parent instanceof View ? (View)parent : null;
      }
      // This is reached only when neither a CoordinatorLayout nor any FrameLayout is an ancestor
      // of the toolbar.
      if (parentGroup == null) {
        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
      }

      Context context = parentGroup.getContext();
      // Shown until the user acts on it
      Snackbar snackbar = Snackbar.make(parentGroup, text, Snackbar.LENGTH_INDEFINITE);
      ClickDispatcher restartListener = new ClickDispatcher(0, this);
      CharSequence actionText = context.getText(R.string.action_restart);
      snackbar.setAction(actionText, restartListener);
      // Queue the snackbar with the snackbar manager
      snackbar.show();
    }
  }

  /**
   * Back is handled in three steps. An open drawer is closed first. If a drawer item other than
   * home is checked, the screen returns to home. Otherwise a second press within two seconds is
   * needed to exit.
   */
  @Override
  public final void onBackPressed() {
    if (this.backPressedOnce) {
      super.onBackPressed();
    } else {
      DrawerLayout drawerLayout = this.getBinding().drawerLayout;
      if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
        drawerLayout = this.getBinding().drawerLayout;
        drawerLayout.closeDrawers();
      } else {
        NavigationView navigationView = this.getBinding().drawerNavigation;
        MenuItem checkedItem = navigationView.getCheckedItem();
        // Throws when no drawer item is checked. onCreate and onPostResume both check menu_home,
        // so an item is normally checked.
        Intrinsics.checkNotNull(checkedItem);
        if (checkedItem.getItemId() != R.id.menu_home) {
          navigationView = this.getBinding().drawerNavigation;
          navigationView.setCheckedItem(R.id.menu_home);
          this.selectTabDelayed(0);
        } else {
          this.backPressedOnce = true;
          Toast toast = Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT);
          toast.show();
          Handler handler = new Handler(Looper.getMainLooper());
          Runnable resetFlag = new ResetFlagRunnable(this);
          handler.postDelayed(resetFlag, 2000L);
        }
      }
    }
  }

  /**
   * Binds the views and checks them in order: drawerNavigation, then mainLayout, then toolbar,
   * then viewpager. The first one missing is reported by its resource name in a
   * NullPointerException, and only a complete binding continues to the setup below.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View rootView = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
    // The root view serves as both the binding root and its drawerLayout.
    DrawerLayout drawerLayout = (DrawerLayout)rootView;
    // Tracks which required id to name in the error. It is updated before each lookup, so if
    // drawerNavigation is found but mainLayout is not, the message names mainLayout.
    int missingId = R.id.drawerNavigation;
    NavigationView drawerNavigation = ViewBindings.findChildViewById(rootView, R.id.drawerNavigation);
    if (drawerNavigation != null) {
      missingId = R.id.mainLayout;
      View mainLayout = ViewBindings.findChildViewById(rootView, R.id.mainLayout);
      if (mainLayout != null) {
        // These three controls are not checked. Each may be null, and later code uses whichever
        // one is present.
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(mainLayout, R.id.bottomNavigation);
        NavigationRailView navigationRail = ViewBindings.findChildViewById(mainLayout, R.id.navigationRail);
        NavigationView navigationView = ViewBindings.findChildViewById(mainLayout, R.id.navigationView);
        StatefulLayout statefulLayout = (StatefulLayout)mainLayout;
        int contentMissingId = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(mainLayout, R.id.toolbar);
        if (toolbar != null) {
          contentMissingId = R.id.viewpager;
          ViewPager2 viewpager = ViewBindings.findChildViewById(mainLayout, R.id.viewpager);
          if (viewpager != null) {
            ContentMainBinding content = new ContentMainBinding(bottomNavigation, navigationRail, navigationView, toolbar, viewpager);
            this.binding = new ActivityMainBinding(drawerLayout, drawerLayout, drawerNavigation, content);
            this.setContentView(this.getBinding().root);
            // Assigned here so that getRemoteConfig works when onStart runs after onCreate.
            FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
            Intrinsics.checkNotNullExpressionValue(config, "getInstance()");
            this.remoteConfig = config;
            this.sharedPreference = new PrefsStore(this);
            this.db = new DatabaseHelper(this);
            UpdateComponent component;
            // Creates one UpdateComponent for the whole process on first use, guarded by the class
            // lock. Later activities reuse it. The application context is preferred, with the
            // activity as fallback when that context is null.
            synchronized(UpdateComponents.class) {
              if (UpdateComponents.component == null) {
                Context applicationContext = this.getApplicationContext();
                if (applicationContext == null) {
                  applicationContext = this;
                }

                ContextModule module = new ContextModule(applicationContext);
                UpdateComponents.component = new UpdateComponent(module);
              }

              component = UpdateComponents.component;
            }

            UpdateManager manager = (UpdateManager)component.managerProvider.get();
            Intrinsics.checkNotNullExpressionValue(manager, "create(this)");
            this.appUpdateManager = manager;
            // Paired with unregisterListener in onDestroy.
            manager.registerListener(this);
            Intrinsics.checkNotNullExpressionValue(manager.getUpdateInfo(), "appUpdateManager.appUpdateInfo");
            UpdateManager updateManager = this.appUpdateManager;
            if (updateManager == null) {
              Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
              throw null;
            }

            // The update check works in three steps. The handler below is wrapped by
            // TaskResultForwarder, then by SuccessNotifier on the direct executor, and added to
            // the task's listeners before dispatch() is called.
            Task task = updateManager.getUpdateInfo();
            // Starts a flexible update when one is available and allowed
            final class DownloadedUpdateHandler extends Lambda implements Function1 {
              DownloadedUpdateHandler() {
                super(1);
              }

              @Override
              public final Object invoke(Object updateInfo) {
                UpdateInfo info = (UpdateInfo)updateInfo;
                // Starts the update flow only when an update is available and a pending intent
                // exists for flexible options, the same type passed to startUpdateFlow.
                if (info.availability == UpdateAvailability.UPDATE_AVAILABLE && info.pendingIntentFor(UpdateOptions.ofType(AppUpdateType.FLEXIBLE)) != null) {
                  MainActivity activity = MainActivity.this;
                  UpdateManager currentManager = activity.appUpdateManager;
                  if (currentManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                  }
                  // Passes this activity so the manager can start the flow from it.
                  currentManager.startUpdateFlow(info, AppUpdateType.FLEXIBLE, activity);
                }
                return Unit.INSTANCE;
              }
            }
            DownloadedUpdateHandler handler = new DownloadedUpdateHandler();
            TaskResultForwarder listener = new TaskResultForwarder(handler);
            DirectExecutor executor = TaskExecutors.directExecutor;
            SuccessNotifier notifier = new SuccessNotifier(executor, listener);
            task.listeners.add(notifier);
            task.dispatch();
            // When the extra come_from is 101, the activity opens DetailedNewsActivity at position
            // 0 with the same notification id. It then cancels the notification whose tag is that
            // id and whose id is 0.
            if (this.getIntent().getIntExtra("come_from", 0) == 101) {
              String notificationId = this.getIntent().getStringExtra("notification_id");
              Intent resultIntent = new Intent(this, DetailedNewsActivity.class);
              resultIntent.putExtra("position", 0);
              resultIntent.putExtra("notification_id", notificationId);
              resultIntent.putExtra("come_from", 101);
              this.startActivity(resultIntent);
              Context applicationContext = this.getApplicationContext();
              NotificationManagerCompat notificationManager = NotificationManagerCompat.from(applicationContext);
              String gotoid = resultIntent.getStringExtra("notification_id");
              notificationManager.cancel(gotoid, 0);
            } else {
              this.getIntent().getIntExtra("come_from", 0);
            }

            this.selectTabDelayed(0);
            this.getBinding().drawerNavigation.setCheckedItem(R.id.menu_home);
            this.getBinding().drawerNavigation.setNavigationItemSelectedListener(new DrawerItemListener(2, this));
            this.getBinding().content.viewpager.setAdapter(new HomePagerAdapter(this));
            // Keeps pages up to four positions on either side alive, which covers all five
            // positions mapped in onPageSelected.
            this.getBinding().content.viewpager.setOffscreenPageLimit(4);
            // Swiping is disabled, so pages change only through the navigation controls or code.
            this.getBinding().content.viewpager.setUserInputEnabled(false);
            // Starts on page 1 with no animation, which matches the navigation_paper selection
            // made further down.
            this.getBinding().content.viewpager.setCurrentItem(1, false);
            this.getBinding().content.toolbar.setNavigationIcon(R.drawable.menu_24px);
            this.getBinding().content.toolbar.inflateMenu(R.menu.menu_home);
            MaterialToolbar toolbarView = this.getBinding().content.toolbar;
            toolbarView.setNavigationOnClickListener(new DrawerToggleListener(this));
            toolbarView = this.getBinding().content.toolbar;
            toolbarView.setOnMenuItemClickListener(new ToolbarMenuListener(this));
            // Keeps the navigation highlight in step with the page. For example, position 3
            // selects navigation_cricket. Positions outside 0 to 4 return without changing
            // anything.
            ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
              @Override
              public final void onPageScrollStateChanged(int state) {
              }

              @Override
              public final void onPageSelected(int position) {
                MainActivity activity = MainActivity.this;
                // Keeps whichever navigation control the layout has in step with the page
                int itemId;
                switch (position) {
                  case 0:
                    itemId = R.id.navigation_home;
                    break;
                  case 1:
                    itemId = R.id.navigation_paper;
                    break;
                  case 2:
                    itemId = R.id.navigation_live;
                    break;
                  case 3:
                    itemId = R.id.navigation_cricket;
                    break;
                  case 4:
                    itemId = R.id.navigation_notification;
                    break;
                  default:
                    return;
                }

                ContentMainBinding pageContent = activity.getBinding().content;
                // Only the first control present is updated, in the order bottom bar, rail,
                // navigation view.
                if (pageContent.bottomNavigation != null) {
                  NavigationBarView bar = pageContent.bottomNavigation;
                  Intrinsics.checkNotNull(bar);
                  bar.setSelectedItemId(itemId);
                } else if (pageContent.navigationRail != null) {
                  NavigationBarView rail = pageContent.navigationRail;
                  Intrinsics.checkNotNull(rail);
                  rail.setSelectedItemId(itemId);
                } else if (pageContent.navigationView != null) {
                  NavigationView navView = pageContent.navigationView;
                  Intrinsics.checkNotNull(navView);
                  navView.setCheckedItem(itemId);
                }
              }
            };
            this.getBinding().content.viewpager.registerOnPageChangeCallback(onPageChangeCallback);
            // Each control that is present starts on navigation_paper, except the navigation view,
            // which only gets a listener. Each receives its own BottomNavListener.
            if (this.getBinding().content.bottomNavigation != null) {
              NavigationBarView bar = this.getBinding().content.bottomNavigation;
              Intrinsics.checkNotNull(bar);
              bar.setSelectedItemId(R.id.navigation_paper);
              bar = this.getBinding().content.bottomNavigation;
              Intrinsics.checkNotNull(bar);
              bar.setOnItemSelectedListener(new BottomNavListener(this));
            }

            if (this.getBinding().content.navigationRail != null) {
              NavigationBarView rail = this.getBinding().content.navigationRail;
              Intrinsics.checkNotNull(rail);
              rail.setSelectedItemId(R.id.navigation_paper);
              rail = this.getBinding().content.navigationRail;
              Intrinsics.checkNotNull(rail);
              rail.setOnItemSelectedListener(new BottomNavListener(this));
            }

            if (this.getBinding().content.navigationView != null) {
              NavigationView navView = this.getBinding().content.navigationView;
              Intrinsics.checkNotNull(navView);
              navView.setNavigationItemSelectedListener(new BottomNavListener(this));
            }

            // Returning here skips the missing-view errors that follow.
            return;
          }
        }

        // Names toolbar or viewpager, whichever lookup inside mainLayout failed.
        String resourceName = mainLayout.getResources().getResourceName(contentMissingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }

    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Logs the screen view, continues an update that is already running, and registers the push
   * receiver each time the activity resumes.
   */
  @Override
  public final void onResume() {
    super.onResume();
    MediaUtils.logScreenView("MyScreen", this, "Main");
    UpdateManager updateManager = this.appUpdateManager;
    if (updateManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
      throw null;
    }

    Task appUpdateInfoTask = updateManager.getUpdateInfo();
    // Resumes an immediate update that was already started
    final class InstallingUpdateHandler extends Lambda implements Function1 {
      InstallingUpdateHandler() {
        super(1);
      }

      @Override
      public final Object invoke(Object updateInfo) {
        UpdateInfo info = (UpdateInfo)updateInfo;
        // An update already in progress resumes the flow as immediate, unlike the flexible type used in onCreate.
        if (info.availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
          MainActivity activity = MainActivity.this;
          UpdateManager currentManager = activity.appUpdateManager;
          if (currentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
          }

          currentManager.startUpdateFlow(info, AppUpdateType.IMMEDIATE, activity);
        }

        return Unit.INSTANCE;
      }
    }

    // Uses the same listener chain as onCreate: a forwarder inside a SuccessNotifier on the direct
    // executor, added before dispatch().
    InstallingUpdateHandler handler = new InstallingUpdateHandler();
    TaskResultForwarder listener = new TaskResultForwarder(handler);
    DirectExecutor executor = TaskExecutors.directExecutor;
    SuccessNotifier notifier = new SuccessNotifier(executor, listener);
    appUpdateInfoTask.listeners.add(notifier);
    appUpdateInfoTask.dispatch();
    LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
    PushReceiver receiver = this.pushReceiver;
    // Throws when selectTabDelayed has not run. onCreate always calls it before resuming.
    Intrinsics.checkNotNull(receiver);
    // The registration of an earlier resume is dropped first, so the receiver is registered once.
    broadcastManager.unregisterReceiver(receiver);
    // Through this registration, only local broadcasts with the action pushNotification reach the
    // receiver.
    broadcastManager.registerReceiver(receiver, new IntentFilter("pushNotification"));
  }

  @Override
  public final void onStart() {
    super.onStart();
    // fetchInterval (3600) is handed to the fetch. The remote values read below do not wait for
    // this fetch to finish.
    long interval = this.fetchInterval;
    this.getRemoteConfig().fetch(interval)
            .addOnCompleteListener(this, new HomeUiCallbacks(this));
    // An empty remote message skips both the reset and the toast.
    if (this.getRemoteConfig().getString("message").length() != 0) {
      // The comparison is case-sensitive. A new remote text replaces the stored one and sets its
      // shown count back to 0.
      if (!StringsKt.equals(this.getSharedPreference().sharedPref.getString("message", ""), this.getRemoteConfig().getString("message"), false)) {
        this.getSharedPreference().setInt("message_count", 0);
        this.getSharedPreference().setString("message", this.getRemoteConfig().getString("message"));
      }

      // The toast shows while the stored count is below the remote message_count, which must parse
      // as an int or this throws NumberFormatException. For example, with message_count "3", a new
      // message appears on the next three starts and then stops.
      if (this.getSharedPreference().sharedPref.getInt("message_count", 0) < Integer.parseInt(this.getRemoteConfig().getString("message_count"))) {
        Toast.makeText(this, this.getRemoteConfig().getString("message"), Toast.LENGTH_LONG).show();
        this.getSharedPreference().setInt("message_count", this.getSharedPreference().sharedPref.getInt("message_count", 0) + 1);
      }
    }

    // A review is requested while the preference feedback_ask is true, which is its default, or
    // whenever the remote value feedback_ask_force is exactly "1".
    if (this.getSharedPreference().getBoolean("feedback_ask", true) || Intrinsics.areEqual(this.getRemoteConfig().getString("feedback_ask_force"), "1")) {
      Context context = this.getApplicationContext();
      if (context == null) {
        context = this;
      }

      InAppReviewManager manager = this.reviewManager = new InAppReviewManager(new ReviewService(context));
      ReviewService service = manager.service;
      Object[] logArgs = new Object[]{service.packageName};
      PlayCoreLogger logger = ReviewService.logger;
      logger.info("requestInAppReview (%s)", logArgs);
      ServiceConnectionManager connector = service.connector;
      Task reviewTask;
      // With no connector, a fresh task is completed at once under its lock with a
      // ReviewUnavailableException, and its listeners are flushed. The already-complete check
      // cannot trip on a task that was just created.
      if (connector == null) {
        // No usable Play Store: the review request fails straight away
        logger.error("Play Store app is either not installed or not the official version");
        ReviewUnavailableException exception = new ReviewUnavailableException();
        reviewTask = new Task<>();
        synchronized (reviewTask.lock) {
          if (reviewTask.isComplete) {
            throw new IllegalStateException("Task is already complete");
          }
          reviewTask.isComplete = true;
          reviewTask.exception = exception;
        }
        reviewTask.listeners.flush(reviewTask);
      } else {
        // Otherwise the request runs through the connector, and the result arrives through the
        // source's task.
        TaskCompletionSource source = new TaskCompletionSource();
        connector.execute(new RequestReviewTask(service, source, source), source);
        reviewTask = source.task;
      }

      // The completion listener is attached with the direct executor before dispatch(), the same
      // way the update listeners are.
      ReviewCompleteListener completeListener = new ReviewCompleteListener(this);
      DirectExecutor executor = TaskExecutors.directExecutor;
      ExecutorNotifier notifier = new ExecutorNotifier(executor, completeListener);
      reviewTask.listeners.add(notifier);
      reviewTask.dispatch();
    }

    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
    // Subscribes to the topic on every start, not only the first.
    messaging.subscribeToTopic("news");
    // A stored 0 means no time has been saved yet. The first start stores the current time and
    // skips the age check.
    if (this.getSharedPreference().sharedPref.getLong("app_last_open_time", 0L) == 0L) {
      this.getSharedPreference().setLong("app_last_open_time", System.currentTimeMillis());
    } else {
      long now = System.currentTimeMillis();
      long lastOpenTime = this.getSharedPreference().sharedPref.getLong("app_last_open_time", 0L);
      Date nowDate = new Date();
      nowDate.setTime(now);
      Date lastOpenDate = new Date();
      lastOpenDate.setTime(lastOpenTime);
      // toDays truncates. Three days and five hours gives 3, so with clear_news_days at 2 the news
      // is cleared. A result equal to clear_news_days does not clear it.
      long daysSinceLastOpen = TimeUnit.MILLISECONDS.toDays(nowDate.getTime() - lastOpenDate.getTime());
      long clearNewsDays = this.getRemoteConfig().getLong("clear_news_days");
      if (daysSinceLastOpen > clearNewsDays) {
        DatabaseHelper helper = this.db;
        if (helper == null) {
          Intrinsics.throwUninitializedPropertyAccessException("db");
          throw null;
        }

        AppDatabase database = helper.database;
        Intrinsics.checkNotNull(database);
        // The timestamp is rewritten only when news is cleared, so the day count is measured from
        // the last clear or the first start, not from the last open.
        database.getStoryNewsDao().deleteAll();
        this.getSharedPreference().setLong("app_last_open_time", System.currentTimeMillis());

        // Exceptions from starting the cache cleanup are printed and not rethrown, so onStart
        // still completes.
        try {
          CacheCleanTask cleanTask = new CacheCleanTask(this);
          cleanTask.execute(new Void[0]);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

  }

  /**
   * Undoes the receiver registration from onResume and the listener registration from onCreate. A
   * missing update manager still throws, after super.onDestroy has run.
   */
  @Override
  public final void onDestroy() {
    super.onDestroy();
    LocalBroadcastManager.getInstance(this).unregisterReceiver(this.pushReceiver);
    UpdateManager updateManager = this.appUpdateManager;
    if (updateManager != null) {
      updateManager.unregisterListener(this);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
      throw null;
    }
  }

  /**
   * Checks home again on every return, which keeps the drawer's checked item non-null for
   * onBackPressed.
   */
  @Override
  public final void onPostResume() {
    super.onPostResume();
    this.getBinding().drawerNavigation.setCheckedItem(R.id.menu_home);
  }
}
