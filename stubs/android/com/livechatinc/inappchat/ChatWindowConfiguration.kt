// Stand-in for the LiveChat chat window (com.livechatinc.inappchat, chat-window-android): it is
// published on JitPack, which no registry here serves. No chat is loaded; the view stays empty.

package com.livechatinc.inappchat

class ChatWindowConfiguration(
    val licenceNumber: String,
    val groupId: String?,
    val visitorName: String?,
    val visitorEmail: String?,
    val customParams: Map<String, String>?,
)
