/*
 * Creates a new empty temp file in the worker's external cache directory.
 */
package com.daldelin.ucdownloader.utils.work

import java.io.File

class CreateTempFileLambda(private val worker: DownloadWorker) {
    operator fun invoke(): File = File.createTempFile("allvideodd", null, worker.applicationContext.externalCacheDir)
}
