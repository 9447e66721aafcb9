package com.daldelin.ucdownloader.utils

import com.google.gson.reflect.TypeToken
import com.daldelin.ucdownloader.models.storymodels.ModelInstagramResponse

/**
 * Named list type over ModelInstagramResponse, giving the generic Gson's TypeToken a concrete class.
 */
class InstagramResponseTypeToken : TypeToken<ModelInstagramResponse>() {
}
