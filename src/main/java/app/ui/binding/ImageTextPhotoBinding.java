package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A row with a badge, an icon, a Fresco photo view and a title.
 */
public final class ImageTextPhotoBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final SimpleDraweeView photo;

    @NonNull
    public final MaterialTextView title;

    /**
     * badge and icon are both ImageView, passed first and last. Swapping them still compiles and
     * binds the wrong view, so keep this order.
     */
    public ImageTextPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView badge,
                                 @NonNull MaterialTextView title, @NonNull SimpleDraweeView photo,
                                 @NonNull ImageView icon) {
        this.rootView = rootView;
        this.badge = badge;
        this.icon = icon;
        this.photo = photo;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
