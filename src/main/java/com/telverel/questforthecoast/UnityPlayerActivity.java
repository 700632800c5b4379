/*
 * Adds nothing of its own, so all behavior comes from UnityPlayerNativeActivity.
 */
package com.telverel.questforthecoast;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
}
