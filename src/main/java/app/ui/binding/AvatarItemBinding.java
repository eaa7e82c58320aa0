package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Views of an avatar row: a SimpleDraweeView for the image and a text view for the name.
 */
public final class AvatarItemBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SimpleDraweeView avatarImage;

    @NonNull
    public final MaterialTextView nameText;

    public AvatarItemBinding(@NonNull LinearLayout rootLayout, @NonNull SimpleDraweeView avatarImage, @NonNull MaterialTextView nameText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    /**
     * Returns the LinearLayout row rather than either child view.
     */
    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }
}
