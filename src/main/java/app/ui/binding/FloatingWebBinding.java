/*
 * Binds the floating_web layout: a RelativeLayout root holding a movable floating action button, a
 * ProgressBar and a WebView. inflate() builds the tree and bind() finds the three children by id,
 * throwing NullPointerException with the resource name of the first one missing; b() returns the
 * root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evneren.eubet.common.view.MovableFloatingActionButton;

import j2.a_2;

public final class FloatingWebBinding implements a_2 {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MovableFloatingActionButton closeMovableFloatingActionButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    /**
     * The button argument is stored as closeMovableFloatingActionButton, matching the id bind()
     * looks it up by, although the parameter name differs from the field.
     */
    public FloatingWebBinding(
            @NonNull RelativeLayout root,
            @NonNull MovableFloatingActionButton floatingActionButton,
            @NonNull ProgressBar progressBar,
            @NonNull WebView webView
    ) {
        this.root = root;
        this.closeMovableFloatingActionButton = floatingActionButton;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static FloatingWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the RelativeLayout as the returned view; attaching is done below
    // only when asked.
    View root = inflater.inflate(R.layout.floating_web, parent, false);
    // attachToParent true requires a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWebBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the missing view, for example
    // R.id.progressBar if the button was found but the bar was not.
    int id;
    missingId: {
      id = R.id.closeMovableFloatingActionButton;
      MovableFloatingActionButton closeMovableFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (closeMovableFloatingActionButton == null) {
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

      // Needs the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new FloatingWebBinding((RelativeLayout) rootView, closeMovableFloatingActionButton, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
