package app.welberio.download

import com.daldelin.ucdownloader.models.storymodels.ModelInstagramResponse
import base.ModelListBase

/**
 * Holds nullable ModelInstagramResponse entries, the same element type as the response list.
 */
class WelbeRioResponseQueue : ModelListBase<ModelInstagramResponse?>()
