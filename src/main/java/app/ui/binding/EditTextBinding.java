/*
 * Binds the number_widget layout: an EditText, a text view and the card around the input, under a
 * LinearLayout root. inflate creates the layout and defers to bind, which finds the three children
 * in a fixed order and throws, naming the first one absent. Unlike most bindings in the package it
 * implements androidx ViewBinding, so getRoot is the accessor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of NumberWidget: the number input, its card and the crypto type shown beside it.
 */
public final class EditTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText input;

    @NonNull
    public final MaterialTextView hintText;

    @NonNull
    public final MaterialCardView editTextCardView;

    public EditTextBinding(@NonNull LinearLayout root, @NonNull EditText input, @NonNull MaterialTextView hintText, @NonNull MaterialCardView editTextCardView) {
        this.root = root;
        this.input = input;
        this.hintText = hintText;
        this.editTextCardView = editTextCardView;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers get the root
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects; parent only
    // supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.number_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      // A view under this id whose class is not EditText or a subclass fails this assignment with
      // ClassCastException.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.hintText;
      MaterialTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.editTextCardView;
      MaterialCardView editTextCardView = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardView == null) {
        break missingId;
      }

      return new EditTextBinding((LinearLayout) rootView, input, hintText, editTextCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
