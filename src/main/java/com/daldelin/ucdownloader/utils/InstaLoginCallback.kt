package com.daldelin.ucdownloader.utils

import base.ModelListBase
import com.daldelin.ucdownloader.models.instawithlogin.ModelInstaWithLogin

/**
 * Named list type over ModelInstaWithLogin, giving the generic ModelListBase a concrete class.
 */
class InstaLoginCallback : ModelListBase<ModelInstaWithLogin>() {
}
