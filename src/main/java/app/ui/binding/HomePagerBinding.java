/*
 * Gives typed, final references to the views of the home_pager layout, so callers can reach its
 * banners, pagers, indicators, buttons and many LinearLayout rows without their own findViewById
 * calls. inflate builds the tree from that layout and passes its root to bind. bind looks up every
 * required ID beneath the root in a fixed order, then either constructs the binding or throws
 * NullPointerException naming the first ID it could not find. b() returns the RelativeLayout root.
 * Nothing here sets listeners, adapters, text or images: the class only collects views.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

    /**
     * Cast from rootView in bind. The top element of home_pager must be a RelativeLayout or
     * subclass, or the cast throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout root;
    /**
     * The first ID bind searches. If bind is given a tree without this ID, headerLayout is the one
     * named, whatever else is missing.
     */
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * bind gives MaterialTextView fields such as this no text; their content stays as the layout
     * XML sets it until changed.
     */
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final ImageView logoImage;
    /**
     * A DotsIndicator; this class does not attach it, or any other indicator here, to a
     * ViewPager2.
     */
    @NonNull
    public final DotsIndicator pageIndicator;
    /**
     * One of several ViewPager2 fields. bind gives none of them an adapter, so each pager stays
     * empty until one is supplied.
     */
    @NonNull
    public final ViewPager2 pager;
    /**
     * The only ConstraintLayout field. Each container's XML class must be this field type or a
     * subclass of it, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    /**
     * Typed as plain View, so any view class under this ID satisfies bind; the same holds for the
     * other View-typed fields, such as statusView.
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
    /**
     * The inflated view must be a MaterialButton or subclass; the same applies to secondaryButton,
     * joinNowButton and loginButton.
     */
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
    /**
     * A RelativeLayout like root, but a separate view found by ID; the child search in bind never
     * returns rootView itself.
     */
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
    /**
     * A SimpleDraweeView, so inflating home_pager needs Fresco initialised beforehand. bind sets
     * no image on it or on randomBonusBannerGiftsImageView.
     */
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
    /**
     * bottomRow, bottomText and bottomBar are declared together; bottomBar's assignment is the
     * only one placed out of line in the constructor.
     */
    @NonNull
    public final LinearLayout bottomRow;
    @NonNull
    public final MaterialTextView bottomText;
    @NonNull
    public final LinearLayout bottomBar;
    /**
     * announcementTextView, welcomeTextView and walletModeTextView are looked up right after
     * bottomBar, in this declaration order.
     */
    @NonNull
    public final MaterialTextView announcementTextView;
    @NonNull
    public final MaterialTextView welcomeTextView;
    @NonNull
    public final MaterialTextView walletModeTextView;
    /**
     * tagLayout through withdrawLayout are all LinearLayouts. Adding one means a new field,
     * constructor parameter, assignment, lookup and constructor argument, each at matching
     * positions. A mix-up between two same-typed neighbours compiles and wires the wrong view.
     */
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final LinearLayout guestLayout;
    /**
     * Every successful binding holds both guestLayout and userLayout. bind shows or hides neither,
     * leaving visibility as the XML sets it.
     */
    @NonNull
    public final LinearLayout userLayout;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final LinearLayout transferLayout;
    @NonNull
    public final LinearLayout transferAllWalletLayout;
    @NonNull
    public final LinearLayout eu9BankLayout;
    @NonNull
    public final LinearLayout autoTransferLayout;
    @NonNull
    public final LinearLayout customiseLayout;
    @NonNull
    public final LinearLayout depositLayout;
    @NonNull
    public final LinearLayout privacyModeLayout;
    @NonNull
    public final LinearLayout customisableQuickLayout;
    @NonNull
    public final LinearLayout quickJoinLayout;
    @NonNull
    public final LinearLayout balanceLayout;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final LinearLayout refreshWalletLayout;
    @NonNull
    public final LinearLayout withdrawLayout;
    @NonNull
    public final View statusView;
    @NonNull
    public final View transferDividerView;
    @NonNull
    public final View eu9BankDividerView;
    /**
     * bind sets no click listener on this view or on any other view here; it only finds it.
     */
    @NonNull
    public final ImageView balanceVisibilityImageView;
    @NonNull
    public final ImageView nextArrowPopularGameImageView;
    @NonNull
    public final ImageView prevArrowPopularGameImageView;
    /**
     * An ImageView paired by name with the SimpleDraweeView below; bind ties no behaviour between
     * the two.
     */
    @NonNull
    public final ImageView randomBonusBannerGiftsCloseImageView;
    @NonNull
    public final SimpleDraweeView randomBonusBannerGiftsImageView;
    @NonNull
    public final MaterialButton joinNowButton;
    @NonNull
    public final MaterialButton loginButton;
    /**
     * bannerViewPager and quickActionViewPager, with their two DotsIndicators, are the last four
     * lookups in bind.
     */
    @NonNull
    public final ViewPager2 bannerViewPager;
    @NonNull
    public final ViewPager2 quickActionViewPager;
    @NonNull
    public final DotsIndicator bannerDotsIndicator;
    @NonNull
    public final DotsIndicator quickActionDotsIndicator;

    public HomePagerBinding(@NonNull RelativeLayout root, @NonNull LinearLayout headerLayout, @NonNull RelativeLayout topLayout, @NonNull LinearLayout bottomLayout, @NonNull MaterialTextView titleText, @NonNull ImageView logoImage, @NonNull DotsIndicator pageIndicator, @NonNull ViewPager2 pager, @NonNull ConstraintLayout cardLayout, @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow, @NonNull View firstDivider, @NonNull LinearLayout thirdRow, @NonNull View secondDivider, @NonNull LinearLayout fourthRow, @NonNull LinearLayout fifthRow, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull ImageView arrowImage, @NonNull LinearLayout footerLayout, @NonNull ViewPager2 secondPager, @NonNull ImageView closeImage, @NonNull RelativeLayout overlayLayout, @NonNull DotsIndicator secondIndicator, @NonNull ViewPager2 thirdPager, @NonNull RelativeLayout bannerLayout, @NonNull ImageView bannerImage, @NonNull SimpleDraweeView avatarImage, @NonNull FrameLayout frameLayout, @NonNull MaterialTextView captionText, @NonNull ImageView badgeImage, @NonNull LinearLayout infoLayout, @NonNull MaterialTextView infoText, @NonNull ImageView infoImage, @NonNull View thirdDivider, @NonNull LinearLayout sideLayout, @NonNull MaterialTextView sideText, @NonNull LinearLayout bottomRow, @NonNull MaterialTextView bottomText, @NonNull LinearLayout bottomBar, @NonNull MaterialTextView announcementTextView, @NonNull MaterialTextView welcomeTextView, @NonNull MaterialTextView walletModeTextView, @NonNull LinearLayout tagLayout, @NonNull LinearLayout guestLayout, @NonNull LinearLayout userLayout, @NonNull LinearLayout statusLayout, @NonNull LinearLayout transferLayout, @NonNull LinearLayout transferAllWalletLayout, @NonNull LinearLayout eu9BankLayout, @NonNull LinearLayout autoTransferLayout, @NonNull LinearLayout customiseLayout, @NonNull LinearLayout depositLayout, @NonNull LinearLayout privacyModeLayout, @NonNull LinearLayout customisableQuickLayout, @NonNull LinearLayout quickJoinLayout, @NonNull LinearLayout balanceLayout, @NonNull LinearLayout historyLayout, @NonNull LinearLayout refreshWalletLayout, @NonNull LinearLayout withdrawLayout, @NonNull View statusView, @NonNull View transferDividerView, @NonNull View eu9BankDividerView, @NonNull ImageView balanceVisibilityImageView, @NonNull ImageView nextArrowPopularGameImageView, @NonNull ImageView prevArrowPopularGameImageView, @NonNull ImageView randomBonusBannerGiftsCloseImageView, @NonNull SimpleDraweeView randomBonusBannerGiftsImageView, @NonNull MaterialButton joinNowButton, @NonNull MaterialButton loginButton, @NonNull ViewPager2 bannerViewPager, @NonNull ViewPager2 quickActionViewPager, @NonNull DotsIndicator bannerDotsIndicator, @NonNull DotsIndicator quickActionDotsIndicator) {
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
        this.announcementTextView = announcementTextView;
        this.welcomeTextView = welcomeTextView;
        this.walletModeTextView = walletModeTextView;
        this.tagLayout = tagLayout;
        this.guestLayout = guestLayout;
        this.userLayout = userLayout;
        this.statusLayout = statusLayout;
        this.transferLayout = transferLayout;
        this.transferAllWalletLayout = transferAllWalletLayout;
        this.eu9BankLayout = eu9BankLayout;
        this.autoTransferLayout = autoTransferLayout;
        this.customiseLayout = customiseLayout;
        this.depositLayout = depositLayout;
        this.privacyModeLayout = privacyModeLayout;
        this.customisableQuickLayout = customisableQuickLayout;
        this.quickJoinLayout = quickJoinLayout;
        this.balanceLayout = balanceLayout;
        this.historyLayout = historyLayout;
        this.refreshWalletLayout = refreshWalletLayout;
        this.withdrawLayout = withdrawLayout;
        this.statusView = statusView;
        this.transferDividerView = transferDividerView;
        this.eu9BankDividerView = eu9BankDividerView;
        this.balanceVisibilityImageView = balanceVisibilityImageView;
        this.nextArrowPopularGameImageView = nextArrowPopularGameImageView;
        this.prevArrowPopularGameImageView = prevArrowPopularGameImageView;
        this.randomBonusBannerGiftsCloseImageView = randomBonusBannerGiftsCloseImageView;
        this.randomBonusBannerGiftsImageView = randomBonusBannerGiftsImageView;
        this.joinNowButton = joinNowButton;
        this.loginButton = loginButton;
        this.bannerViewPager = bannerViewPager;
        this.quickActionViewPager = quickActionViewPager;
        this.bannerDotsIndicator = bannerDotsIndicator;
        this.quickActionDotsIndicator = quickActionDotsIndicator;
        // Assigned last, although its parameter comes between bottomText and announcementTextView.
        // Each final field is set exactly once, so assignment order has no effect.
        this.bottomBar = bottomBar;
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the RelativeLayout root, which is the view to attach to a parent, not one of the
        // inner containers.
        return root;
    }

  @NonNull
  public static HomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Here a non-null parent only supplies
    // LayoutParams for the root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.home_pager, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; a
    // null parent throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing ID throws with the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a home_pager root, or a tree with the same IDs and view classes. Every lookup
   * searches beneath it, and the final cast needs a RelativeLayout.
   */
  @NonNull
  public static HomePagerBinding bind(@NonNull View rootView) {
    // Holds the ID being searched; it is read only after a break, to name the missing view.
    int id;
    // Each step sets id, searches, and breaks out of this labelled block on null, skipping the
    // return. Example: headerLayout and topLayout are found but bottomLayout is absent, so id is
    // R.id.bottomLayout at the break, the message names it, and nothing later is searched.
    missingId: {
      id = R.id.headerLayout;
      // findChildViewById returns null if rootView is not a ViewGroup; otherwise it returns the
      // first match among its children's subtrees, so a repeated ID resolves to the first in child
      // order. The result is assigned to the declared type, so a view of the wrong class throws
      // ClassCastException here rather than giving null.
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      DotsIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.firstRow;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.secondRow;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      // Declared as View, so this lookup accepts any class; only a missing ID can fail it.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.fourthRow;
      LinearLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = R.id.fifthRow;
      LinearLayout fifthRow = ViewBindings.findChildViewById(rootView, id);
      if (fifthRow == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.secondPager;
      // secondPager sits between footerLayout and closeImage in the lookup order. Moving a field
      // in the class does not move its lookup, so both must be edited together.
      ViewPager2 secondPager = ViewBindings.findChildViewById(rootView, id);
      if (secondPager == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.secondIndicator;
      DotsIndicator secondIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondIndicator == null) {
        break missingId;
      }

      id = R.id.thirdPager;
      ViewPager2 thirdPager = ViewBindings.findChildViewById(rootView, id);
      if (thirdPager == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      // The only FrameLayout field; as with every container here, a different XML class under
      // R.id.frameLayout fails the assignment.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.captionText;
      MaterialTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoText;
      MaterialTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.sideLayout;
      LinearLayout sideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }

      id = R.id.sideText;
      MaterialTextView sideText = ViewBindings.findChildViewById(rootView, id);
      if (sideText == null) {
        break missingId;
      }

      id = R.id.bottomRow;
      LinearLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = R.id.bottomText;
      MaterialTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      // bottomBar is searched here, at its parameter position, not where the constructor assigns
      // it late.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.announcementTextView;
      MaterialTextView announcementTextView = ViewBindings.findChildViewById(rootView, id);
      if (announcementTextView == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      MaterialTextView welcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      id = R.id.walletModeTextView;
      MaterialTextView walletModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletModeTextView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.guestLayout;
      // Example: guestLayout is missing but userLayout is present, so id is R.id.guestLayout at
      // the break; the later user, status and transfer rows are never checked.
      LinearLayout guestLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestLayout == null) {
        break missingId;
      }

      id = R.id.userLayout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.transferLayout;
      LinearLayout transferLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferLayout == null) {
        break missingId;
      }

      id = R.id.transferAllWalletLayout;
      LinearLayout transferAllWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferAllWalletLayout == null) {
        break missingId;
      }

      id = R.id.eu9BankLayout;
      LinearLayout eu9BankLayout = ViewBindings.findChildViewById(rootView, id);
      if (eu9BankLayout == null) {
        break missingId;
      }

      id = R.id.autoTransferLayout;
      LinearLayout autoTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoTransferLayout == null) {
        break missingId;
      }

      id = R.id.customiseLayout;
      LinearLayout customiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (customiseLayout == null) {
        break missingId;
      }

      id = R.id.depositLayout;
      LinearLayout depositLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.privacyModeLayout;
      LinearLayout privacyModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyModeLayout == null) {
        break missingId;
      }

      id = R.id.customisableQuickLayout;
      LinearLayout customisableQuickLayout = ViewBindings.findChildViewById(rootView, id);
      if (customisableQuickLayout == null) {
        break missingId;
      }

      id = R.id.quickJoinLayout;
      LinearLayout quickJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickJoinLayout == null) {
        break missingId;
      }

      id = R.id.balanceLayout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.refreshWalletLayout;
      LinearLayout refreshWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshWalletLayout == null) {
        break missingId;
      }

      id = R.id.withdrawLayout;
      LinearLayout withdrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      // statusView and the two divider views after it are plain View lookups; only their absence
      // can cause a break here.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.transferDividerView;
      View transferDividerView = ViewBindings.findChildViewById(rootView, id);
      if (transferDividerView == null) {
        break missingId;
      }

      id = R.id.eu9BankDividerView;
      View eu9BankDividerView = ViewBindings.findChildViewById(rootView, id);
      if (eu9BankDividerView == null) {
        break missingId;
      }

      id = R.id.balanceVisibilityImageView;
      // ImageViews such as this are only found: bind changes no drawable, visibility or listener
      // on them.
      ImageView balanceVisibilityImageView = ViewBindings.findChildViewById(rootView, id);
      if (balanceVisibilityImageView == null) {
        break missingId;
      }

      id = R.id.nextArrowPopularGameImageView;
      ImageView nextArrowPopularGameImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextArrowPopularGameImageView == null) {
        break missingId;
      }

      id = R.id.prevArrowPopularGameImageView;
      ImageView prevArrowPopularGameImageView = ViewBindings.findChildViewById(rootView, id);
      if (prevArrowPopularGameImageView == null) {
        break missingId;
      }

      id = R.id.randomBonusBannerGiftsCloseImageView;
      ImageView randomBonusBannerGiftsCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (randomBonusBannerGiftsCloseImageView == null) {
        break missingId;
      }

      id = R.id.randomBonusBannerGiftsImageView;
      SimpleDraweeView randomBonusBannerGiftsImageView = ViewBindings.findChildViewById(rootView, id);
      if (randomBonusBannerGiftsImageView == null) {
        break missingId;
      }

      id = R.id.joinNowButton;
      // If this lookup fails, every view declared before joinNowButton was already found; the
      // message names joinNowButton alone.
      MaterialButton joinNowButton = ViewBindings.findChildViewById(rootView, id);
      if (joinNowButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      // The pagers and indicators at the end are looked up last, so a tree missing one of them
      // fails only after every earlier view was found.
      ViewPager2 bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.quickActionViewPager;
      ViewPager2 quickActionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (quickActionViewPager == null) {
        break missingId;
      }

      id = R.id.bannerDotsIndicator;
      DotsIndicator bannerDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerDotsIndicator == null) {
        break missingId;
      }

      id = R.id.quickActionDotsIndicator;
      // The last lookup; once it passes, control reaches the return, and the exception code after
      // the block does not run.
      DotsIndicator quickActionDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (quickActionDotsIndicator == null) {
        break missingId;
      }

      // Final cast: a root that is not a RelativeLayout throws ClassCastException only after every
      // lookup has passed. The argument list must follow the constructor's parameter order one for
      // one.
      return new HomePagerBinding((RelativeLayout) rootView, headerLayout, topLayout, bottomLayout, titleText, logoImage, pageIndicator, pager, cardLayout, firstRow, secondRow, firstDivider, thirdRow, secondDivider, fourthRow, fifthRow, primaryButton, secondaryButton, arrowImage, footerLayout, secondPager, closeImage, overlayLayout, secondIndicator, thirdPager, bannerLayout, bannerImage, avatarImage, frameLayout, captionText, badgeImage, infoLayout, infoText, infoImage, thirdDivider, sideLayout, sideText, bottomRow, bottomText, bottomBar, announcementTextView, welcomeTextView, walletModeTextView, tagLayout, guestLayout, userLayout, statusLayout, transferLayout, transferAllWalletLayout, eu9BankLayout, autoTransferLayout, customiseLayout, depositLayout, privacyModeLayout, customisableQuickLayout, quickJoinLayout, balanceLayout, historyLayout, refreshWalletLayout, withdrawLayout, statusView, transferDividerView, eu9BankDividerView, balanceVisibilityImageView, nextArrowPopularGameImageView, prevArrowPopularGameImageView, randomBonusBannerGiftsCloseImageView, randomBonusBannerGiftsImageView, joinNowButton, loginButton, bannerViewPager, quickActionViewPager, bannerDotsIndicator, quickActionDotsIndicator);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name in package:type/entry form, or throws Resources.NotFoundException if rootView's
    // Resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so in the bottomLayout example it
    // ends in id/bottomLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
