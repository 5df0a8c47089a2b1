/*
 * Supplies three RxJava schedulers under the names ui, io and computation, each taken from the
 * library's shared schedulers, so injection sites pick a thread pool by name.
 */
package com.prireto.jaguar.application;

import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Named;

@dagger.Module
public class RxModule {

	public static final String UI = "ui";
	public static final String IO = "io";
	public static final String COMPUTATION = "computation";

	@Provides
	@Named(UI)
	Scheduler uiScheduler() {
		return AndroidSchedulers.mainThread();
	}

	@Provides
	@Named(IO)
	Scheduler ioScheduler() {
		return Schedulers.io();
	}

	@Provides
	@Named(COMPUTATION)
	Scheduler computationScheduler() {
		return Schedulers.computation();
	}
}
