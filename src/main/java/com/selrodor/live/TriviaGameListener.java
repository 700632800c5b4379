/*
 * Endings and cancellations arrive separately; winning is boxed and so can be null.
 */
package com.selrodor.live;

/**
 * Implemented by a host that wants to know how a trivia game ended.
 */
public interface TriviaGameListener {

    void onTriviaGameEnded(Boolean winning);

    void onTriviaGameCanceled();
}
