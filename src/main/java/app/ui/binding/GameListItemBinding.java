/*
 * Binds the bottom_fragment_game_balance layout: a LinearLayout root with an included section
 * bound as CloseUnionBinding, a RecyclerView, an image and a text view. bind() resolves the
 * children by id in that order, handing the content view to CloseUnionBinding.bind(), and throws
 * NullPointerException naming the first id it cannot find; b() returns the root.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class GameListItemBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    /**
     * A nested binding, not a view: it is built from the view with id content by
     * CloseUnionBinding.bind().
     */
    @NonNull
    public final CloseUnionBinding content;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialTextView textView;

    public GameListItemBinding(
            @NonNull LinearLayout root,
            @NonNull CloseUnionBinding content,
            @NonNull RecyclerView recyclerView,
            @NonNull ImageView imageView,
            @NonNull MaterialTextView textView
    ) {
        this.root = root;
        this.content = content;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

  @NonNull
  public static GameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the LinearLayout that bind() casts.
    View root = inflater.inflate(R.layout.bottom_fragment_game_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws leaves this method before
      // recyclerView is searched.
      CloseUnionBinding binding_content = CloseUnionBinding.bind(content);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new GameListItemBinding((LinearLayout) rootView, binding_content, recyclerView, imageView, textView);
    }
    // For example, with content present but recyclerView absent, id is R.id.recyclerView and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
