/*
 * Qualifier for the Dispatchers.Main binding that CoroutinesModule provides.
 */
package com.brivarex.fintechapp.journey.sns.di

import javax.inject.Qualifier

@Qualifier
@Retention(value = AnnotationRetention.BINARY)
annotation class MainDispatcher
