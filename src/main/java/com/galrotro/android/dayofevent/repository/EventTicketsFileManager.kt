package com.galrotro.android.dayofevent.repository

/** The event tickets responses' own folder under the day-of-event folder. */
class EventTicketsFileManager(parent: DayOfEventRepositoryFileManager) :
    DayOfEventRepositoryFileManager(parent.child("event_tickets"))
