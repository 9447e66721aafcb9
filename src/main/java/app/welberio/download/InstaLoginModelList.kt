package app.welberio.download

import com.daldelin.ucdownloader.models.instawithlogin.ModelInstaWithLogin
import base.ModelListBase

/**
 * List base holding nullable ModelInstaWithLogin entries.
 */
class InstaLoginModelList : ModelListBase<ModelInstaWithLogin?>()
