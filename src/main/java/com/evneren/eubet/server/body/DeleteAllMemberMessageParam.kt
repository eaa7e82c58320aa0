package com.evneren.eubet.server.body

import java.io.Serializable

/**
 * Body of delete-all-message. No caller sets any field; the member comes from the bearer token.
 */
class DeleteAllMemberMessageParam : Serializable
