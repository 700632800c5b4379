/*
 * Builds Android intents for links, maps, email and SMS. createLinkIntent parses the URL and
 * routes the mailto and sms schemes to the email and SMS builders. Any other scheme, or none, goes
 * to a chooser around ACTION_VIEW.
 */
package ccue

import android.content.Intent
import android.net.Uri
import android.text.TextUtils

object IntentFactory {

    @JvmStatic
    fun createLinkIntent(url: String, title: String?): Intent? {
        val uri = Uri.parse(url)
        if (uri.scheme != null) {
            // Schemes are matched case-sensitively, so a scheme such as MAILTO falls through to
            // the view intent.
            when (uri.scheme) {
                "mailto" -> {
                    // A mailto link with neither an address nor a "to" query parameter yields no intent.
                    val ssp = uri.encodedSchemeSpecificPart ?: ""
                    val query = if (uri.isOpaque) Uri.parse("mailto://?" + ssp.substringAfter('?', "")) else uri
                    val address = if (uri.isOpaque) Uri.decode(ssp.substringBefore('?')) else ""
                    val email = address.ifEmpty { null } ?: query.getQueryParameter("to") ?: return null
                    return createEmailIntent(email, query.getQueryParameter("subject"), title)
                }
                "sms" -> {
                    val recipients = uri.host?.split("&") ?: return null
                    Logger2.debug("boom",recipients.toString())
                    val body = when (recipients.size) {
                        1 -> { null }
                        else -> { recipients[1].replace("body=", "") }
                    }
                    return createSmsIntent(recipients[0], body, title)
                }
            }
        }

        // Fall through on default method
        return createViewIntent(url, title)
    }

    @JvmStatic
    fun createViewIntent(url: String, title: String?): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return Intent.createChooser(intent, title)
    }

    @JvmStatic
    fun createMapIntent(lat: Double, lng: Double, name: String?, title: String?): Intent {
        // Example: 1.5, 2.5 and the name Cafe give geo:0,0?q=1.5,2.5(Cafe); a null or empty name
        // adds no label.
        val uri = Uri.parse("geo:0,0?q=$lat,$lng" + if (TextUtils.isEmpty(name)) "" else "(" + Uri.encode(name) + ")")
        return Intent(Intent.ACTION_VIEW, uri)
    }

    @JvmStatic
    fun createEmailIntent(email: String, subject: String?, title: String?): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        return Intent.createChooser(intent, title)
    }

    @JvmStatic
    fun createSmsIntent(phone: String, body: String?, title: String?): Intent {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone"))
        intent.putExtra("sms_body", body)
        return Intent.createChooser(intent, title)
    }
}
