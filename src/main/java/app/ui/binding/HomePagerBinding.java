package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class HomePagerBinding implements j2.a_2 {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final ImageView logoImage;
    /**
     * pageIndicator and secondIndicator are separate DotsIndicator views. This class links neither
     * of them to a pager.
     */
    @NonNull
    public final DotsIndicator pageIndicator;
    /**
     * pager, secondPager and thirdPager are independent references. This class attaches none of
     * them to an adapter or an indicator.
     */
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    /**
     * The three dividers are typed as plain View, so any View subclass fits these slots.
     */
    @NonNull
    public final View firstDivider;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final LinearLayout fifthRow;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ViewPager2 secondPager;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final RelativeLayout overlayLayout;
    @NonNull
    public final DotsIndicator secondIndicator;
    @NonNull
    public final ViewPager2 thirdPager;
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final MaterialTextView captionText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final MaterialTextView infoText;
    @NonNull
    public final ImageView infoImage;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final LinearLayout sideLayout;
    @NonNull
    public final MaterialTextView sideText;
    @NonNull
    public final LinearLayout bottomRow;
    @NonNull
    public final MaterialTextView bottomText;
    @NonNull
    public final LinearLayout bottomBar;

    /**
     * Forty parameters, matched by position only. Many share a type: twelve LinearLayouts, six
     * ImageViews, five MaterialTextViews, four RelativeLayouts and three ViewPager2s. If two
     * arguments of one type are swapped, the code compiles and the fields are silently
     * mislabelled.
     */
    public HomePagerBinding(@NonNull RelativeLayout root, @NonNull LinearLayout headerLayout, @NonNull RelativeLayout topLayout, @NonNull LinearLayout bottomLayout, @NonNull MaterialTextView titleText, @NonNull ImageView logoImage, @NonNull DotsIndicator pageIndicator, @NonNull ViewPager2 pager, @NonNull ConstraintLayout cardLayout, @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow, @NonNull View firstDivider, @NonNull LinearLayout thirdRow, @NonNull View secondDivider, @NonNull LinearLayout fourthRow, @NonNull LinearLayout fifthRow, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull ImageView arrowImage, @NonNull LinearLayout footerLayout, @NonNull ViewPager2 secondPager, @NonNull ImageView closeImage, @NonNull RelativeLayout overlayLayout, @NonNull DotsIndicator secondIndicator, @NonNull ViewPager2 thirdPager, @NonNull RelativeLayout bannerLayout, @NonNull ImageView bannerImage, @NonNull SimpleDraweeView avatarImage, @NonNull FrameLayout frameLayout, @NonNull MaterialTextView captionText, @NonNull ImageView badgeImage, @NonNull LinearLayout infoLayout, @NonNull MaterialTextView infoText, @NonNull ImageView infoImage, @NonNull View thirdDivider, @NonNull LinearLayout sideLayout, @NonNull MaterialTextView sideText, @NonNull LinearLayout bottomRow, @NonNull MaterialTextView bottomText, @NonNull LinearLayout bottomBar) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.pageIndicator = pageIndicator;
        this.pager = pager;
        this.cardLayout = cardLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.firstDivider = firstDivider;
        this.thirdRow = thirdRow;
        this.secondDivider = secondDivider;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.arrowImage = arrowImage;
        this.footerLayout = footerLayout;
        this.secondPager = secondPager;
        this.closeImage = closeImage;
        this.overlayLayout = overlayLayout;
        this.secondIndicator = secondIndicator;
        this.thirdPager = thirdPager;
        this.bannerLayout = bannerLayout;
        this.bannerImage = bannerImage;
        this.avatarImage = avatarImage;
        this.frameLayout = frameLayout;
        this.captionText = captionText;
        this.badgeImage = badgeImage;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.infoImage = infoImage;
        this.thirdDivider = thirdDivider;
        this.sideLayout = sideLayout;
        this.sideText = sideText;
        this.bottomRow = bottomRow;
        this.bottomText = bottomText;
        this.bottomBar = bottomBar;
    }

    /**
     * Returns root, one of four RelativeLayout fields. Returning topLayout, overlayLayout or
     * bannerLayout instead would hand out a different view than the first argument.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
