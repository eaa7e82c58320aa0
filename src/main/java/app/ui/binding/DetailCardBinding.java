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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Views of a detail card with a LinearLayout root and a ConstraintLayout content area, plus an
 * image, an input, a card and a button.
 */
public final class DetailCardBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MaterialTextView valueText;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView secondText;

    @NonNull
    public final MaterialTextView thirdText;

    /**
     * Six of these arguments are MaterialTextView, so position alone decides which of titleText,
     * subtitleText, valueText and firstText to thirdText each one fills. Keep calls in this exact
     * order.
     */
    public DetailCardBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView titleText, @NonNull SimpleDraweeView imageView, @NonNull EditText inputField, @NonNull MaterialTextView subtitleText, @NonNull MaterialCardView cardView, @NonNull ImageView iconImage, @NonNull MaterialTextView valueText, @NonNull MaterialButton actionButton, @NonNull ConstraintLayout contentLayout, @NonNull MaterialTextView extraText, @NonNull LinearLayout extraLayout, @NonNull MaterialCardView extraCard, @NonNull MaterialTextView firstText, @NonNull MaterialTextView secondText, @NonNull MaterialTextView thirdText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.imageView = imageView;
        this.inputField = inputField;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Returns rootLayout, not contentLayout or cardView, even though both are containers.
     */
    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.valueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.extraText;
      MaterialTextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.extraLayout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.extraCard;
      MaterialCardView extraCard = ViewBindings.findChildViewById(rootView, id);
      if (extraCard == null) {
        break missingId;
      }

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

      return new DetailCardBinding((LinearLayout) rootView, titleText, imageView, inputField, subtitleText, cardView, iconImage, valueText, actionButton, contentLayout, extraText, extraLayout, extraCard, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
