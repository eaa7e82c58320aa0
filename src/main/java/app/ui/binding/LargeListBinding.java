/*
 * Binds the large_list layout to one typed object: a recycler, a title, an action button and a run
 * of numbered cards, labels, icons and inner layouts under a LinearLayout root. Callers either
 * inflate, which creates the tree from R.layout.large_list and hands its root to bind, or call
 * bind on a tree they already have. bind walks twenty-two child IDs in a fixed sequence, and the
 * first one it cannot find aborts the binding with a NullPointerException naming that ID. A
 * successful call passes every view to the constructor.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Holds 23 view references for one screen. Each is set once in the constructor and never
 * reassigned. The ordinal names do not line up across kinds: there is no firstIcon, no thirdCard
 * and no firstLayout.
 */
public final class LargeListBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView iconView;

  /**
   * layout is the unnumbered LinearLayout; secondLayout through fifthLayout are separate views
   * with their own IDs.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialTextView firstLabel;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final MaterialTextView secondLabel;

  /**
   * secondIcon, thirdIcon and fourthIcon are ImageView like iconView, and each resolves through
   * its own R.id constant.
   */
  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final MaterialTextView thirdLabel;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final MaterialTextView fourthLabel;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final MaterialTextView fifthLabel;

  @NonNull
  public final MaterialCardView fifthCard;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final MaterialTextView sixthLabel;

  @NonNull
  public final MaterialCardView sixthCard;

  /**
   * Parameters follow field order exactly. With seven MaterialTextView, six LinearLayout (rootView
   * included), four MaterialCardView and four ImageView among them, a misordered call can still
   * compile.
   */
  public LargeListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView iconView, @NonNull LinearLayout layout,
      @NonNull MaterialTextView titleView, @NonNull MaterialButton actionButton,
      @NonNull MaterialCardView firstCard, @NonNull MaterialTextView firstLabel,
      @NonNull MaterialCardView secondCard, @NonNull MaterialTextView secondLabel,
      @NonNull ImageView secondIcon, @NonNull LinearLayout secondLayout,
      @NonNull MaterialTextView thirdLabel, @NonNull ImageView thirdIcon,
      @NonNull LinearLayout thirdLayout, @NonNull MaterialTextView fourthLabel,
      @NonNull ImageView fourthIcon, @NonNull LinearLayout fourthLayout,
      @NonNull MaterialTextView fifthLabel, @NonNull MaterialCardView fifthCard,
      @NonNull LinearLayout fifthLayout, @NonNull MaterialTextView sixthLabel,
      @NonNull MaterialCardView sixthCard) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.iconView = iconView;
    this.layout = layout;
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.firstCard = firstCard;
    this.firstLabel = firstLabel;
    this.secondCard = secondCard;
    this.secondLabel = secondLabel;
    this.secondIcon = secondIcon;
    this.secondLayout = secondLayout;
    this.thirdLabel = thirdLabel;
    this.thirdIcon = thirdIcon;
    this.thirdLayout = thirdLayout;
    this.fourthLabel = fourthLabel;
    this.fourthIcon = fourthIcon;
    this.fourthLayout = fourthLayout;
    this.fifthLabel = fifthLabel;
    this.fifthCard = fifthCard;
    this.fifthLayout = fifthLayout;
    this.sixthLabel = sixthLabel;
    this.sixthCard = sixthCard;
  }

  /**
   * Returns rootView itself, not recyclerView or any inner layout, as the view to place in a
   * hierarchy.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static LargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Reads R.layout.large_list against parent without attaching, so the returned view is the
    // layout's own root; attaching afterwards depends on attachToParent.
    View root = inflater.inflate(R.layout.large_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeListBinding bind(@NonNull View rootView) {
    int id;
    // The block exits by break at the first absent child, leaving id set to that child's ID, and
    // no later lookup runs. Example: if recyclerView through secondLabel are found but secondIcon
    // is not, id is R.id.secondIcon and the twelve lookups after it are skipped.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Each lookup's result type comes from its variable. A view of another class under this ID
      // throws ClassCastException, which nothing here catches, so it bypasses the missing-view
      // message.
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.firstCard;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      MaterialTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondCard;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      MaterialTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.thirdLabel;
      MaterialTextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.fourthLabel;
      MaterialTextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.fourthIcon;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.fourthLayout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      // From here each pair is looked up label first: fifthLabel precedes fifthCard, the reverse
      // of the first and second pairs. Lookup order only affects which ID is reported when several
      // are missing.
      id = R.id.fifthLabel;
      MaterialTextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R.id.fifthCard;
      MaterialCardView fifthCard = ViewBindings.findChildViewById(rootView, id);
      if (fifthCard == null) {
        break missingId;
      }

      id = R.id.fifthLayout;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.sixthLabel;
      MaterialTextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R.id.sixthCard;
      MaterialCardView sixthCard = ViewBindings.findChildViewById(rootView, id);
      if (sixthCard == null) {
        break missingId;
      }

      // All twenty-two lookups have passed to reach this line. The cast of rootView to
      // LinearLayout is the last check and throws ClassCastException for any other root class.
      return new LargeListBinding((LinearLayout) rootView, recyclerView, iconView, layout, titleView, actionButton, firstCard, firstLabel, secondCard, secondLabel, secondIcon, secondLayout, thirdLabel, thirdIcon, thirdLayout, fourthLabel, fourthIcon, fourthLayout, fifthLabel, fifthCard, fifthLayout, sixthLabel, sixthCard);
    }
    // getResourceName converts the int to package:id/entry text, so the message shows the XML
    // name, such as one ending in id/sixthCard when that is the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
