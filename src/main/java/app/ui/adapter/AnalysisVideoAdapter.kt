/*
 * Binds submitted videos to RecyclerView rows, each showing a reformatted submission date, the
 * question, a status label, a tile image and a click handler that hands the submission to the
 * listener. addSubmissions swaps in a new list with nulls removed. onCreateViewHolder must run
 * before onBindViewHolder, because it stores the Context that binding uses for strings and colors.
 */
package app.ui.adapter

import ai.supersub.training.app.R
import ai.supersub.training.app.data.models.askacoach.SubmissionsItem
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.NavigationHelper
import app.ui.listeners2.SubmissionClickListener
import kotlinx.android.synthetic.main.row_analysis_video.view.*
import java.text.SimpleDateFormat
import java.util.Locale

class AnalysisVideoAdapter(
    private var submissionsList: List<SubmissionsItem>,
    private val listner: SubmissionClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder; binding reads it for strings and colors, so using
     * it before any holder is created would throw.
     */
    private lateinit var context: Context

    class AnalysisViewHolder(var view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return AnalysisViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_analysis_video, parent, false))
    }

    /**
     * Shows the given submissions in place of those shown before and redraws the list.
     */
    fun addSubmissions(submissions: List<SubmissionsItem?>) {
        // Null entries are dropped, so positions and getItemCount refer only to the non-null
        // submissions.
        submissionsList = submissions.filterNotNull()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return submissionsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AnalysisViewHolder
        val submission = submissionsList[position]

        // Keeps the first ten characters, the yyyy-MM-dd part; if parsing below fails, this raw
        // text is what the row shows.
        var date = submission.dateSubmitted.substring(0, 10)
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val format = "dd MMMM yyyy"
        val display = SimpleDateFormat(format, Locale.getDefault())

        // Teen days take "th": day 12 gives 12 % 100 / 10 = 1, so "12th", while day 21 gives 2 and
        // then 21 % 10 = 1, so "21st"; the zero-padded text is kept, so day 1 shows as "01st".
        try {
            val formatted = sdf.parse(date)?.let { display.format(it) }
            val temp = formatted.toString().split(" ")
            // day with its ordinal suffix, e.g. 1st, 22nd, 13th
            date = String.format("${temp[0]}${(if (temp[0].toInt() % 100 / 10 == 1)
                "th"
            else when (temp[0].toInt() % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            })} ${temp[1]} ${temp[2]}")
        } catch (ex: Exception) {
            // Any parse or format failure is only logged, leaving the unformatted date in place.
            ex.printStackTrace()
        }

        viewHolder.view.textViewVideoDate.text = date
        viewHolder.view.textViewVideoDesc.text = submission.question
        // Status values other than these three leave the label text unchanged.
        if (submission.reviewStatus == "PENDING_REVIEW" || submission.reviewStatus == "PENDING_PEER_REVIEW") {
            viewHolder.view.textViewVideoStatus.text = context.getString(R.string.inreview)
        } else if (submission.reviewStatus == "COMPLETED") {
            viewHolder.view.textViewVideoStatus.text = context.getString(R.string.analysis_complete)
        }

        // TextUtils.isEmpty is true for both null and empty, so a submission without a coach
        // review id gets review_color and any other gets colorPrimary.
        viewHolder.view.textViewVideoStatus.setTextColor(
            if (TextUtils.isEmpty(submission.coachReviewId))
                context.resources.getColor(R.color.review_color)
            else context.resources.getColor(R.color.colorPrimary)
        )
        // Passes the image URL of the first analysis entry, or null when that list is null or
        // empty.
        NavigationHelper.loadImage(
            viewHolder.view.imageViewTile,
            submission.submissionForAnalysis?.firstOrNull()?.imageUrl,
            NavigationHelper.createPlaceholder(viewHolder.view.imageViewTile.context))
        // The lambda captures this submission, so the listener receives the item bound in this
        // call.
        viewHolder.view.cardViewAnalysisVideo.setOnClickListener { listner.onSubmissionClick(submission) }


    }
}
