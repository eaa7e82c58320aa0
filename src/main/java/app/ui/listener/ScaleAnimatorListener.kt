/*
 * On each frame, multiplies the animator's Float value by scale for owner.updateValue, e.g. 0.25
 * times 400 gives 100.
 */
package app.ui.listener

import android.animation.ValueAnimator

class ScaleAnimatorListener(
    val owner: BankViewModel,
    val scale: Float,
    val animator: ValueAnimator,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animator.animatedValue as Float
        owner.updateValue(animatedValue * scale.toFloat())
    }
}
