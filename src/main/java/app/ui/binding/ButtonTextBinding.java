/*
 * Binds the button_text layout: a button and three text views under a LinearLayout root, stored as
 * final fields. Callers either inflate, which creates the layout and then binds it, or call bind
 * on an existing view. bind searches the four children in a fixed order and stops at the first
 * absent one.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class ButtonTextBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final MaterialButton button;
  @NonNull public final MaterialTextView titleText;
  @NonNull public final MaterialTextView subtitleText;
  @NonNull public final MaterialTextView skipText;

  public ButtonTextBinding(
      @NonNull LinearLayout root,
      @NonNull MaterialButton button,
      @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView skipText
  ) {
    this.root = root;
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.skipText = skipText;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs; when
    // attachToParent is true the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.button_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      // findChildViewById is generic, so a view with this id but of another class fails here with
      // ClassCastException instead of the missing-view error.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.skipText;
      MaterialTextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      return new ButtonTextBinding((LinearLayout) rootView, button, titleText, subtitleText, skipText);
    }
    // If both titleText and skipText are absent, the break happens at titleText, so only that name
    // reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
