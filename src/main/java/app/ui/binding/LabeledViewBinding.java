package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Keeps a text view and a separator. separatorView is typed as plain View, so only View members
 * are available on it.
 */
public final class LabeledViewBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final View separatorView;

  public LabeledViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView textView, @NonNull View separatorView) {
    this.rootView = rootView;
    this.textView = textView;
    this.separatorView = separatorView;
  }

  /**
   * Returns rootView.
   */
  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
