/*
 * Binds the spinner_list_b layout to its LinearLayout root, an ImageView, a RecyclerView and a
 * CustomSpinnerEditText, all found by ID in bind and stored in final fields.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.eubet.common.view.CustomSpinnerEditText;

import j2.a_2;

public final class SpinnerListBinding2 implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSpinnerEditText spinnerInput;

  public SpinnerListBinding2(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull RecyclerView recyclerView, @NonNull CustomSpinnerEditText spinnerInput) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.spinnerInput = spinnerInput;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static SpinnerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes from the XML and attaches
    // the root nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_list_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListBinding2 bind(@NonNull View rootView) {
    int id;
    // Three lookups run in field order, and the first that returns null breaks out with id still
    // naming it.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinnerInput;
      // The view under spinnerInput must be a CustomSpinnerEditText or a subclass of it, or this
      // assignment throws ClassCastException.
      CustomSpinnerEditText spinnerInput = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInput == null) {
        break missingId;
      }

      return new SpinnerListBinding2((LinearLayout) rootView, iconView, recyclerView, spinnerInput);
    }
    // For example, with iconView present and recyclerView missing, id is R.id.recyclerView and
    // spinnerInput is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
