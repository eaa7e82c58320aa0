package com.evneren.eubet.server.response

import java.io.Serializable

/**
 * The blog list's main article. No caller reads any of its fields.
 */
class MainArticle : Serializable
