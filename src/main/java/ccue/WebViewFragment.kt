package ccue

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * Shows the web page of a custom drawer item, titled on the action bar.
 */
class WebViewFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            requireArguments().getString(ARG_URL)?.let { loadUrl(it) }
        }

    override fun onStart() {
        super.onStart()
        (activity as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar?.title = requireArguments().getString(ARG_TITLE)
    }

    companion object {
        private const val ARG_URL = "arg:url"
        private const val ARG_TITLE = "arg:title"

        @JvmStatic
        fun newInstance(url: String?, title: String?) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_URL, url)
                putString(ARG_TITLE, title)
            }
        }
    }
}
