package app.welberio.download

import com.daldelin.ucdownloader.models.instawithlogin.ModelInstaWithLogin
import base.ModelListBase

/**
 * Unlike the list variant, elements here are non-null ModelInstaWithLogin.
 */
class InstaLoginModelQueue : ModelListBase<ModelInstaWithLogin>()
