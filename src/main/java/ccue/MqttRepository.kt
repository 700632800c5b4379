/*
 * Keeps one MQTT connection to the server named in a string resource and routes each incoming
 * message by its topic to registered listeners. The constructor starts an asynchronous connect
 * with automatic reconnect and a persistent session. subscribe records every listener in a
 * per-topic set and sends the broker subscription only once that connect has finished and the
 * client reports connected. When the connect succeeds, its listener enables a one-message offline
 * buffer and replays every recorded topic through resubscribeAll.
 */
package ccue

import android.content.Context
import com.selrodor.live.R
import info.mqtt.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

class MqttRepository(context: Context) {

  companion object {
    private val TAG = "CUEMqttRepository"
  }

  /**
   * Each instance generates a new random client id.
   */
  private val client = MqttAndroidClient(context.applicationContext, context.getString(R.string.cue_mqtt_connection_url), MqttAsyncClient.generateClientId())
  /**
   * Listeners are stored even while disconnected, so resubscribeAll can replay them later.
   */
  private val listeners = mutableMapOf<String, MutableSet<MessageListener>>()
  /**
   * Set while the initial connect is pending and cleared in its success callback.
   */
  private var connectToken: IMqttToken? = null

  /**
   * Logs the outcome of an action. Subclasses override onSuccess to add work after calling super.
   */
  open class NamedActionListener(private val name: String) : IMqttActionListener {
    override fun onSuccess(token: IMqttToken?) {
      Logger2.debug(TAG, "$name success")
    }

    override fun onFailure(token: IMqttToken?, exception: Throwable?) {
      Logger2.error(TAG, "$name failed", exception)
    }
  }

  private val callback = object : MqttCallbackExtended {
    override fun connectComplete(reconnect: Boolean, serverURI: String?) {
      Logger2.info(TAG, "Connection to MQTT established. reconnect=$reconnect")
    }

    override fun connectionLost(cause: Throwable?) {
      Logger2.warn(TAG, "Connection to MQTT server is lost", cause)
    }

    override fun messageArrived(topic: String, message: MqttMessage) {
      // The payload is decoded with the platform default charset. Lookup uses the exact topic
      // string the message arrived on, and topics with no set are ignored.
      val data = String(message.payload)
      listeners[topic]?.forEach { it.onMessage(topic, data) }
    }

    override fun deliveryComplete(token: IMqttDeliveryToken?) {}
  }

  init {
    client.setCallback(callback)
    val options = MqttConnectOptions()
    options.isAutomaticReconnect = true
    options.isCleanSession = false

    val establishConnectionListener = object : NamedActionListener("mqtt connection") {
      override fun onSuccess(token: IMqttToken?) {
        super.onSuccess(token)
        val bufferOpts = DisconnectedBufferOptions()
        bufferOpts.isBufferEnabled = true
        // With a size of 1, only one publish made while disconnected is held for sending after
        // reconnect.
        bufferOpts.bufferSize = 1
        client.setBufferOpts(bufferOpts)
        connectToken = null
        resubscribeAll()
      }
    }

    try {
      connectToken = client.connect(options, null, establishConnectionListener)
    } catch (e: MqttException) {
      Logger2.error(TAG, "Failed to connect to server", e)
    }
  }

  /**
   * Sends one subscribe request per listener, so a topic with two listeners is subscribed twice.
   * subscribe re-adds each listener, which the set ignores as a duplicate, so the map does not
   * change during iteration.
   */
  private fun resubscribeAll() {
    listeners.keys.forEach { topic ->
      val listener = listeners[topic] ?: return@forEach
      listener.forEach {
        subscribe(topic, it)
      }
    }
  }

  fun interface MessageListener {
    fun onMessage(topic: String, message: String)
  }

  fun publish(topic: String, payload: String) {
    // Sent with QoS 2 and not retained; the result is only logged.
    client.publish(topic, payload.toByteArray(), 2, false, null, NamedActionListener("publish-$topic"))
  }

  fun subscribe(topic: String, listener: MessageListener) {
    try {
      val listenersOnTopic = listeners.getOrPut(topic) { mutableSetOf() }
      listenersOnTopic += listener
      // For example, a call made during the initial connect only stores the listener, and the
      // broker subscription waits for resubscribeAll.
      val canSubscribe = (connectToken == null || connectToken!!.isComplete) && client.isConnected
      if (!canSubscribe) return
      client.subscribe(topic, 2, null, NamedActionListener("subscription"))
    } catch (e: MqttException) {
      Logger2.error(TAG, "Failed to subscribe to topic", e)
    }
  }

  fun unsubscribe(topic: String, listener: MessageListener) {
    val listenersOnTopic = listeners[topic] ?: return
    listenersOnTopic -= listener
    // The broker subscription is dropped only when the topic's last listener is removed; the empty
    // set stays in the map.
    if (listenersOnTopic.isEmpty()) client.unsubscribe(topic)
  }
}
