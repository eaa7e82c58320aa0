/*
 * Binds the card_image layout: the outer MaterialCardView root, an inner card kept as cardSecond
 * and the SimpleDraweeView image. inflate() creates the tree and bind() resolves both children by
 * id, throwing NullPointerException with the resource name of the first one missing.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import j2.a_2;

public final class CardImageBinding implements a_2 {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final MaterialCardView cardSecond;

    @NonNull
    public final SimpleDraweeView imageView;

    /**
     * root and cardSecond share a type, so the first argument must be the layout root; bind()
     * passes the cast rootView there.
     */
    public CardImageBinding(
            @NonNull MaterialCardView root,
            @NonNull MaterialCardView cardSecond,
            @NonNull SimpleDraweeView imageView
    ) {
        this.root = root;
        this.cardSecond = cardSecond;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the card itself; attaching, when
    // asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.card_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardSecond;
      MaterialCardView cardSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView, or
      // ClassCastException is thrown.
      return new CardImageBinding((MaterialCardView) rootView, cardSecond, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
