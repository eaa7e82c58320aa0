package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Pairs a ConstraintLayout root with the one photo view inside it. Both references are fixed at
 * construction.
 */
public final class ConstraintPhotoBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView photo;

    public ConstraintPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView photo) {
        this.rootView = rootView;
        this.photo = photo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Hands back the stored root on every call and never builds a new view.
        return rootView;
    }

}
