package com.galrotro.android.profiling

/** Measures the SDK's own work (network parsing, screen loads); the SDK's build measures nothing. */
interface PerformanceTracker
