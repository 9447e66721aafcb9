package app.ui.callbacks

import com.google.gson.reflect.TypeToken
import com.daldelin.ucdownloader.models.storymodels.ModelInstagramResponse

/**
 * Adds no members; all behavior comes from Gson's TypeToken with ModelInstagramResponse items.
 */
class InstagramResponseHandler : TypeToken<ModelInstagramResponse>()
