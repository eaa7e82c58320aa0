/*
 * Serializable pair of id and label, both of which default to null.
 */
package app.base

import java.io.Serializable

data class GenderData(
        val id: String? = null,
        val label: String? = null,
) : Serializable
