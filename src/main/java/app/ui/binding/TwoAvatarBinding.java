package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public final class TwoAvatarBinding implements j2.a_2 {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SimpleDraweeView firstAvatar;
    @NonNull
    public final SimpleDraweeView secondAvatar;

    /**
     * Both parameters are SimpleDraweeView, so only their position decides which becomes
     * firstAvatar and which becomes secondAvatar.
     */
    public TwoAvatarBinding(@NonNull ConstraintLayout root, @NonNull SimpleDraweeView firstAvatar, @NonNull SimpleDraweeView secondAvatar) {
        this.root = root;
        this.firstAvatar = firstAvatar;
        this.secondAvatar = secondAvatar;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
