package app.constants

/** The setting a tutorial row leads to. */
enum class SettingOption {
    AUTO_TRANSFER
}
