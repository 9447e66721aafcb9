package com.daldelin.ucdownloader.utils

import base.ModelListBase
import com.daldelin.ucdownloader.models.storymodels.ModelInstagramResponse

/**
 * Named list type over ModelInstagramResponse, giving the generic ModelListBase a concrete class.
 */
class InstagramResponseCallback : ModelListBase<ModelInstagramResponse>() {
}
