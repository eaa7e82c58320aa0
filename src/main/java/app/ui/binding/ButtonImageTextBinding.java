/*
 * Wraps the button_image_text layout in a binding of typed child views, one of them an
 * ImageSpannedTextView from the app's own view package. inflate produces the tree and delegates to
 * bind. bind resolves each required ID beneath the root in order and throws NullPointerException
 * naming the first ID with no match. b() returns the ConstraintLayout root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evneren.eubet.common.view.ImageSpannedTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonImageTextBinding implements j2.a_2 {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ImageView firstImage;
    /**
     * Typed as ImageSpannedTextView, so the view under R.id.spannedText must be that class or a
     * subclass; anything else fails with ClassCastException inside bind.
     */
    @NonNull
    public final ImageSpannedTextView spannedText;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final MaterialTextView titleText;

    public ButtonImageTextBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button, @NonNull ImageView firstImage, @NonNull ImageSpannedTextView spannedText, @NonNull ImageView secondImage, @NonNull MaterialTextView titleText) {
        this.root = root;
        this.button = button;
        this.firstImage = firstImage;
        this.spannedText = spannedText;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static ButtonImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the root. The explicit addView below does
    // it instead, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.button_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonImageTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so at a break id names the failing view. Example:
    // button and firstImage are found but spannedText is missing, so id is R.id.spannedText, and
    // the later images and title are never searched.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.spannedText;
      ImageSpannedTextView spannedText = ViewBindings.findChildViewById(rootView, id);
      if (spannedText == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast comes last, after all children have
      // resolved.
      return new ButtonImageTextBinding((ConstraintLayout) rootView, button, firstImage, spannedText, secondImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
