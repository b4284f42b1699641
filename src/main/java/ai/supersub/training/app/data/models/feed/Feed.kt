/*
 * Gathers all feed sections in one object; banner, tipOfTheDay and learnFromTheProsBackground are
 * non-null, the other sections nullable.
 */
package ai.supersub.training.app.data.models.feed

import ai.supersub.training.app.data.models.Categories
import ai.supersub.training.app.data.models.DrillList

data class Feed(
    val customSections: List<CustomSectionsItem>?,
    val categories: List<Categories>?,
    val banner: Banner,
    val topPicks: TopPicks?,
    val drillOfTheDay: DrillList?,
    val tipOfTheDay: TipOfTheDay,
    val learnFromTheProsBackground: String,
    val reminder: reminder?
)
