/*
 * Maps channel names to enum constants by exact, case-sensitive comparison with the lowercase
 * name, which toString also returns.
 */
package app.messaging

/**
 * Class Providing information about channel type.
 */

enum class ChannelType(private val nameValue: String) {
    IAM("iam"),
    NOTIFICATION("notification"),

    ;

    fun equalsName(otherName: String) = nameValue == otherName

    override fun toString(): String {
        return this.nameValue
    }

    companion object {
        @JvmStatic
        fun fromString(name: String?): ChannelType {
            if (name != null)
                for (type in ChannelType.values())
                    if (type.equalsName(name))
                        return type
            // Null or unmatched names fall back to NOTIFICATION instead of throwing, e.g.
            // fromString("IAM") yields NOTIFICATION.
            return ChannelType.NOTIFICATION
        }
    }

}
