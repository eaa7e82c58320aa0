/*
 * Gives a BannerImageFragment photo the owner's dispose bag and the photo view's click stream.
 */
package app.home

import app.ui.binding.ConstraintPhotoBinding
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag

class ImageHolder(
    private val owner:BannerImageFragment, private val binding: ConstraintPhotoBinding
) {


    val disposeBag: DisposeBag get() = owner.disposeBag
    val imageClicks get() = binding.photo.clicks()

}
