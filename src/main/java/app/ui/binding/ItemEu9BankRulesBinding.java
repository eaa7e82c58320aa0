/*
 * Wraps the item_eu9_bank_rules layout, a LinearLayout root holding an index and a content text
 * view. Both inflate overloads inflate that layout and hand the tree to bind, which finds the two
 * children by id in that order and throws on the first one missing. The constructor stores its
 * arguments without checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * One rule row of the saving wallet's cover: its number and its text.
 */
public final class ItemEu9BankRulesBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView indexTextView;

    @NonNull
    public final MaterialTextView contentTextView;

    public ItemEu9BankRulesBinding(@NonNull LinearLayout root, @NonNull MaterialTextView indexTextView, @NonNull MaterialTextView contentTextView) {
        this.root = root;
        this.indexTextView = indexTextView;
        this.contentTextView = contentTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

  @NonNull
  public static ItemEu9BankRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEu9BankRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root fitting LayoutParams; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_eu9_bank_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEu9BankRulesBinding bind(@NonNull View rootView) {
    int id;
    // If indexTextView is missing, the block is left with id still set to it, so contentTextView
    // is never looked up and the message names the index view.
    missingId: {
      id = R.id.indexTextView;
      MaterialTextView indexTextView = ViewBindings.findChildViewById(rootView, id);
      if (indexTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      MaterialTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      return new ItemEu9BankRulesBinding((LinearLayout) rootView, indexTextView, contentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
