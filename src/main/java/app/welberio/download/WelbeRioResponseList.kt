package app.welberio.download

import com.daldelin.ucdownloader.models.storymodels.ModelInstagramResponse
import base.ModelListBase

/**
 * Same base list, holding nullable ModelInstagramResponse entries.
 */
class WelbeRioResponseList : ModelListBase<ModelInstagramResponse?>()
