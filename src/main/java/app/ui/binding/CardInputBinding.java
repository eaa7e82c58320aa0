/*
 * Wraps the custom_captcha layout in a holder of six final view references: the root plus five
 * children found by id. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated root to bind. Both paths end in the same lookups and constructor
 * call. Lookups run in a fixed order and stop at the first miss, which is reported by resource
 * name in a NullPointerException.
 */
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
 * Views of CustomCaptchaView: the captcha letters, the refresh icon, the input card and its error
 * text.
 */
public final class CardInputBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout captchaParentLayout;

    @NonNull
    public final EditText customEditTextView;

    @NonNull
    public final MaterialCardView editTextCardView;

    @NonNull
    public final MaterialTextView errorMaterialTextView;

    @NonNull
    public final ImageView recaptchaImageView;

    /**
     * rootLayout and captchaParentLayout share a type. Only the first argument becomes the root that
     * b() returns, so swapping them changes the root without a compile error.
     */
    public CardInputBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout captchaParentLayout, @NonNull EditText customEditTextView, @NonNull MaterialCardView editTextCardView, @NonNull MaterialTextView errorMaterialTextView, @NonNull ImageView recaptchaImageView) {
        this.rootLayout = rootLayout;
        this.captchaParentLayout = captchaParentLayout;
        this.customEditTextView = customEditTextView;
        this.editTextCardView = editTextCardView;
        this.errorMaterialTextView = errorMaterialTextView;
        this.recaptchaImageView = recaptchaImageView;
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
    // The layout name custom_captcha differs from the class name. A change to that layout's root
    // type or child ids must stay in step with bind below.
    View root = inflater.inflate(R.layout.custom_captcha, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // captchaParentLayout is found by id among the root's descendants, unlike rootLayout, which
      // is rootView itself. That is why only five ids are checked for six fields.
      id = R.id.captchaParentLayout;
      LinearLayout captchaParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (captchaParentLayout == null) {
        break missingId;
      }

      id = R.id.customEditTextView;
      EditText customEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (customEditTextView == null) {
        break missingId;
      }

      id = R.id.editTextCardView;
      MaterialCardView editTextCardView = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardView == null) {
        break missingId;
      }

      id = R.id.errorMaterialTextView;
      MaterialTextView errorMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMaterialTextView == null) {
        break missingId;
      }

      id = R.id.recaptchaImageView;
      ImageView recaptchaImageView = ViewBindings.findChildViewById(rootView, id);
      if (recaptchaImageView == null) {
        break missingId;
      }

      return new CardInputBinding((LinearLayout) rootView, captchaParentLayout, customEditTextView, editTextCardView, errorMaterialTextView, recaptchaImageView);
    }
    // getResourceName turns the stored int id into its full resource name, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
