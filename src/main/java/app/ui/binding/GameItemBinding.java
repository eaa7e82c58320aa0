/*
 * Builds the item_game row for use in a RecyclerView: a LinearLayout with an image, a text view
 * and three small image views, plus a tag_layout child that is checked but not stored. Unlike the
 * other bindings here it has a single inflate(layoutInflater, recyclerView) and no bind(); the
 * lookups are nested if statements, and any failure falls through to one NullPointerException
 * naming the first missing id. b() returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.eubet.R;
import com.facebook.drawee.view.SimpleDraweeView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class GameItemBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView favoriteImageView;

    @NonNull
    public final ImageView hotTagImageView;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final ImageView newTagImageView;

    /**
     * Same object as root: inflate() passes the cast root view for both.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView textView;

    public GameItemBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView favoriteImageView,
            @NonNull ImageView hotTagImageView,
            @NonNull SimpleDraweeView imageView,
            @NonNull ImageView newTagImageView,
            @NonNull LinearLayout rootLayout,
            @NonNull MaterialTextView textView
    ) {
        this.root = root;
        this.favoriteImageView = favoriteImageView;
        this.hotTagImageView = hotTagImageView;
        this.imageView = imageView;
        this.newTagImageView = newTagImageView;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }

    /**
     * recyclerView is passed as the parent for layout params only; the row is never attached here,
     * and a null recyclerView gives a root with no layout params from a parent.
     */
    @NonNull
    public static GameItemBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            RecyclerView recyclerView
    ) {
        View root = layoutInflater.inflate(R.layout.item_game, recyclerView, false);
        // id is updated before each lookup, so when a nested check fails and control drops to the
        // throw, it holds the first id not found.
        int id;
        id = R.id.favoriteImageView;
        ImageView favoriteImageView = (ImageView) ViewBindings.findChildViewById(root, R.id.favoriteImageView);
        if (favoriteImageView != null) {
            id = R.id.hotTagImageView;
            ImageView hotTagImageView = (ImageView) ViewBindings.findChildViewById(root, R.id.hotTagImageView);
            if (hotTagImageView != null) {
                id = R.id.imageView;
                SimpleDraweeView imageView = (SimpleDraweeView) ViewBindings.findChildViewById(root, R.id.imageView);
                if (imageView != null) {
                    id = R.id.newTagImageView;
                    ImageView newTagImageView = (ImageView) ViewBindings.findChildViewById(root, R.id.newTagImageView);
                    if (newTagImageView != null) {
                        // The layout root must be a LinearLayout or this cast throws
                        // ClassCastException; it is cast only once all four image views were
                        // found.
                        LinearLayout rootLayout = (LinearLayout) root;
                        id = R.id.tag_layout;
                        // tag_layout must be present but is not kept in the binding
                        LinearLayout tagLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.tag_layout);
                        if (tagLayout != null) {
                            id = R.id.textView;
                            MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.textView);
                            if (textView != null) {
                                // rootLayout is passed twice, once as root and once as the
                                // rootLayout field.
                                return new GameItemBinding(rootLayout, favoriteImageView, hotTagImageView, imageView, newTagImageView, rootLayout, textView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if tag_layout is absent, id is R.id.tag_layout here even though no field
        // holds that view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
