package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

import j2.a_2;

/**
 * Binding with a progress bar and a WebView under a LinearLayout root. Both are fixed at
 * construction.
 */
public final class ToolbarWebBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public ToolbarWebBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar, @NonNull WebView webView) {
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
