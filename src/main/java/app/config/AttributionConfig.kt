/*
 * Holds optional attribution windows, limits and on/off flags for direct, indirect and
 * unattributed tracking.
 */
package app.config

class AttributionConfig(
    val indirectNotificationAttributionWindow: Int? = null,
    val notificationLimit: Int? = null,
    val indirectIAMAttributionWindow: Int? = null,
    val iamLimit: Int? = null,
    val isDirectEnabled: Boolean? = null,
    val isIndirectEnabled: Boolean? = null,
    val isUnattributedEnabled: Boolean? = null
)
