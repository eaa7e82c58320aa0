/*
 * Binds the dual_web layout, whose FrameLayout root holds two WebViews, an ImageView and a
 * LinearLayout container. inflate creates the tree and delegates to bind; bind verifies the four
 * children in order and throws with the name of the first absent one. The WebViews are exposed
 * just as inflation created them, with no settings applied here.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import j2.a_2;

public final class DualWebBinding implements a_2 {
  /**
   * rootView is a FrameLayout, so b() returns a FrameLayout typed as View.
   */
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

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static DualWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false the caller is the one to add the root to a hierarchy; with true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dual_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstWebView;
      // findChildViewById searches only the descendants of rootView, one direct child subtree
      // after another, so the root's own ID never matches and, for a duplicated ID, the first
      // matching subtree wins.
      WebView firstWebView = ViewBindings.findChildViewById(rootView, id);
      if (firstWebView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.secondWebView;
      WebView secondWebView = ViewBindings.findChildViewById(rootView, id);
      if (secondWebView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The order of firstWebView and secondWebView here must match the constructor's; both are
      // WebView, so a swap compiles silently.
      return new DualWebBinding((FrameLayout) rootView, firstWebView, imageView, secondWebView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
