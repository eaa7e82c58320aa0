/*
 * Binds the dialog_fragment_app_update layout to a holder with two buttons, a RecyclerView, a
 * ConstraintLayout container, a Lottie animation view, a text view, a LinearLayout and two nested
 * bindings. inflate creates the tree and passes its root to bind. bind checks nine children in
 * order, turning the itemBinding and headerLayout children into CloseUnionBinding and
 * SpinnerSubmitBinding instances as it reaches them. The outer object is built only after every
 * lookup and both nested binds have run, and a missing ID ends in a NullPointerException naming
 * it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class LottieListBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CloseUnionBinding itemBinding;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * headerLayout holds a SpinnerSubmitBinding made from the child with that ID, while footerLayout
   * is a raw LinearLayout.
   */
  @NonNull
  public final SpinnerSubmitBinding headerLayout;

  public LottieListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton firstButton,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton secondButton,
      @NonNull ConstraintLayout container, @NonNull LottieAnimationView animationView,
      @NonNull CloseUnionBinding itemBinding, @NonNull MaterialTextView emptyText,
      @NonNull LinearLayout footerLayout, @NonNull SpinnerSubmitBinding headerLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.recyclerView = recyclerView;
    this.secondButton = secondButton;
    this.container = container;
    this.animationView = animationView;
    this.itemBinding = itemBinding;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static LottieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout file is dialog_fragment_app_update, whose name does not match the class; the IDs
    // in bind must match that file.
    View root = inflater.inflate(R.layout.dialog_fragment_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.animationView;
      // The layout must declare LottieAnimationView, or a subclass, under animationView, or this
      // assignment fails with ClassCastException.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.itemBinding;
      // Fetched as a plain View and wrapped at once, so the nested binding exists before later
      // siblings such as emptyText are checked.
      View itemBinding = ViewBindings.findChildViewById(rootView, id);
      if (itemBinding == null) {
        break missingId;
      }
      // If emptyText, footerLayout or headerLayout is missing after this, the nested binding made
      // here is dropped along with the failed attempt.
      CloseUnionBinding binding_itemBinding = CloseUnionBinding.bind(itemBinding);

      id = R.id.emptyText;
      MaterialTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The second nested bind runs last, so every outer view is already confirmed present when
      // SpinnerSubmitBinding.bind runs.
      SpinnerSubmitBinding binding_headerLayout = SpinnerSubmitBinding.bind(headerLayout);

      // Ten arguments in constructor order; the compiler cannot tell the two MaterialButtons
      // apart.
      return new LottieListBinding((LinearLayout) rootView, firstButton, recyclerView, secondButton, container, animationView, binding_itemBinding, emptyText, footerLayout, binding_headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
