/*
 * Shows the current CUE instructions in a vertical RecyclerView. When attached to a window, it
 * finds its list child and subscribes to the CUEData LiveData of the activity-scoped
 * CUEDataViewModel. Each emission localizes the instructions and sets a fresh InstructionAdapter.
 * Detaching removes the observer, so updates reach the view only while it is attached.
 */
package com.selrodor.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ccue.CueDefaults
import com.selrodor.live.R
import com.selrodor.live.model.CUEData
import com.selrodor.live.model.CUEInstruction
import com.selrodor.live.utils.LiveDataUtils
import com.selrodor.live.viewmodel.CUEDataViewModel

class CUEInstructionsView : FrameLayout {
    companion object {
        fun observeCueData(view: CUEInstructionsView, cueData: CUEData) {
            view.showInstructions(cueData)
        }
    }

    /**
     * Only the context-and-attributes constructor exists, which is the one used when the view is
     * inflated from layout XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    private lateinit var list: RecyclerView

    /**
     * One Observer instance is kept for the view's lifetime, so removeObserver gets the same
     * object that was registered.
     */
    private val cueDataObserver = Observer { cueData: CUEData -> observeCueData(this, cueData) }

    private val liveData: LiveData<CUEData>
        get() = ViewModelProviders.of(context as AppCompatActivity).get(CUEDataViewModel::class.java).cueData

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // list is set before observing starts, so showInstructions always finds it; if the layout
        // lacks this child id, !! throws.
        list = findViewById(R.id.cue_instructions_list)!!
        val llm = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        list.layoutManager = llm
        LiveDataUtils.reObserve(liveData, context as AppCompatActivity, cueDataObserver)
    }

    override fun onDetachedFromWindow() {
        liveData.removeObserver(cueDataObserver)
        super.onDetachedFromWindow()
    }

    private fun showInstructions(cueData: CUEData) {
        val instructions = CueDefaults.localizeInstructions(context, cueData.instructions)
        // A new adapter on each emission rebuilds the whole list.
        list.adapter = InstructionAdapter(context, instructions)
    }

    class InstructionAdapter(context: Context, private val items: Array<CUEInstruction>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val inflater: LayoutInflater

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            val v = inflater.inflate(R.layout.cue_li_instruction, viewGroup, false)
            return InstructionViewHolder(v)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
            // The cast holds because onCreateViewHolder only creates InstructionViewHolder.
            bindItem(viewHolder as InstructionViewHolder, i)
        }

        fun bindItem(viewHolder: InstructionViewHolder, i: Int) {
            val instruction = items[i]
            viewHolder.title.text = instruction.title
            viewHolder.subtitle.text = instruction.subtitle
            // image is used as a drawable resource id.
            viewHolder.image.setImageResource(instruction.image)
        }

        inner class InstructionViewHolder constructor(v: View) : RecyclerView.ViewHolder(v) {
            val title: TextView = v.findViewById(R.id.cue_li_instruction_title)
            val subtitle: TextView = v.findViewById(R.id.cue_li_instruction_subtitle)
            val image: ImageView = v.findViewById(R.id.cue_li_instruction_image)

        }

        init {
            inflater = LayoutInflater.from(context)
        }
    }
}
