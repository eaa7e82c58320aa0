package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Callers read only code and message, then fetch the bank list again.
 */
class JsonPostAddBank : RootResponse(), Serializable
