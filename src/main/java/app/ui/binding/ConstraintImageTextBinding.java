package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A ConstraintLayout root holding an icon, a Fresco photo view and a title.
 */
public final class ConstraintImageTextBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final SimpleDraweeView photo;

    @NonNull
    public final MaterialTextView title;

    /**
     * The NonNull annotations are not checked at runtime. A null argument is stored as is and
     * fails only when that field is first used.
     */
    public ConstraintImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
                                      @NonNull SimpleDraweeView photo, @NonNull MaterialTextView title) {
        this.rootView = rootView;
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
