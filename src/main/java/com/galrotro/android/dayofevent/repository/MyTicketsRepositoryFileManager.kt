package com.galrotro.android.dayofevent.repository

/** The my-tickets feed's own folder under the day-of-event folder. */
class MyTicketsRepositoryFileManager(parent: DayOfEventRepositoryFileManager) :
    DayOfEventRepositoryFileManager(parent.child("my_tickets"))
