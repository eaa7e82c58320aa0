package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Views of a card that holds a text input, a title and an icon.
 */
public final class CardInputBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final ImageView iconImage;

    /**
     * rootLayout and containerLayout share a type. Only the first argument becomes the root that
     * b() returns, so swapping them changes the root without a compile error.
     */
    public CardInputBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout containerLayout, @NonNull EditText inputField, @NonNull MaterialCardView cardView, @NonNull MaterialTextView titleText, @NonNull ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.inputField = inputField;
        this.cardView = cardView;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }

  @NonNull
  public static CardInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new CardInputBinding((LinearLayout) rootView, containerLayout, inputField, cardView, titleText, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
