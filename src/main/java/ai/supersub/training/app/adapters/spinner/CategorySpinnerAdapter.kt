/*
 * Both the closed spinner and its drop-down go through showTitle, which takes the row ArrayAdapter
 * inflated and replaces the item's toString text with sections[position].title.
 */
package ai.supersub.training.app.adapters.spinner

import ai.supersub.training.app.data.models.CustomDifficultyList
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Spinner of a feed's sections: each row shows the section title, and the item carries the list
 * position where that section starts.
 */
class CategorySpinnerAdapter(context: Context, val sections: List<CustomDifficultyList>) :
    ArrayAdapter<CustomDifficultyList>(context, android.R.layout.simple_spinner_item, sections) {

    /**
     * Without this the drop-down rows would reuse simple_spinner_item, the layout of the closed
     * spinner.
     */
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        showTitle(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        showTitle(super.getDropDownView(position, convertView, parent), position)

    /**
     * Both platform layouts have a TextView as their root, which is what makes the cast hold.
     */
    private fun showTitle(view: View, position: Int): View {
        (view as TextView).text = sections[position].title
        return view
    }
}
