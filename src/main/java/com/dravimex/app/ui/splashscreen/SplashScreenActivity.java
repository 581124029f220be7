/*
 * Shows a splash image under a transparent status bar and requests a Remote Config fetch. It then
 * leaves for the next screen. navigateNext opens language selection if no news language is saved,
 * and the main activity otherwise, then finishes the splash. onStart calls navigateNext at once on
 * newer Android versions. On older ones it posts a runnable that calls it after a delay.
 */
package com.dravimex.app.ui.splashscreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dravimex.app.MainActivity;
import com.dravimex.app.R;
import com.dravimex.app.ui.language.LanguagesSelectActivity;

import app.databinding.ImageItemBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class SplashScreenActivity extends AppCompatActivity {
  public static final int DEFAULT_FLAG = 0;

  @SuppressLint("InlinedApi")
  public ImageItemBinding binding;

  /**
   * Assigned in onCreate and used only there to apply settings and request a fetch.
   */
  public FirebaseRemoteConfig remoteConfig;

  public final void navigateNext() {
    // A navigation posted by an earlier start does nothing once the splash has moved on.
    if (isFinishing()) {
      return;
    }
    // A null value means no language has been chosen yet, as on a first launch, which leads to
    // LanguagesSelectActivity.
    SharedPreferences prefs = getSharedPreferences("Eaadu", Context.MODE_PRIVATE);
    Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
    Intent next =
        prefs.getString("selected_news_language", null) == null
            ? new Intent(this, LanguagesSelectActivity.class)
            : new Intent(this, MainActivity.class);
    startActivity(next);
    // Finishing removes the splash from the back stack, so pressing Back from the next screen does
    // not return here.
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    LayoutInflater layoutInflater = getLayoutInflater();
    ImageItemBinding viewBinding = ImageItemBinding.inflate(layoutInflater);
    Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater)");
    binding = viewBinding;
    setContentView(viewBinding.getRoot());

    int sdkInt = Build.VERSION.SDK_INT;
    Window window = getWindow();

    // Draw behind a transparent status bar
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // From API 23 the light-status-bar flag is also set for dark status icons; below that, only
    // the fullscreen layout flag is set.
    if (sdkInt >= Build.VERSION_CODES.M) {
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    } else {
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    // Together with the drawing flag above, this lets the image show through the status bar.
    window.setStatusBarColor(Color.TRANSPARENT);

    ImageItemBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Only checks that the view exists; the value is not used.
    Intrinsics.checkNotNullExpressionValue(binding.image, "binding.imageView");

    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
    this.remoteConfig = remoteConfig;

    FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
    // 3600 seconds is one hour; fetches within that window return cached values instead of
    // contacting the server.
    builder.setMinimumFetchIntervalInSeconds(3600L);
    FirebaseRemoteConfigSettings settings = builder.build();

    FirebaseRemoteConfig config = this.remoteConfig;
    if (config == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mRemoteConfig");
      throw null;
    }
    // Settings are applied, then a fetch is requested. Neither is awaited
    // before navigation.
    config.setConfigSettingsAsync(settings);

    config = this.remoteConfig;
    if (config != null) {
      config.fetch();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mRemoteConfig");
      throw null;
    }
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
    // S is API 31, so only API 32 and above navigate immediately; API 31 and below wait 600 ms.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
      navigateNext();
    } else {
      Looper looper = Looper.myLooper();
      Intrinsics.checkNotNull(looper);
      // Posted on the current thread's looper, so navigateNext runs on that same thread after 600
      // ms.
      new Handler(looper)
          .postDelayed(
              new NavigateNextRunnable(3, this),
              600);
    }
  }
}
