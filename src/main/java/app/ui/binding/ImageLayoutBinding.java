package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import j2.a_2;

/**
 * root and imageLayout are both LinearLayout, so passing them in the wrong order compiles but
 * swaps their roles.
 */
public final class ImageLayoutBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout imageLayout;

    @NonNull
    public final SimpleDraweeView imageView;

    public ImageLayoutBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout imageLayout,
            @NonNull SimpleDraweeView imageView
    ) {
        this.root = root;
        this.imageLayout = imageLayout;
        this.imageView = imageView;
    }

    /**
     * Returns root, not imageLayout.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
