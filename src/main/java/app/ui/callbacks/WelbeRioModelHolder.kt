package app.ui.callbacks

import com.daldelin.ucdownloader.models.storymodels.ModelInstagramResponse
import com.google.gson.reflect.TypeToken

/**
 * ModelListBase typed to ModelInstagramResponse; it adds no members.
 */
class WelbeRioModelHolder : TypeToken<ModelInstagramResponse>()
