/*
 * Fills each intro ViewPager page with the item's title, description and background image, adds
 * the inflated view to the container and returns it as the page key. isViewFromObject matches by
 * identity, and destroyItem removes that same view.
 */
package app.ui.adapters

import ai.supersub.training.app.R
import ai.supersub.training.app.data.models.intro.IntroItem
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import kotlinx.android.synthetic.main.layout_resource.view.*

// for user intro pager
class IntroPagerAdapter(var mContext: Context, var mListScreen: List<IntroItem>) : PagerAdapter() {
    override fun getCount(): Int = mListScreen.size

    override fun isViewFromObject(view: View, o: Any): Boolean = view === o

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // No parent is passed, so the container supplies no layout params here; addView below
        // attaches the view.
        val layout = inflater.inflate(R.layout.layout_resource, null)


        layout.intro_title.text = mListScreen[position].title
        layout.intro_description.text = mListScreen[position].description
        // screenImg is applied as a drawable resource id for the background.
        layout.intro_img.setBackgroundResource(mListScreen[position].screenImg)
        container.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

}
