/*
 * Binds the change-display-font-size layout. inflate turns the layout resource into a view tree
 * and passes it to bind. bind looks up ten required child views by id and wraps them, with the
 * root, in one holder of final fields. Instances built by inflate or bind always have every
 * reference set. If the layout lacks any of the ids, bind throws a NullPointerException naming the
 * first one missing, before a caller can read a field. getRoot gives the view to attach or to set
 * as content.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityChangeDisplayFontSizeBinding implements ViewBinding {

  /**
   * The layout's outermost view. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View previewView;

  @NonNull
  public final MaterialTextView fontPreviewText;

  @NonNull
  public final MaterialTextView displayPreviewText;

  @NonNull
  public final ImageView decreaseFontImageView;

  /**
   * The font and display sliders each sit between a decrease image and an increase image. This
   * class only holds the views and sets no listeners or value ranges on them.
   */
  @NonNull
  public final Slider fontSlider;

  @NonNull
  public final ImageView increaseFontImageView;

  @NonNull
  public final ImageView decreaseDisplayImageView;

  @NonNull
  public final Slider displaySlider;

  @NonNull
  public final ImageView increaseDisplayImageView;

  @NonNull
  public final MaterialButton saveButton;

  public ActivityChangeDisplayFontSizeBinding(@NonNull LinearLayout root, @NonNull View previewView, @NonNull MaterialTextView fontPreviewText, @NonNull MaterialTextView displayPreviewText, @NonNull ImageView decreaseFontImageView, @NonNull Slider fontSlider, @NonNull ImageView increaseFontImageView, @NonNull ImageView decreaseDisplayImageView, @NonNull Slider displaySlider, @NonNull ImageView increaseDisplayImageView, @NonNull MaterialButton saveButton) {
    this.root = root;
    this.previewView = previewView;
    this.fontPreviewText = fontPreviewText;
    this.displayPreviewText = displayPreviewText;
    this.decreaseFontImageView = decreaseFontImageView;
    this.fontSlider = fontSlider;
    this.increaseFontImageView = increaseFontImageView;
    this.decreaseDisplayImageView = decreaseDisplayImageView;
    this.displaySlider = displaySlider;
    this.increaseDisplayImageView = increaseDisplayImageView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChangeDisplayFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeDisplayFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToParent false lets a non-null parent supply the root's layout
    // params without attaching it. The call then returns the inflated root itself rather than the
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_change_display_font_size, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent to call
      // addView on.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeDisplayFontSizeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching. When a lookup fails and the block is left,
    // id still names the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If fontSlider is absent, the four
      // views before it are found, id ends as R.id.fontSlider, and the five after it are never
      // searched.
      id = R.id.previewView;
      View previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.fontPreviewText;
      MaterialTextView fontPreviewText = ViewBindings.findChildViewById(rootView, id);
      if (fontPreviewText == null) {
        break missingId;
      }

      id = R.id.displayPreviewText;
      MaterialTextView displayPreviewText = ViewBindings.findChildViewById(rootView, id);
      if (displayPreviewText == null) {
        break missingId;
      }

      id = R.id.decreaseFontImageView;
      ImageView decreaseFontImageView = ViewBindings.findChildViewById(rootView, id);
      if (decreaseFontImageView == null) {
        break missingId;
      }

      id = R.id.fontSlider;
      Slider fontSlider = ViewBindings.findChildViewById(rootView, id);
      if (fontSlider == null) {
        break missingId;
      }

      id = R.id.increaseFontImageView;
      ImageView increaseFontImageView = ViewBindings.findChildViewById(rootView, id);
      if (increaseFontImageView == null) {
        break missingId;
      }

      id = R.id.decreaseDisplayImageView;
      ImageView decreaseDisplayImageView = ViewBindings.findChildViewById(rootView, id);
      if (decreaseDisplayImageView == null) {
        break missingId;
      }

      id = R.id.displaySlider;
      Slider displaySlider = ViewBindings.findChildViewById(rootView, id);
      if (displaySlider == null) {
        break missingId;
      }

      id = R.id.increaseDisplayImageView;
      ImageView increaseDisplayImageView = ViewBindings.findChildViewById(rootView, id);
      if (increaseDisplayImageView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new ActivityChangeDisplayFontSizeBinding((LinearLayout) rootView, previewView, fontPreviewText, displayPreviewText, decreaseFontImageView, fontSlider, increaseFontImageView, decreaseDisplayImageView, displaySlider, increaseDisplayImageView, saveButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
