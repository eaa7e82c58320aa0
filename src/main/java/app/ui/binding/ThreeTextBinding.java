/*
 * Binds the three_text layout: three text views under a LinearLayout root. inflate creates the
 * layout and passes its root to bind. bind finds the three texts in a fixed order and throws a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class ThreeTextBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final MaterialTextView firstText;
  @NonNull public final MaterialTextView secondText;
  @NonNull public final MaterialTextView thirdText;

  /**
   * All three text parameters share one type, so the order in bind's constructor call is what
   * keeps each view in its field.
   */
  public ThreeTextBinding(
      @NonNull LinearLayout root,
      @NonNull MaterialTextView firstText,
      @NonNull MaterialTextView secondText,
      @NonNull MaterialTextView thirdText
  ) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the layout root that bind needs; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.three_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstText;
      // A view under this id that is not a MaterialTextView fails the implicit cast with
      // ClassCastException.
      MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new ThreeTextBinding((LinearLayout) rootView, firstText, secondText, thirdText);
    }
    // With only thirdText missing, for example, the message ends in id/thirdText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
