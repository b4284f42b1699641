/*
 * Supplies ViewPager pages for active training programs: each page loads the program image, shows
 * an active label when the program has an active superworkout id and a pro label when it is
 * disabled, and forwards taps on the image to the listener. The inflated view is returned as the
 * page key and removed again in destroyItem.
 */
package app.ui.adapters

import ai.supersub.training.app.R
import ai.supersub.training.app.data.models.home.ActiveTrainingProgramsItem
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.ui.listeners2.ActiveProgramListener
import kotlinx.android.synthetic.main.layout_pager.view.*

class ActiveProgramsPagerAdapter(
        var mContext: Context,
        var mListScreen: List<ActiveTrainingProgramsItem>,
        private val listner: ActiveProgramListener,
) : PagerAdapter() {
    override fun getCount(): Int = mListScreen.size

    override fun isViewFromObject(view: View, o: Any): Boolean = view === o

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.layout_pager, null)

        NavigationHelper.loadImage(layout.imageviewactivetp, mListScreen[position].imageUrl, NavigationHelper.createPlaceholder(layout.imageviewactivetp.context))
        // A non-null, non-empty id shows the label; null or empty hides it.
        if (!mListScreen[position].activeSuperworkoutId.isNullOrEmpty()) {
            layout.textViewActiveTp.visibility = View.VISIBLE
        } else {
            layout.textViewActiveTp.visibility = View.GONE
        }
        // The lookup runs when tapped, using the captured position against whatever list
        // mListScreen holds at that moment.
        layout.imageviewactivetp.setOnClickListener {
            listner.onProgramClick(mListScreen[position])
        }
        // False shows the pro label, true hides it, and null leaves the visibility as inflated.
        mListScreen[position].enabled?.let {
            if (!it) {
                layout.textViewPro.visibility = View.VISIBLE
            } else {
                layout.textViewPro.visibility = View.GONE
            }
        }
        container.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem returns the inflated View as the page key.
        container.removeView(`object` as View)
    }
}
