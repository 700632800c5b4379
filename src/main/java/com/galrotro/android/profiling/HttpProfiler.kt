package com.galrotro.android.profiling

/** Profiles the SDK's HTTP calls; the SDK's build profiles nothing (its module binds a no-op). */
interface HttpProfiler
