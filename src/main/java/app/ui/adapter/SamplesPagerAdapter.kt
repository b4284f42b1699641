/*
 * Pages through samples in a ViewPager, inflating one view per page that shows the sample's image
 * resource and name. The inflated view itself is the page key, so isViewFromObject compares by
 * identity and destroyItem removes it as a View.
 */
package app.ui.adapter

import ai.supersub.training.app.R
import ai.supersub.training.app.data.models.askacoach.Sample
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import kotlinx.android.synthetic.main.row_samples_popup.view.*

class SamplesPagerAdapter(var mContext: Context, var mListScreen: List<Sample>) : PagerAdapter() {

    override fun getCount(): Int {
        return mListScreen.size
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so it is attached to the container by hand below.
        val layout = inflater.inflate(R.layout.row_samples_popup, null)

        // imageUrl is applied as a drawable resource id here, not as a URL.
        layout.imageViewReviewed.setBackgroundResource(mListScreen[position].imageUrl)
        layout.textViewSide.text = mListScreen[position].name
        container.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
