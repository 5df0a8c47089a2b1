/*
 * Bridges Firebase Cloud Messaging to RxJava for the CloudNotifications interface. Incoming
 * RemoteMessages are pushed through onMessageReceived into one shared PublishSubject, and each of
 * the three message streams parses every message and keeps only its own message type. Token fetch,
 * topic subscription and token deletion wrap Play services Tasks in Rx emitters, where the
 * complete and failure listeners each check for an already-terminated emitter. Subscription and
 * deletion start on the injected IO scheduler.
 */
package com.prireto.jaguar.api.cloudnotifications.fcm

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.prireto.jaguar.api.cloudnotifications.AbstractMessage
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretMessage
import com.prireto.jaguar.api.cloudnotifications.NotificationMessage
import com.prireto.jaguar.api.cloudnotifications.NotificationMessageParser
import com.prireto.jaguar.api.cloudnotifications.RemoteConfigMessage
import com.prireto.jaguar.api.cloudnotifications.UnknownMessage

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

internal class FCMNotifications constructor(
    private val notificationMessageParser: NotificationMessageParser,
    private val ioScheduler: Scheduler
) : CloudNotifications {

    companion object {
        private const val REMOTE_CONFIG_TOPIC = "/topics/PUSH_REMOTE_CONFIG"
    }

    /**
     * Hot and unbuffered: observers see only messages that arrive after they subscribe, and
     * messages sent while nobody observes are dropped.
     */
    private val remoteMessageSubject = PublishSubject.create<RemoteMessage>()

    /**
     * Cold Single: each subscriber triggers its own fetchToken call and token request, since
     * nothing caches the result.
     */
    private val notificationToken = Single.create<String> { emitter -> fetchToken(emitter) }

    private fun fetchToken(emitter: SingleEmitter<String>) {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { result -> onTokenTaskComplete(emitter, result) }
            .addOnFailureListener { exception -> onTokenTaskFailure(emitter, exception) }
    }

    private fun onTokenTaskComplete(emitter: SingleEmitter<String>, result: Task<String>) {
        // Success needs a non-null result; a successful task with a null token is reported as an
        // FCMException instead of being emitted.
        if (result.isComplete && result.isSuccessful) {
            result.result?.let { token ->
                if (!emitter.isDisposed) {
                    emitter.onSuccess(token)
                }
            } ?: run {
                if (!emitter.isDisposed) {
                    emitter.onError(FCMException("Result is null"))
                }
            }
        } else {
            if (!emitter.isDisposed) {
                emitter.onError(FCMException("Getting token didn't complete"))
            }
        }
    }

    private fun onTokenTaskFailure(emitter: SingleEmitter<String>, exception: Exception) {
        // The complete listener may already have terminated the emitter
        if (!emitter.isDisposed) {
            emitter.onError(exception)
        }
    }

    override fun getNotificationToken(): Single<String> {
        return notificationToken
    }

    /**
     * Each stream maps through parseMessage on its own, so a message is parsed once per active
     * subscriber of each stream; the is-check filter means the cast cannot fail.
     */
    override fun onDynamicSecretReceived(): Observable<DynamicSecretMessage> {
        return remoteMessageSubject
            .map { parseMessage(it) }
            .filter { isDynamicSecretMessage(it) }
            .cast(DynamicSecretMessage::class.java)
    }

    override fun onNotificationMessageReceived(): Observable<NotificationMessage> {
        return remoteMessageSubject
            .map { parseMessage(it) }
            .filter { isNotificationMessage(it) }
            .cast(NotificationMessage::class.java)
    }

    override fun onRemoteConfigUpdate(): Observable<RemoteConfigMessage> {
        return remoteMessageSubject
            .map { parseMessage(it) }
            .filter { isRemoteConfigMessageType(it) }
            .cast(RemoteConfigMessage::class.java)
    }

    /**
     * Returns the default FirebaseApp's project ID, throwing IllegalStateException when its
     * options carry none.
     */
    override fun provideNotificationTarget(): String {
        return FirebaseApp.getInstance().options.projectId
            ?: throw IllegalStateException("Project ID is null")
    }

    /**
     * Errors from the subscription reach the caller, unlike in unsubscribeNotifications.
     */
    override fun subscribeToTopic(topic: String): Completable {
        return Completable
            .create { emitter -> subscribeTopic(topic, emitter) }
            .subscribeOn(ioScheduler)
    }

    /**
     * Unsubscribing is done by deleting the FCM token; any error is logged and turned into
     * completion, so this Completable never fails.
     */
    override fun unsubscribeNotifications(): Completable {
        return Completable
            .create { emitter -> deleteToken(emitter) }
            .subscribeOn(ioScheduler)
            .onErrorComplete { throwable -> onUnsubscribeError(throwable) }
    }

    /**
     * Emits synchronously to the current subscribers on the caller's thread.
     */
    fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessageSubject.onNext(remoteMessage)
    }

    // region Subscription

    private fun subscribeTopic(topic: String, emitter: CompletableEmitter) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener { result -> onSubscribeComplete(emitter, result) }
            .addOnFailureListener { exception -> onSubscribeFailure(emitter, exception) }
    }

    private fun onSubscribeComplete(emitter: CompletableEmitter, result: Task<Void>) {
        if (result.isSuccessful) {
            if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        } else {
            if (!emitter.isDisposed) {
                // Prefers the task's own exception, falling back to an FCMException when the task
                // carries none.
                emitter.onError(result.exception ?: FCMException("Subscribing to topic didn't complete"))
            }
        }
    }

    private fun onSubscribeFailure(emitter: CompletableEmitter, exception: Exception) {
        if (!emitter.isDisposed) {
            emitter.onError(exception)
        }
    }

    // endregion

    // region Deleting Token

    private fun deleteToken(emitter: CompletableEmitter) {
        FirebaseMessaging.getInstance().deleteToken()
            .addOnCompleteListener { result -> onDeleteTokenComplete(emitter, result) }
            .addOnFailureListener { exception -> onDeleteTokenFailure(emitter, exception) }
    }

    private fun onDeleteTokenComplete(emitter: CompletableEmitter, result: Task<Void>) {
        if (result.isSuccessful) {
            if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        } else {
            if (!emitter.isDisposed) {
                // The task's own exception is not used here; whichever listener terminates the
                // emitter first decides which error subscribers see.
                emitter.onError(FCMException("Deleting token didn't complete"))
            }
        }
    }

    private fun onDeleteTokenFailure(emitter: CompletableEmitter, exception: Exception) {
        if (!emitter.isDisposed) {
            emitter.onError(exception)
        }
    }

    /**
     * Predicate for onErrorComplete: returning true for every throwable turns all errors into
     * completion after logging.
     */
    private fun onUnsubscribeError(throwable: Throwable): Boolean {
        Timber.e(throwable, "Failed to unsubscribe from FCM push notifications")
        return true
    }

    // endregion

    // region Parse

    private fun parseMessage(message: RemoteMessage): AbstractMessage {
        // Remote-config pushes are recognised by sender alone, so their data payload is never
        // parsed.
        if (isRemoteConfigMessage(message)) {
            return RemoteConfigMessage()
        }

        // The payload is read from the data key message; a missing key passes null on to the
        // parser.
        return parseMessagePayload(message.data["message"])
    }

    /**
     * Tries the parser's three formats in fixed order and returns the first non-null result; if
     * all fail it returns UnknownMessage, which none of the three public streams let through.
     */
    private fun parseMessagePayload(message: String?): AbstractMessage {
        val notificationMessage = notificationMessageParser.parse(message)
        if (notificationMessage != null) {
            return notificationMessage
        }

        val payloadMessage = notificationMessageParser.parsePayload(message)
        if (payloadMessage != null) {
            return payloadMessage
        }

        val dynamicSecretMessage = notificationMessageParser.parseDynamicSecret(message)
        return dynamicSecretMessage ?: UnknownMessage()
    }

    // endregion

    // region Message type

    private fun isRemoteConfigMessage(message: RemoteMessage): Boolean {
        // Case-insensitive match, so a sender of /topics/push_remote_config also counts; a null
        // sender yields false.
        return message.from?.equals(REMOTE_CONFIG_TOPIC, ignoreCase = true) ?: return false
    }

    private fun isNotificationMessage(message: AbstractMessage): Boolean {
        return message is NotificationMessage
    }

    private fun isRemoteConfigMessageType(message: AbstractMessage): Boolean {
        return message is RemoteConfigMessage
    }

    private fun isDynamicSecretMessage(message: AbstractMessage): Boolean {
        return message is DynamicSecretMessage
    }

    // endregion
}
