/*
 * Four reward states; their ordinals follow this declared sequence.
 */
package app.model

enum class RewardStatus {
    VERIFY, PROGRESSING, REWARD, CLAIMED
}
