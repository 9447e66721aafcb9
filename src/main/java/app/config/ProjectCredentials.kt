/*
 * Holds optional project ID, app ID and API key values.
 */
package app.config

class ProjectCredentials(
    val projectId: String? = null,
    val appId: String? = null,
    val apiKey: String? = null
)
