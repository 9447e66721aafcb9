package app.ui.callbacks

import com.daldelin.ucdownloader.models.instawithlogin.ModelInstaWithLogin
import m4.ModelListBase

/**
 * ModelListBase typed to ModelInstaWithLogin; it adds no members.
 */
class InstaLoginModelWrapper : ModelListBase<ModelInstaWithLogin>()
