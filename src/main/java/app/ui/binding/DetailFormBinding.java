/*
 * Exposes the twelve views of the detail_form layout: a RelativeLayout root plus eleven children,
 * namely five CustomSpinnerEditText inputs, a switch, two text views, an image, a button and a
 * LinearLayout. inflate builds the tree and hands it to bind; bind looks each child up by ID and
 * returns a new instance only when all eleven are found. Fields are final and fixed at
 * construction, so a binding always describes the one tree it was made from. Inflating again gives
 * a separate instance with new views.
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
import androidx.appcompat.widget.SwitchCompat;

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class DetailFormBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * nameInput has the same type as firstInput through fourthInput; only the ID used in bind tells
   * them apart.
   */
  @NonNull
  public final CustomSpinnerEditText nameInput;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialTextView subtitleView;

  @NonNull
  public final CustomSpinnerEditText firstInput;

  @NonNull
  public final CustomSpinnerEditText secondInput;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final CustomSpinnerEditText thirdInput;

  @NonNull
  public final CustomSpinnerEditText fourthInput;

  /**
   * Five parameters are CustomSpinnerEditText and two are MaterialTextView, so argument order is
   * the only guard against crossing them.
   */
  public DetailFormBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomSpinnerEditText nameInput, @NonNull LinearLayout contentLayout,
      @NonNull SwitchCompat switchView, @NonNull MaterialTextView titleView,
      @NonNull MaterialTextView subtitleView, @NonNull CustomSpinnerEditText firstInput,
      @NonNull CustomSpinnerEditText secondInput, @NonNull ImageView iconView,
      @NonNull MaterialButton submitButton, @NonNull CustomSpinnerEditText thirdInput,
      @NonNull CustomSpinnerEditText fourthInput) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.contentLayout = contentLayout;
    this.switchView = switchView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.iconView = iconView;
    this.submitButton = submitButton;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root of this layout is a RelativeLayout, and bind casts to that type after all lookups
    // succeed.
    View root = inflater.inflate(R.layout.detail_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFormBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so when a break fires id names exactly the missing
    // child. For example, if every view up to submitButton is found but thirdInput is not, id is
    // R.id.thirdInput and fourthInput is never looked up.
    missingId: {
      id = R.id.nameInput;
      CustomSpinnerEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.switchView;
      // SwitchCompat is the AppCompat switch; a platform Switch under this ID is not a
      // SwitchCompat and would fail this assignment with ClassCastException.
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      MaterialTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.firstInput;
      CustomSpinnerEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      CustomSpinnerEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.thirdInput;
      CustomSpinnerEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.fourthInput;
      CustomSpinnerEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new instance can be null.
      return new DetailFormBinding((RelativeLayout) rootView, nameInput, contentLayout, switchView, titleView, subtitleView, firstInput, secondInput, iconView, submitButton, thirdInput, fourthInput);
    }
    // Turns the failing ID into its package:id/name form, so the message shows the XML ID rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
