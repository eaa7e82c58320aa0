package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * avatar and banner share the SimpleDraweeView type, and root and content share ConstraintLayout.
 * If two same-typed arguments are swapped, the code still compiles.
 */
public final class AvatarCardBannerBinding implements j2.a_2 {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SimpleDraweeView avatar;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final SimpleDraweeView banner;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final MaterialTextView label;

    /**
     * Argument order is root, avatar, card, banner, content, layout, label. b() returns root, not
     * content.
     */
    public AvatarCardBannerBinding(@NonNull ConstraintLayout root, @NonNull SimpleDraweeView avatar, @NonNull MaterialCardView card, @NonNull SimpleDraweeView banner, @NonNull ConstraintLayout content, @NonNull LinearLayout layout, @NonNull MaterialTextView label) {
        this.root = root;
        this.avatar = avatar;
        this.card = card;
        this.banner = banner;
        this.content = content;
        this.layout = layout;
        this.label = label;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
