/*
 * Exposes the eleven views of the profile_form layout: a RelativeLayout root, two
 * CustomSpinnerEditText inputs, four text views, a LinearLayout, a RecyclerView, an ImageView and
 * a button. Either inflate overload builds the tree and delegates to bind, which searches for each
 * of the ten children by ID in field order. bind either returns a fully populated instance or
 * throws a NullPointerException naming the first ID it could not find; it never leaves a partly
 * bound state.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class ProfileFormBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomSpinnerEditText nameInput;

  /**
   * firstText, secondText, thirdText and labelView are all MaterialTextView, so only their IDs
   * keep them apart.
   */
  @NonNull
  public final MaterialTextView firstText;

  @NonNull
  public final MaterialTextView secondText;

  @NonNull
  public final MaterialTextView thirdText;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialTextView labelView;

  @NonNull
  public final CustomSpinnerEditText valueInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Parameter order matches field order. Passing nameInput and valueInput the other way round
   * compiles, because both are CustomSpinnerEditText.
   */
  public ProfileFormBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomSpinnerEditText nameInput, @NonNull MaterialTextView firstText,
      @NonNull MaterialTextView secondText, @NonNull MaterialTextView thirdText,
      @NonNull LinearLayout layout, @NonNull MaterialTextView labelView,
      @NonNull CustomSpinnerEditText valueInput, @NonNull RecyclerView recyclerView,
      @NonNull ImageView iconView, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.layout = layout;
    this.labelView = labelView;
    this.valueInput = valueInput;
    this.recyclerView = recyclerView;
    this.iconView = iconView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent so the root's layout params suit it, but leaves attachment to the
    // check below.
    View root = inflater.inflate(R.layout.profile_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // nameInput is found first; if it is absent the block exits at once and none of the other
      // nine lookups runs.
      id = R.id.nameInput;
      CustomSpinnerEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.firstText;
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

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.labelView;
      MaterialTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.valueInput;
      CustomSpinnerEditText valueInput = ViewBindings.findChildViewById(rootView, id);
      if (valueInput == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The RecyclerView is stored as found; no adapter or layout manager is set here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The RelativeLayout cast happens here, after the lookups; a root of another class throws
      // ClassCastException, not the missing-view error.
      return new ProfileFormBinding((RelativeLayout) rootView, nameInput, firstText, secondText, thirdText, layout, labelView, valueInput, recyclerView, iconView, actionButton);
    }
    // Example: everything through layout is found but labelView is missing, so id is
    // R.id.labelView and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
