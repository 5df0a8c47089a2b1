/*
 * Dagger module that binds HereWrapperService to a single HereWrapperServiceImpl per component,
 * built with the Scheduler qualified as "io".
 */
package com.prireto.jaguar.api.sendtocar

import com.prireto.jaguar.api.sendtocar.wrapper.HereWrapperService
import com.prireto.jaguar.api.sendtocar.wrapper.HereWrapperServiceImpl

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler

import javax.inject.Named
import javax.inject.Singleton

@Module
class SendToCarModule {
	@Provides
	@Singleton
	fun provideHereWrapperService(
		@Named("io")
		ioScheduler: Scheduler
	): HereWrapperService =
		HereWrapperServiceImpl(ioScheduler)
}
