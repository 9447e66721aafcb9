package com.daldelin.ucdownloader.utils

import com.google.gson.reflect.TypeToken
import com.daldelin.ucdownloader.models.instawithlogin.ModelInstaWithLogin

/**
 * Named list type over ModelInstaWithLogin, giving the generic Gson's TypeToken a concrete class.
 */
class InstaWithLoginTypeToken : TypeToken<ModelInstaWithLogin>() {
}
