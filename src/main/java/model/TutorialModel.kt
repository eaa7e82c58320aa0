/*
 * Describes one tutorial page by optional drawable and string resource ids for its image, title,
 * subtitle and button label, compared, hashed and printed by those ids.
 */
package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

class TutorialModel(
    @DrawableRes val imageId: Int? = null,
    @StringRes val title: Int? = null,
    @StringRes val subTitle: Int? = null,
    @StringRes val buttonLabelId: Int? = null,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TutorialModel) return false

        if (imageId != other.imageId) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (buttonLabelId != other.buttonLabelId) return false

        return true
    }

    override fun hashCode(): Int {
        // Each Int id serves as its own hash, with null as 0; imageId 1 and title 2 with the rest
        // null give ((1*31+2)*31)*31 = 31713.
        var result = imageId ?: 0
        result = 31 * result + (title ?: 0)
        result = 31 * result + (subTitle ?: 0)
        result = 31 * result + (buttonLabelId ?: 0)
        return result
    }

    override fun toString(): String {
        return "TutorialModel(imageId=$imageId, title=$title, subTitle=$subTitle, buttonLabelId=$buttonLabelId)"
    }
}
