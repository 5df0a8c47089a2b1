/*
 * Registers the data layer with Koin, grouping network, platform and repository definitions that
 * modules() hands to the caller to load. Each Retrofit service is a singleton. It is built from
 * its own OkHttpClient and Moshi instance, because those two are factories. The authorization
 * service uses its own base URL, while the message and attachment services share the other.
 * Repositories and platform services are singletons, but a new scheduler provider and storage
 * service is created on every injection.
 */
package com.prireto.cloudfeedback.data.di

import androidx.annotation.Keep
import com.prireto.cloudfeedback.data.datasource.api.AttachmentService
import com.prireto.cloudfeedback.data.datasource.api.AuthorizationService
import com.prireto.cloudfeedback.data.datasource.api.MessageService
import com.prireto.cloudfeedback.data.datasource.platform.FileEncoderService
import com.prireto.cloudfeedback.data.datasource.platform.PlatformService
import com.prireto.cloudfeedback.data.datasource.schedule.ApplicationSchedulerProvider
import com.prireto.cloudfeedback.data.datasource.schedule.SchedulerProvider
import com.prireto.cloudfeedback.data.datasource.storage.EncryptedStorageService
import com.prireto.cloudfeedback.data.datasource.storage.StorageService
import com.prireto.cloudfeedback.data.repository.AuthRepositoryImpl
import com.prireto.cloudfeedback.data.repository.MessageRepositoryImpl
import com.prireto.cloudfeedback.domain.repository.AuthRepository
import com.prireto.cloudfeedback.domain.repository.MessageRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Keep
object DataModule {

    private const val FEEDBACK_URL = "https://staging.api.example"
    private const val AUTH_URL = "https://auth.staging.api.example"

    private val networkModule = module{
        factory { provideHttpClient() }
        factory { provideMoshi() }
        // The two get() calls resolve OkHttpClient and Moshi by parameter type. Because both are
        // factories, each of the three services receives a separate client instance.
        single { retrofitInstance(get(), get(), AUTH_URL).create(AuthorizationService::class.java) }
        single { retrofitInstance(get(), get(), FEEDBACK_URL).create(MessageService::class.java) }
        single { retrofitInstance(get(), get(), FEEDBACK_URL).create(AttachmentService::class.java) }
    }

    private val repositoryModule = module {

        // bind lets consumers inject the SchedulerProvider interface, and factory means every such
        // request gets a new ApplicationSchedulerProvider.
        factory { ApplicationSchedulerProvider() } bind SchedulerProvider::class
        factory { EncryptedStorageService(get(), get()) } bind StorageService::class
        // Constructor arguments are resolved by type when the singleton is first created, so they
        // may come from any module in the list that modules() returns.
        single<AuthRepository> { AuthRepositoryImpl(get(), get(), get(), get()) }
        single<MessageRepository> { MessageRepositoryImpl(get(), get(), get(), get(), get()) }
    }

    private val platformModule = module {
        single { PlatformService() }
        single { FileEncoderService(get()) }
    }

    private fun provideHttpClient(): OkHttpClient {
        // Starts from a default client's builder so only the logging interceptor is added on top
        // of default settings.
        return OkHttpClient().newBuilder()
                .addInterceptor(loggerInterceptor())
                .build()
    }

    private fun retrofitInstance(okHttpClient: OkHttpClient, moshi: Moshi, baseUrl: String): Retrofit {
        val retrofit: Retrofit.Builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        return retrofit.build()
    }

    private fun provideMoshi(): Moshi {
        return Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
    }

    private fun loggerInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BASIC logs only the request line and response status, without headers or bodies.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        return httpLoggingInterceptor
    }

    fun modules(): List<Module> {
        return listOf(
                networkModule,
                platformModule,
                repositoryModule
        )
    }

}
