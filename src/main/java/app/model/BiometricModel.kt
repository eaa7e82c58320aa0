/*
 * Serializable pair of nullable username and password strings.
 */
package app.model

import java.io.Serializable

data class BiometricModel(val username: String?,val password: String?): Serializable
