package app.ui.callbacks

import com.daldelin.ucdownloader.models.instawithlogin.ModelInstaWithLogin
import com.google.gson.reflect.TypeToken

/**
 * Gson's TypeToken typed to ModelInstaWithLogin; it adds no members.
 */
class InstaLoginModelHolder : TypeToken<ModelInstaWithLogin>()
