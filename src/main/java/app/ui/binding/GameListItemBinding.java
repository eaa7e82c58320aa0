package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Holds the views of one layout. Every field is final and set once in the constructor, so a
 * binding always refers to the same views.
 */
public final class GameListItemBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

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

    /**
     * Returns the root passed to the constructor, the same object as the root field.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
