/*
 * Holds the text_card layout's LinearLayout root plus four children that bind() looks up in the
 * order labelLayout, bankNameTextView, bankAccountTextView, copyCardView. The first one not found
 * makes bind() throw NullPointerException with its resource name; getRoot() returns the root as a
 * LinearLayout.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of BankInfoView: the bank name, the account number and the card that copies it, under a
 * label row.
 */
public final class TextCardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout labelLayout;

    @NonNull
    public final MaterialTextView bankNameTextView;

    @NonNull
    public final MaterialTextView bankAccountTextView;

    @NonNull
    public final MaterialCardView copyCardView;

    /**
     * root and labelLayout share the LinearLayout type and the two text views share
     * MaterialTextView, so a swapped argument still compiles but binds the wrong view; the call in
     * bind() keeps this order.
     */
    public TextCardBinding(@NonNull LinearLayout root, @NonNull LinearLayout labelLayout, @NonNull MaterialTextView bankNameTextView, @NonNull MaterialTextView bankAccountTextView, @NonNull MaterialCardView copyCardView) {
        this.root = root;
        this.labelLayout = labelLayout;
        this.bankNameTextView = bankNameTextView;
        this.bankAccountTextView = bankAccountTextView;
        this.copyCardView = copyCardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

  @NonNull
  public static TextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; parent only lends layout params.
    View root = inflater.inflate(R.layout.text_card, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextCardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the failed one, for example
    // R.id.bankAccountTextView when the label and bank name exist but the account text does not.
    int id;
    missingId: {
      id = R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.bankNameTextView;
      MaterialTextView bankNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextView == null) {
        break missingId;
      }

      id = R.id.bankAccountTextView;
      MaterialTextView bankAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTextView == null) {
        break missingId;
      }

      id = R.id.copyCardView;
      MaterialCardView copyCardView = ViewBindings.findChildViewById(rootView, id);
      if (copyCardView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout as the layout root, or ClassCastException is thrown.
      return new TextCardBinding((LinearLayout) rootView, labelLayout, bankNameTextView, bankAccountTextView, copyCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
