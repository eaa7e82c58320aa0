package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import j2.a_2;

/**
 * Pairs a WebView with a progress bar under one root. References never change after construction.
 */
public final class WebViewBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public WebViewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * Returns rootView, not webView.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
