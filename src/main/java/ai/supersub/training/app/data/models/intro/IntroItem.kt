/*
 * Holds one intro page's text and image; all fields are required and mutable.
 */
package ai.supersub.training.app.data.models.intro

data class IntroItem(var title: String, var description: String, var screenImg: Int)
