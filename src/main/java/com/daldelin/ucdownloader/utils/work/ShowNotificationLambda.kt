/*
 * Turns each progress callback (percent, bytes, output line) into a download notification. Every
 * call rebuilds it under one id taken from the worker, so updates replace a single ongoing
 * notification instead of stacking, and each carries a cancel action broadcast to CancelReceiver.
 */
package com.daldelin.ucdownloader.utils.work

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.daldelin.ucdownloader.R
import com.daldelin.ucdownloader.utils.ToastUtils
import java.io.File

class ShowNotificationLambda(private val worker: DownloadWorker, private val taskId: String?, private val name: String, private val tmpFile: File) : Function3<Float, Long, String, Unit> {
    override fun invoke(percent: Float, bytes: Long, line: String) {
        // The same worker id always hashes to the same value, so this id both updates the
        // notification in place and tells the receiver which one to clear.
        val id: Int = worker.id.hashCode()
        // Truncates toward zero, so 42.9 becomes 42 and -1.0 stays -1.
        val percentInt: Int = percent.toInt()
        // Strip the temp file path from the downloader's output line
        val progressSpeed: String = line.replace(tmpFile.toString(), "")
        val cancelIntent: Intent = Intent(worker.applicationContext, CancelReceiver::class.java)
            .putExtra("taskId", taskId)
            .putExtra("notificationId", id)
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. The notification id
        // as request code keeps each download's cancel intent, with its own taskId, apart.
        val cancelAction: PendingIntent? =
            PendingIntent.getBroadcast(
                worker.applicationContext,
                id,
                cancelIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        // A percent of -1 shows an indeterminate bar. Any other value fills 0 to 100.
        val infinite: Boolean = percentInt == -1
        // If notificationManager is null, this progress update is dropped.
        worker.notificationManager?.notify(
            id, NotificationCompat.Builder(worker.applicationContext, ToastUtils.CHANNEL_ID)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setSmallIcon(R.drawable.ic_download_yellow)
                .setContentTitle(name)
                .setStyle(NotificationCompat.BigTextStyle().bigText(progressSpeed))
                .setSound(null)
                .setOnlyAlertOnce(true)
                .setAutoCancel(false)
                .setProgress(100, percentInt, infinite)
                .addAction(R.drawable.ic_close_24dp, worker.applicationContext.getString(R.string.cancel), cancelAction)
                .setOngoing(true)
                .build()
        )
    }
}
