/*
 * Shows a fixed array of section titles in a RecyclerView with at most one selected row. Tapping a
 * row sets currentSelection, which stores the position and rebinds every row so only the matching
 * row's text view is marked selected; -1 means nothing is selected.
 */
package ccue

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrodor.live.R

class SectionAdapter(context: Context, private val sections: Array<String>) :
    RecyclerView.Adapter<SectionAdapter.SectionViewHolder?>() {

    private val inflater = LayoutInflater.from(context)

    private var selectedPosition = -1

    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return SectionViewHolder(
            inflater.inflate(R.layout.cue_li_section, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        holder.textView.text = sections[position]
        holder.textView.isSelected = selectedPosition == position
        // The listener captures the position at bind time, which stays correct because every
        // selection change rebinds all rows.
        holder.itemView.setOnClickListener { currentSelection = position }
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    /**
     * Fixed JVM names keep Java callers on getSelectedPosition and setSelectedPosition.
     */
    @get:JvmName("getSelectedPosition") @set:JvmName("setSelectedPosition")
    var currentSelection: Int
        get() = selectedPosition
        set(position) {
            selectedPosition = position
            notifyDataSetChanged()
        }

    fun getSection(position: Int): String {
        return sections[position]
    }

}
