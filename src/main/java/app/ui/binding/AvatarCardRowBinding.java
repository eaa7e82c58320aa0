package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Like AvatarCardBannerBinding, but without content or label. The text view here is title, and a
 * LinearLayout row sits between banner and title in the argument list.
 */
public final class AvatarCardRowBinding implements j2.a_2 {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SimpleDraweeView avatar;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final SimpleDraweeView banner;
    @NonNull
    public final LinearLayout row;
    @NonNull
    public final MaterialTextView title;

    public AvatarCardRowBinding(@NonNull ConstraintLayout root, @NonNull SimpleDraweeView avatar, @NonNull MaterialCardView card, @NonNull SimpleDraweeView banner, @NonNull LinearLayout row, @NonNull MaterialTextView title) {
        this.root = root;
        this.avatar = avatar;
        this.card = card;
        this.banner = banner;
        this.row = row;
        this.title = title;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
