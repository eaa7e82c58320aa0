/*
 * Binds the dual_card_text layout: two card-and-text pairs, a third text view and a nested
 * CloseUnionBinding built from an included view, all under a LinearLayout root. inflate creates
 * the tree and calls bind. bind resolves the IDs in order, wraps the included view, and throws
 * NullPointerException naming the first missing ID.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class DualCardTextBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final MaterialTextView secondText;
    /**
     * Built in bind by CloseUnionBinding.bind from the view with ID itemBinding; that view itself
     * is not kept as a field here.
     */
    @NonNull
    public final CloseUnionBinding itemBinding;
    @NonNull
    public final MaterialTextView thirdText;

    /**
     * Stores the arguments as given. Order matters because firstText, secondText and thirdText
     * share a type, so a swap would still compile.
     */
    public DualCardTextBinding(@NonNull LinearLayout root, @NonNull MaterialCardView firstCard, @NonNull MaterialTextView firstText, @NonNull MaterialCardView secondCard, @NonNull MaterialTextView secondText, @NonNull CloseUnionBinding itemBinding, @NonNull MaterialTextView thirdText) {
        this.root = root;
        this.firstCard = firstCard;
        this.firstText = firstText;
        this.secondCard = secondCard;
        this.secondText = secondText;
        this.itemBinding = itemBinding;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static DualCardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualCardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the root; addView below does it when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dual_card_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualCardTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. Example: if secondCard is missing, firstCard and firstText are
    // found, id becomes R.id.secondCard, and the message names it without checking secondText,
    // itemBinding or thirdText.
    missingId: {
      id = R.id.firstCard;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.firstText;
      MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondCard;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.secondText;
      MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.itemBinding;
      View itemBinding = ViewBindings.findChildViewById(rootView, id);
      if (itemBinding == null) {
        break missingId;
      }
      // Runs only after the included view was found. Errors thrown by CloseUnionBinding.bind
      // surface directly rather than as the missing-ID message, and thirdText is then never
      // searched.
      CloseUnionBinding binding_itemBinding = CloseUnionBinding.bind(itemBinding);

      id = R.id.thirdText;
      MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new DualCardTextBinding((LinearLayout) rootView, firstCard, firstText, secondCard, secondText, binding_itemBinding, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
