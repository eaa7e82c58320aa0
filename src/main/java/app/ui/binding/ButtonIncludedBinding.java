/*
 * Binds the button_included layout, resolving one button and an included view that gets wrapped in
 * its own CloseUnionBinding. inflate always produces a detached root, adds it to the parent only
 * on request, and then hands it to bind. bind performs the lookups, stops at the first missing ID
 * and otherwise builds the instance.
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

/**
 * A LinearLayout root with one button and a nested CloseUnionBinding. included is declared first
 * but passed last to the constructor.
 */
public final class ButtonIncludedBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final CloseUnionBinding included;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    /**
     * Stores references only and does no lookup, so an instance built by hand gets no missing-view
     * check.
     */
    public ButtonIncludedBinding(@NonNull LinearLayout rootView,
                                 @NonNull MaterialButton button, @NonNull CloseUnionBinding included) {
        this.rootView = rootView;
        this.button = button;
        this.included = included;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static ButtonIncludedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonIncludedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only provides layout params here. Adding happens
    // on the next line if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.button_included, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonIncludedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Looked up only after button was found. If both views are missing, the message names button
      // because that ID is checked first.
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Binding the nested layout here resolves its children once, together with this binding's
      // own views.
      CloseUnionBinding binding_included = CloseUnionBinding.bind(included);

      // The cast requires the layout's root element to be a LinearLayout.
      return new ButtonIncludedBinding((LinearLayout) rootView, button, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
