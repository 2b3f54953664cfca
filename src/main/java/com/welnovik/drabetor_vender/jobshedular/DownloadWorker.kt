/*
 * Runs as a WorkManager coroutine job in the foreground and uploads, one at a time, each UriData
 * row that the Room DAO still reports as unuploaded, showing a progress notification. doWork moves
 * to the IO dispatcher, gives up after too many attempts, and turns upload2's Boolean into success
 * or retry. upload2 must call createForegroundInfo before anything else, because that call fills
 * notificationBuilder, which updateNotification and the completion step reuse. PROGRESS_CURRENT is
 * per-instance state that advances by a fixed step for each item.
 */
package com.welnovik.drabetor_vender.jobshedular

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.welnovik.drabetor_vender.R
import com.welnovik.drabetor_vender.Helper.RoomDB
import com.welnovik.drabetor_vender.model.RequestPOJO.UriData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    lateinit var notificationBuilder: NotificationCompat.Builder
    private val notificationId = 100100100
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private var PROGRESS_CURRENT: Int = 0
    private val PROGRESS_MAX: Int = 100
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            Log.d("UPLOAD_WORK", "doWork() starting upload work  ")
            // runAttemptCount starts at 0 and grows with each retry, so the upload runs at most 21
            // times before failing for good.
            if (runAttemptCount > 20) {
                Log.d("UPLOAD_WORK", "runAttemptCount  - $runAttemptCount doWork() Result.failure()  ")
                return@withContext Result.failure()
            }
            Log.d("UPLOAD_WORK", "runAttemptCount  - $runAttemptCount doWork()  ")
            if (upload2(applicationContext)) {
                Log.d("UPLOAD_WORK", "doWork() finished  sucessfully upload work  ")
                // The literal matches notificationId, so this removes the progress notification
                // once every upload succeeded.
                notificationManager.cancel(100100100)
                return@withContext Result.success()
            }
            // Any false from upload2 schedules a retry, and the next run queries whatever rows are
            // still unuploaded.
            return@withContext Result.retry()
        }
    }

    private fun createForegroundInfo(progress: String): ForegroundInfo {
        val id = applicationContext.getString(R.string.notification_channel_id)
        val title = applicationContext.getString(R.string.notification_title)
        val cancel = applicationContext.getString(R.string.cancel_download)
        // This PendingIntent can be used to cancel the worker
        val intent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(getId())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(id, title, NotificationManager.IMPORTANCE_LOW))
        }
        // Kept in a lateinit field so later updates rebuild the same notification; reading it
        // before this line would throw UninitializedPropertyAccessException.
        notificationBuilder = NotificationCompat.Builder(applicationContext, id)
            .setContentTitle(title)
            .setTicker(title)
            .setGroup(id)
            .setContentText(progress)
            .setSmallIcon(R.drawable.appicon)
            .setProgress(PROGRESS_MAX, PROGRESS_CURRENT, false)
            .setOngoing(true)
        // Uses the same id as the later notify calls, so they replace this foreground notification
        // instead of adding new ones.
        return ForegroundInfo(notificationId, notificationBuilder.build())
    }

    private fun updateNotification(progress: String) {
        val title = applicationContext.getString(R.string.notification_title)
        notificationBuilder
            .setContentTitle(title)
            .setTicker(title)
            .setContentText(progress)
            .setProgress(PROGRESS_MAX, PROGRESS_CURRENT, false)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    suspend fun upload2(applicationContext: Context):Boolean {

        // Must run first: it starts foreground mode and initializes notificationBuilder.
        setForeground(createForegroundInfo("Starting Download"))

            var allUploadSucess:Boolean = true
            val loadBoardDAO = RoomDB.getInstance(applicationContext)

            Log.d("UPLOAD_WORK", "upload() starting upload work  ")
            var list: List<UriData> = loadBoardDAO.mainDao().getUnuploded()
            // An empty list counts as success and also avoids dividing by zero below.
            if (list.size == 0){
                Log.d("UPLOAD_WORK", "size == 0 upload work  ")
                return true
            }
            // Integer division, so with 3 items the step is 33 and the bar ends at 99. With more
            // than 100 items the step is 0 and the bar never moves.
            var inscrease = PROGRESS_MAX / list.size
        for (d in list){
            val uploader = DocumentUploader()
            // upload runs before the && check, so every item is attempted even after a failure.
            // One false keeps the overall result false.
            allUploadSucess = uploader.upload(d, applicationContext) && allUploadSucess
            Log.d("UPLOAD_WORK", "${PROGRESS_CURRENT} PROGRESS_CURRENT  ")
            PROGRESS_CURRENT += inscrease
            // The remaining count comes from re-querying the database, not from the loop position.
            list = loadBoardDAO.mainDao().getUnuploded()
           updateNotification("${list.size} doc(s) remaining")
            Log.d("UPLOAD_WORK", "${list}.size doc(s) remaining  ")
        }
        list = loadBoardDAO.mainDao().getUnuploded()
        if(list.isEmpty()) {
            Log.d("UPLOAD_WORK", "doc(s) upload complete  ")
            // setProgress(0, 0, false) removes the progress bar from the completion notification.
            notificationBuilder
                .setContentText("doc(s) upload complete")
                .setProgress(0, 0, false)
                .setOngoing(true)
            notificationManager.notify(notificationId, notificationBuilder.build())
        }

        return allUploadSucess

    }

    companion object

}
