package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import j2.a_2;

/**
 * Holds two WebViews and an image under a FrameLayout root. firstWebView and secondWebView share a
 * type, so their argument order matters.
 */
public final class DualWebBinding implements a_2 {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView firstWebView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final WebView secondWebView;

  @NonNull
  public final LinearLayout container;

  public DualWebBinding(@NonNull FrameLayout rootView, @NonNull WebView firstWebView,
      @NonNull ImageView imageView, @NonNull WebView secondWebView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.firstWebView = firstWebView;
    this.imageView = imageView;
    this.secondWebView = secondWebView;
    this.container = container;
  }

  /**
   * Returns the FrameLayout root, not container.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
