/*
 * Callback through which an integration delivers the messages it retrieved, as a list of Message
 * objects.
 */
package com.belravel.common.android.interfaces;

import com.belravel.common.android.data.Message;

import java.util.ArrayList;

/** Receives the inbox messages a third-party integration fetched. */
public interface YCThirdPartyNotificationListener {
    void thirdPartyMessagesAvailable(ArrayList<Message> messages);
}
