/*
 * Binds the progress_card layout, whose LinearLayout root holds a card, an image, a ProgressBar
 * and two text views, to one object with final fields. inflate creates the tree, and bind resolves
 * the five children by ID in order, throwing a NullPointerException that names the first missing
 * one. The ProgressBar is exposed as inflated; its range and value are left to callers.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class ProgressCardBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView labelText;

  /**
   * Plain ProgressBar. bind sets no progress, so it shows whatever the layout declares until a
   * caller changes it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView progressText;

  /**
   * labelText and progressText share a type, so swapping them compiles and shows text in the wrong
   * place.
   */
  public ProgressCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageView,
      @NonNull MaterialTextView labelText, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView progressText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.labelText = labelText;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; the root becomes its child only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.progress_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      // ImageView here is the platform class: any subclass in the layout passes this assignment,
      // and any other View throws ClassCastException.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      MaterialTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      return new ProgressCardBinding((LinearLayout) rootView, cardView, imageView, labelText, progressBar, progressText);
    }
    // Only reachable by break. For example, with cardView, imageView and labelText found but
    // progressBar absent, id is R.id.progressBar and progressText is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
