/*
 * Two-value choice of whether the pages show their own navigation.
 */
package com.zenritor.android.model;

/**
 * TOTAL shows the pages with their own navigation; HEADLESS asks the pages to leave it out.
 */
public enum Navigation {
  TOTAL,
  HEADLESS
}
