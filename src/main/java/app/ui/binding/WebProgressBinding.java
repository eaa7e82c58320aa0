/*
 * Binds the web_progress layout: a LinearLayout root with a MaterialTextView, a ProgressBar and a
 * WebView found by ID. inflate creates the tree and calls bind, which resolves them in that order
 * and throws NullPointerException naming the first missing ID. b() returns the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

public final class WebProgressBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialTextView label;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Returned as found: bind sets no settings, client or URL on the WebView.
     */
    @NonNull
    public final WebView webView;

    public WebProgressBinding(@NonNull LinearLayout root, @NonNull MaterialTextView label, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.root = root;
        this.label = label;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static WebProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so addView below attaches the root; attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.web_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: label is present but progressBar is missing, so id is R.id.progressBar at the
      // break, and the WebView is never searched.
      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and runs after all three children resolve.
      return new WebProgressBinding((LinearLayout) rootView, label, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
