package app.ui.callbacks

import com.daldelin.ucdownloader.models.storymodels.ModelInstagramResponse
import com.google.gson.reflect.TypeToken

/**
 * Gson's TypeToken typed to ModelInstagramResponse; it adds no members.
 */
class WelbeRioModelHolder : TypeToken<ModelInstagramResponse>()
