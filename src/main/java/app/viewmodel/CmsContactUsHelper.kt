package app.viewmodel

import app.core.SessionManager
import com.evneren.eubet.server.response.CmsContactUsData
import com.evneren.eubet.server.response.CmsContactUsMasterData

/**
 * Picks the contact data of the selected region from the CMS entry, the same way the home screen
 * picks its scrolling message: an unmatched or missing region id falls through to "id".
 */
class CmsContactUsHelper(private val sessionManager: SessionManager) {
    fun getContactUsData(master: CmsContactUsMasterData): CmsContactUsData? =
        when (sessionManager.getCurrency()?.id) {
            "my" -> master.my
            "sg" -> master.sg
            "th" -> master.th
            "vn" -> master.vn
            "ph" -> master.ph
            else -> master.id
        }
}
