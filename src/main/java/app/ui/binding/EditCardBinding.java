/*
 * Holds the edit_card layout's LinearLayout root plus two children that bind() finds by id,
 * customEditTextView first and then editTextCardView. The first one not found makes bind() throw
 * NullPointerException with its resource name; getRoot() returns the root typed as LinearLayout.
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

/**
 * Views of LabelInputView: the text input and the card around it.
 */
public final class EditCardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText customEditTextView;

    @NonNull
    public final MaterialCardView editTextCardView;

    public EditCardBinding(@NonNull LinearLayout root, @NonNull EditText customEditTextView, @NonNull MaterialCardView editTextCardView) {
        this.root = root;
        this.customEditTextView = customEditTextView;
        this.editTextCardView = editTextCardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

  @NonNull
  public static EditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate returns the LinearLayout itself because attachToRoot is false; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.edit_card, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customEditTextView;
      EditText customEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (customEditTextView == null) {
        break missingId;
      }

      id = R.id.editTextCardView;
      MaterialCardView editTextCardView = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws ClassCastException.
      return new EditCardBinding((LinearLayout) rootView, customEditTextView, editTextCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
