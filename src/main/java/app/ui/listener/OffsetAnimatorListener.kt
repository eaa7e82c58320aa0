/*
 * On each frame, scales the constructor's animator value and adds offset for owner.updateValue,
 * e.g. 0.5, scale 200, offset 100 gives 200.
 */
package app.ui.listener

import android.animation.ValueAnimator

class OffsetAnimatorListener(
    val owner: BankViewModel,
    val offset: Int,
    val scale: Float,
    val animator: ValueAnimator,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue: Float = animator.animatedValue as Float
        owner.updateValue(animatedValue * scale.toFloat() + offset.toFloat())
    }
}
