/*
 * Binds the text_row layout: six text views and an included close section, under a LinearLayout
 * root. inflate creates the layout and calls bind. bind checks the first three texts, hands the
 * section's view to CloseUnionBinding.bind, then checks the remaining three, throwing at the first
 * missing id.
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

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class TextRowBinding implements a_2 {

  @NonNull public final LinearLayout root;
  @NonNull public final MaterialTextView firstText;
  @NonNull public final MaterialTextView secondText;
  @NonNull public final MaterialTextView thirdText;
  /**
   * A nested binding rather than a view; its root field is the included ConstraintLayout.
   */
  @NonNull public final CloseUnionBinding closeSection;
  @NonNull public final MaterialTextView fourthText;
  @NonNull public final MaterialTextView fifthText;
  @NonNull public final MaterialTextView sixthText;

  /**
   * Six MaterialTextView parameters surround closeSection, so their order in bind's constructor
   * call alone keeps each text in its field.
   */
  public TextRowBinding(
      @NonNull LinearLayout root,
      @NonNull MaterialTextView firstText,
      @NonNull MaterialTextView secondText,
      @NonNull MaterialTextView thirdText,
      @NonNull CloseUnionBinding closeSection,
      @NonNull MaterialTextView fourthText,
      @NonNull MaterialTextView fifthText,
      @NonNull MaterialTextView sixthText
  ) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.closeSection = closeSection;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the row's own root; parent, when given, only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With secondText and fifthText both absent, the break comes at secondText, and that is the
      // id reported.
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

      id = R.id.closeSection;
      View closeSection = ViewBindings.findChildViewById(rootView, id);
      if (closeSection == null) {
        break missingId;
      }
      // CloseUnionBinding.bind throws its own NullPointerException for a missing inner view,
      // naming for example closeImageView rather than closeSection, and the last three texts are
      // then not looked up.
      CloseUnionBinding binding_closeSection = CloseUnionBinding.bind(closeSection);

      id = R.id.fourthText;
      // fourthText is searched from rootView, not from the section, so it may sit anywhere under
      // the row root.
      MaterialTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      MaterialTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixthText;
      MaterialTextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      return new TextRowBinding((LinearLayout) rootView, firstText, secondText, thirdText, binding_closeSection, fourthText, fifthText, sixthText);
    }
    // Reached only by a break in this method; the message ends in the missing id's name, such as
    // id/sixthText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
