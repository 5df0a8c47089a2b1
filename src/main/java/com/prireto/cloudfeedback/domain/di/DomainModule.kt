/*
 * Registers UserFeedbackImpl with Koin as a factory bound to UserFeedback, so each lookup builds a
 * new instance.
 */
package com.prireto.cloudfeedback.domain.di

import com.prireto.cloudfeedback.domain.UserFeedback
import com.prireto.cloudfeedback.domain.UserFeedbackImpl
import com.prireto.cloudfeedback.domain.models.User
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object DomainModule {

    fun modules(): List<Module> = listOf(domainModule)

    private val domainModule = module {
        // Callers must pass the User as a parameter when resolving; the two repositories come from
        // the Koin graph via get().
        factory { (user: User) ->
            UserFeedbackImpl(user, get(), get())
        } bind UserFeedback::class
    }

}
