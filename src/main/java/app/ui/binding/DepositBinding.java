/*
 * Binds the deposit layout: an indicator view, the wallet list container and the empty-state
 * container under a LinearLayout root. inflate builds the tree and calls bind. bind looks up the
 * three children in order and stops at the first absent id with a NullPointerException naming it.
 * The binding sets no visibility, so callers decide when the wallet list or the empty state shows.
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
import androidx.viewbinding.ViewBinding;


public final class DepositBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  /**
   * Typed as a plain View, so any view class in the layout under this id binds here.
   */
  @NonNull
  public final View indicatorView;

  /**
   * The list and empty containers are separate fields. Showing one and hiding the other is up to
   * the caller.
   */
  @NonNull
  public final LinearLayout walletListLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  public DepositBinding(@NonNull LinearLayout root, @NonNull View indicatorView, @NonNull LinearLayout walletListLayout, @NonNull LinearLayout emptyLayout) {
    this.root = root;
    this.indicatorView = indicatorView;
    this.walletListLayout = walletListLayout;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that the root, not the parent, comes back for bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its search. If walletListLayout is missing, for example, the
      // message names it and emptyLayout is not searched.
      id = R.id.indicatorView;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.walletListLayout;
      LinearLayout walletListLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletListLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // All three lookups have succeeded. The root is cast to LinearLayout.
      return new DepositBinding((LinearLayout) rootView, indicatorView, walletListLayout, emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
