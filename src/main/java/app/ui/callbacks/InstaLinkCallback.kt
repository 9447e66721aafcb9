/*
 * Parses the string a page script returns into photo and video URLs, then saves each through
 * MediaSaver on the first call that leaves either list non-empty. The value is split on "@_@", and
 * each piece is sorted by substring into the shared photoLinks or videoLinks. branch picks the
 * host: 0 casts host to MainActivityNewUi and puts its myInstaUsername in file names; other values
 * cast it to DownloadMainFragment and save through its myselectedActivity. The isDownloadStarted
 * flag and the Handler are shared with the caller.
 */
package app.ui.callbacks

import android.os.Handler
import android.util.Log
import android.webkit.ValueCallback
import media.MediaSaver
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi
import com.daldelin.ucdownloader.fragments.DownloadMainFragment
import com.daldelin.ucdownloader.utils.ToastUtils
import kotlin.jvm.internal.Ref

class InstaLinkCallback(
    private val photoLinks: Ref.ObjectRef<ArrayList<String>>,
    private val videoLinks: Ref.ObjectRef<ArrayList<String>>,
    private val isDownloadStarted: BooleanArray,
    private val host: Any,
    private val handler: Handler,
    private val branch: Int
) : ValueCallback<String> {


    override fun onReceiveValue(value: String?) {
        when (branch) {
            0 -> {
                val activity = host as MainActivityNewUi
                Log.e("workkkk0", "binding.progressBar reciveing data2 $value")
                val strings = value?.split("@_@")!!
                for (data in strings) {
                    if (data.contains("scontent") || data.contains("cdninstagram")) {
                        // The photo test runs first, so a URL containing both ".jpg" and ".mp4" is
                        // counted as a photo.
                        if (data.contains(".jpg") || data.contains(".webp")) {
                            Log.d("HTMLimg", data)
                            photoLinks.element.add(data)
                        } else if (data.contains(".mp4") || data.contains("https://download.") || data.contains(
                                "?file="
                            )
                        ) {
                            Log.d("HTML vid", data)
                            videoLinks.element.add(data)
                        }
                    }
                }
                // The lists accumulate across calls and the flag is set just below, so saving
                // happens at most once per shared flag.
                if (!isDownloadStarted[0] && (videoLinks.element.size > 0 || photoLinks.element.size > 0)) {
                    activity.dismissMyDialog()
                    // Drops every runnable and message still pending on the shared Handler, so
                    // nothing queued earlier runs after saving starts.
                    handler.removeCallbacksAndMessages(null)
                    isDownloadStarted[0] = true

                    if (videoLinks.element != null || photoLinks.element != null || videoLinks.element.size > 0 || photoLinks.element.size > 0 ) {
                        // The results of prepareLinks replace the holders' elements, so the caller
                        // also sees the prepared lists.
                        videoLinks.element = ToastUtils.prepareLinks(videoLinks.element)
                        photoLinks.element = ToastUtils.prepareLinks(photoLinks.element)
                        for (video in videoLinks.element) {
                            // Each name is myInstaUsername, "_instagram_", the current
                            // milliseconds, "_" and the name ToastUtils derives from the URL. For
                            // example, user "ann" at time 123 gives "ann_instagram_123_<name>"
                            // with ".mp4".
                            MediaSaver.save(
                                activity,
                                video,
                                activity.myInstaUsername + "_" + "instagram_" + System.currentTimeMillis() + "_" + ToastUtils.getVideoFileName(
                                    video
                                ),
                                ".mp4"
                            )
                        }
                        // Photos are passed ".png" whatever their source extension.
                        for (photo in photoLinks.element) {
                            MediaSaver.save(
                                activity,
                                photo,
                                activity.myInstaUsername + "_" + "instagram_" + System.currentTimeMillis() + "_" + ToastUtils.getPhotoFileName(
                                    photo
                                ),
                                ".png"
                            )
                        }
                    }
                }
            }
            else -> {
                val frag = host as DownloadMainFragment
                Log.e("workkkk0", "binding!!.progressBar reciveing data2 $value")
                val strings = value!!.split("@_@")
                for (data in strings) {
                    if (data.contains("imageproxy.pimg.tw") || data.contains("https://download.") || data.contains(
                            "scontent"
                        ) || data.contains("cdninstagram") || data.contains("scontent.cdninstagram.com")
                    ) {
                        // As in branch 0, the photo test comes first and wins for pieces that
                        // match both.
                        if (data.contains(".jpg") || data.contains(".webp")) {
                            Log.d("HTMLimg", data)
                            photoLinks.element.add(data)
                        } else if (data.contains(".mp4") || data.contains("https://download.") || data.startsWith(
                                "https://scontent."
                            ) && !data.contains("scontent") && !data.contains("cdninstagram")
                        ) {
                            Log.d("HTML vid", data)
                            videoLinks.element.add(data)
                        }
                    }
                }
                // Same once-only gate as branch 0, using the fragment's dismissMyDialogFrag
                // instead of the activity's dialog.
                if (!isDownloadStarted[0] && (videoLinks.element.size > 0 || photoLinks.element.size > 0)) {
                    frag.dismissMyDialogFrag()
                    handler.removeCallbacksAndMessages(null)
                    isDownloadStarted[0] = true
                    if (videoLinks.element != null || photoLinks.element != null || videoLinks.element.size > 0 || photoLinks.element.size > 0) {
                        videoLinks.element = ToastUtils.prepareLinks(videoLinks.element)
                        photoLinks.element = ToastUtils.prepareLinks(photoLinks.element)
                        for (video in videoLinks.element) {
                            // These names carry no username, only "instagram_", the time and the
                            // derived name. myselectedActivity must be non-null, or the !! throws.
                            MediaSaver.save(
                                frag.myselectedActivity!!,
                                video,
                                "instagram_" + System.currentTimeMillis() + "_" + ToastUtils.getVideoFileName(
                                    video
                                ),
                                ".mp4"
                            )
                        }

                        for (photo in photoLinks.element) {
                            MediaSaver.save(
                                frag.myselectedActivity!!,
                                photo,
                                "instagram_" + System.currentTimeMillis() + "_" + ToastUtils.getPhotoFileName(
                                    photo
                                ),
                                ".png"
                            )
                        }
                    }
                }
            }
        }


    }

}
