/*
 * Retrofit callback that fills the submissions screen from a fetched response. It shows the list,
 * enables the add-video card, and replaces the fragment's submissions with the new ones. It also
 * shows or hides the empty-state text. When there is at least one submission, it stores in
 * daysLeft the whole days between today in UTC and the date of the last item.
 */
package app.rallalio

import ai.supersub.training.app.data.models.askacoach.GetSubmissionsResponse
import android.util.Log
import android.view.View
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

class SubmissionsCallback(val submissionsFragment: RallaLioFragment) : Callback<GetSubmissionsResponse> {


    override fun onResponse(call: Call<GetSubmissionsResponse>, response: Response<GetSubmissionsResponse>) {

            // With a null body, nothing on the screen changes.
            var response = response?.body()
            if (response != null) {
                submissionsFragment.rvAddedVideos.visibility = View.VISIBLE
                val submissions = response.submissions
                // A null list leaves the card, the list and the empty-state text as they were.
                if (submissions != null) {
                    submissionsFragment.cvAddVideo.isEnabled = true
                    submissionsFragment.submissions.clear()
                    if (submissions.isNotEmpty()) {
                        // The fetched items replace what both the adapter and the fragment's own
                        // list held, so the two stay in step and list each submission once.
                        submissionsFragment.submissionsAdapter.addSubmissions(submissions)
                        submissionsFragment.submissions.addAll(submissions)
                        submissionsFragment.tvNoVideo.visibility = View.GONE
                        // Only the list's last element is used, whatever order the server sent.
                        var lastSubmission = submissions.get(submissions.size - 1)
                        var date  = lastSubmission!!.dateSubmitted
                        // The date prefix is taken, so dateSubmitted must have at least 10
                        // characters, or substring throws.
                        var date1 = date.substring(0, 10)

                        // Whole days between today (UTC) and the date of the last submission
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US)
                        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // Only the first 10 characters, the date part, are kept, so the time
                        // fields in the pattern above have no effect on the result.
                        val formatted = dateFormat.format(Date()).substring(0,10)
                        val format = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }
                        val date1obj = format.parse(formatted)
                        val date2obj = format.parse(date1)

                        // Both values are parsed as UTC midnight, so the gap is a whole number of
                        // days, and abs makes it non-negative in either order. For example,
                        // 172,800,000 ms divided by 86,400,000 gives 2.
                        val diff: Long = abs(date1obj.getTime() - date2obj.getTime())
                        val diffDays = diff / (24 * 60 * 60 * 1000)
                        val diffDaysStr = diffDays.toString()

                        Log.d("datediff", diffDaysStr.toString())

                        submissionsFragment.daysLeft = diffDaysStr.toInt()

                    } else {
                        submissionsFragment.submissionsAdapter.addSubmissions(ArrayList())
                        submissionsFragment.tvNoVideo.visibility = View.VISIBLE
                    }
                }
            }

    }

    /**
     * A failed call leaves the screen unchanged.
     */
    override fun onFailure(call: Call<GetSubmissionsResponse>, t: Throwable) {
    }
}
