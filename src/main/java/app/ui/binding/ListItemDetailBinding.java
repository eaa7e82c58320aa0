/*
 * Binds the list_item_detail layout into fifteen final references: the LinearLayout root plus
 * three ImageViews, six MaterialTextViews and five inner LinearLayouts. Both inflate overloads end
 * in bind, which resolves fourteen ids in field order. It passes the results to the constructor in
 * that same order. The first id with no matching child aborts bind with a NullPointerException
 * naming it, so a holder exists only when every view was found.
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

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * The fields are public and final, and callers read them directly.
 */
public final class ListItemDetailBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView qrCodeImageView;

    @NonNull
    public final LinearLayout qrDetailLayout;

    @NonNull
    public final MaterialTextView customTextTextView;

    @NonNull
    public final MaterialTextView cryptoMinDepositTextView;

    @NonNull
    public final MaterialTextView currentExchangeCurrencyTextView;

    @NonNull
    public final MaterialTextView currentExchangeRateTextView;

    @NonNull
    public final MaterialTextView addressTextView;

    @NonNull
    public final ImageView addressCopyIconImage;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final MaterialTextView memoTextView;

    @NonNull
    public final ImageView memoCopyIconImage;

    @NonNull
    public final LinearLayout memoLayout;

    @NonNull
    public final LinearLayout reminderNoteLayout;

    @NonNull
    public final LinearLayout reminderLayout;

    /**
     * Six MaterialTextView, three ImageView and six LinearLayout parameters (root included) share
     * types, so the compiler accepts any reordering within those groups. The call in bind is the
     * only thing keeping each view in its field.
     */
    public ListItemDetailBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView qrCodeImageView, @NonNull LinearLayout qrDetailLayout, @NonNull MaterialTextView customTextTextView, @NonNull MaterialTextView cryptoMinDepositTextView, @NonNull MaterialTextView currentExchangeCurrencyTextView, @NonNull MaterialTextView currentExchangeRateTextView, @NonNull MaterialTextView addressTextView, @NonNull ImageView addressCopyIconImage, @NonNull LinearLayout addressLayout, @NonNull MaterialTextView memoTextView, @NonNull ImageView memoCopyIconImage, @NonNull LinearLayout memoLayout, @NonNull LinearLayout reminderNoteLayout, @NonNull LinearLayout reminderLayout) {
        this.rootLayout = rootLayout;
        this.qrCodeImageView = qrCodeImageView;
        this.qrDetailLayout = qrDetailLayout;
        this.customTextTextView = customTextTextView;
        this.cryptoMinDepositTextView = cryptoMinDepositTextView;
        this.currentExchangeCurrencyTextView = currentExchangeCurrencyTextView;
        this.currentExchangeRateTextView = currentExchangeRateTextView;
        this.addressTextView = addressTextView;
        this.addressCopyIconImage = addressCopyIconImage;
        this.addressLayout = addressLayout;
        this.memoTextView = memoTextView;
        this.memoCopyIconImage = memoCopyIconImage;
        this.memoLayout = memoLayout;
        this.reminderNoteLayout = reminderNoteLayout;
        this.reminderLayout = reminderLayout;
    }

    /**
     * Returns rootLayout, the first argument, and never an inner layout such as qrDetailLayout.
     */
    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }

  @NonNull
  public static ListItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without a parent's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false means root is the list_item_detail root and not parent. bind relies on
    // that for its LinearLayout cast.
    View root = inflater.inflate(R.layout.list_item_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // qrCodeImageView is checked first, so a layout missing it is reported by that name whatever
      // else is missing.
      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.qrDetailLayout;
      LinearLayout qrDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrDetailLayout == null) {
        break missingId;
      }

      id = R.id.customTextTextView;
      MaterialTextView customTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextTextView == null) {
        break missingId;
      }

      id = R.id.cryptoMinDepositTextView;
      MaterialTextView cryptoMinDepositTextView = ViewBindings.findChildViewById(rootView, id);
      if (cryptoMinDepositTextView == null) {
        break missingId;
      }

      id = R.id.currentExchangeCurrencyTextView;
      // The lookups here differ only in id and field type. A view of the wrong class under an id
      // fails with ClassCastException at the assignment, because findChildViewById's generic
      // result is cast there.
      MaterialTextView currentExchangeCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentExchangeCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.currentExchangeRateTextView;
      MaterialTextView currentExchangeRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentExchangeRateTextView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      MaterialTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.addressCopyIconImage;
      ImageView addressCopyIconImage = ViewBindings.findChildViewById(rootView, id);
      if (addressCopyIconImage == null) {
        break missingId;
      }

      // addressLayout is checked after the two address views, so a layout missing all three
      // reports addressTextView.
      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.memoTextView;
      MaterialTextView memoTextView = ViewBindings.findChildViewById(rootView, id);
      if (memoTextView == null) {
        break missingId;
      }

      id = R.id.memoCopyIconImage;
      ImageView memoCopyIconImage = ViewBindings.findChildViewById(rootView, id);
      if (memoCopyIconImage == null) {
        break missingId;
      }

      // The memo views follow the same order: memoTextView, then memoCopyIconImage, then
      // memoLayout.
      id = R.id.memoLayout;
      LinearLayout memoLayout = ViewBindings.findChildViewById(rootView, id);
      if (memoLayout == null) {
        break missingId;
      }

      id = R.id.reminderNoteLayout;
      LinearLayout reminderNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderNoteLayout == null) {
        break missingId;
      }

      // reminderLayout is the last check; passing it means all fourteen children were found.
      id = R.id.reminderLayout;
      LinearLayout reminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderLayout == null) {
        break missingId;
      }

      // rootView becomes rootLayout by cast; all other arguments are the fourteen views found
      // above, in lookup order.
      return new ListItemDetailBinding((LinearLayout) rootView, qrCodeImageView, qrDetailLayout, customTextTextView, cryptoMinDepositTextView, currentExchangeCurrencyTextView, currentExchangeRateTextView, addressTextView, addressCopyIconImage, addressLayout, memoTextView, memoCopyIconImage, memoLayout, reminderNoteLayout, reminderLayout);
    }
    // Reached only through a break, with id still holding the R.id value of the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
