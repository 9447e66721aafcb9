package app.ui.callbacks

import base.ModelListBase
import com.daldelin.ucdownloader.models.storymodels.ModelInstagramResponse

/**
 * Adds no members; all behavior comes from ModelListBase with ModelInstagramResponse items.
 */
class InstagramResponseHandler : ModelListBase<ModelInstagramResponse>()
