// Stand-in for the Android MQTT service client (info.mqtt.android.service, not served here): it
// hands every call on to paho's MqttAsyncClient, in memory, without the Android service.
package info.mqtt.android.service;

import android.content.Context;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient extends MqttAsyncClient {

    public MqttAndroidClient(Context context, String serverURI, String clientId) throws MqttException {
        super(serverURI, clientId, new MemoryPersistence());
    }
}
