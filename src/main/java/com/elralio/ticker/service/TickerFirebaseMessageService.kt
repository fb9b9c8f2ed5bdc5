/*
 * Receives Firebase Cloud Messaging callbacks and turns each incoming message into a system
 * notification. A new registration token is always saved locally, and is passed to updateFcmToken
 * only when a user access key is present. For a message, the title and body come from the
 * notification payload, and the data payload may then override them and add a link.
 * sendNotification makes sure the channel exists and posts the notification; when a link is set,
 * tapping it opens LinkCallActivity with the link as its data URI.
 */
package com.elralio.ticker.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elralio.ticker.R
import com.elralio.ticker.manager.UserInfoManager
import com.elralio.ticker.ui.LinkCallActivity
import com.elralio.tknetwork.TLog

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Random

import javax.inject.Inject

@AndroidEntryPoint
class TickerFirebaseMessageService() : Hilt_TickerFirebaseMessageService() {

    /**
     * Hilt fills this in when the service is created, before any callback runs.
     */
    @Inject
    lateinit var userInfoManager: UserInfoManager

    private val notificationChannelId = "tickerCommonAlarm"

    private val notificationChannelName = "TickerCommonMessage"

    override fun onNewToken(newToken: String) {
        TLog.d("Firebase Nes Token arrive !! : $newToken")
        userInfoManager.storeFcmToken(newToken)

        val _token = userInfoManager.loadUserAccessKey()
        // A null or blank access key skips updateFcmToken, but the token has still been saved by
        // storeFcmToken above.
        if (!_token.isNullOrBlank()) {
            userInfoManager.updateFcmToken()
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        TLog.d("FCM Message : ${remoteMessage.from}")

        val noteBar = RequestNoteBar()

        remoteMessage.notification?.let {
            noteBar.title = it.title ?: ""
            noteBar.content = it.body ?: ""
        }

        if (remoteMessage.data.isNotEmpty()) {
            // Data-payload fields override the notification payload. A missing key keeps the
            // notification's value.
            noteBar.title = remoteMessage.data["title"] ?: noteBar.title
            noteBar.content = remoteMessage.data["content"] ?: noteBar.content
            noteBar.link = remoteMessage.data["link"] ?: noteBar.link
        }

        sendNotification(noteBar)
    }

    private fun sendNotification(requestNote: RequestNoteBar) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel whose ID already exists only updates its name and description, so
        // repeating this on every message keeps a single channel.
        val channel = NotificationChannel(
            notificationChannelId,
            notificationChannelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = getString(R.string.app_name)

        try {
            notificationManager.createNotificationChannel(channel)
        } catch (_: Throwable) {}

        val builder = NotificationCompat.Builder(this, notificationChannelId)

        builder.setSmallIcon(R.drawable.ic_launcher_small)
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setContentTitle(requestNote.title)
        builder.setContentText(requestNote.content)
        builder.setChannelId(notificationChannelId)
        builder.setAutoCancel(false)
        // Without a link no content intent is set, so tapping opens nothing; with
        // setAutoCancel(false) above, the notification also stays in the shade after a tap.
        if (requestNote.link.isNotEmpty()) builder.setContentIntent(PendingIntent.getActivity(this, 0,
            Intent(this, LinkCallActivity::class.java).setData(Uri.parse(requestNote.link)), PendingIntent.FLAG_IMMUTABLE))
        builder.setWhen(System.currentTimeMillis())
        builder.priority = NotificationCompat.PRIORITY_DEFAULT

        val time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("HHmmss"))
        // The ID is the time as HHmmss times 100 plus a random 0–99. For example, 14:30:05 with a
        // random 42 gives 143005 * 100 + 42 = 14300542, and the largest possible ID, 23596099,
        // fits in an Int. Different IDs keep earlier notifications from being replaced.
        val index = time.toInt() * 100 + Random().nextInt(100)
        notificationManager.notify(index, builder.build())
    }

    data class RequestNoteBar(
        var title: String = "",
        var content: String = "",
        var link: String = ""
    )
}
