package ccue

import android.content.Context
import com.selrodor.live.R
import com.selrodor.live.model.CUEData
import com.selrodor.live.model.CUEFaq
import com.selrodor.live.model.CUEInstruction

/**
 * Provides default CUE values
 */
object CueDefaults {
    /**
     * Resolves the app's primary color.
     */
    @JvmStatic
    fun getThemeColor(context: Context, data: CUEData?): Int =
        data?.clientThemeColor
            ?: context.resources.getColor(R.color.cue_primary_color)

    /**
     * Returns the default instructions configured in resources
     * (used when no overrides are provided).
     */
    private fun buildDefaultInstructions(context: Context): Array<CUEInstruction> {
        val res = context.resources
        val appName = res.getString(R.string.cue_app_name)
        val titles = res.getStringArray(R.array.cue_instructions_titles)
        val subtitles = res.getStringArray(R.array.cue_instructions_subtitles)
        val imagesTA = res.obtainTypedArray(R.array.cue_instructions_images)
        // Titles, subtitles and images are matched by index, so their lengths must agree or this
        // throws.
        if (titles.size != subtitles.size || imagesTA.length() != titles.size)
            error("Instructions titles number doesn't match subtitles number")

        // Each title and subtitle is formatted with the app name as its argument.
        return titles.indices.map { index ->
            CUEInstruction(
                String.format(titles[index], appName),
                subtitles[index].format(appName),
                imagesTA.getResourceId(index, 0)
            )
        }.toTypedArray().also {
            // The typed array is recycled only after every resource id has been read.
            imagesTA.recycle()
        }

    }

    /**
     * Returns effective instructions. Applies:
     * 1. Use server override from CUEData when present (title/subtitle/image),
     * 2. Otherwise generate default instruction for given index
     * 3. Replace all other app names (`cue_app_name_templates` resource array) by the current app's name.
     */
    fun localizeInstructions(context: Context, remoteInstructions: Array<CUEInstruction>): Array<CUEInstruction> {
        // The default count sets the result size; a missing remote entry leaves the default.
        val defaultInstructions = buildDefaultInstructions(context)
        return run {
            // Apply app name to all instructions
            val res = context.resources
            val appName = res.getString(R.string.cue_app_name)
            val appNameTemplates = res.getStringArray(R.array.cue_app_name_templates)
            // Remote title or subtitle wins per index and null falls back to the default; the
            // image is taken from the remote entry when there is one.
            defaultInstructions.indices.map { idx ->
                val remote = remoteInstructions.getOrNull(idx)
                CUEInstruction(
                    title = applyAppName(remote?.title ?: defaultInstructions[idx].title, appName, appNameTemplates),
                    subtitle = applyAppName(remote?.subtitle ?: defaultInstructions[idx].subtitle, appName, appNameTemplates),
                    image = remote?.image ?: defaultInstructions[idx].image
                )
            }
        }.toTypedArray()
    }

    /**
     * Returns effective FAQs. Applies:
     * 1. Use server override if present,
     * 2. Otherwise use the default FAQs from resources
     * 3. Replace all other app names (`cue_app_name_templates` resource array) by the current app's name.
     */
    @JvmStatic
    fun localizeFaqs(context: Context, faqs: Array<CUEFaq>?): Array<CUEFaq> {
        // A non-null server array, even an empty one, is used as is; defaults come only when it is
        // null.
        val defaultFaqs = faqs ?: buildDefaultFaqs(context)

        // Apply app name to all FAQs
        val res = context.resources
        val appName = res.getString(R.string.cue_app_name)
        val appNameTemplates = res.getStringArray(R.array.cue_app_name_templates)
        return defaultFaqs.map { faq ->
            CUEFaq(
                applyAppName(faq.title, appName, appNameTemplates),
                applyAppName(faq.body, appName, appNameTemplates),
            )
        }.toTypedArray()
    }

    /**
     * Returns default FAQ entries (title and body strings) from resources.
     * These are used when remote config doesn't provide FAQ data.
     */
    private fun buildDefaultFaqs(context: Context): Array<CUEFaq> {
        val res = context.resources
        val appName = res.getString(R.string.cue_app_name)
        val title = res.getStringArray(R.array.cue_help_titles)
        val body = res.getStringArray(R.array.cue_help_bodies)
        // Titles and bodies pair by index, so unequal lengths throw.
        if (title.size != body.size) error("FAQ titles number doesn't match answers number")

        return title.indices
            .map { index -> CUEFaq(title[index].format(appName),body[index].format(appName)) }
            .toTypedArray()
    }

    /**
     * Helper: Replace all placeholders with the current app name.
     */
    private fun applyAppName(s: String?, appName: String, templates: Array<String>): String? =
        s?.let { templates.fold(it) { acc, template -> acc.replace(template, appName) } }?.format(appName)

}
