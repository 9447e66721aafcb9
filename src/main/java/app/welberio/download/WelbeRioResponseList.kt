/*
 * Gson TypeToken capturing the nullable ModelInstagramResponse type for deserialization.
 */
package app.welberio.download

import com.daldelin.ucdownloader.models.storymodels.ModelInstagramResponse
import com.google.gson.reflect.TypeToken

class WelbeRioResponseList : TypeToken<ModelInstagramResponse?>()
