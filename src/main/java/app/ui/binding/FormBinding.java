/*
 * Binds the form layout, a long LinearLayout of card views, labels, value texts, rows and two
 * CustomSpinnerEditText fields, plus one included header bound through PlaceholderItemBinding.
 * inflate creates the layout and forwards its root to bind. bind walks twenty ids in a fixed
 * order, hands the header subtree to PlaceholderItemBinding.bind, and returns a holder only when
 * every lookup succeeds. On the first absent id it throws a NullPointerException that names that
 * id.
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

import com.evneren.eubet.common.view.CustomSpinnerEditText;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class FormBinding implements a_2 {

  /**
   * The form's top LinearLayout, taken by cast from the view bind received.
   */
  @NonNull public final LinearLayout root;
  @NonNull public final MaterialTextView titleText;
  @NonNull public final MaterialTextView subtitleText;
  @NonNull public final MaterialCardView depositCardView;
  @NonNull public final MaterialTextView firstLabel;
  @NonNull public final CustomSpinnerEditText firstSpinner;
  @NonNull public final MaterialCardView transferCardView;
  @NonNull public final MaterialTextView secondLabel;
  /**
   * header is the nested binding returned by PlaceholderItemBinding.bind, not the included view
   * itself.
   */
  @NonNull public final PlaceholderItemBinding header;
  @NonNull public final MaterialTextView headerText;
  @NonNull public final MaterialTextView hintText;
  @NonNull public final MaterialCardView recordDetailCardView;
  @NonNull public final LinearLayout row1;
  @NonNull public final LinearLayout row2;
  @NonNull public final MaterialCardView rulesCardView;
  @NonNull public final LinearLayout row3;
  @NonNull public final MaterialTextView valueOne;
  @NonNull public final MaterialTextView valueTwo;
  @NonNull public final MaterialTextView valueThree;
  @NonNull public final MaterialCardView claimCardView;
  @NonNull public final CustomSpinnerEditText lastSpinner;

  /**
   * Twenty-one parameters, many of the same type; the order must match the constructor call in
   * bind, since a swap of two MaterialTextView arguments compiles and binds the wrong view.
   */
  public FormBinding(
      @NonNull LinearLayout root,
      @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText,
      @NonNull MaterialCardView depositCardView,
      @NonNull MaterialTextView firstLabel,
      @NonNull CustomSpinnerEditText firstSpinner,
      @NonNull MaterialCardView transferCardView,
      @NonNull MaterialTextView secondLabel,
      @NonNull PlaceholderItemBinding header,
      @NonNull MaterialTextView headerText,
      @NonNull MaterialTextView hintText,
      @NonNull MaterialCardView recordDetailCardView,
      @NonNull LinearLayout row1,
      @NonNull LinearLayout row2,
      @NonNull MaterialCardView rulesCardView,
      @NonNull LinearLayout row3,
      @NonNull MaterialTextView valueOne,
      @NonNull MaterialTextView valueTwo,
      @NonNull MaterialTextView valueThree,
      @NonNull MaterialCardView claimCardView,
      @NonNull CustomSpinnerEditText lastSpinner
  ) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.depositCardView = depositCardView;
    this.firstLabel = firstLabel;
    this.firstSpinner = firstSpinner;
    this.transferCardView = transferCardView;
    this.secondLabel = secondLabel;
    this.header = header;
    this.headerText = headerText;
    this.hintText = hintText;
    this.recordDetailCardView = recordDetailCardView;
    this.row1 = row1;
    this.row2 = row2;
    this.rulesCardView = rulesCardView;
    this.row3 = row3;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.claimCardView = claimCardView;
    this.lastSpinner = lastSpinner;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is created detached so that the returned view is its own root; when
    // attachToParent is true it is added to parent right after, and parent then must not be null.
    View root = inflater.inflate(R.layout.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it is the id that failed; for
      // example, it is R.id.firstSpinner if the spinner is absent while the earlier four exist.
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.depositCardView;
      MaterialCardView depositCardView = ViewBindings.findChildViewById(rootView, id);
      if (depositCardView == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      MaterialTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.firstSpinner;
      // If the view under this id is not a CustomSpinnerEditText, the implicit cast throws
      // ClassCastException rather than reaching the message below.
      CustomSpinnerEditText firstSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = R.id.transferCardView;
      MaterialCardView transferCardView = ViewBindings.findChildViewById(rootView, id);
      if (transferCardView == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      MaterialTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is fetched as a plain View because only its presence is checked here; its
      // children are looked up in the nested bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // No catch surrounds this call, so any exception from PlaceholderItemBinding.bind leaves
      // this method directly without passing through the missingId block.
      PlaceholderItemBinding binding_header = PlaceholderItemBinding.bind(header);

      // headerText is searched from rootView, not from the header view, so it may sit anywhere
      // under the form root, including inside the include.
      id = R.id.headerText;
      MaterialTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.hintText;
      MaterialTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.recordDetailCardView;
      MaterialCardView recordDetailCardView = ViewBindings.findChildViewById(rootView, id);
      if (recordDetailCardView == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.rulesCardView;
      MaterialCardView rulesCardView = ViewBindings.findChildViewById(rootView, id);
      if (rulesCardView == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.valueOne;
      // valueOne, valueTwo and valueThree have separate ids; the first missing one stops the walk,
      // and the later ones are never looked up.
      MaterialTextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.valueTwo;
      MaterialTextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.valueThree;
      MaterialTextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.claimCardView;
      MaterialCardView claimCardView = ViewBindings.findChildViewById(rootView, id);
      if (claimCardView == null) {
        break missingId;
      }

      id = R.id.lastSpinner;
      CustomSpinnerEditText lastSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lastSpinner == null) {
        break missingId;
      }

      // Passes binding_header, not the raw header view, in the header slot.
      return new FormBinding((LinearLayout) rootView, titleText, subtitleText, depositCardView, firstLabel, firstSpinner, transferCardView, secondLabel, binding_header, headerText, hintText, recordDetailCardView, row1, row2, rulesCardView, row3, valueOne, valueTwo, valueThree, claimCardView, lastSpinner);
    }
    // getResourceName yields the full package:id/name string, for example one ending in
    // id/claimCardView when that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
