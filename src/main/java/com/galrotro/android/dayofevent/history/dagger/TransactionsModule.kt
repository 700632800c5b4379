/*
 * Gives Dagger the transactions API by casting the standard factory to ConfiguredApiFactory and
 * using its default factory; any other factory type throws ClassCastException.
 */
package com.galrotro.android.dayofevent.history.dagger

import com.galrotro.android.dayofevent.history.GalroTroTransactionsApi
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.factory.ConfiguredApiFactory
import dagger.Module
import dagger.Provides

@Module
class TransactionsModule {

    @Provides
    fun provideTransactionsApi(factory: SgApiFactory.Standard): GalroTroTransactionsApi =
        (factory as ConfiguredApiFactory).defaultFactory.create(GalroTroTransactionsApi::class.java)
}
