package app.ui.callbacks

import com.daldelin.ucdownloader.models.storymodels.ModelInstagramResponse
import m4.ModelListBase

/**
 * ModelListBase typed to ModelInstagramResponse; it adds no members.
 */
class WelbeRioModelWrapper : ModelListBase<ModelInstagramResponse>()
