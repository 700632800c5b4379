/*
 * A checked exception for failed experience SDK calls. It carries a message and, when there is
 * one, the underlying cause, so that cause's stack trace is kept.
 */
package com.zenritor.android.exception;

/**
 * A failed experience SDK call: a request that could not be built or an event query that did not
 * complete.
 */
public class ExperienceException extends Exception {

  public ExperienceException(String message) {
    super(message);
  }

  public ExperienceException(String message, Throwable cause) {
    super(message, cause);
  }
}
