/*
 * Profile tab kinds; NavigationState pairs one with the fragment it shows.
 */
package screen

enum class ScreenType {
    MY_PROFILE, MY_BANK, CHANGE_PASSWORD, REFERRAL
}
