/*
 * Binds the bottom_fragment_push_notification_browser layout: a RelativeLayout root holding two
 * image views, a ProgressBar, a SwipeRefreshLayout, a text view and a WebView. inflate() builds
 * the tree and bind() looks up the six children by id in field order, throwing
 * NullPointerException with the resource name of the first one missing; b() returns the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import j2.a_2;

public final class SwipeWebBinding implements a_2 {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView textView;

    @NonNull
    public final WebView webView;

    /**
     * imageView and logoImage share the ImageView type, so argument order decides which is which;
     * bind() passes them second and fourth.
     */
    public SwipeWebBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView imageView,
            @NonNull ProgressBar progressBar,
            @NonNull ImageView logoImage,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull TextView textView,
            @NonNull WebView webView
    ) {
        this.root = root;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.logoImage = logoImage;
        this.swipeRefresh = swipeRefresh;
        this.textView = textView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static SwipeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout resource is bottom_fragment_push_notification_browser; attachToRoot false keeps
    // the returned view the RelativeLayout that bind() casts.
    View root = inflater.inflate(R.layout.bottom_fragment_push_notification_browser, parent, false);
    // attachToParent true needs a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeWebBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it holds the first id not found, for example
    // R.id.swipeRefresh if the three views before it exist but it does not.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; ClassCastException if the layout root is not a
      // RelativeLayout.
      return new SwipeWebBinding((RelativeLayout) rootView, imageView, progressBar, logoImage, swipeRefresh, textView, webView);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
