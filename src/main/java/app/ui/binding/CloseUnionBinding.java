/*
 * Binds a ConstraintLayout whose children include a close image, a union image, three guidelines
 * and a top card. bind requires all six to be present and stops at the first one missing. The
 * holder keeps only the root, closeImageView and the image found under R.id.unionView. Other
 * bindings in the package reach it by handing an included child view to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evneren.eubet.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import j2.a_2;

public final class CloseUnionBinding implements a_2 {

  @NonNull public final ConstraintLayout root;

  @NonNull public final ImageView closeImageView;

  /**
   * Found under R.id.unionView, not under an id matching the field name.
   */
  @NonNull public final ImageView unionImage;

  public CloseUnionBinding(
      @NonNull ConstraintLayout root,
      @NonNull ImageView closeImageView,
      @NonNull ImageView unionImage
  ) {
    this.root = root;
    this.closeImageView = closeImageView;
    this.unionImage = unionImage;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static CloseUnionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is assigned only inside each failure branch, with the same effect: after a break
      // it holds the id that was not found.
      ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.closeImageView);
      if (closeImageView == null) {
        id = R.id.closeImageView;
        break missingId;
      }

      Guideline guidelineHorizontal1 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineHorizontal1);
      if (guidelineHorizontal1 == null) {
        id = R.id.guidelineHorizontal1;
        break missingId;
      }

      Guideline guidelineHorizontal2 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineHorizontal2);
      if (guidelineHorizontal2 == null) {
        id = R.id.guidelineHorizontal2;
        break missingId;
      }

      Guideline guidelineVertical = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineVertical);
      if (guidelineVertical == null) {
        id = R.id.guidelineVertical;
        break missingId;
      }

      // The cast comes after the guideline checks, so a root of another class fails with
      // ClassCastException only once those three are found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      MaterialCardView topCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.topCardView);
      if (topCardView == null) {
        id = R.id.topCardView;
        break missingId;
      }

      ImageView unionImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.unionView);
      if (unionImage == null) {
        id = R.id.unionView;
        break missingId;
      }

      return new CloseUnionBinding(rootView_, closeImageView, unionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
