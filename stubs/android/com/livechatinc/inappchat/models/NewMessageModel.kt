// Stand-in for the LiveChat chat window (com.livechatinc.inappchat, chat-window-android): it is
// published on JitPack, which no registry here serves. No chat is loaded; the view stays empty.

package com.livechatinc.inappchat.models

class NewMessageModel
