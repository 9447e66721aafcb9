/*
 * Gson TypeToken capturing the non-null ModelInstaWithLogin type for deserialization.
 */
package app.welberio.download

import com.daldelin.ucdownloader.models.instawithlogin.ModelInstaWithLogin
import com.google.gson.reflect.TypeToken

class InstaLoginModelQueue : TypeToken<ModelInstaWithLogin>()
