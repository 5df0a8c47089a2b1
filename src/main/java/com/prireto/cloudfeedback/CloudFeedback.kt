package com.prireto.cloudfeedback

import android.content.Context
import com.prireto.cloudfeedback.data.di.DataModule
import com.prireto.cloudfeedback.domain.UserFeedback
import com.prireto.cloudfeedback.domain.di.DomainModule
import com.prireto.cloudfeedback.domain.di.KeystoreModule
import com.prireto.cloudfeedback.domain.models.User
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * Public entry point: call init once, then createInstance for each user.
 */
class CloudFeedback {
    /**
     * Resolves UserFeedback from Koin with the user as its parameter; the lookup runs on first
     * access, not at construction.
     */
    private class FeedbackHolder(private val user: User) {
        private val feedbackLazy: Lazy<UserFeedback> = KoinJavaComponent.inject(
            UserFeedback::class.java
        ) {
            parametersOf(
                user
            )
        }

        val feedback: UserFeedback
            get() = resolveFeedback()

        fun resolveFeedback(): UserFeedback {
            return feedbackLazy.value
        }

    }

    companion object {
        private var initialized = false

        private fun startKoin(context: Context, modules: List<Module>) {
            // A host app may already run Koin, so modules are added to it rather than starting a
            // second global instance.
            val koin = GlobalContext.getOrNull()
            if (koin == null) {
                org.koin.core.context.startKoin {
                    this.androidContext(context)
                    this.modules(modules)
                }
                return
            }
            koin.loadModules(modules)
        }

        /**
         * Creates an instance of [UserFeedback] interface for the specified [User].
         *
         * @param user [User] object
         *
         * @return implementation of [UserFeedback] interface that can be used to perform operations on behalf of the provided [User]
         */
        fun createInstance(user: User): UserFeedback {
            // Resolves at once from the global Koin context, so init must have run first.
            return FeedbackHolder(user).feedback
        }

        /**
         * Initializes Cloud Feedback library.
         * Must be called before [createInstance]
         *
         * @param context an Android context
         * @param clientId OAuth client id
         * @param clientSecret OAuth client secret
         * @see createInstance
         */
        @JvmStatic
        fun init(context: Context, clientId: String, clientSecret: String) {
            // Later calls are ignored, so a different clientId or clientSecret has no effect.
            if (initialized) return

            startKoin(
                context,
                DomainModule.modules() + DataModule.modules() + KeystoreModule.create(
                    clientId,
                    clientSecret
                )
            )
            initialized = true
        }
    }

}
