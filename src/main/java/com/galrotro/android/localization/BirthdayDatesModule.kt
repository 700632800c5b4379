/*
 * Binds BirthdayDates to a new BirthdayDates.Impl on each request, because the binding has no
 * scope.
 */
package com.galrotro.android.localization

import com.galrotro.android.utilities.datetime.BirthdayDates
import dagger.Module
import dagger.Provides

@Module
class BirthdayDatesModule {
    @Provides
    fun provideBirthdayDates(): BirthdayDates = BirthdayDates.Impl()
}
