package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Binding for an avatar image beside a text view. All three fields are final.
 */
public final class AvatarTextBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final MaterialTextView textView;

  public AvatarTextBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView avatarView, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.textView = textView;
  }

  /**
   * Returns rootView, the outer LinearLayout, not avatarView.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
