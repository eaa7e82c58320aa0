/*
 * Binds the register_form layout: a LinearLayout root holding three buttons, five spinner inputs,
 * two text views, two cards, three inner linear layouts and an included section bound as
 * CloseUnionBinding. inflate() builds the tree and bind() looks up sixteen children by id in field
 * order, handing the content view to CloseUnionBinding.bind() before continuing. The first lookup
 * that returns null ends the search and bind() throws NullPointerException naming that id; b()
 * returns the root.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class RegisterFormBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final CustomSpinnerEditText spinnerInput;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final CustomSpinnerEditText spinnerField;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final MaterialCardView cardSecond;

    @NonNull
    public final CustomSpinnerEditText spinnerSecond;

    @NonNull
    public final CustomSpinnerEditText spinnerThird;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final CustomSpinnerEditText spinnerFourth;

    /**
     * A nested binding built by CloseUnionBinding.bind() from the view with id content, not a view
     * itself.
     */
    @NonNull
    public final CloseUnionBinding content;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final LinearLayout layoutThird;

    /**
     * Seventeen parameters with many shared types: five CustomSpinnerEditText, three
     * MaterialButton, four LinearLayout counting root, two MaterialCardView and two
     * MaterialTextView. A swap between two of the same type still compiles, so the call in bind()
     * must keep this exact order.
     */
    public RegisterFormBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton confirmButton,
            @NonNull MaterialButton cancelButton,
            @NonNull CustomSpinnerEditText spinnerInput,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialCardView cardView,
            @NonNull CustomSpinnerEditText spinnerField,
            @NonNull MaterialTextView subtitleText,
            @NonNull LinearLayout layoutFirst,
            @NonNull MaterialCardView cardSecond,
            @NonNull CustomSpinnerEditText spinnerSecond,
            @NonNull CustomSpinnerEditText spinnerThird,
            @NonNull LinearLayout layoutSecond,
            @NonNull CustomSpinnerEditText spinnerFourth,
            @NonNull CloseUnionBinding content,
            @NonNull MaterialButton submitButton,
            @NonNull LinearLayout layoutThird
    ) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.spinnerInput = spinnerInput;
        this.titleText = titleText;
        this.cardView = cardView;
        this.spinnerField = spinnerField;
        this.subtitleText = subtitleText;
        this.layoutFirst = layoutFirst;
        this.cardSecond = cardSecond;
        this.spinnerSecond = spinnerSecond;
        this.spinnerThird = spinnerThird;
        this.layoutSecond = layoutSecond;
        this.spinnerFourth = spinnerFourth;
        this.content = content;
        this.submitButton = submitButton;
        this.layoutThird = layoutThird;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false so inflate returns the LinearLayout root for bind() to cast; parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.register_form, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFormBinding bind(@NonNull View rootView) {
    // Assigned before each of the sixteen lookups, so after a break it holds the id of the first
    // view not found.
    int id;
    // Any failed lookup leaves this block by break; the only normal exit is the return at its end.
    missingId: {
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.spinnerInput;
      CustomSpinnerEditText spinnerInput = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInput == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.spinnerField;
      CustomSpinnerEditText spinnerField = ViewBindings.findChildViewById(rootView, id);
      if (spinnerField == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.layoutFirst;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.cardSecond;
      MaterialCardView cardSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = R.id.spinnerSecond;
      CustomSpinnerEditText spinnerSecond = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSecond == null) {
        break missingId;
      }

      id = R.id.spinnerThird;
      CustomSpinnerEditText spinnerThird = ViewBindings.findChildViewById(rootView, id);
      if (spinnerThird == null) {
        break missingId;
      }

      id = R.id.layoutSecond;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.spinnerFourth;
      CustomSpinnerEditText spinnerFourth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFourth == null) {
        break missingId;
      }

      id = R.id.content;
      // Looked up as a plain View; its typed children come from the nested binding built next.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Runs in the middle of the lookups: if it throws, submitButton and layoutThird are never
      // searched and the exception comes from this call, not from the message below.
      CloseUnionBinding binding_content = CloseUnionBinding.bind(content);

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.layoutThird;
      LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout, or ClassCastException is thrown; the argument
      // order here matches the constructor.
      return new RegisterFormBinding((LinearLayout) rootView, confirmButton, cancelButton, spinnerInput, titleText, cardView, spinnerField, subtitleText, layoutFirst, cardSecond, spinnerSecond, spinnerThird, layoutSecond, spinnerFourth, binding_content, submitButton, layoutThird);
    }
    // For example, if every view up to spinnerFourth exists but content does not, id is
    // R.id.content and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
