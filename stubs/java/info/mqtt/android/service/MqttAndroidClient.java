// Stand-in for the Android MQTT service client (info.mqtt.android.service, not served here): it
// hands every call on to paho's MqttAsyncClient, in memory, without the Android service.
package info.mqtt.android.service;

import android.content.Context;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient extends MqttAsyncClient {

    /**
     * The context is ignored here, while the service client uses it to bind its Android service.
     */
    public MqttAndroidClient(Context context, String serverURI, String clientId) throws MqttException {
        super(serverURI, clientId, new MemoryPersistence());
    }

    /** Like the service, a publish that cannot be sent is reported to its listener, not thrown. */
    @Override
    public IMqttDeliveryToken publish(String topic, byte[] payload, int qos, boolean retained, Object userContext,
                                      IMqttActionListener callback) {
        try {
            return super.publish(topic, payload, qos, retained, userContext, callback);
        } catch (MqttException e) {
            if (callback != null) callback.onFailure(null, e);
            return null;
        }
    }

    /** Like the service, an unsubscribe while disconnected is dropped. */
    @Override
    public IMqttToken unsubscribe(String topic) {
        try {
            return super.unsubscribe(topic);
        } catch (MqttException e) {
            return null;
        }
    }
}
