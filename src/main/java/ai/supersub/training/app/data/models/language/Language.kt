/*
 * Holds a language's title and a mutable flag marking whether it is selected.
 */
package ai.supersub.training.app.data.models.language

data class Language(
    var title: String,
    var isSelect : Boolean = false
)
