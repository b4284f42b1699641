/*
 * Handles the fragment's clicks and submission. One listener class serves several views, and the
 * index chosen at construction decides whether a tap goes back, opens one of the two dialogs, or
 * runs submit. submit reads the fragment's fields and picks a branch by the selected subheader's
 * format. Each branch checks the inputs its format needs, shows a toast and stops at the first
 * missing value, and then either creates a custom drill through submitCustomDrill or logs the
 * result and calls submitDrill or updateDrill with the known drillId.
 */
package ai.supersub.training.app.ui.fragments.trackyourprogress

import ai.supersub.training.app.R
import app.ui.adapters.NavigationHelper
import ai.supersub.training.app.data.models.trackprogress.Drill
import ai.supersub.training.app.data.models.trackprogress.PostDrillItem
import ai.supersub.training.app.data.models.trackprogress.TrackItem

import android.os.Bundle
import android.view.View
import android.widget.Toast

import org.json.JSONException
import org.json.JSONObject

/**
 * target is untyped. For index 0 it must be a View, and for 1 to 3 it must be an
 * AddTrackProgressFragment, or the cast throws.
 */
class ClickListener(private val index: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // Index 0 finds the navigation controller from the view and pops one entry.
            0 -> target.let {
                NavigationHelper.findNavController(it as View).popBackStack()
            }
            1 -> {
                val target = target as AddTrackProgressFragment
                AddTrackProgressFragment.showCategoryDialog(target)
            }
            2 -> {
                val target = target as AddTrackProgressFragment
                AddTrackProgressFragment.showSubcategoryDialog(target)
            }
            3 -> {
                val target = target as AddTrackProgressFragment
                submit(target)
            }
            else -> {
                // Any index outside 0 to 3 throws NullPointerException on every click.
                throw NullPointerException()
            }
        }
    }

    /**
     * Submit Drill
     */
    fun submit(fragment: AddTrackProgressFragment){
        if (fragment.selectedSubheader == null) return

        val selectedDrill = fragment.selectedSubheader
        if (selectedDrill!!.format == "open") {
            if (fragment.etCategory.text.length == 0) {
                Toast.makeText(fragment.F(), fragment.a0(R.string.enter_category), Toast.LENGTH_SHORT).show()
                return
            }

            if (fragment.etDrill.text.length == 0) {
                Toast.makeText(fragment.F(), fragment.a0(
                    R.string.add_drill
                ), Toast.LENGTH_SHORT).show()
                return
            }

            if (fragment.etHits.text.length == 0) {
                Toast.makeText(fragment.F(), fragment.a0(
                    R.string.enter_shotes_placed
                ), Toast.LENGTH_SHORT)
                    .show()
                return
            }

            // With no known drill id, the branch builds a TrackItem for a new custom drill. Hits
            // are read later, in submitCustomDrill's callback.
            if (fragment.drillId.isNullOrEmpty()) {

                val customDrill = TrackItem()
                customDrill.settitle(fragment.etDrill.text.toString().trim())
                customDrill.setformat("open")
                customDrill.setcategoryId(fragment.categoryId)
                // If no header is selected, sectionHeaderId is set to null.
                customDrill.setsectionHeaderId(fragment.selectedHeader?._id)

                fragment.submitCustomDrill(customDrill)
            } else {

                // With a known drill id, the result is posted directly as a hits-only
                // "supersub_drill".
                val drills = Drill()
                drills.setHits(fragment.etHits.text.toString().toInt())
                drills.setdrillType("supersub_drill")

                try {
                    val add_drill_report = JSONObject()
                    add_drill_report.put("userId", fragment.userId)
                    add_drill_report.put("hits", (fragment.etHits.text.toString()).toInt())
                    add_drill_report.put("environment", "prod")

                    if (!fragment.mMixpanel.l()) {
                        fragment.mMixpanel.p("add_drill_report", add_drill_report, false)
                    }
                } catch (err: JSONException) {
                    throw RuntimeException("Could not encode add_drill_report in JSON")
                }

                val addDrillReport = Bundle()
                addDrillReport.putString("userId", fragment.userId)
                // The JSON event stores the count under "hits", but this Bundle stores it as a
                // string under "reps".
                addDrillReport.putString("reps", fragment.etHits.text.toString())

                AddTrackProgressFragment.getAnalytics(fragment).a("add_drill_report", addDrillReport)

                // The animation is shown here because submitDrill and updateDrill never make it
                // visible themselves.
                fragment.statusBar.visibility = View.VISIBLE

                if (fragment.trackProgressId == "") {
                    fragment.submitDrill(fragment.drillId!!, PostDrillItem(drills))
                } else {
                    fragment.updateDrill(
                        fragment.drillId!!,
                        fragment.trackProgressId,
                        PostDrillItem(drills)
                    )
                    return
                }
            }
        } else if (selectedDrill.format == "setsReps") {

            if (fragment.etCategory.text.length == 0) {
                Toast.makeText(fragment.F(), fragment.a0(R.string.enter_category), Toast.LENGTH_SHORT).show()
                return
            }

            if (fragment.etDrill.text.length == 0) {
                Toast.makeText(fragment.F(), fragment.a0(R.string.add_drill), Toast.LENGTH_SHORT).show()
                return
            }

            if (fragment.etHits.text.length == 0) {
                Toast.makeText(fragment.F(), fragment.a0(
                    R.string.enter_shotes_placed
                ), Toast.LENGTH_SHORT)
                    .show()
                return
            }

            if (fragment.etMiss.text.length == 0) {
                Toast.makeText(fragment.F(), fragment.a0(
                    R.string.enter_shotes_missed
                ), Toast.LENGTH_SHORT)
                    .show()
                return
            }

            // Hits greater than the total are rejected. For example, 12 hits and a total of 10
            // show cant_enter_more, while 10 and 10 are accepted.
            if (fragment.etHits.text.toString().toInt() > (fragment.etMiss.text.toString()).toInt()) {
                Toast.makeText(fragment.F(), fragment.a0(
                    R.string.cant_enter_more
                ), Toast.LENGTH_SHORT)
                    .show()
                return
            }

            if (fragment.drillId.isNullOrEmpty()) {
                val customDrill = TrackItem()
                customDrill.settitle(fragment.etDrill.text.toString().trim())
                customDrill.setformat("setsReps")
                customDrill.setcategoryId(fragment.categoryId)
                customDrill.setsectionHeaderId(fragment.selectedHeader?._id)
                fragment.submitCustomDrill(customDrill)
            } else {

                val hits = fragment.etHits.text.toString().toInt()
                // Misses are the total minus hits, so 8 hits from 10 give 2 misses, and equal
                // values give 0.
                val misses = (fragment.etMiss.text.toString()).toInt() - hits
                val drills = Drill()
                drills.setHits(hits)
                drills.setMisses(misses)
                drills.setdrillType("supersub_drill")

                try {
                    val add_drill_report = JSONObject()
                    add_drill_report.put("userId", fragment.userId)
                    add_drill_report.put("misses", misses)
                    add_drill_report.put("hits", hits)
                    add_drill_report.put("environment", "prod")

                    if (!fragment.mMixpanel.l()) {
                        fragment.mMixpanel.p("add_drill_report", add_drill_report, false)
                    }
                } catch (err: JSONException) {
                    throw RuntimeException("Could not encode add_drill_report in JSON")
                }

                val addDrillReport = Bundle()
                addDrillReport.putString("userId", fragment.userId)
                addDrillReport.putString("hits", hits.toString())
                addDrillReport.putString("misses", misses.toString())

                AddTrackProgressFragment.getAnalytics(fragment).a("add_drill_report", addDrillReport)

                fragment.statusBar.visibility = View.VISIBLE

                if (fragment.trackProgressId == "") {
                    fragment.submitDrill(fragment.drillId!!, PostDrillItem(drills))
                } else {
                    fragment.updateDrill(
                        fragment.drillId!!,
                        fragment.trackProgressId,
                        PostDrillItem(drills)
                    )
                }
            }
        } else {
            if (fragment.etCategory.text.length == 0) {
                Toast.makeText(fragment.F(), fragment.a0(
                    R.string.enter_category
                ), Toast.LENGTH_SHORT)
                    .show()
                return
            }

            if (fragment.etDrill.text.length == 0) {
                Toast.makeText(fragment.F(), fragment.a0(R.string.add_drill), Toast.LENGTH_SHORT).show()
                return
            }

            // timerMinutes must have been set to a value other than 0 before submission. At 0 the
            // user is asked how long the drill takes.
            if (fragment.timerMinutes == 0) {
                Toast.makeText(fragment.F(), fragment.a0(
                    R.string.how_long_it_takes
                ), Toast.LENGTH_SHORT)
                    .show()
                return
            }

            if (fragment.drillId.isNullOrEmpty()) {
                val customDrill = TrackItem()
                customDrill.settitle(fragment.etDrill.text.toString().trim())
                // Seconds are sent as timerMinutes times 60, so 4 minutes become 240. The same
                // product is logged as a string.
                customDrill.setduration(fragment.timerMinutes * 60)
                customDrill.setformat("timer")
                customDrill.setcategoryId(fragment.categoryId)
                customDrill.setsectionHeaderId(fragment.selectedHeader?._id)
                fragment.submitCustomDrill(customDrill)
            } else {

                val drills = Drill()
                drills.setduration(fragment.timerMinutes * 60)
                drills.setdrillType("supersub_drill")

                try {
                    val add_drill_report = JSONObject()
                    add_drill_report.put("userId", fragment.userId)
                    add_drill_report.put("duration", (fragment.timerMinutes * 60).toString())
                    add_drill_report.put("environment", "prod")

                    if (!fragment.mMixpanel.l()) {
                        fragment.mMixpanel.p("add_drill_report", add_drill_report, false)
                    }
                } catch (err: JSONException) {
                    throw RuntimeException("Could not encode add_drill_report in JSON")
                }

                val addDrillReport = Bundle()
                addDrillReport.putString("userId", fragment.userId)
                addDrillReport.putString("duration", "" + fragment.timerMinutes * 60)

                AddTrackProgressFragment.getAnalytics(fragment).a("add_drill_report", addDrillReport)

                fragment.statusBar.visibility = View.VISIBLE

                if (fragment.trackProgressId == "") {
                    fragment.submitDrill(fragment.drillId!!, PostDrillItem(drills))
                } else {
                    fragment.updateDrill(
                        fragment.drillId!!,
                        fragment.trackProgressId,
                        PostDrillItem(drills)
                    )
                }
            }
        }
    }
}
