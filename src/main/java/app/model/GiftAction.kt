/*
 * IndexedConsumer emits QUICK_JOIN or QUICK_ACTION as navigation events, and
 * TutorialContentActivity gets one under "OBJECT".
 */
package app.model

enum class GiftAction {
    QUICK_ACTION, QUICK_JOIN, ENHANCED_PRIVACY
}
